/*
 * Binds a Wi-Fi setup dialog to WifiScanFormBinding. The dialog has a header, an SSID input, a
 * scan view with a nearby label, two pairs of password and confirm fields, a description, three
 * access radio buttons and a submit ripple with its label. The public constructor locates all 15
 * slots in one tree walk, and the private one casts and forwards them. As in the other bindings
 * here, the dirty flag only tracks whether the scheduled pass has run.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MyPasswordField;
import com.calvoria.biotworld.custom.ScanWifiView;

public class WifiSetupBinding extends WifiScanFormBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Fourteen ids map to slots 1 to 14, and the root stays in slot 0. The password ids are used
     * exactly as declared in the resources.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.dialogHeader, 1);
        viewIds.put(R.id.input_ssid, 2);
        viewIds.put(R.id.scanWifiView, 3);
        viewIds.put(R.id.tvNearby, 4);
        viewIds.put(R.id.input_passsword1, 5);
        viewIds.put(R.id.input_confirm_passsword1, 6);
        viewIds.put(R.id.input_passsword, 7);
        viewIds.put(R.id.input_confirm_passsword, 8);
        viewIds.put(R.id.input_description, 9);
        viewIds.put(R.id.rdoAccess, 10);
        viewIds.put(R.id.rdoAttendance, 11);
        viewIds.put(R.id.rdoBoth, 12);
        viewIds.put(R.id.rplSubmit, 13);
        viewIds.put(R.id.tvSubmit, 14);
    }

    private long mDirtyFlags = -1;

    public WifiSetupBinding(DataBindingComponent bindingComponent, View root) {
        // The size 15 is the root plus the fourteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private WifiSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are cast to MyInputField, while slots 7 and 8 are cast to MyPasswordField.
        // The arguments follow WifiScanFormBinding's parameter order, so slot 8 comes right after
        // the header and the SSID input (slot 2) comes seventh. Reordering them would assign views
        // to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
                , (MyDialogHeader) bindings[1]
                , (MyPasswordField) bindings[8]
                , (MyInputField) bindings[6]
                , (MyInputField) bindings[9]
                , (MyPasswordField) bindings[7]
                , (MyInputField) bindings[5]
                , (MyInputField) bindings[2]
                , (LinearLayout) bindings[0]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[12]
                , (RippleView) bindings[13]
                , (ScanWifiView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
        );
        // actionLayout is a field of WifiScanFormBinding; clearing its tag drops the marker used
        // during view lookup.
        this.actionLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass once the views and the root tag are in place.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the layout pending before requestRebind, so the next frame runs
            // executeBindings and resets the flag.
            mDirtyFlags = 1;
        }
        requestRebind();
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
