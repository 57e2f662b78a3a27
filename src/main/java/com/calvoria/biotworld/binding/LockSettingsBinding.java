/*
 * Binds a settings form whose root includes a toolbar layout. mapBindings fills a 22-slot array
 * with the root, the included toolbar's binding and twenty id-matched views, which the private
 * constructor casts and hands to SettingsFormBinding. The toolbar binding is tied into each step
 * of the rebind cycle, so invalidating, checking for pending work and executing bindings here also
 * reach the toolbar. No variables are stored and no field change is acted on locally.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.CustomRadioButton;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyDurationPickerHhmmss;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;

public class LockSettingsBinding extends SettingsFormBinding{
    /**
     * Describes the layouts included in this one; here there is only the toolbar.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;

    // state
    private long mDirtyFlags = -1;


    public LockSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root at 0, the toolbar include at 1 and the id-matched views at 2 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LockSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding. bindings[1] holds the included
        // layout's binding rather than a view, hence the AppBarBinding cast. The other casts
        // follow the id table, e.g. chkAlarm at slot 16 is passed first.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[16]
                , (MyDurationPickerHhmmss) bindings[15]
                , (MyInputField) bindings[9]
                , (MyInputField) bindings[10]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[19]
                , (CustomRadioButton) bindings[13]
                , (CustomRadioButton) bindings[14]
                , (RadioGroup) bindings[12]
                , (RippleView) bindings[21]
                , (RippleView) bindings[20]
                , (NestedScrollView) bindings[4]
                , (MySpinner) bindings[17]
                , (MySpinner) bindings[6]
                , (MySpinner) bindings[7]
                , (MySpinner) bindings[8]
                , (MySpinner) bindings[18]
                , (MySpinner) bindings[11]
                , (MySpinner) bindings[5]
                , (AppBarBinding) bindings[1]
                , (DeviceWhiteSpace) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a binding contained in this one, so rebind requests from the
        // toolbar are routed through this binding. It must run after super has stored toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
    static {
        // Sized to the 22 binding slots. Entry 0 says the root, slot 0, includes custom_toolbar,
        // whose binding goes into slot 1 and is inflated from R.layout.custom_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {1}, new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.viewWhiteSpace, 2);
        sViewsWithIds.put(R.id.loContent, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.spinnerTimeFormat, 5);
        sViewsWithIds.put(R.id.spinnerDisplayPicture, 6);
        sViewsWithIds.put(R.id.spinnerFirstLine, 7);
        sViewsWithIds.put(R.id.spinnerSecondLine, 8);
        sViewsWithIds.put(R.id.inputAllowedMessage, 9);
        sViewsWithIds.put(R.id.inputDeniedMessage, 10);
        sViewsWithIds.put(R.id.spinnerSwipeTime, 11);
        sViewsWithIds.put(R.id.rgLockOpenMode, 12);
        sViewsWithIds.put(R.id.rdoOpenMode, 13);
        sViewsWithIds.put(R.id.rdoToggleMode, 14);
        sViewsWithIds.put(R.id.durPickerLockOpenTime, 15);
        sViewsWithIds.put(R.id.chkAlarm, 16);
        sViewsWithIds.put(R.id.spinnerAlarmTime, 17);
        sViewsWithIds.put(R.id.spinnerSecurityLevel, 18);
        sViewsWithIds.put(R.id.loSave, 19);
        sViewsWithIds.put(R.id.rplSave, 20);
        sViewsWithIds.put(R.id.rplEdit, 21);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This binding uses 0x2 as its invalidate-all value rather than 0x1; any nonzero value
            // counts as pending.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind covers both layouts.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone is enough to report true, even when this binding's own
        // flags are 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs the toolbar's pending bindings, so executing this
        // binding also brings the included one up to date.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change, so the one local field slot never marks the binding
        // dirty.
        return false;
    }
}
