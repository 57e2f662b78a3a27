/*
 * Request body carrying a company code and a set of policy settings: int switches such as
 * bit_late_policy and bit_leave_policy, a tint_monthly_leave count, and time values held as
 * strings. Field names equal their JSON keys, and the annotations keep those wire names fixed if a
 * field is renamed. Every field has a plain getter and setter, and no method checks or converts a
 * value.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavePoliciesRequest implements Serializable {
    /**
     * The bit_ fields are ints, so any integer passes through; nothing here limits them to 0 and
     * 1.
     */
    @SerializedName("bit_early_policy")
    @Expose
    private int bit_early_policy;

    @SerializedName("bit_isdeleted")
    @Expose
    private int bit_isdeleted;

    @SerializedName("bit_late_policy")
    @Expose
    private int bit_late_policy;

    @SerializedName("bit_leave_carryforward")
    @Expose
    private int bit_leave_carryforward;

    @SerializedName("bit_leave_policy")
    @Expose
    private int bit_leave_policy;

    @SerializedName("bit_od_policy")
    @Expose
    private int bit_od_policy;

    @SerializedName("bit_tour_policy")
    @Expose
    private int bit_tour_policy;
    /**
     * As primitives, the int fields default to 0 under the no-argument constructor and are always
     * written by Gson, even when never set.
     */
    @SerializedName("int_companycode")
    @Expose
    private int int_companycode;
    @SerializedName("tint_monthly_leave")
    @Expose
    private int tint_monthly_leave;

    /**
     * The time fields are sent as given. A null one is left out of the JSON unless the Gson
     * instance serializes nulls.
     */
    @SerializedName("tm_early_grace_time")
    @Expose
    private String tm_early_grace_time;

    @SerializedName("tm_late_grace_time")
    @Expose
    private String tm_late_grace_time;

    @SerializedName("tm_min_workhrs_f")
    @Expose
    private String tm_min_workhrs_f;

    @SerializedName("tm_min_workhrs_h")
    @Expose
    private String tm_min_workhrs_h;

    /**
     * Leaves every int at 0 and every string null until setters run.
     */
    public SavePoliciesRequest() {
    }

    /**
     * Arguments do not follow field declaration order. They run: company code, deleted value,
     * tm_min_workhrs_h, tm_min_workhrs_f, late policy and its grace time, early policy and its
     * grace time, leave policy, monthly leave, carry-forward, then bit_od_policy and
     * bit_tour_policy. Swapping two ints compiles and sends the wrong values.
     */
    public SavePoliciesRequest(int int_companycode, int bit_isdeleted, String tm_min_workhrs_h, String tm_min_workhrs_f, int bit_late_policy, String tm_late_grace_time, int bit_early_policy, String tm_early_grace_time, int bit_leave_policy, int tint_monthly_leave, int bit_leave_carryforward, int bit_od_policy, int bit_tour_policy) {
        this.int_companycode = int_companycode;
        this.bit_isdeleted = bit_isdeleted;
        this.tm_min_workhrs_h = tm_min_workhrs_h;
        this.tm_min_workhrs_f = tm_min_workhrs_f;
        this.bit_late_policy = bit_late_policy;
        this.tm_late_grace_time = tm_late_grace_time;
        this.bit_early_policy = bit_early_policy;
        this.tm_early_grace_time = tm_early_grace_time;
        this.bit_leave_policy = bit_leave_policy;
        this.tint_monthly_leave = tint_monthly_leave;
        this.bit_leave_carryforward = bit_leave_carryforward;
        this.bit_od_policy = bit_od_policy;
        this.bit_tour_policy = bit_tour_policy;
    }

    /**
     * Getters return stored values unchanged, so what is read back is exactly what the request
     * carries.
     */
    public int getInt_companycode() {
        return this.int_companycode;
    }

    public void setInt_companycode(int int_companycode) {
        this.int_companycode = int_companycode;
    }

    public int getBit_isdeleted() {
        return this.bit_isdeleted;
    }

    public void setBit_isdeleted(int bit_isdeleted) {
        this.bit_isdeleted = bit_isdeleted;
    }

    public String getTm_min_workhrs_h() {
        return this.tm_min_workhrs_h;
    }

    public void setTm_min_workhrs_h(String tm_min_workhrs_h) {
        this.tm_min_workhrs_h = tm_min_workhrs_h;
    }

    public String getTm_min_workhrs_f() {
        return this.tm_min_workhrs_f;
    }

    public void setTm_min_workhrs_f(String tm_min_workhrs_f) {
        this.tm_min_workhrs_f = tm_min_workhrs_f;
    }

    public int getBit_late_policy() {
        return this.bit_late_policy;
    }

    public void setBit_late_policy(int bit_late_policy) {
        this.bit_late_policy = bit_late_policy;
    }

    public String getTm_late_grace_time() {
        return this.tm_late_grace_time;
    }

    public void setTm_late_grace_time(String tm_late_grace_time) {
        this.tm_late_grace_time = tm_late_grace_time;
    }

    public int getBit_early_policy() {
        return this.bit_early_policy;
    }

    public void setBit_early_policy(int bit_early_policy) {
        this.bit_early_policy = bit_early_policy;
    }

    public String getTm_early_grace_time() {
        return this.tm_early_grace_time;
    }

    public void setTm_early_grace_time(String tm_early_grace_time) {
        this.tm_early_grace_time = tm_early_grace_time;
    }

    public int getBit_leave_policy() {
        return this.bit_leave_policy;
    }

    public void setBit_leave_policy(int bit_leave_policy) {
        this.bit_leave_policy = bit_leave_policy;
    }

    public int getTint_monthly_leave() {
        return this.tint_monthly_leave;
    }

    public void setTint_monthly_leave(int tint_monthly_leave) {
        this.tint_monthly_leave = tint_monthly_leave;
    }

    public int getBit_leave_carryforward() {
        return this.bit_leave_carryforward;
    }

    public void setBit_leave_carryforward(int bit_leave_carryforward) {
        this.bit_leave_carryforward = bit_leave_carryforward;
    }

    public int getBit_od_policy() {
        return this.bit_od_policy;
    }

    public void setBit_od_policy(int bit_od_policy) {
        this.bit_od_policy = bit_od_policy;
    }

    public int getBit_tour_policy() {
        return this.bit_tour_policy;
    }

    public void setBit_tour_policy(int bit_tour_policy) {
        this.bit_tour_policy = bit_tour_policy;
    }
}
