/*
 * Handles a long press on an attendance row by asking the server, through
 * ApiClient.getApplicationById, about applications for that employee and date, and then letting
 * the fragment open its applications screen. A late time takes priority. Its callback,
 * LateThenEarlyCallback, receives the same request object and reuses it for a follow-up early
 * check. With only an early time, EarlyOnlyCallback does a single check. With neither time, the
 * applications open at once.
 */
package com.calvoria.biotworld.adapter;

import android.view.View;

import com.calvoria.biotworld.model.response.GetAttendanceNewResponse;
import com.calvoria.biotworld.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class AttendanceLongClickListener implements View.OnLongClickListener {

    final AttendanceSheetAdapter adapter;
    final GetAttendanceNewResponse.Attendance attendance;
    final int position;
    AttendanceLongClickListener(AttendanceSheetAdapter adapter, GetAttendanceNewResponse.Attendance attendance, int position){
        this.adapter = adapter;
        this.attendance = attendance;
        this.position = position;
    }
    @Override
    public boolean onLongClick(View v) {
        // Null and empty both count as no late time, so the early branch is tried next.
        if ((attendance.getDt_late() != null) && (!attendance.getDt_late().isEmpty())) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("str_type", "L");
                jsonObject.put("id_employee", attendance.getId());
                jsonObject.put("dt_attendance_date", attendance.getDt_attdate());
                // The JSONObject also goes to the callback, so a second request can change only
                // str_type and keep the employee id and date.
                ApiClient.getApplicationById(adapter.context, 59, jsonObject, new LateThenEarlyCallback(this, jsonObject));
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else if ((attendance.getDt_early() != null) && (!attendance.getDt_early().isEmpty())) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("str_type", "E");
                jsonObject.put("id_employee", attendance.getId());
                jsonObject.put("dt_attendance_date", attendance.getDt_attdate());
                ApiClient.getApplicationById(adapter.context, 59, jsonObject, new EarlyOnlyCallback(this));
            } catch (Exception ignore) {

            }
        } else {
            adapter.listener.openApplications(position);
        }
        // Returning true consumes the long press in every branch, including when building the
        // request throws.
        return true;
    }
}
