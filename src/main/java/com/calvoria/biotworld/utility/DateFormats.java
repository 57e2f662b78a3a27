package com.calvoria.biotworld.utility;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared formatter instances using the default time zone, and the default locale except for the
 * dates sent to the server. Several fields repeat a pattern, for example isoDate and dateOnly.
 */
public class DateFormats {
    public static final SimpleDateFormat isoDate;
    public static final SimpleDateFormat compactTime;
    public static final SimpleDateFormat dateTimeMinutes;
    public static final SimpleDateFormat dayAndName;
    public static final SimpleDateFormat dateOnly;
    public static final SimpleDateFormat dayMonthYear;
    public static final SimpleDateFormat hourMinuteLabel;
    public static final SimpleDateFormat hourMinute;
    public static final SimpleDateFormat twelveHourTime;
    public static final SimpleDateFormat timeWithSeconds;
    public static final SimpleDateFormat timeOfDay;

    static {
        isoDate = new SimpleDateFormat("yyyy-MM-dd");
        hourMinute = new SimpleDateFormat("HH:mm");
        twelveHourTime = new SimpleDateFormat("hh:mm a");
        dateOnly = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        timeWithSeconds = new SimpleDateFormat("HH:mm:ss");
        timeOfDay = new SimpleDateFormat("HH:mm:ss");
        // Two single quotes give a literal apostrophe: day, short month name, an apostrophe, then
        // a two-digit year.
        dayMonthYear = new SimpleDateFormat("d MMM''yy");
        hourMinuteLabel = new SimpleDateFormat("HH:mm");
        // Four digits with no separator, so 09:05 becomes 0905.
        compactTime = new SimpleDateFormat("HHmm");
        dateTimeMinutes = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        dayAndName = new SimpleDateFormat("dd EEE");

    }
}
