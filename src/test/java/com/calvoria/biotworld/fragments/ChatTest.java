/*
 * Checks the premium support chat end to end. An intercept handler on the server's embedded MQTT
 * broker records every subscription and publish, and paho's MqttService is bound by hand so the
 * app's MQTT client can connect. The test then opens the chat from Help and waits for the
 * subscription to user/1 and the history. It publishes from the broker as support, types a reply,
 * and expects the reply on the broker and as the second row of the server's chat table.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.ChatActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.gson.JsonObject;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A premium admin opens the support chat from Help; it shows the history, connects over SSL to
 * the chat's MQTT broker (moquette on 127.0.0.1, its certificate signed by the CA the app trusts),
 * shows what support sends, and sends what the admin types over MQTT and to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private BackendServer server;
    /**
     * Copy-on-write lists, because the broker adds to them from its own threads while the test
     * thread reads them inside polling conditions.
     */
    private final List<String> subscribed = new CopyOnWriteArrayList<>();
    private final List<String> published = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        server = AppHost.startServer();
        server.broker.addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "chat-test";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                subscribed.add(message.getTopicFilter());
            }

            @Override
            public void onPublish(InterceptPublishMessage message) {
                // Stored as "topic payload", so one string check can match both the topic prefix
                // and the message text.
                published.add(message.getTopicName() + " " + message.getPayload().toString(StandardCharsets.UTF_8));
            }
        });
        // Robolectric binds no service by itself: MqttAndroidClient gets paho's MqttService as Android would.
        MqttService mqtt = Robolectric.buildService(MqttService.class).create().get();
        // Hands the bound service's binder to Robolectric, so bindService for MqttService's
        // component receives it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MqttService.class), mqtt.onBind(new Intent()));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void chatsWithSupportOverMqtt() {
        // A paid plan for company 1 makes the chat action visible; HelpTest shows it hidden on the
        // free plan.
        server.setPaidPlan(1, "com.calvoria.biotworld.premium", "2099-12-31 23:59:00");
        JsonObject earlier = new JsonObject();
        earlier.addProperty("company_id", 1);
        earlier.addProperty("who", "A");
        earlier.addProperty("message", "Welcome to support");
        earlier.addProperty("time", "2026-01-05 10:00:00");
        server.insert("chat", earlier);
        NavigationActivity nav = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        nav.onDetailsLoaded(MenuItems.HELP);
        android.view.MenuItem chat = HelpTest.chatItem(nav);
        assertTrue(chat.isVisible());
        nav.onOptionsItemSelected(chat);
        Activity screen = AppHost.next(nav, 5000);
        assertEquals(ChatActivity.class, screen.getClass());
        // Both must hold: the client has subscribed to the company's topic, and the seeded history
        // message is on screen.
        assertTrue(AppHost.runUntil(() -> subscribed.contains("user/1") && AppHost.describe(screen).contains("Welcome to support"), 20000));

        // Published by the broker itself as client "support" at QoS 1, not retained, with a JSON
        // payload carrying the message field.
        server.broker.internalPublish(MqttMessageBuilders.publish().topicName("user/1").qos(MqttQoS.AT_LEAST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer("{\"message\":\"Hello from support\"}", StandardCharsets.UTF_8)).build(), "support");
        assertTrue(AppHost.runUntil(() -> AppHost.describe(screen).contains("Hello from support"), 10000));

        // The casts assume message_input's first child is the text field and its second is the
        // send button.
        ViewGroup input = screen.findViewById(R.id.message_input);
        ((EditText) input.getChildAt(0)).setText("My device is offline");
        input.getChildAt(1).performClick();
        // A topic of "admin" and a chat table grown from one row to two show that the reply went
        // out over MQTT and was also stored on the server.
        assertTrue(AppHost.runUntil(() -> published.stream().anyMatch(p -> p.startsWith("admin ") && p.contains("My device is offline"))
                && server.table("chat").size() == 2, 10000));
        assertEquals("My device is offline", server.table("chat").get(1).get("message").getAsString());
        assertTrue(AppHost.describe(screen).contains("My device is offline"));
    }
}
