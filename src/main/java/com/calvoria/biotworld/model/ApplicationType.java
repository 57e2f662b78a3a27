/*
 * Serializable pair of an app code and its type name, mapped by Gson to the AppCode and AppType
 * JSON keys; both fields are plain mutable strings.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.utility.AppUtils;

import java.io.Serializable;

public class ApplicationType implements Serializable {

    @SerializedName("AppCode")
    @Expose
    private String appCode;
    @SerializedName("AppType")
    @Expose
    private String appType;

    public ApplicationType() {
    }

    public ApplicationType(String appCode, String appType) {
        super();
        this.appCode = appCode;
        this.appType = appType;
    }

    /**
     * Derives appType from getRightByKey(appCode).getModuleName() on AppUtils.getLoginInfo(); if
     * either lookup yields null, this throws a NullPointerException instead of building the
     * object.
     */
    public ApplicationType(String appCode) {
        super();
        this.appCode = appCode;
        this.appType = AppUtils.getLoginInfo().getRightByKey(appCode).getModuleName();
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

}
