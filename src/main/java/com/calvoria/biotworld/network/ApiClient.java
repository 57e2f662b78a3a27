/*
 * Turns each app action into one HTTP call. A public method fixes the path and body, then a helper
 * sends it: getFrom as a GET with query values, postTo as a JSON POST from a JSONObject or a Gson
 * model, postUrl as a POST to a prebuilt URL, and upload as an image with text fields. Each helper
 * makes a fresh ApiRequester for the caller's context and callback and adds headers(), so a
 * request carries whatever token is stored at that moment. All URLs derive from baseUrl, which
 * setBaseUrl rewrites together with the photo, face and UrlConstants URLs. Replies arrive only
 * through the callback.
 */
package com.calvoria.biotworld.network;

import android.content.Context;
import android.graphics.Bitmap;

import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.model.Employee;
import com.calvoria.biotworld.model.FacePunchRequest;
import com.calvoria.biotworld.model.response.DeviceSetupResponse;
import com.calvoria.biotworld.model.response.GetAttPoliciesResponse;
import com.calvoria.biotworld.model.response.GetAttPolicyResponse;
import com.calvoria.biotworld.model.response.LateEarlyResponse;
import com.calvoria.biotworld.model.response.LeaveAdjustResponse;
import com.calvoria.biotworld.model.response.LeaveResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * One static member per server request. The request id a caller passes comes back unchanged as
 * the first argument of its callback; the path of each request is fixed here. Every URL is built
 * from one setting, the server's address (setBaseUrl, or the system property
 * "biotworld.server.url").
 */
public class ApiClient {
    /** The server's address without a trailing slash, e.g. "http://127.0.0.1:8080". */
    public static String baseUrl;
    /** Employee photos: photoBaseUrl + companyId + "_" + employeeId + ".jpg". */
    public static String photoBaseUrl;
    /** Face images: imageBaseUrl + companyId + "_face_" + side + employeeId + ".jpg". */
    public static String imageBaseUrl;
    /** The support chat's MQTT broker (ChatFragment); the launcher and the tests point it at the replacement's. */
    public static String chatBrokerUrl = "ssl://mqtt.example:8885";

    /** Requests whose URL ApiRequester compares to pick a timeout, and the report endpoints. */
    public static class UrlConstants {
        public static String SYNC_URL;
        public static String DOWNLOAD_URL;
        public static String QUICK_REQUEST_URL;
        /**
         * The report URLs are passed to postReport as its endpoint argument.
         */
        public static String REPORT_DEFAULT;
        public static String MONTHLY_MUSTER_REPORT;
        public static String ANNUAL_SUMMARY_REPORT;
        public static String PERFORMANCE_REPORT;
        public static String MONTHLY_SUMMARY_REPORT;
        public static String ATTENDANCE_REPORT;
        public static String PAYROLL_SUMMARY_REPORT;

        static {
            // Reading baseUrl loads ApiClient first, which fills these fields.
            setBaseUrl(baseUrl);
        }
    }

    /** Models go out with their @Expose fields only (their bitmaps stay out). */
    private static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    static {
        // Runs when the class first loads: the system property wins when set, otherwise the local
        // default is used. The UrlConstants assignments in setBaseUrl start loading that nested
        // class. Its static block then calls setBaseUrl again with the baseUrl just stored, so
        // both passes store the same URLs.
        setBaseUrl(System.getProperty("biotworld.server.url", "http://127.0.0.1:8080"));
    }

    /** Points every URL of the app at the server at url (scheme, host and port). */
    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        // The photo and face folders sit under the server root, outside "/api/", so they join
        // baseUrl directly instead of going through api().
        photoBaseUrl = baseUrl + "/uploads/employee/";
        imageBaseUrl = baseUrl + "/uploads/face/";
        // These assignments must follow the line that sets baseUrl, because api() reads the static
        // field, not the url argument.
        UrlConstants.SYNC_URL = api("device/user-sync");
        UrlConstants.DOWNLOAD_URL = api("device/firmware-update");
        UrlConstants.QUICK_REQUEST_URL = api("device/status");
        UrlConstants.REPORT_DEFAULT = api("reports/user-profiles");
        UrlConstants.MONTHLY_MUSTER_REPORT = api("reports/monthly-muster");
        UrlConstants.ANNUAL_SUMMARY_REPORT = api("reports/annual-summary");
        UrlConstants.PERFORMANCE_REPORT = api("reports/performance");
        UrlConstants.MONTHLY_SUMMARY_REPORT = api("reports/monthly-summary");
        UrlConstants.ATTENDANCE_REPORT = api("reports/attendance");
        UrlConstants.PAYROLL_SUMMARY_REPORT = api("reports/payroll-summary");
    }

    private static String api(String path) {
        return baseUrl + "/api/" + path;
    }

    /** The session token of the stored login reply (LOGGED_USER), sent with every request. */
    private static Map<String, String> headers() {
        // A new map on each call, so a token saved by a later login goes out with the next
        // request.
        Map<String, String> headers = new HashMap<>();
        try {
            // LOGGED_USER holds the whole login reply as a JSON string, and its "data" object
            // carries the token. An empty stored string makes the JSONObject constructor throw,
            // and so does a missing "data" or "token".
            JSONObject data = new JSONObject(AppConfig.getString2("LOGGED_USER", "")).getJSONObject("data");
            // The header is put only after the token has been read, so any failure leaves the map
            // empty rather than partly filled.
            headers.put("Authorization", "Bearer " + data.getString("token"));
        } catch (Exception ex) {
            // not logged in: the request goes without a token
        }
        // Holds either one Authorization header or none.
        return headers;
    }

    private static void getFrom(Context context, int requestId, String path, Map<String, String> query, ApiCallback callback) {
        // Each request gets its own ApiRequester, bound to this callback and context. The query
        // map is passed as given; when the key/value overload below builds it, its value is
        // already URL-encoded.
        new ApiRequester(callback, context).sendGet(requestId, api(path), query, headers());
    }

    private static void getFrom(Context context, int requestId, String path, ApiCallback callback) {
        // Passes an empty query map rather than null.
        getFrom(context, requestId, path, new HashMap<String, String>(), callback);
    }

    private static void getFrom(Context context, int requestId, String path, String key, String value, ApiCallback callback) {
        Map<String, String> query = new HashMap<>();
        try {
            // String.valueOf turns a null value into the text "null". URLEncoder escapes the rest,
            // so "Asia/Kolkata" becomes "Asia%2FKolkata" and a space becomes "+".
            query.put(key, URLEncoder.encode(String.valueOf(value), "UTF-8"));
        } catch (Exception ex) {
            // UTF-8 is a charset every Java runtime supports, so this branch is not expected to
            // run. If it did, the key would be missing and the request would still be sent.
            ex.printStackTrace();
        }
        getFrom(context, requestId, path, query, callback);
    }

    private static void postUrl(Context context, int requestId, String url, String body, ApiCallback callback) {
        // No form fields are sent, so the body string carries all the content.
        new ApiRequester(callback, context).sendPost(requestId, url, new HashMap<String, String>(), body, headers());
    }

    private static void postTo(Context context, int requestId, String path, JSONObject body, ApiCallback callback) {
        // A null body becomes the empty object "{}", so bodiless calls such as logout still send
        // valid JSON. Callers pass (JSONObject) null to pick this overload over the model one.
        postUrl(context, requestId, api(path), body == null ? "{}" : body.toString(), callback);
    }

    private static void postTo(Context context, int requestId, String path, Object model, ApiCallback callback) {
        // Gson writes only @Expose fields, so a field without that annotation never reaches the
        // server. A null model is written as the text "null", not "{}".
        postUrl(context, requestId, api(path), gson.toJson(model), callback);
    }

    private static void upload(Context context, int requestId, String path, Map<String, String> fields, Bitmap image, String imageName, ApiCallback callback) {
        // The image travels under the fixed name "image" with imageName as its file name, and the
        // text fields go beside it.
        new ApiRequester(callback, context).uploadImage(requestId, api(path), "image", fields, image, imageName, headers());
    }

    private static JSONObject json(Object... keysAndValues) {
        // Builds a body from alternating keys and values: json("cid", "D01", "command", "restart")
        // gives {"cid":"D01","command":"restart"}.
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                // Each key must be a String. With an odd count, the last key's value lookup runs
                // past the array; that exception, like a failed put, is caught below and leaves
                // the pairs added so far. Android's JSONObject.put removes the key when the value
                // is null.
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Never null. At worst it is an empty object, which the server receives as "{}".
        return object;
    }

    /* ---------- start, account and session ---------- */

    public static void postLogin(Context context, int requestId, JSONObject credentials, ApiCallback callback) {
        // The reply is not stored here, and headers() reads a token only from LOGGED_USER. If an
        // earlier login is still stored, its token goes out with this request too.
        postTo(context, requestId, "login", credentials, callback);
    }

    /** Sends an OTP: for signup (mobileno, email, country_code) or for a login (mobileno, password). */
    public static void sendOtp(Context context, int requestId, JSONObject request, ApiCallback callback) {
        // One path serves both OTP uses; the fields the caller put in request decide which.
        postTo(context, requestId, "otp/send", request, callback);
    }

    public static void verifyOtp(Context context, int requestId, JSONObject request, ApiCallback callback) {
        // request goes as given, with the code the user received.
        postTo(context, requestId, "otp/verify", request, callback);
    }

    /** Posted: only a POST's HTTP 503 (plan expired) reaches onServiceUnavailable, which Login and PunchOnly handle for 42. */
    public static void fetchLoginInfo(Context context, int requestId, ApiCallback callback) {
        postTo(context, requestId, "login-info", (JSONObject) null, callback);
    }

    /** The company's setup status, int_current_status2 (0 when setup is done). */
    public static void getUserStatus(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "status", callback);
    }

    public static void logoutUser(Context context, int requestId, ApiCallback callback) {
        // Sends "{}" with the current token. The stored login is not cleared here.
        postTo(context, requestId, "logout", (JSONObject) null, callback);
    }

    public static void fetchNotificationCount(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "notifications/count", callback);
    }

    /** Whether a newer firmware than the company's devices run exists, and its version. */
    public static void checkSoftVersion(Context context, int requestId, ApiCallback callback) {
        String version = "";
        try {
            // The app's own versionName is what goes out as "version".
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            // If the package lookup fails, the request still goes, with an empty version.
            ex.printStackTrace();
        }
        // The version is encoded for the query, so "2.1 beta" would go as "2.1+beta".
        getFrom(context, requestId, "version", "version", version, callback);
    }

    public static void registerCompany(Context context, int requestId, JSONObject company, ApiCallback callback) {
        // With no login stored, headers() returns an empty map and the request goes without a
        // token.
        postTo(context, requestId, "company/register", company, callback);
    }

    public static void sendResetPasswordOtp(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "password/forgot", request, callback);
    }

    public static void resetPassword(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "password/reset", request, callback);
    }

    public static void setPassword(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "password/set", request, callback);
    }

    public static void changePassword(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "password/change", request, callback);
    }

    public static void verifyCode(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "admin/verify", request, callback);
    }

    public static void requestProfileUpdateOtp(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "profile/otp", request, callback);
    }

    public static void updateProfile(Context context, int requestId, JSONObject profile, ApiCallback callback) {
        postTo(context, requestId, "profile/update", profile, callback);
    }

    public static void uploadProfilePhoto(Context context, int requestId, Bitmap photo, ApiCallback callback) {
        // No extra fields and a fixed "photo.jpg" name; apart from the header, nothing in the
        // request names the user.
        upload(context, requestId, "profile/photo", new HashMap<String, String>(), photo, "photo.jpg", callback);
    }

    public static void deleteProfilePhoto(Context context, int requestId, ApiCallback callback) {
        // Sends "{}"; only the header identifies whose photo is dropped.
        postTo(context, requestId, "profile/photo/delete", (JSONObject) null, callback);
    }

    public static void updateApplicationMode(Context context, int requestId, JSONObject settings, ApiCallback callback) {
        postTo(context, requestId, "settings/application-mode", settings, callback);
    }

    public static void updateNotifications(Context context, int requestId, JSONObject settings, ApiCallback callback) {
        postTo(context, requestId, "settings/notifications", settings, callback);
    }

    public static void updateEssSettings(Context context, int requestId, JSONObject settings, ApiCallback callback) {
        postTo(context, requestId, "settings/ess", settings, callback);
    }

    /* ---------- lookups ---------- */

    public static void getPincodeDetails(Context context, int requestId, String pincode, ApiCallback callback) {
        getFrom(context, requestId, "pincode", "pincode", pincode, callback);
    }

    public static void getCountryList(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "countries", callback);
    }

    public static void getStateList(Context context, int requestId, int countryId, ApiCallback callback) {
        // The int id becomes text for the query, so 101 gives country=101.
        getFrom(context, requestId, "states", "country", String.valueOf(countryId), callback);
    }

    public static void getCityList(Context context, int requestId, int stateId, ApiCallback callback) {
        getFrom(context, requestId, "cities", "state", String.valueOf(stateId), callback);
    }

    public static void getTimezoneList(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "timezones", callback);
    }

    public static void getTimezoneInfo(Context context, int requestId, String timezone, ApiCallback callback) {
        getFrom(context, requestId, "timezone", "timezone", timezone, callback);
    }

    public static void getDateFormatList(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "date-formats", callback);
    }

    /* ---------- employees, users and rights ---------- */

    public static void saveEmployee(Context context, int requestId, Employee employee, ApiCallback callback) {
        // The Employee model goes through Gson, so only its @Expose fields are sent.
        postTo(context, requestId, "employee/save", employee, callback);
    }

    public static void getEmployeeList(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "employees", callback);
    }

    public static void getEmployeeById(Context context, int requestId, JSONObject request, ApiCallback callback) {
        // Fetched by POST with the request object as the body, not by a query.
        postTo(context, requestId, "employee", request, callback);
    }

    public static void deleteEmployee(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "employee/delete", request, callback);
    }

    public static void resignEmployee(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "employee/resign", request, callback);
    }

    /** Removes an employee photo, fileName being "companyId_employeeId.jpg". */
    public static void deletePhoto(Context context, int requestId, String fileName, ApiCallback callback) {
        // The body is {"file": fileName}, e.g. {"file":"3_17.jpg"} for company 3 and employee 17,
        // matching photoBaseUrl's naming.
        postTo(context, requestId, "employee/photo/delete", json("file", fileName), callback);
    }

    /** Asks whether another employee already has this value in field (int_empid, str_email, mobileno). */
    public static void sendRequest(Context context, int requestId, String field, String value, int countryCode, int employeeId, ApiCallback callback) {
        // All four values go in one body: "int_empid", "E102", 91 and 0 give
        // {"field":"int_empid","value":"E102","country_code":91,"id":0}, with the last two as JSON
        // numbers.
        postTo(context, requestId, "employee/check", json("field", field, "value", value, "country_code", countryCode, "id", employeeId), callback);
    }

    public static void resendInvitation(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "employee/invite", request, callback);
    }

    public static void updateGeoTracking(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "employee/geo-tracking", request, callback);
    }

    public static void updateAdminRole(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "employee/admin-role", request, callback);
    }

    public static void changeAdmin(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "company/change-admin", request, callback);
    }

    /** Enrols face image number index of an employee. */
    public static void uploadFaceImage(Context context, int requestId, String employeeId, String index, Bitmap image, ApiCallback callback) {
        // Both ids go as text fields next to the image. Every face upload is named "face.jpg", so
        // between uploads for one employee only index changes.
        Map<String, String> fields = new HashMap<>();
        fields.put("id_employee", employeeId);
        fields.put("index", index);
        upload(context, requestId, "employee/face", fields, image, "face.jpg", callback);
    }

    public static void deleteFaceData(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "employee/face/delete", request, callback);
    }

    /** A punch by face: the user (login info id), the face image, and the location when the request has one. */
    public static void facePunch(Context context, int requestId, FacePunchRequest request, ApiCallback callback) {
        // id_user is sent on every face punch. Coordinates and address are added only when
        // isLocation() is true, so a punch without a location sends one text field and the image.
        Map<String, String> fields = new HashMap<>();
        fields.put("id_user", String.valueOf(request.getEmpId()));
        if (request.isLocation()) {
            fields.put("latitude", String.valueOf(request.getLat()));
            fields.put("longitude", String.valueOf(request.getLng()));
            // String.valueOf turns a null address into the text "null" instead of failing.
            fields.put("address", String.valueOf(request.getLocationAddr()));
        }
        // The face bitmap goes as the image, named "face.jpg", and not through Gson.
        upload(context, requestId, "punch/face", fields, request.getFaceBitmap(), "face.jpg", callback);
    }

    public static void getUserProfileList(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "users", callback);
    }

    /** The rights of the logged-in user's modules. */
    public static void getUserRights(Context context, int requestId, ApiCallback callback) {
        // There is no body or query, so the Authorization token is all that identifies the user.
        getFrom(context, requestId, "rights", callback);
    }

    /** The rights of one user. */
    public static void getUserRights(Context context, int requestId, JSONObject request, ApiCallback callback) {
        // Shares its name with the GET above but is a POST to another path; passing a JSONObject
        // selects this overload.
        postTo(context, requestId, "user/rights", request, callback);
    }

    /** Saves a user and its rights. */
    public static void postJson(Context context, int requestId, JSONObject request, ApiCallback callback) {
        // One JSONObject carries both the user and its rights list.
        postTo(context, requestId, "user/save", request, callback);
    }

    public static void deleteUser(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "user/delete", request, callback);
    }

    /* ---------- devices ---------- */

    public static void getDeviceAccess(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "devices", callback);
    }

    public static void deleteDevice(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "device/delete", request, callback);
    }

    public static void updateDevice(Context context, int requestId, JSONObject device, ApiCallback callback) {
        postTo(context, requestId, "device/update", device, callback);
    }

    public static void checkDeviceExists(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "device/exists", request, callback);
    }

    /** A command for the device with this id (lockOpen, restart, fectoryReset, getStatus). */
    public static void sendDeviceCommand(Context context, int requestId, String deviceId, String command, ApiCallback callback) {
        // The command text goes as given, unchecked, e.g. {"cid":"D01","command":"restart"}.
        postTo(context, requestId, "device/command", json("cid", deviceId, "command", command), callback);
    }

    public static void getDeviceStatus(Context context, int requestId, JSONObject request, ApiCallback callback) {
        // Uses the full UrlConstants URL rather than api(), so ApiRequester can recognise it by
        // its URL. request must not be null, because toString is called on it directly, unlike
        // postTo's "{}" fallback.
        postUrl(context, requestId, UrlConstants.QUICK_REQUEST_URL, request.toString(), callback);
    }

    public static void postUserSync(Context context, int requestId, JSONObject request, ApiCallback callback) {
        // Same UrlConstants route as getDeviceStatus; request must not be null.
        postUrl(context, requestId, UrlConstants.SYNC_URL, request.toString(), callback);
    }

    public static void postFirmwareUpdate(Context context, int requestId, JSONObject request, ApiCallback callback) {
        // Same UrlConstants route, using the firmware download URL; request must not be null.
        postUrl(context, requestId, UrlConstants.DOWNLOAD_URL, request.toString(), callback);
    }

    /** The setup of one device, screen saver settings included. */
    public static void getDeviceSetup(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "device/setup", request, callback);
    }

    public static void updateDeviceSetup(Context context, int requestId, DeviceSetupResponse.DeviceSetup setup, ApiCallback callback) {
        // Model overload: Gson sends only the @Expose fields of the DeviceSetup.
        postTo(context, requestId, "device/setup/update", setup, callback);
    }

    public static void updateDeviceSetup(Context context, int requestId, JSONObject setup, ApiCallback callback) {
        // JSONObject overload to the same path, with the body sent as given.
        postTo(context, requestId, "device/setup/update", setup, callback);
    }

    public static void getDeviceSchedules(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "device/schedules", request, callback);
    }

    public static void saveDeviceSchedules(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "device/schedules/save", request, callback);
    }

    /** Uploads a screen saver image under fileName (without ".jpg"). */
    public static void uploadImage(Context context, int requestId, String fileName, Bitmap image, ApiCallback callback) {
        // The ".jpg" is appended here, so fileName "saver1" uploads as "saver1.jpg".
        upload(context, requestId, "device/media/upload", new HashMap<String, String>(), image, fileName + ".jpg", callback);
    }

    public static void deleteMedia(Context context, int requestId, String fileName, ApiCallback callback) {
        // fileName goes into the body as given; unlike uploadImage, no ".jpg" is appended here.
        postTo(context, requestId, "device/media/delete", json("file", fileName), callback);
    }

    /** A page of a device's logs, or with "pdf" true the path of a PDF of them. */
    public static void getDeviceLogs(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "device/logs", request, callback);
    }

    /* ---------- dashboards, attendance and punches ---------- */

    public static void getDashboardSummary(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "dashboard/summary", request, callback);
    }

    /** The employee (ESS) dashboard of a day. */
    public static void postDashboard(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "dashboard/ess", request, callback);
    }

    public static void getDashboardAttendance(Context context, int requestId, String type, ApiCallback callback) {
        getFrom(context, requestId, "dashboard/attendance", "type", type, callback);
    }

    /** The attendance sheet of a day or a date range. */
    public static void post(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "attendance", request, callback);
    }

    /** One employee's attendance of one day. */
    public static void getAttendanceDetail(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "attendance/day", request, callback);
    }

    public static void getAllPunches(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "punches", request, callback);
    }

    public static void deletePunches(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "punches/delete", request, callback);
    }

    public static void addMispunch(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "punches/add", request, callback);
    }

    public static void updateWorkTime(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "punches/work-time", request, callback);
    }

    /** The day's outdoor (geo) state of the logged-in employee. */
    public static void getBaseGeoPunch(Context context, int requestId, String date, ApiCallback callback) {
        // date is encoded into the query in whatever format the caller passes.
        getFrom(context, requestId, "geo/base", "date", date, callback);
    }

    public static void saveGeoPunch(Context context, int requestId, JSONObject punch, ApiCallback callback) {
        postTo(context, requestId, "geo/punch", punch, callback);
    }

    /** The end-of-day time of the logged-in employee. */
    public static void sendPost(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "geo/end-day", request, callback);
    }

    /** One employee's geo punches of a day. */
    public static void postForm(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "geo/punches", request, callback);
    }

    /* ---------- holidays ---------- */

    public static void fetchHolidays(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "holidays", callback);
    }

    public static void fetchHolidays(Context context, int requestId, String year, ApiCallback callback) {
        // Same path as the overload without a year, narrowed by the "year" query value.
        getFrom(context, requestId, "holidays", "year", year, callback);
    }

    /** Adds (id 0) or updates a holiday. */
    public static void saveHoliday(Context context, int requestId, JSONObject holiday, ApiCallback callback) {
        postTo(context, requestId, "holiday/save", holiday, callback);
    }

    public static void deleteHoliday(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "holiday/delete", request, callback);
    }

    public static void searchHolidayRequest(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "holiday/search", request, callback);
    }

    /* ---------- applications (leave, late, early, tour, leave adjust) and sanctions ---------- */

    public static void fetchLateEarlyList(Context context, int requestId, JSONObject request, ApiCallback callback) {
        // Each list endpoint takes its filter as the JSON body, not as a query.
        postTo(context, requestId, "late-early/list", request, callback);
    }

    public static void fetchLeaveTourList(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "leave-tour/list", request, callback);
    }

    public static void fetchLeaveAdjustList(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "leave-adjust/list", request, callback);
    }

    /** Every employee's leave balance on a date. */
    public static void fetchLeaveBalances(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "leave/balances", request, callback);
    }

    /** One employee's leave balance on a date. */
    public static void getLeaveBalance(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "leave/balance", request, callback);
    }

    /** Adds (id 0) or updates a late or early application. */
    public static void saveLateEarly(Context context, int requestId, LateEarlyResponse.LateEarly lateEarly, ApiCallback callback) {
        // Serialised through Gson. A LateEarly built on the device keeps id 0, because it has no
        // id setter, so it is added as new.
        postTo(context, requestId, "late-early/save", lateEarly, callback);
    }

    /** Adds (id 0) or updates a leave or tour application. */
    public static void saveLeave(Context context, int requestId, LeaveResponse.LeaveTour leaveTour, ApiCallback callback) {
        // Gson sends the @Expose fields of the LeaveTour.
        postTo(context, requestId, "leave-tour/save", leaveTour, callback);
    }

    /** Adds (id 0) or updates a leave adjust application. */
    public static void saveLeaveAdjust(Context context, int requestId, LeaveAdjustResponse.LeaveAdjust leaveAdjust, ApiCallback callback) {
        // Gson sends the @Expose fields of the LeaveAdjust.
        postTo(context, requestId, "leave-adjust/save", leaveAdjust, callback);
    }

    public static void deleteApplication(Context context, int requestId, JSONObject request, ApiCallback callback) {
        // One delete path serves every application type; only the body tells them apart.
        postTo(context, requestId, "application/delete", request, callback);
    }

    /** One application, by id or by type, employee and date. */
    public static void getApplicationById(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "application", request, callback);
    }

    /** Whether the logged-in user may apply for this attendance day. */
    public static void validatePermission(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "application/permission", request, callback);
    }

    public static void getAppliedApplications(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "applications/applied", request, callback);
    }

    public static void getPendingAppInfo(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "applications/pending-info", request, callback);
    }

    public static void getPendingApplications(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "applications/pending", request, callback);
    }

    public static void sanctionApplications(Context context, int requestId, JSONObject request, boolean grant, ApiCallback callback) {
        // grant picks the path: true goes to applications/grant, false to applications/reject,
        // with the same body.
        postTo(context, requestId, grant ? "applications/grant" : "applications/reject", request, callback);
    }

    public static void sanctionGeoPunches(Context context, int requestId, JSONObject request, boolean grant, ApiCallback callback) {
        // The same grant-or-reject switch, applied to geo punches.
        postTo(context, requestId, grant ? "geo/punches/grant" : "geo/punches/reject", request, callback);
    }

    /* ---------- policy and reports ---------- */

    public static void fetchPolicy(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "policy", callback);
    }

    public static void updateAttPolicy(Context context, int requestId, GetAttPoliciesResponse.Policy policy, ApiCallback callback) {
        // Two Policy types from different replies share this endpoint. Each goes through Gson, so
        // what is sent depends on which fields that type exposes.
        postTo(context, requestId, "policy/save", policy, callback);
    }

    public static void updateAttPolicy(Context context, int requestId, GetAttPolicyResponse.Policy policy, ApiCallback callback) {
        postTo(context, requestId, "policy/save", policy, callback);
    }

    /** endpoint is one of UrlConstants' *_REPORT URLs. */
    public static void postReport(Context context, String endpoint, int requestId, JSONObject request, ApiCallback callback) {
        // endpoint comes before requestId, unlike in the other methods, and is used as the full
        // URL. request must not be null, because toString is called on it directly.
        postUrl(context, requestId, endpoint, request.toString(), callback);
    }

    /* ---------- notifications, help, chat ---------- */

    public static void getNotifications(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "notifications", request, callback);
    }

    public static void getNotificationTypes(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "notifications/types", request, callback);
    }

    public static void markNotificationRead(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "notifications/read", request, callback);
    }

    public static void clearNotifications(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "notifications/clear", request, callback);
    }

    public static void getHelpTopics(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "help/topics", request, callback);
    }

    public static void postIssue(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "help/issue", request, callback);
    }

    public static void sendChatMessage(Context context, int requestId, JSONObject message, ApiCallback callback) {
        postTo(context, requestId, "chat/send", message, callback);
    }

    public static void getChatHistory(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "chat/history", request, callback);
    }

    /* ---------- plans and payment ---------- */

    public static void getSubscriptionPlans(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "plans", callback);
    }

    public static void getPromoCodeList(Context context, int requestId, ApiCallback callback) {
        getFrom(context, requestId, "promo-codes", callback);
    }

    public static void getUserPlanStatus(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "plan/status", request, callback);
    }

    public static void createOrder(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "order", request, callback);
    }

    public static void notifyRazorpayStatus(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "payment/status", request, callback);
    }

    public static void activateKey(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "plan/activate-key", request, callback);
    }

    public static void addGstNumber(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "company/gst", request, callback);
    }

    public static void checkPromoCode(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "promo-code/check", request, callback);
    }

    public static void redeemPromoCode(Context context, int requestId, JSONObject request, ApiCallback callback) {
        postTo(context, requestId, "promo-code/redeem", request, callback);
    }
}
