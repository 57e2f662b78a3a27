/*
 * Creates the binding for a device row with four image slots and hands its 13 views to
 * MenuBinding. A static table gives twelve view ids the slots 1 to 12, mapBindings fills a 13-slot
 * array with the root in slot 0, and the private constructor passes the slots on. The layout has
 * no variables, so mDirtyFlags only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it without writing to any view.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

@SuppressWarnings("unchecked")
public class ScreenSaversBindingImpl extends MenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeviceName, 1);
        sViewsWithIds.put(R.id.imgStatus, 2);
        sViewsWithIds.put(R.id.imgArrow, 3);
        // From here on, layout and image ids alternate, so image n sits at slot 2n+4 and its
        // layout at 2n+3. For example, img3 is at slot 10 and loImg3 at slot 9.
        sViewsWithIds.put(R.id.loScreenSavers, 4);
        sViewsWithIds.put(R.id.loImg1, 5);
        sViewsWithIds.put(R.id.img1, 6);
        sViewsWithIds.put(R.id.loImg2, 7);
        sViewsWithIds.put(R.id.img2, 8);
        sViewsWithIds.put(R.id.loImg3, 9);
        sViewsWithIds.put(R.id.img3, 10);
        sViewsWithIds.put(R.id.loImg4, 11);
        sViewsWithIds.put(R.id.img4, 12);
    }

    public ScreenSaversBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root's slot 0 plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScreenSaversBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in MenuBinding's parameter order: the four images (slots 6, 8, 10, 12),
        // imgArrow (3), imgStatus (2), the four image layouts (5, 7, 9, 11), the two LinearLayouts
        // (0, 4) and tvDeviceName (1). Changing a slot means changing its cast here as well.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on rowFirst after mapping, and setRootTag then stores this binding on the
        // root view.
        this.rowFirst.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial value of mDirtyFlags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change can request a rebind.
        return false;
    }
}
