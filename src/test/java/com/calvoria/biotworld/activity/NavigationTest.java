/*
 * Tests the drawer home against a local backend started and stopped around each test. The admin
 * sees every module in the drawer and a name in the header. An employee, once the admin has
 * switched ESS on under a premium plan, sees only the entries of their rights. An expired plan
 * sends the admin to the plans screen with a toast. A late arrival filed by the employee gives the
 * admin's notification bell a badge.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.LayerDrawable;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.badge.BadgeDrawable;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.model.response.LateEarlyResponse;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The drawer home, its menu built from the user's rights, its header and notification badge. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The top-level entries the drawer shows, scrolled through from first to last. */
    private static List<String> drawer(NavigationActivity home) {
        // Each position is scrolled to and waited for, because a RecyclerView only binds rows in
        // or near view. Reading the current children alone would miss entries lower down.
        RecyclerView list = home.binding.navigationRecyclerView;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            int position = i;
            // The lambda needs an effectively final copy of the loop index.
            AppHost.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvMenuName)).getText().toString().trim());
        }
        return titles;
    }

    /** Opens an entry of a drawer group as a user does: the group's row clicked open, then the entry's row; returns the page shown. */
    public static <T extends Fragment> T open(NavigationActivity home, MenuItem2 group, String entry, Class<T> type) {
        RecyclerView list = home.binding.navigationRecyclerView;
        Fragment[] shown = new Fragment[1];
        // Each poll repeats the whole click sequence. It finds the group's position in menuItems,
        // scrolls there and, if the row is bound, tries clicking the entry text. Only when that
        // fails and the group is collapsed does it click the group title to expand it. The poll
        // ends once the content frame holds a fragment of the requested type.
        assertTrue(entry, AppHost.runUntil(() -> {
            int at = 0;
            while (home.menuItems.get(at).getId() != group.getId()) at++;
            list.scrollToPosition(at);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(at);
            if (row != null && !AppHost.clickText(row.itemView, entry) && !home.menuItems.get(at).isExpanded())
                AppHost.clickText(row.itemView, group.getTitle());
            // The one-element array lets the lambda pass the found fragment out to the return
            // below.
            return type.isInstance(shown[0] = home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        }, 10000));
        return type.cast(shown[0]);
    }

    @Test
    public void adminSeesEveryModuleAndItsNameInTheHeader() {
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        // The expected list names Applications twice, because two drawer rows carry that title.
        assertEquals(Arrays.asList("Dashboard", "Device Management", "Policies", "Employees", "User Tracking", "Holidays", "Attendance",
                "Applications", "Sanction", "Leave", "Applications", "Users", "Reports", "About", "Help", "Logout"), drawer(home));
        assertEquals("Asha Rao", home.binding.navHeader.nameText.getText().toString());
    }

    @Test
    public void userSeesOnlyTheModulesOfItsRights() throws Exception {
        // Users of the app besides the admin (ESS) come with a premium plan, switched on in the admin's settings.
        server.setPaidPlan(1, "com.calvoria.biotworld.premium", "2099-12-31");
        NavigationActivity admin = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        JSONObject ess = new JSONObject().put("int_ess", 1).put("int_geo", 0);
        // Switches ESS on and geo off for company 1 through the API. This must happen before the
        // employee logs in.
        AppHost.request(r -> ApiClient.updateEssSettings(admin, 1, ess, r));

        NavigationActivity home = (NavigationActivity) AppHost.logIn("employee@biotworld.test", "Employee@123");
        assertEquals(Arrays.asList("Dashboard", "Holidays", "Attendance", "Applications", "Leave", "Applications", "About", "Help", "Logout"), drawer(home));
        assertEquals("Ravi Kumar", home.binding.navHeader.nameText.getText().toString());
    }

    @Test
    public void expiredPlanSendsTheAdminToThePlans() {
        server.setPaidPlan(1, "com.calvoria.biotworld.basic", "2020-01-31");
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        // With the expired plan, the admin's home starts the plans screen instead of keeping the
        // dashboard.
        assertEquals(SubscriptionPlansActivity.class, AppHost.next(home, 10000).getClass());
        assertEquals("Your subscription has been expired", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dashboardBadgeCountsUnreadNotifications() {
        // Under the employee's login, a late arrival of 30 minutes is filed for today; this is
        // what gives the admin one unread notification.
        PunchOnlyActivity employee = (PunchOnlyActivity) AppHost.logIn("employee@biotworld.test", "Employee@123");
        LateEarlyResponse.LateEarly late = new LateEarlyResponse.LateEarly();
        late.setEmpId(21);
        late.setAttendanceDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        late.setHours("00:30:00");
        late.setReason("Traffic");
        late.setType("L");
        AppHost.request(r -> ApiClient.saveLateEarly(employee, 18, late, r));

        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        // Both the count and the options menu arrive after login, so both are polled, and the bell
        // is read only once the menu exists.
        assertTrue(AppHost.runUntil(() -> home.notificationCount == 1 && home.optionsMenu != null, 10000));
        MenuItem bell = home.optionsMenu.findItem(R.id.menu_notification);
        assertTrue(bell.isVisible());
        // The badge is checked by its type among the bell icon's layers, not by the number it
        // shows.
        assertTrue(((LayerDrawable) bell.getIcon()).findDrawableByLayerId(R.id.ic_badge) instanceof BadgeDrawable);
    }
}
