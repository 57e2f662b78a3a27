/*
 * Parses a list reply of per-employee leave balances: Gson turns the data array into LeaveBalance
 * objects and copies status_code and message into the wrapper. Field names differ from the wire
 * keys, so renaming a field is harmless as long as its @SerializedName string stays the same.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LeaveBalancesResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private ArrayList<LeaveBalance> balances = null;
    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    public ArrayList<LeaveBalancesResponse.LeaveBalance> getData() {
        return balances;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setData(ArrayList<LeaveBalancesResponse.LeaveBalance> data) {
        this.balances = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    public static class LeaveBalance implements Serializable{
        @Expose
        @SerializedName("id_employee")
        private int empId;
        @Expose
        @SerializedName("id_emp_pk")
        private int empCode;
        @Expose
        @SerializedName("str_empname")
        private String empName;
        /**
         * A double, so a JSON balance such as 2.5 keeps its fraction.
         */
        @Expose
        @SerializedName("balance")
        private double balance;

        public double getBalance() {
            return balance;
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

        public void setBalance(double balance) {
            this.balance = balance;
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
    }
}
