/*
 * Holds the FAQ entries for one category with a message and a status code, each entry carrying a
 * name, details, a type, an id and created and updated timestamps from the JSON. Besides the
 * decoded fields, each entry keeps an expand flag that is not mapped to any JSON key and changes
 * only through setExpand. In SubFaq the field declarations follow the methods that use them, which
 * Java allows because member order does not affect access.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetFaqByCategoryResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private ArrayList<SubFaq> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    /**
     * Static, returns the same fixed long on each call and reads no instance state.
     */
    public static long getSerialVersionUID() {
        return -5516522656873753025L;
    }

    public ArrayList<SubFaq> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setData(ArrayList<SubFaq> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }


    /**
     * Serializable including the expand flag, which is not transient, so a serialized entry keeps
     * its current expand state.
     */
    public static class SubFaq implements Serializable {
        private boolean expand;

        @Expose
        @SerializedName("created_at")
        private String createdAt;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getFaqDetails() {
            return faqDetails;
        }

        public String getFaqName() {
            return faqName;
        }

        public String getFaqType() {
            return faqType;
        }

        public int getId() {
            return id;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public void setFaqDetails(String faqDetails) {
            this.faqDetails = faqDetails;
        }

        public void setFaqName(String faqName) {
            this.faqName = faqName;
        }

        public void setFaqType(String faqType) {
            this.faqType = faqType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * These fields sit below the accessors that use them; moving them changes nothing, since
         * Java resolves members regardless of declaration order.
         */
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;

        /**
         * FAQ keys use upper-case names such as FAQ_Type, FAQ_Name and FAQ_Detail, unlike the
         * lower-case keys above, so each annotation must match its key exactly or the field stays
         * null.
         */
        @Expose
        @SerializedName("FAQ_Type")
        private String faqType;

        @Expose
        @SerializedName("FAQ_Name")
        private String faqName;

        @Expose
        @SerializedName("FAQ_Detail")
        private String faqDetails;
        @Expose
        @SerializedName("id")
        private int id;

    }
}
