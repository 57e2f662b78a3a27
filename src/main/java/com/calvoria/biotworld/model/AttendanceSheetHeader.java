/*
 * Gson-mapped Boolean flags named after the value fields of AttendanceSheet (IsDate, IsShift and
 * so on), plus an IsRemark flag. Each flag is a boxed Boolean, so a key missing from the JSON
 * leaves null rather than false, and unboxing such a value in a condition throws a
 * NullPointerException. Every flag but isRemark has both a getter and a setter.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendanceSheetHeader implements Serializable {

    /**
     * Has no setter, and the 12-argument constructor leaves it out, so outside of deserialization
     * it stays null.
     */
    @SerializedName("IsRemark")
    @Expose
    private Boolean isRemark;
    @SerializedName("IsDate")
    @Expose
    private Boolean isDate;
    @SerializedName("IsShift")
    @Expose
    private Boolean isShift;
    @SerializedName("IsFirstIn")
    @Expose
    private Boolean isFirstIn;
    @SerializedName("IsLastOut")
    @Expose
    private Boolean isLastOut;
    @SerializedName("IsWorkHour")
    @Expose
    private Boolean isWorkHour;
    @SerializedName("IsLate")
    @Expose
    private Boolean isLate;
    @SerializedName("IsEarly")
    @Expose
    private Boolean isEarly;
    @SerializedName("IsStatus")
    @Expose
    private Boolean isStatus;
    @SerializedName("IsLeave")
    @Expose
    private Boolean isLeave;
    @SerializedName("IsOverTime")
    @Expose
    private Boolean isOverTime;
    @SerializedName("IsOutDoorDuty")
    @Expose
    private Boolean isOutDoorDuty;
    @SerializedName("IsTour")
    @Expose
    private Boolean isTour;

    /**
     * No args constructor for use in serialization
     *
     */
    public AttendanceSheetHeader() {
    }


    /**
     * Takes the 12 non-remark flags in declaration order; null is accepted for any of them and
     * stored as is.
     */
    public AttendanceSheetHeader(Boolean isDate, Boolean isShift, Boolean isFirstIn, Boolean isLastOut, Boolean isWorkHour, Boolean isLate, Boolean isEarly, Boolean isStatus, Boolean isLeave, Boolean isOverTime, Boolean isOutDoorDuty, Boolean isTour) {
        super();

        this.isDate = isDate;
        this.isShift = isShift;
        this.isFirstIn = isFirstIn;
        this.isLastOut = isLastOut;
        this.isWorkHour = isWorkHour;
        this.isLate = isLate;
        this.isEarly = isEarly;
        this.isStatus = isStatus;
        this.isLeave = isLeave;
        this.isOverTime = isOverTime;
        this.isOutDoorDuty = isOutDoorDuty;
        this.isTour = isTour;
    }

    /**
     * Returns null for objects built by either constructor, since only deserialization writes
     * isRemark.
     */
    public Boolean getIsRemark() {
        return isRemark;
    }


    /**
     * Returns the boxed value; Boolean.TRUE.equals(getIsDate()) treats null as false without the
     * unboxing risk.
     */
    public Boolean getIsDate() {
        return isDate;
    }

    public void setIsDate(Boolean isDate) {
        this.isDate = isDate;
    }


    public Boolean getIsShift() {
        return isShift;
    }

    public void setIsShift(Boolean isShift) {
        this.isShift = isShift;
    }


    public Boolean getIsFirstIn() {
        return isFirstIn;
    }

    public void setIsFirstIn(Boolean isFirstIn) {
        this.isFirstIn = isFirstIn;
    }


    public Boolean getIsLastOut() {
        return isLastOut;
    }

    public void setIsLastOut(Boolean isLastOut) {
        this.isLastOut = isLastOut;
    }


    public Boolean getIsWorkHour() {
        return isWorkHour;
    }

    public void setIsWorkHour(Boolean isWorkHour) {
        this.isWorkHour = isWorkHour;
    }


    public Boolean getIsLate() {
        return isLate;
    }

    public void setIsLate(Boolean isLate) {
        this.isLate = isLate;
    }


    public Boolean getIsEarly() {
        return isEarly;
    }

    public void setIsEarly(Boolean isEarly) {
        this.isEarly = isEarly;
    }


    public Boolean getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(Boolean isStatus) {
        this.isStatus = isStatus;
    }


    public Boolean getIsLeave() {
        return isLeave;
    }

    public void setIsLeave(Boolean isLeave) {
        this.isLeave = isLeave;
    }


    public Boolean getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(Boolean isOverTime) {
        this.isOverTime = isOverTime;
    }


    public Boolean getIsOutDoorDuty() {
        return isOutDoorDuty;
    }

    public void setIsOutDoorDuty(Boolean isOutDoorDuty) {
        this.isOutDoorDuty = isOutDoorDuty;
    }

    /**
     * Like every flag here, null when the object came from the no-args constructor and nothing set
     * it.
     */
    public Boolean getIsTour() {
        return isTour;
    }

    public void setIsTour(Boolean isTour) {
        this.isTour = isTour;
    }

}
