/*
 * Gives typed access to the views of a date and time dialog: a header, a date picker, a
 * TimePicker, ripple views for cancel and submit, and their layouts. Construction maps the view
 * tree once through mapBindings and the static viewIds table. It then passes the views to the
 * parent's constructor in the parent's parameter order. dirtyFlags tracks whether a bind pass is
 * pending, and the constructor ends by setting it and scheduling that pass.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DateTimeDialogBinding2 extends DateTimeDialogBinding   {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.loMain, 1);
        viewIds.put(R.id.dialogHeader, 2);
        viewIds.put(R.id.datePicker, 3);
        viewIds.put(R.id.tp_mes, 4);
        viewIds.put(R.id.rplCancel1, 5);
        viewIds.put(R.id.rplSubmit, 6);
        viewIds.put(R.id.tvSubmit, 7);
        viewIds.put(R.id.loOK, 8);
        viewIds.put(R.id.loCancel, 9);
    }
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public DateTimeDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 is one slot for the root plus the nine ids registered above, so the count covers the
        // highest index, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private DateTimeDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's constructor, not the slot numbers: slot 3, the date
        // picker, comes first and slot 1, loMain, comes fourth, so a cast here must match both the
        // table and the parameter position.
        super(bindingComponent, root, 0
                , (com.calvoria.biotworld.custom.MyDatePickerNew) bindings[3]
                , (com.calvoria.biotworld.custom.MyDialogHeader) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (com.andexert.library.RippleView) bindings[5]
                , (com.andexert.library.RippleView) bindings[6]
                , (android.widget.TimePicker) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has walked the tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The layout has no variables, so binding only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * @return {@code true} while the dirty flags are set, i.e. after {@link #invalidateAll()}
     * and before the next {@link #executeBindings()}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value ignored, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
