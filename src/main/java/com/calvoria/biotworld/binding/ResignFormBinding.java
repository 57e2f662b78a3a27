/*
 * Binds a resignation form: a device spinner, employee code, resign date, relieve date and reason
 * inputs (three of them with TextInputLayouts), a bottom layout and a save RippleView. mapBindings
 * fills an eleven-slot array, ten views go to SpinnerFormBinding2, and the RelativeLayout root in
 * slot 0 is kept in a private field. dirtyFlags is read and written under the object's lock and
 * only marks a rebind as pending.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;

public class ResignFormBinding extends SpinnerFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Slots 1 to 10; slot 0 is the root.
        sViewIds.put(R.id.spinnerDevice, 1);
        sViewIds.put(R.id.input_emp_code, 2);
        sViewIds.put(R.id.etEmpCode, 3);
        sViewIds.put(R.id.input_date_resign, 4);
        sViewIds.put(R.id.etDateResign, 5);
        sViewIds.put(R.id.input_date_releave, 6);
        sViewIds.put(R.id.etDateReleave, 7);
        sViewIds.put(R.id.etReason, 8);
        sViewIds.put(R.id.loBottom, 9);
        sViewIds.put(R.id.rplSave, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ResignFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and ten mapped ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }
    private ResignFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SpinnerFormBinding2 takes the four EditTexts first, in the order relieve date (7),
        // resign date (5), employee code (3), reason (8), and then the TextInputLayouts 6, 4, 2.
        // All four EditTexts share one type, so this order alone decides which field holds which
        // input. The spinner (1) comes last.
        super(bindingComponent, root, 0
                , (EditText) bindings[7]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[8]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[2]
                , (LinearLayout) bindings[9]
                , (RippleView) bindings[10]
                , (Spinner) bindings[1]
        );
        // Slot 0 must be a RelativeLayout. Its tag is cleared, and setRootTag then links this
        // binding to root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since this binding has nothing finer to track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
