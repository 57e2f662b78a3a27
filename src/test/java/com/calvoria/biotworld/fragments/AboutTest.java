/*
 * One test logs in and shows the About entry from the drawer, then waits for its privacy policy
 * button and checks the version text. It taps the button and checks the page that starts: its MODE
 * extra, its title, and that its web view loaded exactly the URL passed in the intent.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.AboutUsDesclActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.utility.MenuItems;
import com.calvoria.biotworld.server.BackendServer;

import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The drawer's About page shows the version and opens the privacy policy page. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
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
    public void opensThePrivacyPolicy() {
        NavigationActivity nav = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        nav.onDetailsLoaded(MenuItems.ABOUT);
        // Not asserted; if the button never appears, the lookups below fail instead.
        AppHost.runUntil(() -> nav.findViewById(R.id.rplPrivacyPolicy) != null, 5000);
        assertEquals("Version 1.0", ((TextView) nav.findViewById(R.id.tvVersion)).getText().toString());
        AppHost.tap((RippleView) nav.findViewById(R.id.rplPrivacyPolicy));
        AboutUsDesclActivity page = (AboutUsDesclActivity) AppHost.next(nav, 5000);
        // MODE must be P, and the title must match the privacy policy page.
        assertEquals("P", page.getIntent().getStringExtra("MODE"));
        assertEquals("Privacy Policy", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        // The loaded URL is compared with the intent's own URL extra, so the test does not fix the
        // address.
        assertEquals(page.getIntent().getStringExtra("URL"), Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
