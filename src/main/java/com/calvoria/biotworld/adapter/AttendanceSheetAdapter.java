/*
 * Binds attendance records to sheet rows in a RecyclerView and wires each cell to actions on the
 * owning AttendanceFragment. The constructor builds four static label lists from the sheet header
 * flags. Each column then shows whichever label its static index selects, so every adapter
 * instance shares the lists and indices. Binding formats the times and colors cells by their
 * allowance flags. It then colors the whole row by day type and action status. Late, early and
 * long-press handling go to the separate listener classes, which call back into the fragment.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.AttendanceFragment;
import com.calvoria.biotworld.model.AttendanceSheetHeader;
import com.calvoria.biotworld.model.response.GetAttendanceNewResponse;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.ApplicationTypes;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttendanceSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the most recently inflated row, because each call to onCreateViewHolder overwrites it.
     */
    View rowView;
    Context context;
    /**
     * Receives every row action: punch lists, applications, outdoor punches and employee
     * attendance.
     */
    AttendanceFragment listener;
    AttendanceSheetHeader sheetHeader;
    /**
     * A new adapter assigns fresh lists rather than clearing the old ones, so a reference taken
     * earlier keeps the old contents.
     */
    public static ArrayList<String> topLabels = new ArrayList<>();
    public static ArrayList<String> inLabels = new ArrayList<>();
    public static ArrayList<String> outLabels = new ArrayList<>();
    public static ArrayList<String> breakLabels = new ArrayList<>();
    /**
     * Each index picks the label shown in its column and must stay below that list's size, or get
     * throws IndexOutOfBoundsException during binding. For example, with both the work-hour and
     * remark flags set, topLabels is [Hours, Present]. topIndex 0 then shows hours and topIndex 1
     * shows the remark.
     */
    public static int topIndex = 0, inIndex = 0, outIndex = 0, breakIndex = 0;
    private List<GetAttendanceNewResponse.Attendance> attendances;
    /**
     * When true, the row shows the employee name cell and a tap opens that employee's attendance.
     * When false, it shows the date cell instead.
     */
    boolean isEmployeeView;

    /**
     * Returns the list element itself, so flag changes made by the callbacks show up the next time
     * that row is bound.
     */
    public GetAttendanceNewResponse.Attendance getAttendance(int position) {
        return attendances.get(position);
    }

    /**
     * Label order matters, because the first label added to each list is the one shown at index 0.
     */
    public AttendanceSheetAdapter(Context context, List<GetAttendanceNewResponse.Attendance> attendances, AttendanceSheetHeader sheetHeader, AttendanceFragment listener, boolean isEmployeeView) {
        this.context = context;
        this.attendances = attendances;
        this.listener = listener;
        this.sheetHeader = sheetHeader;
        this.isEmployeeView = isEmployeeView;
        topLabels = new ArrayList<>();
        inLabels = new ArrayList<>();
        outLabels = new ArrayList<>();
        breakLabels = new ArrayList<>();
        if (sheetHeader.getIsWorkHour()) {
            topLabels.add("Hours");
        }
        if (sheetHeader.getIsRemark()) {
            topLabels.add("Present");
        }
        if (sheetHeader.getIsFirstIn()) {
            inLabels.add("In");
        }
        if (sheetHeader.getIsLate()) {
            inLabels.add("Late");
        }
        if (sheetHeader.getIsLastOut()) {
            outLabels.add("Out");
        }
        if (sheetHeader.getIsEarly()) {
            outLabels.add("Early");
        }
        // Break is added whatever the header says, so breakLabels starts non-empty and the last
        // column stays visible.
        breakLabels.add("Break");
        if (sheetHeader.getIsLeave()) {
            breakLabels.add("Leave");
        }
    }

    @Override
    public int getItemCount() {
        return attendances.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Parsing with HH:mm reads hours and minutes from the start of the string and ignores the
        // rest. Parsing and then formatting therefore turns 08:30:45 into 08:30 and 9:5 into
        // 09:05.
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
        final GetAttendanceNewResponse.Attendance attendance = getAttendance(position);
        // Rows are never reused. Several click listeners below are set only under conditions, and
        // a reused view would keep a listener from the record it showed before.
        holder.setIsRecyclable(false);
        // In the date layout the raw date is set first and then replaced by its
        // DateFormats.dayAndName form in upper case. If the date fails to parse, the raw string
        // stays.
        if (!isEmployeeView) {
            ((AttendanceRowHolder) holder).dateView.setText(String.valueOf(attendance.getDt_attdate()));
            ((AttendanceRowHolder) holder).cellName.setVisibility(View.GONE);
            ((AttendanceRowHolder) holder).cellDate.setVisibility(View.VISIBLE);
            try {
                Date date = DateFormats.dateOnly.parse(attendance.getDt_attdate());
                String dayOfWeek = DateFormats.dayAndName.format(date);
                ((AttendanceRowHolder) holder).dateView.setText(dayOfWeek.toUpperCase());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            ((AttendanceRowHolder) holder).nameView.setText(String.valueOf(attendance.getStr_empname()));
            ((AttendanceRowHolder) holder).cellName.setVisibility(View.VISIBLE);
            ((AttendanceRowHolder) holder).cellDate.setVisibility(View.GONE);
            ((AttendanceRowHolder) holder).rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.openEmployeeAttendance(position);
                }
            });
            ((AttendanceRowHolder) holder).rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        ((AttendanceRowHolder) holder).col4Box.setBackgroundColor(ContextCompat.getColor(context, R.color.transperant));
        // Each column block is skipped when its list is empty, and its cell is hidden further
        // down.
        if (topLabels.size() > 0) {
            switch (topLabels.get(topIndex)) {
                case "Hours":
                    try {
                        // A null or unparsable total leaves the cell empty. That also disables the
                        // click below and the action-status coloring near the end.
                        Date dateTotalWorkHrs = sdfTime.parse(attendance.getDt_totalworkhrs());
                        String strToalWorkHrs = sdfTime.format(dateTotalWorkHrs);
                        ((AttendanceRowHolder) holder).infoView.setText(strToalWorkHrs);
                    } catch (Exception ignore) {
                        ((AttendanceRowHolder) holder).infoView.setText("");
                    }
                    ((AttendanceRowHolder) holder).cellInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The check reads the view at click time, so the outdoor-punch screen
                            // opens only for rows that showed hours.
                            if (!((AttendanceRowHolder) holder).infoView.getText().toString().isEmpty()) {
                                listener.openOutdoorPunch(position);
                            }
                        }
                    });
                    break;
                case "Present":
                    // The remark is shown as it is, and the empty click listener replaces any
                    // earlier one on the cell.
                    String remark = attendance.getTint_remark();
                    ((AttendanceRowHolder) holder).infoView.setText(remark);
                    ((AttendanceRowHolder) holder).cellInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
            }
        }
        ((AttendanceRowHolder) holder).inView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        ((AttendanceRowHolder) holder).outView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        if (inLabels.size() > 0) {
            switch (inLabels.get(inIndex)) {
                case "In":
                    try {
                        // The parse result is discarded, and the cell shows the raw first-punch
                        // string.
                        Date dateTotalWorkHrs = sdfTime.parse(attendance.getDt_firstpunch());
                        String strToalWorkHrs = sdfTime.format(dateTotalWorkHrs);
                    } catch (Exception ignore) {
                    }
                    ((AttendanceRowHolder) holder).inView.setText(attendance.getDt_firstpunch());
                    ((AttendanceRowHolder) holder).cellIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only admins can open the punch list; for anyone else the tap does
                            // nothing.
                            if (AppUtils.isAdminUser()) {
                                listener.openAllPunches(position);
                            }
                        }
                    });
                    break;
                case "Late":
                    try {
                        Date dateTotalWorkHrs = sdfTime.parse(attendance.getDt_late());
                        String strToalWorkHrs = sdfTime.format(dateTotalWorkHrs);
                        // Any non-null allowance, such as the P set by the late callbacks, shows
                        // green, and null shows red. A missing late time throws inside parse and
                        // reaches the catch, which blanks the cell in black.
                        if (attendance.getStr_late_allowed() != null) {
                            ((AttendanceRowHolder) holder).inView.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
                        } else {
                            ((AttendanceRowHolder) holder).inView.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                        }
                        ((AttendanceRowHolder) holder).inView.setText(strToalWorkHrs);
                    } catch (Exception ignore) {
                        ((AttendanceRowHolder) holder).inView.setText("");
                        ((AttendanceRowHolder) holder).inView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    // The late cell becomes clickable only for admins or for the record whose id
                    // matches the logged-in employee id.
                    if (AppUtils.isAdminUser() ||
                            (attendance.getId() == AppUtils.getLoginInfo().getId_employee())) {
                        ((AttendanceRowHolder) holder).cellIn.setOnClickListener(new LateClickListener(this, attendance, position));
                    }
                    break;
            }
        }
        if (outLabels.size() > 0) {
            switch (outLabels.get(outIndex)) {
                case "Out":
                    try {
                        Date dateTotalWorkHrs = sdfTime.parse(attendance.getDt_lastpunch());
                        String strToalWorkHrs = sdfTime.format(dateTotalWorkHrs);
                    } catch (Exception ignore) {
                    }
                    ((AttendanceRowHolder) holder).outView.setText(attendance.getDt_lastpunch());
                    ((AttendanceRowHolder) holder).cellOut.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppUtils.isAdminUser()) {
                                listener.openAllPunches(position);
                            }
                        }
                    });
                    break;
                case "Early":
                    try {
                        Date dateTotalWorkHrs = sdfTime.parse(attendance.getDt_early());
                        String strToalWorkHrs = sdfTime.format(dateTotalWorkHrs);
                        // Unlike the late column, green here also needs the admin or own-record
                        // test. Without it, the early time shows red even when it is allowed.
                        if (attendance.getStr_early_allowed() != null && (AppUtils.isAdminUser() || (attendance.getId() == AppUtils.getLoginInfo().getId_employee()))) {
                            ((AttendanceRowHolder) holder).outView.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
                        } else {
                            ((AttendanceRowHolder) holder).outView.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                        }
                        ((AttendanceRowHolder) holder).outView.setText(strToalWorkHrs);
                    } catch (Exception ignore) {
                        ((AttendanceRowHolder) holder).outView.setText("");
                        ((AttendanceRowHolder) holder).outView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    if (AppUtils.isAdminUser() || (attendance.getId() == AppUtils.getLoginInfo().getId_employee())) {
                        ((AttendanceRowHolder) holder).cellOut.setOnClickListener(new EarlyClickListener(this, attendance, position));
                    }
                    break;
            }
        }
        if (breakLabels.size() > 0) {
            switch (breakLabels.get(breakIndex)) {
                case "Break":
                    try {
                        // Break hours go through the same parse-then-format step and are left
                        // blank when missing or unparsable.
                        Date dateTotalWorkHrs = sdfTime.parse(attendance.getBreakHours());
                        String strToalWorkHrs = sdfTime.format(dateTotalWorkHrs);
                        ((AttendanceRowHolder) holder).appView.setText(strToalWorkHrs);
                    } catch (Exception ignore) {
                        ((AttendanceRowHolder) holder).appView.setText("");
                    }
                    break;
                case "Leave":
                    ((AttendanceRowHolder) holder).appView.setText(attendance.getTint_leave());
                    if (attendance.getTint_leave() != null && !attendance.getTint_leave().isEmpty() && (AppUtils.isAdminUser() || (attendance.getId() == AppUtils.getLoginInfo().getId_employee()))) {
                        ((AttendanceRowHolder) holder).cellApp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.applyForApplication(ApplicationTypes.leaveType, position);
                            }
                        });
                        ((AttendanceRowHolder) holder).appView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                        // An allowed leave shows green and anything else red, overriding the black
                        // set just before.
                        if (attendance.getStr_leave_allowed() != null) {
                            ((AttendanceRowHolder) holder).appView.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
                        } else {
                            ((AttendanceRowHolder) holder).appView.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                        }
                    }
                    break;
            }
        }
        ((AttendanceRowHolder) holder).rowBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        // Day types are checked in the order holiday, off day, tour. A holiday that is also an off
        // day therefore gets the holiday color. Each branch sets all six text colors after the
        // column code above, so these colors stay on screen and replace any green or red from the
        // late, early and leave columns.
        if (attendance.getStr_holiday() != null) {
            ((AttendanceRowHolder) holder).rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.attd_bg_holiday));
            ((AttendanceRowHolder) holder).nameView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).infoView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).dateView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).inView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).outView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).appView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else if (attendance.getStr_offday() != null) {
            ((AttendanceRowHolder) holder).rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.attd_bg_weekoff));
            ((AttendanceRowHolder) holder).nameView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).dateView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).infoView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).inView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).outView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).appView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else if (attendance.getTint_tour() != null) {
            ((AttendanceRowHolder) holder).rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.attd_bg_tour));
            ((AttendanceRowHolder) holder).nameView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).dateView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).infoView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).inView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).outView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).appView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else {
            ((AttendanceRowHolder) holder).rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            ((AttendanceRowHolder) holder).nameView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            ((AttendanceRowHolder) holder).infoView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            ((AttendanceRowHolder) holder).dateView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            ((AttendanceRowHolder) holder).inView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            ((AttendanceRowHolder) holder).outView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            ((AttendanceRowHolder) holder).appView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        }
        // The topLabels lookup runs only when the info text is non-empty, because && stops at the
        // first false test. Only rows showing a value other than a remark get the action
        // background, with status 1 and status 0 each choosing its own color.
        if (!((AttendanceRowHolder) holder).infoView.getText().toString().isEmpty() && !topLabels.get(topIndex).equalsIgnoreCase("Present")) {
            if (attendance.getActionStatus() == 1) {
                ((AttendanceRowHolder) holder).rowBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.attd_action_taken));
            } else if (attendance.getActionStatus() == 0) {
                ((AttendanceRowHolder) holder).rowBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.attd_action_not_taken));
            }
        }
        ((AttendanceRowHolder) holder).cellInfo.setVisibility((topLabels.size() == 0) ? View.GONE : View.VISIBLE);
        ((AttendanceRowHolder) holder).cellIn.setVisibility((inLabels.size() == 0) ? View.GONE : View.VISIBLE);
        ((AttendanceRowHolder) holder).cellOut.setVisibility((outLabels.size() == 0) ? View.GONE : View.VISIBLE);
        ((AttendanceRowHolder) holder).cellApp.setVisibility((breakLabels.size() == 0) ? View.GONE : View.VISIBLE);
        // The long-press handler is attached only for admins or the employee's own record; other
        // rows get no long-press action.
        if (AppUtils.isAdminUser() || (attendance.getId() == AppUtils.getLoginInfo().getId_employee())) {
            ((AttendanceRowHolder) holder).rowLayout.setOnLongClickListener(new AttendanceLongClickListener(this, attendance, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is never read.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendence_sheet_new, parent, false);
        return new AttendanceRowHolder(rowView);
    }

    /**
     * Looks up each cell once at creation, so binding reads fields instead of searching the view
     * tree.
     */
    class AttendanceRowHolder extends RecyclerView.ViewHolder {
        protected TextView nameView, dateView, infoView, inView, outView, appView;
        protected View col4Box, rowBackground, cellDate, cellName, cellInfo, cellIn, cellOut, cellApp;
        protected LinearLayout rowLayout;

        public AttendanceRowHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.tvName);
            this.dateView = view.findViewById(R.id.tvDate);
            this.infoView = view.findViewById(R.id.tvColInfo);
            this.inView = view.findViewById(R.id.tvColIn);
            this.outView = view.findViewById(R.id.tvColOut);
            this.appView = view.findViewById(R.id.tvColApp);
            this.col4Box = view.findViewById(R.id.boxCol4);
            // The viewInfo view is the background that the end of binding colors by action status.
            this.rowBackground = view.findViewById(R.id.viewInfo);
            this.cellDate = view.findViewById(R.id.cellColDate);
            this.cellName = view.findViewById(R.id.cellColName);
            this.cellInfo = view.findViewById(R.id.cellColInfo);
            this.cellIn = view.findViewById(R.id.cellColIn);
            this.cellOut = view.findViewById(R.id.cellColOut);
            this.cellApp = view.findViewById(R.id.cellColApp);
            this.rowLayout = view.findViewById(R.id.loRow);

        }
    }
}
