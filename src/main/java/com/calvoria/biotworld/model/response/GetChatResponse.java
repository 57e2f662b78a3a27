/*
 * Holds a chat history reply: a status code, a message and a list of chat entries, each with
 * message text, a time and a who value, all filled by Gson through the named JSON keys. Time and
 * who are kept as the strings received, with no parsing or validation here.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetChatResponse implements Serializable {
    /**
     * Null until Gson or setData fills it; an absent "data" key leaves it null, not empty.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Chat> data = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private int statusCode;

    public ArrayList<Chat> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setData(ArrayList<Chat> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Serializable so that the list held by the outer response can be serialized together with it.
     */
    public static class Chat implements Serializable {
        /**
         * Maps the entry's own "message" key, the chat text, and is separate from the outer
         * response's message field even though both use the same JSON key name.
         */
        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("time")
        private String time;
        @Expose
        @SerializedName("who")
        private String who;

        public String getMessage() {
            return message;
        }

        public String getTime() {
            return time;
        }

        public String getWho() {
            return who;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setWho(String who) {
            this.who = who;
        }
    }
}
