/*
 * Runs a form for a leave adjustment: an employee, a date, a signed amount picked from a list, and
 * a reason. initViews builds the list of amounts, reads IS_EDIT, APPLICATION_MODEL and
 * ATTENDANCE_MODEL from the intent, and prefills and locks fields for an edit or for an attendance
 * record. Submit, update and delete are each sent with a request id; onApiResponse closes the
 * activity with RESULT_OK when the server returns status_code 200. Edit and delete rights are
 * checked under the "empleaveadjust" key.
 */
package com.calvoria.biotworld.activity.applications;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.EmployeeSearchDialogBinding;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.EmployeeListBinder;
import com.calvoria.biotworld.dialog.EmployeeListView;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.ScrollStateListener;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.model.response.GetAttendanceResponse;
import com.calvoria.biotworld.model.response.LeaveAdjustResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for creating, updating or deleting a leave adjustment. Request ids: 18 saves a new one, 19
 * updates, 20 deletes; other ids reaching onApiResponse are ignored.
 */
public class ApplyLeaveAdjustActivity extends AppCompatActivity implements CloseListener, ScrollStateListener, EmployeeListView, ApiCallback {

    Context context;
    EmployeeSearchDialogBinding binding;
    /**
     * The record being edited, parsed from APPLICATION_MODEL, or a fresh one made on submit.
     */
    LeaveAdjustResponse.LeaveAdjust leaveAdjust;
    boolean isEdit = false;
    GetAttendanceResponse.Attendance attendance;
    /**
     * Amounts offered by the spinner as strings, indexed in the order initViews adds them;
     * fillRequestFromForm parses the chosen one back to a double.
     */
    ArrayList<String> adjustValues = new ArrayList<>();

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onUpdateClicked() {
        // Reuses the loaded leaveAdjust so its id is sent with the update (request 19).
        if (validateForm() && AppUtils.checkNetwork(context, true)) {
            AppUtils.showProgress(context, false);
            fillRequestFromForm();
            ApiClient.saveLeaveAdjust(context, 19, leaveAdjust, this);
        }
    }

    @Override
    public void onEmployeeSelected(EmployeeListResponse.EmployeeData employeeData) {
        // Unselects the date when a new employee is chosen, so a date must be picked again before
        // validateForm passes.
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
            // A new object so that no id from a loaded record goes with a new submission (request
            // 18).
            leaveAdjust = new LeaveAdjustResponse.LeaveAdjust();
            fillRequestFromForm();
            ApiClient.saveLeaveAdjust(context, 18, leaveAdjust, this);
        }
    }

    @Override
    public void onSelectionCleared() {
        EmployeeListBinder.dispatchSelectionCleared(ApplyLeaveAdjustActivity.this);
    }

    @Override
    public void onEmployeeListLoaded() {
        try {
            // In edit mode the employee comes from the loaded record's getIdEmpPk; otherwise from
            // the attendance record. Failures are printed and ignored.
            if (isEdit) {
                binding.searchView.setSelectedEmpId(leaveAdjust.getIdEmpPk());
            } else if (attendance != null) {
                binding.searchView.setSelectedEmpId(attendance.getInt_empid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiResponse(int requestId, String response) {
        // Progress is dismissed for every reply; a reply with any id other than 18, 19 or 20 does
        // nothing else.
        AppUtils.dismissProgress();
        switch (requestId) {
            case 18:
            case 19:
            case 20:
                try {
                    JSONObject object = new JSONObject(response);
                    // A code other than 200 shows the server message and keeps the form open for
                    // another try.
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
        }
    }

    public void initViews() {
        context = this;
        binding.header.setOnHeaderActionClickListener(this);
        binding.footer.setOnFooterActionClicked(this);
        binding.footer.setModeFlags(false, false);
        binding.searchView.setOnSearchEmployeeClickListener(this);

        // Adjustment quantities from -180 to below 180 in steps of 0.5
        for (int i = -180; i < 0; i++) {
            adjustValues.add(String.valueOf(i));
            adjustValues.add(String.valueOf(i + 0.5));
        }
        for (int i = 0; i < 180; i++) {
            if (i != 0)
                adjustValues.add(String.valueOf(i));
            adjustValues.add(String.valueOf(i + 0.5));
        }
        adjustValues.remove(adjustValues.size() - 1);

        // The list must be complete before any setSelection call below.
        binding.spinner.setData(adjustValues);

        Bundle extras = getIntent().getExtras();
        try {
            isEdit = extras.getBoolean("IS_EDIT");
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.footer.setModeFlags(isEdit, false);

        String leaveJson = extras.getString("APPLICATION_MODEL");
        if (leaveJson != null && !leaveJson.isEmpty()) {
            // In edit mode this object supplies every prefilled value, so the edit branch expects
            // APPLICATION_MODEL to be present.
            leaveAdjust = new Gson().fromJson(leaveJson, LeaveAdjustResponse.LeaveAdjust.class);
        }
        if (isEdit) {
            binding.searchView.setEnabled(false);
            binding.inputField.setText(leaveAdjust.getStrReason());

            Calendar cal = Calendar.getInstance();

            binding.header.setTitle("Update Leave Adjustment");

            try {
                cal.setTime(DateFormats.dateOnly.parse(leaveAdjust.getDtAdjustment()));
                binding.datePicker.setDate(cal);
            } catch (ParseException pe) {
            }
            try {
                // Each pass checks indices i*2 and i*2+1 for the stored amount by double equality;
                // e.g. 1.5 is found at i = 181, index 362. An amount not in the list ends the
                // search through the caught index exception, keeping the spinner's current
                // selection.
                for (int i = 0; i < adjustValues.size(); i++) {
                    if (Double.parseDouble(adjustValues.get(i * 2)) == leaveAdjust.getDecAdjqty()) {
                        binding.spinner.setSelection(i * 2);
                        break;
                    } else if (Double.parseDouble(adjustValues.get(i * 2 + 1)) == leaveAdjust.getDecAdjqty()) {
                        binding.spinner.setSelection(i * 2 + 1);
                        break;
                    }
                }
            } catch (Exception e) {

            }
        } else {
            try {
                // An attendance record fixes the date and employee, so both are locked.
                String leaveJson2 = extras.getString("ATTENDANCE_MODEL");
                attendance = AppUtils.getGson().fromJson(leaveJson2, GetAttendanceResponse.Attendance.class);
                if (attendance != null) {
                    Calendar cal = Calendar.getInstance();
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                    cal.setTime(DateFormats.dateOnly.parse(attendance.getDt_attdate()));
                    binding.datePicker.setDate(cal);
                    binding.datePicker.setEnabled(false);
                    binding.searchView.setEnabled(false);
                }

                // The default is 718 / 2 + 1 = 360, which is "0.5", the first positive amount.
                binding.spinner.setSelection((adjustValues.size() / 2) + 1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Without the edit right, an opened record becomes read-only and its title drops "Update";
        // the delete check below runs in every mode.
        if (isEdit) {
            if (!AppUtils.getLoginInfo().getRightByKey("empleaveadjust").isEditAllowed()) {
                binding.footer.setUpdateVisible(false);
                binding.searchView.setEnabled(false);
                binding.datePicker.setEnabled(false);
                binding.inputField.setEnabled(false);
                binding.header.setTitle("Leave Adjustment");
            }
        }
        if (!AppUtils.getLoginInfo().getRightByKey("empleaveadjust").isDeleteAllowed())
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
                                // Only the record id is sent with the delete (request 20).
                                params.put("id", leaveAdjust.getId());
                                ApiClient.deleteApplication(context, 20, params, ApplyLeaveAdjustActivity.this);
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_leave_adjust);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    @Override
    public void onError(int requestId, VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    public void fillRequestFromForm() {
        // validateForm must pass first, since a missing employee or selection would fail here; the
        // chosen amount string is parsed back, e.g. "-0.5" becomes -0.5.
        leaveAdjust.setIdEmployee(binding.searchView.getSelectedEmployee().getId());
        leaveAdjust.setDtAdjustment(binding.datePicker.getDateInApiString());
        leaveAdjust.setDecAdjqty(Double.parseDouble(binding.spinner.getSelectedItem()));
        leaveAdjust.setStrReason(binding.inputField.getText().toString().trim());
    }

    /**
     * Checks all four fields, marking each failing one, and returns true only when none failed.
     */
    public boolean validateForm() {
        boolean isError = false;
        if (!binding.searchView.isSelected()) {
            binding.searchView.setError(binding.searchView.getHint() + " can't be empty");
            isError = true;
        }
        if (!binding.datePicker.isSelected()) {
            binding.datePicker.setError(binding.datePicker.getHint() + " can't be empty");
            isError = true;
        }
        if (binding.inputField.getText().trim().isEmpty()) {
            binding.inputField.setError(binding.inputField.getHint() + " can't be empty");
            isError = true;
        }
        if (!binding.spinner.isSelected()) {
            binding.spinner.setError(binding.spinner.getHint() + " can't be empty");
            isError = true;
        }
        return !isError;
    }
}
