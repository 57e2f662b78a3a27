/*
 * Binds a sign-up form: a ConstraintLayout root with a logo, four TextInputLayouts each wrapping
 * an EditText for name, email, password and password confirmation, and a next RippleView.
 * mapBindings fills eleven slots. The private constructor hands slots 1–10 to the parent, clears
 * the root tag and attaches the binding to the root. No variables or observed fields exist, so the
 * dirty flag only tracks whether a rebind is pending.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class RegisterFormBindingImpl extends FourFieldFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        includes = null;
        // Each wrapper and its EditText take adjacent slots, for example input_name 2 and etName
        // 3; the last index, 10, means eleven slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgLogo, 1);
        viewsWithIds.put(R.id.input_name, 2);
        viewsWithIds.put(R.id.etName, 3);
        viewsWithIds.put(R.id.input_email, 4);
        viewsWithIds.put(R.id.etEmail, 5);
        viewsWithIds.put(R.id.input_passsword, 6);
        viewsWithIds.put(R.id.etPassword, 7);
        viewsWithIds.put(R.id.input_confirm_passsword, 8);
        viewsWithIds.put(R.id.etConfirmPassword, 9);
        viewsWithIds.put(R.id.rplNext, 10);
    }

    public RegisterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private RegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: etConfirmPassword from slot 9 is first, etName from
        // slot 3 is third.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.andexert.library.RippleView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full rebind; requestRebind schedules the pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flag.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id reports success and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind from here.
        return false;
    }
}
