package com.calvoria.biotworld.receiver;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

/**
 * Reads an OTP SMS through the SMS User Consent API. startSmsRetriever arms it for the screen
 * waiting for a code. When the SMS arrives, this receiver (declared in the manifest for
 * SMS_RETRIEVED) starts the consent prompt from that screen under request code 5645, and the
 * screen reads the message from EXTRA_SMS_MESSAGE in onActivityResult. When no SMS comes within
 * the API's five minutes, nothing is shown and the code is typed by hand.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    public static final int SMS_CONSENT_REQUEST = 5645;

    /** The screen that last asked for a code; only that one gets the prompt. */
    private static WeakReference<Activity> waitingActivity;

    public static void startSmsRetriever(Activity activity) {
        waitingActivity = new WeakReference<>(activity);
        // Any sender: the OTP comes from the company's SMS gateway, whose number is not fixed.
        SmsRetriever.getClient(activity).startSmsUserConsent(null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
        Activity activity = waitingActivity == null ? null : waitingActivity.get();
        if (consentIntent == null || activity == null || activity.isFinishing()) {
            return;
        }
        try {
            activity.startActivityForResult(consentIntent, SMS_CONSENT_REQUEST);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
