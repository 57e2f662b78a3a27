/*
 * Shows the admin-options popup for one employee row, anchored on that row's adminOptionsImage. It
 * hands the chosen item to an AdminOptionsMenuListener, which reads the adapter and position back
 * from this object.
 */
package com.calvoria.biotworld.adapter;

import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;

class AdminOptionsClickListener implements View.OnClickListener {

    final EmployeeListAdapter adapter;
    /**
     * The adapter position captured when the row was bound. It is stored as given and is not
     * refreshed if the list changes before the tap.
     */
    final int position;
    final RecyclerView.ViewHolder holder;

    AdminOptionsClickListener(EmployeeListAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * The holder must be an EmployeeListAdapter.EmployeeViewHolder, or the cast that finds the
     * anchor image fails.
     */
    @Override
    public void onClick(View v) {
        //creating a popup menu
        PopupMenu popup = new PopupMenu(adapter.context, ((EmployeeListAdapter.EmployeeViewHolder) holder).adminOptionsImage);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.menu_admin_option, popup.getMenu());

        //adding click listener
        popup.setOnMenuItemClickListener(new AdminOptionsMenuListener(this));
        //displaying the popup
        popup.show();

    }
}
