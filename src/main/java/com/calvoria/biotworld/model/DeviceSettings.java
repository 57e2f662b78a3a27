/*
 * Holds one device's settings: a name, online and door status flags, an int mode and brightness,
 * and an expand flag, all set at construction and changeable through setters.
 */
package com.calvoria.biotworld.model;

public class DeviceSettings {
    String deviceName;
    boolean online, doorStatus, expand;
    /**
     * Stored as any int; no range or allowed set of modes is checked here.
     */
    int mode;
    /**
     * Likewise unchecked, so a negative or oversized brightness is kept as given.
     */
    int brightness;

    /**
     * Argument order interleaves types: name, online, mode, doorStatus, brightness, expand.
     */
    public DeviceSettings(String deviceName, boolean online, int mode, boolean doorStatus, int brightness, boolean expand) {
        this.deviceName = deviceName;
        this.online = online;
        this.mode = mode;
        this.doorStatus = doorStatus;
        this.brightness = brightness;
        this.expand = expand;
    }

    public int getBrightness() {
        return brightness;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getMode() {
        return mode;
    }

    public boolean isDoorStatus() {
        return doorStatus;
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean isOnline() {
        return online;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDoorStatus(boolean doorStatus) {
        this.doorStatus = doorStatus;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
