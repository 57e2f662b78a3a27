/*
 * Binds the company profile form. Eight views (scroll view, two layouts, country code picker,
 * three EditableTextField inputs and a save RippleView) are mapped into a nine-slot array and
 * passed to PhoneInputBinding2. The root ConstraintLayout in slot 0 is kept here in a private
 * field. A single dirtyFlags long tracks whether a rebind is pending; no variables or observed
 * fields are involved.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.hbb20.CountryCodePicker;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.EditableTextField;

public class CompanyProfileBinding extends PhoneInputBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Slots 1 to 8 are used; slot 0 is left for the root, which is read as bindings[0] after
        // the super call.
        sViewIds.put(R.id.scrollView, 1);
        sViewIds.put(R.id.loView, 2);
        sViewIds.put(R.id.loMobile, 3);
        sViewIds.put(R.id.ccp, 4);
        sViewIds.put(R.id.edtMobile, 5);
        sViewIds.put(R.id.edtEmail, 6);
        sViewIds.put(R.id.edtCompanyName, 7);
        sViewIds.put(R.id.rplSave, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CompanyProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0 and the eight ids mapped to 1 to 8 above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }
    private CompanyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three EditableTextField arguments arrive as bindings[7], [6] and [5] (company name,
        // email, mobile). Because they share one type, only this order, which must match
        // PhoneInputBinding2's constructor, decides which field gets which input.
        super(bindingComponent, root, 0
                , (CountryCodePicker) bindings[4]
                , (EditableTextField) bindings[7]
                , (EditableTextField) bindings[6]
                , (EditableTextField) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (RippleView) bindings[8]
                , (ScrollView) bindings[1]
        );
        // The root is not among the super arguments, so it is kept locally. Slot 0 must be a
        // ConstraintLayout or this cast throws. Its tag is then cleared, and setRootTag stores
        // this binding on the root view passed in.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag; requestRebind then schedules executeBindings, which clears it.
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

    /**
     * Every bit is set at first, but invalidateAll in the constructor reduces it to 0x1L.
     * hasPendingBindings tests only for nonzero.
     */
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
