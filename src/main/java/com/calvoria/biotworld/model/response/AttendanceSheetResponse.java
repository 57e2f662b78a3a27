/*
 * Response body for an attendance sheet: a header object, a list of sheet rows, a success flag and
 * a message, all under capitalised JSON keys. Unlike the sibling responses, it reports the outcome
 * through a Boolean IsSuccess rather than an int status code.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.AttendanceSheet;
import com.calvoria.biotworld.model.AttendanceSheetHeader;

import java.io.Serializable;
import java.util.List;

public class AttendanceSheetResponse implements Serializable{

    @SerializedName("AttendanceSheetHeader")
    @Expose
    private AttendanceSheetHeader attendanceSheetHeader;
    @SerializedName("AttendanceSheet")
    @Expose
    private List<AttendanceSheet> attendanceSheet = null;
    /**
     * A boxed Boolean, so it is null when the key is missing, and unboxing getIsSuccess() directly
     * in an if condition then throws a NullPointerException.
     */
    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("Message")
    @Expose
    private String message;


    public AttendanceSheetResponse(){
        //Default constructor
    }

    /**
     * Leaves attendanceSheetHeader null; setAttendanceSheetHeader has to fill it.
     */
    public AttendanceSheetResponse(List<AttendanceSheet> attendanceSheet, Boolean isSuccess, String message) {
        this.attendanceSheet = attendanceSheet;
        this.isSuccess = isSuccess;
        this.message = message;
    }


    public List<AttendanceSheet> getAttendanceSheet() {
        return attendanceSheet;
    }

    public AttendanceSheetHeader getAttendanceSheetHeader() {
        return attendanceSheetHeader;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setAttendanceSheet(List<AttendanceSheet> attendanceSheet) {
        this.attendanceSheet = attendanceSheet;
    }

    public void setAttendanceSheetHeader(AttendanceSheetHeader attendanceSheetHeader) {
        this.attendanceSheetHeader = attendanceSheetHeader;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
