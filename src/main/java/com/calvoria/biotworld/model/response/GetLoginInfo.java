/*
 * Holds the user profile that Gson builds from JSON, matching each field to the key named in its
 * @SerializedName. The getters return the stored values unchanged, and the int flags come back as
 * raw numbers for callers to compare. Two kinds of logic go beyond plain getters. getRightByKey
 * searches the rights list by module key. getAppDateFormat and getTimeFormat each build a new
 * SimpleDateFormat from the stored pattern or the hour-format code. The class is Serializable, so
 * the whole profile, including the rights list, can be written out and read back as one object.
 */
package com.calvoria.biotworld.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.model.UserRight;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * The logged-in user's profile, the "data" of request 42 (and of the login reply). It is kept in
 * the preferences by AppUtils.saveLoginInfo and read back through AppUtils.getLoginInfo.
 */
public class GetLoginInfo implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("id_employee")
    @Expose
    private int idEmployee;
    @SerializedName("company_id")
    @Expose
    private int companyId;
    @SerializedName("int_empid")
    @Expose
    private int empID;
    /**
     * "A" for the company admin, "S" for a user who sees only himself; other codes are app users
     * with module rights.
     */
    @SerializedName("user_role")
    @Expose
    private String userRole;
    @SerializedName("str_name")
    @Expose
    private String strName;
    @SerializedName("str_lastname")
    @Expose
    private String strLastname;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobileno")
    @Expose
    private String mobileno;
    @SerializedName("country_code")
    @Expose
    private int countryCode;
    @SerializedName("str_company")
    @Expose
    private String companyName;
    @SerializedName("admin_name")
    @Expose
    private String adminName;
    @SerializedName("str_address")
    @Expose
    private String address;
    /**
     * City, state and country hold the ids of the list entries as strings.
     */
    @SerializedName("str_city")
    @Expose
    private String city;
    @SerializedName("str_state")
    @Expose
    private String state;
    @SerializedName("str_country")
    @Expose
    private String country;
    /**
     * Declared as a String although its key starts with "int_", so callers get text and must not
     * treat it as a number.
     */
    @SerializedName("int_zipcode")
    @Expose
    private String zipcode;
    @SerializedName("gst_number")
    @Expose
    private String gstNumber;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    @SerializedName("str_department")
    @Expose
    private String strDepartment;
    @SerializedName("str_designation")
    @Expose
    private String strDesignation;
    @SerializedName("reporting_manager_name")
    @Expose
    private String reportingManagerName;
    @SerializedName("dt_dob")
    @Expose
    private String dtDob;
    @SerializedName("dt_doj")
    @Expose
    private String dtDoj;
    /**
     * The date pattern as the web panel writes it (the "web" entry of the date format list).
     */
    @SerializedName("dt_dateformat")
    @Expose
    private String webDateFormat;
    /**
     * The same date format as a SimpleDateFormat pattern (the "app" entry of the date format list).
     */
    @SerializedName("app_dateformat")
    @Expose
    private String appDateFormat;
    /**
     * 1 = 12 hours format, 2 = 24 hours format.
     */
    @SerializedName("tint_hrs_format")
    @Expose
    private int hrFormat;
    /**
     * This flag and the ones below it are kept as plain ints. Their meanings are set by whoever
     * calls the getters, not by this class.
     */
    @SerializedName("int_application_mode")
    @Expose
    private int applicationMode;
    @SerializedName("int_ess")
    @Expose
    private int essActivated;
    @SerializedName("int_geo")
    @Expose
    private int geoActivated;
    @SerializedName("int_geo_admin")
    @Expose
    private int geoActivatedAdmin;
    @SerializedName("notification")
    @Expose
    private int notification;
    @SerializedName("unsuccess_notification")
    @Expose
    private int deniedNotification;
    @SerializedName("int_ble")
    @Expose
    private int isBle;
    /**
     * A long rather than an int, so ids above the int range still deserialize.
     */
    @SerializedName("int_ble_id")
    @Expose
    private long bleID;
    @SerializedName("int_face_image")
    @Expose
    private int isFaceImage;
    /**
     * The only boolean flag, so Gson expects a JSON true or false here rather than 0 or 1.
     */
    @SerializedName("is_device_added")
    @Expose
    private boolean deviceAdded;
    @SerializedName("subscription_package_sku")
    @Expose
    private String subscriptionPackageSku;
    /**
     * "yyyy-MM-dd HH:mm".
     */
    @SerializedName("subscription_expiry_date")
    @Expose
    private String subscriptionExpiryDate;
    @SerializedName("is_verify_expiration_checked")
    @Expose
    private int isVerifyExpirationChecked;
    @SerializedName("is_active_play_store")
    @Expose
    private int isActivePlayStore;
    @SerializedName("is_new_admin")
    @Expose
    private int isNewAdmin;
    @SerializedName("change_password_required")
    @Expose
    private int changePasswordRequired;
    /**
     * Stays null when the reply has no "rights" key, which is why getRightByKey checks for null
     * before looping.
     */
    @SerializedName("rights")
    @Expose
    private ArrayList<UserRight> rights;
    /**
     * The two chat fields are public and have no getters, so other code reads them directly.
     */
    @SerializedName("chat_username")
    @Expose
    public String chatUsername;
    @SerializedName("chat_password")
    @Expose
    public String chatPassword;

    /**
     * Gson uses this no-argument constructor, so every field starts at its Java default before the
     * JSON values are applied.
     */
    public GetLoginInfo() {
    }

    /**
     * The right whose access name is the key. A module missing from the list comes back with
     * every permission denied, so callers can test it directly.
     */
    public UserRight getRightByKey(String key) {
        // With no rights list, the loop is skipped and the code goes straight to the default right
        // below.
        if (rights != null) {
            for (UserRight right : rights) {
                // Calls equals on key, so a null key throws NullPointerException. The match is
                // case-sensitive, and if keys repeat, the first matching entry wins.
                if (key.equals(right.getModuleKey()))
                    return right;
            }
        }
        // A new object on each miss. It is never added to rights, so later lookups for the same
        // key build another one.
        return new UserRight(key);
    }

    public int getId() {
        return id;
    }

    /**
     * Getter names echo the JSON keys with underscores, such as id_employee, rather than the field
     * names.
     */
    public int getId_employee() {
        return idEmployee;
    }

    public int getCompany_id() {
        return companyId;
    }

    public int getEmpID() {
        return empID;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getStr_name() {
        return strName;
    }

    public String getStr_lastname() {
        return strLastname;
    }

    public String getShortName() {
        return shortName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileno() {
        return mobileno;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getStr_department() {
        return strDepartment;
    }

    public String getStr_designation() {
        return strDesignation;
    }

    public String getReporting_manager_name() {
        return reportingManagerName;
    }

    public String getDt_dob() {
        return dtDob;
    }

    public String getDt_doj() {
        return dtDoj;
    }

    public String getWebDateFormat() {
        return webDateFormat;
    }

    /**
     * A new formatter for the user's date pattern on each call.
     */
    public SimpleDateFormat getAppDateFormat() {
        // A fresh instance means callers never share one SimpleDateFormat, which is not
        // thread-safe. A null appDateFormat throws NullPointerException, and a malformed pattern
        // throws IllegalArgumentException.
        return new SimpleDateFormat(appDateFormat);
    }

    public int getHrFormat() {
        return hrFormat;
    }

    public boolean is24Format() {
        // Only the value 2 counts as 24-hour. The value 1, the default 0 and any other code all
        // fall to the 12-hour format.
        return hrFormat == 2;
    }

    /**
     * "HH:mm" in the 24 hours format, else "hh:mm a".
     */
    public SimpleDateFormat getTimeFormat() {
        // Built new on each call, like getAppDateFormat. For 14:30, the 24-hour pattern gives
        // "14:30", and the 12-hour pattern gives "02:30" followed by the default locale's PM
        // marker.
        return new SimpleDateFormat(is24Format() ? "HH:mm" : "hh:mm a");
    }

    public int getApplicationMode() {
        return applicationMode;
    }

    public int getEssActivated() {
        return essActivated;
    }

    public int getGeoActivated() {
        return geoActivated;
    }

    public int getGeoActivatedAdmin() {
        return geoActivatedAdmin;
    }

    public int getNotification() {
        return notification;
    }

    public int getDeniedNotification() {
        return deniedNotification;
    }

    public int getIsBle() {
        return isBle;
    }

    public long getBleID() {
        return bleID;
    }

    public int getIsFaceImage() {
        return isFaceImage;
    }

    public boolean isDeviceAdded() {
        return deviceAdded;
    }

    public String getSubscriptionPackageSku() {
        return subscriptionPackageSku;
    }

    /**
     * Returned as the raw string, so callers must parse it themselves with the pattern noted on
     * the field.
     */
    public String getSubscriptionExpiryDate() {
        return subscriptionExpiryDate;
    }

    public int getIsVerifyExpirationChecked() {
        return isVerifyExpirationChecked;
    }

    public int getIsActivePlayStore() {
        return isActivePlayStore;
    }

    public int getIsNewAdmin() {
        return isNewAdmin;
    }

    /**
     * Like the other flags, this is returned as an int, and it is 0 when the reply omits the key.
     */
    public int getChangePasswordRequired() {
        return changePasswordRequired;
    }
}
