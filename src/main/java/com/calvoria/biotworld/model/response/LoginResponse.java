/*
 * Holds the server's login reply: Gson places the user record from data into the nested Data class
 * and copies status_code and message into the wrapper. Both classes offer an empty constructor for
 * Gson and a full constructor for building an instance in code. Both are Serializable, so the
 * whole reply can go through Java serialization. Values are stored as received and never
 * validated.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    public LoginResponse(){}

    /**
     * Copies the given references unchanged; a null data stays null, and getData() will return it.
     */
    public LoginResponse(Data data, int statusCode, String message) {
        super();
        this.data = data;
        this.statusCode = statusCode;
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    public static class Data implements Serializable {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("company_id")
        private int companyId;
        /**
         * The JSON key is camel-case verifyCode while its siblings use snake case, so this string
         * must match the server exactly.
         */
        @Expose
        @SerializedName("verifyCode")
        private String verifyCode;
        /**
         * status_id is read as an int; Gson also accepts a quoted number such as "1".
         */
        @Expose
        @SerializedName("status_id")
        private int statusId;
        /**
         * The token arrives as an opaque string and is stored and returned unchanged.
         */
        @Expose
        @SerializedName("token")
        private String token;

        public Data(){}

        public Data(int id, String email, int companyId, String verifyCode, int statusId, String token) {
            super();
            this.id = id;
            this.email = email;
            this.companyId = companyId;
            this.verifyCode = verifyCode;
            this.statusId = statusId;
            this.token = token;
        }

        /**
         * Accessor names such as getCompany_id do not affect parsing, because Gson binds fields
         * directly.
         */
        public int getCompany_id() {
            return companyId;
        }

        public String getEmail() {
            return email;
        }

        public int getId() {
            return id;
        }

        public int getStatus_id() {
            return statusId;
        }

        public String getToken() {
            return token;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setCompany_id(int companyId) {
            this.companyId = companyId;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus_id(int statusId) {
            this.statusId = statusId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }
    }
}
