/*
 * Maps each item of the employee options popup to the matching EmployeeListFragment action,
 * passing the row position captured when the row was bound.
 */
package com.calvoria.biotworld.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.calvoria.biotworld.R;

class EmployeeOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {

    final EmployeeOptionsClickListener clickListener;

    EmployeeOptionsMenuListener(EmployeeOptionsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each item id leads to one fragment call with only the position. Items not listed fall
        // through and are still reported as handled, since true is always returned.
        if (item.getItemId() == R.id.employee_edit) {
            clickListener.adapter.listener.editEmployee(clickListener.position);
        } else if (item.getItemId() == R.id.employee_delete) {
            clickListener.adapter.listener.confirmDelete(clickListener.position);
        } else if (item.getItemId() == R.id.employee_resign) {
            clickListener.adapter.listener.resignEmployee(clickListener.position);
        } else if (item.getItemId() == R.id.employee_relieve) {
            clickListener.adapter.listener.relieveEmployee(clickListener.position);
        } else if (item.getItemId() == R.id.employee_invite_ess) {
            clickListener.adapter.listener.resendInvitation(clickListener.position);
        } else if (item.getItemId() == R.id.employee_enable_geo) {
            clickListener.adapter.listener.toggleGeoTracking(clickListener.position);
        } else if (item.getItemId() == R.id.grant_admin|| item.getItemId() == R.id.revoke_admin) {
            clickListener.adapter.listener.onAdminAction(clickListener.position);
        }
        return true;
    }
}
