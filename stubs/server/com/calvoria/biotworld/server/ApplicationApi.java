package com.calvoria.biotworld.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.calvoria.biotworld.server.Store.num;
import static com.calvoria.biotworld.server.Store.ok;
import static com.calvoria.biotworld.server.Store.text;

/**
 * Applications (leave, tour, late, early) with their sanction state ("A" applied, "G" granted,
 * "R" rejected), leave adjustments and the leave balance they make. All live in the table
 * "applications", a row's "kind" telling which.
 */
class ApplicationApi {
    static final String APPLIED = "A", GRANTED = "G", REJECTED = "R";

    static void register(BackendServer server) {
        Store store = server.store;

        server.auth("late-early/list", call -> ok("Applications", list(store, call, call.str("str_type").equals("E") ? "early" : "late")));
        server.auth("leave-tour/list", call -> ok("Applications", list(store, call, call.str("str_type").equals("T") ? "tour" : "leave")));
        server.auth("leave-adjust/list", call -> ok("Leave adjustments", list(store, call, "leave-adjust")));

        // Every active employee's leave balance on the date.
        server.auth("leave/balances", call -> {
            LocalDate date = call.has("dt_fromdate") ? LocalDate.parse(call.str("dt_fromdate")) : LocalDate.now();
            JsonArray balances = new JsonArray();
            for (JsonObject employee : PeopleApi.activeEmployees(store, call.companyId())) {
                if (!call.isAdmin() && !"U".equals(text(call.account, "user_role")) && num(employee, "id") != num(call.account, "id_employee")) continue;
                JsonObject balance = new JsonObject();
                balance.addProperty("id_employee", num(employee, "id"));
                balance.addProperty("id_emp_pk", num(employee, "int_empid"));
                balance.addProperty("str_empname", text(employee, "str_empname"));
                balance.addProperty("balance", leaveBalance(store, employee, date));
                balances.add(balance);
            }
            return ok("Leave balances", balances);
        });

        server.auth("leave/balance", call -> {
            JsonObject employee = AttendanceApi.visibleEmployee(store, call, call.num("id_employee"));
            LocalDate date = call.has("dt_fromdate") ? LocalDate.parse(call.str("dt_fromdate")) : LocalDate.now();
            return ok("Leave balance", String.valueOf(leaveBalance(store, employee, date)));
        });

        server.auth("late-early/save", call -> save(store, call, call.str("str_type").equals("E") ? "early" : "late", "dt_attendance_date"));
        server.auth("leave-tour/save", call -> save(store, call, call.str("str_type").equals("T") ? "tour" : "leave", "dt_fromdate"));
        server.auth("leave-adjust/save", call -> {
            AttendanceApi.admin(call);
            return save(store, call, "leave-adjust", "dt_adjustment");
        });

        server.auth("application/delete", call -> {
            JsonObject application = store.find("applications", call.num("id"), call.companyId(), "Application");
            mine(call, application);
            if (GRANTED.equals(text(application, "str_app_status")) && !call.isAdmin())
                throw ApiError.refused("A granted application cannot be deleted");
            store.list("applications").remove(application);
            return ok("Application has been deleted");
        });

        // 59: one application by id, or an employee's of a type on a date (data null when none).
        server.auth("application", call -> {
            if (call.has("id")) {
                JsonObject application = store.find("applications", call.num("id"), call.companyId(), "Application");
                mine(call, application);
                return ok("Application", application);
            }
            JsonObject employee = AttendanceApi.visibleEmployee(store, call, call.num("id_employee"));
            boolean lateEarly = call.has("dt_attendance_date");
            String kind = lateEarly ? (call.str("str_type").equals("E") ? "early" : "late") : (call.str("str_type").equals("T") ? "tour" : "leave");
            LocalDate date = LocalDate.parse(lateEarly ? call.str("dt_attendance_date") : call.need("dt_fromdate"));
            JsonObject application = lateEarly ? onDay(store, employee, kind, date) : covering(store, employee, kind, date);
            return ok(application == null ? "No application" : "Application", application == null ? JsonNull.INSTANCE : application);
        });

        // 1 (applications list): whether the day can still be applied for.
        server.auth("application/permission", call -> {
            JsonObject employee = AttendanceApi.visibleEmployee(store, call, call.num("id_employee"));
            if (call.has("dt_fromdate") && (call.str("str_type").equals("L") || call.str("str_type").equals("E"))
                    && LocalDate.parse(call.str("dt_fromdate")).isAfter(LocalDate.now()))
                throw ApiError.refused("You cannot apply for a day that has not come yet");
            // The policy's permissions a month (late and early together, rejected ones not counted).
            JsonObject policy = AttendanceApi.policy(store, call.companyId());
            if (call.has("dt_fromdate") && policy.has("bit_permission") && policy.get("bit_permission").getAsBoolean()) {
                String month = call.str("dt_fromdate").substring(0, 7);
                int used = 0;
                for (JsonObject other : store.ofCompany("applications", call.companyId()))
                    if ((text(other, "kind").equals("late") || text(other, "kind").equals("early")) && num(other, "id_employee") == num(employee, "id")
                            && from(other).startsWith(month) && !REJECTED.equals(text(other, "str_app_status"))) used++;
                if (used >= num(policy, "int_permission_per_month"))
                    throw ApiError.refused("All " + num(policy, "int_permission_per_month") + " permissions of this month have been used");
            }
            return ok("You can apply for " + text(employee, "str_empname"));
        });

        // 72: the caller's applications of a month (month counted from 0).
        server.auth("applications/applied", call -> {
            String month = String.format("%04d-%02d", call.num("year"), call.num("month") + 1);
            JsonArray applied = new JsonArray();
            for (JsonObject application : store.ofCompany("applications", call.companyId())) {
                if (num(application, "id_employee") != num(call.account, "id_employee") || text(application, "kind").equals("leave-adjust")) continue;
                String from = from(application), to = text(application, "dt_todate").isEmpty() ? from : text(application, "dt_todate");
                if (!from.startsWith(month) && !to.startsWith(month)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("application_id", num(application, "id"));
                row.addProperty("application_type", text(application, "kind"));
                row.addProperty("str_remarks", text(application, "str_remarks"));
                row.addProperty("fromdate", from);
                row.addProperty("todate", to);
                row.addProperty("status", text(application, "str_app_status"));
                row.addProperty("pending_at", text(application, "pending_at"));
                row.addProperty("approved_at", text(application, "approved_at"));
                applied.add(row);
            }
            return ok("Applied applications", applied);
        });

        // 69: how many applications of each type wait for a sanction.
        server.auth("applications/pending-info", call -> {
            JsonArray info = new JsonArray();
            for (String[] type : new String[][]{{"leave", "Leave"}, {"tour", "Tour"}, {"late", "Late"}, {"early", "Early"}, {"geopunch", "Outdoor Punch"}}) {
                JsonObject row = new JsonObject();
                row.addProperty("app_type", type[0]);
                row.addProperty("app_name", type[1]);
                row.addProperty("count", pending(store, call, type[0]).size());
                info.add(row);
            }
            return ok("Pending applications", info);
        });

        // 70: the applications of one type waiting for a sanction.
        server.auth("applications/pending", call -> {
            String type = call.str("type");
            String kind = type.equals("geo-punch") ? "geopunch" : type.equals("permission")
                    ? (call.str("str_type").equals("E") ? "early" : "late") : (call.str("str_type").equals("T") ? "tour" : "leave");
            JsonArray rows = new JsonArray();
            for (JsonObject application : pending(store, call, kind)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", num(application, "id"));
                row.addProperty("id_employee", num(application, "id_employee"));
                row.addProperty("str_empname", text(application, "str_empname"));
                row.addProperty("dt_date", from(application));
                row.addProperty("tm_hours", text(application, "tm_hours"));
                row.addProperty("dt_fromdate", text(application, "dt_fromdate"));
                row.addProperty("dt_todate", text(application, "dt_todate"));
                row.addProperty("dec_qty", application.has("dec_qty") ? application.get("dec_qty").getAsDouble() : 0);
                row.addProperty("str_reason", text(application, "str_reason"));
                rows.add(row);
            }
            return ok("Pending applications", rows);
        });

        server.auth("applications/grant", call -> sanction(store, call, GRANTED));
        server.auth("applications/reject", call -> sanction(store, call, REJECTED));
    }

    private static boolean sanctions(Call call) {
        return call.isAdmin() || "U".equals(text(call.account, "user_role"));
    }

    /** The caller's own applications, or the company's for those who sanction. */
    private static JsonArray list(Store store, Call call, String kind) {
        String year = call.str("str_year");
        JsonArray rows = new JsonArray();
        for (JsonObject application : store.ofCompany("applications", call.companyId())) {
            if (!text(application, "kind").equals(kind) || !from(application).startsWith(year)) continue;
            if (!sanctions(call) && num(application, "id_employee") != num(call.account, "id_employee")) continue;
            rows.add(application);
        }
        return rows;
    }

    private static JsonObject save(Store store, Call call, String kind, String dateKey) {
        JsonObject employee = AttendanceApi.visibleEmployee(store, call, call.num("id_employee"));
        String date = call.need(dateKey);
        LocalDate.parse(date);
        JsonObject application;
        if (call.num("id") == 0) {
            for (JsonObject other : store.ofCompany("applications", call.companyId())) {
                if (text(other, "kind").equals(kind) && num(other, "id_employee") == num(employee, "id")
                        && from(other).equals(date) && !REJECTED.equals(text(other, "str_app_status")) && !kind.equals("leave-adjust"))
                    throw ApiError.refused("An application for this date already exists");
            }
            if (kind.equals("leave") && leaveBalance(store, employee, LocalDate.parse(date)) < call.dbl("dec_qty"))
                throw ApiError.refused("Insufficient leave balance");
            application = new JsonObject();
            application.addProperty("company_id", call.companyId());
            application.addProperty("kind", kind);
            store.insert("applications", application);
        } else {
            application = store.find("applications", call.num("id"), call.companyId(), "Application");
            mine(call, application);
            if (!APPLIED.equals(text(application, "str_app_status")) && !kind.equals("leave-adjust"))
                throw ApiError.refused("A sanctioned application cannot be changed");
        }
        for (Map.Entry<String, JsonElement> field : call.body.entrySet())
            if (!field.getKey().equals("id") && !field.getKey().equals("company_id")) application.add(field.getKey(), field.getValue());
        // Late and early hours are kept as a time column gives them back, "HH:mm:ss".
        if (!text(application, "tm_hours").isEmpty())
            application.addProperty("tm_hours", java.time.LocalTime.parse(text(application, "tm_hours")).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss")));
        application.addProperty("id_employee", num(employee, "id"));
        application.addProperty("id_emp_pk", num(employee, "int_empid"));
        application.addProperty("str_empname", text(employee, "str_empname"));
        if (kind.equals("leave-adjust")) return ok("Leave adjustment has been saved");
        JsonObject manager = store.byId(store.employees, num(employee, "id_employee_rm"));
        application.addProperty("str_app_status", APPLIED);
        application.addProperty("pending_at", manager == null ? text(store.company(call.account), "admin_name") : text(manager, "str_empname"));
        application.addProperty("approved_at", "");
        for (JsonObject account : store.ofCompany("accounts", call.companyId())) {
            if (sanctionsAccount(account) && num(account, "id") != num(call.account, "id"))
                store.notify(num(account, "id"), kind, "New " + kind + " application", text(employee, "str_empname") + " has applied for " + kind + " on " + date, num(application, "id"), 1);
        }
        return ok(call.num("id") == 0 ? "Application has been submitted" : "Application has been updated");
    }

    private static boolean sanctionsAccount(JsonObject account) {
        return "A".equals(text(account, "user_role")) || "U".equals(text(account, "user_role"));
    }

    private static JsonObject sanction(Store store, Call call, String status) {
        if (!sanctions(call)) throw ApiError.refused("You cannot sanction applications");
        int count = 0;
        for (JsonElement id : call.array("leave_id")) {
            JsonObject application = store.find("applications", id.getAsInt(), call.companyId(), "Application");
            if (!APPLIED.equals(text(application, "str_app_status"))) continue;
            application.addProperty("str_app_status", status);
            application.addProperty("str_remarks", call.str("str_remarks"));
            application.addProperty("approved_at", text(call.account, "str_name") + " " + text(call.account, "str_lastname"));
            application.addProperty("pending_at", "");
            JsonObject applicant = PeopleApi.accountOf(store, num(application, "id_employee"));
            String kind = text(application, "kind");
            if (applicant != null)
                store.notify(num(applicant, "id"), kind, "Application " + (status.equals(GRANTED) ? "granted" : "rejected"),
                        "Your " + kind + " application of " + from(application) + " has been " + (status.equals(GRANTED) ? "granted" : "rejected"), num(application, "id"), 2);
            count++;
        }
        if (count == 0) throw ApiError.refused("No pending application selected");
        return ok(count + " application(s) " + (status.equals(GRANTED) ? "granted" : "rejected"));
    }

    /** Applications of a kind waiting for the caller's sanction (outdoor punches of the day not yet acted on). */
    private static List<JsonObject> pending(Store store, Call call, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        if (!sanctions(call)) return rows;
        if (kind.equals("geopunch")) {
            for (JsonObject punch : store.ofCompany("geo_punches", call.companyId())) {
                if (num(punch, "int_action") != 0 || !text(punch, "str_geo_flag").equals("SD")) continue;
                JsonObject employee = store.byId(store.employees, num(punch, "id_employee"));
                JsonObject row = new JsonObject();
                row.addProperty("id", num(punch, "id"));
                row.addProperty("id_employee", num(punch, "id_employee"));
                row.addProperty("str_empname", employee == null ? "" : text(employee, "str_empname"));
                row.addProperty("dt_date", text(punch, "dt_punch_date").substring(0, 10));
                row.addProperty("dt_fromdate", text(punch, "dt_punch_date").substring(0, 10));
                row.addProperty("str_reason", text(punch, "str_geo_location"));
                rows.add(row);
            }
            return rows;
        }
        for (JsonObject application : store.ofCompany("applications", call.companyId()))
            if (text(application, "kind").equals(kind) && APPLIED.equals(text(application, "str_app_status"))) rows.add(application);
        return rows;
    }

    private static void mine(Call call, JsonObject application) {
        if (!sanctions(call) && num(application, "id_employee") != num(call.account, "id_employee"))
            throw ApiError.refused("Application not found");
    }

    private static String from(JsonObject application) {
        for (String key : new String[]{"dt_fromdate", "dt_attendance_date", "dt_adjustment"})
            if (!text(application, key).isEmpty()) return text(application, key);
        return "";
    }

    /** A leave or tour (not rejected) of the employee covering the date. */
    static JsonObject covering(Store store, JsonObject employee, String kind, LocalDate date) {
        for (JsonObject application : store.ofCompany("applications", num(employee, "company_id"))) {
            if (!text(application, "kind").equals(kind) || num(application, "id_employee") != num(employee, "id")
                    || REJECTED.equals(text(application, "str_app_status"))) continue;
            String to = text(application, "dt_todate").isEmpty() ? text(application, "dt_fromdate") : text(application, "dt_todate");
            if (date.toString().compareTo(text(application, "dt_fromdate")) >= 0 && date.toString().compareTo(to) <= 0) return application;
        }
        return null;
    }

    /** A late or early application (not rejected) of the employee for the date. */
    static JsonObject onDay(Store store, JsonObject employee, String kind, LocalDate date) {
        for (JsonObject application : store.ofCompany("applications", num(employee, "company_id"))) {
            if (text(application, "kind").equals(kind) && num(application, "id_employee") == num(employee, "id")
                    && text(application, "dt_attendance_date").equals(date.toString()) && !REJECTED.equals(text(application, "str_app_status")))
                return application;
        }
        return null;
    }

    /**
     * The policy's monthly leave for each month of the year so far (from the joining month),
     * plus adjustments, less the leave applied for (not rejected) in the year.
     */
    static double leaveBalance(Store store, JsonObject employee, LocalDate date) {
        JsonObject policy = AttendanceApi.policy(store, num(employee, "company_id"));
        double monthly = policy.has("tint_monthly_leave") ? policy.get("tint_monthly_leave").getAsDouble() : 0;
        LocalDate start = date.withDayOfYear(1);
        if (!text(employee, "dt_doj").isEmpty() && LocalDate.parse(text(employee, "dt_doj")).isAfter(start))
            start = LocalDate.parse(text(employee, "dt_doj")).withDayOfMonth(1);
        double balance = start.isAfter(date) ? 0 : monthly * (date.getMonthValue() - start.getMonthValue() + 1);
        for (JsonObject application : store.ofCompany("applications", num(employee, "company_id"))) {
            if (num(application, "id_employee") != num(employee, "id") || REJECTED.equals(text(application, "str_app_status"))) continue;
            String kind = text(application, "kind");
            if (kind.equals("leave-adjust") && text(application, "dt_adjustment").startsWith(String.valueOf(date.getYear())))
                balance += application.get("dec_adjqty").getAsDouble();
            if (kind.equals("leave") && text(application, "dt_fromdate").startsWith(String.valueOf(date.getYear())))
                balance -= application.has("dec_qty") ? application.get("dec_qty").getAsDouble() : 0;
        }
        return balance;
    }
}
