/*
 * Bundles a captured face bitmap and an employee id for a face punch, optionally with coordinates
 * and an address; isLocation records which constructor was used.
 */
package com.calvoria.biotworld.model;

import android.graphics.Bitmap;

public class FacePunchRequest {
    String empId;
    boolean isLocation;
    Bitmap faceBitmap;
    double lat,lng;
    String locationAddr;

    /**
     * Leaves lat and lng at 0.0 and locationAddr null, with isLocation false to mark that no
     * position was given.
     */
    public FacePunchRequest(Bitmap faceBitmap, String empId) {
        this.faceBitmap = faceBitmap;
        this.empId = empId;
        this.isLocation = false;
    }

    /**
     * Sets isLocation true whatever coordinates are passed, so 0.0, 0.0 still counts as a
     * location.
     */
    public FacePunchRequest(Bitmap faceBitmap, String empId, double lat, double lng, String locationAddr) {
        this.faceBitmap = faceBitmap;
        this.empId = empId;
        this.lat = lat;
        this.lng = lng;
        this.locationAddr = locationAddr;
        this.isLocation = true;
    }

    public String getEmpId() {
        return empId;
    }

    public Bitmap getFaceBitmap() {
        return faceBitmap;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocationAddr() {
        return locationAddr;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setFaceBitmap(Bitmap faceBitmap) {
        this.faceBitmap = faceBitmap;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Changes only the flag; coordinates and address are left as they are.
     */
    public void setLocation(boolean location) {
        isLocation = location;
    }

    public void setLocationAddr(String locationAddr) {
        this.locationAddr = locationAddr;
    }
}
