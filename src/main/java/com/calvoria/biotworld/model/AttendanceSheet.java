/*
 * One row of an attendance sheet as Gson maps it from JSON, with every value held as a String.
 * Eleven values (date, shift, first in, last out, late, early, status, leave, overtime, out-door
 * duty and tour) each have a companion color string read from the same key with Color appended;
 * day, work hour and the two allowed values have none. The getters and setters only read and write
 * fields, so no time, hour count or color is parsed or checked here.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendanceSheet implements Serializable {
    @SerializedName("Date")
    @Expose
    private String date;
    /**
     * Color for date kept as text, not a parsed color value; code that turns it into a color must
     * cope with null when the key is absent.
     */
    @SerializedName("DateColor")
    @Expose
    private String dateColor;
    @SerializedName("Day")
    @Expose
    private String day;
    @SerializedName("Shift")
    @Expose
    private String shift;
    @SerializedName("ShiftColor")
    @Expose
    private String shiftColor;
    @SerializedName("FirstIn")
    @Expose
    private String firstIn;
    @SerializedName("FirstInColor")
    @Expose
    private String firstInColor;
    @SerializedName("LastOut")
    @Expose
    private String lastOut;
    @SerializedName("LastOutColor")
    @Expose
    private String lastOutColor;
    /**
     * Work hours as text with no companion color, unlike the values around it; nothing here sums
     * or converts it.
     */
    @SerializedName("WorkHour")
    @Expose
    private String workHour;
    @SerializedName("Late")
    @Expose
    private String late;
    @SerializedName("LateColor")
    @Expose
    private String lateColor;
    @SerializedName("Early")
    @Expose
    private String early;
    @SerializedName("EarlyColor")
    @Expose
    private String earlyColor;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("StatusColor")
    @Expose
    private String statusColor;
    @SerializedName("Leave")
    @Expose
    private String leave;
    @SerializedName("LeaveColor")
    @Expose
    private String leaveColor;
    @SerializedName("OverTime")
    @Expose
    private String overTime;
    @SerializedName("OverTimeColor")
    @Expose
    private String overTimeColor;
    @SerializedName("OutDoorDuty")
    @Expose
    private String outDoorDuty;
    @SerializedName("OutDoorDutyColor")
    @Expose
    private String outDoorDutyColor;
    @SerializedName("Tour")
    @Expose
    private String tour;
    @SerializedName("TourColor")
    @Expose
    private String tourColor;
    /**
     * lateAllowed and earlyAllowed use snake_case keys unlike every other field, so changing them
     * to the PascalCase style of the rest would stop them mapping from the same JSON.
     */
    @SerializedName("str_late_allowed")
    @Expose
    private String lateAllowed;
    @SerializedName("str_early_allowed")
    @Expose
    private String earlyAllowed;


    /**
     * No args constructor for use in serialization
     *
     */
    public AttendanceSheet() {
    }

    /**
     * Sets the 24 fields declared before lateAllowed, in declaration order; lateAllowed and
     * earlyAllowed stay null on an object built this way until their setters run.
     */
    public AttendanceSheet(String date, String dateColor, String day, String shift, String shiftColor, String firstIn, String firstInColor, String lastOut, String lastOutColor, String workHour, String late, String lateColor, String early, String earlyColor, String status, String statusColor, String leave, String leaveColor, String overTime, String overTimeColor, String outDoorDuty, String outDoorDutyColor, String tour, String tourColor) {
        super();
        this.date = date;
        this.dateColor = dateColor;
        this.day = day;
        this.shift = shift;
        this.shiftColor = shiftColor;
        this.firstIn = firstIn;
        this.firstInColor = firstInColor;
        this.lastOut = lastOut;
        this.lastOutColor = lastOutColor;
        this.workHour = workHour;
        this.late = late;
        this.lateColor = lateColor;
        this.early = early;
        this.earlyColor = earlyColor;
        this.status = status;
        this.statusColor = statusColor;
        this.leave = leave;
        this.leaveColor = leaveColor;
        this.overTime = overTime;
        this.overTimeColor = overTimeColor;
        this.outDoorDuty = outDoorDuty;
        this.outDoorDutyColor = outDoorDutyColor;
        this.tour = tour;
        this.tourColor = tourColor;
    }

    /**
     * Returns the stored text as is; on an object from the no-args constructor every getter
     * returns null until the matching setter runs or Gson fills the field.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the color text unchanged; no default color is substituted when it is null.
     */
    public String getDateColor() {
        return dateColor;
    }

    public void setDateColor(String dateColor) {
        this.dateColor = dateColor;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public String getShiftColor() {
        return shiftColor;
    }

    public void setShiftColor(String shiftColor) {
        this.shiftColor = shiftColor;
    }

    public String getFirstIn() {
        return firstIn;
    }

    public void setFirstIn(String firstIn) {
        this.firstIn = firstIn;
    }

    public String getFirstInColor() {
        return firstInColor;
    }

    public void setFirstInColor(String firstInColor) {
        this.firstInColor = firstInColor;
    }

    public String getLastOut() {
        return lastOut;
    }

    public void setLastOut(String lastOut) {
        this.lastOut = lastOut;
    }

    public String getLastOutColor() {
        return lastOutColor;
    }

    public void setLastOutColor(String lastOutColor) {
        this.lastOutColor = lastOutColor;
    }

    /**
     * Returns the work-hour text as received; it is not converted to a number, so arithmetic needs
     * parsing by the caller.
     */
    public String getWorkHour() {
        return workHour;
    }

    public void setWorkHour(String workHour) {
        this.workHour = workHour;
    }

    public String getLate() {
        return late;
    }

    public void setLate(String late) {
        this.late = late;
    }

    public String getLateColor() {
        return lateColor;
    }

    public void setLateColor(String lateColor) {
        this.lateColor = lateColor;
    }

    public String getEarly() {
        return early;
    }

    public void setEarly(String early) {
        this.early = early;
    }

    public String getEarlyColor() {
        return earlyColor;
    }

    public void setEarlyColor(String earlyColor) {
        this.earlyColor = earlyColor;
    }

    /**
     * status and statusColor are separate fields, so setting one never changes the other; a caller
     * updating both must call both setters.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public String getLeaveColor() {
        return leaveColor;
    }

    public void setLeaveColor(String leaveColor) {
        this.leaveColor = leaveColor;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getOverTimeColor() {
        return overTimeColor;
    }

    public void setOverTimeColor(String overTimeColor) {
        this.overTimeColor = overTimeColor;
    }

    public String getOutDoorDuty() {
        return outDoorDuty;
    }

    public void setOutDoorDuty(String outDoorDuty) {
        this.outDoorDuty = outDoorDuty;
    }

    public String getOutDoorDutyColor() {
        return outDoorDutyColor;
    }

    public void setOutDoorDutyColor(String outDoorDutyColor) {
        this.outDoorDutyColor = outDoorDutyColor;
    }

    public String getTour() {
        return tour;
    }

    public void setTour(String tour) {
        this.tour = tour;
    }

    public String getTourColor() {
        return tourColor;
    }

    public void setTourColor(String tourColor) {
        this.tourColor = tourColor;
    }

    /**
     * Null on any object made by the 24-argument constructor; otherwise it is the str_late_allowed
     * text from JSON or the last value passed to setLateAllowed.
     */
    public String getLateAllowed() {
        return lateAllowed;
    }

    public void setLateAllowed(String lateAllowed) {
        this.lateAllowed = lateAllowed;
    }

    /**
     * Same rule as lateAllowed, filled from str_early_allowed or its setter.
     */
    public String getEarlyAllowed() {
        return earlyAllowed;
    }

    public void setEarlyAllowed(String earlyAllowed) {
        this.earlyAllowed = earlyAllowed;
    }

}
