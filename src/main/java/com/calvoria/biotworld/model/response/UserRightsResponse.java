/*
 * Gson reads the reply's "data" as a single object, not an array, into one UserAccess. That object
 * holds the user's id and the UserRight list found under "user_access". Status and message are
 * parsed without getters here.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.UserRight;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One app user and his module rights, the reply of request 37.
 */
public class UserRightsResponse implements Serializable {

    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("data")
    private UserAccess data;
    @Expose
    @SerializedName("message")
    private String message;

    public UserAccess getData() {
        return data;
    }

    public static class UserAccess implements Serializable {
        @Expose
        @SerializedName("id")
        private int id;
        /**
         * Uses the same UserRight element type as GetRightsResponse's list. Null when
         * "user_access" is absent.
         */
        @Expose
        @SerializedName("user_access")
        private ArrayList<UserRight> userAccess;

        public int getId() {
            return id;
        }

        public ArrayList<UserRight> getUserAccess() {
            return userAccess;
        }
    }
}
