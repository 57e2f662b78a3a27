/*
 * Holds a plain holiday list with a message and a status code, each entry giving a holiday's id,
 * date and name from the keys id, dt_holiday and str_holiday. It uses the same data, message and
 * status_code layout as the dashboard holiday response, but its entries carry no image or type and
 * it does no grouping.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetHolidaysResponse implements Serializable {

    /**
     * Null when the JSON lacks a "data" key, so callers must check before iterating.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<GetHolidayModel> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    /**
     * Static, returns the same fixed long on each call and reads no instance state.
     */
    public static long getSerialVersionUID() {
        return -5516522656873753025L;
    }

    public ArrayList<GetHolidayModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setData(ArrayList<GetHolidayModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }


    /**
     * Serializable so that the enclosing list serializes together with the response.
     */
    public static class GetHolidayModel implements Serializable {
        /**
         * The raw string from dt_holiday; parsing the date or sorting by it is left to the caller.
         */
        @Expose
        @SerializedName("dt_holiday")
        private String holidayDate;

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("str_holiday")
        private String holidayName;

        public String getHolidayDate() {
            return holidayDate;
        }

        public String getHolidayName() {
            return holidayName;
        }

        public int getId() {
            return id;
        }

        public void setHolidayDate(String holidayDate) {
            this.holidayDate = holidayDate;
        }

        public void setHolidayName(String holidayName) {
            this.holidayName = holidayName;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
