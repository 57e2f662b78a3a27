/*
 * Handles a tap on the late cell. It builds a request with type L, the employee id and the
 * attendance date and sends it through ApiClient.getApplicationById. LateResponseCallback then
 * opens the late application form when the server reports that one applies. The adapter attaches
 * this listener only for admins or the employee's own record.
 */
package com.calvoria.biotworld.adapter;

import android.view.View;

import com.calvoria.biotworld.model.response.GetAttendanceNewResponse;
import com.calvoria.biotworld.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class LateClickListener implements View.OnClickListener {
    final AttendanceSheetAdapter adapter;
    final GetAttendanceNewResponse.Attendance attendance;
    final int position;
    LateClickListener(AttendanceSheetAdapter adapter, GetAttendanceNewResponse.Attendance attendance, int position){
        this.adapter = adapter;
        this.attendance = attendance;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("str_type", "L");
            jsonObject.put("id_employee", attendance.getId());
            jsonObject.put("dt_attendance_date", attendance.getDt_attdate());
            // Unlike the early path, the callback receives the adapter, position and record
            // directly rather than this listener.
            ApiClient.getApplicationById(adapter.context, 59, jsonObject, new LateResponseCallback(adapter, position, attendance));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
