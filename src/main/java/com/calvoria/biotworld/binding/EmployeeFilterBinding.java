/*
 * Binds a list screen with a search view, a refreshable RecyclerView and a bottom bar of filter
 * and sort text views. A panel holds sort radio buttons, a sort RecyclerView, three filter check
 * boxes and an OK control. The public constructor resolves 22 ids plus the root into a 23-slot
 * array. The private one casts 22 of them into the parent's constructor and keeps the
 * ConstraintLayout root locally. After construction the binding is dirty, and executeBindings only
 * clears that state because no variables or observed fields exist.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;

public class EmployeeFilterBinding extends EmployeeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Slot numbers follow the order of the ids: searchEmployeeView is 2, so bindings[2]
        // becomes the SearchEmployeeView below. A new view needs an unused slot, and the 23 passed
        // to mapBindings must be raised to one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loScreen, 1);
        sViewsWithIds.put(R.id.searchEmployeeView, 2);
        sViewsWithIds.put(R.id.whiteSpace, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tvNote, 5);
        sViewsWithIds.put(R.id.tvNoDataFound, 6);
        sViewsWithIds.put(R.id.bottomBar, 7);
        sViewsWithIds.put(R.id.tvFilter, 8);
        sViewsWithIds.put(R.id.tvSort, 9);
        sViewsWithIds.put(R.id.viewPanel, 10);
        sViewsWithIds.put(R.id.loSort, 11);
        sViewsWithIds.put(R.id.lblSort, 12);
        sViewsWithIds.put(R.id.rdoAsc, 13);
        sViewsWithIds.put(R.id.rdoDesc, 14);
        sViewsWithIds.put(R.id.rvSort, 15);
        sViewsWithIds.put(R.id.loFilter, 16);
        sViewsWithIds.put(R.id.lblFilter, 17);
        sViewsWithIds.put(R.id.chkActive, 18);
        sViewsWithIds.put(R.id.chkResigned, 19);
        sViewsWithIds.put(R.id.chkRelieve, 20);
        sViewsWithIds.put(R.id.loOK, 21);
        sViewsWithIds.put(R.id.imgOK, 22);
    }

    public EmployeeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private EmployeeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, which differs from slot order. The check
        // boxes arrive as slots 18, 20, 19, that is active, relieve, resigned. Swapping two slots
        // of the same type still compiles and runs but wires the wrong view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (CheckBox) bindings[18]
                , (CheckBox) bindings[20]
                , (CheckBox) bindings[19]
                , (ImageView) bindings[22]
                , (TextView) bindings[17]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[21]
                , (SwipeRefreshLayout)bindings[1]
                , (LinearLayout) bindings[11]
                , (co.ceryle.radiorealbutton.RadioRealButton)bindings[13]
                , (co.ceryle.radiorealbutton.RadioRealButton)bindings[14]
                , (RecyclerView)bindings[4]
                , (RecyclerView)bindings[15]
                , (com.calvoria.biotworld.custom.SearchEmployeeView)bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (com.calvoria.biotworld.custom.TransparentPanel)bindings[10]
                , (DeviceWhiteSpace)bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared once mapBindings has read it to place the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flag are guarded by this object's lock, so a value set here is
        // seen by hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 1;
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
