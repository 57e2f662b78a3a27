/*
 * Plain holder for a beacon name and a distance, both kept as strings; nothing is parsed or
 * validated.
 */
package com.calvoria.biotworld.model;

public class BeaconModel {
    String beaconName,distance;

    public String getBeaconName() {
        return beaconName;
    }

    public String getDistance() {
        return distance;
    }

    public void setBeaconName(String beaconName) {
        this.beaconName = beaconName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
