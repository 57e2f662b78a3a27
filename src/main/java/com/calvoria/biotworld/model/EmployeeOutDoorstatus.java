/*
 * Carries one employee's outdoor punch as Gson reads it from JSON: id, name, coordinates, address
 * text, mobile, image link and punch time, all as strings. The time is kept as received and
 * reformatted only when read.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.io.Serializable;

public class EmployeeOutDoorstatus implements Serializable {

    @SerializedName("int_empid")
    @Expose
    private String empId;

    @SerializedName("str_empname")
    @Expose
    private String empName;

    @SerializedName("int_latitude")
    @Expose
    private String latitude;

    @SerializedName("int_longitude")
    @Expose
    private String longitude;

    @SerializedName("str_geo_location")
    @Expose
    private String location;

    @SerializedName("int_mobileno")
    @Expose
    private String mobile;

    @SerializedName("ImageURL")
    @Expose
    private String imageURL;

    @SerializedName("punchTime")
    @Expose
    private String time;

    /**
     * Has no JSON key annotation and is not set by either constructor; it stays null until
     * setImageData is called.
     */
    private String imageData;

    /**
     * empName is the third argument and time the last; latitude and longitude are stored as given,
     * without parsing.
     */
    public EmployeeOutDoorstatus(String empId, String s, String empName, String latitude, String longitude, String location, String mobile, String imageURL, String time) {
        this.empId = empId;
        this.empName = empName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = location;
        this.mobile = mobile;
        this.imageURL = imageURL;
        this.time = time;
    }

    public EmployeeOutDoorstatus() {
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /**
     * Parses the stored time with DateFormats.dateTimeMinutes and reformats it with the time
     * format from AppUtils.getLoginInfo(). Any exception, such as a null time, an unparseable
     * value or missing login info, falls back to the raw string, so the caller gets either a
     * formatted time or exactly what was stored.
     */
    public String getTime() {
        try {
            return AppUtils.getLoginInfo().getTimeFormat().format(DateFormats.dateTimeMinutes.parse(time));
        }catch (Exception ep)
        {
            return time;
        }

    }

    /**
     * Stores the raw value; getTime formats it on each read, and if it is not in the
     * dateTimeMinutes form getTime returns it unchanged.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public String getImageData() {
        return imageData;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }
}
