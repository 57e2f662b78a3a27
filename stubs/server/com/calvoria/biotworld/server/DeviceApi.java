/*
 * Registers the device routes on the server, and each reads or changes device records in the
 * shared Store under the caller's company. Commands are written to "device_commands" and printed
 * to standard output, and no handler sends them anywhere else. The command status route moves the
 * last recorded command forward by 50 on each call, up to 100. Device logs are built from the
 * "punches" list and returned either as a page or as a PDF made by MiscApi.pdf.
 */
package com.calvoria.biotworld.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.calvoria.biotworld.server.Store.num;
import static com.calvoria.biotworld.server.Store.ok;
import static com.calvoria.biotworld.server.Store.text;

/**
 * The company's biometric devices: their list, setup, schedules and screen savers, and their
 * logs. Commands for a device (open door, restart, factory reset, firmware update, user sync)
 * are recorded and acknowledged: this machine has no device to pass them to.
 */
class DeviceApi {
    static void register(BackendServer server) {
        Store store = server.store;

        // 5: the devices with their schedules; "updateFirmwar" tells whether one runs the latest firmware;
        // "door_open_time" is the longest door-open time of their setups.
        server.auth("devices", call -> {
            JsonArray devices = new JsonArray();
            int doorOpenTime = 0;
            for (JsonObject device : store.ofCompany("devices", call.companyId())) {
                int openTime = num(device.getAsJsonObject("setup"), "tint_dooropentime");
                doorOpenTime = Math.max(doorOpenTime, openTime);
                // An opened door reads closed again once the device's door-open time (its setup) has passed.
                if (device.has("door_opened_at") && System.currentTimeMillis() - device.get("door_opened_at").getAsLong() >= 1000L * openTime) {
                    device.addProperty("door_access", false);
                    device.remove("door_opened_at");
                }
                JsonObject copy = device.deepCopy();
                copy.addProperty("updateFirmwar", AccountApi.compareVersions(latestFirmware(store), text(device, "str_soft_version")) <= 0);
                devices.add(copy);
            }
            JsonObject reply = ok("Devices", devices);
            reply.addProperty("server_time", Store.now());
            reply.addProperty("door_open_time", doorOpenTime);
            return reply;
        });

        server.auth("device/delete", call -> {
            JsonObject device = store.find("devices", call.num("id"), call.companyId(), "Device");
            if (!text(device, "password").equals(call.str("password"))) throw ApiError.refused("Invalid device password");
            store.list("devices").remove(device);
            return ok("Device has been deleted");
        });

        // 23: adds a device found over BLE (unknown id) or updates one, by its MAC id.
        server.auth("device/update", call -> {
            String mac = call.need("str_macid").toUpperCase();
            JsonObject device = null;
            for (JsonObject other : store.list("devices")) {
                if (text(other, "str_macid").equalsIgnoreCase(mac)) {
                    if (num(other, "company_id") != call.companyId()) throw ApiError.refused("This device is registered to another company");
                    device = other;
                }
            }
            boolean added = device == null;
            if (added) {
                device = new JsonObject();
                device.addProperty("company_id", call.companyId());
                device.addProperty("int_status", 1);
                device.addProperty("door_access", false);
                device.add("setup", new JsonObject());
                device.add("schedules", new JsonArray());
                store.insert("devices", device);
            }
            JsonObject company = store.company(call.account);
            if (added && num(company, "int_current_status2") == 1) company.addProperty("int_current_status2", 2);
            device.addProperty("str_macid", mac);
            device.addProperty("int_serial", mac);
            for (String key : new String[]{"str_description", "ssid", "password", "str_soft_version"})
                if (call.has(key)) device.addProperty(key, call.str(key));
            device.addProperty("mode", call.num("mode", 3));
            device.addProperty("tint_accessmode", call.num("mode", 3));
            return ok(added ? "Device has been added" : "Device has been updated");
        });

        // 101: whether another device of the company already has this name.
        server.auth("device/exists", call -> {
            boolean exists = false;
            for (JsonObject device : store.ofCompany("devices", call.companyId()))
                if (num(device, "id") != call.num("id") && text(device, "str_description").equalsIgnoreCase(call.str("str_description").trim())) exists = true;
            return ok(exists ? "A device with this name already exists" : "Available", "deviceExist", exists);
        });

        // 1: lockOpen opens the door; getStatus answers the device's counts; every command is recorded.
        server.auth("device/command", call -> {
            JsonObject device = deviceByMac(store, call, call.need("cid"));
            String command = call.need("command");
            record(store, device, command, call.body);
            if (command.equals("lockOpen")) {
                device.addProperty("door_access", true);
                device.addProperty("door_opened_at", System.currentTimeMillis());
            }
            if (command.equals("getStatus")) {
                JsonObject status = new JsonObject();
                status.addProperty("cid", text(device, "str_macid"));
                status.addProperty("user", usersOf(store, device).size());
                int fingers = 0;
                for (JsonObject employee : usersOf(store, device))
                    fingers += (text(employee, "str_finger1").isEmpty() ? 0 : 1) + (text(employee, "str_finger2").isEmpty() ? 0 : 1);
                status.addProperty("finger", fingers);
                status.addProperty("transactions", logsOf(store, device, "", "").size());
                status.addProperty("version", text(device, "str_soft_version"));
                return ok("Device status", status.toString());
            }
            return ok("Command " + command + " has been sent to " + text(device, "str_description"));
        });

        // 102: the progress of the device's last command; it completes over two polls.
        server.auth("device/status", call -> {
            JsonObject device = store.find("devices", call.num("id"), call.companyId(), "Device");
            JsonObject last = null;
            for (JsonObject command : store.list("device_commands")) if (num(command, "id_device") == num(device, "id")) last = command;
            if (last == null) throw ApiError.refused("No command is running on this device");
            last.addProperty("int_status_command", Math.min(100, num(last, "int_status_command") + 50));
            JsonArray data = new JsonArray();
            data.add(last);
            return ok("Status", data);
        });

        server.auth("device/user-sync", call -> {
            JsonObject device = store.find("devices", call.num("id"), call.companyId(), "Device");
            record(store, device, "pushUser", call.body);
            return ok(usersOf(store, device).size() + " users are being sent to " + text(device, "str_description"));
        });

        server.auth("device/firmware-update", call -> {
            JsonObject device = deviceByTopic(store, call);
            record(store, device, "updateFirmware", call.body);
            device.addProperty("str_soft_version", latestFirmware(store));
            return ok("Software update has been sent to " + text(device, "str_description"));
        });

        // 24: the setup of a device, screen saver settings included.
        server.auth("device/setup", call -> ok("Device setup", setup(store.find("devices", call.num("id"), call.companyId(), "Device"))));

        server.auth("device/setup/update", call -> {
            int id = call.has("id_device") ? call.num("id_device") : call.num("id");
            JsonObject device = store.find("devices", id, call.companyId(), "Device");
            JsonObject setup = device.getAsJsonObject("setup");
            for (Map.Entry<String, JsonElement> field : call.body.entrySet())
                if (!field.getKey().equals("id") && !field.getKey().equals("id_device")) setup.add(field.getKey(), field.getValue());
            return ok("Device setup has been updated");
        });

        server.auth("device/schedules", call -> ok("Schedules", store.find("devices", call.num("id_device"), call.companyId(), "Device").get("schedules")));

        server.auth("device/schedules/save", call -> {
            JsonObject device = store.find("devices", call.num("id_device"), call.companyId(), "Device");
            JsonArray schedules = new JsonArray();
            for (JsonElement element : call.array("schedules")) {
                JsonObject given = element.getAsJsonObject();
                JsonObject schedule = new JsonObject();
                schedule.addProperty("id", store.newId());
                schedule.addProperty("id_device", num(device, "id"));
                schedule.addProperty("int_serialno", schedules.size() + 1);
                schedule.addProperty("int_enable_disabled", num(given, "int_enable_disabled"));
                schedule.addProperty("int_lock_state", num(given, "int_lock_state"));
                schedule.add("week", given.has("week") ? given.get("week") : new JsonArray());
                schedule.addProperty("int_repeat_week", schedule.getAsJsonArray("week").size() > 0 ? 1 : 0);
                schedule.addProperty("start_time", text(given, "tm_start_time"));
                schedule.addProperty("end_time", text(given, "tm_end_time"));
                schedules.add(schedule);
            }
            device.add("schedules", schedules);
            return ok("Schedules have been saved");
        });

        // 27 (screen savers): an image under uploads/device, named by the app.
        server.auth("device/media/upload", call -> {
            Multipart.Part image = call.files.get("image");
            if (image == null) throw ApiError.refused("No image received");
            if (!image.fileName.startsWith(call.companyId() + "_")) throw ApiError.refused("Invalid file name");
            store.files.put("/uploads/device/" + image.fileName, image.data);
            return ok("Image has been uploaded");
        });

        server.auth("device/media/delete", call -> {
            String file = call.need("file");
            if (!file.startsWith(call.companyId() + "_") || store.files.remove("/uploads/device/" + file) == null)
                throw ApiError.refused("Image not found");
            return ok("Image has been deleted");
        });

        // 61, 88: a page of a device's logs between two dates; with "pdf" true the path of a PDF of them.
        server.auth("device/logs", call -> {
            JsonObject device = store.find("devices", call.num("id_device"), call.companyId(), "Device");
            String from = call.has("dt_attdate") ? call.str("dt_attdate") : Store.today();
            String to = call.has("dt_attdateto") ? call.str("dt_attdateto") : from;
            List<JsonObject> logs = logsOf(store, device, from, to);
            if (call.flag("pdf")) {
                List<String> lines = new ArrayList<>();
                lines.add("Device logs of " + text(device, "str_description") + ", " + from + " to " + to);
                for (JsonObject log : logs)
                    lines.add(text(log, "punchDate") + " " + text(log, "punchTime") + "  " + num(log, "int_empid") + "  " + text(log, "str_empname"));
                return ok("Report is ready", MiscApi.pdf(store, "device_logs_" + num(device, "id"), lines));
            }
            int limit = call.num("limit", logs.size());
            int page = call.num("page", 0);
            List<JsonObject> slice = logs.subList(Math.min(logs.size(), page * limit), Math.min(logs.size(), (page + 1) * Math.max(limit, 1)));
            JsonObject reply = ok("Device logs", Store.array(slice));
            reply.addProperty("page", page + 1);
            return reply;
        });
    }

    /** The newest device firmware, which a firmware update installs. */
    static String latestFirmware(Store store) {
        List<JsonObject> firmware = store.list("device_firmware");
        return firmware.isEmpty() ? "" : text(firmware.get(firmware.size() - 1), "str_soft_version");
    }

    static JsonObject deviceByMac(Store store, Call call, String mac) {
        for (JsonObject device : store.ofCompany("devices", call.companyId()))
            if (text(device, "str_macid").equalsIgnoreCase(mac) || text(device, "int_serial").equalsIgnoreCase(mac)) return device;
        throw ApiError.refused("Device not found");
    }

    /** The device named in the MQTT topic of a command ("/spectra/MAC/cmdrequest"). */
    private static JsonObject deviceByTopic(Store store, Call call) {
        String[] topic = call.need("topic").split("/");
        return deviceByMac(store, call, topic.length > 2 ? topic[2] : "");
    }

    private static void record(Store store, JsonObject device, String command, JsonObject body) {
        JsonObject record = new JsonObject();
        record.addProperty("company_id", num(device, "company_id"));
        record.addProperty("id_device", num(device, "id"));
        record.addProperty("cid", text(device, "str_macid"));
        record.addProperty("command", command);
        record.add("request", body.deepCopy());
        record.addProperty("int_status_command", 0);
        record.addProperty("created_at", Store.now());
        store.insert("device_commands", record);
        System.out.println("[backend] device command " + command + " for " + text(device, "str_macid"));
    }

    /** The active employees enrolled on the device. */
    static List<JsonObject> usersOf(Store store, JsonObject device) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject employee : PeopleApi.activeEmployees(store, num(device, "company_id"))) {
            for (String id : text(employee, "selected_device").split(","))
                if (id.trim().equals(String.valueOf(num(device, "id")))) users.add(employee);
        }
        return users;
    }

    /** The device's punches between two dates (both empty: all), newest first. */
    static List<JsonObject> logsOf(Store store, JsonObject device, String from, String to) {
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject punch : store.list("punches")) {
            String date = text(punch, "punch_date").substring(0, 10);
            if (num(punch, "id_device") != num(device, "id") || num(punch, "int_isdeleted") == 1) continue;
            if (!from.isEmpty() && (date.compareTo(from) < 0 || date.compareTo(to) > 0)) continue;
            JsonObject employee = store.byId(store.employees, num(punch, "id_employee"));
            JsonObject log = new JsonObject();
            log.addProperty("int_empid", employee == null ? 0 : num(employee, "int_empid"));
            log.addProperty("str_empname", employee == null ? "" : text(employee, "str_empname"));
            log.addProperty("punchDate", date);
            log.addProperty("punchTime", text(punch, "punch_date").substring(11));
            logs.add(0, log);
        }
        return logs;
    }

    private static JsonObject setup(JsonObject device) {
        JsonObject setup = device.getAsJsonObject("setup").deepCopy();
        setup.addProperty("id", num(device, "id"));
        setup.addProperty("id_device", num(device, "id"));
        return setup;
    }
}
