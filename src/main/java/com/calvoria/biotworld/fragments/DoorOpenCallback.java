/*
 * Handles the reply to a lockOpen command. On status 200 the device at the listener's position is
 * flagged as clicked, the door list is refreshed, and a ResetClickedModeTask is posted to clear
 * the flag after doorOpenTime seconds. Any other status shows the server message, and a network
 * error shows a generic alert; both paths close the progress dialog.
 */
package com.calvoria.biotworld.fragments;

import android.os.Handler;

import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class DoorOpenCallback implements ApiCallback {
    final DoorControlListener listener;

    DoorOpenCallback(DoorControlListener listener) {
        this.listener = listener;
    }

    @Override
    public void onServiceUnavailable(int requestCode, String tag) {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, tag);
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        try {
            AppUtils.dismissProgress();

            JSONObject obj = new JSONObject(response);
            if (obj.getInt("status_code") == 200) {
                boolean mode = listener.fragment.devices.get(listener.position).isOpen();

                listener.fragment.devices.get(listener.position).setClickedMode(true);
                listener.fragment.deviceAdapter.notifyDataSetChanged();

                Handler handler = new Handler();
                // The delay is in milliseconds, so the default doorOpenTime of 5 gives 5000 ms.
                handler.postDelayed(new ResetClickedModeTask(this), listener.fragment.doorOpenTime * 1000);
            } else
                AppUtils.showAlert(listener.fragment.context, obj.getString("message"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int requestCode, com.android.volley.VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(listener.fragment.context, "Something went wrong, please try again later");
    }
}
