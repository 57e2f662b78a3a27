/*
 * Holds a latitude and longitude pair as doubles, with plain getters and setters and no range
 * checks or conversion.
 */
package com.calvoria.biotworld.model;

public class MyLocation {
    double lat;
    double lng;

    public MyLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return this.lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return this.lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
