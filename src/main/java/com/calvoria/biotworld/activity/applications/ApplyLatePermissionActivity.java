/*
 * Runs a form to file a new late permission, or to show a filed one for update or deletion
 * depending on the user's rights and the record's status. initViews reads the intent extras and
 * picks a route: an attendance record fills in employee, date and late time; a notification or
 * list extra fetches the saved record by id; otherwise the user picks employee and date, and each
 * chosen date asks the server for that day's late time. Every reply arrives in onApiResponse by
 * request id, which fills the form or closes with RESULT_OK. The fields lateEarly, isEdit and
 * attendance carry state from setup into the button handlers.
 */
package com.calvoria.biotworld.activity.applications;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.DialogFormBinding2;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.EmployeeListBinder;
import com.calvoria.biotworld.dialog.EmployeeListView;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.ScrollStateListener;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.model.response.GetAttendanceResponse;
import com.calvoria.biotworld.model.response.LateEarlyResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for filing, viewing, updating or deleting a late permission. Request ids routed through
 * onApiResponse: 18 saves a new one, 19 updates, 20 deletes, 21 looks up the late time for an
 * employee and date, 59 loads an existing application.
 */
public class ApplyLatePermissionActivity extends AppCompatActivity implements CloseListener, ScrollStateListener, EmployeeListView, ApiCallback {

    Context context;
    DialogFormBinding2 binding;
    /**
     * The record being shown or sent; built from an attendance record, replaced by a server reply
     * (59), or created fresh on submit.
     */
    LateEarlyResponse.LateEarly lateEarly;
    /**
     * fromNotification is set when an existing record's id came through the extras; populateForm
     * then selects its employee.
     */
    boolean isEdit = false, fromNotification;
    GetAttendanceResponse.Attendance attendance;
    /**
     * Stays 0 unless initViews finds an id in the extras; fetchLateRecord sends it as the record
     * id.
     */
    int notifAppId;

    /**
     * Asks the server (request 59) whether a late permission is already filed for lateEarly's
     * employee on the picked date; the reply can switch the form into edit mode through
     * populateForm. Nothing is sent while no date is picked.
     */
    public void requestLateByEmployee() {
        if (binding.datePicker.isSelected()) {
            JSONObject params = new JSONObject();
            try {
                params.put("str_type", "L");
                // When the form was filled from an attendance record, this id is the
                // attendance.getId() value initViews stored with setEmpId.
                params.put("id_employee", lateEarly.getEmpId());
                params.put("dt_attendance_date", binding.datePicker.getDateInApiString());
                ApiClient.getApplicationById(context, 59, params, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the shown late time first, so a stale value from an earlier date or employee can't be
     * submitted if the lookup (request 21) fails or finds nothing. Without a selected employee it
     * only clears.
     */
    public void requestLateHours() {
        binding.nameInput.setText("");
        if (binding.employeeSearch.isSelected()) {
            try {
                JSONObject params = new JSONObject();
                params.put("int_empid", binding.employeeSearch.getSelectedEmployee().getId());
                params.put("dt_attdate", binding.datePicker.getDateInApiString());
                ApiClient.getAttendanceDetail(context, 21, params, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills and locks the form from a record loaded by request 59, then applies the access rules
     * in order: rights and status first, then the admin overrides, which can re-enable buttons the
     * first rules hid. Ends by showing the form, which initViews left hidden on this route.
     */
    public void populateForm() {
        binding.footer.setModeFlags(isEdit, false);
        binding.employeeSearch.setEnabled(false);
        binding.reasonInput.setText(lateEarly.getReason());

        Calendar cal = Calendar.getInstance();

        binding.header.setTitle("Update Late Permission");

        // Date and hours share one try, so a bad date leaves the late time unset too; all failures
        // here are ignored.
        try {
            cal.setTime(DateFormats.dateOnly.parse(lateEarly.getAttendanceDate()));
            binding.datePicker.setDate(cal);
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm");
            // Stored hours are read as HH:mm:ss and shown as HH:mm, e.g. 00:25:00 shows as 00:25.
            Date date = formatter.parse(lateEarly.getHours());
            binding.nameInput.setText(formatter2.format(date));
        } catch (Exception e) {
        }
        // The record can be changed only when the user holds the edit right for "late" and its
        // status is "A"; otherwise every input is locked and the title drops "Update".
        if (!AppUtils.getLoginInfo().getRightByKey("late").isEditAllowed() || !lateEarly.getStatus().equals("A")) {
            binding.footer.setUpdateVisible(false);
            binding.employeeSearch.setEnabled(false);
            binding.datePicker.setEnabled(false);
            binding.reasonInput.setEnabled(false);
            binding.header.setTitle("Late Permission");
        }

        if (!AppUtils.getLoginInfo().getRightByKey("late").isDeleteAllowed() || !lateEarly.getStatus().equals("A"))
            binding.footer.setDeleteVisible(false);

        binding.footer.showStatus(lateEarly.getStatus(), lateEarly.getRemark(), lateEarly.getPendingAt(), lateEarly.getApprovedBy());

        if (fromNotification) {
            onEmployeeListLoaded();
        }

        // For admin users, status "S" re-opens update, delete and the reason field, and status "G"
        // re-opens delete only, overriding the checks above.
        if (AppUtils.isAdminUser()) {
            if (lateEarly.getStatus().equals("S")) {
                binding.footer.setDeleteVisible(true);
                binding.footer.setUpdateVisible(true);
                binding.reasonInput.setEnabled(true);
            } else if (lateEarly.getStatus().equals("G")) {
                binding.footer.setDeleteVisible(true);
            }
        }

        setContainerHighlight(true);
    }

    /**
     * Controls whether the form body is shown at all: initViews hides it (false) until a route has
     * data to show, then shows it with a white background (true).
     */
    public void setContainerHighlight(boolean isTrue) {
        if (isTrue) {
            binding.container.setVisibility(View.VISIBLE);
            binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else {
            binding.container.setVisibility(View.GONE);
            binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.transperant));
        }
    }

    @Override
    public void onClose() {
        finish();
    }

    /**
     * Checks every field instead of stopping at the first, so all errors show at once. An empty
     * late-time field means the lookup found no lateness for that date, so an alert replaces a
     * field error. Returns true only when nothing failed.
     */
    public boolean validateForm() {
        boolean isError = false;
        if (!binding.employeeSearch.isSelected()) {
            binding.employeeSearch.setError(binding.employeeSearch.getHint() + " can't be empty");
            isError = true;
        }
        if (!binding.datePicker.isSelected()) {
            binding.datePicker.setError(binding.datePicker.getHint() + " can't be empty");
            isError = true;
        }
        if (binding.reasonInput.getText().trim().isEmpty()) {
            binding.reasonInput.setError(binding.reasonInput.getHint() + " can't be empty");
            isError = true;
        }
        if (binding.nameInput.getText().trim().isEmpty()) {
            AppUtils.showAlert(context, "No late hours found on selected date");
            isError = true;
        }
        return !isError;
    }

    @Override
    public void onUpdateClicked() {
        if (validateForm() && AppUtils.checkNetwork(context, true)) {
            AppUtils.showProgress(context, false);
            fillRequestFromForm();
            ApiClient.saveLateEarly(context, 19, lateEarly, this);
        }
    }

    @Override
    public void onEmployeeSelected(EmployeeListResponse.EmployeeData employeeData) {
        // Unselects the date on an employee change, so a late time found for the previous employee
        // isn't kept with a new one.
        binding.datePicker.setSelected(false);
    }

    @Override
    public void onServiceUnavailable(int requestId, String errorMessage) {
        ApiCallbacks.notifyServiceUnavailable(this, requestId, errorMessage);
    }

    @Override
    public void onSubmitClicked() {
        if (validateForm() && AppUtils.checkNetwork(context, true)) {
            AppUtils.showProgress(context, false);
            // A fresh object so that no id from a loaded record is sent with a new filing (request
            // 18).
            lateEarly = new LateEarlyResponse.LateEarly();
            fillRequestFromForm();
            ApiClient.saveLateEarly(context, 18, lateEarly, this);
        }
    }

    @Override
    public void onSelectionCleared() {
        EmployeeListBinder.dispatchSelectionCleared(ApplyLatePermissionActivity.this);

    }

    @Override
    public void onEmployeeListLoaded() {
        try {
            if (isEdit) {
                binding.employeeSearch.setSelectedId(lateEarly.getEmpId());
            } else if (attendance != null) {
                binding.employeeSearch.setSelectedEmpId(attendance.getInt_empid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiResponse(int requestId, String response) {
        // The progress spinner is dismissed for every reply before the request id is looked at.
        AppUtils.dismissProgress();
        switch (requestId) {
            case 18:
            case 19:
            case 20:
                try {
                    JSONObject object = new JSONObject(response);
                    // Only status_code 200 closes the form with RESULT_OK; any other code shows
                    // the server message and keeps the form open, and an unparsable reply is
                    // printed and ignored.
                    if (object.getInt("status_code") == 200) {
                        AppUtils.showToast(context, object.getString("message"), Toast.LENGTH_LONG);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        AppUtils.showAlert(context, object.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 21:
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("status_code") == 200) {
                        JSONArray dataArray = object.getJSONArray("data");
                        // Only the first element of data is read; a dt_late in yyyy-MM-dd HH:mm
                        // form is shown as its hour and minute, e.g. 09:45.
                        JSONObject data = dataArray.getJSONObject(0);
                        String lateTime = data.getString("dt_late");
                        if (lateTime != null && !lateTime.isEmpty()) {
                            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                            SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            Date date = formatter2.parse(lateTime);
                            binding.nameInput.setText(formatter.format(date));
                        }
                    } else {
                        binding.nameInput.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 59:
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("status_code") == 200) {
                        // A successful lookup puts the form in edit mode; a null data leaves it
                        // unchanged.
                        lateEarly = AppUtils.getGson().fromJson(object.getString("data"), LateEarlyResponse.LateEarly.class);
                        if (lateEarly != null) {
                            isEdit = true;
                            populateForm();
                        }

                    } else {
                        // A failed lookup leaves nothing to show, so an OK-only dialog closes the
                        // activity.
                        AppUtils.showConfirmDialog(context, "Alert", object.getString("message"), "OK", null, new PageEventListener() {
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
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void initViews() {
        context = this;
        // The form stays hidden until one route below calls setContainerHighlight(true) or
        // populateForm.
        setContainerHighlight(false);
        binding.header.setOnHeaderActionClickListener(this);
        binding.footer.setOnFooterActionClicked(this);
        binding.footer.setModeFlags(false, false);
        binding.employeeSearch.setOnSearchEmployeeClickListener(this);

        Bundle extras = getIntent().getExtras();
        try {
            isEdit = extras.getBoolean("IS_EDIT");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A notification always opens an existing application, identified by notif_app_id; a list
        // passes it as APPLICATION_MODEL.
        if ("caller_notification".equals(extras.getString("caller")) || extras.getString("APPLICATION_MODEL") != null) {
            fromNotification = true;
            isEdit = true;
            // The id comes from notif_app_id when no APPLICATION_MODEL is given, and from the
            // parsed model's id otherwise.
            notifAppId = extras.getString("APPLICATION_MODEL") == null ? extras.getInt("notif_app_id")
                    : AppUtils.getGson().fromJson(extras.getString("APPLICATION_MODEL"), LateEarlyResponse.LateEarly.class).getId();
        }

        binding.footer.setModeFlags(isEdit, false);

        try {
            String lateJson = extras.getString("ATTENDANCE_MODEL");
            // Gson gives null when ATTENDANCE_MODEL is absent, which picks the else branch.
            attendance = AppUtils.getGson().fromJson(lateJson, GetAttendanceResponse.Attendance.class);
            if (attendance != null) {
                lateEarly = new LateEarlyResponse.LateEarly();
                // The attendance's int_empid goes to the employee code and its id to the employee
                // id, as shown; requestLateByEmployee later sends that employee id.
                lateEarly.setEmpCode(attendance.getInt_empid());
                lateEarly.setEmpId(attendance.getId());
                lateEarly.setAttendanceDate(attendance.getDt_attdate());

                Calendar cal = Calendar.getInstance();
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                cal.setTime(DateFormats.dateOnly.parse(attendance.getDt_attdate()));
                binding.datePicker.setDate(cal);
                binding.datePicker.setEnabled(false);
                binding.employeeSearch.setEnabled(false);
                // The attendance's late time is parsed as HH:mm and shown through
                // DateFormats.hourMinuteLabel.
                binding.nameInput.setText(DateFormats.hourMinuteLabel.format(formatter.parse(attendance.getDt_late())));

                // An already filed late permission is loaded from the server instead
                if (attendance.getStr_late_allowed() != null){
                    isEdit = true;
                    requestLateByEmployee();
                    // Returning here skips the date listener and the delete-rights check below;
                    // populateForm applies the rights once request 59 answers.
                    return;
                }

                setContainerHighlight(true);
            } else {
                if (isEdit) {
                    // With no attendance record in edit mode, the record is fetched by notifAppId
                    // and populateForm finishes the setup, so the code below is skipped.
                    fetchLateRecord();
                    return;
                }
                setContainerHighlight(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fills the form from lateEarly for an edit that reached this point without an early
        // return; unlike populateForm, only the edit right is checked here, not the status.
        if (isEdit) {
            binding.employeeSearch.setEnabled(false);
            binding.reasonInput.setText(lateEarly.getReason());

            Calendar cal = Calendar.getInstance();

            binding.header.setTitle("Update Late Permission");

            try {
                cal.setTime(DateFormats.dateOnly.parse(lateEarly.getAttendanceDate()));
                binding.datePicker.setDate(cal);

                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm");
                Date date = formatter.parse(lateEarly.getHours());
                binding.nameInput.setText(formatter2.format(date));
            } catch (ParseException pe) {
            }
            if (!AppUtils.getLoginInfo().getRightByKey("late").isEditAllowed()) {
                binding.footer.setUpdateVisible(false);
                binding.employeeSearch.setEnabled(false);
                binding.datePicker.setEnabled(false);
                binding.reasonInput.setEnabled(false);
                binding.header.setTitle("Late Permission");
            }
        }

        // Each newly picked date clears the shown late time and asks the server for the new one;
        // clearing the date only clears it.
        binding.datePicker.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateSet(int viewId, Calendar date) {
                binding.nameInput.setText("");
                requestLateHours();
            }

            @Override
            public void onDateCleared(int viewId) {
                binding.nameInput.setText("");
            }
        });

        if (!AppUtils.getLoginInfo().getRightByKey("late").isDeleteAllowed())
            binding.footer.setDeleteVisible(false);

    }


    @Override
    public void onDeleteClicked() {
        AppUtils.showConfirmDialog(context, "Delete Application", "Are you sure you want to delete this application?", "YES",
                "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        if(AppUtils.checkNetwork(context, true)) {
                            AppUtils.showProgress(context, false);
                            JSONObject params = new JSONObject();
                            try {
                                params.put("id", lateEarly.getId());
                                params.put("str_type", "L");
                                ApiClient.deleteApplication(context, 20, params, ApplyLatePermissionActivity.this);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNegativeClicked(int requestCode) {
                    }

                    @Override
                    public void onNeutralClicked(int requestCode) {
                        PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                    }
                }, -1, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initViews, which uses it throughout; the window is then made
        // full width with a height that fits its content.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_late_permission);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    @Override
    public void onError(int requestId, VolleyError error) {
        // Handles transport failures for every request id alike with one generic alert.
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    /**
     * Copies the form into lateEarly; the caller must have run validateForm, since a missing
     * employee would fail here. Hours are sent as shown, in HH:mm, and the type is always "L".
     */
    public void fillRequestFromForm() {
        lateEarly.setEmpId(binding.employeeSearch.getSelectedEmployee().getId());
        lateEarly.setAttendanceDate(binding.datePicker.getDateInApiString());
        lateEarly.setHours(binding.nameInput.getText());
        lateEarly.setReason(binding.reasonInput.getText().toString().trim());
        lateEarly.setType("L");
    }

    /**
     * Loads a saved late permission by notifAppId through request 59, whose reply runs
     * populateForm.
     */
    public void fetchLateRecord(){
        try {
            JSONObject obj = new JSONObject();
            obj.put("id", notifAppId);
            ApiClient.getApplicationById(context, 59, obj, this);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
