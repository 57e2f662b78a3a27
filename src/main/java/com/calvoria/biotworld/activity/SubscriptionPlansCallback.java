package com.calvoria.biotworld.activity;

import c.b.a.u;

import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;

/**
 * Sends successful responses to SubscriptionPlansActivity.handleResponse and leaves failures and
 * errors to the shared ApiCallbacks defaults.
 */
public final class SubscriptionPlansCallback implements ApiCallback {
    public final SubscriptionPlansActivity activity_bindPageEvents;

    @Override
    public void onFailure(int requestCode, String message) {
        ApiCallbacks.defaultFailure(this, requestCode, message);
    }

    public SubscriptionPlansCallback(SubscriptionPlansActivity subscriptionPlansActivity) {
        this.activity_bindPageEvents = subscriptionPlansActivity;
    }

    @Override
    public final void onResponse(int requestCode, String response) {
        // requestCode is passed through unchanged so the activity can tell which request answered.
        this.activity_bindPageEvents.handleResponse(requestCode, response);
    }

    @Override
    public void onError(int requestCode, u error) {
        ApiCallbacks.defaultError(this, requestCode, error);
    }
}
