/*
 * Checks the FAQ reached from the subscription plans screen. After the admin logs in against a
 * local backend, tapping the FAQ row opens the FAQ screen, and its list fills with three topics.
 * The third topic's answer starts hidden. A tap on that row expands it in place and shows the
 * answer text.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The plans screen's FAQ lists the top topics and opens an answer in place. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {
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
    public void expandsAnAnswer() {
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        SubscriptionPlansActivity plans = Robolectric.buildActivity(SubscriptionPlansActivity.class).setup().get();
        AppHost.tap((RippleView) plans.findViewById(R.id.rplFaq));
        FaqActivity faq = (FaqActivity) AppHost.next(plans, 5000);
        RecyclerView list = faq.findViewById(R.id.rv);
        // The list loads from the server asynchronously, so its row count is polled until it
        // reaches the three topics the test expects.
        assertTrue(AppHost.runUntil(() -> list.getChildCount() == 3, 10000));
        View row = list.getChildAt(2);
        assertEquals("Can I change my plan later?", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tvAnswer).getVisibility());
        AppHost.tap((RippleView) row.findViewById(R.id.rpl));
        // The row is looked up again inside the check, because the list may rebind or replace the
        // row's view after the tap.
        assertTrue(AppHost.runUntil(() -> list.getChildAt(2).findViewById(R.id.tvAnswer).getVisibility() == View.VISIBLE, 5000));
        assertTrue(((TextView) list.getChildAt(2).findViewById(R.id.tvAnswer)).getText().toString().startsWith("Yes, choose another plan"));
    }
}
