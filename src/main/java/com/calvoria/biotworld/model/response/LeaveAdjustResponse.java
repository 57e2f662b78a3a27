/*
 * Carries one leave-adjustment record parsed by Gson from a reply object whose data, status_code
 * and message keys fill the outer fields. The nested LeaveAdjust holds the record itself, and
 * @SerializedName maps the wire keys to Java names, so the JSON shape is set by those annotation
 * strings and not by field or accessor names. The types only store values: nothing is checked or
 * derived, and a missing key leaves its field at zero or null.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaveAdjustResponse {
    @Expose
    @SerializedName("data")
    private LeaveAdjust lateEarly;
    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    public LeaveAdjustResponse.LeaveAdjust getLateEarly() {
        return lateEarly;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setLateEarly(LeaveAdjustResponse.LeaveAdjust lateEarly) {
        this.lateEarly = lateEarly;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Serializable on its own, so the record can go through Java serialization without the outer
     * wrapper.
     */
    public static class LeaveAdjust implements Serializable{

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("id_employee")
        private int idEmployee;
        @Expose
        @SerializedName("id_emp_pk")
        private int idEmpPk;
        @Expose
        @SerializedName("str_empname")
        private String empName;
        /**
         * Kept as the raw string from the server; no date parsing happens here.
         */
        @Expose
        @SerializedName("dt_adjustment")
        private String adjustmentDate;
        /**
         * A double, so fractional adjustments such as 0.5 survive parsing, where an int field
         * would reject that value.
         */
        @Expose
        @SerializedName("dec_adjqty")
        private double adjustmentQty;
        @Expose
        @SerializedName("str_reason")
        private String reason;
        @Expose
        @SerializedName("int_opening")
        private int opening;

        public double getDecAdjqty() {
            return adjustmentQty;
        }

        public String getDtAdjustment() {
            return adjustmentDate;
        }

        public int getId() {
            return id;
        }

        public int getIdEmpPk() {
            return idEmpPk;
        }

        public int getIdEmployee() {
            return idEmployee;
        }

        public int getIntOpening() {
            return opening;
        }

        public String getStrEmpname() {
            return empName;
        }

        public String getStrReason() {
            return reason;
        }

        public void setDecAdjqty(double decAdjqty) {
            this.adjustmentQty = decAdjqty;
        }

        public void setDtAdjustment(String dtAdjustment) {
            this.adjustmentDate = dtAdjustment;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdEmpPk(int idEmpPk) {
            this.idEmpPk = idEmpPk;
        }

        public void setIdEmployee(int idEmployee) {
            this.idEmployee = idEmployee;
        }

        public void setIntOpening(int intOpening) {
            this.opening = intOpening;
        }

        public void setStrEmpname(String strEmpname) {
            this.empName = strEmpname;
        }

        public void setStrReason(String strReason) {
            this.reason = strReason;
        }
    }
}
