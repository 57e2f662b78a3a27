/*
 * Holds one geo-tracking entry as read from JSON: coordinates, a free-text location, address
 * parts, a flag, punch and end times and a remark, each kept as a string under its JSON key.
 * Several getters derive their result instead of returning the stored field. getType maps the flag
 * code, the two time getters reformat through the time format from AppUtils.getLoginInfo(), and
 * getCompanyAddress joins the separate address parts. The no-argument constructor leaves
 * everything null for Gson to fill, and the ten-argument constructor leaves the address parts
 * null.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.io.Serializable;

public class GeoTracking implements Serializable {
    @SerializedName("str_geo_address_line_1")
    @Expose
    private String addressLine1;
    @SerializedName("str_geo_address_line_2")
    @Expose
    private String addressLine2;
    @SerializedName("str_geo_building_name")
    @Expose
    private String buildingName;
    @SerializedName("str_geo_city")
    @Expose
    private String city;
    /**
     * Set only by serialization, the constructor and the setter; getCompanyAddress never returns
     * this field.
     */
    @SerializedName("CompanyAddress")
    @Expose
    private String companyAddress;
    @SerializedName("str_geo_company_name")
    @Expose
    private String companyName;
    @SerializedName("str_geo_country")
    @Expose
    private String country;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("str_geo_flag")
    @Expose
    private String flag;
    /**
     * Latitude, longitude and pincode are strings even though their JSON keys start with "int_".
     */
    @SerializedName("int_latitude")
    @Expose
    private String latitude;
    @SerializedName("str_geo_location")
    @Expose
    private String location;
    @SerializedName("int_longitude")
    @Expose
    private String longitude;
    @SerializedName("int_pincode")
    @Expose
    private String pincode;
    /**
     * The remark travels under "end_time_remark", so it belongs to the end of the entry.
     */
    @SerializedName("end_time_remark")
    @Expose
    private String remark;
    @SerializedName("str_geo_state")
    @Expose
    private String state;
    @SerializedName("tag")
    @Expose
    private String tag;
    /**
     * Held under the JSON key "punchDate" though the field is called time; getTime reformats it.
     */
    @SerializedName("punchDate")
    @Expose
    private String time;
    @SerializedName("Type")
    @Expose
    private String type;

    public GeoTracking() {
    }

    /**
     * The address argument lands in location, not in the address-part fields, so getCompanyAddress
     * returns "" for an object built here until those parts are set. The type argument is stored,
     * but getType reads flag instead.
     */
    public GeoTracking(String latitude, String longitude, String address, String flag, String type, String time, String endTime, String remark, String companyName, String companyAddress) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = address;
        this.flag = flag;
        this.type = type;
        this.time = time;
        this.endTime = endTime;
        this.remark = remark;
        this.companyName = companyName;
        this.companyAddress = companyAddress;
    }

    /**
     * Returns a fixed constant. Because it is a method and not a static final serialVersionUID
     * field, Java serialization does not use it.
     */
    public static long getSerialVersionUID() {
        return -6725951771093231736L;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddressLine1() {
        return this.addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return this.addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPincode() {
        return this.pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * Returns "" when no location is set, so callers can display it without a null check.
     */
    public String getLocation() {
        String str = this.location;
        return str == null ? "" : str;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFlag() {
        return this.flag;
    }

    /**
     * Derives the label from flag, not from the type field: "SM" and "EM" both give "Meeting",
     * "SD" gives "Start Day", "ED" gives "End Day", and anything else gives "". A switch on a null
     * String throws NullPointerException, so flag must be set first.
     */
    public String getType() {
        switch (this.flag) {
            case "SM":
                return "Meeting";
            case "EM":
                return "Meeting";
            case "SD":
                return "Start Day";
            case "ED":
                return "End Day";
            default:
                return "";
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Parses the stored time with DateFormats.dateTimeMinutes and formats it with the login info's
     * time format. If any step throws, the raw stored string, possibly null, is returned
     * unchanged.
     */
    public String getTime() {
        try {
            return AppUtils.getLoginInfo().getTimeFormat().format(DateFormats.dateTimeMinutes.parse(this.time));
        } catch (Exception e) {
            return this.time;
        }
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Same conversion and raw-string fallback as getTime, applied to endTime.
     */
    public String getEndTime() {
        try {
            return AppUtils.getLoginInfo().getTimeFormat().format(DateFormats.dateTimeMinutes.parse(this.endTime));
        } catch (Exception e) {
            return this.endTime;
        }
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns "" instead of null, matching getLocation.
     */
    public String getRemark() {
        String str = this.remark;
        return str == null ? "" : str;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyAddress() {
        boolean char_added = false;
        String name = "";
        if (getBuildingName() != null && !getBuildingName().isEmpty()) {
            name = name + getBuildingName();
            char_added = true;
        }
        if (getAddressLine1() != null && !getAddressLine1().isEmpty()) {
            name = name + (!char_added ? "" : ", ") + getAddressLine1();
            char_added = true;
        }
        if (getAddressLine2() != null && !getAddressLine2().isEmpty()) {
            name = name + (!char_added ? "" : ", ") + getAddressLine2();
            char_added = true;
        }
        if (getCity() != null && !getCity().isEmpty()) {
            name = name + (!char_added ? "" : ", ") + getCity();
            char_added = true;
        }
        if (getState() != null && !getState().isEmpty()) {
            name = name + (!char_added ? "" : ", ") + getState();
            char_added = true;
        }
        if (getCountry() != null && !getCountry().isEmpty()) {
            name = name + (!char_added ? "" : ", ") + getCountry();
            char_added = true;
        }
        // Pincode is appended only after another part. Building "Tower A", city "Pune" and pincode
        // "411001" give "Tower A, Pune. Pincode: 411001", but a pincode alone yields "".
        if (getPincode() == null || getPincode().isEmpty()) {
            return name;
        }
        return name + (!char_added ? "" : ". Pincode: " + getPincode());
    }
}
