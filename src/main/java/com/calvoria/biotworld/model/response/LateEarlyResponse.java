/*
 * Maps one late or early application in both directions. Gson fills a LateEarly from a reply's
 * "data". The screen fills a fresh LateEarly through its setters and hands it to
 * ApiClient.saveLateEarly, which serialises its @Expose fields as the request body. The fields
 * without a setter (id, name, status, pending, approval and remark) come only from the server.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds LateEarly, one late ("L") or early ("E") application. Callers parse the "data" of the
 * reply into LateEarly directly.
 */
public class LateEarlyResponse {

    /**
     * Sent as is by ApiClient.saveLateEarly; id 0 adds a new application.
     */
    public static class LateEarly implements Serializable {
        @Expose
        @SerializedName("id")
        private int id;
        /**
         * Sent as "id_employee". empCode is a separate key, "id_emp_pk": it has a setter but no
         * getter, so it is only ever written before saving and never read back here.
         */
        @Expose
        @SerializedName("id_employee")
        private int empId;
        @Expose
        @SerializedName("id_emp_pk")
        private int empCode;
        @Expose
        @SerializedName("str_empname")
        private String empName;
        @Expose
        @SerializedName("dt_attendance_date")
        private String attendanceDate;
        /**
         * "HH:mm:ss".
         */
        @Expose
        @SerializedName("tm_hours")
        private String hours;
        @Expose
        @SerializedName("str_reason")
        private String reason;
        /**
         * The application's kind, set before saving. There is no getter, so a parsed reply's value
         * stays inside the object.
         */
        @Expose
        @SerializedName("str_type")
        private String type;
        /**
         * "A" and "S" are pending, "G" granted and "R" rejected.
         */
        @Expose
        @SerializedName("str_app_status")
        private String status;
        @Expose
        @SerializedName("pending_at")
        private String pendingAt;
        @Expose
        @SerializedName("approved_at")
        private String approvedBy;
        @Expose
        @SerializedName("str_remarks")
        private String remark;

        /**
         * Lets the screen create a new application. Since id has no setter, such an object keeps
         * id 0 until the server assigns one.
         */
        public LateEarly() {
        }

        public String getApprovedBy() {
            return approvedBy;
        }

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public int getEmpId() {
            return empId;
        }

        public String getEmpName() {
            return empName;
        }

        public String getHours() {
            return hours;
        }

        public int getId() {
            return id;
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

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        public void setEmpCode(int empCode) {
            this.empCode = empCode;
        }

        public void setEmpId(int empId) {
            this.empId = empId;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
