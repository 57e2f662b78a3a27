/*
 * Wraps geo punch data in two lists, one under the key data and one under GeoTrackingList,
 * together with a message and a status code. Either list may be null on its own, since each stays
 * null when its key is missing. The empty constructor serves Gson; the other takes both lists and
 * the message directly.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.GeoTracking;
import com.calvoria.biotworld.model.GeoTrackingList;

import java.io.Serializable;
import java.util.List;

public class GetGeoPunchesResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private List<GeoTracking> geoTracking = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Decoded independently of geoTracking; the two lists are neither linked nor merged here.
     */
    @Expose
    @SerializedName("GeoTrackingList")
    private List<GeoTrackingList> geoTrackingList = null;
    /**
     * Primitive int, so it reads 0 when status_code is missing from the JSON.
     */
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    public GetGeoPunchesResponse() {

    }

    public GetGeoPunchesResponse(List<GeoTracking> geoTracking, List<GeoTrackingList> geoTrackingList, String message, boolean boolValue) {
        this.geoTracking = geoTracking;
        this.geoTrackingList = geoTrackingList;
        this.message = message;
    }

    public List<GeoTracking> getGeoTracking() {
        return geoTracking;
    }

    public void setGeoTracking(List<GeoTracking> geoTracking) {
        this.geoTracking = geoTracking;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<GeoTrackingList> getGeoTrackingList() {
        return geoTrackingList;
    }

    public void setGeoTrackingList(List<GeoTrackingList> geoTrackingList) {
        this.geoTrackingList = geoTrackingList;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
