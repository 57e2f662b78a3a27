/*
 * Pairs a holiday name with its date, both plain strings that are never parsed here.
 */
package com.calvoria.biotworld.model;

public class Holiday {
    String date;
    String holidayName;

    /**
     * Name comes first and date second; swapping two strings compiles without complaint.
     */
    public Holiday(String holidayName, String date) {
        this.holidayName = holidayName;
        this.date = date;
    }

    public String getHolidayName() {
        return this.holidayName;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
