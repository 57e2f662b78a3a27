/*
 * Parses a list of notification types, each a type and value pair, into the data list alongside
 * status_code and message. NotificationType can also be built directly through its two-argument
 * constructor.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationTypeResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private ArrayList<NotificationType> notificationTypes = null;
    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    public ArrayList<NotificationType> getData() {
        return notificationTypes;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setData(ArrayList<NotificationType> data) {
        this.notificationTypes = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public static class NotificationType implements Serializable{
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("value")
        private String value;

        /**
         * With no empty constructor, Gson creates parsed instances without calling this one, so
         * any logic added here would not run for parsed entries.
         */
        public NotificationType(String type, String value) {
            this.type = type;
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns only type, so any list or string that prints the object shows the type and hides
         * the value, and a null type prints as null.
         */
        @Override
        public String toString() {
            return type;
        }
    }
}
