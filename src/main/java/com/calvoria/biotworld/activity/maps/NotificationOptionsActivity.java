/*
 * Shows a small options panel for a reminder notification; the caller extra selects the title and
 * action label. Snooze opens SnoozeActivity (request 12) and the start/end option opens
 * StartEndActivity (request 13), each with this intent's extras. An OK result from either cancels
 * the notification with NOTIFICATION_ID and closes the panel. Do-not-disturb forwards the same
 * extras to ActionReceiver as a broadcast and closes at once.
 */
package com.calvoria.biotworld.activity.maps;

import android.app.ActionBar;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.receiver.ActionReceiver;
import com.calvoria.biotworld.utility.AppUtils;

public class NotificationOptionsActivity extends Activity {

    RippleView snoozeRipple, dndRipple, endRipple;
    Context       context;
    NotificationManager notificationManager;

    LinearLayout cancelLayout;

    TextView titleText, startEndText;
    String   caller   = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // returned from StartEndActivity
            if (requestCode == 13 && resultCode == RESULT_OK) {
                AppUtils.cancelNotification(context, getIntent().getExtras().getInt("NOTIFICATION_ID"));
                finish();
            }

            // returned from SnoozeActivity
            if (requestCode == 12 && resultCode == RESULT_OK) {
                AppUtils.cancelNotification(context, getIntent().getExtras().getInt("NOTIFICATION_ID"));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Removes the transition animation whenever the panel pauses.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_options);
        // Full width, content height and a transparent background make the activity look like a
        // floating dialog.
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        context = this;
        dndRipple = findViewById(R.id.rplDND);
        snoozeRipple = findViewById(R.id.rplSnooze);
        endRipple = findViewById(R.id.rplEnd);

        titleText = findViewById(R.id.tvTitle);
        startEndText = findViewById(R.id.tvStartEnd);

        cancelLayout = findViewById(R.id.loCancel);

        notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        // The extras bundle and the caller extra must be present; a switch on a null String throws
        // NullPointerException.
        caller = getIntent().getExtras().getString("caller");
        switch (caller) {
            case "CALLER_NOTIF_START_DAY":
                titleText.setText("Start Day");
                startEndText.setText("Start Now");
                break;
            case "CALLER_NOTIF_END_DAY":
                titleText.setText("End Day");
                startEndText.setText("End Now");
                break;
            case "CALLER_NOTIF_END_MEETING":
                titleText.setText("End Meeting");
                startEndText.setText("End Now");
                break;
            // For an unknown caller only the title changes; startEndText keeps its layout text.
            default:
                titleText.setText("Reminder");
                break;
        }
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        dndRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // All extras are forwarded so the receiver gets the same notification data the
                // panel received.
                Intent intent = new Intent(NotificationOptionsActivity.this, ActionReceiver.class);
                intent.putExtras(getIntent().getExtras());
                sendBroadcast(intent);
                finish();
            }
        });
        snoozeRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(NotificationOptionsActivity.this, SnoozeActivity.class);
                intent.putExtras(getIntent().getExtras());
                // The result returns to onActivityResult under request code 12.
                startActivityForResult(intent, 12);
            }
        });
        endRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(NotificationOptionsActivity.this, StartEndActivity.class);
                intent.putExtras(getIntent().getExtras());
                // The result returns to onActivityResult under request code 13.
                startActivityForResult(intent, 13);
            }
        });
    }


}
