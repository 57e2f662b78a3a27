/*
 * Response body listing cities: a status code, a message and a City list under data. Each City has
 * an id, a name and the id of its state. toString returns just the name, so a City can go straight
 * into an adapter that displays items by toString.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CityListResponse implements Serializable {

    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("data")
    @Expose
    private ArrayList<City> data;
    @SerializedName("message")
    @Expose
    private String message;


    public static long getSerialVersionUID() {
        return -5516522656873753025L;
    }

    /**
     *
     * @return
     * The data
     */
    public ArrayList<City> getData() {
        return data;
    }

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @return
     * The statusCode
     */
    public int getStatus_code() {
        return statusCode;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(ArrayList<City> data) {
        this.data = data;
    }

    /**
     *
     * @param message
     * The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @param statusCode
     * The statusCode
     */
    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    public static class City implements Serializable {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * state_id links the city to a state by id only; no state object is held here.
         */
        @SerializedName("state_id")
        @Expose
        private int stateId;

        /**
         * Leaves id and stateId 0 and name null.
         */
        public City(){}

        public City(int id, String name, int stateId) {
            this.id = id;
            this.name = name;
            this.stateId = stateId;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStateId() {
            return stateId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStateId(int stateId) {
            this.stateId = stateId;
        }

        /**
         * Returns the name as is, which is null for a City made with the empty constructor. For
         * example, new City(3, "Pune", 7).toString() gives "Pune".
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
