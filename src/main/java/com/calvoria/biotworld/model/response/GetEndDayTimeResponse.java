/*
 * Holds the reply to an end-of-day time request: a success flag, a message and a time string under
 * the keys IsSuccess, Message and Time. It can be built empty for Gson or with all three values at
 * once.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetEndDayTimeResponse implements Serializable {

    /**
     * Primitive boolean, so an absent IsSuccess key reads as false, the same as an explicit
     * failure.
     */
    @Expose
    @SerializedName("IsSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Kept exactly as sent; no time parsing or format check happens here.
     */
    @Expose
    @SerializedName("Time")
    private String time;

    public GetEndDayTimeResponse() {

    }

    public GetEndDayTimeResponse(String time, String message, boolean isSuccess) {
        this.time = time;
        this.message = message;
        this.isSuccess = isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

}
