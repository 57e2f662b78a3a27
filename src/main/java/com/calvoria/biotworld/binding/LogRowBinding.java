/*
 * Binds a log row with fifteen mapped views: column cells and text views named for date, name, in,
 * out, info and app, plus two plain views. The constructor fills a sixteen-slot array through
 * mapBindings, passes slots 1 to 15 to ProfileDetailBinding and keeps the LinearLayout root from
 * slot 0. The dirty flag is the only state: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class LogRowBinding extends ProfileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot numbers run from 1 to 15 in the order the IDs are listed here, and slot 0 is
        // reserved for the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loRow, 1);
        viewIds.put(R.id.cellColDate, 2);
        viewIds.put(R.id.tvDate, 3);
        viewIds.put(R.id.cellColName, 4);
        viewIds.put(R.id.tvName, 5);
        viewIds.put(R.id.cellColIn, 6);
        viewIds.put(R.id.tvColIn, 7);
        viewIds.put(R.id.cellColOut, 8);
        viewIds.put(R.id.tvColOut, 9);
        viewIds.put(R.id.cellColInfo, 10);
        viewIds.put(R.id.tvColInfo, 11);
        viewIds.put(R.id.viewInfo, 12);
        viewIds.put(R.id.cellColApp, 13);
        viewIds.put(R.id.tvColApp, 14);
        viewIds.put(R.id.boxCol4, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LogRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private LogRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the ID names, from boxCol4 to viewInfo,
        // which is why the slots appear as 15, 13, 2, 6 and so on. Several types repeat: five
        // LinearLayouts, two RelativeLayouts, six TextViews and two plain Views, at the start and
        // the end. Moving an argument within any of these groups still compiles and binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[15]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The row is marked dirty here so that a first rebind is scheduled even though there are
        // no expressions to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
