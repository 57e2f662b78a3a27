/*
 * Reads the formatted_address of each entry in a results array; Gson ignores every other key in
 * the reply.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RevGeoResponse implements Serializable {

    /**
     * There are no status or message fields here, unlike the other replies, so a reply's status is
     * not captured.
     */
    @Expose
    @SerializedName("results")
    private ArrayList<Result> results = null;

    /**
     * Returns the stored ArrayList typed as List, or null when results was absent.
     */
    public List<Result> getResults() {
        return results;
    }

    public void setResults(ArrayList<Result> results) {
        this.results = results;
    }

    public static class Result implements Serializable {
        @Expose
        @SerializedName("formatted_address")
        private String formattedAddress;

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public void setFormattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
        }

    }
}
