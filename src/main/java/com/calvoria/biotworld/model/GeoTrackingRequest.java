/*
 * Request body for sending one geo-tracking punch: coordinates, a location string, a flag, a time
 * and a remark, plus separate address parts and a punch date. Many JSON keys match those
 * GeoTracking reads, such as "str_geo_flag", "int_latitude" and the address-part keys. The remark
 * goes out as "str_geo_remark" and the time as "Time". The eight-argument constructor covers
 * coordinates, location, flag, time, remark and company name. The address parts come from
 * setAddressFields, and punch date and country have only their own setters.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeoTrackingRequest implements Serializable {
    @SerializedName("str_geo_building_name")
    @Expose
    private String buildingName;

    @SerializedName("str_geo_company_name")
    @Expose
    private String companyName;

    /**
     * The punch date is sent under "dt_punch_date", separate from the "Time" field, and each is
     * set on its own.
     */
    @SerializedName("dt_punch_date")
    @Expose
    private String punchDate;

    @SerializedName("str_geo_address_line_1")
    @Expose
    private String addressLine1;

    @SerializedName("str_geo_address_line_2")
    @Expose
    private String addressLine2;

    @SerializedName("str_geo_country")
    @Expose
    private String country;

    @SerializedName("str_geo_city")
    @Expose
    private String city;

    @SerializedName("str_geo_flag")
    @Expose
    private String flag;

    /**
     * Coordinates travel as strings; nothing here checks their format or range.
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

    /**
     * Sent under "int_pincode" though stored as a string; its accessors use the spelling PinCode.
     */
    @SerializedName("int_pincode")
    @Expose
    private String pinCode;

    @SerializedName("str_geo_state")
    @Expose
    private String state;

    @SerializedName("str_geo_remark")
    @Expose
    private String remark;

    @SerializedName("Time")
    @Expose
    private String time;

    public GeoTrackingRequest() {
    }

    // The last argument is accepted but not stored.
    public GeoTrackingRequest(String latitude, String longitude, String location, String flag, String time, String remark, String companyName, String companyAddress) {
        // Address parts, country and punch date stay null after this constructor.
        this.flag = flag;
        this.latitude = latitude;
        this.location = location;
        this.longitude = longitude;
        this.remark = remark;
        this.time = time;
        this.companyName = companyName;
    }

    /**
     * Fixed constant exposed as a method; it is not a serialVersionUID field, so serialization
     * ignores it.
     */
    public static long getSerialVersionUID() {
        return 5335007963731177973L;
    }

    /**
     * Overwrites companyName, including any value given to the constructor, and sets the address
     * parts in one call. Country and location are left as they were. Arguments are positional, and
     * the pin comes last, after state.
     */
    public void setAddressFields(String companyName, String buildingName, String line1, String line2, String city, String state, String pin) {
        this.companyName = companyName;
        this.buildingName = buildingName;
        this.addressLine1 = line1;
        this.addressLine2 = line2;
        this.city = city;
        this.state = state;
        this.pinCode = pin;
    }

    public String getPunchDate() {
        return this.punchDate;
    }

    public void setPunchDate(String punchDate) {
        this.punchDate = punchDate;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getAddressLine1() {
        return this.addressLine1;
    }

    public void setAddressLine1(String line1) {
        this.addressLine1 = line1;
    }

    public String getAddressLine2() {
        return this.addressLine2;
    }

    public void setAddressLine2(String line2) {
        this.addressLine2 = line2;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPinCode() {
        return this.pinCode;
    }

    public void setPinCode(String pin) {
        this.pinCode = pin;
    }
}
