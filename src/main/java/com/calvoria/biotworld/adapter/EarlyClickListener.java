/*
 * Handles a tap on the early cell. It asks the server, with type E plus the employee id and
 * attendance date, about an early-exit application and hands the reply to EarlyResponseCallback,
 * which may open the early application form. The adapter attaches it only for admins or the
 * employee's own record.
 */
package com.calvoria.biotworld.adapter;

import android.view.View;

import com.calvoria.biotworld.model.response.GetAttendanceNewResponse;
import com.calvoria.biotworld.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class EarlyClickListener implements View.OnClickListener {
    final AttendanceSheetAdapter adapter;
    final GetAttendanceNewResponse.Attendance attendance;
    final int position;
    EarlyClickListener(AttendanceSheetAdapter adapter, GetAttendanceNewResponse.Attendance attendance, int position){
        this.adapter = adapter;
        this.attendance = attendance;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("str_type", "E");
            jsonObject.put("id_employee", attendance.getId());
            jsonObject.put("dt_attendance_date", attendance.getDt_attdate());
            ApiClient.getApplicationById(adapter.context, 59, jsonObject, new EarlyResponseCallback(this));
        } catch (JSONException ex) {
            // If building the request object fails, the tap does nothing beyond printing the stack
            // trace.
            ex.printStackTrace();
        }
    }
}
