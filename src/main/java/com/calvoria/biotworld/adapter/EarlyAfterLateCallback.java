/*
 * Handles the second, early-exit request that LateThenEarlyCallback sends after the late check. A
 * status 200 reply sets or clears the early allowance on the record held by the original
 * long-press listener. A reply and a network error both then open the applications screen for that
 * row, so once this callback runs the long press always ends there.
 */
package com.calvoria.biotworld.adapter;

import com.calvoria.biotworld.model.response.LateEarlyResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;

class EarlyAfterLateCallback implements ApiCallback {

    final LateThenEarlyCallback lateThenEarly;
    EarlyAfterLateCallback(LateThenEarlyCallback lateThenEarly){
        this.lateThenEarly = lateThenEarly;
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
            // Any other status leaves the flag unchanged. A malformed reply is caught, and the
            // screen still opens.
            if (status_code == 200) {
                LateEarlyResponse.LateEarly checkLateEarly = AppUtils.getGson().fromJson(jsonObject.getString("data"), LateEarlyResponse.LateEarly.class);
                // A non-null data object marks the early exit as allowed with P, which the adapter
                // shows in green on the next bind.
                if (checkLateEarly != null) {
                    lateThenEarly.longClickListener.attendance.setStr_early_allowed("P");
                } else {
                    lateThenEarly.longClickListener.attendance.setStr_early_allowed(null);
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        lateThenEarly.longClickListener.adapter.listener.openApplications(lateThenEarly.longClickListener.position);
    }

    @Override
    public void onError(int apiCallId, com.android.volley.VolleyError volleyError) {
        lateThenEarly.longClickListener.adapter.listener.openApplications(lateThenEarly.longClickListener.position);
    }
}
