/*
 * Clears the clicked flag on the device at the stored position and refreshes the door list. The
 * position is looked up in whatever devices list the fragment holds when this runs.
 */
package com.calvoria.biotworld.fragments;

class ResetClickedModeTask implements Runnable {
    final DoorOpenCallback callback;

    ResetClickedModeTask(DoorOpenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.fragment.devices.get(callback.listener.position).setClickedMode(false);
        callback.listener.fragment.deviceAdapter.notifyDataSetChanged();
    }
}
