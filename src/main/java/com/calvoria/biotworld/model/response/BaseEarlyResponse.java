/*
 * Response body with a status code, a message and a list of Hours entries under data. Each entry
 * pairs an id with a dt_early value kept as a String.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseEarlyResponse implements Serializable{

    @SerializedName("status_code")
    @Expose
    private int statusCode;
    /**
     * Has no initializer, so getHourInfo returns null when the data key is absent.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Hours> hourInfo;
    @SerializedName("message")
    @Expose
    private String message;


    public ArrayList<Hours> getHourInfo() {
        return hourInfo;
    }


    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setHourInfo(ArrayList<Hours> hourInfo) {
        this.hourInfo = hourInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Static nested, so it can be created without a BaseEarlyResponse instance. It shares its
     * simple name with BaseLateResponse.Hours, so code using both must qualify them.
     */
    public static class Hours implements Serializable {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("dt_early")
        @Expose
        private String hours;

        public String getHours() {
            return hours;
        }

        public int getId() {
            return id;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
