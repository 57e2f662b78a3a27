/*
 * Drives the ESS tour against a local backend that is started before each test and stopped after
 * it. A premium plan is set and the admin logs in. The settings row then opens the tour, and the
 * button on the page at index 3 asks to activate USS. Confirming must set the company's int_ess
 * column to 1 on the server and show a dialog carrying the activation text.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** On a premium plan the ESS row of the settings opens the tour, whose last page activates USS. */
@RunWith(RobolectricTestRunner.class)
public class EssTourTest {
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
     * Searches a view tree depth first for a TextView whose text equals the given string exactly.
     * It is used on a dialog's decor view, where the test has no binding to reach the label
     * directly.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void activatesUssFromTheLastPage() {
        server.setPaidPlan(1, "com.calvoria.biotworld.premium", "2099-12-31 23:59:00");
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        ProfileSettingsActivity settings = Robolectric.buildActivity(ProfileSettingsActivity.class).setup().get();
        AppHost.tap(settings.binding.rippleEss);
        Activity next = AppHost.next(settings, 5000);
        assertEquals(EssTourActivity.class, next.getClass());
        EssTourActivity tour = (EssTourActivity) next;
        // The action button is hidden on the first page, and paging straight to index 3 must
        // reveal it.
        assertEquals(View.GONE, tour.binding.rippleButton.getVisibility());

        tour.binding.pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, tour.binding.rippleButton.getVisibility());
        AppHost.tap(tour.binding.rippleButton);
        AppHost.alertWith("activate USS now?", 5000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The update reaches the server asynchronously, so the first companies row is polled for
        // up to ten seconds rather than read once.
        assertTrue(AppHost.runUntil(() -> server.table("companies").get(0).get("int_ess").getAsInt() == 1, 10000));
        // The success dialog is found as the latest dialog shown and matched by its text, since
        // the test holds no reference to it.
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "USS Activated"), 5000));
    }
}
