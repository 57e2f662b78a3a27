/*
 * Wraps the employee dashboard reply: Gson fills the "data" object into a DashboardData with
 * period counts plus the first-in and last-out times, next to the message and status code. Counts
 * that may be fractional (present, absent, leave and leave balance) are doubles, while late, early
 * and tour are ints. There is no logic; screens read the values through the getters.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EssDashboardResponse implements Serializable {
    /**
     * Null if the reply has no "data" object, so a dashboard must check it before reading any
     * count.
     */
    @Expose
    @SerializedName("data")
    private DashboardData data = null;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status_code")
    private int statusCode;

    public EssDashboardResponse() {
    }

    /**
     * Builds a response in code; the parameter order is data, statusCode, message.
     */
    public EssDashboardResponse(DashboardData data, int statusCode, String message) {
        super();
        this.data = data;
        this.statusCode = statusCode;
        this.message = message;
    }

    public DashboardData getData() {
        return data;
    }

    public void setData(DashboardData data) {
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

    /**
     * The mixed numeric types decide what parses. A value of 1.5 under "present" is kept as 1.5,
     * but 1.5 under "late" makes Gson reject the whole reply, because that value must fit an int.
     */
    public static class DashboardData implements Serializable {
        @Expose
        @SerializedName("present")
        private double present;

        @Expose
        @SerializedName("absent")
        private double absent;

        @Expose
        @SerializedName("late")
        private int late;

        @Expose
        @SerializedName("early")
        private int early;

        @Expose
        @SerializedName("leave")
        private double leave;

        @Expose
        @SerializedName("leave_balance")
        private double leaveBalance;

        @Expose
        @SerializedName("tour")
        private int tour;

        /**
         * Punch times stay as the server's strings; each is null when its key is absent, which any
         * display must handle.
         */
        @Expose
        @SerializedName("first_in")
        private String firstIn;

        @Expose
        @SerializedName("last_out")
        private String lastOut;

        public double getAbsent() {
            return absent;
        }

        public int getEarly() {
            return early;
        }

        public String getFirstIn() {
            return firstIn;
        }

        public String getLastOut() {
            return lastOut;
        }

        public int getLate() {
            return late;
        }

        public double getLeave() {
            return leave;
        }

        public double getLeaveBalance() {
            return leaveBalance;
        }

        public double getPresent() {
            return present;
        }

        public int getTour() {
            return tour;
        }

        public void setAbsent(double absent) {
            this.absent = absent;
        }

        public void setEarly(int early) {
            this.early = early;
        }

        public void setFirstIn(String firstIn) {
            this.firstIn = firstIn;
        }

        public void setLastOut(String lastOut) {
            this.lastOut = lastOut;
        }

        public void setLate(int late) {
            this.late = late;
        }

        public void setLeave(double leave) {
            this.leave = leave;
        }

        public void setLeaveBalance(double leaveBalance) {
            this.leaveBalance = leaveBalance;
        }

        public void setPresent(double present) {
            this.present = present;
        }

        public void setTour(int tour) {
            this.tour = tour;
        }
    }

}
