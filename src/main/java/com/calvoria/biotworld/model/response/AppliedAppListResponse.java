/*
 * Response body listing applications: a status code, a message and an AppliedApp list under data.
 * Each AppliedApp holds an application id and type, remarks, from and to dates as strings, a
 * status string, and values read from the pending_at and approved_at keys.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AppliedAppListResponse implements Serializable {

    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("data")
    @Expose
    private ArrayList<AppliedApp> data = null;
    @SerializedName("message")
    @Expose
    private String message;


    public ArrayList<AppliedApp> getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }


    /**
     * Unlike the sibling responses that use getStatus_code, this getter is named getStatusCode.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public void setData(ArrayList<AppliedApp> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Declared as a non-static inner class, so code that builds one directly needs an enclosing
     * AppliedAppListResponse instance, written as outer.new AppliedApp().
     */
    public class AppliedApp implements Serializable {

        @SerializedName("application_id")
        @Expose
        private int applicationId;
        @SerializedName("application_type")
        @Expose
        private String applicationType;
        @SerializedName("str_remarks")
        @Expose
        private String strRemarks;
        /**
         * Dates come through as plain strings under fromdate and todate and are not parsed here.
         */
        @SerializedName("fromdate")
        @Expose
        private String fromdate;
        @SerializedName("todate")
        @Expose
        private String todate;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("pending_at")
        @Expose
        private String pendingAt;
        /**
         * The approved_at key is read into approvedBy, so getApprovedBy returns whatever arrives
         * under approved_at.
         */
        @SerializedName("approved_at")
        @Expose
        private String approvedBy;


        public int getApplicationId() {
            return applicationId;
        }

        public String getApplicationType() {
            return applicationType;
        }

        public String getApprovedBy() {
            return approvedBy;
        }

        public String getFromdate() {
            return fromdate;
        }


        public String getPendingAt() {
            return pendingAt;
        }

        public String getStatus() {
            return status;
        }


        public String getStrRemarks() {
            return strRemarks;
        }

        public String getTodate() {
            return todate;
        }

        public void setApplicationId(int applicationId) {
            this.applicationId = applicationId;
        }

        public void setApplicationType(String applicationType) {
            this.applicationType = applicationType;
        }

        public void setApprovedBy(String approvedBy) {
            this.approvedBy = approvedBy;
        }

        public void setFromdate(String fromdate) {
            this.fromdate = fromdate;
        }


        public void setPendingAt(String pendingAt) {
            this.pendingAt = pendingAt;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        public void setStrRemarks(String strRemarks) {
            this.strRemarks = strRemarks;
        }

        public void setTodate(String todate) {
            this.todate = todate;
        }

    }

}
