/*
 * Integer ids for the navigation menu entries, read by MenuItems. Every value is distinct, so
 * entries can be told apart by id even where their labels repeat.
 */
package com.calvoria.biotworld.utility;

class MenuIds {

    /**
     * Parent entries end in 1 and their sub-entries take the next numbers, e.g. applications 121
     * with leave 122 through leave adjust 127.
     */
    static int applicationsMenuId = 121;
    static int leaveSubId = 122;
    static int missingPunchId = 123;
    static int latePermissionId = 124;
    static int earlyPermissionId = 125;
    static int tourId = 126;
    static int leaveAdjustSubId = 127;

    /**
     * Balance is 133 and adjustment 132, so field order here differs from numeric order.
     */
    static int leaveMenuId = 131;
    static int leaveBalanceId = 133;
    static int leaveAdjustmentId = 132;
    static int sanctionId = 141;
    static int applicationsListId = 151;
    static int outdoorPunchId = 161;

    static int userTrackingId = 171;
    static int liveTrackingId = 172;
    static int analyseTrackingId = 173;

    /**
     * Dashboard is 1, the only single-digit id.
     */
    static int dashboardId = 1;
    static int deviceManagementId = 11;
    static int firmwareId = 12;
    static int settingsId = 13;
    static int setupId = 14;
    static int devicesId = 15;
    static int schedulesId = 16;
    static int operationsId = 17;
    static int mediaId = 18;
    static int deviceLogsId = 19;

    static int usersId = 21;
    static int addId = 22;
    static int editId = 23;
    static int deleteId = 24;
    static int viewId = 25;
    static int resignId = 26;
    static int leaveRequestId = 27;

    static int holidaysId = 31;

    static int attendanceId = 41;
    static int policiesId = 51;
    static int reportsId = 61;
    static int subscriptionId = 71;
    static int usersAdminId = 81;
    static int aboutId = 91;
    static int helpId = 101;
    static int logoutId = 111;
    static int notificationRedirectId = 181;
    static int searchListId = 191;
}
