/*
 * Binds a card item that shows a door name, a door status text, a door image and a status image.
 * The public constructor collects the views once with mapBindings and viewIds. The private
 * constructor passes them to the parent, including the root CardView from slot 0. No root field is
 * kept here, so the root is reached through the parent's cardView field.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class DoorStatusCardBinding extends CardItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.viewStatus, 1);
        viewIds.put(R.id.tvDoorName, 2);
        viewIds.put(R.id.tvDoorStatus, 3);
        viewIds.put(R.id.imgDoor, 4);
    }
    private long dirtyFlags = -1L;

    public DoorStatusCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private DoorStatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root CardView, goes in as the second argument, and the other four views come
        // from viewIds indices 1 to 4, so mapBindings is asked for 5 slots.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the tag through the parent's cardView field once mapping has read the view tree.
        this.cardView.setTag(null);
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
        // The flag is read under the same lock that executeBindings and invalidateAll write it
        // under, so a value written on one thread is seen on another.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never triggers a rebind.
        return false;
    }
}
