/*
 * Receives the early-exit check started by a long press on a row that has an early time but no
 * late time. A status 200 reply sets the early allowance to P when data deserializes to an object
 * and clears it when data deserializes to null. After that, and also on a network error, the
 * fragment opens the applications for the row's position.
 */
package com.calvoria.biotworld.adapter;

import com.calvoria.biotworld.model.response.LateEarlyResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;

class EarlyOnlyCallback implements ApiCallback {

    final AttendanceLongClickListener longClickListener;
    EarlyOnlyCallback(AttendanceLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }
    @Override
    public void onEmptyResponse(int apiCallId, String response) {
        ApiCallback.DefaultImpls.onEmptyResponse(this, apiCallId, response);
    }

    @Override
    public void onApiResponse(int apiCallId, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status_code = jsonObject.getInt("status_code");
            // Other status codes keep the flag as it was, and parse failures are printed and
            // ignored.
            if (status_code == 200) {
                LateEarlyResponse.LateEarly checkLateEarly = AppUtils.getGson().fromJson(jsonObject.getString("data"), LateEarlyResponse.LateEarly.class);
                if (checkLateEarly != null) {
                    longClickListener.attendance.setStr_early_allowed("P");
                } else {
                    longClickListener.attendance.setStr_early_allowed(null);
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        // This runs whatever the reply held, so the long press always ends on the applications
        // screen.
        longClickListener.adapter.listener.openApplications(longClickListener.position);
    }

    @Override
    public void onError(int apiCallId, com.android.volley.VolleyError volleyError) {
        longClickListener.adapter.listener.openApplications(longClickListener.position);
    }
}
