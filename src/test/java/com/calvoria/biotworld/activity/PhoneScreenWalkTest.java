/*
 * Walks the app by touch on a 360 by 740 dp phone with native graphics: splash, sign-in,
 * dashboard, drawer and the holidays page. On each screen, assertNothingCollapsed fails on shown
 * texts or controls with no size or running off the window sideways. assertReached checks that a
 * named control is shown, sized, inside the window and hit by a tap at its centre. tapTarget finds
 * the hit view by following the touch-target chain, and drawnUntil draws frames so the drawer's
 * slide advances.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.HolidayFragment;
import com.calvoria.biotworld.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch: each control the way uses
 * shows with a size, inside the window, and a tap at its centre reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenWalkTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The view a tap at the centre of the given one lands on, as the window dispatches it. */
    private static View tapTarget(View view) throws ReflectiveOperationException {
        // Dispatching from the root makes the probe go through the same hit testing and
        // interception as a real touch.
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        root.dispatchTouchEvent(down);
        // ViewGroup keeps its touch targets in the hidden field mFirstTouchTarget, whose node
        // holds the child that took the down event. Following the first node from the root
        // downward ends at the deepest view that accepted the touch.
        java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        first.setAccessible(true);
        View target = root;
        for (Object next; target instanceof ViewGroup && (next = first.get(target)) != null; ) {
            java.lang.reflect.Field child = next.getClass().getDeclaredField("child");
            child.setAccessible(true);
            target = (View) child.get(next);
        }
        // A cancel with the same event data ends the gesture, so the probe neither clicks the
        // control nor leaves it pressed.
        MotionEvent cancel = MotionEvent.obtain(down);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        root.dispatchTouchEvent(cancel);
        return target;
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        try {
            // Names views by their id's resource entry name. A view without an id makes the lookup
            // throw, and then toString is used instead.
            return view.getResources().getResourceEntryName(view.getId()) + text;
        } catch (android.content.res.Resources.NotFoundException e) {
            return view + text;
        }
    }

    /** Fails unless the control shows with a size inside its window and a tap at its centre reaches it. */
    private static void assertReached(View control) throws ReflectiveOperationException {
        String name = name(control);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        View root = control.getRootView();
        assertTrue(name + " is shown", control.isShown());
        assertTrue(name + " has a size", control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(name + " lies in the window", at[0] >= 0 && at[1] >= 0 && at[0] + control.getWidth() <= root.getWidth()
                && at[1] + control.getHeight() <= root.getHeight());
        View target = tapTarget(control);
        View reached = target;
        while (reached != null && reached != control) reached = reached.getParent() instanceof View ? (View) reached.getParent() : null;
        assertTrue(name + " is reached by a tap, not " + name(target), reached == control);
    }

    /** Fails on a shown text or control of the screen that has no size or lies beside the window. */
    private static void assertNothingCollapsed(View view, View root) {
        // Views that are gone or invisible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // Checks only views a user reads or touches: non-empty texts, views with click listeners,
        // edit fields and ripple wrappers.
        if (text || view.hasOnClickListeners() || view instanceof EditText || view instanceof RippleView) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String name = name(view);
            assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
            // Only the horizontal extent must fit, so a view may lie below the bottom of the
            // window.
            assertTrue(name + " lies across the window", at[0] >= 0 && at[0] + view.getWidth() <= root.getWidth());
        }
        // The walk does not descend into RecyclerViews, so their rows are not checked here.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView))
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertNothingCollapsed(((ViewGroup) view).getChildAt(i), root);
    }

    /** Runs the app, the window drawing its frames (the drawer slides as it draws), until the condition holds. */
    private static boolean drawnUntil(View screen, java.util.function.BooleanSupplier condition) {
        // Draws into an offscreen bitmap the size of the window on every poll, which runs the
        // view's drawing code and lets the drawer's slide progress.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        boolean held = AppHost.runUntil(() -> {
            screen.draw(frame);
            return condition.getAsBoolean();
        }, 10000);
        // One more frame, as the window draws after a slide settles.
        screen.draw(frame);
        return held;
    }

    @Test
    public void signInDrawerAndAPageAreShownAndTouchable() throws Exception {
        Activity login = AppHost.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), 8000);
        assertEquals(LoginActivity.class, login.getClass());
        View form = login.getWindow().getDecorView();
        assertTrue("the sign-in screen is laid out", AppHost.runUntil(() -> form.getWidth() > 0, 5000));
        assertNothingCollapsed(form, form);
        // Each control on the sign-in path must be shown, sized and reachable by a tap before the
        // form is filled in.
        for (int id : new int[] {R.id.etEmail, R.id.etPassword, R.id.rplLogin, R.id.rplForgot, R.id.rplSignUp}) assertReached(login.findViewById(id));
        ((EditText) login.findViewById(R.id.etEmail)).setText("admin@biotworld.test");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Admin@123");
        AppHost.tap((RippleView) login.findViewById(R.id.rplLogin));

        NavigationActivity home = (NavigationActivity) AppHost.next(login, 15000);
        assertTrue("the dashboard loads", AppHost.runUntil(() -> home.findViewById(R.id.rvHolidays).isShown(), 10000));
        View screen = home.getWindow().getDecorView();
        assertNothingCollapsed(screen, screen);
        // Once the dashboard's holidays list is shown, the dashboard controls get the same check.
        for (int id : new int[] {R.id.spinner, R.id.rplEmployees, R.id.rplArrival, R.id.cellAbsent, R.id.cellWeekoff}) assertReached(home.findViewById(id));
        View drawerButton = null;
        // The toolbar's navigation button is found as an ImageButton child of the toolbar; if
        // there are several, the last one is kept.
        for (int i = 0; i < home.binding.appBarMain.toolbar.getChildCount(); i++)
            if (home.binding.appBarMain.toolbar.getChildAt(i) instanceof android.widget.ImageButton) drawerButton = home.binding.appBarMain.toolbar.getChildAt(i);
        assertReached(drawerButton);
        drawerButton.performClick();
        assertTrue("the drawer opens", drawnUntil(screen, () -> home.binding.drawerLayout.isDrawerOpen(GravityCompat.START)
                && home.binding.navigationRecyclerView.getChildCount() > 0));
        RecyclerView drawer = home.binding.navigationRecyclerView;
        View holidays = null;
        // Rows cut off by the bottom edge of the list are searched for Holidays but not
        // tap-checked, since they cannot lie fully inside the window.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i).findViewById(R.id.loMenu);
            if (drawer.getChildAt(i).getBottom() <= drawer.getHeight()) assertReached(row);
            if (((TextView) row.findViewById(R.id.tvMenuName)).getText().toString().equals("Holidays")) holidays = row;
        }
        // holidays stays null, and this call throws, if no bound row reads Holidays.
        holidays.performClick();
        // Frames keep being drawn until the holidays page fills the content frame and the drawer
        // is no longer visible, so later checks see a settled layout.
        assertTrue("the holidays show", drawnUntil(screen, () -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HolidayFragment
                && !home.binding.drawerLayout.isDrawerVisible(GravityCompat.START)));
        assertTrue("the holidays list", AppHost.runUntil(() -> ((RecyclerView) home.findViewById(R.id.content_frame).findViewById(R.id.rv)).getChildCount() > 0, 10000));
        assertNothingCollapsed(screen, screen);
        // The add action of the holidays page must also be reachable by a tap.
        assertReached(home.findViewById(R.id.action_holiday_add));
    }
}
