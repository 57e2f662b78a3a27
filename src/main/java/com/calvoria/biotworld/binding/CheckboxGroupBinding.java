/*
 * Stores four permission checkboxes and their row so code can reach them as fields. The
 * constructor takes them in add, delete, edit, view order, not the order the class comment lists
 * them.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.CustomCheckbox;

/**
 * One right of a user: view, add, edit and delete checkboxes in a row.
 */
public abstract class CheckboxGroupBinding extends ViewDataBinding {
    public final CustomCheckbox cbAdd;
    public final CustomCheckbox cbDelete;
    public final CustomCheckbox cbEdit;
    public final CustomCheckbox cbView;
    public final LinearLayout loRow;

    /**
     * All four checkboxes share one type, so two swapped arguments compile and bind the wrong
     * right to the wrong box.
     */
    protected CheckboxGroupBinding(Object bindingComponent, View root, int localFieldCount
            , CustomCheckbox cbAdd
            , CustomCheckbox cbDelete
            , CustomCheckbox cbEdit
            , CustomCheckbox cbView
            , LinearLayout loRow) {
        super(bindingComponent, root, localFieldCount);
        this.cbAdd = cbAdd;
        this.cbDelete = cbDelete;
        this.cbEdit = cbEdit;
        this.cbView = cbView;
        this.loRow = loRow;
    }
}
