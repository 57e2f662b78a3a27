/*
 * Holds the seven views of one list row as final public fields: an image, two layouts and four
 * texts. A subclass maps them from the inflated row and passes them in once, so code that fills
 * the row reaches them directly.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * One leave or tour application in a list: employee, dates, quantity and a reason icon.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final ImageView imgReason;
    public final LinearLayout loReason;
    public final LinearLayout loRow;
    public final TextView tvEmpId;
    public final TextView tvFrom;
    public final TextView tvQty;
    public final TextView tvTo;

    /**
     * Fields are stored in parameter order. The subclass must pass each view in exactly that
     * position, since several share a type and a mix-up would still compile.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imgReason
            , LinearLayout loReason
            , LinearLayout loRow
            , TextView tvEmpId
            , TextView tvFrom
            , TextView tvQty
            , TextView tvTo) {
        super(bindingComponent, root, localFieldCount);
        this.imgReason = imgReason;
        this.loReason = loReason;
        this.loRow = loRow;
        this.tvEmpId = tvEmpId;
        this.tvFrom = tvFrom;
        this.tvQty = tvQty;
        this.tvTo = tvTo;
    }
}
