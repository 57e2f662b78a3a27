/*
 * Holds a device name with two flags, online and accessAllowed, set by the constructor in that
 * order and changeable through setters.
 */
package com.calvoria.biotworld.model;

public class DeviceAccess {
    String deviceName;
    boolean online;
    /**
     * Independent of online: nothing here ties the two, so an offline device can still be marked
     * as allowed.
     */
    boolean accessAllowed;

    public DeviceAccess(String deviceName, boolean online, boolean accessAllowed) {
        this.deviceName = deviceName;
        this.online = online;
        this.accessAllowed = accessAllowed;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isAccessAllowed() {
        return accessAllowed;
    }

    public boolean isOnline() {
        return online;
    }

    public void setAccessAllowed(boolean accessAllowed) {
        this.accessAllowed = accessAllowed;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
