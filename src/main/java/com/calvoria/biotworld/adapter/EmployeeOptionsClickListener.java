/*
 * Builds the per-employee options popup by inflating menu_employee_option and then removing the
 * items ruled out by the login's rights and by the employee's status, admin and ESS/geo fields.
 * The popup is anchored on the row's optionsImage. Removal runs as a sequence of independent
 * checks, so an item dropped by one check stays gone even when a later check would allow it. The
 * remaining item the user picks is handled by EmployeeOptionsMenuListener, which reads adapter and
 * position back from this object.
 */
package com.calvoria.biotworld.adapter;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.utility.AppUtils;

class EmployeeOptionsClickListener implements View.OnClickListener {

    final EmployeeListAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;
    /**
     * The record captured at bind time. Its status, isAdmin, isGeo and password-change fields
     * shape the menu.
     */
    final EmployeeListResponse.EmployeeData employee;

    EmployeeOptionsClickListener(EmployeeListAdapter adapter, RecyclerView.ViewHolder holder, EmployeeListResponse.EmployeeData employee, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.employee = employee;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //creating a popup menu
        PopupMenu popup = new PopupMenu(adapter.context, ((EmployeeListAdapter.EmployeeViewHolder) holder).optionsImage);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.menu_employee_option, popup.getMenu());

        // Without employee edit rights, edit, resign, relieve and both admin items go, while the
        // ESS invite and geo items stay as inflated. Delete is decided separately further down for
        // every login.
        if (!AppUtils.getLoginInfo().getRightByKey("employee").isEditAllowed()) {
            popup.getMenu().removeItem(R.id.employee_edit);
            popup.getMenu().removeItem(R.id.employee_resign);
            popup.getMenu().removeItem(R.id.employee_relieve);
            popup.getMenu().removeItem(R.id.grant_admin);
            popup.getMenu().removeItem(R.id.revoke_admin);

        }
        else {
            // Grant and revoke are offered only to an admin user with ESS activated. isAdmin 0
            // keeps grant only, 2 keeps revoke only, and any other value removes both.
            if(AppUtils.isAdminUser() && AppUtils.getLoginInfo().getEssActivated() == 1)
            {
                if(employee.isAdmin == 0)
                {
                    popup.getMenu().removeItem(R.id.revoke_admin);
                }else if(employee.isAdmin() == 2)
                {
                    popup.getMenu().removeItem(R.id.grant_admin);
                }
                else{
                    popup.getMenu().removeItem(R.id.grant_admin);
                    popup.getMenu().removeItem(R.id.revoke_admin);
                }
            }
            else {
                popup.getMenu().removeItem(R.id.grant_admin);
                popup.getMenu().removeItem(R.id.revoke_admin);
            }
            // Relieve survives only on status 4 rows, and those rows lose both admin items as
            // well.
            if (employee.getStatusId() != 4)
                popup.getMenu().removeItem(R.id.employee_relieve);
            else {
                popup.getMenu().removeItem(R.id.grant_admin);
                popup.getMenu().removeItem(R.id.revoke_admin);
            }

            // After this check, a status 5 row keeps none of the edit, delete, resign, relieve or
            // admin items, whatever the rights.
            if (employee.getStatusId() == 5) {
                popup.getMenu().removeItem(R.id.employee_delete);
                popup.getMenu().removeItem(R.id.employee_edit);
                popup.getMenu().removeItem(R.id.employee_resign);
                popup.getMenu().removeItem(R.id.employee_relieve);
                popup.getMenu().removeItem(R.id.grant_admin);
                popup.getMenu().removeItem(R.id.revoke_admin);
            }
            // With ESS activated, the geo item is dropped while the employee still needs a
            // password change or when geo is not activated for the admin. Otherwise it becomes a
            // toggle titled Disable when isGeo is 1 and Enable for any other value. findItem finds
            // the item here because no earlier step in this branch removes it. Without ESS, both
            // the invite and geo items go.
            if (AppUtils.getLoginInfo().getEssActivated() == 1) {
                if (employee.getIsPassChangeRequired() == 1 || AppUtils.getLoginInfo().getGeoActivatedAdmin() != 1) {
                    popup.getMenu().removeItem(R.id.employee_enable_geo);
                } else {
                    MenuItem item = popup.getMenu().findItem(R.id.employee_enable_geo);
                    if (employee.isGeo == 1)
                        item.setTitle("Disable Outdoor Punch");
                    else
                        item.setTitle("Enable Outdoor Punch");

                }
            } else {
                popup.getMenu().removeItem(R.id.employee_invite_ess);
                popup.getMenu().removeItem(R.id.employee_enable_geo);
            }
        }

        // The delete right is checked for every login, including those that took the no-edit
        // branch above.
        if (!AppUtils.getLoginInfo().getRightByKey("employee").isDeleteAllowed()) {
            popup.getMenu().removeItem(R.id.employee_delete);
        }

        // Rows with isAdmin 1 lose relieve, resign and delete regardless of rights, and the row's
        // optionsImage is hidden as the menu opens.
        if(employee.isAdmin() == 1) {
            popup.getMenu().removeItem(R.id.employee_relieve);
            popup.getMenu().removeItem(R.id.employee_resign);
            popup.getMenu().removeItem(R.id.employee_delete);
            ((EmployeeListAdapter.EmployeeViewHolder)holder).optionsImage.setVisibility(View.INVISIBLE);
        }

        //adding click listener
        popup.setOnMenuItemClickListener(new EmployeeOptionsMenuListener(this));
        //displaying the popup
        popup.show();

    }
}
