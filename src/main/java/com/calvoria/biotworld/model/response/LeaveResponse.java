/*
 * Wraps one leave application returned by the server: LeaveTour holds the record under data, and
 * the outer class holds status_code and message. Gson builds it through the public no-argument
 * constructor, while the three-argument constructor lets code assemble the same reply without
 * parsing. Both classes are Serializable, so a filled reply can go through Java serialization
 * together with its record. Every accessor is a plain get or set with no checks.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaveResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private LeaveTour leave;
    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Declared because adding the three-argument constructor removes Java's implicit default one;
     * Gson uses this constructor to create the object before it fills the fields.
     */
    public LeaveResponse(){}
    /**
     * super() only runs Object's constructor; the three assignments store the references as given,
     * with no null checks.
     */
    public LeaveResponse(LeaveTour leave, int statusCode, String message) {
        super();
        this.leave = leave;
        this.statusCode = statusCode;
        this.message = message;
    }

    public LeaveTour getLeave() {
        return leave;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setLeave(LeaveTour leave) {
        this.leave = leave;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    public static  class LeaveTour implements Serializable {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("id_employee")
        private int empId;
        @Expose
        @SerializedName("id_emp_pk")
        private int empCode;
        /**
         * Both dates are raw strings; nothing here checks that fromDate comes before toDate.
         */
        @Expose
        @SerializedName("dt_fromdate")
        private String fromDate;
        @Expose
        @SerializedName("dt_todate")
        private String toDate;
        /**
         * A double, so a half-day quantity such as 0.5 parses.
         */
        @Expose
        @SerializedName("dec_qty")
        private double leaveQty;
        /**
         * Both tint_ keys arrive as integers and are stored without interpretation; their meaning
         * is decided by the code that reads them.
         */
        @Expose
        @SerializedName("tint_fullhalf")
        private int fullHalf;
        @Expose
        @SerializedName("tint_first_second_half")
        private int firstSecondHalf;
        @Expose
        @SerializedName("str_reason")
        private String reason;
        @Expose
        @SerializedName("str_type")
        private String type;
        /**
         * Status text is kept as sent; nothing here restricts it to known values.
         */
        @Expose
        @SerializedName("str_app_status")
        private String status;
        @Expose
        @SerializedName("pending_at")
        private String pendingAt;
        /**
         * Mapped from the approved_at key, so getApprovedBy returns whatever string the server
         * sends there.
         */
        @Expose
        @SerializedName("approved_at")
        private String approvedBy;
        /**
         * The leave replies in this package read the employee name from this same str_empname key.
         */
        @Expose
        @SerializedName("str_empname")
        private String empName;
        @Expose
        @SerializedName("str_remarks")
        private String remark;
        /**
         * Java serialization reads a static final field named serialVersionUID, not a method, so
         * only callers that invoke this method see the value it returns.
         */
        public static long getSerialVersionUID() {
            return 5814185094131144845L;
        }
        public String getApprovedBy() {
            return approvedBy;
        }
        public int getEmpCode() {
            return empCode;
        }
        public int getEmpId() {
            return empId;
        }
        public String getEmpName() {
            return empName;
        }
        public int getFirstSecondHalf() {
            return firstSecondHalf;
        }
        public String getFromDate() {
            return fromDate;
        }
        public int getFullHalf() {
            return fullHalf;
        }
        public int getId() {
            return id;
        }
        public double getLeaveQty() {
            return leaveQty;
        }
        public String getPendingAt() {
            return pendingAt;
        }
        public String getReason() {
            return reason;
        }
        public String getRemark() {
            return remark;
        }
        public String getStatus() {
            return status;
        }
        public String getToDate() {
            return toDate;
        }
        public String getType() {
            return type;
        }
        public void setApprovedBy(String approvedBy) {
            this.approvedBy = approvedBy;
        }
        public void setEmpCode(int empCode) {
            this.empCode = empCode;
        }
        public void setEmpId(int empId) {
            this.empId = empId;
        }
        public void setEmpName(String empName) {
            this.empName = empName;
        }
        public void setFirstSecondHalf(int firstSecondHalf) {
            this.firstSecondHalf = firstSecondHalf;
        }
        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }
        public void setFullHalf(int fullHalf) {
            this.fullHalf = fullHalf;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setLeaveQty(double leaveQty) {
            this.leaveQty = leaveQty;
        }
        public void setPendingAt(String pendingAt) {
            this.pendingAt = pendingAt;
        }
        public void setReason(String reason) {
            this.reason = reason;
        }
        public void setRemark(String remark) {
            this.remark = remark;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setToDate(String toDate) {
            this.toDate = toDate;
        }
        public void setType(String type) {
            this.type = type;
        }
    }
}
