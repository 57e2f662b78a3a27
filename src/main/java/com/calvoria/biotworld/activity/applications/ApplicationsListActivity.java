/*
 * Shows a dialog-sized list of application types for one attendance record and starts the matching
 * apply screen when one is picked. onCreate binds the layout and calls loadArguments, which reads
 * the caller and either an application code or the attendance record from the intent. A non-empty
 * code skips the list and goes straight to onMessage. Otherwise populateApplications filters a
 * fixed set of types by attendance fields, date and login rights, then shows the list or an alert
 * that closes the screen. onMessage builds the extras, runs a server permission check for early
 * and late when needed, and launches the chosen screen.
 */
package com.calvoria.biotworld.activity.applications;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.maps.OutdoorPunchActivity;
import com.calvoria.biotworld.adapter.ApplicationTypeAdapter;
import com.calvoria.biotworld.binding.DialogListBinding;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.MessageListener;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.fragments.AttendanceFragment;
import com.calvoria.biotworld.model.ApplicationType;
import com.calvoria.biotworld.model.response.GetAttendanceResponse;
import com.calvoria.biotworld.model.response.GetBaseAllApplicationResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.ApiResponseJson;
import com.calvoria.biotworld.utility.ApplicationTypes;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class ApplicationsListActivity extends Activity implements MessageListener, CloseListener {

    Context context;

    /**
     * Null when opened from a notification, where only the app id and code arrive; otherwise it is
     * set from the ATTENDANCE_MODEL extra.
     */
    GetAttendanceResponse.Attendance attendance;
    String caller;
    String appCode;
    String employeeId;
    int notificationAppId;
    /**
     * True once a code from the intent has triggered onMessage directly; the leave branch then
     * skips its alert.
     */
    boolean hasAppCode;
    boolean fromNotification;

    Gson converter = new Gson();

    List<ApplicationType> applicationTypes = new ArrayList<>();

    DialogListBinding binding;

    @Override
    public void onClose() {
        AttendanceFragment.refreshOnResume = false;
        finish();
    }

    @Override
    public void onMessage(String info) {
        try {
            // Nothing opens without a network connection.
            if (!AppUtils.checkNetwork(context, true)) {
                return;
            }

            // Request body for the permission check; it is filled only when an attendance record
            // exists.
            JSONObject image = new JSONObject();

            Class<?> nextActivity = null;
            Bundle extras = new Bundle();
            // Gson writes the code as a JSON string, so the stored value carries surrounding
            // quotes.
            extras.putString("application_type", converter.toJson(info));
            extras.putString("caller", caller);
            extras.putString("emp_id", employeeId);
            extras.putInt("notif_app_id", notificationAppId);
            // These fields come from the attendance record, which is null on the notification
            // path.
            if (!fromNotification) {
                extras.putString("date", attendance.getDt_attdate());
                image.put("attId", attendance.getAttId());
                image.put("id_employee", attendance.getId());
                image.put("dt_fromdate", attendance.getDt_attdate());
            }
            boolean isPermissionRequired = false;
            switch (info) {
                // Any code not matched below opens the leave screen, without the alert check that
                // leave itself gets.
                default:
                    nextActivity = ApplyLeaveNActivity.class;
                    break;
                case "leave":
                    nextActivity = ApplyLeaveNActivity.class;
                    if(!fromNotification) {
                        // When the record's remark is "1" and hasAppCode is false, an alert whose
                        // OK closes this screen is shown and nothing else opens. When hasAppCode
                        // is true, the leave screen opens anyway.
                        if (attendance.getTint_remark() != null && attendance.getTint_remark().equals("1")) {
                            if (!hasAppCode) {
                                AppUtils.showConfirmDialog(context, "Alert", "You are already present on this day!",
                                        "OK",
                                        null,
                                        new PageEventListener() {
                                            @Override
                                            public void onPositiveClicked(int requestCode) {
                                                finish();
                                            }

                                            @Override
                                            public void onNegativeClicked(int requestCode) {
                                                PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
                                            }

                                            @Override
                                            public void onNeutralClicked(int requestCode) {
                                                PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                                            }
                                        }, -1, false);
                                return;
                            }
                        }
                    }
                    break;
                case "early":
                    // The server check runs only when a record exists and its allowance field is
                    // null. From a notification attendance is null, so the screen opens directly.
                    isPermissionRequired = attendance != null &&
                            (attendance.getStr_early_allowed() == null);
                    // str_type in the request body marks the check as early (E) or late (L).
                    image.put("str_type", "E");
                    nextActivity = ApplyEarlyPermissionActivity.class;
                    break;
                case "late":
                    isPermissionRequired = attendance != null &&
                            (attendance.getStr_late_allowed() == null);
                    image.put("str_type", "L");
                    nextActivity = ApplyLatePermissionActivity.class;
                    break;
                case "tour":
                    nextActivity = ApplyTourActivity.class;
                    break;
                case "LeaveAdjust":
                    nextActivity = ApplyLeaveAdjustActivity.class;
                    break;
                // Punches use their own bundle for OutdoorPunchActivity and return before the
                // shared launch; ONLY_LIST is true when geoEnabled is 0.
                case "punches":
                    Bundle params = new Bundle();
                    params.putString("emp_id", String.valueOf(attendance.getId()));
                    params.putString("emp_name", attendance.getStr_empname());
                    params.putBoolean("FROM_EMPLOYEE", false);
                    params.putBoolean("FROM_SANCTION", false);
                    params.putBoolean("ONLY_LIST", attendance.getGeoEnabled() == 0);
                    params.putString("emp_date", attendance.getDt_attdate());
                    AppUtils.startActivityTransition(ApplicationsListActivity.this, OutdoorPunchActivity.class,
                            true, false, params);
                    return;
            }
            if (isPermissionRequired) {
                AppUtils.showProgress(context);
                // nextActivity is reassigned in the switch, so the callback captures this
                // effectively final copy instead.
                Class<?> targetActivity = nextActivity;
                ApiClient.validatePermission(context, 1, image, new ApiCallback() {
                    @Override
                    public void onServiceUnavailable(int request, String message) {
                        ApiCallbacks.notifyServiceUnavailable(this, request, message);
                    }

                    @Override
                    public void onApiResponse(int request, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            AppUtils.dismissProgress();

                            // Only status_code 200 opens the screen; any other code shows the
                            // server's message. An unparsable response dismisses the progress and
                            // shows a generic alert.
                            if (json.getInt("status_code") == 200) {
                                // The record is serialized at response time into the same extras
                                // built above, which the callback captured.
                                extras.putString("ATTENDANCE_MODEL",
                                        AppUtils.getGson().toJson(attendance));
                                AppUtils.startActivityTransition(ApplicationsListActivity.this,
                                        targetActivity,
                                        true, false, extras, false);
                            } else {
                                AppUtils.showAlert(context,
                                        json.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.dismissProgress();
                            AppUtils.showAlert(context, "Unable to verify permission. Please try again.");
                        }
                    }

                    @Override
                    public void onError(int request, VolleyError error) {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, "Unable to verify permission. Please try again.");

                    }
                });
            } else {
                // Without a permission check, the screen opens at once with the same extras plus
                // the serialized record.
                extras.putString("ATTENDANCE_MODEL",
                        AppUtils.getGson().toJson(attendance));
                AppUtils.startActivityTransition(ApplicationsListActivity.this, nextActivity,
                        true, false, extras, false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Must run after binding is set in onCreate. The content stays hidden until
     * populateApplications finds at least one type. Missing extras or a null caller throw inside
     * the try and fall through to the list.
     */
    public void loadArguments() {
        context = this;
        binding.contentLayout.setVisibility(View.GONE);
        binding.header.setOnHeaderActionClickListener(this);
        Bundle low = getIntent().getExtras();
        try {
            caller = low.getString("caller");
            if (caller.equals("caller_notification")) {
                fromNotification = true;
                notificationAppId = low.getInt("notif_app_id");
                appCode = low.getString("notif_app_type");
            } else {
                attendance = AppUtils.getGson().fromJson(low.getString("ATTENDANCE_MODEL"),
                        GetAttendanceResponse.Attendance.class);
                String appType = low.getString("application_type", "");
                // The application_type extra holds an ApplicationType as JSON; only its code is
                // kept.
                appCode = AppUtils.getGson().fromJson(appType, ApplicationType.class).getAppCode();
            }

            // A non-empty code opens its screen at once and returns, so no list is built.
            if (appCode != null && !appCode.isEmpty()) {
                hasAppCode = true;
                ApplicationsListActivity.this.onMessage(appCode);
                return;
            }
        } catch (Exception e) {
        }
        try {
            applicationTypes = converter.fromJson(ApiResponseJson.applicationTypeListJson,
                    GetBaseAllApplicationResponse.class).getApplicationTypeList();
            // The fallback list is these five types, in the order punches, leave, tour, late,
            // early.
            applicationTypes = new ArrayList<>();
            applicationTypes.add(ApplicationTypes.punchesType);
            applicationTypes.add(ApplicationTypes.leaveType);
            applicationTypes.add(ApplicationTypes.tourType);
            applicationTypes.add(ApplicationTypes.lateType);
            applicationTypes.add(ApplicationTypes.earlyType);
        } catch (Exception e) {
        }
        populateApplications();
    }

    /**
     * Today is cut to midnight by hour and minute only, so seconds and milliseconds remain. An
     * attendance date parsed as today's midnight is therefore not after it and counts as past.
     * Tomorrow's date is after it, which drops late and early.
     */
    public void populateApplications() {
        Calendar currentCal = Calendar.getInstance();
        currentCal.set(Calendar.HOUR_OF_DAY, 0);
        currentCal.set(Calendar.MINUTE, 0);
        List<ApplicationType> fitApplications;
        try {
            Date attDate = DateFormats.dateOnly.parse(attendance.getDt_attdate());
            Calendar attCal = Calendar.getInstance();
            attCal.setTime(attDate);
            fitApplications = new ArrayList<>();
            fitApplications.add(ApplicationTypes.punchesType);
            // Leave is offered only when no tour is marked, and tour only when no leave is marked;
            // each also needs the add right for its key.
            if ((attendance.getTint_tour() == null || attendance.getTint_tour().isEmpty())) {
                if (AppUtils.getLoginInfo().getRightByKey("leave").isAddAllowed())
                    fitApplications.add(ApplicationTypes.leaveType);
            }
            // Late and early each need a recorded time, a date not after today and the add right.
            if (attendance.getDt_late() != null && !attendance.getDt_late().isEmpty()) {
                if (!attCal.after(currentCal)) {
                    if (AppUtils.getLoginInfo().getRightByKey("late").isAddAllowed())
                        fitApplications.add(ApplicationTypes.lateType);
                }
            }
            if (attendance.getDt_early() != null && !attendance.getDt_early().isEmpty()) {
                if (!attCal.after(currentCal)) {
                    if (AppUtils.getLoginInfo().getRightByKey("early").isAddAllowed())
                        fitApplications.add(ApplicationTypes.earlyType);
                }
            }
            if (attendance.getTint_leave() == null || attendance.getTint_leave().isEmpty()) {
                if (AppUtils.getLoginInfo().getRightByKey("tour").isAddAllowed())
                    fitApplications.add(ApplicationTypes.tourType);
            }
            if (!attCal.after(currentCal)) {
                AppUtils.getLoginInfo().getRightByKey("missing-punch").isAddAllowed();
            }
        } catch (Exception e) {
            // Any exception, such as a null record on the notification path or an unparsable date,
            // falls back to the unfiltered list.
            fitApplications = applicationTypes;
            e.printStackTrace();
        }
        String info;
        // The message is picked before the filtered result replaces applicationTypes, so it tells
        // an empty source list apart from one the filters emptied.
        if (applicationTypes.size() == 0) {
            info = "No application rights are assigned to you";
        } else {
            info = "No application is allowed on this date";
        }
        // Copying gives the adapter a fresh list even when fitApplications is the fallback list
        // itself.
        List<ApplicationType> temp = new ArrayList<>();
        temp.addAll(fitApplications);
        applicationTypes = temp;
        // With nothing to offer, an alert whose OK closes the screen is shown and the content
        // stays hidden; the adapter is still attached with the empty list.
        if (applicationTypes.size() == 0) {
            AppUtils.showConfirmDialog(context, "Alert", info,
                    "OK",
                    null,
                    new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            ApplicationsListActivity.this.finish();
                        }

                        @Override
                        public void onNegativeClicked(int requestCode) {

                        }

                        @Override
                        public void onNeutralClicked(int requestCode) {
                            PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                        }
                    }, 1, false);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
        RecyclerView.Adapter<?> adapter = new ApplicationTypeAdapter(context,
                applicationTypes, this);
        binding.itemList.setHasFixedSize(true);
        binding.itemList.setLayoutManager(new LinearLayoutManager(context));
        binding.itemList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_applications_list);
        // Full width with wrapped height lets the window size itself to its content.
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        // Runs after binding is set, since loadArguments reads binding views.
        loadArguments();
        AppUtils.keepScreenOn(this);
    }
}
