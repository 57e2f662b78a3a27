/*
 * Carries shift timing and day-state flags for geo punching, read by Gson from the dt_starttime,
 * dt_endtime, MaxHour, next_shift_start_time and is_ keys. Times and the maximum hour stay as the
 * strings received, and the three flags are primitives that default to false when their keys are
 * absent. Objects are created either empty, for Gson or the setters to fill, or with the seven
 * fields set through the long constructor.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBaseGeoPunch implements Serializable {
    @Expose
    @SerializedName("dt_endtime")
    private String shiftEndTime;
    @Expose
    @SerializedName("dt_starttime")
    private String shiftStartTime;
    /**
     * Primitive boolean, so a missing is_day_end key reads as false; the same holds for the
     * day-start and meeting-start flags below.
     */
    @Expose
    @SerializedName("is_day_end")
    private boolean isDayEnd;
    @Expose
    @SerializedName("is_day_start")
    private boolean isDayStart;
    @Expose
    @SerializedName("is_meeting_start")
    private boolean isMeetingStart;
    /**
     * A String as received; nothing here compares it with the current shift's start or end time.
     */
    @Expose
    @SerializedName("next_shift_start_time")
    private String nextShiftStartTime;
    /**
     * Held as a String with no numeric parsing here; callers convert it themselves if they need a
     * number of hours.
     */
    @Expose
    @SerializedName("MaxHour")
    private String maxHour;

    public GetBaseGeoPunch() {
    }

    public GetBaseGeoPunch(String shiftStartTime, String shiftEndTime, String maxHour, boolean isDayStart, boolean isDayEnd, boolean isMeetingStart,
                           String nextShiftStartTime, String s, boolean b) {
        this.shiftStartTime = shiftStartTime;
        this.shiftEndTime = shiftEndTime;
        this.maxHour = maxHour;
        this.isDayStart = isDayStart;
        this.isDayEnd = isDayEnd;
        this.isMeetingStart = isMeetingStart;
        this.nextShiftStartTime = nextShiftStartTime;
    }

    public String getMaxHour() {
        return maxHour;
    }

    public void setMaxHour(String maxHour) {
        this.maxHour = maxHour;
    }

    public String getNextShiftStartTime() {
        return nextShiftStartTime;
    }

    public void setNextShiftStartTime(String nextShiftStartTime) {
        this.nextShiftStartTime = nextShiftStartTime;
    }

    public String getShiftEndTime() {
        return shiftEndTime;
    }

    public void setShiftEndTime(String shiftEndTime) {
        this.shiftEndTime = shiftEndTime;
    }

    public String getShiftStartTime() {
        return shiftStartTime;
    }

    public void setShiftStartTime(String shiftStartTime) {
        this.shiftStartTime = shiftStartTime;
    }

    /**
     * Named isIsDayEnd, joining the bean "is" prefix to a field name that already starts with
     * "is"; callers must use this exact name, and the same pattern applies to the other two flags.
     */
    public boolean isIsDayEnd() {
        return isDayEnd;
    }

    public void setIsDayEnd(boolean isDayEnd) {
        this.isDayEnd = isDayEnd;
    }

    public boolean isIsDayStart() {
        return isDayStart;
    }

    public void setIsDayStart(boolean isDayStart) {
        this.isDayStart = isDayStart;
    }

    public boolean isIsMeetingStart() {
        return isMeetingStart;
    }

    public void setIsMeetingStart(boolean isMeetingStart) {
        this.isMeetingStart = isMeetingStart;
    }
}
