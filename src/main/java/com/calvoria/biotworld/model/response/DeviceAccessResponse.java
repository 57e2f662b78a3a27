/*
 * Models a device list reply decoded by Gson, and also serves as a mutable per-device state
 * holder. The outer class wraps the "data" list, status code and message. Each Device mixes fields
 * mapped from JSON keys (id, MAC, serial, ssid, password, description, mode, status, firmware
 * flag, software version) with unannotated fields for access, counts, syncing, open state and
 * progress, which change only through their setters. The counts start as "-" and the syncing
 * fields start empty or false, so a Device shows placeholders until its owner sets them.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DeviceAccessResponse implements Serializable {
    /**
     * Null until Gson sees a "data" key or the three-argument constructor sets it.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Device> data = null;

    @Expose
    @SerializedName("status_code")
    private int statusCode;

    @Expose
    @SerializedName("message")
    private String message;

    public DeviceAccessResponse() {
    }

    /**
     * Sets the three outer fields at once, so a reply can be built in code without JSON.
     */
    public DeviceAccessResponse(ArrayList<Device> data, int status_code,
                                String message) {
        super();
        this.data = data;
        this.statusCode = status_code;
        this.message = message;
    }

    public ArrayList<Device> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setData(ArrayList<Device> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int status_code) {
        this.statusCode = status_code;
    }

    public static class Device implements Serializable {
        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("str_macid")
        private String macId;

        @Expose
        @SerializedName("int_serial")
        private String serialId;

        @Expose
        @SerializedName("password")
        private String password;

        @Expose
        @SerializedName("ssid")
        private String ssid;

        @Expose
        @SerializedName("str_description")
        private String description;

        @Expose
        @SerializedName("mode")
        private int mode;

        @Expose
        @SerializedName("int_status")
        private int status;

        /**
         * Starts true. Because Device has a no-argument constructor, Gson runs this initializer
         * first, so a reply without the "updateFirmwar" key leaves isUpToDate true.
         */
        @Expose
        @SerializedName("updateFirmwar")
        private boolean upToDate = true;

        /**
         * For the same reason, this is an empty string rather than null when its key is absent.
         */
        @Expose
        @SerializedName("str_soft_version")
        private String softwareVersion = "";


        boolean accessAllowed;

        /**
         * The count fields are Strings so they can hold the "-" placeholder until a real figure
         * arrives through the setters.
         */
        String usersCount = "-";
        String fingersCount = "-";
        String transactions = "-";

        /**
         * syncing, open, progressMessage and percent start as false, false, empty and 0, and
         * change only through their setters.
         */
        boolean syncing = false;
        boolean open;
        String progressMessage = "";
        int percent;

        public Device() {
        }

        /**
         * Fills only id and description. Every other field keeps its initializer or default, so
         * upToDate is true and the counts read "-".
         */
        public Device(int id, String description) {
            super();
            this.id = id;
            this.description = description;
        }

        /**
         * Static and fixed. DeviceDashboardResponse.Device returns the same constant.
         */
        public static long getSerialVersionUID() {
            return 7198590485559516225L;
        }

        public String getDescription() {
            return description;
        }

        public String getFingersCount() {
            return fingersCount;
        }

        public int getId() {
            return id;
        }

        public String getMacId() {
            return macId;
        }

        public int getMode() {
            return mode;
        }

        public String getPassword() {
            return password;
        }

        public int getPercent() {
            return percent;
        }

        public String getProgressMessage() {
            return progressMessage;
        }

        public String getSerialId() {
            return serialId;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public String getSsid() {
            return ssid;
        }

        public int getStatus() {
            return status;
        }

        public String getTransactions() {
            return transactions;
        }

        public String getUsersCount() {
            return usersCount;
        }

        public boolean isAccessAllowed() {
            return accessAllowed;
        }

        public boolean isOpen() {
            return open;
        }

        public boolean isSyncing() {
            return syncing;
        }

        public boolean isUpToDate() {
            return upToDate;
        }

        public void setAccessAllowed(boolean accessAllowed) {
            this.accessAllowed = accessAllowed;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFingersCount(String fingersCount) {
            this.fingersCount = fingersCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMacId(String macId) {
            this.macId = macId;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setProgressMessage(String progressMessage) {
            this.progressMessage = progressMessage;
        }

        public void setSerialId(String serialId) {
            this.serialId = serialId;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSyncing(boolean syncing) {
            this.syncing = syncing;
        }

        public void setTransactions(String transactions) {
            this.transactions = transactions;
        }

        public void setUpToDate(boolean upToDate) {
            this.upToDate = upToDate;
        }

        public void setUsersCount(String usersCount) {
            this.usersCount = usersCount;
        }

        @Override
        public String toString() {
            // The text form is the description alone. It is null for a Device made by the empty
            // constructor that was never given a description.
            return description;
        }

    }
}
