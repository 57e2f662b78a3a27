/*
 * Edits an employee's weekly schedule: a first and second weekly off day, which weeks the second
 * off day applies to with a full-day flag, and start and end work times. initViews sets the picker
 * defaults from AppConfig and installs the listeners. It then reads the mode, fills the pickers
 * from activity.employee, and disables every control in mode 113. Each listener writes its change
 * into activity.employee, sets activity.dataSaved to true, and mirrors the value into AppConfig.
 * This is why the WORK_HOUR_START and WORK_HOUR_END defaults read next time are the last times
 * entered. showValidationErrors only shows or hides the two message views and returns nothing.
 */
package com.calvoria.biotworld.employee.basicinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.EmployeeDetailsActivity;
import com.calvoria.biotworld.binding.ScheduleFormBinding;
import com.calvoria.biotworld.dialog.CodeMessageListener;
import com.calvoria.biotworld.dialog.IndexListener;
import com.calvoria.biotworld.dialog.LifecycleDispatcher;
import com.calvoria.biotworld.dialog.LifecycleListener;
import com.calvoria.biotworld.dialog.WeekChangeListener;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

public class WorkHoursFragment extends Fragment implements LifecycleListener {
    ScheduleFormBinding binding;

    Context context;

    EmployeeDetailsActivity activity;

    /**
     * Read in initViews after the listeners are installed; the end off-day listener reads it only
     * when a day is picked, by which time it is set.
     */
    int employeeMode = 0;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_employee_work_hours, viewGroup, false);


        return binding.getRoot();
    }

    @Override
    public void showRequirementAlert() {
        // No schedule-specific alert; the shared dispatcher handles it.
        LifecycleDispatcher.showRequirementAlert(this);
    }

    @Override
    public void onResume() {
        // Nothing is reloaded on resume; the pickers are filled once in initViews.
        super.onResume();


    }

    @Override
    public void showValidationErrors() {

        // Both messages are hidden first so errors fixed since the last call disappear, and only
        // the checks below can show them again.
        binding.weekOffErrorText.setVisibility(View.GONE);
        binding.noteText.setVisibility(View.GONE);
        // The same-day check applies only once a second off day is chosen.
        if (binding.endWeekDayPicker.isSelected() && (binding.startWeekDayPicker.getSelectedWeekPosition() == binding.endWeekDayPicker.getSelectedWeekPosition())) {
            binding.weekOffErrorText.setVisibility(View.VISIBLE);
            binding.weekOffErrorText.setText("Both weekly off days are same");

        }
        // If the days also match, this message overwrites the one above, so only the last failing
        // check's text is shown.
        if (binding.endWeekDayPicker.isSelected() && binding.weekPicker.getApiText().isEmpty()) {
            binding.weekOffErrorText.setVisibility(View.VISIBLE);
            binding.weekOffErrorText.setText(binding.weekPicker.getHint() + "  can't be empty");
        }

        if (!binding.startTimePicker.hasTime()) {
            binding.noteText.setText(binding.startTimePicker.getHint() + " time can't be empty");
            binding.noteText.setVisibility(View.VISIBLE);
        }

        // When both times are missing this overwrites the start-time message.
        if (!binding.endTimePicker.hasTime()) {
            binding.noteText.setText(binding.endTimePicker.getHint() + " time can't be empty");
            binding.noteText.setVisibility(View.VISIBLE);
        }

        // Both pickers empty replaces either single message with a combined one; noteText is
        // already visible from the checks above.
        if (!binding.endTimePicker.hasTime() & !binding.startTimePicker.hasTime()) {
            binding.noteText.setText("Work timings can't be empty");

        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
    }

    public void setupListeners() {
        // Picking the first off day reveals the second-day container; clearing it also clears the
        // second picker and hides that container.
        binding.startWeekDayPicker.setOnWeekDayChangeListener(new CodeMessageListener() {
            @Override
            public void onWeekDayPicked(int dayNumber, String dayName) {
                activity.employee.setWeekoff1(dayNumber);
                activity.dataSaved = true;
                AppConfig.putInt("OFFDAY_1", dayNumber);
                binding.endContainer.setVisibility(View.VISIBLE);


            }

            @Override
            public void onWeekDayCleared() {
                activity.employee.setWeekoff1(-1);
                activity.dataSaved = true;
                AppConfig.remove("OFFDAY_1");
                binding.endWeekDayPicker.clear();
                binding.endContainer.setVisibility(View.GONE);

            }
        });
        binding.endWeekDayPicker.setOnWeekDayChangeListener(new CodeMessageListener() {
            @Override
            public void onWeekDayPicked(int dayNumber, String dayName) {
                activity.employee.setWeekoff2(dayNumber);
                activity.dataSaved = true;
                // The week picker is shown but stays disabled in mode 113.
                binding.weekPicker.setEnabled(employeeMode != 113);
                AppConfig.putInt("OFFDAY_2", dayNumber);
                binding.weekPicker.setVisibility(View.VISIBLE);

            }

            @Override
            public void onWeekDayCleared() {
                activity.employee.setWeekoff2(-1);
                activity.dataSaved = true;
                // Clearing the second off day empties the week selection and drops both stored
                // week keys, so no week choice remains without a second day.
                binding.weekPicker.setWeekSelection(new ArrayList<String>());
                AppConfig.remove("OFFDAY_2");
                AppConfig.remove("OFFDAY_WEEKS");
                AppConfig.remove("OFFDAY_IS_FULL_DAY");
                // INVISIBLE keeps the picker's space in the layout, unlike the GONE used for the
                // end container.
                binding.weekPicker.setVisibility(View.INVISIBLE);

            }
        });
        binding.weekPicker.setOnWeekChangeListener(new WeekChangeListener() {
            @Override
            public void onWeekCleared(int viewId) {
                activity.employee.setApiGetWeek("");
                activity.dataSaved = true;
                AppConfig.remove("OFFDAY_WEEKS");
                AppConfig.remove("OFFDAY_IS_FULL_DAY");
            }

            @Override
            public void onWeeksSelected(boolean week1, boolean week2, boolean week3, boolean week4, boolean week5) {

                // The week text is copied to the employee even when empty; only AppConfig depends
                // on whether the picker reports a selection.
                activity.employee.setApiGetWeek(binding.weekPicker.getApiText());
                activity.employee.setIsFullDay(binding.weekPicker.getIsFullDay() ? 1 : 0);
                activity.dataSaved = true;
                if (binding.weekPicker.isSelected()) {
                    AppConfig.putString("OFFDAY_WEEKS", activity.employee.getApiGetWeek());
                    AppConfig.putInt("OFFDAY_IS_FULL_DAY", activity.employee.getIsFullDay());
                } else {
                    AppConfig.remove("OFFDAY_WEEKS");
                    AppConfig.remove("OFFDAY_IS_FULL_DAY");
                }

            }
        });
        binding.startTimePicker.setOnTimeSelectionListener(new IndexListener() {
            @Override
            public void onTimeCleared(int viewId) {
                // A start time is cleared here and only set again in onTimeSet.
                activity.employee.setStarttime(null);
                activity.dataSaved = true;

            }

            @Override
            public void onDialogCancelled(int viewId) {

            }

            @Override
            public void onTimeSet(int viewId, int minutes) {
                // The employee keeps a formatted time string, while AppConfig keeps the picker's
                // raw int value.
                activity.employee.setStarttime(binding.startTimePicker
                        .hasTime() ? AppUtils.formatTime(binding.startTimePicker.getTime()) : null);
                activity.dataSaved = true;
                if (binding.startTimePicker.hasTime()) {
                    // Clearing never removes this key, so the last time set stays as the next
                    // default.
                    AppConfig.putInt("WORK_HOUR_START", binding.startTimePicker.getTime());
                }
                // The note is hidden only once both times are present; one missing time leaves any
                // shown message.
                if (binding.startTimePicker.hasTime() && binding.endTimePicker.hasTime()) {

                    binding.noteText.setVisibility(View.GONE);
                }

            }
        });
        binding.endTimePicker.setOnTimeSelectionListener(new IndexListener() {
            @Override
            public void onTimeCleared(int viewId) {
                activity.employee.setEndtime(null);
                activity.dataSaved = true;

            }

            @Override
            public void onDialogCancelled(int viewId) {

            }

            @Override
            public void onTimeSet(int viewId, int minutes) {
                // This takes the picker's getTime, and is null when hasTime is false.
                activity.employee.setEndtime(binding.endTimePicker
                        .hasTime() ? AppUtils.formatTime(binding.endTimePicker.getTime()) : null);
                activity.dataSaved = true;
                if (binding.endTimePicker.hasTime()) {
                    // initViews reads this key back as the end picker's default.
                    AppConfig.putInt("WORK_HOUR_END", binding.endTimePicker.getTime());
                }
                if (binding.startTimePicker.hasTime() && binding.endTimePicker.hasTime()) {

                    binding.noteText.setVisibility(View.GONE);
                }

            }
        });
    }


    public void initViews() {
        context = getActivity();
        activity = (EmployeeDetailsActivity) getActivity();
        activity.setCurrentFragment(this);
        binding.endContainer.setVisibility(View.GONE);
        binding.weekPicker.setVisibility(View.INVISIBLE);
        // Falls back to 600 and 1080 when no time has been stored yet.
        binding.startTimePicker.setDefaultMin(AppConfig.getInt("WORK_HOUR_START", 600));
        binding.endTimePicker.setDefaultMin(AppConfig.getInt("WORK_HOUR_END", 1080));
        setupListeners();
        employeeMode = getArguments().getInt("EMPLOYEE_MODE", 111);
        // Filled after defaults and listeners are set up, so stored employee values take
        // precedence over the defaults.
        populateWorkHours();

        // mode 113 shows the employee read-only
        if (employeeMode == 113) {
            binding.startWeekDayPicker.setEnabled(false);
            binding.endWeekDayPicker.setEnabled(false);
            binding.weekPicker.setEnabled(false);
            binding.startTimePicker.setEnabled(false);
            binding.endTimePicker.setEnabled(false);
        }


    }


    public void populateWorkHours() {

        // The setters run in order, so an exception in one, for example while parsing the stored
        // week string, leaves the later pickers unset; it is only printed.
        try {
            binding.startWeekDayPicker.setWeekDay(activity.employee.getWeekoff1());
            binding.endWeekDayPicker.setWeekDay(activity.employee.getWeekoff2());
            binding.weekPicker.setWeekSelectionByString(activity.employee.getApiGetWeek());
            // Only a stored value of exactly 1 turns full day on.
            binding.weekPicker.setIsFullDay(activity.employee.getIsFullDay() == 1);
            // The employee's time string is converted to the picker's int form by
            // AppUtils.parseTimeToMinutes.
            binding.startTimePicker.setTime(AppUtils.parseTimeToMinutes(activity.employee.getStarttime()));
            binding.endTimePicker.setTime(AppUtils.parseTimeToMinutes(activity.employee.getEndtime()));

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


}
