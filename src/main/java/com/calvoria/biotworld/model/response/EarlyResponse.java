/*
 * Carries the reply for one early-leave record: Gson maps the envelope's "data" object into an
 * Early instance held as lateEarly, next to the server's message and status code. Early keeps the
 * employee id, attendance date, early time and reason exactly as sent, with dates and times left
 * as strings.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EarlyResponse implements Serializable {

    /**
     * Filled from the key "data" despite the field name; it is null when that key is absent.
     */
    @Expose
    @SerializedName("data")
    private Early lateEarly;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    public Early getLateEarly() {
        return lateEarly;
    }

    public void setLateEarly(Early lateEarly) {
        this.lateEarly = lateEarly;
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


    public static class Early implements Serializable {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("id_employee")
        private int empId;
        @Expose
        @SerializedName("dt_attendance_date")
        private String attendanceDate;
        /**
         * The early time from "tm_early_time", kept as text; nothing here turns it into a number
         * of hours.
         */
        @Expose
        @SerializedName("tm_early_time")
        private String hours;
        @Expose
        @SerializedName("str_reason")
        private String reason;

        /**
         * Returns a fixed constant. Java serialization does not call this method, so the stream
         * identity of Early comes from the default computed UID.
         */
        public static long getSerialVersionUID() {
            return 5814185094131144845L;
        }

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        public int getEmpId() {
            return empId;
        }

        public void setEmpId(int empId) {
            this.empId = empId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

    }
}
