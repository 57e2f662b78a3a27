/*
 * Wraps an employee-list reply: Gson fills data, status_code, message, active_users_count and
 * show_change_admin from the JSON, and each list entry becomes an EmployeeData. EmployeeData is a
 * lighter employee view than Employee, with getters that return raw values and may give null, a
 * few public int fields that can be read directly or through getters, and a selected field that no
 * JSON key feeds. The accessors named with underscores read camel-case fields, so JSON keys, field
 * names and method names all differ.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployeeListResponse implements Serializable
{
    /**
     * One row of the list; it implements Serializable with its own fixed version number, separate
     * from Employee's.
     */
    public static class EmployeeData implements Serializable {
        public static long getSerialVersionUID() {
            return serialVersionUID;
        }

        /**
         * Package-private and without a JSON key annotation; it starts false, and within this
         * class only setSelected changes it.
         */
        boolean selected ;

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("int_empid")
        @Expose
        private int empId;

        @SerializedName("str_empname")
        @Expose
        private String name;

        @SerializedName("int_mobileno")
        @Expose
        private String mobile;


        @SerializedName("str_email")
        @Expose
        private String email;

        @SerializedName("int_country_code")
        @Expose
        private int countryCode;

        @SerializedName("dt_dob")
        @Expose
        private String dob;

        @SerializedName("dt_doj")
        @Expose
        private String doj;

        @SerializedName("str_department")
        @Expose
        private String department;

        @SerializedName("str_designation")
        @Expose
        private String designation;


        @SerializedName("dt_resign_date")
        @Expose
        private String resignDate;

        @SerializedName("dt_releave_date")
        @Expose
        private String releaveDate;

        @SerializedName("str_resign_reason")
        @Expose
        private String resignReason;

        /**
         * These flags are public as well as having getters, so code can change them without going
         * through the setters; isAdmin is read through isAdmin() and written through setAdmin().
         */
        @SerializedName("is_admin")
        @Expose
        public int isAdmin;

        @SerializedName("int_ess")
        @Expose
        public int isEss;

        @SerializedName("int_geo")
        @Expose
        public int isGeo;

        @SerializedName("status_id")
        @Expose
        private int statusId;

        @SerializedName("int_ess_pass_change")
        @Expose
        public int isPassChangeRequired;

        public int getId() {
            return id;
        }

        public int getEmpId() {
            return empId;
        }

        /**
         * Returns the raw value, null when the JSON lacked str_empname, unlike Employee.getName,
         * which substitutes an empty string.
         */
        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public int getCountryCode() {
            return countryCode;
        }

        public String getDob() {
            return dob;
        }

        public String getDoj() {
            return doj;
        }

        public String getDepartment() {
            return department;
        }

        public String getDesignation() {
            return designation;
        }

        public String getResignDate() {
            return resignDate;
        }

        public String getReleaveDate() {
            return releaveDate;
        }

        public String getResignReason() {
            return resignReason;
        }

        /**
         * Returns the int field rather than a boolean despite the is prefix, so callers compare it
         * with a number.
         */
        public int isAdmin() {
            return isAdmin;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setEmpId(int empId) {
            this.empId = empId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setCountryCode(int countryCode) {
            this.countryCode = countryCode;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public void setDoj(String doj) {
            this.doj = doj;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public void setResignDate(String resignDate) {
            this.resignDate = resignDate;
        }

        public void setReleaveDate(String releaveDate) {
            this.releaveDate = releaveDate;
        }

        public void setResignReason(String resignReason) {
            this.resignReason = resignReason;
        }

        public void setAdmin(int admin) {

            isAdmin = admin;
        }

        public int getIsEss() {
            return isEss;
        }

        public void setIsEss(int isEss) {
            this.isEss = isEss;
        }

        public int getIsPassChangeRequired() {
            return isPassChangeRequired;
        }

        public void setIsPassChangeRequired(int isPassChangeRequired) {
            this.isPassChangeRequired = isPassChangeRequired;
        }
        public int getIsGeo() {
            return isGeo;
        }

        public void setIsGeo(int isGeo) {
            this.isGeo = isGeo;
        }
        /**
         * Changing this number makes previously serialized EmployeeData objects fail to
         * deserialize.
         */
        private static final long serialVersionUID = -7137156796064222202L;

        /**
         * Shows the name wherever the row is turned into a string; a null name yields null.
         */
        @Override
        public String toString() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }
    }

    /**
     * Starts null and stays null if the JSON has no data key, so getData callers must check before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<EmployeeData> data = null;
    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("active_users_count")
    @Expose
    private int activeUsersCount;

    @SerializedName("show_change_admin")
    @Expose
    private boolean showChangeAdmin;

    /**
     * Sets only the list, status code and message; activeUsersCount and showChangeAdmin stay at 0
     * and false.
     */
    public EmployeeListResponse(ArrayList<EmployeeData> data, int statusCode, String message) {
        this.data = data;
        this.statusCode = statusCode;
        this.message = message;
    }

    /**
     * No-argument form, which Gson can use to create the object before filling its fields.
     */
    public EmployeeListResponse() {
    }

    /**
     * Underscore names map to camel-case fields; the JSON keys come from the annotations, not from
     * these method names.
     */
    public int getActive_users_count() {
        return activeUsersCount;
    }

    public void setActive_users_count(int activeUsersCount) {
        this.activeUsersCount = activeUsersCount;
    }

    public ArrayList<EmployeeData> getData() {
        return data;
    }

    public void setData(ArrayList<EmployeeData> data) {
        this.data = data;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public boolean isShowChangeAdmin() {
        return showChangeAdmin;
    }

    public void setShowChangeAdmin(boolean showChangeAdmin) {
        this.showChangeAdmin = showChangeAdmin;
    }
}
