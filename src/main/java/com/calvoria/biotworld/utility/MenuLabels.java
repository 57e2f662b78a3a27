/*
 * Text for each navigation menu entry, read once by MenuItems while it initializes, so reassigning
 * a field afterwards does not change entries already built. Five leading spaces indent the text of
 * sub-entries, as in "     Firmware" under "Device Management".
 */
package com.calvoria.biotworld.utility;

public class MenuLabels {

    /**
     * Late, early, tour and leave adjust are indented because their entries sit under the
     * applications parent, with ids 124 to 127.
     */
    static String latePermissionLabel = "     Late Permission";
    static String earlyPermissionLabel = "     Early Permission";
    static String tourLabel = "     Tour";
    static String leaveAdjustLabel = "     Leave Adjust";
    static String leaveMenuLabel = "Leave";
    static String leaveBalanceLabel = "     Leave Balance";
    static String leaveAdjustmentLabel = "     Leave Adjustment";
    static String policiesLabel = "Policies";
    static String reportsLabel = "Reports";

    static String subscriptionLabel = "Subscription";
    /**
     * Same text as usersLabel; the two entries differ only by id.
     */
    static String usersAdminLabel = "Users";

    static String aboutLabel = "About";
    static String helpLabel = "Help";
    static String logoutLabel = "Logout";

    static String sanctionLabel = "Sanction";

    static String applicationsListLabel = "Applications";
    static String notificationRedirectLabel = "Notifications";
    static String searchListLabel = "Search";

    static String dashboardLabel = "Dashboard";

    static String deviceManagementLabel = "Device Management";
    static String firmwareLabel = "     Firmware";
    static String settingsLabel = "     Settings";
    static String setupLabel = "     Setup";
    static String devicesLabel = "     Devices";
    static String schedulesLabel = "     Schedules";
    static String mediaLabel = "     Media";
    static String operationsLabel = "     Operations";
    static String deviceLogsLabel = "     Device Logs";

    static String outdoorPunchLabel = "Outdoor Punch";

    static String userTrackingLabel = "User Tracking";
    /**
     * Private, so MenuItems reads it through getLiveTrackingLabel; resignLabel below works the
     * same way.
     */
    private static String liveTrackingLabel = "     Live Tracking";
    static String analyseTrackingLabel = "     Analyse Tracking";

    static String usersLabel = "Users";

    /**
     * Unlike the device and tracking sub-entries, these users actions carry no indent.
     */
    static String addLabel = "Add";
    static String editLabel = "Edit";
    static String deleteLabel = "Delete";
    static String viewLabel = "View";
    private static String resignLabel = "Resign";
    /**
     * Same text as leaveMenuLabel; leaveSubLabel is the indented variant.
     */
    static String leaveRequestLabel = "Leave";
    static String holidaysLabel = "Holidays";

    static String attendanceLabel = "Attendance";

    static String applicationsMenuLabel = "Applications";
    static String leaveSubLabel = "     Leave";
    static String missingPunchLabel = "     Missing Punch";

    static String getLiveTrackingLabel() {
        return liveTrackingLabel;
    }

    static String getResignLabel() {
        return resignLabel;
    }
}
