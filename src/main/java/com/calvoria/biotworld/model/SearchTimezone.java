/*
 * Pairs a Java time-zone id with a selected flag. From it, two offset strings are derived at the
 * current moment: a readable label, and a compact sign-plus-digits value.
 */
package com.calvoria.biotworld.model;

import com.calvoria.biotworld.utility.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class SearchTimezone {
    boolean selected;
    String timeZoneId;

    public String getTimeZoneId() {
        return this.timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SearchTimezone(String timeZoneId, boolean selected) {
        this.timeZoneId = timeZoneId;
        this.selected = selected;
    }

    public String getDisplayText() {
        // Same computation as MyTimezone.getDisplayText: the offset in milliseconds at the current
        // moment, truncated to minutes, with the sign chosen from its value.
        int offset = (TimeZone.getTimeZone(this.timeZoneId).getOffset(new Date().getTime()) / 1000) / 60;
        return this.timeZoneId + " (GMT " + (offset >= 0 ? "+" : "-") + AppUtils.formatTimezoneOffset(offset) + ")";
    }

    /**
     * Returns the signed offset as a sign followed by four HHmm digits, so hour 5 with minute 30
     * renders as "+0530".
     */
    public String getApiValue() {
        String sgn;
        int offset = (TimeZone.getTimeZone(this.timeZoneId).getOffset(new Date().getTime()) / 1000) / 60;
        if (offset >= 0) {
            sgn = "+";
        } else {
            sgn = "-";
        }
        // The hour and minute from the AppUtils helpers are set on a Calendar only so
        // SimpleDateFormat can zero-pad them. The Calendar and the formatter share the default
        // time zone, so the fields come back exactly as set.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MINUTE, AppUtils.getMinutes(offset));
        cal.set(Calendar.HOUR_OF_DAY, AppUtils.getHoursFromMinutes(offset));
        return sgn + new SimpleDateFormat("HHmm").format(cal.getTime());
    }
}
