/*
 * Response body holding a status code, a message, a list of employee out-door status entries under
 * the data key and a list of employees under EmployeeList. The two lists start differently: the
 * employee list begins empty while the status list begins null. Callers iterating
 * getEmployeeOutDoorStatus must therefore allow for null when the data key is absent.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.Employee;
import com.calvoria.biotworld.model.EmployeeOutDoorstatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllEmpODStatusResponse implements Serializable{

    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("data")
    @Expose
    private List<EmployeeOutDoorstatus> employeeOutDoorStatus = null;
    @SerializedName("EmployeeList")
    @Expose
    private List<Employee> employeeList = new ArrayList<>();
    @SerializedName("message")
    @Expose
    private String message;


    public AllEmpODStatusResponse(){
        //Default constructor
    }

    /**
     * Sets only the status list and the message; statusCode stays 0 and employeeList keeps its
     * initial empty list.
     */
    public AllEmpODStatusResponse(List<EmployeeOutDoorstatus> employeeOutDoorStatus, String message, boolean editable) {
        this.employeeOutDoorStatus = employeeOutDoorStatus;
        this.message = message;
    }


    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public List<EmployeeOutDoorstatus> getEmployeeOutDoorStatus() {
        return employeeOutDoorStatus;
    }


    public String getMessage() {
        return message;
    }

    /**
     * Named after the status_code key rather than the Java field.
     */
    public int getStatus_code() {
        return statusCode;
    }

    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
    }

    public void setEmployeeOutDoorStatus(List<EmployeeOutDoorstatus> employeeOutDoorStatus) {
        this.employeeOutDoorStatus = employeeOutDoorStatus;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

}
