/*
 * Gson reads the reply's "data" array into UserProf entries and also reads its status code.
 * message is parsed but has no getter, and getData returns null rather than an empty list when
 * "data" is missing.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.UserProf;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The company's app users, the reply of request 36.
 */
public class UserProfListResponse implements Serializable {

    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("data")
    @Expose
    private ArrayList<UserProf> data;
    @SerializedName("message")
    @Expose
    private String message;

    public ArrayList<UserProf> getData() {
        return data;
    }

    public int getStatus_code() {
        return statusCode;
    }
}
