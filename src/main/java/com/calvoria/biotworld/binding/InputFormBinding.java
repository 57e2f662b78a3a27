/*
 * Abstract binding base holding fourteen views that a concrete subclass maps from its layout and
 * passes in: two MyInputField rows, four LinearLayout sections, three RippleView buttons and five
 * TextViews. It adds no binding logic of its own. The constructor hands the component, root and
 * observed-field count to ViewDataBinding and then fills the public final fields in parameter
 * order.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyInputField;

/**
 * The footer of an application dialog: new-mode and edit-mode buttons, the status message and
 * who approved it or where it is pending.
 */
public abstract class InputFormBinding extends ViewDataBinding {
    public final MyInputField inputApprovedBy;
    public final MyInputField inputPendingAt;
    public final LinearLayout loEditMode;
    public final LinearLayout sectionTwo;
    public final LinearLayout loMessage;
    public final LinearLayout loNewMode;
    public final RippleView rplDelete;
    public final RippleView rplSubmit;
    public final RippleView rplUpdate;
    public final TextView tvCancel;
    public final TextView tvRemark;
    public final TextView tvStatus;
    public final TextView tvSubmit;
    public final TextView tvUpdate;

    /**
     * Parameters must arrive in exactly this order; several types repeat, so swapped LinearLayout
     * or TextView arguments compile but land in the wrong fields.
     */
    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount
            , MyInputField inputApprovedBy
            , MyInputField inputPendingAt
            , LinearLayout loEditMode
            , LinearLayout sectionTwo
            , LinearLayout loMessage
            , LinearLayout loNewMode
            , RippleView rplDelete
            , RippleView rplSubmit
            , RippleView rplUpdate
            , TextView tvCancel
            , TextView tvRemark
            , TextView tvStatus
            , TextView tvSubmit
            , TextView tvUpdate) {
        super(bindingComponent, root, localFieldCount);
        this.inputApprovedBy = inputApprovedBy;
        this.inputPendingAt = inputPendingAt;
        this.loEditMode = loEditMode;
        this.sectionTwo = sectionTwo;
        this.loMessage = loMessage;
        this.loNewMode = loNewMode;
        this.rplDelete = rplDelete;
        this.rplSubmit = rplSubmit;
        this.rplUpdate = rplUpdate;
        this.tvCancel = tvCancel;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvSubmit = tvSubmit;
        this.tvUpdate = tvUpdate;
    }
}
