/*
 * Holds one time-zone record from JSON: an id, a country code, a zone id string and GMT, DST and
 * raw offsets, plus a selected flag for list use. getDisplayText ignores the stored offsets and
 * asks Java's TimeZone for the zone's offset at the current moment.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.utility.AppUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.TimeZone;

public class MyTimezone implements Serializable {
    @SerializedName("country_code")
    @Expose
    private String country_code;
    @SerializedName("dst_offset")
    @Expose
    private double dst_offset;
    @SerializedName("gmt_offset")
    @Expose
    private double gmt_offset;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("raw_offset")
    @Expose
    private double raw_offset;
    boolean selected;
    @SerializedName("timezone")
    @Expose
    private String timezone;

    public MyTimezone() {
    }

    public MyTimezone(int id, String country_code, String timezone, double gmt_offset, double dst_offset, double raw_offset) {
        this.id = id;
        this.country_code = country_code;
        this.timezone = timezone;
        this.gmt_offset = gmt_offset;
        this.dst_offset = dst_offset;
        this.raw_offset = raw_offset;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountry_code() {
        return this.country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public double getGmt_offset() {
        return this.gmt_offset;
    }

    public void setGmt_offset(double gmt_offset) {
        this.gmt_offset = gmt_offset;
    }

    public double getDst_offset() {
        return this.dst_offset;
    }

    public void setDst_offset(double dst_offset) {
        this.dst_offset = dst_offset;
    }

    public double getRaw_offset() {
        return this.raw_offset;
    }

    public void setRaw_offset(double raw_offset) {
        this.raw_offset = raw_offset;
    }

    /**
     * Converts the current offset from milliseconds to whole minutes and picks the sign from it.
     * "Asia/Kolkata" gives 19800000 ms, 330 minutes and "+", and the minutes go to
     * AppUtils.formatTimezoneOffset. An id Java does not recognise falls back to GMT, giving 0 and
     * "+". Because the offset is read now, a zone with daylight saving shows different text across
     * the year.
     */
    public String getDisplayText() {
        int offset = (TimeZone.getTimeZone(this.timezone).getOffset(new Date().getTime()) / 1000) / 60;
        return this.timezone + " (GMT " + (offset >= 0 ? "+" : "-") + AppUtils.formatTimezoneOffset(offset) + ")";
    }
}
