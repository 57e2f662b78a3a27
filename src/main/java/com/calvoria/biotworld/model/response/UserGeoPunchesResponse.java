/*
 * Gson reads the reply into GeoRecord rows, one per punch of the day. Each row holds its start and
 * end time, duration, type, location and end remark, plus action and showSwitch for the row's
 * switch. statusCode and data have getters; message is parsed but has none.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One user's geo punches (day start/end, meetings) on a date, the reply of request 91.
 */
public class UserGeoPunchesResponse implements Serializable {

    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("data")
    private ArrayList<GeoRecord> data;
    @Expose
    @SerializedName("message")
    private String message;

    public ArrayList<GeoRecord> getData() {
        return data;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public static class GeoRecord implements Serializable {
        @Expose
        @SerializedName("start_time")
        private String timeFrom;
        @Expose
        @SerializedName("end_time")
        private String timeTo;
        @Expose
        @SerializedName("duration")
        private String duration;
        /**
         * The key is capitalised, unlike the others. Gson matches keys case-sensitively, so a
         * reply sending "type" would leave this null.
         */
        @Expose
        @SerializedName("Type")
        private String type;
        @Expose
        @SerializedName("str_geo_location")
        private String location;
        /**
         * Read from "end_time_remark", so it is the remark given with the end time, not a general
         * note.
         */
        @Expose
        @SerializedName("end_time_remark")
        private String remark;
        /**
         * 1 shows the row's switch on.
         */
        @Expose
        @SerializedName("int_action")
        private int action;
        /**
         * Parsed as a JSON boolean. It is false when the key is absent.
         */
        @Expose
        @SerializedName("show_switch")
        private boolean showSwitch;

        public int getAction() {
            return action;
        }

        public String getDuration() {
            return duration;
        }

        public String getLocation() {
            return location;
        }

        public String getRemark() {
            return remark;
        }

        public String getTimeFrom() {
            return timeFrom;
        }

        public String getTimeTo() {
            return timeTo;
        }

        public String getType() {
            return type;
        }

        public boolean isShowSwitch() {
            return showSwitch;
        }
    }
}
