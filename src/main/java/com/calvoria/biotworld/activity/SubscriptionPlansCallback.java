/*
 * Lets SubscriptionPlansActivity receive ApiCallback results without implementing the interface
 * itself; the activity is fixed when the callback is constructed.
 */
package com.calvoria.biotworld.activity;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;

/**
 * Sends successful responses to SubscriptionPlansActivity.onApiResponse and leaves failures and
 * errors to the shared ApiCallbacks defaults.
 */
public final class SubscriptionPlansCallback implements ApiCallback {
    public final SubscriptionPlansActivity activity_bindPageEvents;

    @Override
    public void onServiceUnavailable(int requestCode, String message) {
        // Service-unavailable reports go to the shared helper with this callback as the source,
        // not to the activity.
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, message);
    }

    public SubscriptionPlansCallback(SubscriptionPlansActivity subscriptionPlansActivity) {
        this.activity_bindPageEvents = subscriptionPlansActivity;
    }

    @Override
    public final void onApiResponse(int requestCode, String response) {
        // The request code passes through unchanged, so the activity can tell which call the
        // response answers.
        this.activity_bindPageEvents.onApiResponse(requestCode, response);
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        ApiCallbacks.handleException(this, requestCode, error);
    }
}
