package com.calvoria.biotworld.network;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.LogDelegate;

import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * The shared handlers behind ApiCallback's defaults. Each gets the callback itself, through which it
 * reaches the screen's context for its alert.
 */
public final class ApiCallbacks {

    private ApiCallbacks() {
    }

    /**
     * A reply that carries the server's message instead of data (a 503 body, a failed status): the
     * progress goes and the message is shown.
     */
    public static void notifyServiceUnavailable(ApiCallback self, int requestType, String response) {
        AppUtils.dismissProgress();
        String message = response;
        try {
            message = new JSONObject(response).getString("message");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (message == null || message.trim().isEmpty()) {
            message = "Something went wrong, please try again later";
        }
        Context context = contextOf(self);
        if (context != null) {
            AppUtils.showAlert(context, message);
        }
    }

    /** The request failed: the progress goes and the usual alert is shown. */
    public static void handleException(ApiCallback self, int requestType, VolleyError error) {
        AppUtils.dismissProgress();
        Context context = contextOf(self);
        if (context != null) {
            AppUtils.showAlert(context, "Something went wrong, please try again later");
        }
    }

    /** A reply for a callback that only needs its outcome: a status other than 200 shows its message. */
    public static void onResponse(ApiCallback self, int requestType, String response) {
        AppUtils.dismissProgress();
        try {
            if (new JSONObject(response).getInt("status_code") != 200) {
                notifyServiceUnavailable(self, requestType, response);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** The context of the screen the callback belongs to; an anonymous callback reaches it through its enclosing instance. */
    private static Context contextOf(Object self) {
        if (self instanceof LogDelegate) return ((LogDelegate) self).context;
        if (self instanceof Context) return (Context) self;
        if (self instanceof Fragment) return ((Fragment) self).getContext();
        if (self instanceof View) return ((View) self).getContext();
        if (self == null) return null;
        for (Field field : self.getClass().getDeclaredFields()) {
            if (field.getName().startsWith("this$")) {
                try {
                    field.setAccessible(true);
                    return contextOf(field.get(self));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }
}
