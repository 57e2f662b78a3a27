/*
 * Holds a visited company's name and address parts, read from JSON keys prefixed str_geo_, and
 * rebuilds a one-line address from those parts. getCompanyAddress joins the non-empty parts
 * instead of returning the stored companyAddress field. So setCompanyAddress and the
 * CompanyAddress key do not change what it returns. The eight-argument constructor sets everything
 * except country, which stays null until setCountry or deserialization fills it.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitedCompany implements Serializable {
    @SerializedName("str_geo_company_name")
    @Expose
    private String companyName;
    @SerializedName("CompanyAddress")
    @Expose
    private String companyAddress;
    @SerializedName("str_geo_building_name")
    @Expose
    private String buildingName;
    @SerializedName("str_geo_address_line_1")
    @Expose
    private String addressLine1;
    @SerializedName("str_geo_address_line_2")
    @Expose
    private String addressLine2;
    @SerializedName("str_geo_city")
    @Expose
    private String city;
    @SerializedName("str_geo_state")
    @Expose
    private String state;
    @SerializedName("str_geo_country")
    @Expose
    private String country;
    /**
     * Kept as a String under the int_pincode key; getCompanyAddress does not include it in the
     * joined address.
     */
    @SerializedName("int_pincode")
    @Expose
    private String pinCode;

    public VisitedCompany(){}

    /**
     * Takes no country and puts pinCode last, so an address built here ends at the state unless
     * setCountry is called.
     */
    public VisitedCompany(String companyName, String companyAddress, String buildingName, String addressLine1, String addressLine2, String city, String state, String pinCode) {
        this.companyName = companyName;
        this.companyAddress = companyAddress;
        this.buildingName = buildingName;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.state = state;
        this.pinCode = pinCode;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyAddress() {
        String address = "";
        if (getBuildingName() != null && !getBuildingName().isEmpty()){
            address += getBuildingName();
        }
        if (getAddressLine1() != null && !getAddressLine1().isEmpty()){
            // The emptiness check comes before the append, so the result never starts with a comma
            // even when the building name is missing.
            address += (address.isEmpty())?"":", ";
            address += getAddressLine1();
        }
        if (getAddressLine2() != null && !getAddressLine2().isEmpty()){
            address += (address.isEmpty())?"":", ";
            address += getAddressLine2();
        }
        if (getCity() != null && !getCity().isEmpty()){
            address += (address.isEmpty())?"":", ";
            address += getCity();
        }
        if (getState() != null && !getState().isEmpty()){
            address += (address.isEmpty())?"":", ";
            address += getState();
        }
        if (getCountry() != null && !getCountry().isEmpty()){
            address += (address.isEmpty())?"":", ";
            address += getCountry();
        }
        return address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountry() {
        return country;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getState() {
        return state;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setState(String state) {
        this.state = state;
    }
}
