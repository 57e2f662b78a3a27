package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.calvoria.biotworld.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** I6: the version screen shows the app's version and sends the user to its store page. */
@RunWith(RobolectricTestRunner.class)
public class VersionInfoTest {
    @Test
    public void opensTheStorePage() {
        VersionInfoActivity info = Robolectric.buildActivity(VersionInfoActivity.class).setup().get();
        assertEquals("Current app version : 2.7", info.binding.tvSubTitle.getText().toString());
        AppHost.tap(info.binding.actionButton);
        Intent store = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.calvoria.biotworld", store.getDataString());
    }
}
