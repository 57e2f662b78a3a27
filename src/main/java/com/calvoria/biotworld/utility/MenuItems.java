/*
 * Builds the navigation menu entries once, at class initialization, by pairing each id from
 * MenuIds with its text from MenuLabels in a MenuItem2. It then exposes many of those same objects
 * again under upper-case names. Static fields initialize in textual order, so the upper-case block
 * must stay below the entries it refers to. The grouping into parents and sub-entries is carried
 * only by the id numbering and by the leading spaces in the labels.
 */
package com.calvoria.biotworld.utility;

import com.calvoria.biotworld.custom.menu.MenuItem2;

public class MenuItems {

    //Device Management Menu Items
     public static MenuItem2 dashboardItem = new MenuItem2(MenuIds.dashboardId, MenuLabels.dashboardLabel);
     /**
      * Parent of the device group, with id 11 and an unindented label. Firmware through device
      * logs use ids 12 to 19 and indented labels.
      */
     public static MenuItem2 deviceManagementItem = new MenuItem2(MenuIds.deviceManagementId, MenuLabels.deviceManagementLabel);
     public static MenuItem2 firmwareItem = new MenuItem2(MenuIds.firmwareId, MenuLabels.firmwareLabel);
     public static MenuItem2 settingsItem = new MenuItem2(MenuIds.settingsId, MenuLabels.settingsLabel);
     public static MenuItem2 setupItem = new MenuItem2(MenuIds.setupId, MenuLabels.setupLabel);
     public static MenuItem2 devicesItem = new MenuItem2(MenuIds.devicesId, MenuLabels.devicesLabel);
     public static MenuItem2 mediaItem = new MenuItem2(MenuIds.mediaId, MenuLabels.mediaLabel);
     public static MenuItem2 schedulesItem = new MenuItem2(MenuIds.schedulesId, MenuLabels.schedulesLabel);
     public static MenuItem2 operationsItem = new MenuItem2(MenuIds.operationsId, MenuLabels.operationsLabel);
     public static MenuItem2 deviceLogsItem = new MenuItem2(MenuIds.deviceLogsId, MenuLabels.deviceLogsLabel);

     //User Tracking Menu Items
     public static MenuItem2 outdoorPunchItem = new MenuItem2(MenuIds.outdoorPunchId, MenuLabels.outdoorPunchLabel);
     /**
      * Parent of the tracking group, id 171, followed by live tracking 172 and analyse tracking
      * 173.
      */
     public static MenuItem2 userTrackingItem = new MenuItem2(MenuIds.userTrackingId, MenuLabels.userTrackingLabel);
     /**
      * The label comes through a getter because that MenuLabels field is private; resign below
      * works the same way.
      */
     public static MenuItem2 liveTrackingItem = new MenuItem2(MenuIds.liveTrackingId, MenuLabels.getLiveTrackingLabel());
     public static MenuItem2 analyseTrackingItem = new MenuItem2(MenuIds.analyseTrackingId, MenuLabels.analyseTrackingLabel);

     //Users Menu Items
     public static MenuItem2 usersItem = new MenuItem2(MenuIds.usersId, MenuLabels.usersLabel);
     /**
      * Add through leave request use ids 22 to 27 after users 21, but their labels carry no
      * leading spaces.
      */
     public static MenuItem2 addItem = new MenuItem2(MenuIds.addId, MenuLabels.addLabel);
     public static MenuItem2 editItem = new MenuItem2(MenuIds.editId, MenuLabels.editLabel);
     public static MenuItem2 deleteItem = new MenuItem2(MenuIds.deleteId, MenuLabels.deleteLabel);
     public static MenuItem2 viewItem = new MenuItem2(MenuIds.viewId, MenuLabels.viewLabel);
     public static MenuItem2 resignItem = new MenuItem2(MenuIds.resignId, MenuLabels.getResignLabel());
     /**
      * Shares the text "Leave" with leaveMenuItem; the ids, 27 and 131, tell them apart.
      */
     public static MenuItem2 leaveRequestItem = new MenuItem2(MenuIds.leaveRequestId, MenuLabels.leaveRequestLabel);

     //All Menu Items
     public static MenuItem2 holidaysItem = new MenuItem2(MenuIds.holidaysId, MenuLabels.holidaysLabel);
     public static MenuItem2 attendanceItem = new MenuItem2(MenuIds.attendanceId, MenuLabels.attendanceLabel);
     /**
      * Parent of the leave group, id 131, with balance 133 and adjustment 132.
      */
     public static MenuItem2 leaveMenuItem = new MenuItem2(MenuIds.leaveMenuId, MenuLabels.leaveMenuLabel);
     public static MenuItem2 leaveBalanceItem = new MenuItem2(MenuIds.leaveBalanceId, MenuLabels.leaveBalanceLabel);
     public static MenuItem2 leaveAdjustmentItem = new MenuItem2(MenuIds.leaveAdjustmentId, MenuLabels.leaveAdjustmentLabel);


     /**
      * Parent of the applications group, id 121. Leave, missing punch, late, early, tour and leave
      * adjust take 122 to 127.
      */
     public static MenuItem2 applicationsMenuItem = new MenuItem2(MenuIds.applicationsMenuId, MenuLabels.applicationsMenuLabel);
     public static MenuItem2 leaveSubItem = new MenuItem2(MenuIds.leaveSubId, MenuLabels.leaveSubLabel);
     public static MenuItem2 missingPunchItem = new MenuItem2(MenuIds.missingPunchId, MenuLabels.missingPunchLabel);

     public static MenuItem2 latePermissionItem = new MenuItem2(MenuIds.latePermissionId, MenuLabels.latePermissionLabel);
     public static MenuItem2 earlyPermissionItem = new MenuItem2(MenuIds.earlyPermissionId, MenuLabels.earlyPermissionLabel);
     public static MenuItem2 tourItem = new MenuItem2(MenuIds.tourId, MenuLabels.tourLabel);
     public static MenuItem2 leaveAdjustSubItem = new MenuItem2(MenuIds.leaveAdjustSubId, MenuLabels.leaveAdjustLabel);
     public static MenuItem2 policiesItem = new MenuItem2(MenuIds.policiesId, MenuLabels.policiesLabel);
     public static MenuItem2 reportsItem = new MenuItem2(MenuIds.reportsId, MenuLabels.reportsLabel);
     public static MenuItem2 subscriptionItem = new MenuItem2(MenuIds.subscriptionId, MenuLabels.subscriptionLabel);
     /**
      * Also labelled "Users", like usersItem, but with id 81 instead of 21.
      */
     public static MenuItem2 usersAdminItem = new MenuItem2(MenuIds.usersAdminId, MenuLabels.usersAdminLabel);
     public static MenuItem2 aboutItem = new MenuItem2(MenuIds.aboutId, MenuLabels.aboutLabel);
     public static MenuItem2 helpItem = new MenuItem2(MenuIds.helpId, MenuLabels.helpLabel);
     public static MenuItem2 logoutItem = new MenuItem2(MenuIds.logoutId, MenuLabels.logoutLabel);
     public static MenuItem2 sanctionItem = new MenuItem2(MenuIds.sanctionId, MenuLabels.sanctionLabel);
     /**
      * Labelled "Applications" like applicationsMenuItem, but with id 151 instead of 121.
      */
     public static MenuItem2 applicationsListItem = new MenuItem2(MenuIds.applicationsListId, MenuLabels.applicationsListLabel);
     public static MenuItem2 notificationRedirectItem = new MenuItem2(MenuIds.notificationRedirectId, MenuLabels.notificationRedirectLabel);
     public static MenuItem2 searchListItem = new MenuItem2(MenuIds.searchListId, MenuLabels.searchListLabel);

     /** The names NavigationActivity uses: each one is the entry above with the same id. */
     public static MenuItem2 DASHBOARD = dashboardItem;
     /**
      * Each upper-case field refers to the same object as its entry, not a copy. Reassigning one
      * of these non-final fields leaves the other still pointing at the original object.
      */
     public static MenuItem2 DEVICES = deviceManagementItem;
     public static MenuItem2 FIRMWARE = firmwareItem;
     public static MenuItem2 SETTINGS = settingsItem;
     public static MenuItem2 DEVICE_SETUP = setupItem;
     public static MenuItem2 MY_DEVICES = devicesItem;
     public static MenuItem2 SCHEDULES = schedulesItem;
     public static MenuItem2 OPERATIONS = operationsItem;
     public static MenuItem2 MEDIA = mediaItem;
     public static MenuItem2 DEVICE_LOGS = deviceLogsItem;
     public static MenuItem2 EMPLOYEE_LOCATION = liveTrackingItem;
     public static MenuItem2 GEO_PUNCHES = analyseTrackingItem;
     /**
      * EMPLOYEES is the users entry with id 21, while USERS further down is the admin users entry
      * with id 81.
      */
     public static MenuItem2 EMPLOYEES = usersItem;
     public static MenuItem2 HOLIDAYS = holidaysItem;
     public static MenuItem2 ATTENDANCE = attendanceItem;
     public static MenuItem2 LEAVE_MANAGEMENT = leaveMenuItem;
     public static MenuItem2 LEAVE_BALANCE = leaveBalanceItem;
     public static MenuItem2 LEAVE_ADJUSTMENT = leaveAdjustmentItem;
     public static MenuItem2 LEAVES = leaveSubItem;
     public static MenuItem2 MISSING_PUNCH = missingPunchItem;
     public static MenuItem2 LATE = latePermissionItem;
     public static MenuItem2 EARLY = earlyPermissionItem;
     public static MenuItem2 TOURS = tourItem;
     public static MenuItem2 LEAVE_ADJUST_REQUESTS = leaveAdjustSubItem;
     public static MenuItem2 POLICIES = policiesItem;
     public static MenuItem2 REPORTS = reportsItem;
     public static MenuItem2 USERS = usersAdminItem;
     public static MenuItem2 ABOUT = aboutItem;
     public static MenuItem2 HELP = helpItem;
     public static MenuItem2 LOGOUT = logoutItem;
     public static MenuItem2 SANCTIONS = sanctionItem;
     public static MenuItem2 APPLIED_LEAVES = applicationsListItem;
     public static MenuItem2 NOTIFICATION_REDIRECT = notificationRedirectItem;
     /**
      * Ten entries have no upper-case name: outdoor punch, user tracking, add, edit, delete, view,
      * resign, leave request, applications menu and subscription.
      */
     public static MenuItem2 SEARCH_LIST = searchListItem;
}
