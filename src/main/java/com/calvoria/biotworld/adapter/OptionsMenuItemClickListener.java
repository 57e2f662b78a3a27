/*
 * Handles a pick in the device options popup by mapping the item id to the fragment's confirm
 * method for sync, restart, factory reset or software update. Each call passes the row position
 * saved in DeviceOptionsClickListener.
 */
package com.calvoria.biotworld.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.calvoria.biotworld.R;

class OptionsMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final DeviceOptionsClickListener clickListener;

    OptionsMenuItemClickListener(DeviceOptionsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.device_sync)
            clickListener.adapter.listener.confirmSyncDevice(clickListener.position);

        if (menuItem.getItemId() == R.id.device_restart)
            clickListener.adapter.listener.confirmRestart(clickListener.position);
        if (menuItem.getItemId() == R.id.device_factory_reset)
            clickListener.adapter.listener.confirmFactoryReset(clickListener.position);

        if (menuItem.getItemId() == R.id.device_software_update)
            clickListener.adapter.listener.confirmFirmwareUpdate(clickListener.position);

        // Returns true for every item, matched or not, which tells PopupMenu the click was
        // handled.
        return true;
    }
}
