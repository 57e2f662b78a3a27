/*
 * Binds a form layout holding a dialog header, a duration picker, company and address text fields
 * with their input layouts, a RecyclerView and a continue ripple to a DurationFormBinding base.
 * The public constructor has mapBindings fill 25 slots (root plus 24 mapped IDs), and the private
 * one casts each slot to its view type and passes it up. No expressions are bound, so the binding
 * cycle only sets and clears mDirtyFlags under the instance lock, with requestRebind() scheduling
 * the pass.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DurationFormBindingImpl extends DurationFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the ID's order here; for example etAddressPincode is slot 19 and
     * rplContinue is slot 24.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvoria.biotworld.R.id.dialogHeader, 1);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.loScreen, 2);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.input_company, 3);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.etCompany, 4);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.etAddress, 5);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.input_address_building, 6);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.etAddressBuilding, 7);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.input_address_1, 8);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.etAddress1, 9);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.input_address_2, 10);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.etAddress2, 11);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.input_address_city, 12);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.etAddressCity, 13);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.input_address_state, 14);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.etAddressState, 15);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.input_address_country, 16);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.etAddressCountry, 17);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.input_address_pincode, 18);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.etAddressPincode, 19);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.rlDuration, 20);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.durationPicker, 21);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.rl, 22);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.rv, 23);
        sViewsWithIds.put(com.calvoria.biotworld.R.id.rplContinue, 24);
    }
    /**
     * Every bit starts set, so hasPendingBindings() reports pending work until executeBindings() clears the flags the first time.
     */
    private long mDirtyFlags = -1L;

    public DurationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the 24 IDs above plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DurationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor rather than slot order: bindings[5]
        // (etAddress) comes before bindings[4] (etCompany), and the four RelativeLayouts are slots
        // 2, 0, 22 and 20. Swapping an index passes the wrong view, or throws ClassCastException
        // if the types differ.
        super(bindingComponent, root, 0
            , (com.calvoria.biotworld.custom.MyDialogHeader) bindings[1]
            , (com.calvoria.biotworld.custom.MyDurationPicker) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.andexert.library.RippleView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        // Clears the tag on endTimeRow, a superclass field, before the binding tags the root.
        this.endTimeRow.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears all dirty bits under the same lock that hasPendingBindings() and invalidateAll() use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets one bit; hasPendingBindings() treats any nonzero value as pending.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings() instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value, so no variable changes any view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no fields are observed, so nothing triggers a rebind.
        return false;
    }
}
