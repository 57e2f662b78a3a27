/*
 * Walks the help screens from the drawer: topic list, nested topic, answer. From the answer it
 * answers No, types feedback and submits. It expects one issue row with the feedback text and
 * topic ids, and it checks that the free plan hides the chat action. openTopic and chatItem are
 * package-level helpers that ChatTest also uses.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.HelpActivity;
import com.calvoria.biotworld.activity.HelpAnswerActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.utility.MenuItems;
import com.calvoria.biotworld.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help topics, a nested topic's answer, and an issue raised from it. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the topic row showing the text, once the list shows it. */
    static void openTopic(Activity screen, String question) {
        // Waits for the list to exist and to have at least one row laid out.
        assertTrue(AppHost.runUntil(() -> screen.findViewById(R.id.rv) != null
                && ((RecyclerView) screen.findViewById(R.id.rv)).getChildCount() > 0, 10000));
        RecyclerView list = screen.findViewById(R.id.rv);
        // Only attached children are scanned, so the topic must be among the rows on screen, or an
        // AssertionError names it.
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString().equals(question)) {
                AppHost.tap((RippleView) list.getChildAt(i).findViewById(R.id.rpl));
                return;
            }
        throw new AssertionError(question + " is not shown");
    }

    /** The chat action of the screen's toolbar menu. */
    static android.view.MenuItem chatItem(Activity screen) {
        // Depth-first search of the decor view, so the first Toolbar in child order is used.
        Toolbar toolbar = find(screen.getWindow().getDecorView());
        // The result of the wait is ignored. If the item never appears, null is returned and the
        // caller's check fails on it.
        AppHost.runUntil(() -> toolbar.getMenu().findItem(R.id.action_chat) != null, 5000);
        // The item is returned whether visible or not, so callers can assert either state.
        return toolbar.getMenu().findItem(R.id.action_chat);
    }

    private static Toolbar find(View view) {
        if (view instanceof Toolbar) return (Toolbar) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void raisesAnIssueFromAnAnswer() {
        NavigationActivity nav = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        nav.onDetailsLoaded(MenuItems.HELP);
        openTopic(nav, "Devices");
        HelpActivity devices = (HelpActivity) AppHost.next(nav, 5000);
        openTopic(devices, "How do I add a device?");
        HelpAnswerActivity answer = (HelpAnswerActivity) AppHost.next(devices, 5000);
        assertTrue(AppHost.describe(answer).contains("pair the device over Bluetooth"));
        // Free plan: no support chat in the help menu.
        assertFalse(chatItem(nav).isVisible());

        // No opens the feedback field. Submitting finishes the screen once the issue has been
        // raised.
        AppHost.tap((RippleView) answer.findViewById(R.id.rplNo));
        ((TextView) answer.findViewById(R.id.etFeedback)).setText("The device is not found");
        AppHost.tap((RippleView) answer.findViewById(R.id.rplSubmit));
        assertTrue(AppHost.runUntil(answer::isFinishing, 10000));
        // The first issue row is the one just raised. It records the typed text and the main and
        // sub topic ids of the help path opened above.
        JsonObject issue = server.table("issues").get(0);
        assertEquals("The device is not found", issue.get("str_issue").getAsString());
        assertEquals(70, issue.get("int_main_topic_id").getAsInt());
        assertEquals(71, issue.get("int_sub_topic_id").getAsInt());
    }
}
