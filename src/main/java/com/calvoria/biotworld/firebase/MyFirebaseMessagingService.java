package com.calvoria.biotworld.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.SplashActivity;
import com.calvoria.biotworld.device.ui.DeviceOperationsFragment;
import com.calvoria.biotworld.dialog.StringListener;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.Map;

/**
 * Receives the server's pushes. A push whose data carries "cid" is a live report from a device
 * (door open state, or user, finger and transaction counts) and goes to the screens listening for
 * it, without a notification. Any other push is shown as a notification that opens SplashActivity
 * with the push's data ("redirect", "id", "app_id", "type") as extras, which routes it; redirect 5
 * or 7 also tells an open device operations page that a device job has finished, and redirect 9
 * (chat) is not shown while the chat is open. The token is kept under FIREBASE_TOKEN, which login
 * sends as device_token.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    static final String NOTIFICATION_CHANNEL_ID = "my_channel_01";

    /** Set by NavigationActivity so a push can refresh its notification count. */
    public static NavigationActivity navigationActivity;
    /** True while ChatFragment is showing. */
    public static boolean isChatOpen;

    /** The device operations page while it is resumed, null otherwise. */
    static DeviceOperationsFragment statusListener;
    /** The admin dashboard, for door open and close reports. */
    static StringListener doorListener;

    public static void setStatusListener(DeviceOperationsFragment listener) {
        statusListener = listener;
    }

    public static void registerListener(StringListener listener) {
        doorListener = listener;
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        AppConfig.putString("FIREBASE_TOKEN", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();

        if (data.containsKey("cid")) {
            String report = new JSONObject(data).toString();
            StringListener door = doorListener;
            if (door != null)
                door.onStringReceived(report);
            DeviceOperationsFragment operations = statusListener;
            if (operations != null)
                operations.onStringReceived(report);
            return;
        }

        String title = data.get("title");
        String body = data.get("body");
        if (remoteMessage.getNotification() != null) {
            if (title == null)
                title = remoteMessage.getNotification().getTitle();
            if (body == null)
                body = remoteMessage.getNotification().getBody();
        }
        String redirect = data.get("redirect");

        DeviceOperationsFragment operations = statusListener;
        if (("5".equals(redirect) || "7".equals(redirect)) && operations != null)
            operations.onProcessDone(body);

        final NavigationActivity navigation = navigationActivity;
        if (navigation != null && !navigation.isFinishing()) {
            navigation.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    navigation.loadNotificationCount();
                }
            });
        }

        if ("9".equals(redirect) && isChatOpen)
            return;
        showNotification(title, body, data);
    }

    private void showNotification(String title, String body, Map<String, String> data) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "my_channel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet())
            extras.putString(entry.getKey(), entry.getValue());
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(extras);
        // Each push gets its own request code, so an older notification keeps its own extras.
        int notificationId = (int) (System.currentTimeMillis() & 0x7FFFFFFF);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title == null ? getString(R.string.app_name) : title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        notificationManager.notify(notificationId, builder.build());
    }
}
