/*
 * Carries an integer count for one app name and app type, read from JSON under "app_name",
 * "app_type" and "count".
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PendingAppInfo implements Serializable {

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("app_type")
    @Expose
    private String appType;

    /**
     * A primitive int, so a response without "count" leaves it at 0 rather than null.
     */
    @SerializedName("count")
    @Expose
    private int count;

    /**
     * Gson uses this constructor before filling fields from JSON.
     */
    public PendingAppInfo() {
    }

    public PendingAppInfo(String appName, String appType, int count) {
        this.appName = appName;
        this.appType = appType;
        this.count = count;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppType() {
        return this.appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
