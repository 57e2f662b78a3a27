/*
 * Binds a settings form: a ConstraintLayout root with a spacer and a scrollable content area. The
 * content holds nine spinners (time format, picture, two line choices, swipe, lock-open, alarm and
 * security), two input fields for allowed and denied messages, an alarm CheckBox and a footer with
 * save and edit ripples. mapBindings fills eighteen slots, and the private constructor forwards
 * slots 1–17 to the parent, clears the root tag and stores the binding on the root. The layout has
 * no variables or observed fields, so a dirty flag is its only state.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class SettingsBindingImpl extends FilterFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        includes = null;
        // The ids take slots 1 to 17 and the root slot 0, which is why 18 slots are requested.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewWhiteSpace, 1);
        viewsWithIds.put(R.id.loContent, 2);
        viewsWithIds.put(R.id.scrollView, 3);
        viewsWithIds.put(R.id.spinnerTimeFormat, 4);
        viewsWithIds.put(R.id.spinnerDisplayPicture, 5);
        viewsWithIds.put(R.id.spinnerFirstLine, 6);
        viewsWithIds.put(R.id.spinnerSecondLine, 7);
        viewsWithIds.put(R.id.inputAllowedMessage, 8);
        viewsWithIds.put(R.id.inputDeniedMessage, 9);
        viewsWithIds.put(R.id.spinnerSwipeTime, 10);
        viewsWithIds.put(R.id.spinnerLockOpenTime, 11);
        viewsWithIds.put(R.id.chkAlarm, 12);
        viewsWithIds.put(R.id.spinnerAlarmTime, 13);
        viewsWithIds.put(R.id.spinnerSecurityLevel, 14);
        viewsWithIds.put(R.id.loSave, 15);
        viewsWithIds.put(R.id.rplSave, 16);
        viewsWithIds.put(R.id.rplEdit, 17);
    }

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order applies: chkAlarm from slot 12 comes first. The nine
        // spinners run from spinnerAlarmTime (slot 13) to spinnerTimeFormat (slot 4), and
        // viewWhiteSpace from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (com.calvoria.biotworld.custom.MyInputField) bindings[8]
            , (com.calvoria.biotworld.custom.MyInputField) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.andexert.library.RippleView) bindings[17]
            , (com.andexert.library.RippleView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[13]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[5]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[6]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[11]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[7]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[14]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[10]
            , (com.calvoria.biotworld.custom.MySpinner) bindings[4]
            , (com.calvoria.biotworld.custom.DeviceWhiteSpace) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's mapping tag now that every view is in its slot.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a full rebind, since the parent was told there are no local
                // fields.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a flag set on another thread is seen.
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
        // No variables: any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }
}
