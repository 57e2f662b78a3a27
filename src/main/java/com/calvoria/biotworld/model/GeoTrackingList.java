/*
 * Plain holder for one geo-tracking summary row: a type, start and end times, start and end
 * locations, a remark and a flag, each a string under a capitalised JSON key. Getters return
 * stored values unchanged, with no formatting or null defaults.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeoTrackingList implements Serializable {
    @SerializedName("EndLocation")
    @Expose
    private String endLocation;
    @SerializedName("EndTime")
    @Expose
    private String endTime;
    @SerializedName("Flag")
    @Expose
    private String flag;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("StartLocation")
    @Expose
    private String startLocation;
    @SerializedName("StartTime")
    @Expose
    private String startTime;
    @SerializedName("Type")
    @Expose
    private String type;

    /**
     * Sets every field except flag, which stays null until setFlag runs or Gson fills it.
     */
    public GeoTrackingList(String type, String startTime, String endTime, String startLocation, String endLocation, String remark) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
        this.remark = remark;
    }

    /**
     * Gson builds instances through this constructor, then fills fields by their JSON keys.
     */
    public GeoTrackingList() {
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Times come back exactly as received; unlike GeoTracking.getTime, nothing is reformatted
     * here.
     */
    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartLocation() {
        return this.startLocation;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public String getEndLocation() {
        return this.endLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    /**
     * May return null, unlike GeoTracking.getRemark, which substitutes an empty string.
     */
    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return this.flag;
    }
}
