/*
 * Gson fills a list of PendingApp rows from the reply's "data". Each row carries only the fields
 * its application type uses and leaves the rest at null, 0 or 0.0. The sanction screen marks rows
 * through setChecked, and that mark lives only in this object.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Applications of one type waiting for the user's sanction, the reply of request 70.
 */
public class SanctionAppsListResponse implements Serializable {

    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("data")
    private List<PendingApp> pendingAppList;
    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * Null rather than an empty list when the reply has no "data" key, so callers must check
     * before iterating.
     */
    public List<PendingApp> getPendingAppList() {
        return pendingAppList;
    }

    public int getStatus_code() {
        return statusCode;
    }

    /**
     * Late and early fill the time and date, leave and tour the from and to dates and the
     * quantity, geo punches the date.
     */
    public static class PendingApp implements Serializable {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("id_employee")
        private int empId;
        @Expose
        @SerializedName("str_empname")
        private String empName;
        @Expose
        @SerializedName("dt_date")
        private String date;
        /**
         * "HH:mm:ss".
         */
        @Expose
        @SerializedName("tm_hours")
        private String lateEarlyTime;
        @Expose
        @SerializedName("dt_fromdate")
        private String fromDate;
        @Expose
        @SerializedName("dt_todate")
        private String toDate;
        /**
         * A decimal count such as 1.5, so fractional quantities survive parsing. It is 0.0 when
         * "dec_qty" is absent.
         */
        @Expose
        @SerializedName("dec_qty")
        private double leaveQty;
        @Expose
        @SerializedName("str_reason")
        private String reason;
        /**
         * Selection state on the sanction screen; not part of the reply.
         */
        private boolean checked;

        public String getDate() {
            return date;
        }

        public int getEmpId() {
            return empId;
        }

        public String getEmpName() {
            return empName;
        }

        public String getFromDate() {
            return fromDate;
        }

        public int getId() {
            return id;
        }

        public String getLateEarlyTime() {
            return lateEarlyTime;
        }

        public double getLeaveQty() {
            return leaveQty;
        }

        public String getReason() {
            return reason;
        }

        public String getToDate() {
            return toDate;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Nothing here resets the mark, so a row that is kept and shown again keeps its selection
         * until it is set once more.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
