/*
 * Request body pairing one employee id with a list of geo-tracking entries. Gson writes the fields
 * under the keys EmpId and GeoTracking, and the class is marked Serializable.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SetGeoPunchesRequest implements Serializable{

    @SerializedName("EmpId")
    @Expose
    private String empId;
    @SerializedName("GeoTracking")
    @Expose
    private List<GeoTrackingRequest> geoTracking = null;

    public SetGeoPunchesRequest(){
        //Default constructor
    }

    public SetGeoPunchesRequest(String empId, List<GeoTrackingRequest> geoTracking) {
        this.empId = empId;
        this.geoTracking = geoTracking;
    }


    public String getEmpId() {
        return empId;
    }


    public List<GeoTrackingRequest> getGeoTracking() {
        return geoTracking;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }


    public void setGeoTracking(List<GeoTrackingRequest> geoTracking) {
        this.geoTracking = geoTracking;
    }


}
