/*
 * Binds the fingerprint enrollment screen to ImageToolbarBinding. The screen has a name label, a
 * photo area with camera and delete icons, an employee ID input, and two finger slots, each with a
 * capture ripple and a delete ripple. It also has help text, an action ripple, a grey overlay with
 * a "got it" ripple and three suggestion panels. The public constructor collects all 28 slots in
 * one tree walk, and the private one casts and forwards them. The dirty flag here only tracks
 * whether the single pass after invalidateAll has run.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyInputField;

public class FingerEnrollBinding extends ImageToolbarBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Assigns the 27 child ids to slots 1 to 27, roughly in layout order. Slot 0 belongs to the
     * root RelativeLayout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvName, 1);
        viewIds.put(R.id.loPhoto, 2);
        viewIds.put(R.id.imgPhoto, 3);
        viewIds.put(R.id.imgCamera, 4);
        viewIds.put(R.id.imgDelete, 5);
        viewIds.put(R.id.inputEmployeeID, 6);
        viewIds.put(R.id.loContent, 7);
        viewIds.put(R.id.lbl1, 8);
        viewIds.put(R.id.loFinger1, 9);
        viewIds.put(R.id.imgFinger1, 10);
        viewIds.put(R.id.rplFinger1, 11);
        viewIds.put(R.id.rplDelete1, 12);
        viewIds.put(R.id.imgDelete1, 13);
        viewIds.put(R.id.lbl2, 14);
        viewIds.put(R.id.loFinger2, 15);
        viewIds.put(R.id.imgFinger2, 16);
        viewIds.put(R.id.rplFinger2, 17);
        viewIds.put(R.id.rplDelete2, 18);
        viewIds.put(R.id.imgDelete2, 19);
        viewIds.put(R.id.tvHelp, 20);
        viewIds.put(R.id.rpl, 21);
        viewIds.put(R.id.tvRpl, 22);
        viewIds.put(R.id.viewGrey, 23);
        viewIds.put(R.id.rplGotIt, 24);
        viewIds.put(R.id.viewSuggestion2, 25);
        viewIds.put(R.id.viewSuggestion1, 26);
        viewIds.put(R.id.viewSuggestion3, 27);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public FingerEnrollBinding(DataBindingComponent bindingComponent, View root) {
        // The size 28 is the root plus the 27 mapped ids; the ids and the size must change
        // together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewIds));
    }

    private FingerEnrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of ImageToolbarBinding, not the slot order. For
        // example, the camera icon (slot 4) comes first, and the suggestion panels are passed as
        // slot 26, then 25, then 27. A mismatch would cast a view to the wrong type or wire it to
        // the wrong field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[13]
                , (ImageView) bindings[19]
                , (ImageView) bindings[10]
                , (ImageView) bindings[16]
                , (ImageView) bindings[3]
                , (MyInputField) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[2]
                , (RippleView) bindings[21]
                , (RippleView) bindings[12]
                , (RippleView) bindings[18]
                , (RippleView) bindings[11]
                , (RippleView) bindings[17]
                , (RippleView) bindings[24]
                , (TextView) bindings[20]
                , (TextView) bindings[1]
                , (TextView) bindings[22]
                , (RelativeLayout) bindings[23]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[27]
        );
        // The root is kept privately because the base class does not receive it.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's marker tag now that the view has been captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, finishing a pass only clears the flag.
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
