/*
 * Holds a device name with its open and online flags as a plain mutable value, filled through the
 * constructor or the setters.
 */
package com.calvoria.biotworld.model;

public class DoorStatus {
    String deviceName;
    boolean online;
    boolean open;

    /**
     * Takes open before online, which differs from the field order; both are boolean, so swapped
     * arguments still compile.
     */
    public DoorStatus(String deviceName, boolean open, boolean online) {
        this.deviceName = deviceName;
        this.open = open;
        this.online = online;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOpen() {
        return open;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
