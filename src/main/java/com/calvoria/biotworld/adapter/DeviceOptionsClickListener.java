/*
 * Opens the options popup for one row of DeviceOperationsAdapter. Each click builds a new
 * PopupMenu anchored at the row's options icon and fills it from menu_operations_option. It passes
 * itself to OptionsMenuItemClickListener, which reads back the adapter and the bound position.
 */
package com.calvoria.biotworld.adapter;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;

class DeviceOptionsClickListener implements View.OnClickListener {

    final DeviceOperationsAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    DeviceOptionsClickListener(DeviceOperationsAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The holder must be a DeviceOperationsViewHolder, or this cast throws ClassCastException.
        PopupMenu popup = new PopupMenu(adapter.context, ((DeviceOperationsAdapter.DeviceOperationsViewHolder) holder).optionsIcon);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_operations_option, popup.getMenu());
        popup.setOnMenuItemClickListener(new OptionsMenuItemClickListener(this));
        popup.show();
    }
}
