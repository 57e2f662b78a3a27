/*
 * Registers open lookup routes and authenticated routes for holidays, notifications, help, chat,
 * reports and plans, all working on lists in the shared Store. Reports take each employee's days
 * from AttendanceApi.day and write them either through pdf as a one-page PDF or as CSV text into
 * store.files. Payment status, activation keys and promo-code redemption are always refused, and a
 * plan whose price is zero or less is applied by its order.
 */
package com.calvoria.biotworld.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import static com.calvoria.biotworld.server.Store.num;
import static com.calvoria.biotworld.server.Store.ok;
import static com.calvoria.biotworld.server.Store.text;

/**
 * Lookups (countries, states, cities, timezones, date formats, pincodes), holidays,
 * notifications, help, chat, reports, and plans and payment: the company stays on its plan,
 * every order and payment answers unpaid, and activation keys are refused.
 */
class MiscApi {
    static void register(BackendServer server) {
        Store store = server.store;

        server.open("countries", call -> ok("Countries", Store.array(store.list("countries"))));
        server.open("states", call -> ok("States", where(store.list("states"), "country_id", call.num("country"))));
        server.open("cities", call -> ok("Cities", where(store.list("cities"), "state_id", call.num("state"))));
        server.open("timezones", call -> ok("Timezones", Store.array(store.list("timezones"))));
        server.open("date-formats", call -> ok("Date formats", Store.array(store.list("date_formats"))));

        // 54: the timezone and country of a zone id.
        server.open("timezone", call -> {
            for (JsonObject timezone : store.list("timezones")) {
                if (text(timezone, "timezone").equals(call.str("timezone"))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("timezoneId", num(timezone, "id"));
                    data.addProperty("countryId", num(timezone, "country_id"));
                    return ok("Timezone", data);
                }
            }
            throw ApiError.refused("Unknown timezone");
        });

        // 0: the post offices of an Indian pincode.
        server.open("pincode", call -> {
            JsonArray offices = new JsonArray();
            for (JsonObject office : store.list("pincodes")) if (text(office, "pincode").equals(call.str("pincode"))) offices.add(office);
            JsonObject reply = ok(offices.size() == 0 ? "No records found" : "Pincode");
            reply.add("PostOffice", offices);
            return reply;
        });

        /* ---------- holidays ---------- */

        // 9: a year's holidays, or without a year the coming ones.
        server.auth("holidays", call -> {
            String year = call.str("year");
            List<JsonObject> holidays = new ArrayList<>();
            for (JsonObject holiday : store.ofCompany("holidays", call.companyId())) {
                String date = text(holiday, "dt_holiday");
                if (year.isEmpty() ? date.compareTo(Store.today()) >= 0 : date.startsWith(year)) holidays.add(holiday);
            }
            holidays.sort((a, b) -> text(a, "dt_holiday").compareTo(text(b, "dt_holiday")));
            return ok("Holidays", Store.array(holidays));
        });

        // 11, 12: adds (id 0) or updates a holiday.
        server.auth("holiday/save", call -> {
            AttendanceApi.admin(call);
            String date = call.need("dt_holiday");
            LocalDate.parse(date);
            for (JsonObject other : store.ofCompany("holidays", call.companyId()))
                if (text(other, "dt_holiday").equals(date) && num(other, "id") != call.num("id"))
                    throw ApiError.refused("A holiday on this date already exists");
            JsonObject holiday;
            if (call.num("id") == 0) {
                holiday = new JsonObject();
                holiday.addProperty("company_id", call.companyId());
                holiday.addProperty("str_type", "N");
                store.insert("holidays", holiday);
            } else {
                holiday = store.find("holidays", call.num("id"), call.companyId(), "Holiday");
            }
            holiday.addProperty("dt_holiday", date);
            holiday.addProperty("str_holiday", call.need("str_holiday"));
            return ok(call.num("id") == 0 ? "Holiday has been added" : "Holiday has been updated");
        });

        server.auth("holiday/delete", call -> {
            AttendanceApi.admin(call);
            store.list("holidays").remove(store.find("holidays", call.num("id"), call.companyId(), "Holiday"));
            return ok("Holiday has been deleted");
        });

        // 123: holiday names containing the key.
        server.auth("holiday/search", call -> {
            String key = call.str("search_key").toLowerCase();
            JsonArray names = new JsonArray();
            for (JsonObject name : store.list("holiday_names"))
                if (text(name, "str_holiday").toLowerCase().contains(key)) names.add(name);
            return ok("Holidays", names);
        });

        /* ---------- notifications ---------- */

        server.auth("notifications/count", call -> ok("Notifications", "count", unread(store, call)));

        // 75: a page of the caller's notifications of a type ("all" for every type), newest first.
        server.auth("notifications", call -> {
            List<JsonObject> mine = notifications(store, call, call.has("type") ? call.str("type") : "all");
            int limit = Math.max(1, call.num("limit", 20)), page = call.num("page");
            JsonArray rows = new JsonArray();
            for (JsonObject notification : mine.subList(Math.min(mine.size(), page * limit), Math.min(mine.size(), (page + 1) * limit))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", num(notification, "id"));
                row.addProperty("id_employee", num(call.account, "id_employee"));
                row.addProperty("title", text(notification, "title"));
                row.addProperty("notifyMsg", text(notification, "message"));
                row.addProperty("isUnread", num(notification, "is_unread"));
                row.addProperty("type", text(notification, "type"));
                row.addProperty("app_id", num(notification, "app_id"));
                row.addProperty("redirect", num(notification, "redirect"));
                // NotificationListResponse reads the time as Unix seconds.
                row.addProperty("created_at", java.time.LocalDateTime.parse(text(notification, "created_at").replace(' ', 'T'))
                        .atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
                rows.add(row);
            }
            JsonObject reply = ok("Notifications", rows);
            reply.addProperty("page", page + 1);
            return reply;
        });

        // 79: "all" and the types of the caller's notifications.
        server.auth("notifications/types", call -> {
            JsonArray types = new JsonArray();
            List<String> seen = new ArrayList<>();
            seen.add("all");
            for (JsonObject notification : notifications(store, call, "all"))
                if (!seen.contains(text(notification, "type"))) seen.add(text(notification, "type"));
            for (String type : seen) {
                JsonObject row = new JsonObject();
                row.addProperty("type", type.equals("all") ? "All" : Character.toUpperCase(type.charAt(0)) + type.substring(1));
                row.addProperty("value", type);
                types.add(row);
            }
            return ok("Notification types", types);
        });

        server.auth("notifications/read", call -> {
            for (JsonObject notification : notifications(store, call, "all")) {
                if (num(notification, "id") == call.num("id")) {
                    notification.addProperty("is_unread", 0);
                    return ok("Notification has been read");
                }
            }
            throw ApiError.refused("Notification not found");
        });

        server.auth("notifications/clear", call -> {
            store.list("notifications").removeAll(notifications(store, call, call.has("type") ? call.str("type") : "all"));
            return ok("Notifications have been cleared");
        });

        /* ---------- help and chat ---------- */

        server.auth("help/topics", call -> ok("Help topics", where(store.list("help_topics"), "parent_id", call.num("parent_id"))));

        server.auth("help/issue", call -> {
            JsonObject issue = new JsonObject();
            issue.addProperty("company_id", call.companyId());
            issue.addProperty("account_id", num(call.account, "id"));
            issue.addProperty("str_issue", call.need("str_issue"));
            issue.addProperty("int_main_topic_id", call.num("int_main_topic_id"));
            issue.addProperty("int_sub_topic_id", call.num("int_sub_topic_id"));
            issue.addProperty("created_at", Store.now());
            store.insert("issues", issue);
            return ok("Your issue has been submitted, we will get back to you soon");
        });

        server.auth("chat/send", call -> {
            JsonObject message = new JsonObject();
            message.addProperty("company_id", call.companyId());
            message.addProperty("who", call.str("who"));
            message.addProperty("message", call.need("message"));
            message.addProperty("time", call.has("time") ? call.str("time") : Store.now());
            message.addProperty("user_id", num(call.account, "id"));
            store.insert("chat", message);
            return ok("Message sent");
        });

        // 122: a page of the company's chat, newest first.
        server.auth("chat/history", call -> {
            List<JsonObject> messages = store.ofCompany("chat", call.companyId());
            java.util.Collections.reverse(messages);
            int limit = Math.max(1, call.num("limit", 20)), page = call.num("page");
            return ok("Chat", Store.array(messages.subList(Math.min(messages.size(), page * limit), Math.min(messages.size(), (page + 1) * limit))));
        });

        /* ---------- reports ---------- */

        for (String kind : new String[]{"user-profiles", "monthly-muster", "annual-summary", "performance", "monthly-summary", "attendance", "payroll-summary"}) {
            server.auth("reports/" + kind, call -> report(store, call, kind, false));
            // the CSV format: the app adds "CSV" to the report's URL
            server.auth("reports/" + kind + "CSV", call -> report(store, call, kind, true));
        }

        /* ---------- plans and payment ---------- */

        server.auth("plans", call -> ok("Plans", Store.array(store.list("plans"))));
        server.auth("promo-codes", call -> ok("Promo codes", Store.array(store.list("promo_codes"))));

        // 120: whether the company may buy the plan (its users must fit in it).
        server.auth("plan/status", call -> {
            JsonObject plan = plan(store, call.need("productId"));
            JsonObject company = store.company(call.account);
            if (company.get("paid").getAsBoolean() && text(company, "subscription_package_sku").equals(text(plan, "plan")))
                throw ApiError.refused("You are already subscribed to this plan");
            int users = PeopleApi.activeEmployees(store, call.companyId()).size();
            if (users > num(plan, "user_limit"))
                throw ApiError.refused("Your company has " + users + " users, more than this plan allows (" + num(plan, "user_limit") + ")");
            return ok("You can subscribe to this plan");
        });

        // 125: an order to pay; it stays unpaid.
        server.auth("order", call -> {
            JsonObject plan = plan(store, call.need("str_package_id"));
            if (Double.parseDouble(text(plan, "price")) <= 0) {
                // The free plan is taken by its order itself (SubscriptionPlansActivity): nothing to pay, unpaid.
                JsonObject company = store.company(call.account);
                company.addProperty("subscription_package_sku", Store.FREE_PLAN);
                company.addProperty("subscription_expiry_date", "");
                company.addProperty("paid", false);
                return ok("You are now on the free plan");
            }
            JsonObject order = new JsonObject();
            order.addProperty("company_id", call.companyId());
            order.addProperty("plan", text(plan, "plan"));
            order.addProperty("currency", call.str("currency"));
            order.addProperty("payable_amount", text(plan, "price"));
            order.addProperty("status", "created");
            store.insert("orders", order);
            JsonObject data = new JsonObject();
            data.addProperty("id", "order_" + num(order, "id"));
            data.addProperty("payable_amount", text(plan, "price"));
            return ok("Order has been created", data.toString());
        });

        // 127: no payment ever reaches this server, so every payment is unpaid.
        server.auth("payment/status", call -> {
            throw ApiError.refused("Payment has not been received for order " + call.str("razorpay_order_id"));
        });

        server.auth("plan/activate-key", call -> {
            throw ApiError.refused("Invalid activation key");
        });

        server.auth("company/gst", call -> {
            AttendanceApi.admin(call);
            String gst = call.need("gst_number").toUpperCase();
            if (!gst.matches("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][0-9A-Z]Z[0-9A-Z]")) throw ApiError.refused("Invalid GST number");
            store.company(call.account).addProperty("gst_number", gst);
            return ok("GST number has been saved");
        });

        server.auth("promo-code/check", call -> {
            for (JsonObject promo : store.list("promo_codes"))
                if (text(promo, "str_promocode").equalsIgnoreCase(call.str("str_promocode"))) return ok("Promo code is valid", Store.array(List.of(promo)));
            throw ApiError.refused("Invalid promo code");
        });

        server.auth("promo-code/redeem", call -> {
            throw ApiError.refused("This promo code cannot be redeemed");
        });
    }

    private static JsonArray where(List<JsonObject> rows, String key, int value) {
        JsonArray matching = new JsonArray();
        for (JsonObject row : rows) if (num(row, key) == value) matching.add(row);
        return matching;
    }

    private static JsonObject plan(Store store, String sku) {
        for (JsonObject plan : store.list("plans")) if (text(plan, "plan").equals(sku)) return plan;
        throw ApiError.refused("Unknown plan");
    }

    private static List<JsonObject> notifications(Store store, Call call, String type) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject notification : store.list("notifications")) {
            if (num(notification, "account_id") == num(call.account, "id") && (type.equals("all") || text(notification, "type").equals(type)))
                mine.add(0, notification);
        }
        return mine;
    }

    private static int unread(Store store, Call call) {
        int count = 0;
        for (JsonObject notification : notifications(store, call, "all")) count += num(notification, "is_unread");
        return count;
    }

    /** A report of the chosen employees (or the caller alone) for the month or year, as a PDF. */
    private static JsonObject report(Store store, Call call, String kind, boolean csv) {
        List<JsonObject> employees = new ArrayList<>();
        JsonArray ids = call.array("id_employee");
        for (JsonObject employee : store.ofCompany("employees", call.companyId())) {
            boolean chosen = ids.size() == 0;
            for (int i = 0; i < ids.size(); i++) chosen |= ids.get(i).getAsInt() == num(employee, "id");
            if (chosen && (call.isAdmin() || "U".equals(text(call.account, "user_role")) || num(employee, "id") == num(call.account, "id_employee")))
                employees.add(employee);
        }
        int year = call.num("select_year", LocalDate.now().getYear());
        boolean yearly = kind.equals("annual-summary") || kind.equals("performance");
        LocalDate from = yearly ? LocalDate.of(year, 1, 1) : YearMonth.of(year, Math.max(1, call.num("month_sel") + 1)).atDay(1);
        LocalDate to = yearly ? LocalDate.of(year, 12, 31) : YearMonth.from(from).atEndOfMonth();
        if (to.isAfter(LocalDate.now())) to = LocalDate.now();
        List<String> lines = new ArrayList<>();
        lines.add(text(store.company(call.account), "str_company") + " - " + kind.replace('-', ' ') + " report, " + from + " to " + to);
        for (JsonObject employee : employees) {
            if (kind.equals("user-profiles")) {
                lines.add(num(employee, "int_empid") + "  " + text(employee, "str_empname") + "  " + text(employee, "str_department")
                        + "  " + text(employee, "str_designation") + "  " + text(employee, "str_email"));
                continue;
            }
            int present = 0, absent = 0, late = 0, early = 0, leave = 0, tour = 0;
            StringBuilder days = new StringBuilder();
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                JsonObject row = AttendanceApi.day(store, employee, day);
                String remark = text(row, "tint_remark");
                days.append(remark.equals(AttendanceApi.PRESENT) ? "P" : remark.equals(AttendanceApi.ABSENT) ? "A" : remark);
                if (remark.equals(AttendanceApi.PRESENT)) present++;
                if (remark.equals(AttendanceApi.ABSENT)) absent++;
                if (remark.equals(AttendanceApi.LEAVE)) leave++;
                if (remark.equals(AttendanceApi.TOUR)) tour++;
                if (!text(row, "dt_late").isEmpty()) late++;
                if (!text(row, "dt_early").isEmpty()) early++;
            }
            lines.add(num(employee, "int_empid") + "  " + text(employee, "str_empname") + "  present " + present + "  absent " + absent
                    + (call.num("late", 1) == 1 ? "  late " + late : "") + (call.num("early", 1) == 1 ? "  early " + early : "")
                    + (call.num("leave", 1) == 1 ? "  leave " + leave : "") + (call.num("tour", 1) == 1 ? "  tour " + tour : ""));
            if (kind.equals("monthly-muster")) lines.add("    " + days);
        }
        if (!csv) return ok("Report is ready", pdf(store, kind.replace('-', '_'), lines));
        String path = "/files/reports/" + kind.replace('-', '_') + "_" + store.newId() + ".csv";
        store.files.put(path, String.join("\n", lines).trim().replaceAll(" {2,}", ",").getBytes(StandardCharsets.UTF_8));
        return ok("Report is ready", path);
    }

    /** Writes a one-page PDF of the lines and answers its path (served by the server). */
    static String pdf(Store store, String name, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 9 Tf 36 806 Td 12 TL\n");
        for (String line : lines) text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        String path = "/files/reports/" + name + "_" + store.newId() + ".pdf";
        store.files.put(path, pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        return path;
    }
}
