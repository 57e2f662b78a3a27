/*
 * Holds typed references to a chat layout's views: a status TextView, a MessagesList, a suggestion
 * RecyclerView and a MessageInput. The public constructor walks the root view once through
 * mapBindings, which uses the static viewIds table to put each view at a fixed array slot. The
 * private constructor then casts those slots into the parent's constructor arguments. The layout
 * has no variables or observable fields, so the only state is dirtyFlags, which invalidateAll sets
 * and executeBindings clears.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.R;

public class ChatBinding2 extends ChatBinding    {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 4 come from this table and slot 0 holds the root, which is why mapBindings is
        // asked for 5 entries.
        viewIds.put(R.id.tvStatus, 1);
        viewIds.put(R.id.messagesList, 2);
        viewIds.put(R.id.suggestionRecyclerView, 3);
        viewIds.put(R.id.message_input, 4);
    }
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public ChatBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ChatBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.stfalcon.chatkit.messages.MessageInput) bindings[4]
                , (com.stfalcon.chatkit.messages.MessagesList) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Slot 0 is the root view; if the layout's root is not a RelativeLayout, this cast throws
        // ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules a pass, so executeBindings runs once even
        // though nothing is bound.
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
        // Runs after the lock is released, so the rebind is never scheduled while this binding's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind here.
        return false;
    }
}
