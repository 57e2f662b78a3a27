/*
 * Binds a scrolling employee form, with photo views, ID and name fields, a mobile field with a
 * CountryCodePicker, email, department and designation fields, four MyDatePickerNew fields, a
 * gender MySpinner, a resign layout, a reason field and a SearchEmployeeView. The public
 * constructor walks the root once with mapBindings, using viewIds to place 24 ids in slots 1 to
 * 24. The private constructor casts the 25 slots into the parent's arguments and keeps the root
 * ConstraintLayout from slot 0 in its own field. No variables or observables exist, so dirtyFlags
 * is the only mutable state: invalidateAll sets it and executeBindings clears it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmployeeFormBinding4 extends EmployeeFormBinding3   {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // R is referenced by its full name here; each id maps to the slot its view will take in
        // the bindings array.
        viewIds.put(com.calvoria.biotworld.R.id.scrollView, 1);
        viewIds.put(com.calvoria.biotworld.R.id.loContent, 2);
        viewIds.put(com.calvoria.biotworld.R.id.loPhoto, 3);
        viewIds.put(com.calvoria.biotworld.R.id.imgPhoto, 4);
        viewIds.put(com.calvoria.biotworld.R.id.imgCamera, 5);
        viewIds.put(com.calvoria.biotworld.R.id.imgDelete, 6);
        viewIds.put(com.calvoria.biotworld.R.id.inputEmployeeID, 7);
        viewIds.put(com.calvoria.biotworld.R.id.inputEmployeeName, 8);
        viewIds.put(com.calvoria.biotworld.R.id.input_name, 9);
        viewIds.put(com.calvoria.biotworld.R.id.etName, 10);
        viewIds.put(com.calvoria.biotworld.R.id.spinnerGender, 11);
        viewIds.put(com.calvoria.biotworld.R.id.loMobile, 12);
        viewIds.put(com.calvoria.biotworld.R.id.ccp, 13);
        viewIds.put(com.calvoria.biotworld.R.id.inputMobile, 14);
        viewIds.put(com.calvoria.biotworld.R.id.inputEmail, 15);
        viewIds.put(com.calvoria.biotworld.R.id.inputDepartment, 16);
        viewIds.put(com.calvoria.biotworld.R.id.inputDesignation, 17);
        viewIds.put(com.calvoria.biotworld.R.id.dpDOB, 18);
        viewIds.put(com.calvoria.biotworld.R.id.dpDOJ, 19);
        viewIds.put(com.calvoria.biotworld.R.id.loResign, 20);
        viewIds.put(com.calvoria.biotworld.R.id.dpResign, 21);
        viewIds.put(com.calvoria.biotworld.R.id.dpRelieve, 22);
        viewIds.put(com.calvoria.biotworld.R.id.reasonField, 23);
        viewIds.put(com.calvoria.biotworld.R.id.searchEmployeeView, 24);
    }
    private long dirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EmployeeFormBinding4(DataBindingComponent bindingComponent, View root) {
        // 25 covers the root at slot 0 and the highest mapped index, 24, which is
        // searchEmployeeView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIds));
    }
    private EmployeeFormBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: the country code
        // picker in slot 13 comes first, then the date pickers from slots 18, 19, 22 and 21. A new
        // view must therefore be added to viewIds, the count and this list together.
        super(bindingComponent, root, 0
                , (com.hbb20.CountryCodePicker) bindings[13]
                , (com.calvoria.biotworld.custom.MyDatePickerNew) bindings[18]
                , (com.calvoria.biotworld.custom.MyDatePickerNew) bindings[19]
                , (com.calvoria.biotworld.custom.MyDatePickerNew) bindings[22]
                , (com.calvoria.biotworld.custom.MyDatePickerNew) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (com.calvoria.biotworld.custom.MyInputField) bindings[16]
                , (com.calvoria.biotworld.custom.MyInputField) bindings[17]
                , (com.calvoria.biotworld.custom.MyInputField) bindings[15]
                , (com.calvoria.biotworld.custom.MyInputField) bindings[7]
                , (com.calvoria.biotworld.custom.MyInputField) bindings[8]
                , (com.calvoria.biotworld.custom.MyInputField) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (com.calvoria.biotworld.custom.MyInputField) bindings[23]
                , (android.widget.ScrollView) bindings[1]
                , (com.calvoria.biotworld.custom.SearchEmployeeView) bindings[24]
                , (com.calvoria.biotworld.custom.MySpinner) bindings[11]
        );
        // The root slot is typed as ConstraintLayout; a different root type in the layout makes
        // this cast throw.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }
    /**
     * The layout has no variables, so binding only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero is the only value that hasPendingBindings treats as clean.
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
            // Only bit 0 is used, since the binding has nothing else to track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers setting a variable never see a refusal, and the
        // value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means that no observed field change calls for a rebind.
        return false;
    }
}
