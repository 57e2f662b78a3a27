/*
 * Routes a choice from the admin-options popup to the adapter's fragment, passing the row position
 * held by the originating click listener.
 */
package com.calvoria.biotworld.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.calvoria.biotworld.R;

class AdminOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {

    final AdminOptionsClickListener clickListener;

    AdminOptionsMenuListener(AdminOptionsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only change_admin leads to checkPendingTasks. Any other item does nothing but is still
        // reported as handled, because true is returned either way.
        if (item.getItemId() == R.id.change_admin){
            clickListener.adapter.listener.checkPendingTasks(clickListener.position);
        }
        return true;
    }
}
