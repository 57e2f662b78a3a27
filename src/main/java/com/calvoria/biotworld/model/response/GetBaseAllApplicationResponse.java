/*
 * Wraps a reply that lists application types together with a success flag and a message, read by
 * Gson through the keys ApplicationTypeList, IsSuccess and Message. The no-argument constructor
 * leaves every field for Gson or the setters to fill, while the three-argument one sets all of
 * them at once.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.ApplicationType;

import java.io.Serializable;
import java.util.List;

public class GetBaseAllApplicationResponse implements Serializable {

    @Expose
    @SerializedName("ApplicationTypeList")
    private List<ApplicationType> applicationTypeList = null;

    /**
     * A boxed Boolean, so it is null when the IsSuccess key is absent; unboxing getIsSuccess()
     * into a plain boolean then throws a NullPointerException.
     */
    @Expose
    @SerializedName("IsSuccess")
    private Boolean isSuccess;
    @Expose
    @SerializedName("Message")
    private String message;

    public GetBaseAllApplicationResponse() {

    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getApplicationTypeList.
     */
    public GetBaseAllApplicationResponse(List<ApplicationType> applicationTypeList, Boolean isSuccess, String message) {
        this.applicationTypeList = applicationTypeList;
        this.isSuccess = isSuccess;
        this.message = message;
    }


    public List<ApplicationType> getApplicationTypeList() {
        return applicationTypeList;
    }

    public void setApplicationTypeList(List<ApplicationType> applicationTypeList) {
        this.applicationTypeList = applicationTypeList;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
