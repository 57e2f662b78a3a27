/*
 * Shows a form for an employee's early-leave application (type "E"), and lets the user create,
 * view, update or delete it. initView reads the intent extras to choose how to start. An
 * attendance row pre-fills the employee, date and early time, while a notification or serialized
 * application loads an existing record by id; otherwise the form starts blank. Each server call
 * passes a request code and this activity as callback, and onApiResponse branches on that code.
 * The fields lateEarly, attendance, isEdit, fromNotification and notifAppId carry state between
 * initView, the callbacks and populateForm.
 */
package com.calvoria.biotworld.activity.applications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.SearchDialogBinding;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.EmployeeListBinder;
import com.calvoria.biotworld.dialog.EmployeeListView;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

/**
 * Registers itself as the listener for the header, footer and employee search views and as the
 * callback for every ApiClient request it sends.
 */
public class ApplyEarlyPermissionActivity extends AppCompatActivity implements CloseListener, ScrollStateListener,
        EmployeeListView, ApiCallback {
    SearchDialogBinding binding;
    /**
     * True once the screen refers to an existing application; it drives the footer mode and which
     * id onEmployeeListLoaded selects.
     */
    boolean isEdit;
    Context context;
    /**
     * The application being built or edited; onSubmitClicked replaces it with a new instance and a
     * request-59 reply overwrites it with the server copy.
     */
    LateEarlyResponse.LateEarly lateEarly;
    GetAttendanceResponse.Attendance attendance;
    boolean fromNotification;
    /**
     * Application id sent by fetchById, taken either from the notif_app_id extra or from the id
     * inside the APPLICATION_MODEL JSON.
     */
    int notifAppId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_early_permission);
        // Keeps the window full width but only as tall as its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        initView();

        AppUtils.keepScreenOn(this);
    }

    @Override
    public void onDeleteClicked() {
        // NO does nothing. YES checks the network, shows progress and sends the delete with the
        // loaded application's id and type "E", so lateEarly must already hold a loaded record.
        AppUtils.showConfirmDialog(context, "Delete Application", "Are you sure you want to delete this application?",
                "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        if (AppUtils.checkNetwork(context, true)) {
                            AppUtils.showProgress(context, false);
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("id", lateEarly.getId());
                                jsonObject.put("str_type", "E");
                                // The delete request goes out from the onPositiveClicked callback,
                                // and its reply arrives as request 20.
                                ApiClient.deleteApplication(context, 20, jsonObject, ApplyEarlyPermissionActivity.this);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNegativeClicked(int requestCode) {
                    }
                }, -1, false);
    }

    public void initView() {
        context = this;
        // The content stays hidden until a branch below has its data; branches that wait for a
        // server reply return early and leave the reveal to populateForm.
        setFormVisible(false);
        binding.header.setOnHeaderActionClickListener(this);
        binding.footer.setOnFooterActionClicked(this);
        binding.footer.setModeFlags(false, false);
        binding.employeeSearch.setOnSearchEmployeeClickListener(this);

        Bundle bundle = getIntent().getExtras();
        try {
            // A missing IS_EDIT key reads as false.
            isEdit = bundle.getBoolean("IS_EDIT");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Either a notification caller or a serialized application model forces edit mode. The id
        // comes from notif_app_id when no model string is given, and otherwise from the parsed
        // model.
        if ("caller_notification".equals(bundle.getString("caller")) || bundle.getString("APPLICATION_MODEL") != null) {
            fromNotification = true;
            isEdit = true;
            notifAppId = bundle.getString("APPLICATION_MODEL") == null ? bundle.getInt("notif_app_id")
                    : AppUtils.getGson().fromJson(bundle.getString("APPLICATION_MODEL"), LateEarlyResponse.LateEarly.class).getId();
        }
        binding.footer.setModeFlags(isEdit, false);
        try {
            String attendanceModel = bundle.getString("ATTENDANCE_MODEL");
            // Gson returns null for a null string, so a missing ATTENDANCE_MODEL extra falls
            // through to the isEdit or blank-form branches.
            attendance = AppUtils.getGson().fromJson(attendanceModel, GetAttendanceResponse.Attendance.class);
            if (attendance != null) {
                lateEarly = new LateEarlyResponse.LateEarly();

                // The employee code takes the row's int_empid and the employee id takes the row's
                // id; fetchLateHours later sends that id as id_employee.
                lateEarly.setEmpCode(attendance.getInt_empid());
                lateEarly.setEmpId(attendance.getId());

                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                // The attendance row fixes the date and the employee, so both pickers are
                // disabled.
                calendar.setTime(DateFormats.dateOnly.parse(attendance.getDt_attdate()));
                binding.datePicker.setDate(calendar);
                binding.datePicker.setEnabled(false);

                binding.employeeSearch.setEnabled(false);

                // dt_early is read as "HH:mm" and redisplayed through hourMinuteLabel, so a stored
                // 17:30 comes back in that label format.
                Date timeOnlydtsearch = timeFormat.parse(attendance.getDt_early());
                binding.inputField.setText(DateFormats.hourMinuteLabel.format(timeOnlydtsearch));

                // A non-null early-allowed value means an application already exists for this row,
                // so it is looked up by employee and date. The return skips the date listener and
                // delete-right setup below on this path.
                if (attendance.getStr_early_allowed() != null) {
                    isEdit = true;
                    fetchLateHours();
                    return;
                } else {
                    setFormVisible(true);
                }
            } else if (isEdit) {
                fetchById();
                return;
            } else {
                setFormVisible(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Picking a new date clears the early time and requests it again for the selected employee
        // (request 21); clearing the date only empties it.
        binding.datePicker.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateSet(int viewId, Calendar calendar) {
                binding.inputField.setText("");
                fetchEarlyHours();
            }

            @Override
            public void onDateCleared(int viewId) {
                binding.inputField.setText("");
            }
        });
        // Hides delete when the login's "early" right does not allow deletion.
        if (!AppUtils.getLoginInfo().getRightByKey("early").isDeleteAllowed())
            binding.footer.setDeleteVisible(false);
    }

    /**
     * Checks all four inputs without stopping at the first failure, so every empty field shows its
     * error at once. The early-time field is filled from the server, so its absence is reported as
     * an alert instead of a field error.
     */
    public boolean validateInput() {
        boolean isValid = true;
        if (!binding.employeeSearch.isSelected()) {
            isValid = false;
            binding.employeeSearch.setError(binding.employeeSearch.getHint() + " can't be empty");
        }
        if (!binding.datePicker.isSelected()) {
            isValid = false;
            binding.datePicker.setError(binding.datePicker.getHint() + " can't be empty");
        }
        if (binding.secondInputField.getText().trim().isEmpty()) {
            isValid = false;
            binding.secondInputField.setError(binding.secondInputField.getHint() + " can't be empty");
        }
        if (binding.inputField.getText().trim().isEmpty()) {
            isValid = false;
            AppUtils.showAlert(context, "No late hours found on selected date");
        }
        return isValid;
    }

    public void fillModel() {
        // Needs a selected employee, which validateInput checks first. The hours value is the
        // displayed text, for example "17:30", and the reason is trimmed.
        lateEarly.setEmpId(binding.employeeSearch.getSelectedEmployee().getId());
        lateEarly.setAttendanceDate(binding.datePicker.getDateInApiString());
        lateEarly.setHours(binding.inputField.getText());
        lateEarly.setReason(binding.secondInputField.getText().toString().trim());
        lateEarly.setType("E");
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onSubmitClicked() {
        if (validateInput()) {
            if (AppUtils.checkNetwork(context, true)) {
                AppUtils.showProgress(context, false);
                // A fresh model has no id, so saving it (request 18) creates a new application.
                // onUpdateClicked keeps the loaded model and its id, so request 19 updates it.
                lateEarly = new LateEarlyResponse.LateEarly();
                fillModel();
                ApiClient.saveLateEarly(context, 18, lateEarly, this);
            }
        }
    }

    @Override
    public void onUpdateClicked() {
        if (validateInput()) {
            if (AppUtils.checkNetwork(context, true)) {
                AppUtils.showProgress(context, false);
                fillModel();
                ApiClient.saveLateEarly(context, 19, lateEarly, this);
            }
        }
    }

    @Override
    public void onEmployeeSelected(EmployeeListResponse.EmployeeData employeeData) {
        // Unselects the date, so validateInput fails until a date is picked again. Picking it runs
        // fetchEarlyHours for the new employee.
        binding.datePicker.setSelected(false);
    }

    @Override
    public void onSelectionCleared() {
        EmployeeListBinder.dispatchSelectionCleared(this);
    }

    /**
     * Runs when the search view reports its list loaded, and is also called from populateForm when
     * the screen was opened from a notification. Any failure, such as lateEarly still being null,
     * is only logged.
     */
    @Override
    public void onEmployeeListLoaded() {
        // Edit mode selects by the application's employee id; otherwise the attendance row's
        // int_empid is used.
        try {
            if (isEdit) {
                binding.employeeSearch.setSelectedId(lateEarly.getEmpId());
            } else {
                if (attendance != null) {
                    binding.employeeSearch.setSelectedEmpId(attendance.getInt_empid());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceUnavailable(int what, String error) {
        ApiCallbacks.notifyServiceUnavailable(this, what, error);
    }

    @Override
    public void onApiResponse(int what, String respose) {
        // Progress is dismissed on every reply, including codes 21 and 59, which never showed it.
        AppUtils.dismissProgress();
        switch (what) {
            // Save, update and delete share handling. Status 200 toasts the server message,
            // returns RESULT_OK and closes; any other status shows the message and keeps the
            // screen open. Unparseable replies are only logged.
            case 18:
            case 19:
            case 20:
                try {
                    JSONObject jsonObject = new JSONObject(respose);
                    if (jsonObject.getInt("status_code") == 200) {
                        AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Application lookup from fetchLateHours or fetchById. On 200 the "data" string is
            // parsed into lateEarly and shown; otherwise a single-button alert closes the screen
            // when OK is tapped.
            case 59:
                try {
                    JSONObject obect = new JSONObject(respose);
                    if (obect.getInt("status_code") == 200) {
                        String content = obect.getString("data");
                        lateEarly = AppUtils.getGson().fromJson(content, LateEarlyResponse.LateEarly.class);
                        if (lateEarly != null) {
                            isEdit = true;
                            populateForm();
                        }
                    } else {
                        AppUtils.showConfirmDialog(context, "Alert", obect.getString("message"),
                                "OK", null, new PageEventListener() {
                                    @Override
                                    public void onPositiveClicked(int requestCode) {
                                        finish();
                                    }
                                }, -1, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Attendance detail: only the first array element is read, its dt_early parsed as
            // "yyyy-MM-dd HH:mm" with just the time shown, so a value ending 17:45 displays
            // "17:45". An empty array throws and is logged, leaving the field empty.
            case 21:
                try {
                    JSONObject jsonObject = new JSONObject(respose);
                    if (jsonObject.getInt("status_code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        JSONObject data = jsonArray.getJSONObject(0);
                        String late = data.getString("dt_early");
                        if (late != null && !late.isEmpty()) {
                            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            Date date = format.parse(late);
                            binding.inputField.setText(timeFormat.format(date));
                        }
                    } else {
                        binding.inputField.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(int what, VolleyError error) {
        // Every request code gets the same generic alert; the screen stays open.
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    /**
     * Looks up the existing early application by type "E", the employee id set in initView and the
     * picked date, and replies as request 59. Nothing is sent while no date is selected.
     */
    public void fetchLateHours() {
        if (binding.datePicker.isSelected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("str_type", "E");
                jsonObject.put("id_employee", lateEarly.getEmpId());
                jsonObject.put("dt_attendance_date", binding.datePicker.getDateInApiString());
                ApiClient.getApplicationById(context, 59, jsonObject, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void fetchEarlyHours() {
        // Cleared first, so a failed or skipped request leaves no stale time from an earlier date.
        binding.inputField.setText("");
        // Without a selected employee no request goes out and the field stays empty, which
        // validateInput reports on submit.
        if (binding.employeeSearch.isSelected()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("int_empid", binding.employeeSearch.getSelectedEmployee().getId());
                jsonObject.put("dt_attdate", binding.datePicker.getDateInApiString());
                ApiClient.getAttendanceDetail(context, 21, jsonObject, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the application by notifAppId alone; the reply goes through the same request-59 branch
     * as fetchLateHours.
     */
    public void fetchById() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", notifAppId);
            ApiClient.getApplicationById(context, 59, jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form from the loaded lateEarly and then applies rights and status rules. Later
     * rules override earlier ones, so the admin block below wins over the checks above it.
     */
    public void populateForm() {
        binding.footer.setModeFlags(isEdit, false);
        binding.employeeSearch.setEnabled(false);
        binding.secondInputField.setText(lateEarly.getReason());
        Calendar calendar = Calendar.getInstance();

        binding.header.setTitle("Update Early Permission");
        try {
            calendar.setTime(DateFormats.dateOnly.parse(lateEarly.getAttendanceDate()));
            binding.datePicker.setDate(calendar);
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            // Stored hours use "HH:mm:ss" and are shown as "HH:mm", for example 01:30:00 becomes
            // "01:30". Any parse failure is ignored, leaving the date or time unset.
            Date date = timeFormat.parse(lateEarly.getHours());
            binding.inputField.setText(format.format(date));
        } catch (Exception e) {
        }
        // Only status "A" combined with the edit right keeps the form editable; otherwise update
        // is hidden, all inputs are locked and the title drops "Update".
        if (!AppUtils.getLoginInfo().getRightByKey("early").isEditAllowed() ||
                !lateEarly.getStatus().equals("A")) {
            binding.footer.setUpdateVisible(false);
            binding.employeeSearch.setEnabled(false);
            binding.datePicker.setEnabled(false);
            binding.secondInputField.setEnabled(false);
            binding.header.setTitle("Early Permission");
        }
        if (!AppUtils.getLoginInfo().getRightByKey("early").isDeleteAllowed() ||
                !lateEarly.getStatus().equals("A")) {
            binding.footer.setDeleteVisible(false);
        }
        binding.footer.showStatus(lateEarly.getStatus(),lateEarly.getRemark(), lateEarly.getPendingAt(), lateEarly.getApprovedBy());
        // Selects the application's employee now that lateEarly has been loaded.
        if (fromNotification) {
            onEmployeeListLoaded();
        }

        // For admins, status "S" brings back update, delete and the reason field, and status "G"
        // brings back delete only.
        if (AppUtils.isAdminUser()) {
            if(lateEarly.getStatus().equals("S")) {
                binding.footer.setDeleteVisible(true);
                binding.footer.setUpdateVisible(true);
                binding.secondInputField.setEnabled(true);
            } else if(lateEarly.getStatus().equals("G")) {
                binding.footer.setDeleteVisible(true);
            }
        }
        // Revealed last, after every field and button state is set.
        setFormVisible(true);
    }


    /**
     * Uses context for the colour lookup, so it must run after initView assigns context. Hidden
     * content also gets the transperant background, while visible content gets white.
     */
    public void setFormVisible(boolean visible) {
        if(visible) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorWhite));
        } else  {
            binding.contentLayout.setVisibility(View.GONE);
            binding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.transperant));
        }
    }
}
