/*
 * Lets the user pick a snooze duration for a start-of-day or end-of-day reminder, chosen by the
 * "caller" extra. The picker shows 10 first, then the last saved snooze time for that caller,
 * which defaults to 10. On submit it saves the chosen duration, clears the matching stored
 * notification date, cancels the current reminder and schedules a new alarm after that duration.
 * It then dismisses the notification whose id came in the extras. Cancel only closes the window.
 */
package com.calvoria.biotworld.activity.maps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDurationPicker;
import com.calvoria.biotworld.utility.AppUtils;

public class SnoozeActivity extends Activity {
    Context context;

    String caller = "";

    RippleView submitButton, cancelButton;

    MyDurationPicker durationPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snooze);

        // Keeps the window full width but only as tall as its contents, so it does not fill the
        // screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        context = this;

        durationPicker = (MyDurationPicker) findViewById(R.id.durationPicker);

        /*
         *	set default time
         * */
        durationPicker.setDuration(10);

        submitButton = (RippleView) findViewById(R.id.rplSubmit);
        cancelButton = (RippleView) findViewById(R.id.rplCancel);

        final Bundle extras = getIntent().getExtras();
        // The extras must hold a "caller" string. Null extras throw here, and a null caller throws
        // in the switch below because switching on a null String raises NullPointerException.
        caller = extras.getString("caller");

        // Any other caller keeps the preset of 10, and on submit it neither schedules nor
        // finishes. It only dismisses the notification, and the window stays open.
        switch (caller) {
            case "CALLER_NOTIF_START_DAY":
                durationPicker.setDuration(AppConfig.getInt("START_DAY_SNOOZE_TIME", 10));
                break;
            case "CALLER_NOTIF_END_DAY":
                durationPicker.setDuration(AppConfig.getInt("END_DAY_SNOOZE_TIME", 10));
                break;
        }


        cancelButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                finish();
            }
        });

        submitButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Each branch stores the picked value so it becomes next time's preset. It cancels
                // the existing reminder before scheduling the new alarm with the same duration.
                switch (caller) {
                    case "CALLER_NOTIF_START_DAY": {
                        AppConfig.putString("SD_NOTIF_DATE", "");
                        AppConfig.putInt("START_DAY_SNOOZE_TIME", durationPicker.getTimeValue());
                        AppUtils.cancelStartDayReminder(context);
                        AppUtils.scheduleStartDayAlarm(context, durationPicker.getTimeValue());

                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
                    case "CALLER_NOTIF_END_DAY": {
                        AppConfig.putString("ED_NOTIF_DATE", "");
                        AppConfig.putInt("END_DAY_SNOOZE_TIME", durationPicker.getTimeValue());
                        AppUtils.cancelEndDayReminder(context);
                        AppUtils.scheduleEndDayAlarm(context, durationPicker.getTimeValue());
                        // Only the end-of-day branch records the END_DAY_SNOOZED flag.
                        AppConfig.putBoolean("END_DAY_SNOOZED", true);

                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
                }

                // This still runs after finish(), because finish only requests closing. A missing
                // NOTIFICATION_ID extra reads as 0.
                try {
                    AppUtils.cancelNotification(context, extras.getInt("NOTIFICATION_ID"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Switches off the transition animation each time the activity pauses.
        overridePendingTransition(0, 0);

    }

}
