/*
 * Handles the open-door confirmation for the one device position that openDoor captured. YES
 * registers the fragment with the messaging service so door state messages reach onStringReceived.
 * It then shows progress and sends a lockOpen command with request code 1 for that device's serial
 * id, which DoorOpenCallback answers. NO and the neutral button are forwarded to
 * PageEventDispatcher.
 */
package com.calvoria.biotworld.fragments;

import com.calvoria.biotworld.firebase.MyFirebaseMessagingService;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.utility.AppUtils;

class DoorControlListener implements PageEventListener {
    final AdminDashboardFragment fragment;
    final int position;

    DoorControlListener(AdminDashboardFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onPositiveClicked(int requestCode) {
        MyFirebaseMessagingService.registerListener(fragment);
        AppUtils.showProgress(fragment.context);
        ApiClient.sendDeviceCommand(fragment.context, 1, fragment.devices.get(position).getSerialId(), "lockOpen", new DoorOpenCallback(this));
    }

    @Override
    public void onNegativeClicked(int requestCode) {
        PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
    }

    @Override
    public void onNeutralClicked(int requestCode) {
        PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
    }
}
