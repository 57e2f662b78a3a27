/*
 * Holds a device name and an online flag, read through getters and replaceable through setters,
 * with no logic beyond plain storage.
 */
package com.calvoria.biotworld.model;

public class DeviceMedia {
    String deviceName;
    boolean online;

    public DeviceMedia(String deviceName, String media, boolean online, boolean play) {
        this.deviceName = deviceName;
        this.online = online;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isOnline() {
        return online;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
