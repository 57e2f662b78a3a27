/*
 * Holds a list reply of daily attendance rows: Gson maps the "data" array into an ArrayList of
 * Attendance, each row carrying an employee id, name and attendance date with that day's punch,
 * duration and status values. Nearly every value is kept as the string the server sent;
 * geoEnabled, actionStatus and attId are ints. dayType is not mapped from JSON and holds only what
 * callers store in it. Accessors mostly mirror the JSON keys, so field names and method names
 * differ throughout.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetAttendanceNewResponse implements Serializable {

    /**
     * Null when the reply lacks "data"; an empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Attendance> data;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    /**
     * Returns the same constant as the two policy responses; it is a plain method, not a
     * serialVersionUID field.
     */
    public static long getSerialVersionUID() {
        return -5516522656873753025L;
    }

    public ArrayList<Attendance> getData() {
        return data;
    }

    public void setData(ArrayList<Attendance> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setStatus_code(int status_code) {
        this.statusCode = status_code;
    }


    public static class Attendance implements Serializable {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("int_empid")
        private int empId;
        @Expose
        @SerializedName("str_empname")
        private String empName;
        @Expose
        @SerializedName("dt_attdate")
        private String attDate;
        @Expose
        @SerializedName("dt_firstpunch")
        private String firstPunch;
        @Expose
        @SerializedName("dt_lastpunch")
        private String lastPunch;
        @Expose
        @SerializedName("dt_late")
        private String late;
        @Expose
        @SerializedName("dt_early")
        private String early;
        /**
         * The tint_* keys are held as String. Gson turns a JSON number into its text, so a value
         * of 1 under "tint_leave" reads back as "1", and callers must compare strings, not ints.
         */
        @Expose
        @SerializedName("tint_tour")
        private String tour;
        @Expose
        @SerializedName("tint_leave")
        private String leave;
        @Expose
        @SerializedName("tint_remark")
        private String remark;

        /**
         * Work and break durations stay as unparsed text, so any sum or comparison needs parsing
         * by the caller.
         */
        @Expose
        @SerializedName("dt_totalworkhrs")
        private String totalWorkHours;
        @Expose
        @SerializedName("dt_break_hours")
        private String breakHours;

        @Expose
        @SerializedName("dt_doj")
        private String doj;

        @Expose
        @SerializedName("str_offday")
        private String offDay;

        /**
         * The markers under the str_*_allowed keys are strings rather than booleans. Whatever the
         * server sends is kept as it is and interpreted elsewhere.
         */
        @Expose
        @SerializedName("str_late_allowed")
        private String lateAllowed;

        @Expose
        @SerializedName("str_early_allowed")
        private String earlyAllowed;

        @Expose
        @SerializedName("str_leave_allowed")
        private String leaveAllowed;

        @Expose
        @SerializedName("str_tour_allowed")
        private String tourAllowed;

        @Expose
        @SerializedName("str_holiday")
        private String holiday;

        @Expose
        @SerializedName("dt_od")
        private String od;

        /**
         * An int, so the server must send a JSON number here; a missing key gives 0.
         */
        @Expose
        @SerializedName("int_geo")
        private int geoEnabled;

        /**
         * Read from "int_action_taken"; it is 0 when absent, and the meaning of other values is
         * decided outside this class.
         */
        @Expose
        @SerializedName("int_action_taken")
        private int actionStatus;

        private int dayType;

        /**
         * The key is "attId" in camel case, unlike the snake_case keys around it. The server's
         * spelling must match exactly, or this stays 0.
         */
        @Expose
        @SerializedName("attId")
        private int attId;

        public int getGeoEnabled() {
            return geoEnabled;
        }

        public void setGeoEnabled(int geoEnabled) {
            this.geoEnabled = geoEnabled;
        }

        public String getBreakHours() {
            return breakHours;
        }

        public void setBreakHours(String breakHours) {
            this.breakHours = breakHours;
        }

        /**
         * The accessors for work hours and date of joining use the key-style names
         * getDt_totalworkhrs and getDt_doj. Gson ignores accessor names, so renaming them only
         * affects callers.
         */
        public String getDt_totalworkhrs() {
            return totalWorkHours;
        }

        public void setDt_totalworkhrs(String totalWorkHours) {
            this.totalWorkHours = totalWorkHours;
        }

        public String getDt_doj() {
            return doj;
        }

        public void setDt_doj(String doj) {
            this.doj = doj;
        }

        public String getStr_offday() {
            return offDay;
        }

        public void setStr_offday(String offDay) {
            this.offDay = offDay;
        }

        public String getStr_leave_allowed() {
            return leaveAllowed;
        }

        public void setStr_leave_allowed(String leaveAllowed) {
            this.leaveAllowed = leaveAllowed;
        }

        public String getStr_holiday() {
            return holiday;
        }

        public void setStr_holiday(String holiday) {
            this.holiday = holiday;
        }

        public String getStr_tour_allowed() {
            return tourAllowed;
        }

        public void setStr_tour_allowed(String tourAllowed) {
            this.tourAllowed = tourAllowed;
        }

        public String getStr_early_allowed() {
            return earlyAllowed;
        }

        public void setStr_early_allowed(String earlyAllowed) {
            this.earlyAllowed = earlyAllowed;
        }

        public String getStr_late_allowed() {
            return lateAllowed;
        }

        public void setStr_late_allowed(String lateAllowed) {
            this.lateAllowed = lateAllowed;
        }

        public int getActionStatus() {
            return actionStatus;
        }

        public void setActionStatus(int actionStatus) {
            this.actionStatus = actionStatus;
        }

        public int getAttId() {
            return attId;
        }

        public void setAttId(int attId) {
            this.attId = attId;
        }

        public int getDayType() {
            return dayType;
        }

        public void setDayType(int dayType) {
            this.dayType = dayType;
        }

        public String getDt_attdate() {
            return attDate;
        }

        public void setDt_attdate(String attDate) {
            this.attDate = attDate;
        }

        public String getDt_early() {
            return early;
        }

        public void setDt_early(String early) {
            this.early = early;
        }

        public String getDt_firstpunch() {
            return firstPunch;
        }

        public void setDt_firstpunch(String firstPunch) {
            this.firstPunch = firstPunch;
        }

        public String getDt_lastpunch() {
            return lastPunch;
        }

        public void setDt_lastpunch(String lastPunch) {
            this.lastPunch = lastPunch;
        }

        public String getDt_late() {
            return late;
        }

        public void setDt_late(String late) {
            this.late = late;
        }

        public String getDt_od() {
            return od;
        }

        public void setDt_od(String od) {
            this.od = od;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInt_empid() {
            return empId;
        }

        public void setInt_empid(int empId) {
            this.empId = empId;
        }

        public String getStr_empname() {
            return empName;
        }

        public void setStr_empname(String empName) {
            this.empName = empName;
        }

        public String getTint_leave() {
            return leave;
        }

        public void setTint_leave(String leave) {
            this.leave = leave;
        }

        public String getTint_remark() {
            return remark;
        }

        public void setTint_remark(String remark) {
            this.remark = remark;
        }

        public String getTint_tour() {
            return tour;
        }

        public void setTint_tour(String tour) {
            this.tour = tour;
        }
    }
}
