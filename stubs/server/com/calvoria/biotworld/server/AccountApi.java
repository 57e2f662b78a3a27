/*
 * Registers the account endpoints on a BackendServer, each as a lambda that reads the request
 * through Call and either returns a JSON reply built with Store.ok or throws an ApiError. The
 * handlers share the server's Store: accounts, companies and employees are JsonObjects edited in
 * place, so an addProperty on call.account or on store.company changes what later requests read.
 * One-time codes live in store.otps, keyed by the login, email or mobile number they were sent
 * for; an Otp holding an account serves a login, a password reset or a profile change, and one
 * without serves a signup. A signup therefore has to go through otp/send without a password, then
 * otp/verify, then company/register, which checks the verified flag and removes the code.
 */
package com.calvoria.biotworld.server;

import com.google.gson.JsonObject;

import static com.calvoria.biotworld.server.Store.num;
import static com.calvoria.biotworld.server.Store.ok;
import static com.calvoria.biotworld.server.Store.text;

/** Login, OTPs, signup, passwords, the session, the profile and the user's settings. */
class AccountApi {
    static void register(BackendServer server) {
        Store store = server.store;

        // 2: a wrong password gets the message LoginActivity shows; an account that needs the OTP
        // step gets HTTP 510 with the OTP's timeout, and the OTP is sent, kept under the login as
        // typed (OtpLoginActivity sends that back).
        server.open("login", call -> {
            // An unknown login and a wrong password end in the same refusal, so the reply does not
            // show which of the two failed.
            JsonObject account = store.accountByLogin(call.str("email"));
            if (account == null || !text(account, "password").equals(call.str("password")))
                throw ApiError.refused("Invalid email or password");
            // otp_login may be missing from an account; only a true value takes the OTP branch,
            // and then the device token is not stored and no session reply is built.
            if (account.has("otp_login") && account.get("otp_login").getAsBoolean()) {
                store.newOtp(call.str("email"), account);
                ApiError otp = new ApiError(510, "A verification code has been sent to your registered mobile number");
                // The code's lifetime travels in the error's extra object under timeout, next to
                // the message.
                otp.extra.addProperty("timeout", Store.OTP_MINUTES);
                throw otp;
            }
            // The device token is recorded only on a direct password login; the OTP path through
            // otp/verify answers without touching it.
            account.addProperty("device_token", call.str("device_token"));
            return store.loginReply(account, "Login successful");
        });

        // 28: with a password, the OTP of a login (mobileno holds the email or mobile number);
        // without, the OTP of a signup, refused for a number or email already registered.
        server.open("otp/send", call -> {
            String login = call.need("mobileno");
            // The presence of a password alone decides whether this is a login code (checked
            // against the account) or a signup code (checked for a free number and email).
            if (call.has("password")) {
                JsonObject account = store.accountByLogin(login);
                if (account == null || !text(account, "password").equals(call.str("password")))
                    throw ApiError.refused("Invalid email or password");
                store.newOtp(login, account);
            } else {
                // The number, and the email when one is sent, must both be unknown; the code is
                // then stored with a null account, which marks it as a signup code.
                if (store.accountByLogin(login) != null || (call.has("email") && store.accountByLogin(call.str("email")) != null))
                    throw ApiError.refused("This mobile number or email is already registered");
                store.newOtp(login, null);
            }
            return ok("A verification code has been sent to " + login, "timeout", Store.OTP_MINUTES);
        });

        // 29: a login OTP answers like a login; a signup OTP marks the number verified.
        server.open("otp/verify", call -> {
            String login = call.need("mobileno");
            Store.Otp otp = store.otps.get(login);
            // A missing code and a wrong code give the same refusal; the lookup is by the exact
            // mobileno string, so the same login text must be sent as for otp/send.
            if (otp == null || !otp.code.equals(call.str("verifyCode")))
                throw ApiError.refused("Invalid verification code");
            // A login code is used up here, but a signup code stays in store.otps with verified
            // set, because company/register looks it up again and removes it only once the company
            // exists.
            if (otp.account != null) {
                store.otps.remove(login);
                return store.loginReply(otp.account, "Login successful");
            }
            otp.verified = true;
            return ok("Mobile number verified");
        });

        // 30: a new company with its admin, for a verified signup number; answers like a login.
        server.open("company/register", call -> {
            String mobile = call.need("mobileno");
            Store.Otp otp = store.otps.get(mobile);
            // Only a code that otp/verify has marked verified lets the registration through; a
            // login code never gets that flag.
            if (otp == null || !otp.verified) throw ApiError.refused("Please verify your mobile number first");
            String email = call.need("email");
            // Checked again because another signup may have taken the email or number after the
            // code was sent.
            if (store.accountByLogin(email) != null || store.accountByLogin(mobile) != null)
                throw ApiError.refused("This mobile number or email is already registered");
            JsonObject company = new JsonObject();
            company.addProperty("str_company", call.need("str_company"));
            company.addProperty("admin_name", call.need("str_name"));
            for (String key : new String[]{"str_address", "str_city", "str_state", "str_country", "int_zipcode", "gst_number"})
                company.addProperty(key, call.str(key));
            company.addProperty("timezone", timezoneName(store, call.num("str_timezone")));
            company.addProperty("dt_dateformat", text(store.list("date_formats").get(0), "web"));
            // A new company starts in setup (int_current_status2 1, which the status request
            // reports until it turns 0), with ESS and outdoor punch off, on the free plan and not
            // marked as paid.
            company.addProperty("tint_hrs_format", 1);
            company.addProperty("int_current_status2", 1);
            company.addProperty("int_application_mode", 0);
            company.addProperty("int_ess", 0);
            company.addProperty("int_geo", 0);
            company.addProperty("int_geo_admin", 0);
            company.addProperty("subscription_package_sku", Store.FREE_PLAN);
            company.addProperty("subscription_expiry_date", "");
            company.addProperty("paid", false);
            store.insert("companies", company);
            // The company must be inserted before its id is read here for the employee and account
            // rows.
            int companyId = num(company, "id");
            JsonObject employee = new JsonObject();
            employee.addProperty("company_id", companyId);
            // The registering person becomes the company's first employee and its admin, and their
            // account gets the admin role A.
            employee.addProperty("int_empid", 1);
            employee.addProperty("str_empname", call.str("str_name"));
            employee.addProperty("int_mobileno", mobile);
            employee.addProperty("int_country_code", call.num("country_code"));
            employee.addProperty("str_email", email);
            employee.addProperty("status_id", 1);
            employee.addProperty("is_admin", 1);
            employee.addProperty("dt_doj", Store.today());
            store.insert("employees", employee);
            JsonObject account = new JsonObject();
            account.addProperty("company_id", companyId);
            account.addProperty("id_employee", num(employee, "id"));
            account.addProperty("user_role", "A");
            account.addProperty("email", email);
            account.addProperty("mobileno", mobile);
            account.addProperty("country_code", call.num("country_code"));
            account.addProperty("password", call.need("password"));
            account.addProperty("str_name", call.str("str_name"));
            account.addProperty("str_lastname", "");
            account.addProperty("notification", 1);
            account.addProperty("unsuccess_notification", 1);
            store.insert("accounts", account);
            // Removing the code stops a second registration with the same verified number.
            store.otps.remove(mobile);
            return store.loginReply(account, "Your company has been registered");
        });

        // 42: the users of a company whose paid plan has expired are refused (HTTP 503) until
        // its admin, who still gets in to renew it, does.
        server.auth("login-info", call -> {
            JsonObject company = store.company(call.account);
            // Only non-admins of a paid company are blocked. The expiry is compared as a string
            // with Store.now(), so this works only while both use the same fixed-width,
            // most-significant-first format.
            if (!call.isAdmin() && company.get("paid").getAsBoolean() && text(company, "subscription_expiry_date").compareTo(Store.now()) < 0)
                throw new ApiError(503, "Your organisation's subscription has expired, please contact your admin");
            return ok("Login info", store.loginInfo(call.account));
        });

        // 74: the company's setup status; 0 once setup is done.
        server.auth("status", call -> {
            JsonObject reply = ok("Status");
            reply.addProperty("int_current_status2", num(store.company(call.account), "int_current_status2"));
            return reply;
        });

        server.auth("logout", call -> {
            // Only the session token is dropped; the account and its device token stay as they
            // are.
            store.sessions.remove(call.token);
            return ok("Logged out successfully");
        });

        // 86: whether a device of the company runs older firmware than the latest (the drawer's
        // Operations badge; the app sets the version on a device it updates).
        server.auth("version", call -> {
            String latest = DeviceApi.latestFirmware(store);
            boolean older = false;
            for (JsonObject device : store.ofCompany("devices", call.companyId()))
                older |= compareVersions(latest, text(device, "str_soft_version")) > 0;
            JsonObject reply = ok("Version");
            reply.addProperty("data", older);
            reply.addProperty("str_soft_version", latest);
            return reply;
        });

        // 48: an OTP for the account of this mobile number.
        server.open("password/forgot", call -> {
            String mobile = call.need("mobileno");
            JsonObject account = store.accountByLogin(mobile);
            if (account == null) throw ApiError.refused("No account is registered with this mobile number");
            // The code is stored with the account, which password/reset requires, so a signup code
            // for the same number cannot be used to reset a password.
            store.newOtp(mobile, account);
            return ok("A verification code has been sent to " + mobile, "timeout", Store.OTP_MINUTES);
        });

        server.open("password/reset", call -> {
            String mobile = call.need("mobileno");
            Store.Otp otp = store.otps.get(mobile);
            // A signup code (null account) is refused here even when its digits match.
            if (otp == null || otp.account == null || !otp.code.equals(call.str("verifyCode")))
                throw ApiError.refused("Invalid verification code");
            String password = call.need("password");
            // conPassword has to match password exactly before anything is written.
            if (!password.equals(call.str("conPassword"))) throw ApiError.refused("Passwords do not match");
            otp.account.addProperty("password", password);
            store.otps.remove(mobile);
            return ok("Your password has been reset, please login");
        });

        server.auth("password/set", call -> {
            // No old password is asked for here, and the forced-change flag is cleared.
            call.account.addProperty("password", call.need("password"));
            call.account.addProperty("change_password_required", 0);
            return ok("Password has been set");
        });

        server.auth("password/change", call -> {
            if (!text(call.account, "password").equals(call.str("oldPassword")))
                throw ApiError.refused("Old password is incorrect");
            call.account.addProperty("password", call.need("newPassword"));
            return ok("Password has been changed");
        });

        // 112: the code sent to an admin named by a change of admin.
        server.auth("admin/verify", call -> {
            // The code is looked up under the account's email, and the sent code is trimmed so
            // surrounding spaces still match.
            Store.Otp otp = store.otps.get(text(call.account, "email"));
            if (otp == null || !otp.code.equals(call.str("verifyCode").trim()))
                throw ApiError.refused("Invalid verification code");
            store.otps.remove(text(call.account, "email"));
            call.account.addProperty("is_new_admin", 0);
            // The company's admin_name is taken from the employee record of the newly verified
            // admin.
            store.company(call.account).addProperty("admin_name", text(store.employee(call.account), "str_empname"));
            return ok("Verified, you are now the admin of " + text(store.company(call.account), "str_company"));
        });

        // 110: an OTP for a change of company name (1), email (2) or mobile number (3) (the tags
        // of EditProfileFragment's fields), kept until request 50 brings the code and the values.
        server.auth("profile/otp", call -> {
            // The code is keyed by the account's current email even when the email itself is being
            // changed; the body is copied only so that profile/update can check that a request is
            // pending.
            store.newOtp(text(call.account, "email"), call.account);
            call.account.add("pending_update", call.body.deepCopy());
            return ok("A verification code has been sent");
        });

        // 50: the profile; a change of type 1-3 needs the code of request 110.
        server.auth("profile/update", call -> {
            JsonObject company = store.company(call.account);
            // Without int_update_type the type defaults to 4, a plain edit of names and company
            // details that needs no code.
            int type = call.num("int_update_type", 4);
            if (type >= 1 && type <= 3) {
                Store.Otp otp = store.otps.get(text(call.account, "email"));
                JsonObject pending = call.account.getAsJsonObject("pending_update");
                // pending_update is checked only for presence; the new value is taken from this
                // request's body, not from the copy saved by request 110.
                if (otp == null || pending == null || !otp.code.equals(call.str("verifyCode")))
                    throw ApiError.refused("Invalid verification code");
                store.otps.remove(text(call.account, "email"));
                call.account.remove("pending_update");
                // A change of email (type 2) also changes the key under which later codes for this
                // account are stored.
                if (type == 1) company.addProperty("str_company", call.need("str_company"));
                else if (type == 2) call.account.addProperty("email", call.need("email"));
                else call.account.addProperty("mobileno", call.need("mobileno"));
                return ok("Profile has been updated");
            }
            // Names can be changed by any user; company fields and the hour format only by the
            // admin.
            if (call.has("str_name")) call.account.addProperty("str_name", call.str("str_name"));
            if (call.has("str_lastname")) call.account.addProperty("str_lastname", call.str("str_lastname"));
            if (call.isAdmin()) {
                for (String key : new String[]{"str_address", "str_city", "str_state", "str_country", "int_zipcode", "gst_number", "dt_dateformat"})
                    if (call.has(key)) company.addProperty(key, call.str(key));
                if (call.has("tint_hrs_format")) company.addProperty("tint_hrs_format", call.num("tint_hrs_format"));
            }
            return ok("Profile has been updated");
        });

        // 27: the photo of the logged-in user.
        server.auth("profile/photo", call -> {
            Multipart.Part image = call.files.get("image");
            if (image == null) throw ApiError.refused("No image received");
            // The upload must be in the multipart part named image, and it replaces any photo
            // already stored at the same path.
            store.files.put(photoPath(store, call), image.data);
            return ok("Photo has been uploaded");
        });

        server.auth("profile/photo/delete", call -> {
            store.files.remove(photoPath(store, call));
            return ok("Photo has been removed");
        });

        server.auth("settings/application-mode", call -> companySetting(store, call, "int_application_mode"));
        // ESS on: every active employee with an email and no app login is invited. The company's
        // outdoor punch is read back as int_geo_admin.
        server.auth("settings/ess", call -> {
            // Admin-only like every companySetting; int_geo is also copied to int_geo_admin, where
            // the app reads it back.
            JsonObject reply = companySetting(store, call, "int_ess", "int_geo");
            store.company(call.account).addProperty("int_geo_admin", call.num("int_geo"));
            if (call.num("int_ess") == 1) {
                // Only active employees with a non-empty email and no existing account are
                // invited, so switching ESS on a second time does not invite anyone twice.
                for (JsonObject employee : PeopleApi.activeEmployees(store, call.companyId()))
                    if (PeopleApi.accountOf(store, num(employee, "id")) == null && !text(employee, "str_email").isEmpty()) PeopleApi.invite(store, employee);
            }
            return reply;
        });
        server.auth("settings/notifications", call -> {
            call.account.addProperty("notification", call.num("notification"));
            call.account.addProperty("unsuccess_notification", call.num("unsuccess_notification"));
            return ok("Notification settings have been updated");
        });
    }

    /** Where the profile screens and the drawer's header read it, for admins too. */
    private static String photoPath(Store store, Call call) {
        // Example: company 3, employee 12 gives /uploads/employee/3_12.jpg; the path depends on
        // the employee, not the account, so an admin's photo is stored like anyone else's.
        return "/uploads/employee/" + call.companyId() + "_" + num(call.account, "id_employee") + ".jpg";
    }

    private static JsonObject companySetting(Store store, Call call, String... keys) {
        // The admin check runs before any key is written, so a refused call leaves the company
        // unchanged.
        if (!call.isAdmin()) throw ApiError.refused("Only the admin can change this setting");
        JsonObject company = store.company(call.account);
        for (String key : keys) company.addProperty(key, call.num(key));
        return ok("Settings have been updated");
    }

    private static String timezoneName(Store store, int id) {
        JsonObject timezone = store.byId(store.list("timezones"), id);
        // An id that is not in the timezones list falls back to Asia/Kolkata.
        return timezone == null ? "Asia/Kolkata" : text(timezone, "timezone");
    }

    /** Compares dotted versions number by number ("1.10" > "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing part counts as 0, so 2 and 2.0 are equal, while 2 against 2.0.1 compares 0
            // with 1 and gives a negative result.
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            // Non-digits are stripped first, so 3b reads as 3; an empty part, or one too large for
            // an int, throws and is read as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
