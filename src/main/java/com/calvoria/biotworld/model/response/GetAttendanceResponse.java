/*
 * Holds the decoded body of an attendance query: a status code, a message and a list of per-day
 * attendance records. Gson fills each field from the JSON key in its @SerializedName, and @Expose
 * marks the field for a Gson instance that only handles annotated fields. Each record keeps dates,
 * punch times and hour totals as raw strings, so any parsing or formatting happens in the code
 * that reads them. The outer class and its nested record both implement Serializable, so a filled
 * response can go through Java serialization as a whole.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Plain data holder with no logic: every accessor reads or writes exactly one field, and nothing
 * is checked or converted on the way.
 */
public class GetAttendanceResponse implements Serializable {

    /**
     * Stays null when the JSON has no "data" key, so callers must check for null before iterating
     * rather than expect an empty list.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Attendance> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * An int, so a missing "status_code" key leaves it at 0 rather than null, and callers cannot
     * tell an absent code from an explicit 0.
     */
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    /**
     * Static, returns the same fixed long on each call and reads no instance state.
     */
    public static long getSerialVersionUID() {
        return -5516522656873753025L;
    }

    public ArrayList<Attendance> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Accessor names follow the JSON keys rather than the field names, so getStatus_code and
     * setStatus_code are the pair that reads and writes statusCode.
     */
    public int getStatus_code() {
        return statusCode;
    }

    public void setData(ArrayList<Attendance> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * One attendance row. It must itself be Serializable so that the ArrayList held by the outer
     * response can be serialized along with it.
     */
    public static class Attendance implements Serializable {

        /**
         * Every dt_ field is a String taken exactly as sent, with no date or time parsing here;
         * null means the key was absent from that row.
         */
        @Expose
        @SerializedName("dt_attdate")
        private String attDate;
        @Expose
        @SerializedName("dt_early")
        private String early;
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
        @SerializedName("dt_od")
        private String od;
        @Expose
        @SerializedName("dt_totalworkhrs")
        private String totalWorkHours;
        /**
         * Primitive int, so an absent int_geo key reads as 0, the same as an explicit 0.
         */
        @Expose
        @SerializedName("int_geo")
        private int geoEnabled;
        @Expose
        @SerializedName("id")
        private int id;
        /**
         * Mapped from its own attId key, separate from id below; the two are decoded independently
         * and nothing here links or compares them.
         */
        @Expose
        @SerializedName("attId")
        private int attId;
        @Expose
        @SerializedName("int_empid")
        private int empId;
        @Expose
        @SerializedName("str_empname")
        private String empName;
        @Expose
        @SerializedName("str_early_allowed")
        private String earlyAllowed;
        @Expose
        @SerializedName("str_holiday")
        private String holiday;
        @Expose
        @SerializedName("str_late_allowed")
        private String lateAllowed;
        @Expose
        @SerializedName("str_leave_allowed")
        private String leaveAllowed;
        @Expose
        @SerializedName("str_offday")
        private String offDay;
        @Expose
        @SerializedName("str_tour_allowed")
        private String tourAllowed;
        /**
         * Stored as a String despite the tint_ key prefix; Gson's string adapter also accepts a
         * JSON number here and stores its text form.
         */
        @Expose
        @SerializedName("tint_leave")
        private String leave;
        @Expose
        @SerializedName("tint_remark")
        private String tintRemark;
        @Expose
        @SerializedName("tint_tour")
        private String tour;

        /**
         * Getter and setter names mirror the JSON keys, such as getDt_attdate or getInt_empid,
         * while the fields use camel case, so trace a value by its key name when searching
         * callers.
         */
        public int getAttId() {
            return attId;
        }

        public String getDt_attdate() {
            return attDate;
        }

        public String getDt_early() {
            return early;
        }

        public String getDt_firstpunch() {
            return firstPunch;
        }

        public String getDt_lastpunch() {
            return lastPunch;
        }

        public String getDt_late() {
            return late;
        }

        public String getDt_od() {
            return od;
        }

        public String getDt_totalworkhrs() {
            return totalWorkHours;
        }

        public int getGeoEnabled() {
            return geoEnabled;
        }

        public int getId() {
            return id;
        }

        public int getInt_empid() {
            return empId;
        }

        public String getStr_early_allowed() {
            return earlyAllowed;
        }

        public String getStr_empname() {
            return empName;
        }

        public String getStr_holiday() {
            return holiday;
        }

        public String getStr_late_allowed() {
            return lateAllowed;
        }

        public String getStr_leave_allowed() {
            return leaveAllowed;
        }

        public String getStr_offday() {
            return offDay;
        }

        public String getStr_tour_allowed() {
            return tourAllowed;
        }

        public String getTint_leave() {
            return leave;
        }

        public String getTint_remark() {
            return tintRemark;
        }

        public String getTint_tour() {
            return tour;
        }

        public void setAttId(int attId) {
            this.attId = attId;
        }

        public void setDt_attdate(String attDate) {
            this.attDate = attDate;
        }

        public void setDt_early(String early) {
            this.early = early;
        }

        public void setDt_firstpunch(String firstPunch) {
            this.firstPunch = firstPunch;
        }

        public void setDt_lastpunch(String lastPunch) {
            this.lastPunch = lastPunch;
        }

        public void setDt_late(String late) {
            this.late = late;
        }

        public void setDt_od(String od) {
            this.od = od;
        }

        public void setDt_totalworkhrs(String totalWorkHours) {
            this.totalWorkHours = totalWorkHours;
        }

        public void setGeoEnabled(int geoEnabled) {
            this.geoEnabled = geoEnabled;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInt_empid(int empId) {
            this.empId = empId;
        }

        public void setStr_early_allowed(String earlyAllowed) {
            this.earlyAllowed = earlyAllowed;
        }

        public void setStr_empname(String empName) {
            this.empName = empName;
        }

        public void setStr_holiday(String holiday) {
            this.holiday = holiday;
        }

        public void setStr_late_allowed(String lateAllowed) {
            this.lateAllowed = lateAllowed;
        }

        public void setStr_leave_allowed(String leaveAllowed) {
            this.leaveAllowed = leaveAllowed;
        }

        public void setStr_offday(String offDay) {
            this.offDay = offDay;
        }

        public void setStr_tour_allowed(String tourAllowed) {
            this.tourAllowed = tourAllowed;
        }

        public void setTint_leave(String leave) {
            this.leave = leave;
        }

        public void setTint_remark(String tintRemark) {
            this.tintRemark = tintRemark;
        }

        public void setTint_tour(String tour) {
            this.tour = tour;
        }

    }
}
