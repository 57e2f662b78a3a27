/*
 * Adapts ApiCallback for a given Context. Responses and errors are forwarded to ApiCallbacks with
 * this delegate as the callback, and service-unavailable messages become a notification in that
 * context.
 */
package com.calvoria.biotworld.utility;

import android.content.Context;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;

public final class LogDelegate implements ApiCallback {
    /**
     * The context the notification is shown in, held for as long as the delegate lives.
     */
    public final Context context;

    public LogDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        ApiCallbacks.onResponse(this, requestCode, response);
    }

    @Override
    public final void onServiceUnavailable(int title, String text) {
        AppUtils.showNotification(context, title, text);
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        ApiCallbacks.handleException(this, requestCode, error);
    }
}
