/*
 * Maps a layout's ConstraintLayout root, three MySpinnerNew pickers, two MultipleSpinnerView
 * selectors, two radio buttons and a RippleView into RadioSpinnerBinding, and keeps one dirty flag
 * for the data binding library. The public constructor fills a 10-slot array with mapBindings. The
 * private one passes slots 1 to 9 up, keeps slot 0 as rootLayout, registers the binding on the
 * root and marks it dirty.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MultipleSpinnerView;
import com.calvoria.biotworld.custom.MySpinnerNew;

public class ReportFilterBinding extends RadioSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.loSelection, 1);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.spinnerReport, 2);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.spinnerMonth, 3);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.spinnerYear, 4);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.statusSelector, 5);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.employeeSelector, 6);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rdoPdf, 7);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rdoCsv, 8);
        VIEWS_WITH_IDS.put(com.calvoria.biotworld.R.id.rplSubmit, 9);
    }
    private final ConstraintLayout rootLayout;

    public ReportFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 for the root, and 1 to 9 from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
            INCLUDES, VIEWS_WITH_IDS));
    }
    private ReportFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass out of order. employeeSelector (6) comes first and
        // statusSelector (5) last, both as MultipleSpinnerView. rdoCsv (8) comes before rdoPdf
        // (7), and the spinners arrive as month (3), report (2), then year (4). Swapping two
        // same-typed arguments would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (MultipleSpinnerView) bindings[6]
            , (LinearLayout) bindings[1]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (RippleView) bindings[9]
            , (MySpinnerNew) bindings[3]
            , (MySpinnerNew) bindings[2]
            , (MySpinnerNew) bindings[4]
            , (MultipleSpinnerView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and queues the pass that resets it to 0.
        invalidateAll();
    }
    private long mDirtyFlags = -1;

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // true while changes are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks the binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns false for every field id, since the binding observes none.
        return false;
    }
}
