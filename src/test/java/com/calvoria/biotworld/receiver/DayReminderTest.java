/*
 * Follows the start-day reminder from alarm to snooze. An outdoor employee's login schedules an
 * AlarmStartDayReceiver alarm; its saved intent is delivered directly, and the recorded
 * AlarmStartDayNotificationService is run by hand to post notification 113. That notification's
 * content intent opens NotificationOptionsActivity. Snooze there starts SnoozeActivity for a
 * result, and the test feeds that result back. The notification must then be gone, with the alarm
 * set again about ten minutes ahead.
 */
package com.calvoria.biotworld.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.maps.NotificationOptionsActivity;
import com.calvoria.biotworld.activity.maps.SnoozeActivity;
import com.calvoria.biotworld.activity.maps.StartTaskTest;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.service.AlarmStartDayNotificationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

/** The start-day reminder: its alarm, the notification, and a snooze chosen from it. */
@RunWith(RobolectricTestRunner.class)
public class DayReminderTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * This returns the first scheduled alarm whose PendingIntent component names the given class,
     * or null if none matches; it is queried again after the snooze to read the new trigger time.
     */
    private static ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> receiver) {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : Shadows.shadowOf(alarms).getScheduledAlarms())
            if (receiver.getName().equals(Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) return alarm;
        return null;
    }

    @Test
    public void remindsToStartTheDayAndSnoozes() throws Exception {
        StartTaskTest.outdoorEmployee(server);
        // the dashboard set the reminder for the shift's start
        assertTrue(AppHost.runUntil(() -> alarmFor(AlarmStartDayReceiver.class) != null, 10000));
        Context app = RuntimeEnvironment.getApplication();
        // The alarm's saved intent is delivered at once, so the receiver runs now instead of at
        // the shift's start.
        AppHost.deliver(Shadows.shadowOf(alarmFor(AlarmStartDayReceiver.class).operation).getSavedIntent());

        Intent service = StartTaskTest.startedService(AlarmStartDayNotificationService.class);
        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and its start command is called here.
        Robolectric.buildService(AlarmStartDayNotificationService.class, service).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppHost.runUntil(() -> Shadows.shadowOf(notifications).getNotification(113) != null, 10000));
        Notification reminder = Shadows.shadowOf(notifications).getNotification(113);
        assertEquals("Start Day", Shadows.shadowOf(reminder).getContentTitle().toString());

        // The saved intents may hold several entries, and the options screen is built from the
        // last one.
        Intent[] opened = Shadows.shadowOf(reminder.contentIntent).getSavedIntents();
        NotificationOptionsActivity options = Robolectric.buildActivity(NotificationOptionsActivity.class, opened[opened.length - 1]).setup().get();
        assertEquals("Start Now", ((TextView) options.findViewById(R.id.tvStartEnd)).getText().toString());
        AppHost.tap(options.findViewById(R.id.rplSnooze));
        // Snooze is started for a result, so its intent comes from the shadow's record of
        // activities started for result.
        Intent snoozeIntent = Shadows.shadowOf(options).getNextStartedActivityForResult().intent;
        ActivityController<SnoozeActivity> snooze = Robolectric.buildActivity(SnoozeActivity.class, snoozeIntent).setup();
        // The time is read before submitting, so the new trigger time minus it is at least the
        // snooze length.
        long before = System.currentTimeMillis();
        AppHost.tap(snooze.get().findViewById(R.id.rplSubmit));
        assertTrue(snooze.get().isFinishing());
        // Robolectric does not pass a finishing activity's result back by itself, so RESULT_OK is
        // delivered to the options screen here.
        Shadows.shadowOf(options).receiveResult(snoozeIntent, Activity.RESULT_OK, null);

        assertTrue(options.isFinishing());
        assertNull(Shadows.shadowOf(notifications).getNotification(113));
        long inTen = alarmFor(AlarmStartDayReceiver.class).triggerAtTime - before;
        // The gap must be at least 10 but under 11 minutes: 600,500 ms passes, and 660,000 ms
        // fails. The message shows the actual gap.
        assertTrue(String.valueOf(inTen), inTen >= 10 * 60000L && inTen < 11 * 60000L);
    }
}
