/*
 * A single test creates the messaging service and hands it a new token before logging in, then
 * checks that the login stored that token on the admin's account. It then delivers a data message
 * and inspects the one notification posted: its title, and the intent saved behind its tap. The
 * test builds the splash activity with that intent and follows the started activities to the
 * notification list and then to the sanction screen, checking the id and type extras carried over
 * from the message.
 */
package com.calvoria.biotworld.firebase;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.activity.NotificationActivity;
import com.calvoria.biotworld.activity.SanctionGrantRejectActivity;
import com.calvoria.biotworld.activity.SplashActivity;
import com.calvoria.biotworld.server.BackendServer;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The push token goes out with the login; a push becomes a notification whose tap opens Splash, which routes it. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aLeavePushOpensTheSanctionScreen() {
        // create() runs the service's onCreate, so the service is set up before the token arrives.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The token arrives before login, so it must be kept until the login sends it.
        service.onNewToken("fcm-token-1");
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        assertEquals("fcm-token-1", server.table("accounts").get(0).get("device_token").getAsString());
        // app_id is sent as text and must arrive on the final intent as an integer extra, 501,
        // with type unchanged.
        service.onMessageReceived(new RemoteMessage.Builder("server@fcm.googleapis.com")
                .addData("title", "Leave applied").addData("body", "Ravi Kumar applied for leave")
                .addData("redirect", "1").addData("id", "7").addData("app_id", "501").addData("type", "leave").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted for one message.
        assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Leave applied", Shadows.shadowOf(shown).getContentTitle().toString());
        // getSavedIntent returns the intent stored in the notification's PendingIntent without
        // firing it.
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        // setup() runs the splash activity through create, start and resume, so it routes using
        // the tap's intent.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        Activity list = AppHost.next(splash, 5000);
        assertEquals(NotificationActivity.class, list.getClass());
        // The list activity starts the sanction screen itself; getNextStartedActivity reads that
        // request.
        Intent target = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(SanctionGrantRejectActivity.class.getName(), target.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the assertion.
        assertEquals(501, target.getIntExtra("notif_app_id", 0));
        assertEquals("leave", target.getStringExtra("notif_app_type"));
    }
}
