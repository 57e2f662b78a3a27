/*
 * Registers authenticated endpoints on a BackendServer that read and change JSON rows held in a
 * Store: punches, outdoor (geo) punches, per-day work times and each company's policy object. Most
 * read endpoints build their answers from day(), which combines the employee's non-deleted punches
 * of the date, the shift (a work_times row for that date, else the employee's own times, else
 * 09:30 to 18:00), the policy's late and early grace minutes, company holidays, week-off days and
 * leave or tour applications into one row whose tint_remark drives the dashboard counts. Outdoor
 * punches go into geo_punches and are also added to punches as type 2. geo/punch accepts a day
 * start first, then meetings, and nothing after the day's end. policy() creates an empty policy on
 * the company the first time it is read, so policy/save and the computations share that same
 * object.
 */
package com.calvoria.biotworld.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.calvoria.biotworld.server.Store.num;
import static com.calvoria.biotworld.server.Store.ok;
import static com.calvoria.biotworld.server.Store.text;

/**
 * Punches and what is computed from them: the attendance of a day (first and last punch, late,
 * early, leave, tour, holiday, week off), the dashboards, outdoor (geo) punches, and the policy
 * whose grace times the computation uses.
 */
class AttendanceApi {
    static final String PRESENT = "1", ABSENT = "0", HOLIDAY = "H", WEEK_OFF = "W", LEAVE = "L", TOUR = "T";

    static void register(BackendServer server) {
        Store store = server.store;

        // 44: today's counts, or summed over the days of this month or year so far.
        server.auth("dashboard/summary", call -> {
            LocalDate today = LocalDate.now();
            LocalDate from = call.str("type").equals("year") ? today.withDayOfYear(1)
                    : call.str("type").equals("month") ? today.withDayOfMonth(1) : today;
            int total = 0, present = 0, absent = 0, late = 0, leave = 0, tour = 0, weekOff = 0;
            for (LocalDate day = from; !day.isAfter(today); day = day.plusDays(1)) {
                for (JsonObject employee : PeopleApi.activeEmployees(store, call.companyId())) {
                    JsonObject row = day(store, employee, day);
                    String remark = text(row, "tint_remark");
                    total++;
                    if (remark.equals(PRESENT)) present++;
                    if (remark.equals(ABSENT)) absent++;
                    if (remark.equals(LEAVE)) leave++;
                    if (remark.equals(TOUR)) tour++;
                    if (remark.equals(WEEK_OFF) || remark.equals(HOLIDAY)) weekOff++;
                    if (!text(row, "dt_late").isEmpty()) late++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", total);
            data.addProperty("present", present);
            data.addProperty("absent", absent);
            data.addProperty("late", late);
            data.addProperty("leave", leave);
            data.addProperty("tour", tour);
            data.addProperty("weekoff", weekOff);
            return ok("Dashboard", data);
        });

        // 68: the logged-in employee's month up to the date, and the date's first and last punch.
        // Like 42, refused (HTTP 503, "no content" to the screen) while the company's paid plan has expired.
        server.auth("dashboard/ess", call -> {
            JsonObject company = store.company(call.account);
            if (company.get("paid").getAsBoolean() && text(company, "subscription_expiry_date").compareTo(Store.now()) < 0)
                throw new ApiError(503, "Your organisation's subscription has expired, please contact your admin");
            JsonObject employee = store.employee(call.account);
            LocalDate date = call.has("date") ? LocalDate.parse(call.str("date")) : LocalDate.now();
            int present = 0, absent = 0, late = 0, early = 0, leave = 0, tour = 0;
            for (LocalDate day = date.withDayOfMonth(1); !day.isAfter(date); day = day.plusDays(1)) {
                JsonObject row = day(store, employee, day);
                String remark = text(row, "tint_remark");
                if (remark.equals(PRESENT)) present++;
                if (remark.equals(ABSENT)) absent++;
                if (remark.equals(LEAVE)) leave++;
                if (remark.equals(TOUR)) tour++;
                if (!text(row, "dt_late").isEmpty()) late++;
                if (!text(row, "dt_early").isEmpty()) early++;
            }
            JsonObject today = day(store, employee, date);
            JsonObject data = new JsonObject();
            data.addProperty("present", present);
            data.addProperty("absent", absent);
            data.addProperty("late", late);
            data.addProperty("early", early);
            data.addProperty("leave", leave);
            data.addProperty("tour", tour);
            data.addProperty("leave_balance", ApplicationApi.leaveBalance(store, employee, date));
            data.addProperty("first_in", text(today, "dt_firstpunch"));
            data.addProperty("last_out", text(today, "dt_lastpunch"));
            return ok("Dashboard", data);
        });

        // 58: today's rows of one kind (arrival or present, absent, late, early, leave, tour, weekoff).
        server.auth("dashboard/attendance", call -> {
            String type = call.str("type").toLowerCase();
            JsonArray rows = new JsonArray();
            for (JsonObject employee : PeopleApi.activeEmployees(store, call.companyId())) {
                JsonObject row = day(store, employee, LocalDate.now());
                String remark = text(row, "tint_remark");
                boolean wanted = type.equals("late") ? !text(row, "dt_late").isEmpty()
                        : type.equals("early") ? !text(row, "dt_early").isEmpty()
                        : type.equals("present") || type.equals("arrival") ? remark.equals(PRESENT)
                        : type.equals("absent") ? remark.equals(ABSENT)
                        : type.equals("leave") ? remark.equals(LEAVE)
                        : type.equals("tour") ? remark.equals(TOUR)
                        : type.equals("weekoff") && (remark.equals(WEEK_OFF) || remark.equals(HOLIDAY));
                if (wanted) rows.add(row);
            }
            return ok("Attendance", rows);
        });

        // 15: one employee (viewbys_sel 1) one row a day of the range, by date (0) one row an employee.
        server.auth("attendance", call -> {
            JsonArray rows = new JsonArray();
            if (call.num("viewbys_sel") == 1) {
                JsonObject employee = visibleEmployee(store, call, call.num("int_empid"));
                LocalDate from = LocalDate.parse(call.need("dt_attdate"));
                LocalDate to = call.has("dt_attdateto") ? LocalDate.parse(call.str("dt_attdateto")) : from;
                for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) rows.add(day(store, employee, day));
            } else {
                LocalDate date = LocalDate.parse(call.need("dt_attdate"));
                for (JsonObject employee : store.ofCompany("employees", call.companyId())) {
                    if (call.isAdmin() || "U".equals(text(call.account, "user_role")) || num(employee, "id") == num(call.account, "id_employee"))
                        rows.add(day(store, employee, date));
                }
            }
            return ok("Attendance", rows);
        });

        // 21: one employee's attendance of one day.
        server.auth("attendance/day", call -> {
            JsonObject employee = visibleEmployee(store, call, call.num("int_empid"));
            JsonArray rows = new JsonArray();
            JsonObject row = day(store, employee, LocalDate.parse(call.need("dt_attdate")));
            // The permission forms read the late and early hours here as "yyyy-MM-dd HH:mm".
            for (String key : new String[]{"dt_late", "dt_early"})
                if (!text(row, key).isEmpty()) row.addProperty(key, text(row, "dt_attdate") + " " + text(row, key));
            rows.add(row);
            return ok("Attendance", rows);
        });

        // 105: the punches of an employee's day with the hours they make.
        server.auth("punches", call -> {
            JsonObject employee = visibleEmployee(store, call, call.num("int_empid"));
            LocalDate date = LocalDate.parse(call.need("dt_attdate"));
            JsonArray records = new JsonArray();
            List<JsonObject> punches = punchesOf(store, employee, date, true);
            for (JsonObject punch : punches) {
                JsonObject record = new JsonObject();
                record.addProperty("id", num(punch, "id"));
                record.addProperty("punch", text(punch, "punch_date").substring(11, 16));
                record.addProperty("punch_date", text(punch, "punch_date"));
                record.addProperty("int_punch_type", num(punch, "int_punch_type"));
                record.addProperty("location", text(punch, "location"));
                record.addProperty("int_isdeleted", num(punch, "int_isdeleted"));
                records.add(record);
            }
            JsonObject row = day(store, employee, date);
            String[] shift = shift(store, employee, date);
            JsonObject reply = ok("Punches", records);
            reply.addProperty("working_total", text(row, "dt_totalworkhrs"));
            reply.addProperty("break_total", text(row, "dt_break_hours"));
            // The screen reads the shift in the user's time format (tint_hrs_format 2: 24 hours).
            java.time.format.DateTimeFormatter shown = java.time.format.DateTimeFormatter.ofPattern(
                    num(store.company(call.account), "tint_hrs_format") == 2 ? "HH:mm" : "hh:mm a", java.util.Locale.US);
            reply.addProperty("dt_starttime", LocalTime.parse(shift[0]).format(shown));
            reply.addProperty("dt_endtime", LocalTime.parse(shift[1]).format(shown));
            reply.addProperty("dt_startdttime", date + " " + shift[0]);
            reply.addProperty("dt_enddttime", date + " " + shift[1]);
            reply.addProperty("threshold_hrs", text(policy(store, call.companyId()), "tm_min_workhrs_f"));
            reply.addProperty("is_editable", call.isAdmin() && !date.isAfter(LocalDate.now()));
            return reply;
        });

        server.auth("punches/delete", call -> {
            admin(call);
            JsonObject employee = store.find("employees", call.num("int_empid"), call.companyId(), "Employee");
            int deleted = 0;
            for (JsonElement id : call.array("punch_id")) {
                JsonObject punch = store.byId(store.list("punches"), id.getAsInt());
                if (punch != null && num(punch, "id_employee") == num(employee, "id")) {
                    punch.addProperty("int_isdeleted", 1);
                    deleted++;
                }
            }
            if (deleted == 0) throw ApiError.refused("Punch not found");
            return ok(deleted + " punch(es) deleted");
        });

        // 107: a punch an employee missed, added by the admin.
        server.auth("punches/add", call -> {
            admin(call);
            JsonObject employee = store.find("employees", call.num("int_empid"), call.companyId(), "Employee");
            addPunch(store, employee, call.need("punch_date_time") + ":00", 3, 0, "");
            return ok("Punch has been added");
        });

        // 133: the shift of one employee's day.
        server.auth("punches/work-time", call -> {
            admin(call);
            JsonObject employee = store.find("employees", call.num("int_empid"), call.companyId(), "Employee");
            JsonObject workTime = new JsonObject();
            workTime.addProperty("id_employee", num(employee, "id"));
            workTime.addProperty("dt_attdate", call.need("dt_attdate"));
            workTime.addProperty("dt_starttime", LocalTime.parse(call.need("dt_starttime")).toString().substring(0, 5));
            workTime.addProperty("dt_endtime", LocalTime.parse(call.need("dt_endtime")).toString().substring(0, 5));
            store.list("work_times").removeIf(old -> num(old, "id_employee") == num(employee, "id") && text(old, "dt_attdate").equals(call.str("dt_attdate")));
            store.insert("work_times", workTime);
            return ok("Work timings have been updated");
        });

        // 113: a user's own punch by face (id_user: the login info's id); it matches when the
        // user's employee has enrolled face images.
        server.auth("punch/face", call -> {
            if (call.num("id_user") != num(call.account, "id")) throw ApiError.refused("User not found");
            JsonObject employee = store.employee(call.account);
            Multipart.Part image = call.files.get("image");
            boolean match = image != null && image.data.length > 0 && num(employee, "int_face_image") == 1;
            JsonObject data = new JsonObject();
            data.addProperty("match", match);
            if (match) {
                String location = call.has("latitude") ? call.str("latitude") + "," + call.str("longitude") + " " + call.str("address") : "";
                JsonObject punch = addPunch(store, employee, Store.now(), 1, 0, location);
                data.addProperty("punch_time", text(punch, "punch_date"));
                data.addProperty("str_empname", text(employee, "str_empname"));
            }
            return ok(match ? "Punch recorded for " + text(employee, "str_empname") : "Face not recognised", data.toString());
        });

        // 80: the day's outdoor state of the logged-in employee.
        server.auth("geo/base", call -> {
            JsonObject employee = store.employee(call.account);
            String date = call.has("date") ? call.str("date") : Store.today();
            int meetingsStarted = 0, meetingsEnded = 0;
            boolean dayStarted = false, dayEnded = false;
            for (JsonObject punch : geoPunchesOf(store, employee, date)) {
                String flag = text(punch, "str_geo_flag");
                if (flag.equals("SD")) dayStarted = true;
                if (flag.equals("ED")) dayEnded = true;
                if (flag.equals("SM")) meetingsStarted++;
                if (flag.equals("EM")) meetingsEnded++;
            }
            String[] shift = shift(store, employee, LocalDate.parse(date));
            JsonObject data = new JsonObject();
            // The screens parse the shift's start and end as "yyyy-MM-dd HH:mm".
            data.addProperty("dt_starttime", date + " " + shift[0]);
            data.addProperty("dt_endtime", date + " " + shift[1]);
            data.addProperty("is_day_start", dayStarted);
            data.addProperty("is_day_end", dayEnded);
            data.addProperty("is_meeting_start", meetingsStarted > meetingsEnded);
            data.addProperty("next_shift_start_time", LocalDate.parse(date).plusDays(1) + " " + shift[0]);
            data.addProperty("MaxHour", text(policy(store, call.companyId()), "tm_min_workhrs_f"));
            return ok("Outdoor punch", data);
        });

        // 81: an outdoor punch: start day (SD), start (SM) or end (EM) a meeting, end day (ED).
        server.auth("geo/punch", call -> {
            JsonObject employee = store.employee(call.account);
            if (num(store.company(call.account), "int_geo") != 1 || num(employee, "int_geo") != 1)
                throw ApiError.refused("Outdoor punch is not enabled for you");
            String when = call.need("dt_punch_date");
            String flag = call.need("str_geo_flag");
            List<JsonObject> today = geoPunchesOf(store, employee, when.substring(0, 10));
            boolean started = false, ended = false, inMeeting = false;
            String latest = "";
            for (JsonObject punch : today) {
                String f = text(punch, "str_geo_flag");
                if (text(punch, "dt_punch_date").compareTo(latest) > 0) latest = text(punch, "dt_punch_date");
                started |= f.equals("SD");
                ended |= f.equals("ED");
                if (f.equals("SM")) inMeeting = true;
                if (f.equals("EM")) inMeeting = false;
            }
            if (ended) throw ApiError.refused("Your day has already ended");
            if (flag.equals("SD") && started) throw ApiError.refused("Your day has already started");
            if (!flag.equals("SD") && !started && !flag.equals("SM")) throw ApiError.refused("Please start your day first");
            if (flag.equals("EM") && !inMeeting) throw ApiError.refused("No meeting has been started");
            // "yyyy-MM-dd HH:mm" as the outdoor screens send it: no punch before the day's latest one.
            if (when.compareTo(latest) < 0)
                throw ApiError.refused("The time can't be earlier than your last outdoor punch at " + latest.substring(11));
            JsonObject punch = new JsonObject();
            punch.addProperty("company_id", call.companyId());
            punch.addProperty("id_employee", num(employee, "id"));
            for (String key : new String[]{"dt_punch_date", "str_geo_flag", "str_geo_location", "str_geo_remark", "int_latitude", "int_longitude", "timezone"})
                punch.addProperty(key, call.str(key));
            punch.addProperty("int_action", 0);
            store.insert("geo_punches", punch);
            addPunch(store, employee, when.length() == 16 ? when + ":00" : when, 2, 0, call.str("str_geo_location"));
            for (JsonObject admin : store.ofCompany("accounts", call.companyId()))
                if ("A".equals(text(admin, "user_role")))
                    store.notify(num(admin, "id"), "geo-punch", "Outdoor punch", text(employee, "str_empname") + " punched " + flag, num(punch, "id"), 1);
            return ok("Punch has been saved");
        });

        // 82: the end time of the logged-in employee's shift on the date.
        server.auth("geo/end-day", call -> {
            JsonObject employee = store.employee(call.account);
            String date = call.has("current_date") ? call.str("current_date") : Store.today();
            return ok("Shift end", "time", shift(store, employee, LocalDate.parse(date))[1]);
        });

        // 91: an employee's outdoor punches of a day, paired into day and meeting spans.
        server.auth("geo/punches", call -> {
            JsonObject employee = visibleEmployee(store, call, call.num("int_empid"));
            JsonArray spans = new JsonArray();
            // SD/ED open and close the day, SM/EM a meeting within it.
            JsonObject day = null, meeting = null;
            for (JsonObject punch : geoPunchesOf(store, employee, call.need("dt_attdate"))) {
                String flag = text(punch, "str_geo_flag");
                if (flag.startsWith("S")) {
                    JsonObject open = new JsonObject();
                    open.addProperty("Type", flag.equals("SD") ? "Day" : "Meeting");
                    open.addProperty("start_time", text(punch, "dt_punch_date").substring(11));
                    open.addProperty("end_time", "");
                    open.addProperty("duration", "");
                    open.addProperty("str_geo_location", text(punch, "str_geo_location"));
                    open.addProperty("end_time_remark", "");
                    open.addProperty("int_action", num(punch, "int_action"));
                    open.addProperty("show_switch", call.isAdmin() && num(punch, "int_action") == 0);
                    spans.add(open);
                    if (flag.equals("SD")) day = open;
                    else meeting = open;
                } else {
                    JsonObject open = flag.equals("ED") ? day : meeting;
                    if (open == null) continue;
                    String end = text(punch, "dt_punch_date").substring(11);
                    open.addProperty("end_time", end);
                    open.addProperty("end_time_remark", text(punch, "str_geo_remark"));
                    Duration length = Duration.between(LocalTime.parse(text(open, "start_time")), LocalTime.parse(end));
                    open.addProperty("duration", String.format("%02d:%02d", length.toHours(), length.toMinutes() % 60));
                    if (flag.equals("ED")) day = null;
                    else meeting = null;
                }
            }
            return ok("Outdoor punches", spans);
        });

        server.auth("geo/punches/grant", call -> sanctionGeo(store, call, 1));
        server.auth("geo/punches/reject", call -> sanctionGeo(store, call, 2));

        server.auth("policy", call -> ok("Policy", policy(store, call.companyId())));

        // 1 (policies): saves the policy; a company still in setup moves on to adding users.
        server.auth("policy/save", call -> {
            admin(call);
            JsonObject company = store.company(call.account);
            JsonObject policy = policy(store, call.companyId());
            for (Map.Entry<String, JsonElement> field : call.body.entrySet()) {
                JsonElement value = field.getValue();
                // The two policy screens send the flags as booleans or as 0/1: kept as booleans.
                if (field.getKey().startsWith("bit_") && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber())
                    value = new com.google.gson.JsonPrimitive(value.getAsInt() != 0);
                if (!field.getKey().equals("id")) policy.add(field.getKey(), value);
            }
            company.add("policy", policy);
            if (num(company, "int_current_status2") == 1 || num(company, "int_current_status2") == 2)
                company.addProperty("int_current_status2", 3);
            return ok("Policy has been saved");
        });
    }

    private static JsonObject sanctionGeo(Store store, Call call, int action) {
        if (!call.isAdmin() && !"U".equals(text(call.account, "user_role"))) throw ApiError.refused("You cannot sanction punches");
        int count = 0;
        for (JsonElement element : call.array("punch")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject employee = store.find("employees", num(item, "id_employee"), call.companyId(), "Employee");
            for (JsonObject punch : geoPunchesOf(store, employee, text(item, "punchDate"))) {
                punch.addProperty("int_action", action);
                punch.addProperty("str_remarks", call.str("str_remarks"));
                count++;
            }
        }
        if (count == 0) throw ApiError.refused("No punches to sanction");
        return ok(action == 1 ? "Punches have been granted" : "Punches have been rejected");
    }

    static void admin(Call call) {
        if (!call.isAdmin()) throw ApiError.refused("Only the admin can do this");
    }

    /** An employee the caller may see: any for the admin and app users, else only himself. */
    static JsonObject visibleEmployee(Store store, Call call, int id) {
        if (id == 0) return store.employee(call.account);
        JsonObject employee = store.find("employees", id, call.companyId(), "Employee");
        if (!call.isAdmin() && !"U".equals(text(call.account, "user_role")) && num(employee, "id") != num(call.account, "id_employee"))
            throw ApiError.refused("Employee not found");
        return employee;
    }

    static JsonObject policy(Store store, int companyId) {
        JsonObject company = store.byId(store.companies, companyId);
        if (!company.has("policy")) company.add("policy", new JsonObject());
        return company.getAsJsonObject("policy");
    }

    static JsonObject addPunch(Store store, JsonObject employee, String when, int type, int deviceId, String location) {
        JsonObject punch = new JsonObject();
        punch.addProperty("company_id", num(employee, "company_id"));
        punch.addProperty("id_employee", num(employee, "id"));
        punch.addProperty("punch_date", when);
        punch.addProperty("int_punch_type", type);
        punch.addProperty("id_device", deviceId);
        punch.addProperty("location", location);
        punch.addProperty("int_isdeleted", 0);
        return store.insert("punches", punch);
    }

    static List<JsonObject> punchesOf(Store store, JsonObject employee, LocalDate date, boolean withDeleted) {
        List<JsonObject> punches = new ArrayList<>();
        for (JsonObject punch : store.list("punches")) {
            if (num(punch, "id_employee") == num(employee, "id") && text(punch, "punch_date").startsWith(date.toString())
                    && (withDeleted || num(punch, "int_isdeleted") == 0)) punches.add(punch);
        }
        punches.sort((a, b) -> text(a, "punch_date").compareTo(text(b, "punch_date")));
        return punches;
    }

    static List<JsonObject> geoPunchesOf(Store store, JsonObject employee, String date) {
        List<JsonObject> punches = new ArrayList<>();
        for (JsonObject punch : store.list("geo_punches"))
            if (num(punch, "id_employee") == num(employee, "id") && text(punch, "dt_punch_date").startsWith(date)) punches.add(punch);
        return punches;
    }

    /** Start and end ("HH:mm") of the employee's shift on the date. */
    static String[] shift(Store store, JsonObject employee, LocalDate date) {
        for (JsonObject workTime : store.list("work_times")) {
            if (num(workTime, "id_employee") == num(employee, "id") && text(workTime, "dt_attdate").equals(date.toString()))
                return new String[]{text(workTime, "dt_starttime"), text(workTime, "dt_endtime")};
        }
        String start = text(employee, "dt_starttime"), end = text(employee, "dt_endtime");
        return new String[]{start.isEmpty() ? "09:30" : start, end.isEmpty() ? "18:00" : end};
    }

    /** The attendance row of an employee's day (GetAttendanceNewResponse.Attendance). */
    static JsonObject day(Store store, JsonObject employee, LocalDate date) {
        JsonObject policy = policy(store, num(employee, "company_id"));
        List<JsonObject> punches = punchesOf(store, employee, date, false);
        String[] shift = shift(store, employee, date);
        JsonObject row = new JsonObject();
        row.addProperty("id", num(employee, "id"));
        row.addProperty("attId", num(employee, "id") * 100000 + date.getDayOfYear());
        row.addProperty("int_empid", num(employee, "int_empid"));
        row.addProperty("str_empname", text(employee, "str_empname"));
        row.addProperty("dt_attdate", date.toString());
        row.addProperty("dt_doj", text(employee, "dt_doj"));
        row.addProperty("int_geo", num(employee, "int_geo"));
        // The screens take a non-null str_holiday, str_offday, tint_leave, tint_tour, dt_late and
        // dt_early for "there is one": absent ones are null.
        boolean weekOff = isWeekOff(employee, date.getDayOfWeek());
        row.addProperty("str_offday", weekOff ? date.getDayOfWeek().toString() : null);
        String holiday = "";
        for (JsonObject row2 : store.ofCompany("holidays", num(employee, "company_id")))
            if (text(row2, "dt_holiday").equals(date.toString())) holiday = text(row2, "str_holiday");
        row.addProperty("str_holiday", holiday.isEmpty() ? null : holiday);
        JsonObject leave = ApplicationApi.covering(store, employee, "leave", date);
        JsonObject tour = ApplicationApi.covering(store, employee, "tour", date);
        row.addProperty("tint_leave", leave == null ? null : num(leave, "tint_fullhalf") == 1 ? "0.5" : "1");
        row.addProperty("tint_tour", tour == null ? null : "1");
        row.addProperty("str_leave_allowed", leave == null ? null : text(leave, "str_app_status"));
        row.addProperty("str_tour_allowed", tour == null ? null : text(tour, "str_app_status"));
        String remark;
        if (!punches.isEmpty()) {
            LocalTime first = LocalTime.parse(text(punches.get(0), "punch_date").substring(11, 16));
            LocalTime last = LocalTime.parse(text(punches.get(punches.size() - 1), "punch_date").substring(11, 16));
            row.addProperty("dt_firstpunch", first.toString());
            row.addProperty("dt_lastpunch", punches.size() > 1 ? last.toString() : "");
            LocalTime lateAfter = LocalTime.parse(shift[0]).plusMinutes(policy.has("bit_late_policy") && policy.get("bit_late_policy").getAsBoolean() ? num(policy, "int_late_grace_time") : 0);
            LocalTime earlyBefore = LocalTime.parse(shift[1]).minusMinutes(policy.has("bit_early_policy") && policy.get("bit_early_policy").getAsBoolean() ? num(policy, "int_early_grace_time") : 0);
            row.addProperty("dt_late", first.isAfter(lateAfter) ? hours(Duration.between(LocalTime.parse(shift[0]), first)) : null);
            row.addProperty("dt_early", punches.size() > 1 && last.isBefore(earlyBefore) ? hours(Duration.between(last, LocalTime.parse(shift[1]))) : null);
            row.addProperty("dt_totalworkhrs", hours(Duration.between(first, last)));
            remark = PRESENT;
        } else {
            for (String key : new String[]{"dt_firstpunch", "dt_lastpunch", "dt_late", "dt_early"}) row.addProperty(key, (String) null);
            row.addProperty("dt_totalworkhrs", "");
            // Only a granted leave or tour makes the day one; a day yet to come is not absent.
            remark = granted(leave) ? LEAVE : granted(tour) ? TOUR : !holiday.isEmpty() ? HOLIDAY : weekOff ? WEEK_OFF
                    : date.isAfter(LocalDate.now()) ? null : ABSENT;
        }
        row.addProperty("dt_break_hours", "00:00");
        JsonObject late = ApplicationApi.onDay(store, employee, "late", date);
        JsonObject early = ApplicationApi.onDay(store, employee, "early", date);
        row.addProperty("str_late_allowed", late == null ? null : text(late, "str_app_status"));
        row.addProperty("str_early_allowed", early == null ? null : text(early, "str_app_status"));
        row.addProperty("dt_od", "");
        row.addProperty("int_action_taken", late != null || early != null || leave != null || tour != null ? 1 : 0);
        row.addProperty("tint_remark", remark);
        return row;
    }

    private static boolean granted(JsonObject application) {
        return application != null && ApplicationApi.GRANTED.equals(text(application, "str_app_status"));
    }

    /** tint_weekoff1/2 count the days from Monday (1) to Sunday (7). */
    static boolean isWeekOff(JsonObject employee, DayOfWeek day) {
        return num(employee, "tint_weekoff1") == day.getValue() || num(employee, "tint_weekoff2") == day.getValue();
    }

    static String hours(Duration duration) {
        return String.format("%02d:%02d", duration.toHours(), duration.toMinutes() % 60);
    }
}
