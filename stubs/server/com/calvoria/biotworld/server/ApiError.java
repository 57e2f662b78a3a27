package com.calvoria.biotworld.server;

import com.google.gson.JsonObject;

/** A refused request: answered with this HTTP status and the envelope's status_code and message. */
class ApiError extends RuntimeException {
    final int httpStatus;
    /** More top-level keys of the answer (e.g. the OTP timeout of a 510). */
    final JsonObject extra = new JsonObject();

    ApiError(int httpStatus, String message) {
        super(message);
        this.httpStatus = httpStatus;
    }

    /** The answer of a request the app's callers handle as a failure: HTTP 400, its status_code and message. */
    static ApiError refused(String message) {
        return new ApiError(400, message);
    }
}
