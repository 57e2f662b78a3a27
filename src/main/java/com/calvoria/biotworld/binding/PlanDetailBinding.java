/*
 * Binds a plan dialog layout: a plan TextView and image, texts for old and new plan, old and final
 * price, validity, per year and a note, a features RecyclerView, ripple views for cancel and
 * continue, and three LinearLayouts. The public constructor maps 16 slots with mapBindings and
 * viewIds. The private constructor casts them for the parent and keeps the RelativeLayout root.
 * Binding state is a single dirty flag, because the layout has no variables.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class PlanDetailBinding extends ReportListBinding {

    /**
     * Null means the layout includes no other layouts, so mapBindings fills slots only from the
     * root and viewIds.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.loMain, 1);
        viewIds.put(R.id.tvPlan, 2);
        viewIds.put(R.id.loBasic, 3);
        viewIds.put(R.id.rvFeatures, 4);
        viewIds.put(R.id.rplCancel1, 5);
        viewIds.put(R.id.tvDialogOldPlan, 6);
        viewIds.put(R.id.tvDialogNewPlan, 7);
        viewIds.put(R.id.ivPlan, 8);
        viewIds.put(R.id.tvValid, 9);
        viewIds.put(R.id.tvDialogOldPrice, 10);
        viewIds.put(R.id.tvFinalPrice, 11);
        viewIds.put(R.id.tvPerYear, 12);
        viewIds.put(R.id.rplContinue, 13);
        viewIds.put(R.id.tvDialogNote, 14);
        viewIds.put(R.id.loCancel, 15);
    }
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public PlanDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is slot 0 for the root plus indices 1 to 15 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private PlanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: the plan image in slot 8 goes first,
        // the RecyclerView from slot 4 goes seventh, and the TextViews run through slots 7, 14, 6,
        // 10, 11, 12, 2 and 9.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (com.andexert.library.RippleView) bindings[5]
                , (com.andexert.library.RippleView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag after mapBindings has walked the tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The layout has no variables, so binding only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; the flag set just above keeps hasPendingBindings true until
        // that pass runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, because there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
