/*
 * Shows a dialog-sized form that records an employee's resignation or, with FROM_RELIEVE set,
 * their relieve date. initViews decodes the employee from the EMPLOYEE_OBJECT JSON extra. It
 * bounds the pickers by the joining date, the resign date and today, and locks fields by mode and
 * by the user's edit right on "employee". A valid submit asks for confirmation and then posts
 * request code 52. onApiResponse finishes with RESULT_OK on status 200, and closing from the
 * header returns RESULT_CANCELED.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.DatePickerDialogBinding;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.ScrollStateListener;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ResignEmployeeActivity extends AppCompatActivity implements CloseListener, ScrollStateListener, ApiCallback {

    Context context;
    DatePickerDialogBinding binding;
    /**
     * Replaced in initViews by the employee decoded from the extra.
     */
    public EmployeeListResponse.EmployeeData employee = new EmployeeListResponse.EmployeeData();

    /**
     * Relieve mode makes the resign date and reason read-only, shows the relieve picker and adds
     * the relieve date to the request.
     */
    boolean fromRelieve = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resign_employee);
        // Full width but only as tall as its content, so the screen sits like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    public void initViews() {
        context = this;
        binding.header.setOnHeaderActionClickListener(this);
        binding.footer.setOnFooterActionClicked(this);
        binding.footer.setModeFlags(false, false);

        Bundle b = getIntent().getExtras();

        binding.footer.setModeFlags(false,false);

        // The extra must hold the employee's JSON; the lines below read the result without null
        // checks.
        employee = AppUtils.getGson().fromJson(b.getString("EMPLOYEE_OBJECT", ""), EmployeeListResponse.EmployeeData.class);
        fromRelieve = b.getBoolean("FROM_RELIEVE",false);

        binding.tvEmployeeName.setText(employee.getName());
        try {
            Calendar c = Calendar.getInstance();
            // The resign date cannot be earlier than the joining date; if parsing fails, the
            // picker is left without a minimum.
            c.setTime(DateFormats.dateOnly.parse(employee.getDoj()));
            binding.resignDatePicker.setMinimumDate(c);
        } catch (Exception e) {
            e.printStackTrace();
        }


        if(fromRelieve)
        {
            binding.header.setTitle("Relieve");
            binding.resignDatePicker.setEnabled(false);
            binding.etReason.setEnabled(false);
            binding.relieveDatePicker.setVisibility(View.VISIBLE);
            // In relieve mode the relieve date starts at today.
            binding.relieveDatePicker.setDate(Calendar.getInstance());
        }
        else
        {
            binding.header.setTitle("Resign");
            binding.resignDatePicker.setEnabled(true);
            binding.etReason.setEnabled(true);
            binding.resignDatePicker.setVisibility(View.VISIBLE);
            binding.relieveDatePicker.setVisibility(View.GONE);
            // Clearing ensures no relieve date stays selected in resign mode.
            binding.relieveDatePicker.clearDate();
        }

        // Neither date can be set in the future.
        binding.resignDatePicker.setMaxDateCurrent(true);
        binding.relieveDatePicker.setMaxDateCurrent(true);

        // An existing resignation fills in the resign date and reason, and that date becomes the
        // earliest allowed relieve date.
        if (employee.getResignDate() != null && !employee.getResignDate().isEmpty()) {
            try {
                Calendar c1 = Calendar.getInstance();
                c1.setTime(DateFormats.dateOnly.parse(employee.getResignDate()));
                binding.resignDatePicker.setDate(c1);
                binding.relieveDatePicker.setMinimumDate(binding.resignDatePicker.getDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.etReason.setText(employee.getResignReason());
        }

        // The relieve date may not fall before the resign date
        binding.resignDatePicker.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateSet(int viewId, Calendar date) {
                binding.relieveDatePicker.setMinimumDate(binding.resignDatePicker.getDate());
                // Example: moving the resign date from the 10th to the 15th clears a relieve date
                // of the 12th, which would now fall before it.
                if(binding.relieveDatePicker.getDate().before(binding.resignDatePicker.getDate()))
                    binding.relieveDatePicker.clearDate();
            }
        });

        // Without edit rights the form is view-only: submit is hidden and every input is disabled,
        // overriding the mode settings above.
        if (!AppUtils.getLoginInfo().getRightByKey("employee").isEditAllowed()) {
            binding.footer.setSubmitVisible(false);
            binding.resignDatePicker.setEnabled(false);
            binding.relieveDatePicker.setEnabled(false);
            binding.etReason.setEnabled(false);
        }
    }

    @Override
    public void onClose() {
        // RESULT_CANCELED lets the caller tell that nothing was saved.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onDeleteClicked() {

    }

    @Override
    public void onUpdateClicked() {

    }

    @Override
    public void onSubmitClicked() {

        if (isFormValid()) {
            // The prompt names the action and date of the active mode, e.g. relieve and the
            // relieve date.
            String dateString="";

            String message = "";

            if(fromRelieve)
            {
                message = "relieve";
                dateString = AppUtils.formatAppDate(binding.relieveDatePicker.getDateInApiString());
            }
            else
            {
                message = "resign";
                dateString = AppUtils.formatAppDate(binding.resignDatePicker.getDateInApiString());
            }

            AppUtils.showConfirmDialog(context,
                    "Confirm",
                    "Are you sure you want to "+message+" user on " + dateString + "?",
                    "YES", "NO", new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            // The network is checked only after the user confirms, so declining
                            // never needs a connection.
                            if (!AppUtils.checkNetwork(context, true)) return;

                            AppUtils.showProgress(context, false);
                            JSONObject params = new JSONObject();
                            try {
                                params.put("id", employee.getId());
                                // The resign date is sent in both modes; the relieve date only in
                                // relieve mode.
                                params.put("dt_resign_date", binding.resignDatePicker.getDateInApiString());
                                if(fromRelieve)
                                    params.put("dt_releave_date", binding.relieveDatePicker.getDateInApiString());

                                params.put("str_resign_reason", binding.etReason.getText());
                                // The reply returns to onApiResponse under request code 52.
                                ApiClient.resignEmployee(context, 52, params, ResignEmployeeActivity.this);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onNegativeClicked(int requestCode)
                        {

                        }
                    },1,false);


        }
    }

    /**
     * Only the resign date and the reason are required, and both are checked so both errors can
     * show together.
     */
    public boolean isFormValid() {
        boolean isValid = true;

        if (!binding.resignDatePicker.isSelected()) {
            binding.resignDatePicker.setError(binding.resignDatePicker.getHint() + " can't be empty");
            isValid = false;
        }


        if (binding.etReason.getText().trim().isEmpty()) {
            binding.etReason.setError(binding.etReason.getHint() + " can't be empty");
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void onApiResponse(int requestcode, String response) {
        // Progress is dismissed first for every request code.
        AppUtils.dismissProgress();
        switch (requestcode) {
            case 52: {
                try {
                    Log.e("Response", response);
                    JSONObject resp = new JSONObject(response);
                    // On status 200 a toast shows and the screen closes with RESULT_OK; any other
                    // status shows the server's message and leaves the form open to retry.
                    if (resp.getInt("status_code") == 200) {
                        AppUtils.showToast(context, resp.getString("message"), Toast.LENGTH_LONG);
                        setResult(RESULT_OK);
                        finish();
                    } else
                        AppUtils.showAlert(context, resp.getString("message"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
        }
    }

    @Override
    public void onError(int requestcode, VolleyError error) {
        // A network error keeps the form open and shows a generic alert.
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }
}
