/*
 * Holds the parsed reply of a device-setup call: Gson fills a DeviceSetupResponse from a JSON
 * object whose "data" key holds one nested DeviceSetup, next to "message" and "status_code". Each
 * field is tied to its JSON key by @SerializedName, so Java field names can change without
 * touching the wire format, but the annotation strings cannot. Neither class holds logic. Callers
 * read the envelope first and then the device settings through plain getters and setters. Both
 * classes implement Serializable, so a whole response, nested object included, can go through Java
 * serialization.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceSetupResponse implements Serializable {
    /**
     * Stays null when the JSON has no "data" key or sends null for it, so callers must check it
     * before reading any setting.
     */
    @Expose
    @SerializedName("data")
    private DeviceSetup data = null;

    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Being a primitive int, it falls back to 0 when "status_code" is missing, so an absent key
     * cannot be told apart from a sent 0.
     */
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    /**
     * No-argument constructor that Gson can use to create the object before it sets fields from
     * JSON; fields absent from the JSON keep their defaults.
     */
    public DeviceSetupResponse() {
    }

    /**
     * Builds a response in code; the argument order is data, statusCode, message, which differs
     * from the field order above.
     */
    public DeviceSetupResponse(DeviceSetup data, int statusCode, String message) {
        super();
        this.data = data;
        this.statusCode = statusCode;
        this.message = message;
    }

    public DeviceSetup getData() {
        return data;
    }

    public void setData(DeviceSetup data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Named after the JSON key rather than the field. Gson reads and writes the fields directly,
     * so renaming this accessor does not change parsing.
     */
    public int getStatus_code() {
        return statusCode;
    }

    public void setStatus_code(int status_code) {
        this.statusCode = status_code;
    }


    /**
     * Settings for one device as sent under "data". Most values are raw ints: a JSON whole number
     * fits, but a fractional number such as 2.5 makes Gson reject the whole reply.
     */
    public static class DeviceSetup implements Serializable {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("id_device")
        private int idDevice;
        @Expose
        @SerializedName("tint_firstlinemsg")
        private int firstLineMessage;
        @Expose
        @SerializedName("tint_secondlinemsg")
        private int secondLineMessage;
        @Expose
        @SerializedName("tint_accessmode")
        private int accessMode;
        @Expose
        @SerializedName("tint_hrs_format")
        private int timeFormat;
        @Expose
        @SerializedName("int_finger_security")
        private int securityLevel;
        @Expose
        @SerializedName("tint_SwipeTime")
        private int swipeTime;
        /**
         * Bound to "int_door_time_limit". Several fields here have names unlike their keys
         * (alarmStatus from "tint_door_sensor", lockTimeout from "tint_dooropentime"), so search
         * by the key string when tracing a value from the server.
         */
        @Expose
        @SerializedName("int_door_time_limit")
        private int alarmTime;
        @Expose
        @SerializedName("tint_dp")
        private int displayPicture;
        @Expose
        @SerializedName("str_acc_all_msg")
        private String allowedMessage;
        @Expose
        @SerializedName("str_acc_den_msg")
        private String deniedMessage;
        @Expose
        @SerializedName("tint_dooropentime")
        private int lockTimeout;

        /**
         * Open and close times are kept as unparsed strings and are null when their keys are
         * missing, so any format check or conversion happens in the caller.
         */
        @Expose
        @SerializedName("tm_opentime")
        private String openTime;

        @Expose
        @SerializedName("tm_closetime")
        private String closeTime;
        @Expose
        @SerializedName("lock_open_mode")
        private int lockOpenMode;

        /**
         * Stored as an int, so the server must send a number here; which values count as enabled
         * is left to callers.
         */
        @Expose
        @SerializedName("tint_ssaver_ed")
        private int screenSaverEnabled;

        @Expose
        @SerializedName("tint_ssaver_tout")
        private int screenSaverTO;

        @Expose
        @SerializedName("tint_ssaver_change_time")
        private int screenSaverChangeTO;

        @Expose
        @SerializedName("tint_door_sensor")
        private int alarmStatus;

        public int getAccessMode() {
            return accessMode;
        }

        public int getAlarmStatus() {
            return alarmStatus;
        }

        public int getAlarmTime() {
            return alarmTime;
        }

        public String getAllowedMessage() {
            return allowedMessage;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getDeniedMessage() {
            return deniedMessage;
        }

        public int getDisplayPicture() {
            return displayPicture;
        }

        public int getFirstLineMessage() {
            return firstLineMessage;
        }

        public int getId() {
            return id;
        }

        public int getIdDevice() {
            return idDevice;
        }

        public int getLockOpenMode() {
            return lockOpenMode;
        }

        public int getLockTimeout() {
            return lockTimeout;
        }

        public String getOpenTime() {
            return openTime;
        }

        public int getScreenSaverChangeTO() {
            return screenSaverChangeTO;
        }

        public int getScreenSaverEnabled() {
            return screenSaverEnabled;
        }

        public int getScreenSaverTO() {
            return screenSaverTO;
        }

        public int getSecondLineMessage() {
            return secondLineMessage;
        }

        public int getSecurityLevel() {
            return securityLevel;
        }

        /**
         * The accessor pair is spelled getSwipeTIme/setSwipeTIme. Renaming them breaks any caller
         * that uses this spelling, while the JSON key stays "tint_SwipeTime".
         */
        public int getSwipeTIme() {
            return swipeTime;
        }

        public int getTimeFormat() {
            return timeFormat;
        }

        public void setAccessMode(int accessMode) {
            this.accessMode = accessMode;
        }

        public void setAlarmStatus(int alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public void setAlarmTime(int alarmTime) {
            this.alarmTime = alarmTime;
        }

        public void setAllowedMessage(String allowedMessage) {
            this.allowedMessage = allowedMessage;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setDeniedMessage(String deniedMessage) {
            this.deniedMessage = deniedMessage;
        }

        public void setDisplayPicture(int displayPicture) {
            this.displayPicture = displayPicture;
        }

        public void setFirstLineMessage(int firstLineMessage) {
            this.firstLineMessage = firstLineMessage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdDevice(int idDevice) {
            this.idDevice = idDevice;
        }

        public void setLockOpenMode(int lockOpenMode) {
            this.lockOpenMode = lockOpenMode;
        }

        public void setLockTimeout(int lockTimeout) {
            this.lockTimeout = lockTimeout;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setScreenSaverChangeTO(int screenSaverChangeTO) {
            this.screenSaverChangeTO = screenSaverChangeTO;
        }

        public void setScreenSaverEnabled(int screenSaverEnabled) {
            this.screenSaverEnabled = screenSaverEnabled;
        }

        public void setScreenSaverTO(int screenSaverTO) {
            this.screenSaverTO = screenSaverTO;
        }

        public void setSecondLineMessage(int secondLineMessage) {
            this.secondLineMessage = secondLineMessage;
        }

        public void setSecurityLevel(int securityLevel) {
            this.securityLevel = securityLevel;
        }

        public void setSwipeTIme(int swipeTIme) {
            this.swipeTime = swipeTIme;
        }

        public void setTimeFormat(int timeFormat) {
            this.timeFormat = timeFormat;
        }
    }
}
