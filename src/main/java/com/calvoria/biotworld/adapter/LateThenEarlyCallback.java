/*
 * Continues a long press on a row that has a late time. It first records the late check's result
 * on the attendance. If the row also has an early time, it sends a second request and hands it to
 * EarlyAfterLateCallback; otherwise it opens the applications screen directly. params holds the
 * request object built by AttendanceLongClickListener, and reusing it keeps the same employee id
 * and date with only str_type changed to E.
 */
package com.calvoria.biotworld.adapter;

import com.calvoria.biotworld.model.response.LateEarlyResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.ApplicationTypes;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;

class LateThenEarlyCallback implements ApiCallback {
    /**
     * This object is shared with the long-press listener, so changing str_type here changes that
     * same object.
     */
    final JSONObject params;
    final AttendanceLongClickListener longClickListener;
    LateThenEarlyCallback(AttendanceLongClickListener longClickListener, JSONObject params){
        this.longClickListener = longClickListener;
        this.params = params;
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
            // Only a status 200 reply updates the late flag. Any other status keeps the previous
            // value, and the chain still continues.
            if (status_code == 200) {
                LateEarlyResponse.LateEarly checkLateEarly = AppUtils.getGson().fromJson(jsonObject.getString("data"), LateEarlyResponse.LateEarly.class);
                if (checkLateEarly != null) {
                    longClickListener.attendance.setStr_late_allowed("P");
                } else {
                    longClickListener.attendance.setStr_late_allowed(null);
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        // With an early exit as well, the same request is repeated for it before the applications open
        try {
            if ((longClickListener.attendance.getDt_early() != null) && (!longClickListener.attendance.getDt_early().isEmpty())) {
                params.put("str_type", "E");
                ApiClient.getApplicationById(longClickListener.adapter.context, 59, params, new EarlyAfterLateCallback(this));
            } else {
                // With no early time there is no second request, so the long press ends here on
                // the applications screen.
                longClickListener.adapter.listener.openApplications(longClickListener.position);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Nothing is chained on a network error. The applications screen does not open, and the early
     * form opens only when the early flag was already set.
     */
    @Override
    public void onError(int apiCallId, com.android.volley.VolleyError volleyError) {
        if (longClickListener.attendance.getStr_early_allowed() != null) {
            longClickListener.adapter.listener.applyForApplication(ApplicationTypes.earlyType, longClickListener.position);
        }
    }
}
