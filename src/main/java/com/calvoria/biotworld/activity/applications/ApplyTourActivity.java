/*
 * Builds a dialog-sized form for one tour application and sends it to the server. initViews reads
 * the launch extras and picks one of three starts: a blank new form, a form prefilled from an
 * attendance record, or an edit form whose tour is fetched from the server. The fetched tour
 * reaches onApiResponse, and populateForm copies it into the views and decides which footer
 * actions show. Submit and update validate the form, copy it into leaveTour through
 * fillTourFromForm and save it. leaveTour is the shared state that populateForm, update and delete
 * all read, so it must be set before they run.
 */
package com.calvoria.biotworld.activity.applications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.DatePickerDialogBinding4;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.EmployeeListBinder;
import com.calvoria.biotworld.dialog.EmployeeListView;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.ScrollStateListener;
import com.calvoria.biotworld.dialog.SwitchDispatcher;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.model.response.GetAttendanceResponse;
import com.calvoria.biotworld.model.response.LeaveResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.util.Calendar;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for creating, viewing, updating or deleting one tour entry of type "T". Footer actions
 * map to requests: submit creates (18), update updates (19) and delete deletes (20). Both tour
 * lookups use 59, and their result refills the form.
 */
public class ApplyTourActivity extends AppCompatActivity
        implements CloseListener, ScrollStateListener,
        EmployeeListView,
        ApiCallback {
    DatePickerDialogBinding4 binding;
    /**
     * Tour being shown or edited. A submit replaces it with a new object, and each successful
     * lookup replaces it with the parsed server data.
     */
    LeaveResponse.LeaveTour leaveTour;
    Context context;
    /**
     * Set only for notification or list launches, and makes populateForm reselect the employee in
     * the picker.
     */
    boolean fromNotification;
    boolean isEdit;
    /**
     * Parsed from ATTENDANCE_MODEL. When it is non-null, both dates start on its date and the
     * employee picker is disabled.
     */
    GetAttendanceResponse.Attendance attendance;
    /**
     * Id sent by fetchTourById. It comes from notif_app_id or from the id inside
     * APPLICATION_MODEL.
     */
    int notifAppId;

    /**
     * Looks up the tour of leaveTour's employee that starts on the chosen from-date. With no
     * from-date selected it sends nothing, and the form stays hidden.
     */
    public void fetchTourByDate() {
        if (binding.fromDate.isSelected()) {
            JSONObject object = new JSONObject();
            try {
                object.put("str_type", "T");
                object.put("id_employee", leaveTour.getEmpId());
                object.put("dt_fromdate", binding.fromDate.getDateInApiString());
                ApiClient.getApplicationById(context, 59, object, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * AppUtils.daysBetween over the two picked dates. fillTourFromForm stores the result as the
     * leave quantity.
     */
    public double getDurationDays() {
        return AppUtils.daysBetween(binding.fromDate.getDate(), binding.toDate.getDate());
    }

    /**
     * Copies leaveTour into the views and decides what can be edited. Order matters here: the
     * rights and status checks first lock fields, then the admin branch may reopen some, and only
     * then is the container shown.
     */
    public void populateForm() {
        binding.footer.setModeFlags(isEdit, false);
        binding.employee.setEnabled(false);
        binding.reason.setText(leaveTour.getReason());
        Calendar calendar = Calendar.getInstance();
        binding.header.setTitle("Update Tour");
        try {
            // One Calendar serves both dates. If the from-date fails to parse, neither picker is
            // set and no error is shown.
            calendar.setTime(DateFormats.dateOnly.parse(leaveTour.getFromDate()));
            binding.fromDate.setDate(calendar);
            calendar.setTime(DateFormats.dateOnly.parse(leaveTour.getToDate()));
            binding.toDate.setDate(calendar);
        } catch (ParseException e) {
        }

        // The form stays editable only when the user's tour right allows editing and the status is
        // "A". In every other case all fields are locked, update is hidden and the title becomes
        // read-only.
        if (!AppUtils.getLoginInfo().getRightByKey("tour").isEditAllowed() || !leaveTour.getStatus().equals("A")) {
            binding.footer.setUpdateVisible(false);
            binding.employee.setEnabled(false);
            binding.fromDate.setEnabled(false);
            binding.toDate.setEnabled(false);
            binding.reason.setEnabled(false);
            binding.header.setTitle("Tour");
        }

        // Delete follows the same rule: it needs the delete right and status "A", unless the admin
        // branch below reopens it.
        if(!AppUtils.getLoginInfo().getRightByKey("tour").isDeleteAllowed() || !leaveTour.getStatus().equals("A")){
            binding.footer.setDeleteVisible(false);
        }

        // The footer shows status, remark, pending-at and approved-by whatever the status and
        // rights are.
        binding.footer.showStatus(leaveTour.getStatus(), leaveTour.getRemark(), leaveTour.getPendingAt(), leaveTour.getApprovedBy());

        // For notification launches, the employee is only known now, so onEmployeeListLoaded is
        // called to select it in the picker.
        if (fromNotification) {
            onEmployeeListLoaded();
        }

        // For admin users the status decides what is reopened. With "S", update, delete, to-date
        // and reason return; with "G", only delete returns. The from-date and employee stay locked
        // in both cases.
        if (AppUtils.isAdminUser()) {
            if (leaveTour.getStatus().equals("S")) {
                binding.footer.setDeleteVisible(true);
                binding.footer.setUpdateVisible(true);
                binding.toDate.setEnabled(true);
                binding.reason.setEnabled(true);
            } else if (leaveTour.getStatus().equals("G")) {
                binding.footer.setDeleteVisible(true);
            }
        }

        setHighlight(true);
    }

    /**
     * Shows the form on white, or hides it on a transparent background. initViews hides it until a
     * lookup fills it or no lookup is needed.
     */
    public void setHighlight(boolean highlight) {
        if (highlight) {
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
     * Checks all four inputs rather than stopping at the first failure, so every empty field shows
     * its own error at once. Returns false if any of them is empty.
     */
    public boolean validateForm() {
        boolean valid = true;

        if (!binding.employee.isSelected()) {
            binding.employee.setError(binding.employee.getHint() + " can't be empty");
            valid = false;
        }

        if (!binding.fromDate.isSelected()) {
            binding.fromDate.setError(binding.fromDate.getHint() + " can't be empty");
            valid = false;
        }

        if (!binding.toDate.isSelected()) {
            binding.toDate.setError(binding.toDate.getHint() + " can't be empty");
            valid = false;
        }

        // A reason made only of spaces counts as empty.
        if (binding.reason.getText().trim().isEmpty()) {
            binding.reason.setError(binding.reason.getHint() + " can't be empty");
            valid = false;
        }

        return valid;
    }

    /**
     * fillTourFromForm writes into the loaded leaveTour without touching its id, so the update
     * request carries the id that was fetched.
     */
    @Override
    public void onUpdateClicked() {

        if(!validateForm()){
            return;
        }

        if (AppUtils.checkNetwork(context, true)) {
            // The progress shown here is dismissed in onApiResponse or onError.
            AppUtils.showProgress(context, false);
            fillTourFromForm();
            ApiClient.saveLeave(context, 19, leaveTour, this);
        }
    }

    @Override
    public void onEmployeeSelected(EmployeeListResponse.EmployeeData employee) {

    }

    @Override
    public void onServiceUnavailable(int type, String message) {
        ApiCallbacks.notifyServiceUnavailable(this, type, message);
    }

    /**
     * A fresh LeaveTour is built before copying the form, so fields from an earlier lookup or
     * attendance record are not sent with a new application.
     */
    @Override
    public void onSubmitClicked() {

        if(!validateForm()){
            return;
        }

        if (AppUtils.checkNetwork(context, true)) {
            AppUtils.showProgress(context, false);
            leaveTour = new LeaveResponse.LeaveTour();
            fillTourFromForm();
            ApiClient.saveLeave(context, 18, leaveTour, this);
        }
    }

    @Override
    public void onSelectionCleared() {
        EmployeeListBinder.dispatchSelectionCleared(this);
    }

    /**
     * Selects the employee once the picker's list is ready. In edit mode it uses leaveTour's
     * employee id; otherwise it uses the attendance employee, if there is one. Any exception here
     * is only logged.
     */
    @Override
    public void onEmployeeListLoaded() {

        try {
            if(isEdit){
                binding.employee.setSelectedId(leaveTour.getEmpId());
            }else{
                if(attendance!=null){
                    binding.employee.setSelectedEmpId(attendance.getInt_empid());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiResponse(int id, String response) {
        // Progress is dismissed first, whatever the request id.
        AppUtils.dismissProgress();
        switch (id) {
            case 18:
            case 19:
            case 20:
                try {
                    JSONObject object = new JSONObject(response);
                    // On 200 the screen closes with RESULT_OK so the caller can react. Any other
                    // code keeps the form open and shows the server's message in an alert.
                    if (object.getInt("status_code") == 200) {
                        AppUtils.showToast(context, object.getString("message"), Toast.LENGTH_LONG);
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        AppUtils.showAlert(context, object.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 59:
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("status_code") == 200) {
                        // The data field becomes a new LeaveTour that replaces the current one. A
                        // null result leaves the form unfilled.
                        leaveTour = AppUtils.getGson().fromJson(object.getString("data"), LeaveResponse.LeaveTour.class);
                        if(leaveTour!=null)
                            populateForm();
                    } else {
                        // A failed lookup shows a one-button alert whose OK closes the screen,
                        // since there is no tour to show.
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

    /**
     * Order matters: context must be set before setHighlight uses it, and isEdit is read before
     * the launch checks may force it to true and before setModeFlags.
     */
    public void initViews() {
        context = this;
        setHighlight(false);
        binding.header.setOnHeaderActionClickListener(this);
        binding.footer.setOnFooterActionClicked(this);
        binding.footer.setModeFlags(false, false);
        binding.employee.setOnSearchEmployeeClickListener(this);
        binding.employee.setInternetMust(true);

        Bundle extras = getIntent().getExtras();

        try {
            // If the flag is absent, isEdit stays false.
            isEdit = extras.getBoolean("IS_EDIT");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A notification launch (or a list's APPLICATION_MODEL) forces edit mode and loads the tour
        // by its id through fetchTourById.
        if ("caller_notification".equals(extras.getString("caller")) || extras.getString("APPLICATION_MODEL") != null) {
            fromNotification = true;
            isEdit = true;
            // The id comes from notif_app_id when APPLICATION_MODEL is absent; otherwise it is the
            // id of the tour parsed from that JSON.
            notifAppId = extras.getString("APPLICATION_MODEL") == null ? extras.getInt("notif_app_id")
                    : AppUtils.getGson().fromJson(extras.getString("APPLICATION_MODEL"), LeaveResponse.LeaveTour.class).getId();
        }

        binding.footer.setModeFlags(isEdit, false);
        binding.fromDate.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateSet(int viewId, Calendar calendar) {
                // Moving the from-date past the to-date clears the to-date. For example, a
                // from-date of the 10th with a to-date of the 8th clears the to-date, and the
                // to-date picker then cannot go before the 10th.
                if (binding.toDate.getDate().before(binding.fromDate.getDate())) {
                    binding.toDate.clearDate();
                }
                binding.toDate.setMinimumDate(binding.fromDate.getDate());
            }

            @Override
            public void onDateCleared(int viewId) {
                SwitchDispatcher.dispatchDateCleared(this, viewId);
            }
        });

        try {
            // A missing ATTENDANCE_MODEL parses to null and leads to the branch without
            // attendance.
            attendance = AppUtils.getGson().fromJson(extras.getString("ATTENDANCE_MODEL"), GetAttendanceResponse.Attendance.class);

            if (attendance != null) {
                leaveTour = new LeaveResponse.LeaveTour();
                leaveTour.setEmpCode(attendance.getInt_empid());
                leaveTour.setEmpId(attendance.getId());

                // Both pickers start on the attendance date, which gives a one-day tour by
                // default. Only the to-date can move, and never before that date.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateFormats.dateOnly.parse(attendance.getDt_attdate()));

                binding.fromDate.setDate(calendar);
                binding.toDate.setDate(calendar);
                binding.toDate.setMinimumDate(calendar);

                binding.fromDate.setEnabled(false);
                binding.employee.setEnabled(false);
                // A non-empty tint_tour switches to edit mode and looks up the tour by this date.
                // Otherwise a blank form is shown at once.
                if (attendance.getTint_tour() != null && !attendance.getTint_tour().isEmpty()) {
                    isEdit = true;
                    fetchTourByDate();
                } else {
                    setHighlight(true);
                }
            } else {
                // Without attendance, a tour is loaded only in edit mode, using notifAppId, which
                // is set above for notification and list launches.
                if (isEdit) {
                    fetchTourById();
                } else {
                    setHighlight(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Here delete is hidden by the right alone; populateForm later also applies the status
        // check and the admin override.
        if(!AppUtils.getLoginInfo().getRightByKey("tour").isDeleteAllowed()) {
            binding.footer.setDeleteVisible(false);
        }
    }

    /**
     * Deletes only after the user confirms with YES, sending leaveTour's id. The reply comes back
     * through onApiResponse, and NO does nothing.
     */
    @Override
    public void onDeleteClicked() {
        AppUtils.showConfirmDialog(context, "Delete Application", "Are you sure you want to delete this application?", "YES", "NO", new PageEventListener() {
            @Override
            public void onPositiveClicked(int requestCode) {
                if (AppUtils.checkNetwork(context, true)) {
                    AppUtils.showProgress(context, false);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", leaveTour.getId());
                        object.put("str_type", "T");
                        // ApplyTourActivity.this is passed because plain this here is the dialog
                        // listener, not the ApiCallback.
                        ApiClient.deleteApplication(context, 20, object, ApplyTourActivity.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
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
        // binding must exist before initViews, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_tour);
        // Full width with wrapped height, so the screen appears as a sheet over the previous one.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    /**
     * Any network failure, for any request id, only shows a generic alert. The form stays open, so
     * the user can try again.
     */
    @Override
    public void onError(int id, VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    /**
     * Overwrites the editable fields of leaveTour, which must already be non-null, trims the
     * reason and fixes the type to "T".
     */
    public void fillTourFromForm() {
        leaveTour.setEmpId(binding.employee.getSelectedEmployee().getId());
        leaveTour.setFromDate(binding.fromDate.getDateInApiString());
        leaveTour.setToDate(binding.toDate.getDateInApiString());
        leaveTour.setReason(binding.reason.getText().toString().trim());
        leaveTour.setLeaveQty(getDurationDays());
        leaveTour.setType("T");
    }

    /**
     * Lookup by notifAppId alone; unlike fetchTourByDate, it sends no type or employee.
     */
    public void fetchTourById() {
        try {
            JSONObject object = new JSONObject();
            object.put("id", notifAppId);
            ApiClient.getApplicationById(context, 59, object, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
