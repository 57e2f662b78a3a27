/*
 * Receives the late-arrival check sent by LateClickListener and decides whether to open the late
 * application form for the row. A status 200 reply sets str_late_allowed to P when data
 * deserializes to an object and to null otherwise. Only the flag's final value decides, so after a
 * non-200 reply or an error the outcome depends on the value it held before.
 */
package com.calvoria.biotworld.adapter;

import com.calvoria.biotworld.model.response.GetAttendanceNewResponse;
import com.calvoria.biotworld.model.response.LateEarlyResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.utility.ApplicationTypes;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;

class LateResponseCallback implements ApiCallback {
    /**
     * Kept so the callback can reach the fragment through the adapter's listener field.
     */
    final AttendanceSheetAdapter adapter;
    final int position;
    final GetAttendanceNewResponse.Attendance attendance;
    LateResponseCallback(AttendanceSheetAdapter adapter, int position, GetAttendanceNewResponse.Attendance attendance){
        this.adapter = adapter;
        this.position = position;
        this.attendance = attendance;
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
            // For example, a status 200 reply with a data object sets P, and the form below opens
            // with the late type for this position.
            if (status_code == 200) {
                LateEarlyResponse.LateEarly checkLateEarly = AppUtils.getGson().fromJson(jsonObject.getString("data"), LateEarlyResponse.LateEarly.class);
                if (checkLateEarly != null) {
                    attendance.setStr_late_allowed("P");
                } else {
                    attendance.setStr_late_allowed(null);
                }
            }
        } catch (Exception ignore) {
            // A malformed reply is only printed, and the check below still runs on the unchanged
            // flag.
            ignore.printStackTrace();
        }

        if (attendance.getStr_late_allowed() != null) {
            adapter.listener.applyForApplication(ApplicationTypes.lateType, position);
        }
    }

    @Override
    public void onError(int apiCallId, com.android.volley.VolleyError volleyError) {
        // Without a reply, the form opens only if the record was already marked as allowed.
        if (attendance.getStr_late_allowed() != null) {
            adapter.listener.applyForApplication(ApplicationTypes.lateType, position);
        }
    }
}
