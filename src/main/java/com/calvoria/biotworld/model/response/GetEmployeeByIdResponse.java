/*
 * Carries one employee record, taken from the key data, plus a message and a status code. It is
 * filled by Gson through the empty constructor or built directly with all three values through the
 * other one.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.Employee;

import java.io.Serializable;

public class GetEmployeeByIdResponse implements Serializable {
    /**
     * A single object rather than a list; null when the reply has no data object, so callers must
     * check before reading employee details.
     */
    @Expose
    @SerializedName("data")
    private Employee employee;

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    public GetEmployeeByIdResponse() {
    }

    public GetEmployeeByIdResponse(Employee employee, int statusCode, String message) {
        this.employee = employee;
        this.statusCode = statusCode;
        this.message = message;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Named after the status_code key, in the snake-case accessor style the other response classes
     * use for the same field.
     */
    public int getStatus_code() {
        return statusCode;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }
}
