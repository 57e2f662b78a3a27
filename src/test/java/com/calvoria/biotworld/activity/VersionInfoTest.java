/*
 * Checks the update path: a FakeAppUpdateManager put in the static AppUtils.appUpdateManager
 * reports an available update, the splash screen leads to login, login to VersionInfoActivity, and
 * its action button starts a VIEW intent for the store page.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.utility.AppUtils;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** When the store has an update, the login screen opens the version screen, which sends the user to the store page. */
@RunWith(RobolectricTestRunner.class)
public class VersionInfoTest {
    @After
    public void realStore() {
        // The field is static and outlives the test, so it is cleared so later tests do not get
        // the fake.
        AppUtils.appUpdateManager = null;
    }

    @Test
    public void anUpdateOpensTheVersionScreenAndTheStorePage() {
        FakeAppUpdateManager store = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // setUpdateAvailable takes the version code the store offers.
        store.setUpdateAvailable(2);
        AppUtils.appUpdateManager = store;
        // AppHost.next waits for the activity the given one starts next; the cast fails the test
        // if it is another screen.
        LoginActivity login = (LoginActivity) AppHost.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
        VersionInfoActivity info = (VersionInfoActivity) AppHost.next(login, 5000);
        assertEquals("Current app version : 2.7", info.binding.tvSubTitle.getText().toString());
        AppHost.tap(info.binding.actionButton);
        Intent page = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("market://details?id=com.calvoria.biotworld", page.getDataString());
    }
}
