/*
 * Parses a page of notifications: the data array becomes Notif objects, and the wrapper also
 * records the page number, status_code and message from the same reply. Each Notif keeps its
 * fields as sent, including integer flags for unread state and redirect and a long creation value,
 * so callers decide how to interpret them. Gson binds by field, so accessor names can change
 * freely, but the @SerializedName strings must match the server keys.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationListResponse implements Serializable
{

    @Expose
    @SerializedName("data")
    private ArrayList<Notif> notifications = null;
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    public ArrayList<Notif> getData() {
        return notifications;
    }

    public String getMessage() {
        return message;
    }

    public int getPage() {
        return page;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setData(ArrayList<Notif> data) {
        this.notifications = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public static class Notif implements Serializable
    {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("id_employee")
        private int idEmployee;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("notifyMsg")
        private String notifyMsg;
        /**
         * An int, not a boolean: a JSON 1 or 0 parses, while a JSON true or false makes Gson throw
         * when it reads this field.
         */
        @Expose
        @SerializedName("isUnread")
        private int isUnread;
        @Expose
        @SerializedName("type")
        private String type;
        /**
         * app_id and redirect are plain integers kept for the reading code; nothing here links
         * them to other fields.
         */
        @Expose
        @SerializedName("app_id")
        private int appId;
        @Expose
        @SerializedName("redirect")
        private int redirect;
        /**
         * A long, so values beyond 2147483647 fit, where an int field would fail to parse them.
         */
        @Expose
        @SerializedName("created_at")
        private long createdAt;

        public int getAppId() {
            return appId;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public int getIdEmployee() {
            return idEmployee;
        }

        public int getIsUnread() {
            return isUnread;
        }

        public String getNotifyMsg() {
            return notifyMsg;
        }

        public int getRedirect() {
            return redirect;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdEmployee(int idEmployee) {
            this.idEmployee = idEmployee;
        }

        public void setIsUnread(int isUnread) {
            this.isUnread = isUnread;
        }

        public void setNotifyMsg(String notifyMsg) {
            this.notifyMsg = notifyMsg;
        }

        public void setRedirect(int redirect) {
            this.redirect = redirect;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
