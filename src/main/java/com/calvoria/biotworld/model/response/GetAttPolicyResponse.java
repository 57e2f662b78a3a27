/*
 * Holds the reply for a single attendance policy: Gson maps the "data" object to one Policy, while
 * dataList is an extra list slot with no annotations. Policy repeats the keys of
 * GetAttPoliciesResponse.Policy but reads the bit_* switches as booleans and adds break and
 * geo-movement values. Boolean switches are read through is* accessors and the other values
 * through get*, all named after the JSON keys. Callers read the envelope, then the Policy, then
 * the individual rules.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetAttPolicyResponse implements Serializable {

    private ArrayList<Policy> dataList;

    /**
     * A single object here, whereas GetAttPoliciesResponse maps the same "data" key to an array; a
     * reply whose "data" is an array fails to parse into this class.
     */
    @Expose
    @SerializedName("data")
    private Policy data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status_code")
    private int statusCode;

    /**
     * Same constant as in GetAttPoliciesResponse. Because it is a method rather than a
     * serialVersionUID field, it has no effect on Java serialization.
     */
    public static long getSerialVersionUID() {
        return -5516522656873753025L;
    }

    public ArrayList<Policy> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<Policy> dataList) {
        this.dataList = dataList;
    }

    public Policy getData() {
        return data;
    }

    public void setData(Policy data) {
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
        @Expose
        @SerializedName("tm_min_workhrs_h")
        private String minWorkHoursHalf;
        @Expose
        @SerializedName("tm_min_workhrs_f")
        private String minWorkHoursFull;
        /**
         * The switches are booleans, so Gson expects JSON true or false under these bit_* keys; a
         * missing key leaves false.
         */
        @Expose
        @SerializedName("bit_late_policy")
        private boolean latePolicy;
        @Expose
        @SerializedName("int_late_grace_time")
        private int lateGraceTime;
        @Expose
        @SerializedName("bit_early_policy")
        private boolean earlyPolicy;
        @Expose
        @SerializedName("int_early_grace_time")
        private int earlyGraceTime;
        @Expose
        @SerializedName("bit_leave_policy")
        private boolean leavePolicy;
        @Expose
        @SerializedName("tint_monthly_leave")
        private double monthlyLeave;
        @Expose
        @SerializedName("bit_permission")
        private boolean permission;
        /**
         * An int here, so a fractional allowance such as 1.5 fails to parse, while
         * GetAttPoliciesResponse keeps this key as a double; monthlyLeave is a double in both.
         */
        @Expose
        @SerializedName("int_permission_per_month")
        private int permissionPerMonth;

        @Expose
        @SerializedName("bit_leave_carryforward")
        private boolean leaveCarryForward;

        @Expose
        @SerializedName("bit_od_policy")
        private boolean odPolicy;

        @Expose
        @SerializedName("bit_tour_policy")
        private boolean tourPolicy;

        /**
         * Break and geo-movement settings appear only in this single-policy form. They are stored
         * as ints and default to 0 when the reply omits them.
         */
        @Expose
        @SerializedName("int_break")
        private int addBreak;

        @Expose
        @SerializedName("int_geomovement")
        private int addGeo;

        public int getAddBreak() {
            return addBreak;
        }

        public void setAddBreak(int addBreak) {
            this.addBreak = addBreak;
        }

        public int getAddGeo() {
            return addGeo;
        }

        public void setAddGeo(int addGeo) {
            this.addGeo = addGeo;
        }

        /**
         * The boolean getters use the is prefix but keep key-style names, including
         * isInt_leave_carryforward, isInt_od_policy and isInt_tour_policy for keys that start with
         * bit_.
         */
        public boolean isBit_early_policy() {
            return earlyPolicy;
        }

        public boolean isBit_late_policy() {
            return latePolicy;
        }

        public boolean isBit_leave_policy() {
            return leavePolicy;
        }

        public boolean isBit_permission() {
            return permission;
        }

        public boolean isInt_leave_carryforward() {
            return leaveCarryForward;
        }

        public boolean isInt_od_policy() {
            return odPolicy;
        }

        public boolean isInt_tour_policy() {
            return tourPolicy;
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

        public int getInt_permission_per_month() {
            return permissionPerMonth;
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

        public void setBit_early_policy(boolean bit_early_policy) {
            this.earlyPolicy = bit_early_policy;
        }

        public void setBit_late_policy(boolean bit_late_policy) {
            this.latePolicy = bit_late_policy;
        }

        public void setBit_leave_policy(boolean bit_leave_policy) {
            this.leavePolicy = bit_leave_policy;
        }

        public void setBit_permission(boolean bit_permission) {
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

        public void setInt_leave_carryforward(boolean int_leave_carryforward) {
            this.leaveCarryForward = int_leave_carryforward;
        }

        public void setInt_od_policy(boolean int_od_policy) {
            this.odPolicy = int_od_policy;
        }

        public void setInt_permission_per_month(int int_permission_per_month) {
            this.permissionPerMonth = int_permission_per_month;
        }

        public void setInt_tour_policy(boolean int_tour_policy) {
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
