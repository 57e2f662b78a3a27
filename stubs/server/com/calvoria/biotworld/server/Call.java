package com.calvoria.biotworld.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/** One request: its JSON body (query and form fields merged in), uploaded files and the caller. */
class Call {
    String token;
    /** The logged-in account, null without a valid session. */
    JsonObject account;
    JsonObject body = new JsonObject();
    final Map<String, String> fields = new HashMap<>();
    final Map<String, Multipart.Part> files = new HashMap<>();

    boolean has(String key) {
        return body.has(key) && !body.get(key).isJsonNull() && !str(key).isEmpty();
    }

    String str(String key) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull()) return "";
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The value, or a refusal naming the missing key. */
    String need(String key) {
        if (!has(key)) throw ApiError.refused(key + " is required");
        return str(key).trim();
    }

    int num(String key) {
        return num(key, 0);
    }

    int num(String key, int otherwise) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    double dbl(String key) {
        try {
            return Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** true, "true" and non-zero numbers. */
    boolean flag(String key) {
        String value = str(key);
        return value.equals("true") || (!value.isEmpty() && !value.equals("false") && num(key) != 0);
    }

    JsonArray array(String key) {
        JsonElement value = body.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    int companyId() {
        return account.get("company_id").getAsInt();
    }

    boolean isAdmin() {
        return "A".equals(account.get("user_role").getAsString());
    }
}
