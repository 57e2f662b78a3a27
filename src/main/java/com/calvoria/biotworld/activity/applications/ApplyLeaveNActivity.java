/*
 * Drives a screen for applying for a leave, and for viewing, updating or deleting one that already
 * exists. initView reads the intent extras and chooses one of three starts: a blank form, a form
 * prefilled from an attendance record, or an existing application loaded from the server. Every
 * server reply comes back through onApiResponse, keyed by api id: 59 loads an application into
 * populateForm, 47 fills the balance field, and 18, 19 and 20 close the screen once a save, update
 * or delete succeeds. The shared fields leaveTour, isEdit, previousLeaveQty and quantityOptions
 * carry state between these callbacks, and the form stays hidden until the data it needs is ready.
 */
package com.calvoria.biotworld.activity.applications;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.LeaveDialogBinding;
import com.calvoria.biotworld.dialog.EmployeeListView;
import com.calvoria.biotworld.dialog.ScrollStateListener;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.ViewClickListener;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.model.response.GetAttendanceResponse;
import com.calvoria.biotworld.model.response.LeaveResponse;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The header, footer and employee search view call back into this activity, and ApiClient reports
 * results through onApiResponse and onError.
 */
public class ApplyLeaveNActivity extends AppCompatActivity implements CloseListener, ScrollStateListener, ApiCallback, EmployeeListView {

    LeaveDialogBinding binding;
    Context context;
    /**
     * True when an existing application is shown. It comes from IS_EDIT, a notification or
     * APPLICATION_MODEL, or an attendance record with tint_leave set, and it decides both the
     * footer mode and which id onEmployeeListLoaded selects.
     */
    boolean isEdit;
    /**
     * The application being shown or built. It is replaced by the api 59 reply and by
     * onSubmitClicked, and it stays null until then unless an attendance record created it.
     */
    LeaveResponse.LeaveTour leaveTour;
    GetAttendanceResponse.Attendance attendance;
    /**
     * When set, populateForm calls onEmployeeListLoaded itself so the loaded employee gets
     * selected.
     */
    boolean fromNotification;
    /**
     * Stays 0 unless the notification branch in initView sets it.
     */
    int notificationAppId;
    /**
     * A position here plus one is stored as the first/second half value, and populateForm selects
     * the stored value minus one.
     */
    ArrayList<String> halfOptions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ApplyLeaveNActivity.this, R.layout.activity_apply_leave_new);
        // Width fills the window and height wraps the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
        AppUtils.keepScreenOn(ApplyLeaveNActivity.this);
    }

    /**
     * Index 0 holds the count less half a day and index 1 holds the whole count. Code elsewhere
     * reads these positions, not the text.
     */
    ArrayList<String> quantityOptions = new ArrayList<>();
    /**
     * Added to the fetched balance so that, on update, the quantity the loaded application already
     * holds counts as available. A balance of 2.0 with 1.5 held shows "3.5".
     */
    double previousLeaveQty = 0;

    public void initView()
    {
        this.context = ApplyLeaveNActivity.this;
        // Kept hidden until a branch below or populateForm shows it.
        setFormVisible(false);

        binding.dpFrom.setInternetMust(true);
        binding.dpTo.setInternetMust(true);
        binding.searchEmployeeView.setInternetMust(true);
        binding.searchEmployeeView.setOnSearchEmployeeClickListener(this);
        binding.dialogHeader.setOnHeaderActionClickListener(this);
        binding.dialogFooter.setOnFooterActionClicked(this);
        // Set again once isEdit is final, after the notification check.
        binding.dialogFooter.setModeFlags(false, false);

        // Placeholder options; updateQuantityOptions replaces them once dates exist.
        quantityOptions.clear();
        quantityOptions.add("0.5");
        quantityOptions.add("1");

        binding.spinnerQty.setData(quantityOptions);

        halfOptions.clear();
        halfOptions.add("First Half");
        halfOptions.add("Second Half");
        binding.spinnerHalfPart.setData(halfOptions);

        Bundle bundle = getIntent().getExtras();

        try {
            // getBoolean returns false when IS_EDIT is absent.
            isEdit = bundle.getBoolean("IS_EDIT");
        } catch (Exception e){
            e.printStackTrace();
        }

        // A notification always opens an existing application by notif_app_id (a list passes it as
        // APPLICATION_MODEL), which fetchLeaveTourById sends as the id.
        if ("caller_notification".equals(bundle.getString("caller")) || bundle.getString("APPLICATION_MODEL") != null)
        {
            fromNotification = true;
            isEdit = true;
            notificationAppId = bundle.getString("APPLICATION_MODEL") == null ? bundle.getInt("notif_app_id")
                    : AppUtils.getGson().fromJson(bundle.getString("APPLICATION_MODEL"), LeaveResponse.LeaveTour.class).getId();
        }

        // Reflects isEdit as the notification check left it.
        binding.dialogFooter.setModeFlags(isEdit, false);

        setupListeners();

        try {

            String attendanceString = getIntent().getExtras().getString("ATTENDANCE_MODEL");
            // Gson returns null for a null string, so a missing ATTENDANCE_MODEL leads to the edit
            // or blank branch.
            attendance  = AppUtils.getGson().fromJson(attendanceString, GetAttendanceResponse.Attendance.class);

            if (attendance != null)
            {
                // fetchLeaveBalance falls back to leaveTour's employee id while binding.searchEmployeeView has
                // nothing selected, so this object must exist before that call.
                leaveTour = new LeaveResponse.LeaveTour();
                leaveTour.setEmpCode(attendance.getInt_empid());
                leaveTour.setEmpId(attendance.getId());
                Calendar calendar = Calendar.getInstance();
                // A date that fails to parse jumps to the catch below, which skips the rest of
                // this block and leaves the form hidden.
                calendar.setTime(DateFormats.dateOnly.parse(attendance.getDt_attdate()));
                // Both fetches below return early unless binding.dpFrom reports a selection, so the
                // dates are set first.
                binding.dpFrom.setDate(calendar);
                binding.dpTo.setDate(calendar);
                binding.dpTo.setMinimumDate(calendar);
                // The from date is fixed to the attendance day.
                binding.dpFrom.setEnabled(false);
                fetchLeaveBalance();
                binding.searchEmployeeView.setEnabled(false);
                if (attendance.getTint_leave()!=null && !attendance.getTint_leave().isEmpty())
                {
                    isEdit = true;
                    // Looks up the application recorded on that day by employee and date.
                    // populateForm shows the form when api 59 answers.
                    fetchLeaveTourByEmployee(attendance.getId());
                } else {
                    setFormVisible(true);
                }
            } else if (isEdit)
            {
                // Loads by notificationAppId; the form is shown only when the reply arrives.
                fetchLeaveTourById();
            } else {
                setFormVisible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateHalfDayVisibility();

        // binding.etLeaveBalance only displays the fetched balance, so it takes no focus, shows no cursor and
        // drops its drawables.
        binding.etLeaveBalance.setFocusable(false);
        binding.etLeaveBalance.setCursorVisible(false);
        binding.etLeaveBalance.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));
        binding.etLeaveBalance.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // Users without delete rights never see the delete action, whatever branch ran above.
        if (!AppUtils.getLoginInfo().getRightByKey("leave").isDeleteAllowed())
        {
            binding.dialogFooter.setDeleteVisible(false);
        }
    }

    /**
     * Runs after api 59 returns an application. It fills the widgets, applies rights and status,
     * and shows the form last.
     */
    public void populateForm()
    {
        binding.dialogFooter.setModeFlags(isEdit, false);
        binding.reasonField.setText(leaveTour.getReason());
        binding.spinnerQty.setSelection(leaveTour.getFullHalf());
        // A stored value of 1 or 2 maps to index 0 or 1.
        binding.spinnerHalfPart.setSelection(leaveTour.getFirstSecondHalf() - 1);
        binding.searchEmployeeView.setEnabled(false);

        Calendar calendar = Calendar.getInstance();

        binding.dialogHeader.setTitle("Update Leave");

        try {
            calendar.setTime(DateFormats.dateOnly.parse(leaveTour.getFromDate()));
            binding.dpFrom.setDate(calendar);

            calendar.setTime(DateFormats.dateOnly.parse(leaveTour.getToDate()));
            binding.dpTo.setDate(calendar);

            // The options are rebuilt from the loaded dates, and then the one equal to leaveQty is
            // selected. Dates that give a count of 2 produce "1.5" and "2", so a leaveQty of 1.5
            // selects index 0.
            updateQuantityOptions();
            for (int i=0; i<quantityOptions.size(); i++)
            {
                if (Double.parseDouble(quantityOptions.get(i))==leaveTour.getLeaveQty())
                {
                    binding.spinnerQty.setSelection(i);
                }
            }
        } catch (ParseException e) {

        }

        // Read-only unless editing is allowed and the status is "A"
        if ( !AppUtils.getLoginInfo().getRightByKey("leave").isEditAllowed() || !leaveTour.getStatus().equals("A"))
        {
            binding.dialogFooter.setUpdateVisible(false);
            binding.searchEmployeeView.setEnabled(false);
            binding.dpFrom.setEnabled(false);
            binding.dpTo.setEnabled(false);
            binding.spinnerQty.setEnabled(false);
            binding.spinnerHalfPart.setEnabled(false);
            binding.inputLeaveBalance.setVisibility(View.GONE);
            binding.reasonField.setEnabled(false);
            binding.dialogHeader.setTitle("Leave");
        }

        if ( !AppUtils.getLoginInfo().getRightByKey("leave").isDeleteAllowed() || !leaveTour.getStatus().equals("A"))
        {
            binding.dialogFooter.setDeleteVisible(false);
        }

        // Set before fetchLeaveBalance so the api 47 reply adds it to the balance.
        previousLeaveQty = leaveTour.getLeaveQty();
        binding.dialogFooter.showStatus(leaveTour.getStatus(), leaveTour.getRemark(), leaveTour.getPendingAt(), leaveTour.getApprovedBy());

        fetchLeaveBalance();

        if (fromNotification)
        {
            onEmployeeListLoaded();
        }

        // Admin users get back the edit and delete actions for status "S", and delete only for
        // status "G".
        if (AppUtils.isAdminUser()){

            if (leaveTour.getStatus().equals("S"))
            {
                binding.dialogFooter.setDeleteVisible(true);
                binding.dialogFooter.setUpdateVisible(true);
                binding.dpTo.setEnabled(true);
                binding.spinnerQty.setEnabled(true);
                binding.spinnerHalfPart.setEnabled(true);
                binding.reasonField.setEnabled(true);
            } else if (leaveTour.getStatus().equals("G"))
            {
                binding.dialogFooter.setDeleteVisible(true);
            }
        }
        setFormVisible(true);
    }


    public void setupListeners()
    {
        // A new from date rebuilds the quantity options, drops a to date that now falls before it,
        // raises the to date's minimum and refetches the balance, which is keyed on the from date.
        binding.dpFrom.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateSet(int viewId, Calendar date) {

                updateQuantityOptions();
                updateHalfDayVisibility();

                if (binding.dpTo.getDate().before(binding.dpFrom.getDate()))
                {
                    binding.dpTo.clearDate();
                }

                binding.dpTo.setMinimumDate(binding.dpFrom.getDate());
                fetchLeaveBalance();
                calculateLeaveDays();
            }
        });

        // The balance request uses only the from date, so a new to date just rebuilds the options
        // and the visibility.
        binding.dpTo.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateSet(int viewId, Calendar date) {
                updateQuantityOptions();
                updateHalfDayVisibility();
            }
        });

        binding.spinnerQty.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {

                // The half choice is shown only for a 0.5 quantity.
                if (binding.spinnerQty.getSelectedItem().equalsIgnoreCase("0.5"))
                {
                    binding.spinnerHalfPart.setVisibility(View.VISIBLE);
                } else {
                    binding.spinnerHalfPart.setVisibility(View.GONE);
                }
            }
        });

        binding.spinnerHalfPart.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {

            }
        });
    }

    public void updateQuantityOptions()
    {
        // The count is truncated to int before the options are built. For 3 days the options are
        // "2.5" and "3"; only a count of 1 yields "0.5", which unlocks binding.spinnerHalfPart.
        int days = (int) AppUtils.daysBetween(binding.dpFrom.getDate(), binding.dpTo.getDate());
        quantityOptions.clear();
        quantityOptions.add((days - 0.5)+"");
        quantityOptions.add(days+"");

        binding.spinnerQty.setData(quantityOptions);
        // Resets to the whole count on every date change, so a half day has to be picked again.
        binding.spinnerQty.setSelection(1);
    }

    public void updateHalfDayVisibility()
    {
        // Until both dates are chosen binding.spinnerQty stays visible and binding.spinnerHalfPart is left unchanged.
        if (!binding.dpFrom.isSelected() || !binding.dpTo.isSelected())
        {
            binding.spinnerQty.setVisibility(View.VISIBLE);
            return;
        }

        // Same from and to date.
        if (binding.dpFrom.getDate().compareTo(binding.dpTo.getDate()) == 0)
        {
            binding.spinnerQty.setVisibility(View.VISIBLE);
            // On a single day with the half option at index 0, binding.spinnerHalfPart keeps its visibility and
            // selection.
            if (binding.spinnerQty.getSelectedItemPosition() == 0)
            {
                return;
            }
        } else {
            // Across several days the half choice is cleared before it is hidden.
            binding.spinnerHalfPart.setSelection(-1);
        }
        binding.spinnerHalfPart.setVisibility(View.GONE);
    }



    @Override
    public void onDeleteClicked() {
        // The dialog is opened with request code -1.
        AppUtils.showConfirmDialog(context, "Delete Application", "Are you sure you want to delete this application?", "YES", "NO", new PageEventListener() {
            @Override
            public void onNegativeClicked(int requestCode) {

            }

            @Override
            public void onPositiveClicked(int requestCode) {
                // The request is sent only from onPositiveClicked; onNegativeClicked does nothing.
                if (AppUtils.checkNetwork(ApplyLeaveNActivity.this.context, true))
                {
                    AppUtils.showProgress(ApplyLeaveNActivity.this.context, false);

                    JSONObject jsonObject = new JSONObject();

                    try {
                        // The delete request sends only the loaded id and type "L", as api 20.
                        jsonObject.put("id", leaveTour.getId());
                        jsonObject.put("str_type", "L");
                        ApiClient.deleteApplication(ApplyLeaveNActivity.this.context, 20, jsonObject, ApplyLeaveNActivity.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, -1, false);
    }

    @Override
    public void onClose() {
        // Closes without setting a result.
        finish();
    }

    @Override
    public void onUpdateClicked() {
        if(!validateForm())
        {
            return;
        }

        if (AppUtils.checkNetwork(ApplyLeaveNActivity.this.context, true))
        {
            AppUtils.showProgress(ApplyLeaveNActivity.this.context, false);

            // Overwrites the form fields on the loaded object, keeping its id, so the server gets
            // an update as api 19.
            fillLeaveFromForm();
            ApiClient.saveLeave(ApplyLeaveNActivity.this.context, 19, leaveTour, this);
        }
    }

    @Override
    public void onSubmitClicked() {
        if(!validateForm())
        {
            return;
        }

        if (AppUtils.checkNetwork(ApplyLeaveNActivity.this.context, true))
        {
            AppUtils.showProgress(ApplyLeaveNActivity.this.context, false);

            // A fresh object drops the loaded id and status, so this path always sends a new
            // record under api id 18. onUpdateClicked keeps the loaded object and sends it as 19.
            leaveTour = new LeaveResponse.LeaveTour();
            fillLeaveFromForm();
            ApiClient.saveLeave(ApplyLeaveNActivity.this.context, 18, leaveTour, this);
        }
    }

    @Override
    public void onEmployeeSelected(EmployeeListResponse.EmployeeData employee) {
        // The balance depends on the employee, so it is refetched.
        fetchLeaveBalance();
    }

    public void setFormVisible(boolean visible)
    {
        if (visible)
        {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.scrollView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else {
            binding.scrollView.setVisibility(View.GONE);
            // A transparent background while hidden.
            binding.scrollView.setBackgroundColor(ContextCompat.getColor(context, R.color.transperant));
        }
    }

    @Override
    public void onApiResponse(int apiId, String responseString)
    {
        // Runs for every api id, including 47 and 59, which are sent without showing progress.
        AppUtils.dismissProgress();

        JSONObject jsonObject;

        switch (apiId)
        {
            // Save, update and delete share one handler. Status 200 shows the server message,
            // returns RESULT_OK to the caller and closes; any other status shows the message and
            // leaves the screen open.
            case 18:
            case 19:
            case 20:

                try {
                    jsonObject = new JSONObject(responseString);
                    if (jsonObject.getInt("status_code")==200)
                    {
                        AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 47:

                try {
                    jsonObject = new JSONObject(responseString);
                    if (jsonObject.getInt("status_code")==200)
                    {
                        try {
                            // The data field holds the balance as text.
                            double balance = Double.parseDouble(jsonObject.getString("data"));
                            // Locale.US keeps the dot separator the balance is parsed back with
                            binding.etLeaveBalance.setText(String.format(Locale.US, "%.1f", balance+previousLeaveQty));
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    } else {
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 59:

                try {

                    jsonObject = new JSONObject(responseString);
                    if (jsonObject.getInt("status_code")==200)
                    {
                        // A malformed body lands in the outer catch, which leaves the form hidden.
                        leaveTour = AppUtils.getGson().fromJson(jsonObject.getString("data"), LeaveResponse.LeaveTour.class);

                        if (leaveTour!=null)
                        {
                            populateForm();
                        }
                    } else {
                        // No application can be shown, so confirming the alert closes the screen.
                        AppUtils.showConfirmDialog(context, "Alert", jsonObject.getString("message"), "OK", null, new PageEventListener() {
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
        }
    }

    /**
     * Returns 0.5 for a single day with the half option (index 0) selected. In every other case it
     * returns the daysBetween result, not the selected quantity.
     */
    public double calculateLeaveDays()
    {
        double leaveDays = 0;
        if (binding.dpFrom.getDate().compareTo(binding.dpTo.getDate())==0 && binding.spinnerQty.getSelectedItemPosition()==0)
        {
            leaveDays = 0.5;
        } else {
            leaveDays = AppUtils.daysBetween(binding.dpFrom.getDate(), binding.dpTo.getDate());
        }
        return leaveDays;
    }

    /**
     * Checks every field and marks each one that fails, instead of stopping at the first error.
     */
    public boolean validateForm()
    {
        boolean valid = true;

        if (!binding.searchEmployeeView.isSelected())
        {
            binding.searchEmployeeView.setError(binding.searchEmployeeView.getHint() + " can't be empty");
            valid = false;
        }

        if (!binding.dpFrom.isSelected())
        {
            binding.dpFrom.setError(binding.dpFrom.getHint() + " can't be empty");
            valid = false;
        }

        if (!binding.dpTo.isSelected())
        {
            binding.dpTo.setError(binding.dpTo.getHint() + " can't be empty");
            valid = false;
        }

        if (binding.spinnerQty.getVisibility()==View.VISIBLE && !binding.spinnerQty.isSelected())
        {
            binding.spinnerQty.setError(binding.spinnerQty.getHint() + " can't be empty");
            valid = false;
        }

        if (binding.spinnerQty.getSelectedItem().equalsIgnoreCase("0.5") && !binding.spinnerHalfPart.isSelected())
        {
            binding.spinnerHalfPart.setError(binding.spinnerHalfPart.getHint() + " can't be empty");
            valid = false;
        }

        if (binding.reasonField.getText().trim().isEmpty())
        {
            binding.reasonField.setError(binding.reasonField.getHint() + " can't be empty");
            valid = false;
        }


        // The balance checks run only when the earlier checks passed, so parseDouble is never
        // reached with an empty balance.
        String balanceText = binding.etLeaveBalance.getText().toString().trim();
        if (valid && balanceText.isEmpty())
        {
            binding.spinnerQty.setError("Leave balance not available");
            valid = false;
        }
        // For example, a selected "1.5" against a balance of "1.0" fails here.
        if (valid && Double.parseDouble(binding.spinnerQty.getSelectedItem())>Double.parseDouble(balanceText))
        {
            binding.spinnerQty.setError("Insufficient leave balance");
            valid = false;
        }

        // To date earlier than from date
        if (valid && binding.dpFrom.getDate().after(binding.dpTo.getDate()))
        {
            binding.dpTo.setError("To date can't be earlier than From date");
            valid = false;
        }

        return valid;
    }

    /**
     * Returns silently when there is neither a selected employee nor a loaded application, or when
     * binding.dpFrom has no selection.
     */
    public void fetchLeaveBalance()
    {
        int empId;
        if (binding.searchEmployeeView.isSelected())
        {
            empId = binding.searchEmployeeView.getSelectedEmployee().getId();
        } else {
            if (leaveTour == null) return;
            empId = leaveTour.getEmpId();
        }
        if (!binding.dpFrom.isSelected()) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("str_type", "L");
            jsonObject.put("id_employee", empId);
            jsonObject.put("dt_fromdate", binding.dpFrom.getDateInApiString());
            // Handled as api 47 in onApiResponse.
            ApiClient.getLeaveBalance(context, 47, jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds an application by employee and from date instead of by id. The reply goes through the
     * same api 59 path as fetchLeaveTourById.
     */
    public void fetchLeaveTourByEmployee(int empId)
    {
        if (!binding.dpFrom.isSelected()) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("str_type", "L");
            jsonObject.put("id_employee", empId);
            jsonObject.put("dt_fromdate", binding.dpFrom.getDateInApiString());
            ApiClient.getApplicationById(context, 59, jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void fetchLeaveTourById()
    {
        try {
            JSONObject jsonObject = new JSONObject();
            // Only the id is sent; the reply is handled as api 59.
            jsonObject.put("id", notificationAppId);
            ApiClient.getApplicationById(context, 59, jsonObject, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the widget values into leaveTour. This relies on validateForm having passed, because
     * it reads the selected employee and parses the selected quantity.
     */
    public void fillLeaveFromForm()
    {
        leaveTour.setEmpId(binding.searchEmployeeView.getSelectedEmployee().getId());
        leaveTour.setFromDate(binding.dpFrom.getDateInApiString());
        leaveTour.setToDate(binding.dpTo.getDateInApiString());
        // Whole count (index 1) stores 0 and half option (index 0) stores 1.
        leaveTour.setFullHalf(binding.spinnerQty.getSelectedItemPosition()==1?0:1);
        // "0.5" with "Second Half" stores 2. Any quantity other than "0.5" stores 0.
        leaveTour.setFirstSecondHalf(binding.spinnerQty.getSelectedItem().equalsIgnoreCase("0.5")?1+binding.spinnerHalfPart.getSelectedItemPosition():0);
        leaveTour.setReason(binding.reasonField.getText().trim());
        leaveTour.setLeaveQty(Double.parseDouble(binding.spinnerQty.getSelectedItem()));
        leaveTour.setType("L");
    }

    @Override
    public void onError(int apiId, VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    @Override
    public void onEmployeeListLoaded() {
        try {
            if (isEdit)
            {
                binding.searchEmployeeView.setSelectedId(leaveTour.getEmpId());
            } else if (attendance!=null){
                binding.searchEmployeeView.setSelectedEmpId(attendance.getInt_empid());
            }
            // Refetched here because the selected employee decides which balance is requested.
            fetchLeaveBalance();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
