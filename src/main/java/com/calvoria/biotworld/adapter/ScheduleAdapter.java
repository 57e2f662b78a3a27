/*
 * Backs a RecyclerView of lock schedules in which at most one row at a time is open for editing,
 * tracked by expandedPosition. Binding fills each row from its schedule and installs listeners
 * that write edits (lock state, repeat, enable flag, start and end time, weekdays) straight into
 * that schedule object in the list. Saving checks the edited row for clashes with every other
 * schedule and for empty or inverted fields, then calls ScheduleListActivity.saveSchedules;
 * cancelling calls resetAndReload on the activity. Edit and delete controls follow the logged-in
 * user's "schedules" rights.
 */
package com.calvoria.biotworld.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dpro.widgets.OnWeekdaysChangeListener;
import com.dpro.widgets.WeekdaysPicker;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.ScheduleListActivity;
import com.calvoria.biotworld.custom.MyTimePickerNew;
import com.calvoria.biotworld.dialog.IndexListener;
import com.calvoria.biotworld.model.response.DeviceScheduleResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index of the row open for editing, or -1 when none is; a header tap sets it only while it is
     * -1, so a second row cannot open while one is being edited.
     */
    public int expandedPosition = -1;
    public Context context;
    /**
     * Edits from bound rows and removals from DeleteConfirmListener change this list and its
     * objects in place before saveSchedules is called.
     */
    public List<DeviceScheduleResponse.DeviceSchedule> schedules;
    View rowView;
    /**
     * Gets saveSchedules after a valid save or a confirmed delete, and resetAndReload on cancel.
     */
    ScheduleListActivity activity;

    public ScheduleAdapter(Context context, List<DeviceScheduleResponse.DeviceSchedule> schedules, ScheduleListActivity activity) {
        this.context = context;
        this.schedules = schedules;
        this.activity = activity;
    }

    /**
     * Returns the AM/PM marker of an "HH:mm:ss" time in the default locale, e.g. "13:45:00" gives
     * "PM". Returns "" when the user prefers 24-hour time or the string does not parse; if reading
     * the login preference throws, the marker is still returned.
     */
    public String getAmPm(String timeStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("a"); // for AM/PM
            SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm:ss");
            Date date = inFormat.parse(timeStr);
            String result = sdf.format(date);
            try {
                if (AppUtils.getLoginInfo().is24Format())
                    return "";
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds the time text for the clash message: "13:45:00" becomes "01:45 PM", or "13:45" under
     * the 24-hour preference. Unparsable input gives ""; a failure reading the preference keeps
     * the 12-hour pattern.
     */
    public String formatTimeWithPeriod(String timeStr) {
        try {
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
            try {
                if (AppUtils.getLoginInfo().is24Format())
                    outputFormat = new SimpleDateFormat("HH:mm");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");

            Date date = inputFormat.parse(timeStr);
            return outputFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public DeviceScheduleResponse.DeviceSchedule getSchedule(int position) {
        return schedules.get(position);
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }


    /**
     * Like formatTimeWithPeriod but without the marker, because getAmPm fills a separate label:
     * "13:45:00" gives "01:45" in 12-hour mode and "13:45" in 24-hour mode.
     */
    public String formatTime(String timeStr) {
        try {
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm");
            try {
                if (AppUtils.getLoginInfo().is24Format())
                    outputFormat = new SimpleDateFormat("HH:mm");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");

            Date date = inputFormat.parse(timeStr);
            return outputFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Holders are recycled, so each bind resets visibility, checked states and listeners. Every
     * listener captures this position and schedule, so one left over from an earlier bind would
     * write into the wrong schedule.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final DeviceScheduleResponse.DeviceSchedule schedule = getSchedule(position);

        // The model's expand flag is recomputed from expandedPosition on every bind, so it follows
        // each notifyDataSetChanged.
        final boolean isExpanding = (position == expandedPosition);

        schedule.setExpand(isExpanding);

        // An empty list replaces null so the weekday picker, the clash loop and the week-size
        // check can call methods on it.
        if (schedule.getWeek() == null)
            schedule.setWeek(new ArrayList<>());


        final ScheduleViewHolder vheader = (ScheduleViewHolder) viewHolder;
        vheader.weekdaysPicker.setSelectedDays(schedule.getWeek());
        // Clears an error left on a recycled holder by an earlier save attempt.
        vheader.errorLabel.setVisibility(View.GONE);

        if (schedule.isExpand()) {

            // Expanded view
            vheader.doorImage.setVisibility(View.GONE);

            // hide the. top view to open
            vheader.topView.setVisibility(View.GONE);

            //Show the edit mode items
            vheader.editModeLayout.setVisibility(View.VISIBLE);

            // change the background
            vheader.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.lightBlue));
        } else {

            // collapse view
            vheader.doorImage.setVisibility(View.VISIBLE);

            // show the. top view to open
            vheader.topView.setVisibility(View.VISIBLE);

            //Hide the edit mode items
            vheader.editModeLayout.setVisibility(View.GONE);

            // change the background
            vheader.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }


        // Tapping the header opens this row only when no row is open and the user may edit
        // schedules; it sets expandedPosition and rebinds every row so all expanded states follow
        // it. With a row already open, the tap only shows a toast.
        vheader.topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expandedPosition == -1) {
                    // only one schedule can be edited at a time
                    if (AppUtils.getLoginInfo().getRightByKey("schedules").isEditAllowed()) {
                        expandedPosition = isExpanding ? -1 : position;
                        notifyDataSetChanged();
                    }
                } else {
                    AppUtils.showToast(context, "Please save/cancel selected schedule first", Toast.LENGTH_SHORT);
                }
            }
        });


        // Without edit rights the enable switch is disabled and the edit icon hidden while keeping
        // its space (INVISIBLE).
        if (AppUtils.getLoginInfo().getRightByKey("schedules").isEditAllowed()) {
            vheader.enableSwitch.setEnabled(true);
            vheader.editImage.setVisibility(View.VISIBLE);
        } else {
            vheader.enableSwitch.setEnabled(false);
            vheader.editImage.setVisibility(View.INVISIBLE);

        }

        // The position is fixed at bind time, and the confirm listener removes exactly that index.
        vheader.deleteView.setOnClickListener(new DeleteClickListener(this, position));

        // Cancel leaves undoing to the activity's resetAndReload, because edits have already been
        // written into the schedule object.
        vheader.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.resetAndReload();
            }
        });
        // Saving runs in two stages: the clash check against all other rows, then, only if no
        // clash was found, the field checks. The first failing check fills errorLabel.
        vheader.saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // check before save that, day and time is not clashing
                boolean isValid = true;
                ((ScheduleViewHolder) viewHolder).errorLabel.setVisibility(View.GONE);

                // Two schedules clash when they share at least one weekday and their time ranges
                // overlap. The loop stops at the first clash, so only that one is reported.
                for (int i = 0; i < schedules.size(); i++) {
                    if (i == position)
                        continue;

                    boolean dayExists = false;
                    // First check if any common day present then if yes then check for time
                    for (int j = 0; j < schedule.getWeek().size(); j++) {
                        if (schedules.get(i).getWeek().contains(schedule.getWeek().get(j))) {
                            dayExists = true;
                        }
                    }
                    // Times are compared as strings, which orders them like a clock for
                    // zero-padded "HH:mm:ss" values. The test holds when the other range starts
                    // before this one ends and ends after it starts: for this 09:00-10:00 and
                    // other 09:30-11:00, "09:30" < "10:00" and "11:00" > "09:00", so they clash.
                    // For other 10:00-11:00, the start is before neither 09:00 nor 10:00, so
                    // ranges that only touch pass.
                    if (dayExists && schedule.getStartTime() != null && schedule.getEndTime() != null) {

                        // check time
                        if ((schedules.get(i).getStartTime().compareTo(schedule.getStartTime()) < 0
                                || schedules.get(i).getStartTime().compareTo(schedule.getEndTime()) < 0)
                                && (schedules.get(i).getEndTime().compareTo(schedule.getStartTime()) > 0
                                || schedules.get(i).getEndTime().compareTo(schedule.getEndTime()) > 0)) {
                            isValid = false;
                            // The message shows the clashing schedule's times and weekdays in the
                            // same formats the rows use.
                            String errStr = formatTimeWithPeriod(schedules.get(i).getStartTime()) + " - " + formatTimeWithPeriod(schedules.get(i).getEndTime()) + " (" + AppUtils.formatWeekdays(schedules.get(i).getWeek()) + ") is clashing with this schedule";
                            ((ScheduleViewHolder) viewHolder).errorLabel.setText(errStr);
                            ((ScheduleViewHolder) viewHolder).errorLabel.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }

                // Field checks run in order: start picked, end picked, at least one weekday, then
                // start not after end. Picker times are compared with >, so equal start and end
                // pass.
                if (isValid) {
                    String errorLabel = "";

                    if (!((ScheduleViewHolder) viewHolder).timeFromPicker.isSelected()) {
                        isValid = false;
                        errorLabel = "Start time can't be empty";
                    } else if (!((ScheduleViewHolder) viewHolder).timeToPicker.isSelected()) {
                        isValid = false;
                        errorLabel = "End time can't be empty";
                    } else if (schedule.getWeek() != null && schedule.getWeek().size() != 0) {
                        if (((ScheduleViewHolder) viewHolder).timeFromPicker.getTime() > ((ScheduleViewHolder) viewHolder).timeToPicker.getTime()) {
                            isValid = false;
                            errorLabel = "Start time must be less then end time";
                        }
                    } else {
                        isValid = false;
                        errorLabel = "Please select atleast one week day";
                    }

                    if (!isValid) {
                        ((ScheduleViewHolder) viewHolder).errorLabel.setVisibility(View.VISIBLE);
                        ((ScheduleViewHolder) viewHolder).errorLabel.setText(errorLabel);
                    } else {
                        // A valid row reaches saveSchedules only when the network check passes;
                        // its edits already sit in the schedule object.
                        if (AppUtils.checkNetwork(context, true))
                            activity.saveSchedules();
                    }
                }
            }
        });

        // lock state: 2 = open, 1 = close
        vheader.openRadio.setOnCheckedChangeListener(null);
        vheader.closeRadio.setOnCheckedChangeListener(null);
        // Both radio listeners were cleared just above, so setChecked restores the stored state
        // without writing back. Any value other than 2 shows closed, and the door icon and the
        // tints (blue for the active image) mirror it.
        if (schedule.getLockState() == 2) {
            vheader.openRadio.setChecked(true);
            vheader.doorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_door_open));
            vheader.openImage.setColorFilter(ContextCompat.getColor(context, R.color.spectraBlue), android.graphics.PorterDuff.Mode.SRC_IN);
            vheader.closeImage.setColorFilter(ContextCompat.getColor(context, R.color.colorProfileGrey), android.graphics.PorterDuff.Mode.SRC_IN);

        } else {
            vheader.closeRadio.setChecked(true);
            vheader.doorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_door_close));
            vheader.openImage.setColorFilter(ContextCompat.getColor(context, R.color.colorProfileGrey), android.graphics.PorterDuff.Mode.SRC_IN);
            vheader.closeImage.setColorFilter(ContextCompat.getColor(context, R.color.spectraBlue), android.graphics.PorterDuff.Mode.SRC_IN);

        }
        // Tapping the open or close image sets the lock state and recolors the icons directly. It
        // does not touch the radio buttons, so they show the new state only after a rebind.
        vheader.openImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                schedule.setLockState(2);
                if (schedule.getLockState() == 2) {
                    ((ScheduleViewHolder) viewHolder).doorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_door_open));
                    ((ScheduleViewHolder) viewHolder).openImage.setColorFilter(ContextCompat.getColor(context, R.color.spectraBlue), android.graphics.PorterDuff.Mode.SRC_IN);
                    ((ScheduleViewHolder) viewHolder).closeImage.setColorFilter(ContextCompat.getColor(context, R.color.colorProfileGrey), android.graphics.PorterDuff.Mode.SRC_IN);

                } else {
                    ((ScheduleViewHolder) viewHolder).doorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_door_close));
                    ((ScheduleViewHolder) viewHolder).openImage.setColorFilter(ContextCompat.getColor(context, R.color.colorProfileGrey), android.graphics.PorterDuff.Mode.SRC_IN);
                    ((ScheduleViewHolder) viewHolder).closeImage.setColorFilter(ContextCompat.getColor(context, R.color.spectraBlue), android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }
        });
        vheader.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                schedule.setLockState(1);
                if (schedule.getLockState() == 2) {
                    ((ScheduleViewHolder) viewHolder).doorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_door_open));
                    ((ScheduleViewHolder) viewHolder).openImage.setColorFilter(ContextCompat.getColor(context, R.color.spectraBlue), android.graphics.PorterDuff.Mode.SRC_IN);
                    ((ScheduleViewHolder) viewHolder).closeImage.setColorFilter(ContextCompat.getColor(context, R.color.colorProfileGrey), android.graphics.PorterDuff.Mode.SRC_IN);

                } else {
                    ((ScheduleViewHolder) viewHolder).doorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_door_close));
                    ((ScheduleViewHolder) viewHolder).openImage.setColorFilter(ContextCompat.getColor(context, R.color.colorProfileGrey), android.graphics.PorterDuff.Mode.SRC_IN);
                    ((ScheduleViewHolder) viewHolder).closeImage.setColorFilter(ContextCompat.getColor(context, R.color.spectraBlue), android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }
        });
        // Both radio listeners read openRadio, so a change on either button stores 2 when open is
        // checked and 1 otherwise.
        vheader.openRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                schedule.setLockState(((ScheduleViewHolder) viewHolder).openRadio.isChecked() ? 2 : 1);
            }
        });

        vheader.closeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                schedule.setLockState(((ScheduleViewHolder) viewHolder).openRadio.isChecked() ? 2 : 1);
            }
        });

        // Repeat value 1 means repeating; any other value shows the no-repeat icon and an
        // unchecked box.
        vheader.repeatImage.setImageDrawable(ContextCompat.getDrawable(context, schedule.getRepeat() == 1 ? R.drawable.ic_repeat : R.drawable.ic_no_repeat));

        // Detached before restoring the box, like the radios, so binding does not write into the
        // schedule.
        vheader.repeatCheckBox.setOnCheckedChangeListener(null);
        vheader.repeatCheckBox.setChecked(schedule.getRepeat() == 1 ? true : false);
        vheader.repeatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                schedule.setRepeat(((ScheduleViewHolder) viewHolder).repeatCheckBox.isChecked() ? 1 : 0);

                ((ScheduleViewHolder) viewHolder).repeatImage.setImageDrawable(ContextCompat.getDrawable(context, schedule.getRepeat() == 1 ? R.drawable.ic_repeat : R.drawable.ic_no_repeat));

            }
        });

        // A stored time sets the picker's minutes and both labels. A missing or empty time sets
        // the picker to -1 and unselected; the save checks and the cancel/delete visibility read
        // that as no time.
        try {
            if (schedule.getStartTime() != null && !schedule.getStartTime().isEmpty()) {
                ((ScheduleViewHolder) viewHolder).timeFromPicker.setTime(AppUtils.parseTimeToMinutes(schedule.getStartTime()));
                ((ScheduleViewHolder) viewHolder).timeFromView.setText(formatTime(schedule.getStartTime()));
                ((ScheduleViewHolder) viewHolder).amPmFromView.setText(getAmPm(schedule.getStartTime()));
            } else {
                ((ScheduleViewHolder) viewHolder).timeFromPicker.setTime(-1);
                ((ScheduleViewHolder) viewHolder).timeFromPicker.setSelected(false);
                ((ScheduleViewHolder) viewHolder).timeFromView.setText(" HH:MM ");
                ((ScheduleViewHolder) viewHolder).amPmFromView.setText("");

            }

            if (schedule.getEndTime() != null && !schedule.getEndTime().isEmpty()) {
                ((ScheduleViewHolder) viewHolder).timeToPicker.setTime(AppUtils.parseTimeToMinutes(schedule.getEndTime()));
                ((ScheduleViewHolder) viewHolder).timeToView.setText(formatTime(schedule.getEndTime()));
                ((ScheduleViewHolder) viewHolder).amPmToView.setText(getAmPm(schedule.getEndTime()));
            } else {
                ((ScheduleViewHolder) viewHolder).timeToPicker.setTime(-1);
                ((ScheduleViewHolder) viewHolder).timeToPicker.setSelected(false);
                ((ScheduleViewHolder) viewHolder).timeToView.setText(" HH:MM ");
                ((ScheduleViewHolder) viewHolder).amPmToView.setText("");
            }

        } catch (Exception ex) {
            // a malformed time leaves the fields as they are
        }
        ((ScheduleViewHolder) viewHolder).timeFromPicker.setOnTimeSelectionListener(new IndexListener() {
            @Override
            public void onDialogCancelled(int viewId) {
                IndexListener.super.onDialogCancelled(viewId);
            }

            @Override
            public void onTimeCleared(int viewId) {
                IndexListener.super.onTimeCleared(viewId);
            }

            // Only a set time writes back: the picker's API-format string becomes the start time
            // and the labels are refreshed.
            @Override
            public void onTimeSet(int viewId, int minutes) {
                schedule.setStartTime(((ScheduleViewHolder) viewHolder).timeFromPicker.getApiFormatTimeString());
                ((ScheduleViewHolder) viewHolder).timeFromView.setText(formatTime(schedule.getStartTime()));
                ((ScheduleViewHolder) viewHolder).amPmFromView.setText(getAmPm(schedule.getStartTime()));
            }
        });

        ((ScheduleViewHolder) viewHolder).timeToPicker.setOnTimeSelectionListener(new IndexListener() {
            @Override
            public void onDialogCancelled(int viewId) {
                IndexListener.super.onDialogCancelled(viewId);
            }

            @Override
            public void onTimeCleared(int viewId) {
                IndexListener.super.onTimeCleared(viewId);
            }

            // Only a set time writes back: the picker's API-format string becomes the end time and
            // the labels are refreshed.
            @Override
            public void onTimeSet(int viewId, int minutes) {
                schedule.setEndTime(((ScheduleViewHolder) viewHolder).timeToPicker.getApiFormatTimeString());
                ((ScheduleViewHolder) viewHolder).timeToView.setText(formatTime(schedule.getEndTime()));
                ((ScheduleViewHolder) viewHolder).amPmToView.setText(getAmPm(schedule.getEndTime()));
            }
        });

        // The weekday label and the schedule's list follow each picker change, and the clash check
        // reads that list.
        vheader.weekLabel.setText(AppUtils.formatWeekdays(schedule.getWeek()));
        vheader.weekdaysPicker.setOnWeekdaysChangeListener(new OnWeekdaysChangeListener() {
            @Override
            public void onChange(View view, int i, List<Integer> list) {
                schedule.setWeek(list);
                ((ScheduleViewHolder) viewHolder).weekLabel.setText(AppUtils.formatWeekdays(schedule.getWeek()));
            }
        });

        // With edit rights, tapping a time field works like this. If another row is open, the
        // header tap only shows the toast and the picker stays closed. If no row is open, the
        // header tap opens this row first, and then the picker dialog opens.
        vheader.timeFromView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.getLoginInfo().getRightByKey("schedules").isEditAllowed()) {
                    if (expandedPosition != position) {
                        if (expandedPosition != -1) {
                            ((ScheduleViewHolder) viewHolder).topView.performClick();
                            return;
                        }
                        ((ScheduleViewHolder) viewHolder).topView.performClick();
                    }
                    ((ScheduleViewHolder) viewHolder).timeFromPicker.onFieldClick();
                }
            }
        });

        // Same flow as the start field, for the end picker.
        vheader.timeToView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.getLoginInfo().getRightByKey("schedules").isEditAllowed()) {
                    if (expandedPosition != position) {
                        if (expandedPosition != -1) {
                            ((ScheduleViewHolder) viewHolder).topView.performClick();
                            return;
                        }
                        ((ScheduleViewHolder) viewHolder).topView.performClick();
                    }
                    ((ScheduleViewHolder) viewHolder).timeToPicker.onFieldClick();
                }
            }
        });


        // enable state: 2 = enabled, 1 = disabled
        vheader.enableSwitch.setOnCheckedChangeListener(null);
        // Restored while no listener is attached, so binding alone never triggers a save.
        vheader.enableSwitch.setChecked(schedule.getEnableDisable() == 2);
        // A toggle writes 2 or 1 into the schedule. With no row open, it saves at once through the
        // save button's validation. With another row open, the switch is flipped back and the
        // header tapped, which shows the toast. With this row open, the change waits for Save.
        vheader.enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                schedule.setEnableDisable(((ScheduleViewHolder) viewHolder).enableSwitch.isChecked() ? 2 : 1);
                if (expandedPosition == -1)
                    ((ScheduleViewHolder) viewHolder).saveView.performClick();
                else if (expandedPosition != position) {
                    ((ScheduleViewHolder) viewHolder).enableSwitch.setChecked(!((ScheduleViewHolder) viewHolder).enableSwitch.isChecked());
                    ((ScheduleViewHolder) viewHolder).topView.performClick();
                }
            }
        });

        // A sole schedule whose start picker is unselected hides cancel and delete. Otherwise
        // cancel shows, and delete depends on the delete right.
        if (schedules.size() == 1 && !vheader.timeFromPicker.isSelected()) {
            vheader.cancelView.setVisibility(View.INVISIBLE);
            vheader.deleteView.setVisibility(View.INVISIBLE);
        } else {
            vheader.cancelView.setVisibility(View.VISIBLE);
            vheader.deleteView.setVisibility(View.VISIBLE);
            if (AppUtils.getLoginInfo().getRightByKey("schedules").isDeleteAllowed())
                vheader.deleteView.setVisibility(View.VISIBLE);
            else
                vheader.deleteView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the view itself; rowView keeps the
        // most recently inflated row.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_schedule, parent, false);
        return new ScheduleViewHolder(rowView);
    }

    /**
     * Looks up each control of row_schedule once, so binds only set state and listeners.
     */
    class ScheduleViewHolder extends RecyclerView.ViewHolder {

        public RadioButton openRadio, closeRadio;
        public Switch enableSwitch;
        public TextView timeFromView, timeToView, amPmFromView, amPmToView;
        public TextView weekLabel, errorLabel;
        public WeekdaysPicker weekdaysPicker;
        public MyTimePickerNew timeFromPicker, timeToPicker;
        public View deleteView, cancelView, saveView;
        public ImageView openImage, closeImage, editImage, doorImage, repeatImage;
        public CheckBox repeatCheckBox;
        public View topView, bottomView, viewModeLayout, editModeLayout, rowLayout;

        public ScheduleViewHolder(View view) {
            super(view);

            rowLayout = view.findViewById(R.id.loRow);
            openRadio = (RadioButton) view.findViewById(R.id.rdoOpen);
            closeRadio = (RadioButton) view.findViewById(R.id.rdoClose);
            enableSwitch = (Switch) view.findViewById(R.id.switchEnable);
            errorLabel = (TextView) view.findViewById(R.id.lblError);
            timeFromView = (TextView) view.findViewById(R.id.tvTimeFrom);
            timeToView = (TextView) view.findViewById(R.id.tvTimeTo);
            amPmFromView = (TextView) view.findViewById(R.id.tvAMPMFrom);
            amPmToView = (TextView) view.findViewById(R.id.tvAMPMTo);
            weekLabel = (TextView) view.findViewById(R.id.lblWeek);
            editImage = (ImageView) view.findViewById(R.id.imgEdit);
            openImage = (ImageView) view.findViewById(R.id.imgOpen);
            closeImage = (ImageView) view.findViewById(R.id.imgClose);
            doorImage = (ImageView) view.findViewById(R.id.imgDoor);
            repeatImage = (ImageView) view.findViewById(R.id.imgRepeat);
            saveView = view.findViewById(R.id.loSave);
            cancelView = view.findViewById(R.id.loClose);
            deleteView = view.findViewById(R.id.loDelete);
            weekdaysPicker = (WeekdaysPicker) view.findViewById(R.id.weekdays);
            viewModeLayout = view.findViewById(R.id.loViewMode);
            editModeLayout = view.findViewById(R.id.loEditMode);
            topView = view.findViewById(R.id.viewTop);
            bottomView = view.findViewById(R.id.viewBottom);
            repeatCheckBox = (CheckBox) view.findViewById(R.id.chkRepeat);
            timeFromPicker = (MyTimePickerNew) view.findViewById(R.id.tpFrom);
            timeToPicker = (MyTimePickerNew) view.findViewById(R.id.tpTo);
        }
    }
}
