/*
 * Wraps a list of visited companies with a message and a status code, mapping the JSON key data
 * onto companyList. Gson or the setters fill it through the empty constructor, while the other
 * constructor stores the list and message it is given.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.VisitedCompany;

import java.io.Serializable;
import java.util.ArrayList;

public class GetCompanyList implements Serializable {
    /**
     * The field name differs from its JSON key "data", so getCompanyList is the accessor callers
     * use to reach the decoded array; it is null when the key is missing.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<VisitedCompany> companyList = null;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Primitive int, so it reads 0 when status_code is absent from the JSON.
     */
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    public GetCompanyList() {
    }

    public GetCompanyList(ArrayList<VisitedCompany> companyList, String message, boolean boolValue) {
        this.companyList = companyList;
        this.message = message;
    }

    public ArrayList<VisitedCompany> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(ArrayList<VisitedCompany> companyList) {
        this.companyList = companyList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
