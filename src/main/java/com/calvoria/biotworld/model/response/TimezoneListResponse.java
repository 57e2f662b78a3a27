/*
 * Gson reads the reply into a status code, a message and, under "data", a list of MyTimezone
 * entries. The getters return that list without copying, and it is null when "data" is absent.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.MyTimezone;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The server's time zone list, the reply of request 46.
 */
public class TimezoneListResponse implements Serializable {

    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("data")
    @Expose
    private ArrayList<MyTimezone> timezoneList;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public ArrayList<MyTimezone> getTimezoneList() {
        return timezoneList;
    }
}
