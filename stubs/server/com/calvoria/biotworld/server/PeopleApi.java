package com.calvoria.biotworld.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.calvoria.biotworld.server.Store.num;
import static com.calvoria.biotworld.server.Store.ok;
import static com.calvoria.biotworld.server.Store.text;

/** Employees, their photos and face images, and the app users with their rights. */
class PeopleApi {
    static final int ACTIVE = 1;
    static final int RESIGNED = 4;
    static final int RELIEVED = 5;

    static void register(BackendServer server) {
        Store store = server.store;

        // 3: adds (id 0) or updates an employee, within the plan's user limit; an email or mobile
        // number another employee holds is refused as request 1 marks it.
        server.auth("employee/save", call -> {
            int companyId = call.companyId();
            int id = call.num("id");
            int code = call.num("int_empid");
            for (JsonObject other : store.ofCompany("employees", companyId)) {
                if (num(other, "id") != id && code != 0 && num(other, "int_empid") == code)
                    throw ApiError.refused("Employee ID " + code + " already exists");
                for (String key : new String[]{"str_email", "int_mobileno"})
                    if (num(other, "id") != id && !call.str(key).trim().isEmpty() && text(other, key).equalsIgnoreCase(call.str(key).trim()))
                        throw ApiError.refused("This value is already used by another employee");
            }
            JsonObject employee;
            if (id == 0) {
                int limit = userLimit(store, store.company(call.account));
                if (activeEmployees(store, companyId).size() >= limit)
                    throw ApiError.refused("Your plan is limited to " + limit + " users, please upgrade your plan to add more");
                JsonObject company = store.company(call.account);
                if (num(company, "int_current_status2") == 3) company.addProperty("int_current_status2", 0);
                employee = new JsonObject();
                employee.addProperty("company_id", companyId);
                employee.addProperty("status_id", ACTIVE);
                employee.addProperty("is_admin", 0);
                store.insert("employees", employee);
            } else {
                employee = store.find("employees", id, companyId, "Employee");
            }
            for (Map.Entry<String, JsonElement> field : call.body.entrySet()) {
                // status and admin role change only through resign/relieve and the admin-role request
                if (!field.getKey().matches("id|company_id|status_id|is_admin")) employee.add(field.getKey(), field.getValue());
            }
            // A BLE card switched on carries the card id the devices know the employee by (above 10000).
            if (num(employee, "int_ble") == 1) employee.addProperty("int_ble_id", 10000 + num(employee, "id"));
            JsonObject reply = ok(id == 0 ? "Employee has been added" : "Employee has been updated");
            reply.addProperty("employeeId", num(employee, "id"));
            return reply;
        });

        // 4: the company's employees.
        server.auth("employees", call -> {
            List<JsonObject> employees = store.ofCompany("employees", call.companyId());
            JsonArray rows = new JsonArray();
            for (JsonObject employee : employees) {
                // whether the employee has still to activate its app login (set its password)
                JsonObject row = employee.deepCopy(), account = accountOf(store, num(employee, "id"));
                row.addProperty("int_ess_pass_change", account == null ? 1 : num(account, "change_password_required"));
                rows.add(row);
            }
            JsonObject reply = ok("Employees", rows);
            reply.addProperty("active_users_count", activeEmployees(store, call.companyId()).size());
            reply.addProperty("show_change_admin", call.isAdmin() && employees.size() > 1);
            return reply;
        });

        server.auth("employee", call -> ok("Employee", store.find("employees", call.num("id"), call.companyId(), "Employee")));

        server.auth("employee/delete", call -> {
            JsonObject employee = store.find("employees", call.num("id"), call.companyId(), "Employee");
            if (num(employee, "id") == num(call.account, "id_employee")) throw ApiError.refused("You cannot delete yourself");
            store.employees.remove(employee);
            JsonObject account = accountOf(store, num(employee, "id"));
            if (account != null) store.accounts.remove(account);
            return ok("Employee has been deleted");
        });

        server.auth("employee/resign", call -> {
            JsonObject employee = store.find("employees", call.num("id"), call.companyId(), "Employee");
            for (String key : new String[]{"dt_resign_date", "dt_releave_date", "str_resign_reason"})
                if (call.has(key)) employee.addProperty(key, call.str(key));
            employee.addProperty("status_id", call.has("dt_releave_date") ? RELIEVED : RESIGNED);
            return ok("Employee details have been updated");
        });

        server.auth("employee/photo/delete", call -> {
            String file = call.need("file");
            if (!file.startsWith(call.companyId() + "_")) throw ApiError.refused("Photo not found");
            store.files.remove("/uploads/employee/" + file);
            return ok("Photo has been removed");
        });

        // 1: whether another employee has this employee code, email or mobile number.
        server.auth("employee/check", call -> {
            String field = call.need("field");
            String key = field.equals("mobileno") ? "int_mobileno" : field;
            String value = call.str("value").trim();
            boolean taken = false;
            for (JsonObject other : store.ofCompany("employees", call.companyId())) {
                if (num(other, "id") != call.num("id") && !value.isEmpty() && text(other, key).equalsIgnoreCase(value)) taken = true;
            }
            JsonObject reply = ok(taken ? "This value is already used by another employee" : "Available");
            reply.addProperty("data", taken);
            return reply;
        });

        // 95: an app login for the employee with a new temporary password (printed, no mail goes out).
        server.auth("employee/invite", call -> {
            JsonObject employee = store.find("employees", call.num("id"), call.companyId(), "Employee");
            if (text(employee, "str_email").isEmpty()) throw ApiError.refused("The employee has no email address");
            invite(store, employee);
            return ok("Invitation has been sent to " + text(employee, "str_email"));
        });

        server.auth("employee/geo-tracking", call -> {
            JsonObject employee = store.find("employees", call.num("id"), call.companyId(), "Employee");
            employee.addProperty("int_geo", call.num("int_geo"));
            return ok(call.num("int_geo") == 1 ? "Outdoor punch has been enabled" : "Outdoor punch has been disabled");
        });

        server.auth("employee/admin-role", call -> {
            JsonObject employee = store.find("employees", call.num("id"), call.companyId(), "Employee");
            boolean add = call.str("type").equals("add");
            // 2 marks a sub-admin; 1 is the company's admin
            employee.addProperty("is_admin", add ? 2 : 0);
            return ok(add ? "Admin rights have been given" : "Admin rights have been removed");
        });

        // 111: the named employee becomes the company's admin once it enters the code sent to it
        // (request 112 then names it the company's admin).
        server.auth("company/change-admin", call -> {
            if (!call.isAdmin()) throw ApiError.refused("Only the admin can change the admin");
            JsonObject employee = store.find("employees", call.num("emp_id"), call.companyId(), "Employee");
            if (text(employee, "str_email").isEmpty()) throw ApiError.refused("The employee has no email address");
            JsonObject account = accountOf(store, num(employee, "id"));
            if (account == null) account = invite(store, employee);
            account.addProperty("user_role", "A");
            account.addProperty("is_new_admin", 1);
            call.account.addProperty("user_role", "S");
            store.employee(call.account).addProperty("is_admin", 0);
            employee.addProperty("is_admin", 1);
            store.newOtp(text(account, "email"), account);
            return ok(text(employee, "str_empname") + " is now the admin");
        });

        // 113: a face image of an employee (index 1-5).
        server.auth("employee/face", call -> {
            JsonObject employee = store.find("employees", call.num("id_employee"), call.companyId(), "Employee");
            Multipart.Part image = call.files.get("image");
            if (image == null) throw ApiError.refused("No image received");
            store.files.put(facePath(call.companyId(), call.num("index"), num(employee, "id")), image.data);
            employee.addProperty("int_face_image", 1);
            return ok("Face image has been uploaded");
        });

        server.auth("employee/face/delete", call -> {
            JsonObject employee = store.find("employees", call.num("userId"), call.companyId(), "Employee");
            store.files.remove(facePath(call.companyId(), call.num("faceNumber"), num(employee, "id")));
            return ok("Face data has been deleted");
        });

        // 36: the app users (not the admin).
        server.auth("users", call -> {
            JsonArray users = new JsonArray();
            for (JsonObject account : store.ofCompany("accounts", call.companyId())) {
                if (!"U".equals(text(account, "user_role"))) continue;
                JsonObject employee = store.employee(account);
                JsonObject user = new JsonObject();
                user.addProperty("id", num(account, "id"));
                user.addProperty("company_id", call.companyId());
                user.addProperty("id_employee", num(account, "id_employee"));
                user.addProperty("bit_usertype", num(account, "bit_usertype"));
                user.addProperty("str_empname", text(employee, "str_empname"));
                user.addProperty("int_mobileno", text(employee, "int_mobileno"));
                user.addProperty("str_email", text(employee, "str_email"));
                users.add(user);
            }
            return ok("Users", users);
        });

        // 43: every module, nothing granted: the start of a new user's rights.
        server.auth("rights", call -> ok("Rights", store.rights(new JsonObject())));

        // 37: one user's rights.
        server.auth("user/rights", call -> {
            JsonObject account = store.find("accounts", call.num("id"), call.companyId(), "User");
            JsonObject data = new JsonObject();
            data.addProperty("id", num(account, "id"));
            data.add("user_access", store.rights(account));
            return ok("Rights", data);
        });

        // 35: makes an employee an app user with the given rights, or changes them.
        server.auth("user/save", call -> {
            if (!call.isAdmin()) throw ApiError.refused("Only the admin can manage users");
            JsonObject employee = store.find("employees", call.num("id_employee"), call.companyId(), "Employee");
            JsonObject account = accountOf(store, num(employee, "id"));
            if (account == null) account = invite(store, employee);
            if ("A".equals(text(account, "user_role"))) throw ApiError.refused("The admin already has every right");
            account.addProperty("user_role", "U");
            account.addProperty("bit_usertype", call.num("bit_usertype"));
            JsonObject rights = new JsonObject();
            for (JsonElement element : call.array("user_access")) {
                JsonObject right = element.getAsJsonObject();
                String allowed = (flag(right, "bit_view") ? "v" : "") + (flag(right, "bit_add") ? "a" : "")
                        + (flag(right, "bit_edit") ? "e" : "") + (flag(right, "bit_delete") ? "d" : "");
                rights.addProperty(text(right, "access_name"), allowed);
            }
            account.add("rights", rights);
            return ok(call.flag("edit_user") ? "User has been updated" : "User has been added");
        });

        server.auth("user/delete", call -> {
            JsonObject account = accountOf(store, call.num("id_employee"));
            if (account == null || num(account, "company_id") != call.companyId() || !"U".equals(text(account, "user_role")))
                throw ApiError.refused("User not found");
            account.addProperty("user_role", "S");
            account.remove("rights");
            return ok("User has been deleted");
        });
    }

    static String facePath(int companyId, int side, int employeeId) {
        return "/uploads/face/" + companyId + "_face_" + side + employeeId + ".jpg";
    }

    static List<JsonObject> activeEmployees(Store store, int companyId) {
        List<JsonObject> active = store.ofCompany("employees", companyId);
        // a resigned employee works until relieved
        active.removeIf(employee -> num(employee, "status_id") != ACTIVE && num(employee, "status_id") != RESIGNED);
        return active;
    }

    /** The number of users of the company's plan. */
    static int userLimit(Store store, JsonObject company) {
        for (JsonObject plan : store.list("plans"))
            if (text(plan, "plan").equals(text(company, "subscription_package_sku"))) return num(plan, "user_limit");
        return 0;
    }

    static JsonObject accountOf(Store store, int employeeId) {
        for (JsonObject account : store.accounts) if (num(account, "id_employee") == employeeId) return account;
        return null;
    }

    /** The employee's app login, created if missing, with a new temporary password. */
    static JsonObject invite(Store store, JsonObject employee) {
        JsonObject account = accountOf(store, num(employee, "id"));
        if (account == null) {
            account = new JsonObject();
            account.addProperty("company_id", num(employee, "company_id"));
            account.addProperty("id_employee", num(employee, "id"));
            account.addProperty("user_role", "S");
            String[] name = text(employee, "str_empname").split(" ", 2);
            account.addProperty("str_name", name[0]);
            account.addProperty("str_lastname", name.length > 1 ? name[1] : "");
            account.addProperty("notification", 1);
            account.addProperty("unsuccess_notification", 0);
            JsonObject rights = new JsonObject();
            for (String module : new String[]{"attendance", "holiday", "leave-balance"}) rights.addProperty(module, "v");
            for (String module : new String[]{"leave", "late", "early", "tour"}) rights.addProperty(module, "va");
            account.add("rights", rights);
            store.insert("accounts", account);
        }
        account.addProperty("email", text(employee, "str_email"));
        account.addProperty("mobileno", text(employee, "int_mobileno"));
        account.addProperty("country_code", num(employee, "int_country_code"));
        String password = UUID.randomUUID().toString().substring(0, 8);
        account.addProperty("password", password);
        account.addProperty("change_password_required", 1);
        System.out.println("[backend] temporary password of " + text(employee, "str_email") + ": " + password);
        return account;
    }

    private static boolean flag(JsonObject row, String key) {
        JsonElement value = row.get(key);
        if (value == null || value.isJsonNull()) return false;
        String text = value.getAsString();
        return text.equals("true") || text.equals("1");
    }
}
