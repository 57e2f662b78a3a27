/*
 * Describes one punch for JSON: date, time, an in/out flag and a manual marker, all strings with
 * no parsing or validation.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Punch implements Serializable {
    @SerializedName("InOutFlag")
    @Expose
    private String inOutFlag;
    /**
     * Defaults to "Y" under the no-argument constructor, and so under Gson when the JSON lacks
     * "IsManual". The four-argument constructor replaces it, even with null.
     */
    @SerializedName("IsManual")
    @Expose
    private String isManual = "Y";
    @SerializedName("PunchDate")
    @Expose
    private String punchDate;
    @SerializedName("PunchTime")
    @Expose
    private String punchTime;

    /**
     * Argument order is date, time, manual marker, in/out flag, which differs from the field
     * declaration order.
     */
    public Punch(String punchDate, String punchTime, String isManual, String inOutFlag) {
        this.punchDate = punchDate;
        this.punchTime = punchTime;
        this.isManual = isManual;
        this.inOutFlag = inOutFlag;
    }

    public Punch() {
    }

    public String getPunchDate() {
        return this.punchDate;
    }

    public void setPunchDate(String punchDate) {
        this.punchDate = punchDate;
    }

    public String getPunchTime() {
        return this.punchTime;
    }

    public void setPunchTime(String punchTime) {
        this.punchTime = punchTime;
    }

    public String getInOutFlag() {
        return this.inOutFlag;
    }

    public void setInOutFlag(String inOutFlag) {
        this.inOutFlag = inOutFlag;
    }

    public String getIsManual() {
        return this.isManual;
    }

    public void setIsManual(String isManual) {
        this.isManual = isManual;
    }
}
