package com.calvoria.biotworld.binding;

import android.view.View;

/**
 * Binds fragment_ess_buy, laid out like fragment_ess_tour, whose binding it is: the root
 * LinearLayout at 0, and imgWhiteSpace, imgClose, loTop, tvTitle, tvDetails, rplAddDevice and
 * tvVerify at 1 to 7.
 */
public class AddDeviceBindingImpl extends AddDeviceDialogBindingImpl {

    public AddDeviceBindingImpl(androidx.databinding.DataBindingComponent b, View root) {
        super(b, root);
    }
}
