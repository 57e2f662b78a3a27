/*
 * Gson maps the pincode lookup reply onto a list of PostOffice entries. Each entry keeps only the
 * taluk, district, state and country of one office, and any other key in an entry is ignored.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The post offices of an Indian pincode, the reply of request 0. Its keys are capitalised.
 */
public class IndiaPincodeResponse implements Serializable {

    /**
     * Null, not empty, when the reply has no "PostOffice" key. Gson's key match is case-sensitive,
     * so a lower-case "postOffice" key would also leave it null.
     */
    @SerializedName("PostOffice")
    @Expose
    private ArrayList<PostOffice> postOffice;

    public ArrayList<PostOffice> getPostOffice() {
        return postOffice;
    }

    public static class PostOffice implements Serializable {
        @SerializedName("Taluk")
        @Expose
        private String taluk;
        @SerializedName("District")
        @Expose
        private String district;
        @SerializedName("State")
        @Expose
        private String state;
        @SerializedName("Country")
        @Expose
        private String country;

        public String getCountry() {
            return country;
        }

        public String getDistrict() {
            return district;
        }

        public String getState() {
            return state;
        }

        public String getTaluk() {
            return taluk;
        }
    }
}
