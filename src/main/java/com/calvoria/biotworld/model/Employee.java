/*
 * Models one employee record that Gson fills from and writes to the JSON keys given by
 * @SerializedName, plus in-memory Bitmap fields for captured images. Most String getters turn null
 * into an empty string, while the photo URL, device serials and old selected device come back raw.
 * Several int fields start at -1 or 1 rather than 0. Gson builds the object through the implicit
 * no-argument constructor, so those starting values remain whenever the JSON omits the key. Bitmap
 * fields are transient, so neither Java serialization nor Gson's default settings carry them.
 */
package com.calvoria.biotworld.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Employee implements Serializable {

/**
 * Pairs a device number (JSON "id_device") with a string id (JSON "id"); being a separate nested
 * type, its "id" key does not clash with the employee's own numeric "id".
 */
public static class DeviceAccess
{
    @SerializedName("id_device")
    @Expose

    private int deviceId;
    @SerializedName("id")
    @Expose
    private String id;

    public DeviceAccess(int deviceId, String id) {
        this.deviceId = deviceId;
        this.id = id;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getId() {
        return id;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
    /**
     * Returns the fixed stream version declared near the end of the class.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
    /**
     * Numeric record key from JSON "id", kept apart from empId ("int_empid"); both stay 0 when
     * their key is absent.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("int_empid")
    @Expose
    private int empId;

    @SerializedName("str_empname")
    @Expose

    private String name;

    /**
     * Stored as a String even though the key has an int_ prefix; Gson's String adapter reads
     * either a JSON string or number here, and the country code is kept separately as an int.
     */
    @SerializedName("int_mobileno")
    @Expose

    private String mobile;

    @SerializedName("int_country_code")
    @Expose

    private int countryCode;

    @SerializedName("str_email")
    @Expose

    private String email;

    @SerializedName("str_emp_photo_url")
    @Expose

    private String empPhoto;

    @SerializedName("dt_dob")
    @Expose

    private String dob;

    @SerializedName("dt_doj")
    @Expose
    private String doj;

    @SerializedName("str_department")
    @Expose
    private String department;


    @SerializedName("str_designation")
    @Expose
    private String designation;

    /**
     * Starts at -1, so an employee whose JSON lacks tint_gender reads back as -1 rather than 0,
     * keeping unset apart from a real 0.
     */
    @SerializedName("tint_gender")
    @Expose

    private int gender=-1;

    @SerializedName("dt_starttime")
    @Expose

    private String starttime;

    @SerializedName("dt_endtime")
    @Expose

    private String endtime;

    /**
     * Each of the five image slots pairs a boolean found flag with a transient Bitmap; no setter
     * links the two, so the flag has to be set separately from the bitmap.
     */
    private boolean bitmapTopFound;
    /**
     * Being transient, the Bitmap is left out of Java serialization and Gson output; after
     * deserializing it is null even if its found flag is true.
     */
    private transient Bitmap bitmapTop;
    private boolean bitmapLeftFound;
    private transient Bitmap bitmapLeft;
    private boolean bitmapRightFound;
    private transient Bitmap bitmapRight;
    private boolean bitmapFrontFound;
    private transient Bitmap bitmapFront;
    private boolean bitmapBottomFound;
    private transient Bitmap bitmapBottom;

    @SerializedName("str_finger1")
    @Expose

    private String finger1;

    @SerializedName("str_finger2")
    @Expose

    private String finger2;

    @SerializedName("oldEmpID")
    @Expose
    private int oldEmpId;

    @SerializedName("status_id")
    @Expose

    private int statusId;

    /**
     * Transient like the five side images, so it is lost on serialization, and no code here ties
     * it to intFaceImage.
     */
    private transient Bitmap bitmapPhoto;
    @SerializedName("int_face_image")
    @Expose

    private int intFaceImage;

    @SerializedName("str_weekday")
    @Expose

    private String weekday;

    /**
     * Both week-off values default to -1, so a key missing from the JSON stays distinguishable
     * from a value of 0.
     */
    @SerializedName("tint_weekoff1")
    @Expose

    private int weekoff1=-1;

    @SerializedName("tint_weekoff2")
    @Expose

    private int weekoff2=-1;

    @SerializedName("str_delete_reason")
    @Expose

    private String deleteReason;

    @SerializedName("dt_resign_date")
    @Expose

    private String resignDate;

    @SerializedName("dt_releave_date")
    @Expose

    private String releaveDate;

    @SerializedName("str_resign_reason")
    @Expose

    private String resignReason;

    @SerializedName("is_admin")
    @Expose

    private int isAdmin;

    @SerializedName("id_employee_rm")
    @Expose

    private int reportingManagerId;

    @SerializedName("is_admin_rm")
    @Expose

    private boolean adminRm;

    /**
     * Kept as a long starting at 0, while isBle below is a separate int; the two are set
     * independently.
     */
    @SerializedName("int_ble_id")
    @Expose

    private long bleId = 0;

    @SerializedName("int_ble")
    @Expose
    private int isBle;

    /**
     * Defaults to 1 when int_fullhalf_offday is absent; it is read and written through
     * getIsFullDay and setIsFullDay.
     */
    @SerializedName("int_fullhalf_offday")
    @Expose
    private int fullDay=1;


    @SerializedName("selected_device")
    @Expose
    private String selectedDevice;

    @SerializedName("int_serial")
    @Expose
    private String deviceSerials;

    @SerializedName("selectedDevice_old")
    @Expose
    private String selectedDeviceOld;

    public int getIsFullDay() {
        return fullDay;
    }

    public void setIsFullDay(int fullDay) {
        this.fullDay = fullDay;
    }



    /**
     * Turns a null selection into an empty string, unlike getDeviceSerials and
     * getSelectedDeviceOld, which can return null.
     */
    public String getSelectedDevice() {
        return selectedDevice==null ? "":selectedDevice;
    }

    public void setSelectedDevice(String selectedDevice) {
        this.selectedDevice = selectedDevice;
    }
    public String getDeviceSerials() {
        return deviceSerials;
    }

    public void setDeviceSerials(String deviceSerials) {
        this.deviceSerials = deviceSerials;
    }

    public String getSelectedDeviceOld() {
        return selectedDeviceOld;
    }

    public void setSelectedDeviceOld(String selectedDeviceOld) {
        this.selectedDeviceOld = selectedDeviceOld;
    }

    public int getIsBle() {
        return isBle;
    }

    public void setIsBle(int isBle) {
        this.isBle = isBle;
    }

    public long getBleID() {
        return bleId;
    }

    public void setBleID(long bleId) {
        this.bleId = bleId;
    }


    public int getId() {
        return id;
    }

    public int getEmpId() {

        return empId;
    }

    /**
     * Null becomes an empty string; most String getters below follow the same pattern, so a blank
     * result can mean either a missing key or empty data.
     */
    public String getName() {
        return name==null ?"":name;
    }

    public String getMobile() {
        return mobile==null? "" : mobile;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email==null ? "" : email;
    }

    /**
     * Unlike most of its neighbours, returns null when the JSON had no photo URL, so callers must
     * check before using it.
     */
    public String getEmpPhoto() {
        return empPhoto;

    }

    public String getDob() {
        return dob==null ? "" : dob;
    }

    public String getDoj() {
        return doj==null ? "" : doj;
    }

    public String getDepartment() {
        return department==null ? "" : department;
    }

    public String getDesignation() {
        return designation==null ? "" : designation;
    }

    public int getGender() {
        return gender;
    }

    public String getStarttime() {
        return starttime==null ? "" : starttime;
    }

    public String getEndtime() {
        return endtime==null ? "" : endtime;
    }

    public Bitmap getBitmapPhoto() {
        return bitmapPhoto;
    }

    public int getOldEmpId() {
        return oldEmpId;
    }

    public int getStatusId() {
        return statusId;
    }

    public int getIntFaceImage() {
        return intFaceImage;
    }

    public String getFinger1() {
        return finger1==null ? "" : finger1;
    }

    public String getFinger2() {
        return finger2==null ? "" : finger2;
    }

    public String getDeleteReason() {
        return deleteReason==null ? "" : deleteReason;
    }

    public String getResignDate() {
        return resignDate==null ? "" : resignDate;
    }

    public String getReleaveDate() {
        return releaveDate==null ? "" : releaveDate;
    }

    public String getResignReason() {
        return resignReason==null ? "" : resignReason;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getReportingManagerId() {
        return reportingManagerId;
    }

    public boolean isAdminRm() {
        return adminRm;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmpPhoto(String empPhoto) {
        this.empPhoto = empPhoto;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setBitmapPhoto(Bitmap bitmapPhoto) {
        this.bitmapPhoto = bitmapPhoto;
    }

    public void setOldEmpId(int oldEmpId) {
        this.oldEmpId = oldEmpId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setIntFaceImage(int intFaceImage) {
        this.intFaceImage = intFaceImage;
    }

    public void setFinger1(String finger1) {
        this.finger1 = finger1;
    }

    public void setFinger2(String finger2) {
        this.finger2 = finger2;
    }

    public void setDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
    }

    public void setResignDate(String resignDate) {
        this.resignDate = resignDate;
    }

    public void setReleaveDate(String releaveDate) {
        this.releaveDate = releaveDate;
    }

    public void setResignReason(String resignReason) {
        this.resignReason = resignReason;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setReportingManagerId(int reportingManagerId) {
        this.reportingManagerId = reportingManagerId;
    }

    public void setAdminRm(boolean adminRm) {
        this.adminRm = adminRm;
    }

    public void setBitmapTop(Bitmap bitmapTop) {
        this.bitmapTop = bitmapTop;
    }

    public void setBitmapLeft(Bitmap bitmapLeft) {
        this.bitmapLeft = bitmapLeft;
    }

    public void setBitmapRight(Bitmap bitmapRight) {
        this.bitmapRight = bitmapRight;
    }

    public void setBitmapFront(Bitmap bitmapFront) {
        this.bitmapFront = bitmapFront;
    }

    public void setBitmapBottom(Bitmap bitmapBottom) {
        this.bitmapBottom = bitmapBottom;
    }

    public boolean isBitmapTopFound() {
        return bitmapTopFound;
    }

    public boolean isBitmapLeftFound() {
        return bitmapLeftFound;
    }

    public boolean isBitmapRightFound() {
        return bitmapRightFound;
    }

    public boolean isBitmapFrontFound() {
        return bitmapFrontFound;
    }

    public boolean isBitmapBottomFound() {
        return bitmapBottomFound;
    }

    public Bitmap getBitmapTop() {
        return bitmapTop;
    }

    public Bitmap getBitmapLeft() {
        return bitmapLeft;
    }

    public Bitmap getBitmapRight() {
        return bitmapRight;
    }

    public Bitmap getBitmapFront() {
        return bitmapFront;
    }

    public Bitmap getBitmapBottom() {
        return bitmapBottom;
    }

    public void setBitmapTopFound(boolean bitmapTopFound) {
        this.bitmapTopFound = bitmapTopFound;
    }

    public void setBitmapLeftFound(boolean bitmapLeftFound) {
        this.bitmapLeftFound = bitmapLeftFound;
    }

    public void setBitmapRightFound(boolean bitmapRightFound) {
        this.bitmapRightFound = bitmapRightFound;
    }

    public void setBitmapFrontFound(boolean bitmapFrontFound) {
        this.bitmapFrontFound = bitmapFrontFound;
    }

    public void setBitmapBottomFound(boolean bitmapBottomFound) {
        this.bitmapBottomFound = bitmapBottomFound;
    }

    /**
     * Changing this number makes Java deserialization reject Employee objects written with the old
     * value, throwing InvalidClassException.
     */
    private static final long serialVersionUID = -2138660187348846078L;

    /**
     * Reads the weekday field (JSON "str_weekday") under a different method name; null becomes an
     * empty string.
     */
    public String getApiGetWeek() {
        return weekday==null ? "" : weekday;
    }

    /**
     * Writes the same weekday field that getApiGetWeek reads.
     */
    public void setApiGetWeek(String apiGetWeek) {
        this.weekday = apiGetWeek;
    }

    public int getWeekoff1() {
        return weekoff1;
    }

    public void setWeekoff1(int weekoff1) {
        this.weekoff1 = weekoff1;
    }

    public int getWeekoff2() {
        return weekoff2;
    }

    public void setWeekoff2(int weekoff2) {
        this.weekoff2 = weekoff2;
    }
}
