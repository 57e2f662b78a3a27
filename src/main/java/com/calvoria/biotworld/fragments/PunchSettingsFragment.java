/*
 * Shows one employee's punches for a selected day and lets the user add a punch, delete one or all
 * punches, and change that day's work start and end times. setupViews reads the employee and an
 * optional start date from the arguments, and the date picker reports each new day to onDateSet,
 * which calls fetchPunches. Each add, delete or timing update is posted under its own request code
 * (107, 106, 133); onApiResponse shows the server's message and then calls fetchPunches, so the
 * list is reloaded from the server rather than edited locally. A 105 response is stored in the
 * response field and drawn by refreshPunchList, and showEditShiftDialog reads that field, so it
 * does nothing before the first load.
 */
package com.calvoria.biotworld.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.MispunchAdapter;
import com.calvoria.biotworld.binding.AppBarListBinding;
import com.calvoria.biotworld.binding.DateTimeDialogBinding;
import com.calvoria.biotworld.binding.TimePickerDialogBinding;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.SwitchDispatcher;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.model.response.AllPunchesResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PunchSettingsFragment extends Fragment implements TimeListener, ApiCallback
{

    AppBarListBinding binding;

    Context                  context;
    /**
     * Sent as int_empid in every request this class makes.
     */
    String                   empId;
    String                   empName;
    /**
     * Replaced on each successful 105 response; the positions used by confirmDeletePunch index
     * into this list.
     */
    List<AllPunchesResponse.PunchRecord> punches;
    MispunchAdapter          adapter;

    /**
     * When true, the status text that shows the employee name is made invisible.
     */
    boolean             fromEmployee;
    boolean             fromSanction;
    /**
     * Last parsed 105 response, stored even when its status is not 200. refreshPunchList and
     * showEditShiftDialog read it.
     */
    AllPunchesResponse response;

    /**
     * Selected day. It bounds the add-punch dialog's date range and is replaced whenever onDateSet
     * runs.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Value of the emp_date argument in the dateOnly format. When it is not empty, setupViews
     * opens on that day and fetches at once.
     */
    String empDate = "";

    @Override
    public void onServiceUnavailable(int requestCode, String message)
    {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, message);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        container.removeAllViews();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_punch_settings, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("About");
        setupViews();
    }

    /**
     * The Calendar passed in is changed in place. Hour and minute are reset to midnight and
     * minuteOfDay is added, so 570 gives 09:30 on the same day. The result is posted as request
     * 107. If building the JSON fails, the trace is printed and no request is sent.
     */
    public void addPunch(Calendar calendar, int minuteOfDay)
    {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.add(Calendar.MINUTE, minuteOfDay);

        try
        {
            JSONObject jInput = new JSONObject();
            jInput.put("int_empid", empId);
            jInput.put("punch_date_time",
                    DateFormats.dateTimeMinutes.format(calendar.getTime()));
            AppUtils.showProgress(context);
            ApiClient.addMispunch(context, 107, jInput, this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Both times are minutes since midnight, taken from the edit-shift pickers. They are sent with
     * the main picker's date as request 133. An exception while building the input is swallowed,
     * so no request goes out.
     */
    public void updateWorkTimings(int startTime, int endTime)
    {
        try
        {
            JSONObject jInput = new JSONObject();
            jInput.put("int_empid", empId);
            jInput.put("dt_attdate", binding.datePicker.getDateInApiString());
            jInput.put("dt_starttime", AppUtils.formatTime(startTime));
            jInput.put("dt_endtime", AppUtils.formatTime(endTime));
            AppUtils.showProgress(context, false);
            ApiClient.updateWorkTime(context, 133, jInput, this);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Any open progress indicator is dismissed before a new one is shown. The request (105) is
     * keyed by the employee and the main picker's current date.
     */
    public void fetchPunches()
    {
        AppUtils.dismissProgress();
        AppUtils.showProgress(context, true);
        try
        {
            JSONObject json = new JSONObject();
            json.put("int_empid", empId);
            json.put("dt_attdate", binding.datePicker.getDateInApiString());
            ApiClient.getAllPunches(context, 105, json, this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onViewCreated, after the binding exists. It expects arguments that carry at least
     * emp_id and emp_name.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupViews()
    {
        context = getActivity();
        // Remove all starts disabled and grey; refreshPunchList enables it once a punch that is
        // not deleted is loaded.
        AppUtils.setViewEnabled(binding.filterButton, false);
        binding.filterButton.setBackgroundTintList(
                ContextCompat.getColorStateList(context, R.color.colorGreyLight2x));
        Bundle bundle = getArguments();

        empId = bundle.getString("emp_id");
        empName = bundle.getString("emp_name");
        fromEmployee = bundle.getBoolean("FROM_EMPLOYEE", false);
        try
        {
            fromSanction = bundle.getBoolean("FROM_SANCTION", false);
        }
        catch (Exception e)
        {

        }

        empDate = bundle.getString("emp_date", "");

        // DT_DOJ becomes the earliest date the picker allows. If it is absent or cannot be parsed,
        // the exception is ignored and no minimum is set.
        try
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(DateFormats.dateOnly.parse(bundle.getString("DT_DOJ", "")));
			binding.datePicker.setMinimumDate(calendar);
		}
		catch (Exception e)
		{

		}

		// This local Calendar hides the field of the same name. The picker starts on today, and
		// only a non-empty emp_date moves both the picker and the field and triggers the first
		// fetch; otherwise nothing loads until a date is set.
		Calendar	  calendar	  = Calendar.getInstance();
		binding.datePicker.setDate(calendar);
		if (!empDate.isEmpty())
		{
			try
			{
				this.calendar.setTime(DateFormats.dateOnly.parse(empDate));

				binding.datePicker.setDate(this.calendar);
				 fetchPunches();
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
		}

        binding.statusText.setVisibility(fromEmployee ? View.INVISIBLE : View.VISIBLE);
        binding.statusText.setText(empName);
        binding.datePicker.setMaxDateCurrent(true);
        // The fragment itself receives onDateSet and onDateCleared from the picker.
        binding.datePicker.setOnDateSelectionListener(this);

        binding.datePicker.setInternetMust(true);
        // The list area is shown and the empty placeholder hidden until the first response
        // decides.
        updateEmptyState(true);

        binding.addButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
        {
            @Override
            public void onComplete(RippleView rippleView)
            {
                showMispunchDialog();
            }
        });
        binding.filterButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
        {
            @Override
            public void onComplete(RippleView v)
            {
                confirmRemoveAll();
            }
        });

        binding.iconImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                showEditShiftDialog();
            }
        });
    }


    /**
     * Compares only the day-month-year strings, so any time on the same calendar day counts as
     * today. The adapter is given this value.
     */
    public boolean isToday()
    {
        return DateFormats.dayMonthYear.format(new Date()).equals(
                DateFormats.dayMonthYear.format(binding.datePicker.getDate().getTime()));
    }

    /**
     * Keeps the picker's Calendar object, which then bounds the add-punch dialog. Without a
     * network, nothing is fetched and the previous day's list stays on screen.
     */
    @Override
    public void onDateSet(int viewId, Calendar calendar)
    {
        this.calendar = calendar;

        if (AppUtils.checkNetwork(context, false))
        {
            fetchPunches();
        }
    }

    @Override
    public void onApiResponse(int requestCode, String result)
    {
        switch (requestCode)
        {
            // The response is kept even when the status is not 200, but the list is redrawn only
            // on 200.
            case 105:
                AppUtils.dismissProgress();
                response = AppUtils.getGson().fromJson(result, AllPunchesResponse.class);
                if (response.getStatus_code() == 200)
                {
                    punches = response.getData();
                    refreshPunchList();
                }

                break;

            // If the result is not JSON with status_code and message, the exception is swallowed
            // and no refetch happens.
            case 107:
                AppUtils.dismissProgress();
                try
                {
                    JSONObject jResult = new JSONObject(result);
                    if (jResult.getInt("status_code") == 200)
                    {
                        AppUtils.showToast(context, jResult.getString("message"),
                                Toast.LENGTH_SHORT);
                    }
                    else
                    {
                        AppUtils.showAlert(context, jResult.getString("message"));
                    }
                    fetchPunches();
                }
                catch (Exception e)
                {

                }
                break;

            // Handles both single deletes and remove all, since both send 106.
            case 106:
                AppUtils.dismissProgress();
                try
                {
                    JSONObject jResult = new JSONObject(result);
                    if (jResult.getInt("status_code") == 200)
                    {
                        AppUtils.showToast(context, jResult.getString("message"),
                                Toast.LENGTH_SHORT);
                    }
                    else
                    {
                        AppUtils.showAlert(context, jResult.getString("message"));
                    }
                    fetchPunches();
                }
                catch (Exception e)
                {

                }
                break;

            // Here fetchPunches sits outside the try, so the list reloads even when the result
            // cannot be parsed.
            case 133:
                AppUtils.dismissProgress();
                try
                {
                    JSONObject jResult = new JSONObject(result);
                    if (jResult.getInt("status_code") == 200)
                    {
                        AppUtils.showToast(context, jResult.getString("message"),
                                Toast.LENGTH_SHORT);
                    }
                    else
                    {
                        AppUtils.showAlert(context, jResult.getString("message"));
                    }
                }
                catch (Exception e)
                {

                }
                fetchPunches();
                break;
        }
    }

    @Override
    public void onError(int requestCode, com.android.volley.VolleyError error)
    {
        AppUtils.dismissProgress();
        // Errors of type AuthFailureError are dropped without any message while a user is logged in.
        if (error instanceof com.android.volley.AuthFailureError && AppUtils.isLoggedIn())
        {
            return;
        }

        // Only request code 84 shows an alert. None of the codes this class sends (105, 106, 107,
        // 133) is listed, so errors for them only dismiss the progress indicator.
        switch (requestCode)
        {
            case 84:
                AppUtils.showAlert(context, error.getMessage());
                break;
        }
    }

    /**
     * Reads the stored response directly, so it must run only after a 105 response has been
     * parsed. The adapter is built anew on every call.
     */
    public void refreshPunchList()
    {
        if (punches == null)
        {
            punches = new ArrayList<AllPunchesResponse.PunchRecord>();
        }

        // A null or blank value shows "--:--".
        if (response.getWorkHours() != null && !response.getWorkHours().isEmpty())
        {
            binding.workHoursText.setText(response.getWorkHours());
        }
        else
        {
            binding.workHoursText.setText("--:--");
        }

        // Break hours go into dateText.
        if (response.getBreakHours() != null && !response.getBreakHours().isEmpty())
        {
            binding.dateText.setText(response.getBreakHours());
        }
        else
        {
            binding.dateText.setText("--:--");
        }

        binding.amountText.setText(
                "Work Timings: From " + response.getStartTime() + " to " + response.getEndTime());
        updateEmptyState(punches != null && punches.size() != 0);

        // Reset to disabled and grey first, so a reload in which every punch is deleted leaves
        // Remove all off. Example: isDeleted values 1, 1, 0 enable it at index 2.
        AppUtils.setViewEnabled(binding.filterButton, false);
        binding.filterButton.setBackgroundTintList(
                ContextCompat.getColorStateList(context, R.color.colorGreyLight2x));
        // "Remove all" is only enabled while at least one punch is not deleted
        for (int index = 0; index < punches.size(); index++)
        {
            if (punches.get(index).getIsDeleted() != 1)
            {
                AppUtils.setViewEnabled(binding.filterButton, true);
                binding.filterButton.setBackgroundTintList(
                        ContextCompat.getColorStateList(context, R.color.colorRed));
                break;
            }
        }

        // A day that cannot be edited disables both buttons, overriding the loop above. In the
        // editable branch only the add button's tint is set.
        if (!response.isEditable())
        {
            AppUtils.setViewEnabled(binding.addButton, false);
            AppUtils.setViewEnabled(binding.filterButton, false);
            binding.addButton.setBackgroundTintList(
                    ContextCompat.getColorStateList(context, R.color.colorGreyLight2x));
            binding.filterButton.setBackgroundTintList(
                    ContextCompat.getColorStateList(context, R.color.colorGreyLight2x));
        }
        else
        {
            binding.addButton.setBackgroundTintList(
                    ContextCompat.getColorStateList(context, R.color.colorAccent));
        }

        adapter = new MispunchAdapter(context, punches, isToday(), response.isEditable(),
                this);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * true shows the list area and hides the placeholder; false does the reverse. The placeholder
     * text and hidden button are reset on every call.
     */
    public void updateEmptyState(boolean show)
    {
        binding.whiteSpace.setTvDetails("No punch information available");
        binding.whiteSpace.setButtonVisibility(View.GONE);
        if (show)
        {
            binding.filterLayout.setVisibility(View.VISIBLE);
            binding.whiteSpace.setVisibility(View.GONE);
        }
        else
        {
            binding.filterLayout.setVisibility(View.GONE);
            binding.whiteSpace.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDateCleared(int viewId)
    {
        SwitchDispatcher.dispatchDateCleared(this, viewId);
    }

    /**
     * position indexes the current punches list. On YES, a one-element punch_id array is posted as
     * request 106. Offline, the list is only redrawn and nothing is deleted.
     */
    public void confirmDeletePunch(final int position)
    {
        AppUtils.showConfirmDialog(context, "Delete punch", "Are you sure you want to delete the " +
                        "punch?", "YES", "NO", new PageEventListener()
                {
                    @Override
                    public void onPositiveClicked(int requestCode)
                    {
                        try
                        {
                            if (AppUtils.checkNetwork(context, true))
                            {
                                JSONObject jInput = new JSONObject();
                                JSONArray  jArray = new JSONArray();

                                jArray.put(punches.get(position).getId());
                                jInput.put("int_empid", empId);
                                jInput.put("dt_attdate", binding.datePicker.getDateInApiString());
                                jInput.put("punch_id", jArray);
                                AppUtils.showProgress(context, false);
                                ApiClient.deletePunches(context, 106, jInput,
                                        PunchSettingsFragment.this);
                            }
                            else
                            {
                                refreshPunchList();
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNegativeClicked(int requestCode)
                    {
                        PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
                    }

                    @Override
                    public void onNeutralClicked(int requestCode)
                    {
                        PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                    }
                }, -1
                , false);
    }

    /**
     * Collects the ids of every punch whose isDeleted is not 1; for isDeleted values 1, 0, 0, two
     * ids are sent. It is posted as request 106, like a single delete.
     */
    public void confirmRemoveAll()
    {
        AppUtils.showConfirmDialog(context, "Remove all", "Are you sure you want to remove all " + "punches?", "YES",
                "NO", new PageEventListener()
                {
                    @Override
                    public void onPositiveClicked(int requestCode)
                    {
                        try
                        {
                            if (AppUtils.checkNetwork(context, true))
                            {
                                JSONObject jInput = new JSONObject();
                                JSONArray  jArray = new JSONArray();
                                for (int index = 0; index < punches.size(); index++)
                                {
                                    if (punches.get(index).getIsDeleted() != 1)
                                    {
                                        jArray.put(punches.get(index).getId());
                                    }
                                }
                                jInput.put("punch_id", jArray);
                                jInput.put("int_empid", empId);
                                jInput.put("dt_attdate", binding.datePicker.getDateInApiString());
                                AppUtils.showProgress(context, false);
                                ApiClient.deletePunches(context, 106, jInput,
                                        PunchSettingsFragment.this);
                            }
                            else
                            {
                                refreshPunchList();
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNegativeClicked(int requestCode)
                    {
                        PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
                    }

                    @Override
                    public void onNeutralClicked(int requestCode)
                    {
                        PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                    }
                }, -1
                , false);
    }

    /**
     * Lets the user pick a date and time for a new punch and passes them to addPunch.
     */
    private void showMispunchDialog()
    {
        final Dialog        dialog        = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        final DateTimeDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_mispunch, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Window       window       = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);

        // The range runs from the selected day to the day after it; a selected 10 March allows 10
        // and 11 March. Clones keep the dialog picker from sharing the calendar field's object.
        Calendar minimumDate = (Calendar) calendar.clone();
        dialogBinding.datePicker.setMinimumDate(minimumDate);

        Calendar maxDate = (Calendar) calendar.clone();
        maxDate.add(Calendar.DATE, 1);
        dialogBinding.datePicker.setMaxDate(maxDate);
        dialogBinding.datePicker.setDate(minimumDate);

        // Defaults to 12-hour display. Only a login setting for 24-hour format switches it; if
        // reading that setting fails, 12-hour stays.
        dialogBinding.timePicker.setIs24HourView(false);
        try
        {
            if (AppUtils.getLoginInfo().is24Format())
            {
                dialogBinding.timePicker.setIs24HourView(true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        dialog.show();

        dialogBinding.dialogHeader.setOnHeaderActionClickListener(new CloseListener()
        {
            @Override
            public void onClose()
            {
                dialog.dismiss();
            }
        });

        dialogBinding.okButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
        {
            @Override
            public void onComplete(RippleView rippleView)
            {
                // A punch on the current day may not lie in the future
                if (DateFormats.dayMonthYear.format(new Date()).equals(
                        DateFormats.dayMonthYear.format(dialogBinding.datePicker.getDate().getTime())))
                {
                    int now = AppUtils.minutesOfDay(Calendar.getInstance());
                    if (dialogBinding.timePicker.getCurrentHour() * 60 +
                            dialogBinding.timePicker.getCurrentMinute() >= now)
                    {
                        AppUtils.showAlert(context, "Please select time less than current time");
                        return;
                    }
                }

                addPunch(dialogBinding.datePicker.getDate(),
                        dialogBinding.timePicker.getHour() * 60 + dialogBinding.timePicker.getMinute());

                dialog.dismiss();
            }
        });

        dialogBinding.contentLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns at once if no punch response has been loaded, since the start and end times come
     * from it.
     */
    private void showEditShiftDialog()
    {
        if (response == null)
        {
            return;
        }
        final Dialog               dialog         = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        TimePickerDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_edit_shift, null,
                false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window       window       = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
        // Both strings are parsed into minutes since midnight using the login's time format. The
        // originals go to WorkTimeRippleListener so it can detect an unchanged save.
        int startTime = AppUtils.parseMinutes(response.getStartTime(), AppUtils.getLoginInfo().getTimeFormat());
        int endTime = AppUtils.parseMinutes(response.getEndTime(), AppUtils.getLoginInfo().getTimeFormat());
        dialogBinding.startTimePicker.setTime(startTime);
        dialogBinding.endTimePicker.setTime(endTime);
        dialog.show();

        dialogBinding.dialogHeader.setOnHeaderActionClickListener(new CloseListener()
        {
            @Override
            public void onClose()
            {
                dialog.dismiss();
            }
        });

        dialogBinding.saveButton.setOnRippleCompleteListener(
                new WorkTimeRippleListener(this, dialogBinding, startTime, endTime, dialog));

        dialogBinding.dialogHeader.setOnHeaderActionClickListener(new CloseListener()
        {
            @Override
            public void onClose()
            {
                dialog.dismiss();
            }
        });
    }
}
