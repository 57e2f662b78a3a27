/*
 * Gson reads the search reply into a list of SearchHoliday entries, each a holiday name with its
 * image link. statusCode and message are parsed but have no getter here.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holiday names matching a search text, the reply of request 123.
 */
public class SearchHolidayResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private ArrayList<SearchHoliday> data;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    public ArrayList<SearchHoliday> getData() {
        return data;
    }

    /**
     * Lets a caller swap in another list after parsing. getData then returns that list as is, with
     * no copy.
     */
    public void setData(ArrayList<SearchHoliday> data) {
        this.data = data;
    }

    public static class SearchHoliday implements Serializable {
        @Expose
        @SerializedName("str_holiday")
        private String name;
        @Expose
        @SerializedName("image_link")
        private String imageLink;

        public String getImageLink() {
            return imageLink;
        }

        public String getName() {
            return name;
        }
    }
}
