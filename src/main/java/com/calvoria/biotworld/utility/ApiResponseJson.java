package com.calvoria.biotworld.utility;

/**
 * Bundled JSON read with Gson in place of a server reply. applicationTypeListJson has the shape of
 * GetBaseAllApplicationResponse and lists the five application types ApplicationsListActivity
 * offers. attendanceSheetJson has the shape of AttendanceSheetResponse: a header with every column
 * shown and no rows, so AttendanceFragment can then hide the columns the user's rights deny.
 */
public class ApiResponseJson {

    public static final String applicationTypeListJson = "{"
            + "\"IsSuccess\":true,"
            + "\"Message\":\"\","
            + "\"ApplicationTypeList\":["
            + "{\"AppCode\":\"punches\",\"AppType\":\"View Punches\"},"
            + "{\"AppCode\":\"leave\",\"AppType\":\"Leave\"},"
            + "{\"AppCode\":\"tour\",\"AppType\":\"Tour\"},"
            + "{\"AppCode\":\"late\",\"AppType\":\"Late Permission\"},"
            + "{\"AppCode\":\"early\",\"AppType\":\"Early Permission\"}"
            + "]}";

    public static final String attendanceSheetJson = "{"
            + "\"IsSuccess\":true,"
            + "\"Message\":\"\","
            + "\"AttendanceSheetHeader\":{"
            + "\"IsRemark\":true,\"IsDate\":true,\"IsShift\":true,\"IsFirstIn\":true,"
            + "\"IsLastOut\":true,\"IsWorkHour\":true,\"IsLate\":true,\"IsEarly\":true,"
            + "\"IsStatus\":true,\"IsLeave\":true,\"IsOverTime\":true,\"IsOutDoorDuty\":true,"
            + "\"IsTour\":true},"
            + "\"AttendanceSheet\":[]"
            + "}";
}
