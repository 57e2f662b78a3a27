/*
 * Parses a list of promo codes under data into PromoCode objects, keeping status_code and message
 * in the wrapper. Accessors such as getStr_plan follow the str_ and int_ wire names while the
 * fields do not, so parsing depends only on the @SerializedName strings.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PromoCodeListResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private ArrayList<PromoCode> promoCodes;
    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Returns the same fixed long as the plan list reply; being a method, it does not set the
     * serialVersionUID that Java serialization reads.
     */
    public static long getSerialVersionUID() {
        return -5516522656873753025L;
    }
    public ArrayList<PromoCode> getData() {
        return promoCodes;
    }
    public String getMessage() {
        return message;
    }
    public int getStatus_code() {
        return statusCode;
    }
    public void setData(ArrayList<PromoCode> data) {
        this.promoCodes = data;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    public static class PromoCode {
        @Expose
        @SerializedName("str_promo_desc")
        private String promoDesc;
        @Expose
        @SerializedName("str_planfor")
        private String planFor;
        @Expose
        @SerializedName("str_plan")
        private String plan;
        @Expose
        @SerializedName("str_promocode")
        private String promoCode;
        /**
         * str_plan_value is stored as productSku, so the getter name and the JSON key differ.
         */
        @Expose
        @SerializedName("str_plan_value")
        private String productSku;
        /**
         * Although the key has an int_ prefix, the field is a String: Gson turns a JSON 30 into
         * "30" and takes a string value as is.
         */
        @Expose
        @SerializedName("int_validity")
        private String validity;
        /**
         * int_type is an int, and calling code decides what it means.
         */
        @Expose
        @SerializedName("int_type")
        private int type;

        /**
         * Returns another fixed long through a static method, with no effect on Java
         * serialization.
         */
        public static long getSerialVersionUID() {
            return 8564266998823367225L;
        }
        public int getInt_type() {
            return type;
        }
        public String getProductSku() {
            return productSku;
        }
        public String getStr_plan() {
            return plan;
        }
        public String getStr_planfor() {
            return planFor;
        }
        public String getStr_promo_desc() {
            return promoDesc;
        }
        public String getStr_promocode() {
            return promoCode;
        }
        public String getValidity() {
            return validity;
        }
        public void setInt_type(int int_type) {
            this.type = int_type;
        }
        public void setProductSku(String productSku) {
            this.productSku = productSku;
        }
        public void setStr_plan(String str_plan) {
            this.plan = str_plan;
        }
        public void setStr_planfor(String str_planfor) {
            this.planFor = str_planfor;
        }
        public void setStr_promo_desc(String str_promo_desc) {
            this.promoDesc = str_promo_desc;
        }
        public void setStr_promocode(String str_promocode) {
            this.promoCode = str_promocode;
        }
        public void setValidity(String validity) {
            this.validity = validity;
        }
    }
}
