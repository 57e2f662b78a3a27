/*
 * Parses a list of plans: the data array becomes Plan objects, and status_code and message go to
 * the wrapper. Plan fields are copied as sent, with the plan key stored under the name planSku.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PlanListResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private ArrayList<Plan> plans;
    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * A static method returning a fixed long; it is not the serialVersionUID field that Java
     * serialization reads.
     */
    public static long getSerialVersionUID() {
        return -5516522656873753025L;
    }
    public ArrayList<Plan> getData() {
        return plans;
    }
    public String getMessage() {
        return message;
    }
    public int getStatus_code() {
        return statusCode;
    }
    public void setData(ArrayList<Plan> data) {
        this.plans = data;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    public static class Plan {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("plan")
        private String planSku;
        /**
         * An int, so Gson parses a JSON price of 9.0 but throws on 9.5.
         */
        @Expose
        @SerializedName("price")
        private int price;
        /**
         * status_id is stored as received; no filtering by status happens here.
         */
        @Expose
        @SerializedName("status_id")
        private int statusId;

        public int getId() {
            return id;
        }

        public String getPlanSku() {
            return planSku;
        }

        public int getPrice() {
            return price;
        }

        public int getStatus_id() {
            return statusId;
        }

        public String getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPlanSku(String planSku) {
            this.planSku = planSku;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setStatus_id(int statusId) {
            this.statusId = statusId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
