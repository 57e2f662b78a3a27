/*
 * Gson turns the state list reply for one country into State entries, each with its id, name and
 * country id. Lists show each entry through its toString, and the chosen entry's id is what
 * ApiClient.getCityList takes. message is parsed but has no getter.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StateListResponse implements Serializable {

    @SerializedName("status_code")
    @Expose
    private int statusCode;
    /**
     * Null, not empty, when the "data" key is absent.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<State> data;
    @SerializedName("message")
    @Expose
    private String message;

    public ArrayList<State> getData() {
        return data;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public static class State {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Parsed but not returned by any getter here.
         */
        @SerializedName("country_id")
        @Expose
        private int countryId;

        /**
         * The empty no-arg constructor that Gson uses to create each entry before it fills the
         * fields.
         */
        public State(){}

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the name alone, so widgets that render items through toString show the state
         * name.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
