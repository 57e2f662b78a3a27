/*
 * Response body for a set of punches: a status code and message, and a list of PunchRecord entries
 * under data. It also carries summary values: working and break totals, start and end times with
 * and without dates, a threshold and an editable flag. All time and total values are kept as the
 * Strings sent, so any parsing or arithmetic on them happens elsewhere. Each PunchRecord carries
 * its id, punch time, date, a numeric punch type, a location and a numeric deleted marker.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AllPunchesResponse implements Serializable{

    @SerializedName("status_code")
    @Expose
    private int statusCode;
    /**
     * Has no initializer, so getData returns null when the data key is absent; callers must check
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<PunchRecord> data;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The keys working_total and break_total map to workHours and breakHours, so the getter names
     * differ from the keys.
     */
    @SerializedName("working_total")
    @Expose
    private String workHours;
    @SerializedName("break_total")
    @Expose
    private String breakHours;
    /**
     * dt_starttime and dt_endtime are read separately from dt_startdttime and dt_enddttime; each
     * key goes to its own String field.
     */
    @SerializedName("dt_starttime")
    @Expose
    private String startTime;
    @SerializedName("dt_endtime")
    @Expose
    private String endTime;
    @SerializedName("dt_startdttime")
    @Expose
    private String startDateTime;
    @SerializedName("dt_enddttime")
    @Expose
    private String endDateTime;
    @SerializedName("threshold_hrs")
    @Expose
    private String thresholdHrs;
    /**
     * Read from is_editable. It is a primitive boolean, so it reads false when the key is missing.
     */
    @SerializedName("is_editable")
    @Expose
    private boolean editable;


    public static long getSerialVersionUID() {
        return -5516522656873753025L;
    }


    /**
     *
     * @return
     * The breakHours
     */
    public String getBreakHours() {
        return breakHours;
    }

    /**
     *
     * @return
     * The data
     */
    public ArrayList<PunchRecord> getData() {
        return data;
    }

    /**
     *
     * @return
     * The endDateTime
     */
    public String getEndDateTime() {
        return endDateTime;
    }

    /**
     *
     * @return
     * The endTime
     */
    public String getEndTime() {
        return endTime;
    }


    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }


    /**
     *
     * @return
     * The startDateTime
     */
    public String getStartDateTime() {
        return startDateTime;
    }

    /**
     *
     * @return
     * The startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     *
     * @return
     * The statusCode
     */
    public int getStatus_code() {
        return statusCode;
    }

    /**
     *
     * @return
     * The thresholdHrs
     */
    public String getThresholdHrs() {
        return thresholdHrs;
    }

    /**
     *
     * @return
     * The workHours
     */
    public String getWorkHours() {
        return workHours;
    }

    /**
     *
     * @return
     * The is_editable
     */
    public boolean isEditable() {
        return editable;
    }

    /**
     *
     * @param breakHours
     * The breakHours
     */
    public void setBreakHours(String breakHours) {
        this.breakHours = breakHours;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(ArrayList<PunchRecord> data) {
        this.data = data;
    }

    /**
     *
     * @param editable
     * The editable
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     *
     * @param endDateTime
     * The endDateTime
     */
    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    /**
     *
     * @param endTime
     * The endTime
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     *
     * @param message
     * The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @param startDateTime
     * The startDateTime
     */
    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    /**
     *
     * @param startTime
     * The startTime
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     *
     * @param statusCode
     * The statusCode
     */
    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     *
     * @param thresholdHrs
     * The thresholdHrs
     */
    public void setThresholdHrs(String thresholdHrs) {
        this.thresholdHrs = thresholdHrs;
    }

    /**
     *
     * @param workHours
     * The workHours
     */
    public void setWorkHours(String workHours) {
        this.workHours = workHours;
    }

    /**
     * One punch entry. It is a static nested class, so it can be created without an enclosing
     * AllPunchesResponse instance.
     */
    public static class PunchRecord {
        @SerializedName("id")
        @Expose
        private int id;
        /**
         * The punch key maps to timeFrom, so getTimeFrom returns the punch time string as sent.
         */
        @SerializedName("punch")
        @Expose
        private String timeFrom;
        @SerializedName("punch_date")
        @Expose
        private String punchDate;
        /**
         * int_punch_type is kept as a raw int; this class attaches no meaning to its values.
         */
        @SerializedName("int_punch_type")
        @Expose
        private int type;
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * int_isdeleted is an int, not a boolean, and getIsDeleted returns it unchanged; leaving
         * out deleted punches is up to the caller.
         */
        @SerializedName("int_isdeleted")
        @Expose
        private int isDeleted;

        public int getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getLocation() {
            return location;
        }

        public String getPunchDate() {
            return punchDate;
        }

        public String getTimeFrom() {
            return timeFrom;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setPunchDate(String punchDate) {
            this.punchDate = punchDate;
        }

        public void setTimeFrom(String timeFrom) {
            this.timeFrom = timeFrom;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
