package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.UserRight;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The module rights a new app user can be given, all denied, the reply of request 43.
 */
public class GetRightsResponse implements Serializable {

    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("data")
    @Expose
    private ArrayList<UserRight> userRights;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ArrayList<UserRight> getUserRights() {
        return userRights;
    }
}
