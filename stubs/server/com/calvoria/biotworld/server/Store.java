package com.calvoria.biotworld.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The replacement's state: named tables of JSON rows (companies, accounts, employees, devices,
 * applications, punches, holidays, notifications, chat ...), each row keyed by the names the app
 * reads, plus sessions, pending OTPs and uploaded files. Every row has an "id" unique over all
 * tables. Callers hold the lock of this object.
 */
class Store {
    static final String FREE_PLAN = "com.calvoria.biotworld.free";
    static final int OTP_MINUTES = 5;

    static class Otp {
        final String code;
        /** The account to log in once the code is verified, null for a signup. */
        final JsonObject account;
        boolean verified;

        Otp(String code, JsonObject account) {
            this.code = code;
            this.account = account;
        }
    }

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    /** Uploaded and generated files by URL path, e.g. "/uploads/employee/1_5.jpg". */
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> companies;
    final List<JsonObject> accounts;
    final List<JsonObject> employees;
    private final SecureRandom random = new SecureRandom();
    private int lastId;

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (!table.getValue().isJsonArray()) continue;
            List<JsonObject> rows = list(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
                if (row.getAsJsonObject().has("id")) lastId = Math.max(lastId, row.getAsJsonObject().get("id").getAsInt());
            }
        }
        companies = list("companies");
        accounts = list("accounts");
        employees = list("employees");
        for (JsonObject company : companies) {
            // No seed passes a plan check: every seeded company starts on the free plan, unpaid.
            company.addProperty("subscription_package_sku", FREE_PLAN);
            company.addProperty("subscription_expiry_date", "");
            company.addProperty("paid", false);
        }
    }

    /* ---------- tables ---------- */

    List<JsonObject> list(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    int newId() {
        return ++lastId;
    }

    JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", newId());
        list(table).add(row);
        return row;
    }

    JsonObject byId(List<JsonObject> rows, int id) {
        for (JsonObject row : rows) if (row.get("id").getAsInt() == id) return row;
        return null;
    }

    /** The row of this company, or a refusal saying what was not found. */
    JsonObject find(String table, int id, int companyId, String what) {
        JsonObject row = byId(list(table), id);
        if (row == null || (row.has("company_id") && row.get("company_id").getAsInt() != companyId))
            throw ApiError.refused(what + " not found");
        return row;
    }

    List<JsonObject> ofCompany(String table, int companyId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : list(table)) if (row.get("company_id").getAsInt() == companyId) rows.add(row);
        return rows;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    /* ---------- answers ---------- */

    static JsonObject envelope(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status_code", status);
        reply.addProperty("message", message);
        return reply;
    }

    static JsonObject ok(String message) {
        return envelope(200, message);
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = ok(message);
        reply.add("data", data);
        return reply;
    }

    /** data as a JSON string (callers that parse it a second time). */
    static JsonObject ok(String message, String data) {
        JsonObject reply = ok(message);
        reply.addProperty("data", data);
        return reply;
    }

    static JsonObject ok(String message, String key, Object value) {
        JsonObject data = new JsonObject();
        put(data, key, value);
        return ok(message, data);
    }

    static void put(JsonObject row, String key, Object value) {
        if (value == null) row.add(key, null);
        else if (value instanceof JsonElement) row.add(key, (JsonElement) value);
        else if (value instanceof Number) row.addProperty(key, (Number) value);
        else if (value instanceof Boolean) row.addProperty(key, (Boolean) value);
        else row.addProperty(key, value.toString());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int num(JsonObject row, String key) {
        JsonElement value = row.get(key);
        try {
            return value == null || value.isJsonNull() ? 0 : (int) Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /* ---------- accounts, sessions and OTPs ---------- */

    /** The account with this email (any case) or mobile number, or null. */
    JsonObject accountByLogin(String login) {
        for (JsonObject account : accounts) {
            if (text(account, "email").equalsIgnoreCase(login.trim()) || text(account, "mobileno").equals(login.trim()))
                return account;
        }
        return null;
    }

    JsonObject accountForToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : byId(accounts, id);
    }

    JsonObject company(JsonObject account) {
        return byId(companies, num(account, "company_id"));
    }

    JsonObject employee(JsonObject account) {
        JsonObject employee = byId(employees, num(account, "id_employee"));
        return employee == null ? new JsonObject() : employee;
    }

    /** A new six-digit code for this mobile number or email; the server prints it, as no SMS goes out. */
    Otp newOtp(String key, JsonObject account) {
        Otp otp = new Otp(String.format("%06d", random.nextInt(1000000)), account);
        otps.put(key, otp);
        System.out.println("[backend] OTP for " + key + ": " + otp.code);
        return otp;
    }

    /** The reply of a successful login: the login info with the new session's token. */
    JsonObject loginReply(JsonObject account, String message) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account.get("id").getAsInt());
        JsonObject data = loginInfo(account);
        data.addProperty("token", token);
        data.addProperty("verifyCode", "");
        data.addProperty("status_id", num(employee(account), "status_id"));
        return ok(message, data);
    }

    /** What request 42 and the login replies carry: model.response.GetLoginInfo. */
    JsonObject loginInfo(JsonObject account) {
        JsonObject company = company(account);
        JsonObject employee = employee(account);
        JsonObject info = new JsonObject();
        info.addProperty("id", num(account, "id"));
        info.addProperty("id_employee", num(account, "id_employee"));
        info.addProperty("company_id", num(company, "id"));
        info.addProperty("int_empid", num(employee, "int_empid"));
        info.addProperty("user_role", text(account, "user_role"));
        info.addProperty("str_name", text(account, "str_name"));
        info.addProperty("str_lastname", text(account, "str_lastname"));
        String name = (text(account, "str_name") + " " + text(account, "str_lastname")).trim();
        StringBuilder initials = new StringBuilder();
        for (String part : name.split("\\s+")) if (!part.isEmpty()) initials.append(Character.toUpperCase(part.charAt(0)));
        info.addProperty("short_name", initials.toString());
        info.addProperty("email", text(account, "email"));
        info.addProperty("mobileno", text(account, "mobileno"));
        info.addProperty("country_code", num(account, "country_code"));
        info.addProperty("str_company", text(company, "str_company"));
        info.addProperty("admin_name", text(company, "admin_name"));
        for (String key : new String[]{"str_address", "str_city", "str_state", "str_country", "int_zipcode", "gst_number", "timezone"})
            info.addProperty(key, text(company, key));
        info.addProperty("str_department", text(employee, "str_department"));
        info.addProperty("str_designation", text(employee, "str_designation"));
        JsonObject manager = byId(employees, num(employee, "id_employee_rm"));
        info.addProperty("reporting_manager_name", manager == null ? "" : text(manager, "str_empname"));
        info.addProperty("dt_dob", text(employee, "dt_dob"));
        info.addProperty("dt_doj", text(employee, "dt_doj"));
        info.addProperty("dt_dateformat", text(company, "dt_dateformat"));
        info.addProperty("app_dateformat", appDateFormat(text(company, "dt_dateformat")));
        info.addProperty("tint_hrs_format", num(company, "tint_hrs_format"));
        for (String key : new String[]{"int_application_mode", "int_ess", "int_geo", "int_geo_admin"})
            info.addProperty(key, num(company, key));
        info.addProperty("notification", num(account, "notification"));
        info.addProperty("unsuccess_notification", num(account, "unsuccess_notification"));
        info.addProperty("int_ble", num(employee, "int_ble"));
        info.addProperty("int_ble_id", num(employee, "int_ble_id"));
        info.addProperty("int_face_image", num(employee, "int_face_image"));
        info.addProperty("is_device_added", !ofCompany("devices", num(company, "id")).isEmpty());
        info.addProperty("subscription_package_sku", text(company, "subscription_package_sku"));
        info.addProperty("subscription_expiry_date", text(company, "subscription_expiry_date"));
        // The subscription check applies to a paid plan (set by a test only): active until its
        // expiry. An unpaid plan has no subscription to be active.
        boolean paid = company.get("paid").getAsBoolean();
        info.addProperty("is_verify_expiration_checked", paid ? 1 : 0);
        info.addProperty("is_active_play_store", paid && text(company, "subscription_expiry_date").compareTo(now()) > 0 ? 1 : 0);
        info.addProperty("is_new_admin", num(account, "is_new_admin"));
        info.addProperty("change_password_required", num(account, "change_password_required"));
        info.add("rights", rights(account));
        info.addProperty("chat_username", "user" + num(account, "id"));
        info.addProperty("chat_password", text(account, "chat_password"));
        return info;
    }

    /** The SimpleDateFormat pattern of a date format of the date format list. */
    String appDateFormat(String webFormat) {
        for (JsonObject format : list("date_formats")) if (text(format, "web").equals(webFormat)) return text(format, "app");
        return "dd-MM-yyyy";
    }

    /** Every module with the account's permissions: an admin has all, others what their rights row grants. */
    JsonArray rights(JsonObject account) {
        boolean admin = "A".equals(text(account, "user_role"));
        JsonObject granted = account.has("rights") ? account.getAsJsonObject("rights") : new JsonObject();
        JsonArray rights = new JsonArray();
        for (JsonObject module : list("modules")) {
            String key = text(module, "access_name");
            String allowed = granted.has(key) ? granted.get(key).getAsString() : "";
            JsonObject right = new JsonObject();
            right.addProperty("access_name", key);
            right.addProperty("str_module", text(module, "str_module"));
            right.addProperty("bit_view", admin || allowed.contains("v"));
            right.addProperty("bit_add", admin || allowed.contains("a"));
            right.addProperty("bit_edit", admin || allowed.contains("e"));
            right.addProperty("bit_delete", admin || allowed.contains("d"));
            rights.add(right);
        }
        return rights;
    }

    /**
     * A notification for an account, shown by the notification list and counted as unread.
     * redirect 1 opens the sanction screen, 2 the applicant's applications.
     */
    void notify(int accountId, String type, String title, String message, int appId, int redirect) {
        JsonObject notification = new JsonObject();
        notification.addProperty("account_id", accountId);
        notification.addProperty("type", type);
        notification.addProperty("title", title);
        notification.addProperty("message", message);
        notification.addProperty("app_id", appId);
        notification.addProperty("redirect", redirect);
        notification.addProperty("is_unread", 1);
        notification.addProperty("created_at", now());
        insert("notifications", notification);
    }
}
