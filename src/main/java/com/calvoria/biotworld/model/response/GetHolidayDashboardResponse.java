/*
 * Holds dashboard holidays with a message and a status code, each holiday giving a date, a name, a
 * type, an image string and an id. Besides the plain accessors, getHolidayGroups reads data and
 * builds a new nested list on every call without storing it, so changes made to data show up on
 * the next call.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetHolidayDashboardResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private ArrayList<DashboardHoliday> data = null;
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

    public ArrayList<DashboardHoliday> getData() {
        return data;
    }

    // Splits the holidays into consecutive groups of at most five.
    public ArrayList<ArrayList<DashboardHoliday>> getHolidayGroups() {
        // Ceiling of size/5. For 12 holidays, 12 % 5 is 2, so count is 12/5 + 1 = 3; for 10 it is
        // exactly 2; an empty list gives 0 and the method returns an empty outer list. data must
        // be non-null here, since size() is called on it.
        int count = data.size() % 5 == 0 ? data.size() / 5 : (data.size() / 5) + 1;

        ArrayList<ArrayList<DashboardHoliday>> arrayLists = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            ArrayList<DashboardHoliday> dashboardHolidays = new ArrayList<>();
            // Walks the five slots of group i, from 5*i up to but not including 5*(i+1); for i = 2
            // that is indexes 10 to 14.
            for (int j = 5 * i; j < 5 * (i + 1); j++) {
                // Trims the last group: with 12 holidays, slots 12 to 14 are skipped, leaving that
                // group with 2 entries. Only the final group can hold fewer than five.
                if (j < data.size())
                    dashboardHolidays.add(data.get(j));
            }
            // Inner lists hold the same DashboardHoliday objects as data, not copies, so editing a
            // holiday through a group also changes it in data.
            arrayLists.add(dashboardHolidays);
        }

        return arrayLists;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return statusCode;
    }

    public void setData(ArrayList<DashboardHoliday> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Serializable so that the data list, and any groups built from it, can be serialized along
     * with the response.
     */
    public static class DashboardHoliday implements Serializable {

        @Expose
        @SerializedName("dt_holiday")
        private String holidayDate;

        @Expose
        @SerializedName("id")
        private int id;

        /**
         * Kept as the raw string from the image key; nothing here loads or checks it.
         */
        @Expose
        @SerializedName("image")
        private String holidayImage;

        @Expose
        @SerializedName("str_holiday")
        private String holidayName;

        @Expose
        @SerializedName("str_type")
        private String holidayType;

        public String getHolidayDate() {
            return holidayDate;
        }

        public String getHolidayImage() {
            return holidayImage;
        }

        public String getHolidayName() {
            return holidayName;
        }

        public String getHolidayType() {
            return holidayType;
        }

        public int getId() {
            return id;
        }

        public void setHolidayDate(String holidayDate) {
            this.holidayDate = holidayDate;
        }

        public void setHolidayImage(String holidayImage) {
            this.holidayImage = holidayImage;
        }

        public void setHolidayName(String holidayName) {
            this.holidayName = holidayName;
        }

        public void setHolidayType(String holidayType) {
            this.holidayType = holidayType;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
