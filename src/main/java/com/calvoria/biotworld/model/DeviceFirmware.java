/*
 * Pairs a device name and its current firmware text with two flags, online and updateAvailable,
 * all set at construction and changeable afterwards.
 */
package com.calvoria.biotworld.model;

public class DeviceFirmware {
    String deviceName, currentFirmware;
    /**
     * updateAvailable is stored as given, not derived from currentFirmware, so changing one
     * through its setter leaves the other untouched.
     */
    boolean online, updateAvailable;

    /**
     * Argument order is name, firmware, online, updateAvailable; the two adjacent booleans compile
     * either way round.
     */
    public DeviceFirmware(String deviceName, String currentFirmware, boolean online, boolean updateAvailable) {
        this.deviceName = deviceName;
        this.currentFirmware = currentFirmware;
        this.online = online;
        this.updateAvailable = updateAvailable;
    }

    public String getCurrentFirmware() {
        return currentFirmware;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public void setCurrentFirmware(String currentFirmware) {
        this.currentFirmware = currentFirmware;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
}
