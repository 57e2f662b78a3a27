/*
 * Parses a reply whose data array holds PendingAppInfo entries, with status_code and message
 * stored beside it. The nested Device class is separate from that list. It combines server-mapped
 * fields such as ssid, serial and MAC id with client-side fields for counters, sync progress and
 * the open and access flags, which carry no @Expose annotation. The constructors assign fields
 * directly, and nothing validates or derives values.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.PendingAppInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class PendingAppInfoResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private ArrayList<PendingAppInfo> apps= null;
    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Kept for Gson; the three-argument constructor below stores the given list reference as is.
     */
    public PendingAppInfoResponse(){}

    public PendingAppInfoResponse(ArrayList<PendingAppInfo> apps, int statusCode, String message) {
        super();
        this.apps = apps;
        this.statusCode = statusCode;
        this.message = message;
    }

    public ArrayList<PendingAppInfo> getData() {
        return apps;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setData(ArrayList<PendingAppInfo> data) {
        this.apps = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * No field of the outer class has this type, so parsing a PendingAppInfoResponse never creates
     * Device objects.
     */
    public static class Device implements Serializable {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("ssid")
        private String ssid;
        @Expose
        @SerializedName("password")
        private String password;
        @Expose
        @SerializedName("str_description")
        private String description;
        @Expose
        @SerializedName("int_status")
        private int status;
        /**
         * int_serial maps to a String, so a numeric JSON value such as 12 is stored as the text
         * "12".
         */
        @Expose
        @SerializedName("int_serial")
        private String serialId;
        @Expose
        @SerializedName("str_macid")
        private String macId;
        String usersCount = "-";
        String fingersCount = "-";
        String transactions = "-";
        String softwareVersion = "-";
        /**
         * The trailing = false applies only to syncing, but all three are fields, so open and
         * accessAllowed also default to false.
         */
        boolean open, accessAllowed, syncing = false;
        /**
         * Stored as given; no range is enforced here.
         */
        int percent;
        String progressMessage = "";

        /**
         * Gson uses this constructor, so the "-" and empty-string initializers also run for
         * Devices it parses; without it, those initializers would be skipped.
         */
        public Device(){}

        /**
         * Builds a Device with only id and description; every other field keeps its initializer or
         * Java default.
         */
        public Device(int id, String description) {
            super();
            this.id = id;
            this.description = description;
        }

        /**
         * Java serialization looks for a serialVersionUID field, not a method, so only explicit
         * callers see this return value.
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
        public void setUsersCount(String usersCount) {
            this.usersCount = usersCount;
        }
        /**
         * Returns description, so a Device shown as text displays its description, or null when
         * none was set.
         */
        @Override
        public String toString() {
            return description;
        }
    }
}
