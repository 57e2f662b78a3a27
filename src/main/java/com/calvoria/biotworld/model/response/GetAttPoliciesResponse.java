/*
 * Holds a list reply of attendance policies: Gson maps the "data" JSON array into an ArrayList of
 * Policy objects, kept in the server's order. Each Policy stores its bit_* switches as ints, grace
 * times as ints, and work-hour minimums as strings. Its accessors are named after the JSON keys
 * rather than the fields. GetAttPolicyResponse maps the same keys for a single policy with
 * different Java types, so values taken from one class do not fit the other without conversion.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetAttPoliciesResponse implements Serializable {

    /**
     * Null when "data" is absent or null, and empty for an empty array, so code that iterates it
     * needs a null check.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Policy> data;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    /**
     * A static constant whose value is shared with GetAttPolicyResponse and
     * GetAttendanceNewResponse. It is not a serialVersionUID field, so Java serialization ignores
     * it.
     */
    public static long getSerialVersionUID() {
        return -5516522656873753025L;
    }

    public ArrayList<Policy> getData() {
        return data;
    }

    public void setData(ArrayList<Policy> data) {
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


    public static class Policy implements Serializable {

        @Expose
        @SerializedName("id")
        private int id;
        /**
         * The two minimum-work-hour values, keyed with _h and _f, are kept as unparsed strings;
         * comparing them with worked time requires the caller to parse them.
         */
        @Expose
        @SerializedName("tm_min_workhrs_h")
        private String minWorkHoursHalf;
        @Expose
        @SerializedName("tm_min_workhrs_f")
        private String minWorkHoursFull;
        /**
         * The switches are ints here, so a JSON 0 or 1 fits, but JSON true or false would fail to
         * parse. GetAttPolicyResponse reads these same keys as booleans.
         */
        @Expose
        @SerializedName("bit_late_policy")
        private int latePolicy;
        @Expose
        @SerializedName("int_late_grace_time")
        private int lateGraceTime;
        @Expose
        @SerializedName("bit_early_policy")
        private int earlyPolicy;
        @Expose
        @SerializedName("int_early_grace_time")
        private int earlyGraceTime;
        @Expose
        @SerializedName("bit_leave_policy")
        private int leavePolicy;
        /**
         * Doubles, so a fractional allowance such as 1.5 survives parsing. permissionPerMonth is
         * also a double here but an int in GetAttPolicyResponse.
         */
        @Expose
        @SerializedName("tint_monthly_leave")
        private double monthlyLeave;
        @Expose
        @SerializedName("bit_permission")
        private int permission;
        @Expose
        @SerializedName("int_permission_per_month")
        private double permissionPerMonth;

        @Expose
        @SerializedName("bit_leave_carryforward")
        private int leaveCarryForward;

        @Expose
        @SerializedName("bit_od_policy")
        private int odPolicy;

        @Expose
        @SerializedName("bit_tour_policy")
        private int tourPolicy;

        public int getBit_early_policy() {
            return earlyPolicy;
        }

        public int getBit_late_policy() {
            return latePolicy;
        }

        public int getBit_leave_policy() {
            return leavePolicy;
        }

        public int getBit_permission() {
            return permission;
        }

        public int getId() {
            return id;
        }

        public int getInt_early_grace_time() {
            return earlyGraceTime;
        }

        public int getInt_late_grace_time() {
            return lateGraceTime;
        }

        public int getInt_leave_carryforward() {
            return leaveCarryForward;
        }

        public int getInt_od_policy() {
            return odPolicy;
        }

        public double getInt_permission_per_month() {
            return permissionPerMonth;
        }

        public int getInt_tour_policy() {
            return tourPolicy;
        }

        public double getTint_monthly_leave() {
            return monthlyLeave;
        }

        public String getTm_min_workhrs_f() {
            return minWorkHoursFull;
        }

        public String getTm_min_workhrs_h() {
            return minWorkHoursHalf;
        }

        public void setBit_early_policy(int bit_early_policy) {
            this.earlyPolicy = bit_early_policy;
        }

        public void setBit_late_policy(int bit_late_policy) {
            this.latePolicy = bit_late_policy;
        }

        public void setBit_leave_policy(int bit_leave_policy) {
            this.leavePolicy = bit_leave_policy;
        }

        public void setBit_permission(int bit_permission) {
            this.permission = bit_permission;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInt_early_grace_time(int int_early_grace_time) {
            this.earlyGraceTime = int_early_grace_time;
        }

        public void setInt_late_grace_time(int int_late_grace_time) {
            this.lateGraceTime = int_late_grace_time;
        }

        public void setInt_leave_carryforward(int int_leave_carryforward) {
            this.leaveCarryForward = int_leave_carryforward;
        }

        public void setInt_od_policy(int int_od_policy) {
            this.odPolicy = int_od_policy;
        }

        public void setInt_permission_per_month(double int_permission_per_month) {
            this.permissionPerMonth = int_permission_per_month;
        }

        public void setInt_tour_policy(int int_tour_policy) {
            this.tourPolicy = int_tour_policy;
        }

        public void setTint_monthly_leave(double tint_monthly_leave) {
            this.monthlyLeave = tint_monthly_leave;
        }

        public void setTm_min_workhrs_f(String tm_min_workhrs_f) {
            this.minWorkHoursFull = tm_min_workhrs_f;
        }

        public void setTm_min_workhrs_h(String tm_min_workhrs_h) {
            this.minWorkHoursHalf = tm_min_workhrs_h;
        }
    }
}
