/*
 * Hosts the app's main screen: a navigation drawer whose entries depend on the logged-in user's
 * rights, a content frame that gets one fragment per chosen entry, and toolbar items that change
 * with the current page. onCreate binds the layout and calls initViews, which reads the launch
 * extras into one-shot redirect flags, sends the header requests and builds the drawer, and the
 * first build shows the starting page through showDefaultFragment. Server replies come back to
 * onApiResponse or onError, keyed by the numbers passed to ApiClient (42 login info, 67 logout, 76
 * notification count, 86 update check), and they refresh the drawer, badges and flags. The static
 * currentDestination and previousDestination hold the page being shown, and onCreateOptionsMenu,
 * onBackPressed and showFragmentForItem all branch on them.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.view.ViewCompat;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.ble.BleManager;
import com.calvoria.biotworld.binding.DrawerBinding;
import com.calvoria.biotworld.custom.badge.BadgeDrawable;
import com.calvoria.biotworld.custom.badge.BadgeHelper;
import com.calvoria.biotworld.custom.menu.MenuAdapter;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.dialog.CustomDetailsListener;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.firebase.MyFirebaseMessagingService;
import com.calvoria.biotworld.fragments.AboutFragment;
import com.calvoria.biotworld.fragments.AdminDashboardFragment;
import com.calvoria.biotworld.fragments.AppliedLeaveListFragment;
import com.calvoria.biotworld.fragments.AttendanceFragment;
import com.calvoria.biotworld.fragments.DeviceFirmwareFragment;
import com.calvoria.biotworld.fragments.DeviceSettingsFragment;
import com.calvoria.biotworld.fragments.HelpFragment;
import com.calvoria.biotworld.fragments.HolidayFragment;
import com.calvoria.biotworld.fragments.LateEarlyFragment;
import com.calvoria.biotworld.fragments.LateEarlyListFragment;
import com.calvoria.biotworld.fragments.LeaveAdjustListFragment;
import com.calvoria.biotworld.fragments.LeaveBalanceFragment;
import com.calvoria.biotworld.fragments.LeaveListFragment;
import com.calvoria.biotworld.fragments.PolicyFragment2;
import com.calvoria.biotworld.fragments.ReportsFragment;
import com.calvoria.biotworld.fragments.SanctionFragment;
import com.calvoria.biotworld.fragments.TourListFragment;
import com.calvoria.biotworld.fragments.UserGeoPunchesFragment;
import com.calvoria.biotworld.fragments.UserListFragment;
import com.calvoria.biotworld.fragments.dashboard.DashboardFragment;
import com.calvoria.biotworld.device.ui.DeviceListFragment;
import com.calvoria.biotworld.device.ui.DeviceLogFragment;
import com.calvoria.biotworld.device.ui.DeviceMediaFragment;
import com.calvoria.biotworld.device.ui.DeviceOperationsFragment;
import com.calvoria.biotworld.device.ui.DeviceScheduleFragment;
import com.calvoria.biotworld.device.ui.DeviceSetupListFragment;
import com.calvoria.biotworld.employee.basicinfo.EmployeeListFragment;
import com.calvoria.biotworld.outdoor.OutdoorMapFragment;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.model.response.NotificationListResponse;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.MenuItems;

import java.util.ArrayList;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;
import org.json.JSONObject;

public class NavigationActivity extends AppCompatActivity implements CustomDetailsListener, PageEventListener, ApiCallback, org.altbeacon.beacon.startup.BootstrapNotifier, org.altbeacon.beacon.BeaconConsumer {
    /**
     * Id of the MenuItems entry whose page is showing, or -1 before the first page and after
     * logout. Being static, it outlives a single instance of this activity, so logout resets it
     * explicitly.
     */
    public static int currentDestination = -1;
    /**
     * The destination in force before the latest switch. showFragmentForItem compares it with
     * currentDestination to skip replacing a page with a copy of itself.
     */
    public static int previousDestination = -1;
    public static boolean isReloading;
    DrawerBinding binding;
    Context context;
    /**
     * Drawer tree shown by navigationAdapter. buildNavigationMenu replaces the whole list, and
     * refreshUpdateBadges edits its notify flags in place.
     */
    ArrayList<MenuItem2> menuItems = new ArrayList<>();
    /**
     * Set by the first back press on the dashboard and cleared by a Handler 2000 ms later. A
     * second press inside that window closes the app.
     */
    boolean backPressedOnce = false;
    /**
     * In this class the public flags below are read only by onCreateOptionsMenu, so after changing
     * them, call refreshOptionsMenu to make the toolbar show the right edit or cancel item.
     */
    public boolean isPolicyCancellable = false;
    public boolean hasPolicy = false;
    public boolean hasDeviceSetup = false;
    public boolean isDeviceSetupCancellable = false;
    /**
     * Unread notification count from the last successful 76 reply, or -1 before any reply. The
     * toolbar badge is always drawn from this field.
     */
    int notificationCount = -1;
    /**
     * The menu last handed to onCreateOptionsMenu, null until the framework first creates it.
     * buildNavigationMenu treats null as the first build and shows the starting page.
     */
    public Menu optionsMenu;
    public boolean isDeviceSetupDone = false;
    /**
     * Fragment created by the latest showFragmentForItem call. It stays null for LOGOUT, and that
     * is what skips the fragment transaction.
     */
    Fragment currentFragment;
    /**
     * Version text from a 86 reply that reported an update. The OPERATIONS page receives it as
     * LATEST_VERSION, and it stays empty until such a reply arrives.
     */
    String latestSoftVersion = "";

    /**
     * Set from the FROM_SIGNUP or FROM_OUTDOOR_ACTIVE extra. showDefaultFragment clears it and
     * opens EMPLOYEES once, passing the launch extras along.
     */
    boolean fromSignup;

    // track whether we've already shown these dialogs once
    boolean passwordChangeShown;
    boolean adminVerifyShown;

    /**
     * Created anew by every buildNavigationMenu call. The open* methods and showFragmentForItem
     * use it without a null check, so they need the first build to have run.
     */
    MenuAdapter navigationAdapter;

    /**
     * Obtained in initViews, bound the first time MY_DEVICES is opened on Android R or later, and
     * released in onDestroy.
     */
    private BeaconManager beaconManager;


    /**
     * Guard for handleExpiredSubscription. Only onPause or a completed expired-subscription path
     * resets it.
     */
    boolean isSubscriptionDialogShowing = false;
    /**
     * Makes showSubscriptionExpired act at most once for each instance of this activity.
     */
    boolean subscriptionExpiredShown = false;

    /**
     * Request code 101 comes back through onPositiveClicked, which sends the logout request.
     */
    public void confirmLogout()
    {
        AppUtils.showConfirmDialog(this,
                "Confirm logout",
                "Are you sure you want to logout from app?",
                "YES",
                "NO",
                this,
                101,
                true);
    }

    /**
     * Creates LayerDrawable with provided icon and badge count
     *
     * @param context Context
     * @param iconResId icon resource Id
     * @param count Badge Counter
     * @return LayerDrawable
     */
    private Drawable createBadgeDrawable(Context context, @DrawableRes int iconResId, int count) {
        // Loads ic_badge_drawable as a layer list and swaps in two layers: the ic_badge layer
        // becomes a BadgeDrawable holding count, and the ic_main_icon layer becomes iconResId
        // tinted with colorAccent. Any exception, such as a ClassCastException when the resource
        // is not a layer list, is printed and null is returned, and callers pass that null
        // straight to setNavigationIcon.
        try {
            LayerDrawable badgeDrawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.ic_badge_drawable);
            Drawable mainIcon = ContextCompat.getDrawable(context, iconResId);
            mainIcon.setTint(ContextCompat.getColor(context, R.color.colorAccent));

            BadgeDrawable badge = new BadgeDrawable(context);
            badge.setCount(count);

            // Drawables loaded from the same resource share their constant state. mutate gives
            // this copy its own state, so swapping layers here does not change other places that
            // use ic_badge_drawable.
            badgeDrawable.mutate();
            badgeDrawable.setDrawableByLayerId(R.id.ic_badge, badge);
            badgeDrawable.setDrawableByLayerId(R.id.ic_main_icon, mainIcon);

            return badgeDrawable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The badge shows the notificationCount field, so the 76 reply stores the count there before
     * calling this. onCreateOptionsMenu calls it right after taking the new bell icon, which lets
     * a rebuilt menu keep the last known count.
     */
    public void updateNotificationBadge(int count) {
        BadgeHelper.setBadgeCount(this, notificationIconDrawable, notificationCount);
    }

    /**
     * Sets an SRC_IN colour filter on the given drawable, so every opaque pixel takes color while
     * transparent pixels stay clear, and also tints a mutated wrapped copy that it returns.
     * onCreateOptionsMenu throws the return value away, so there the visible effect comes from the
     * filter set on each item's own icon.
     */
    public static Drawable tintDrawable(final Drawable drawable, final int color) {
        drawable.clearColorFilter();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        drawable.invalidateSelf();
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Opens the page for a drawer entry and returns true, or returns false when the id has no
     * branch or repeats the current page. Every page branch first shifts currentDestination into
     * previousDestination and then records the new id. LOGOUT only opens the confirm dialog and
     * leaves both destinations as they were. For OPERATIONS and EMPLOYEE_LOCATION the caller's
     * arguments bundle is replaced by one built here.
     */
    private boolean showFragmentForItem(MenuItem2 menuItem2, Bundle arguments) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // Cleared first so that a branch which creates no fragment, LOGOUT, skips the transaction
        // and the title change below.
        currentFragment = null;

        Spannable[] sp = {null
        };
        // For LOGOUT, the call on ViewCompat is skipped so the app bar is left as it was while only the
        // confirm dialog opens. DEVICE_LOGS, EMPLOYEE_LOCATION, GEO_PUNCHES and ATTENDANCE repeat
        // the call with 0.0F, which overrides this 8.0F.
        if (menuItem2.getId() != MenuItems.LOGOUT.getId()) {
            ViewCompat.setElevation(binding.appBarMain.appBarLayout, 8.0F);
        }
        // The toolbar title is the entry's title trimmed, which removes the five-space indent that
        // buildNavigationMenu puts in front of child titles.
        sp[0] = new SpannableString(menuItem2.getTitle().trim());

        // DASHBOARD
        if (menuItem2.getId() == MenuItems.DASHBOARD.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            // Role string "A" selects AdminDashboardFragment, and every other role gets
            // DashboardFragment.
            if (AppUtils.getLoginInfo().getUserRole().equals("A"))
                currentFragment = new AdminDashboardFragment();
            else
                currentFragment = new DashboardFragment();
        }

        // DEVICE
        else if (menuItem2.getId() == MenuItems.MY_DEVICES.getId()) {
            // Beacon monitoring starts only on API 30 (Android R) and later. The notifier is
            // removed before it is added, so opening MY_DEVICES again does not register this
            // activity twice. A RemoteException is printed, and the device list opens anyway.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                beaconManager.bind(this);
                BeaconManager.setDebug(true);
                beaconManager.removeMonitorNotifier(this);
                beaconManager.addMonitorNotifier(this);
                try {
                    // The wildcard region has no identifiers set, so it matches any beacon. The
                    // region callbacks below have empty bodies.
                    beaconManager.startMonitoringBeaconsInRegion(wildcardBeaconRegion);
                } catch (android.os.RemoteException e) {
                    e.printStackTrace();
                }
            }
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new DeviceListFragment();
        }
        // FIRMWARE
        else if (menuItem2.getId() == MenuItems.FIRMWARE.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new DeviceFirmwareFragment();
        }
        // SETTINGS
        else if (menuItem2.getId() == MenuItems.SETTINGS.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new DeviceSettingsFragment();
        }
        // DEVICE SETUP
        else if (menuItem2.getId() == MenuItems.DEVICE_SETUP.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new DeviceSetupListFragment();
        }
        // MEDIA
        else if (menuItem2.getId() == MenuItems.MEDIA.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new DeviceMediaFragment();
        }
        // SCHEDULE
        else if (menuItem2.getId() == MenuItems.SCHEDULES.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new DeviceScheduleFragment();
        }
        // OPERATIONS
        else if (menuItem2.getId() == MenuItems.OPERATIONS.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new DeviceOperationsFragment();
            // Any bundle from the caller is dropped here. The fragment gets latestSoftVersion,
            // which is an empty string unless an 86 reply has reported an update.
            arguments = new Bundle();
            arguments.putString("LATEST_VERSION", latestSoftVersion);
        }
        // DEVICE LOGS
        else if (menuItem2.getId() == MenuItems.DEVICE_LOGS.getId()) {
            // DEVICE_LOGS keeps the caller's bundle. openDeviceLogs uses it to pass the device
            // serial under the key DEVICE.
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new DeviceLogFragment();
            ViewCompat.setElevation(binding.appBarMain.appBarLayout, 0.0F);
        }
        // EMPLOYEES
        else if (menuItem2.getId() == MenuItems.EMPLOYEES.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new EmployeeListFragment();
        } else if (menuItem2.getId() == MenuItems.HOLIDAYS.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new HolidayFragment();
        }
        // EMPLOYEE LOCATION
        else if (menuItem2.getId() == MenuItems.EMPLOYEE_LOCATION.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new OutdoorMapFragment();
            // Builds the map's arguments from the logged-in user. The id is turned into a string
            // by concatenation, and FROM_EMPLOYEE is true so the map shows this user.
            arguments = new Bundle();
            arguments.putString("emp_id", "" + AppUtils.getLoginInfo().getId());
            arguments.putString("emp_name", AppUtils.getLoginInfo().getStr_name());
            arguments.putBoolean("FROM_EMPLOYEE", true);
            try {
                ViewCompat.setElevation(binding.appBarMain.appBarLayout, 0.0F);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // EMPLOYEE PUNCHES
        else if (menuItem2.getId() == MenuItems.GEO_PUNCHES.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            ViewCompat.setElevation(binding.appBarMain.appBarLayout, 0.0F);
            currentFragment = new UserGeoPunchesFragment();
        }
        // ATTENDANCE
        else if (menuItem2.getId() == MenuItems.ATTENDANCE.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            ViewCompat.setElevation(binding.appBarMain.appBarLayout, 0.0F);
            currentFragment = new AttendanceFragment();
        }
        // LEAVES
        else if (menuItem2.getId() == MenuItems.LEAVES.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new LeaveListFragment();
        }
        // ADJUST LEAVES
        else if (menuItem2.getId() == MenuItems.LEAVE_ADJUST_REQUESTS.getId()) {
            // LEAVE_ADJUST_REQUESTS and LEAVE_ADJUSTMENT open the same fragment class but record
            // different destinations, and onCreateOptionsMenu checks each one on its own.
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new LeaveAdjustListFragment();
        }
        // TOURS
        else if (menuItem2.getId() == MenuItems.TOURS.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new TourListFragment();
        }
        // LATE
        else if (menuItem2.getId() == MenuItems.LATE.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new LateEarlyListFragment();
        }
        // EARLY
        else if (menuItem2.getId() == MenuItems.EARLY.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new LateEarlyFragment();
        }
        // BALANCE
        else if (menuItem2.getId() == MenuItems.LEAVE_BALANCE.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new LeaveBalanceFragment();
        }
        // ADJUST LEAVES
        else if (menuItem2.getId() == MenuItems.LEAVE_ADJUSTMENT.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new LeaveAdjustListFragment();
        }
        // POLICIES
        else if (menuItem2.getId() == MenuItems.POLICIES.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new PolicyFragment2();
        }
        // REPORTS
        else if (menuItem2.getId() == MenuItems.REPORTS.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new ReportsFragment();
        }
        // USER LIST
        else if (menuItem2.getId() == MenuItems.USERS.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new UserListFragment();
        }
        // ABOUT
        else if (menuItem2.getId() == MenuItems.ABOUT.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new AboutFragment();
        }
        // HELP
        else if (menuItem2.getId() == MenuItems.HELP.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new HelpFragment();
        }
        // SANCTIONS
        else if (menuItem2.getId() == MenuItems.SANCTIONS.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new SanctionFragment();
        }
        // APPLIED LEAVES
        else if (menuItem2.getId() == MenuItems.APPLIED_LEAVES.getId()) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new AppliedLeaveListFragment();
        }
        // REPORTS
        else if (menuItem2.getId() == (MenuItems.REPORTS.getId())) {
            previousDestination = currentDestination;
            currentDestination = menuItem2.getId();
            currentFragment = new ReportsFragment();
        }
        // LOGOUT
        else if (menuItem2.getId() == MenuItems.LOGOUT.getId()) {
            // Destinations stay unchanged, so the drawer selection and toolbar items still match
            // the page that stays visible behind the dialog.
            confirmLogout();
        }
        else {
            // Ids with no branch return here, after the drawer has closed but before the progress
            // bar, page, title or drawer selection change.
            return false;
        }

        binding.appBarMain.toolbarInclude.progressBar.setVisibility(View.GONE);

        if (currentFragment != null) {
            // Picking the page already shown does nothing. For example, on DASHBOARD, choosing
            // DASHBOARD again sets both previousDestination and currentDestination to DASHBOARD's
            // id, so the method returns false with no new transaction and no adapter refresh.
            if (currentDestination == previousDestination && previousDestination != -1)
                return false;

            if (arguments != null)
                currentFragment.setArguments(arguments);

            // Each switch replaces content_frame and adds one back-stack entry. onBackPressed
            // later pops all of them at once when it returns to the dashboard.
            getSupportFragmentManager().beginTransaction().replace
                    (R.id.content_frame, currentFragment)
                    .addToBackStack(null).commit();

            // Colours the whole title with foregroundFont. The title changes only when a fragment
            // was created, so LOGOUT keeps the current title.
            sp[0].setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(NavigationActivity.this, R.color.foregroundFont)),
                    0,
                    sp[0].length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            getSupportActionBar().setTitle(sp[0]);
        }

        // Highlights currentDestination in the drawer. After LOGOUT, that is still the page that
        // was showing.
        navigationAdapter.updateSelection(menuItems, currentDestination);
        navigationAdapter.notifyDataSetChanged();
        // Calls onCreateOptionsMenu directly so the toolbar items match the new destination at
        // once. Before the framework has created the menu there is nothing to rebuild.
        if (optionsMenu != null) {
            onCreateOptionsMenu(optionsMenu);
        }
        return true;
    }

    /**
     * Resets both static destinations before clearing the session and opening LoginActivity, so
     * the next signed-in screen starts with no current page. If either step throws, the error is
     * printed and the destinations stay reset.
     */
    public void logout() {
        previousDestination = -1;
        currentDestination = -1;
        try {
            AppUtils.clearSession(NavigationActivity.this);

            AppUtils.startActivityTransition (NavigationActivity.this,
                    NavigationActivity.this,
                    LoginActivity.class, true, true, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends nothing when checkNetwork reports no connection. Otherwise admins ask for the update
     * check (86), while other users get the update flag cleared and an unbadged menu icon right
     * away. Every user then asks for login info (42) and the notification count (76). The replies
     * arrive in onApiResponse under those numbers.
     */
    public void refreshHeaderActions() {
        // fetch update availability, login info and notification count

        if (AppUtils.checkNetwork(context, false)) {
            // If user is admin , check soft version available
            if (AppUtils.isAdminUser())
                ApiClient.checkSoftVersion(context, 86, this);
            else {
                isUpdateAvailable = false;
                binding.appBarMain.toolbar.setNavigationIcon(createBadgeDrawable(NavigationActivity.this, R.drawable.ic_menu, 0));
            }
            ApiClient.fetchLoginInfo(context, 42, this);
            ApiClient.fetchNotificationCount(context, 76, this);
        }
    }

    /**
     * Region events from the monitoring that MY_DEVICES starts land in these three callbacks, and
     * none of them acts on the event.
     */
    @Override
    public void didEnterRegion(Region region) {

    }

    @Override
    public void didDetermineStateForRegion(int status, Region region) {

    }

    @Override
    public void didExitRegion(Region region) {

    }

    /**
     * Shared region with every identifier left null. In AltBeacon, null identifiers act as
     * wildcards, so the region covers all beacons.
     */
    public static final Region wildcardBeaconRegion = new Region("wildcardRegion",
            null, null, null);

    /**
     * Set in initViews when the launch notification has redirect code 6, and consumed once by
     * showDefaultFragment, which then opens NOTIFICATION_REDIRECT.
     */
    boolean pendingRedirectSecond;
    /**
     * Set for redirect codes 5 and 7, and consumed once by showDefaultFragment, which then opens
     * OPERATIONS. It is checked before pendingRedirectSecond.
     */
    boolean pendingRedirectFirst;
    /**
     * Icon of the bell item, taken again on each onCreateOptionsMenu call because menu.clear and
     * inflate create a new item.
     */
    LayerDrawable notificationIconDrawable;
    /**
     * False until showDefaultFragment first runs. After that, buildNavigationMenu reopens the
     * starting page only while the dashboard is current.
     */
    boolean initialLoad;
    /**
     * Set by pages through setSearchListener. It receives search text, the employee filter back
     * press and every toolbar item except the bell.
     */
    MainViewListener searchListener;
    /**
     * Asks only for the unread count; the reply updates the badge through case 76 of
     * onApiResponse.
     */
    public void loadNotificationCount() {
        // fetch unread notification count
        ApiClient.fetchNotificationCount(context, 76, this);
    }

    /**
     * Does nothing without the employee view right. It sets the drawer selection to EMPLOYEES even
     * when showFragmentForItem returned false for a repeat.
     */
    public void openEmployeeProfiles() {
        if (AppUtils.getLoginInfo().getRightByKey("employee").isViewAllowed()) {
            showFragmentForItem(MenuItems.EMPLOYEES, null);

            navigationAdapter.updateSelection(menuItems, MenuItems.EMPLOYEES.getId());
            navigationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the logout request (67) only when there is a connection. Both its reply and its error
     * end in logout().
     */
    public void requestLogout() {
        if (AppUtils.checkNetwork(context, true))
            ApiClient.logoutUser(context, 67, this);
    }

    /**
     * The serial reaches DeviceLogFragment as the DEVICE argument. The page opens only when the
     * user has the devicelogs view right.
     */
    public void openDeviceLogs(String serial) {
        if (AppUtils.getLoginInfo().getRightByKey("devicelogs").isViewAllowed()) {
            Bundle bundle = new Bundle();
            bundle.putString("DEVICE", serial);
            showFragmentForItem(MenuItems.DEVICE_LOGS, bundle);
            navigationAdapter.updateSelection(menuItems, MenuItems.DEVICE_LOGS.getId());
            navigationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the attendance page, gated by the employee view right.
     */
    public void openEmployeeAttendance() {
        if (AppUtils.getLoginInfo().getRightByKey("employee").isViewAllowed()) {
            showFragmentForItem(MenuItems.ATTENDANCE, null);
            navigationAdapter.updateSelection(menuItems, MenuItems.ATTENDANCE.getId());
            navigationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Result of the last 86 reply, and false for non-admins after refreshHeaderActions. It sets
     * the notify flag on DEVICES and OPERATIONS and makes the menu icon badge 1 instead of 0.
     */
    boolean isUpdateAvailable;

    /**
     * The DEVICES entry gets its flag, and every entry, DEVICES included, is searched for an
     * OPERATIONS child. Exceptions are swallowed, so calling this before
     * navigationAdapter exists does nothing.
     */
    public void refreshUpdateBadges() {
        try {
            for (int i = 0; i < menuItems.size(); i++) {
                if (menuItems.get(i).getId() == MenuItems.DEVICES.getId()) {
                    menuItems.get(i).setNotify(isUpdateAvailable);
                }
                // Only the first OPERATIONS child of each parent is updated before the inner loop
                // breaks.
                if (menuItems.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < menuItems.get(i).getChildren().size(); j++) {
                        if (menuItems.get(i).getChildren().get(j).getId() == MenuItems.OPERATIONS.getId()) {
                            menuItems.get(i).getChildren().get(j).setNotify(isUpdateAvailable);
                            break;
                        }
                    }
                }
            }
            navigationAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds the toolbar items for the current destination. It needs optionsMenu to be non-null,
     * since the menu is passed straight to onCreateOptionsMenu, which clears it.
     */
    public void refreshOptionsMenu() {
        onCreateOptionsMenu(optionsMenu);
    }

    public void setSearchListener(MainViewListener listener) {
        this.searchListener = listener;
    }

    /**
     * Fills the drawer header from the stored login info and starts the photo load. Everything
     * runs inside one try, so an exception part way stops the later steps, such as the click
     * listeners or the photo request.
     */
    public void bindHeaderInfo() {
        try {
            binding.navHeader.infoView.setVisibility(View.INVISIBLE);
            if (!AppUtils.isAdminUser())
                binding.navHeader.expiryView.setVisibility(View.GONE);
            else
                binding.navHeader.expiryView.setVisibility(View.GONE);
            // The last name, with a leading space, is added only when it is not null. A null last
            // name leaves just the first name.
            binding.navHeader.nameText.setText(AppUtils.getLoginInfo().getStr_name() + (AppUtils.getLoginInfo().getStr_lastname() == null ? "" : " " + AppUtils.getLoginInfo().getStr_lastname()));
            binding.navHeader.accountIdText.setText("Account ID: " + AppUtils.getLoginInfo().getId_employee());
            binding.navHeader.accountIdText.setVisibility(View.GONE);
            binding.navHeader.detailsView.setVisibility(View.GONE);

            // The progress value is fixed at 80, and the label reads it back, so it always shows
            // "80%".
            binding.navHeader.profileProgress.setProgress(80);
            binding.navHeader.progressText.setText(binding.navHeader.profileProgress.getProgress() + "%");

            // menu icon
            binding.appBarMain.toolbar.setNavigationIcon(createBadgeDrawable(NavigationActivity.this, R.drawable.ic_menu, isUpdateAvailable ? 1 : 0));

            // Both the photo and the rest of the header close the drawer first and then open the
            // profile screen that matches the user's role.
            binding.navHeader.photoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);

                    openProfile();
                }
            });
            binding.navHeader.headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);

                    openProfile();
                }
            });

            try {
                // The initials are the first letter of the first name, upper-cased, plus, for
                // admins only, the first letter of a non-empty last name. For example, an admin
                // whose names start with "r" and "t" gets "RT", and a non-admin gets "R". An empty
                // first name throws here, and the inner catch then skips the photo load.
                String letters = "" + AppUtils.getLoginInfo().getStr_name().toUpperCase().charAt(0);
                String last = AppUtils.getLoginInfo().getStr_lastname();
                if (AppUtils.isAdminUser()) {
                    if (last != null && !last.isEmpty())
                        letters += "" + AppUtils.getLoginInfo().getStr_lastname().toUpperCase().charAt(0);
                }
                binding.navHeader.initialsText.setText(letters);

                // The initials stay visible and the photo stays hidden until the download
                // succeeds.
                binding.navHeader.photoImage.setImageDrawable(ContextCompat.getDrawable(NavigationActivity.this, R.mipmap.ic_person));
                binding.navHeader.photoLayout.setVisibility(View.GONE);
                binding.navHeader.initialsLayout.setVisibility(View.VISIBLE);

                String userPhoto = "";
                String userAdminPhoto = ApiClient.baseUrl + "/uploads/user/"+AppUtils.getLoginInfo().getCompany_id()+"_"+AppUtils.getLoginInfo().getId()+"_admin.jpg";
                // Photo address: photoBaseUrl, then company_id, an underscore, id_employee and
                // ".jpg". For example, company 3 and employee 15 give photoBaseUrl + "3_15.jpg".
                userPhoto = ApiClient.photoBaseUrl + AppUtils.getLoginInfo().getCompany_id()+"_"+AppUtils.getLoginInfo().getId_employee()+".jpg";
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext())
                        .asBitmap().load(userPhoto).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).skipMemoryCache(true))
                        .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    // Disk caching is off and the memory cache is skipped, so every header bind
                    // downloads the photo again and a replaced photo shows up. On success the
                    // bitmap replaces the initials.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition)  {
                        binding.navHeader.photoImage.setImageBitmap(resource);
                        binding.navHeader.photoLayout.setVisibility(View.VISIBLE);
                        binding.navHeader.initialsLayout.setVisibility(View.GONE);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    // When the download fails the initials stay, so a user without a photo sees
                    // letters instead of an empty circle.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        binding.navHeader.photoLayout.setVisibility(View.GONE);
                        binding.navHeader.initialsLayout.setVisibility(View.VISIBLE);

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the drawer from the current rights and keeps the selection. The old list is scanned
     * first: in a parent with children, the first selected child counts, and for a leaf its own
     * selected flag counts. A later match overwrites an earlier one, and 0 means nothing was
     * selected. For example, if MEDIA under DEVICES was selected, its id is selected again in the
     * new list.
     */
    public void buildNavigationMenu() {
        bindHeaderInfo();
        int selItemId_ = 0;
        // check selected
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).getChildren().size() > 0) {
                for (int j = 0; j < menuItems.get(i).getChildren().size(); j++) {
                    if (menuItems.get(i).getChildren().get(j).isSelected()) {
                        menuItems.get(i).getId();
                        selItemId_ = menuItems.get(i).getChildren().get(j).getId();
                        break;
                    }
                }
            } else if (menuItems.get(i).isSelected()) {
                selItemId_ = menuItems.get(i).getId();
            }

            menuItems.get(i).setExpanded(false);
        }
        // The new list always starts with DASHBOARD and always ends with ABOUT, HELP and LOGOUT.
        // Every other entry depends on getRightByKey or on the application mode.
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2(MenuItems.DASHBOARD, new ArrayList<>()));

        ArrayList<MenuItem2> menuItems_ = new ArrayList<>();
        GetLoginInfo loginInfo = AppUtils.getLoginInfo();

        // Children of the DEVICES group. The group is added only when at least one child passes
        // its rights check.
        ArrayList<MenuItem2> devicesItems = new ArrayList<>();

        // MY_DEVICES, FIRMWARE and SETTINGS all depend on the single "device" view right.
        if (loginInfo.getRightByKey("device").isViewAllowed())
            devicesItems.add(new MenuItem2(MenuItems.MY_DEVICES, new ArrayList<>()));

        if (loginInfo.getRightByKey("device").isViewAllowed()) {
            devicesItems.add(new MenuItem2(MenuItems.FIRMWARE, new ArrayList<>()));
            devicesItems.add(new MenuItem2(MenuItems.SETTINGS, new ArrayList<>()));
        }

        // Child titles are the server's module name with five leading spaces. showFragmentForItem
        // trims them before it uses them as the toolbar title.
        if (loginInfo.getRightByKey("devicesetup").isViewAllowed())
            devicesItems.add(new MenuItem2(MenuItems.DEVICE_SETUP, new ArrayList<>(), "     " + loginInfo.getRightByKey("devicesetup").getModuleName()));

        if (loginInfo.getRightByKey("media").isViewAllowed())
            devicesItems.add(new MenuItem2(MenuItems.MEDIA, new ArrayList<>(), "     " + loginInfo.getRightByKey("media").getModuleName()));

        if (loginInfo.getRightByKey("schedules").isViewAllowed())
            devicesItems.add(new MenuItem2(MenuItems.SCHEDULES, new ArrayList<>(), "     " + loginInfo.getRightByKey("schedules").getModuleName()));

        // OPERATIONS gets the update flag as it stands at build time. refreshUpdateBadges changes
        // it later without a rebuild.
        if (loginInfo.getRightByKey("operations").isViewAllowed())
            devicesItems.add(new MenuItem2(MenuItems.OPERATIONS, new ArrayList<>(), "     " + loginInfo.getRightByKey("operations").getModuleName(), isUpdateAvailable));

        if (loginInfo.getRightByKey("devicelogs").isViewAllowed())
            devicesItems.add(new MenuItem2(MenuItems.DEVICE_LOGS, new ArrayList<>(), "     " + loginInfo.getRightByKey("devicelogs").getModuleName()));

        if (devicesItems.size() > 0)
            menuItems.add(new MenuItem2(MenuItems.DEVICES,
                    devicesItems,
                    isUpdateAvailable));

        if (loginInfo.getRightByKey("policies").isViewAllowed())
            menuItems.add(new MenuItem2(MenuItems.POLICIES, new ArrayList<>(), loginInfo.getRightByKey("policies").getModuleName()));

        if (loginInfo.getRightByKey("employee").isViewAllowed())
            menuItems.add(new MenuItem2(MenuItems.EMPLOYEES, new ArrayList<>(), loginInfo.getRightByKey("employee").getModuleName()));

        // The tracking group holds employee location and geo punches, and appears only with the
        // employee view right.
        ArrayList<MenuItem2> trackingItems = new ArrayList<>();
        if (loginInfo.getRightByKey("employee").isViewAllowed()) {
            trackingItems.add(new MenuItem2(MenuItems.EMPLOYEE_LOCATION, new ArrayList<>()));
            trackingItems.add(new MenuItem2(MenuItems.GEO_PUNCHES, new ArrayList<>()));
            menuItems.add(new MenuItem2(MenuItems.userTrackingItem, trackingItems));
        }

        if (loginInfo.getRightByKey("holiday").isViewAllowed())
            menuItems.add(new MenuItem2(MenuItems.HOLIDAYS, new ArrayList<>(), loginInfo.getRightByKey("holiday").getModuleName()));

        if (loginInfo.getRightByKey("attendance").isViewAllowed())
            menuItems.add(new MenuItem2(MenuItems.ATTENDANCE, new ArrayList<>(), loginInfo.getRightByKey("attendance").getModuleName()));

        // APPLIED_LEAVES depends on application mode 1 and not on any right.
        if (AppUtils.getLoginInfo().getApplicationMode() == 1)
            menuItems.add(new MenuItem2(MenuItems.APPLIED_LEAVES, new ArrayList<>()));

        if (loginInfo.getRightByKey("sanction").isViewAllowed())
            menuItems.add(new MenuItem2(MenuItems.SANCTIONS, new ArrayList<>()));

        // Leave management group: leave balance and leave adjustment, each behind its own right.
        // The group is added only when it has a child.
        ArrayList<MenuItem2> leavesMenuNode1 = new ArrayList<>();

        if (loginInfo.getRightByKey("leave-balance").isViewAllowed())
            leavesMenuNode1.add(new MenuItem2(MenuItems.LEAVE_BALANCE, new ArrayList<>(), "     " + loginInfo.getRightByKey("leave-balance").getModuleName()));
        if (loginInfo.getRightByKey("empleaveadjust").isViewAllowed())
            leavesMenuNode1.add(new MenuItem2(MenuItems.LEAVE_ADJUSTMENT, new ArrayList<>(), "     " + loginInfo.getRightByKey("empleaveadjust").getModuleName()));

        if (leavesMenuNode1.size() > 0)
            menuItems.add(new MenuItem2(MenuItems.LEAVE_MANAGEMENT, leavesMenuNode1));

        // Applications group: leave, late, early, tour, missing punch and adjust requests, each
        // behind its own right. The "empleaveadjust" right also controls LEAVE_ADJUSTMENT above,
        // so those two entries appear or disappear together.
        ArrayList<MenuItem2> leavesMenuNode3 = new ArrayList<>();
        if (loginInfo.getRightByKey("leave").isViewAllowed())
            leavesMenuNode3.add(new MenuItem2(MenuItems.LEAVES, new ArrayList<>(), "     " + loginInfo.getRightByKey("leave").getModuleName()));

        if (loginInfo.getRightByKey("late").isViewAllowed())
            leavesMenuNode3.add(new MenuItem2(MenuItems.LATE, new ArrayList<>(), "     " + loginInfo.getRightByKey("late").getModuleName()));
        if (loginInfo.getRightByKey("early").isViewAllowed())
            leavesMenuNode3.add(new MenuItem2(MenuItems.EARLY, new ArrayList<>(), "     " + loginInfo.getRightByKey("early").getModuleName()));
        if (loginInfo.getRightByKey("tour").isViewAllowed())
            leavesMenuNode3.add(new MenuItem2(MenuItems.TOURS, new ArrayList<>(), "     " + loginInfo.getRightByKey("tour").getModuleName()));
        if (loginInfo.getRightByKey("missing-punch").isViewAllowed())
            leavesMenuNode3.add(new MenuItem2(MenuItems.MISSING_PUNCH, new ArrayList<>(), "     " + loginInfo.getRightByKey("missing-punch").getModuleName()));

        if (loginInfo.getRightByKey("empleaveadjust").isViewAllowed())
            leavesMenuNode3.add(new MenuItem2(MenuItems.LEAVE_ADJUST_REQUESTS, new ArrayList<>(), "     " + loginInfo.getRightByKey("empleaveadjust").getModuleName()));

        if (leavesMenuNode3.size() > 0)
            menuItems.add(new MenuItem2(MenuItems.applicationsMenuItem, leavesMenuNode3));

        if (loginInfo.getRightByKey("essusers").isViewAllowed())
            menuItems.add(new MenuItem2(MenuItems.USERS, new ArrayList<>(), loginInfo.getRightByKey("essusers").getModuleName()));

        if (loginInfo.getRightByKey("reports").isViewAllowed())
            menuItems.add(new MenuItem2(MenuItems.REPORTS, new ArrayList<>(), loginInfo.getRightByKey("reports").getModuleName()));

        menuItems.add(new MenuItem2(MenuItems.ABOUT, new ArrayList<>()));
        menuItems.add(new MenuItem2(MenuItems.HELP, new ArrayList<>()));
        menuItems.add(new MenuItem2(MenuItems.LOGOUT, new ArrayList<>()));


        // Every rebuild creates a new adapter, with this activity as the listener that gets
        // onDetailsLoaded when an entry is chosen.
        navigationAdapter = new MenuAdapter(context, menuItems, this, true);
        binding.navigationRecyclerView.setHasFixedSize(true);
        binding.navigationRecyclerView.setLayoutManager
                (new LinearLayoutManager(context));
        binding.navigationRecyclerView.setAdapter(navigationAdapter);
        binding.navigationRecyclerView.setNestedScrollingEnabled(false);


        navigationAdapter.notifyDataSetChanged();
        // Marks the entry captured before the rebuild, so a rebuild caused by a 42 reply keeps the
        // highlight where the user left it.
        navigationAdapter.updateSelection(menuItems, selItemId_);
        navigationAdapter.notifyDataSetChanged();
        // A non-null optionsMenu means the first page is already up, so only the toolbar items are
        // refreshed. Otherwise the starting page is shown on the first build, or again while on
        // DASHBOARD. In that second case showDefaultFragment picks DASHBOARD again and the repeat
        // check in showFragmentForItem stops a second transaction.
        if (optionsMenu != null) {
            onCreateOptionsMenu(optionsMenu);
        } else {
            if (!initialLoad || currentDestination == MenuItems.DASHBOARD.getId()) {
                showDefaultFragment();
            }
        }
    }

    /**
     * The order matters: context, toolbar and beaconManager are set up first, then the drawer
     * toggle, then the launch extras. Only after that do refreshHeaderActions and
     * buildNavigationMenu run, and they rely on context, binding and the redirect flags.
     */
    public void initViews() {
        context = NavigationActivity.this;
        setSupportActionBar(binding.appBarMain.toolbar);
        // Starting title, coloured like every later page title, shown until the first page switch
        // replaces it.
        Spannable sp = new SpannableString("Dashboard");
        beaconManager = BeaconManager.getInstanceForApplication(context);

        sp.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(NavigationActivity.this, R.color.foregroundFont)),
                0,
                sp.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        getSupportActionBar().setTitle(sp);

        // Both drawer callbacks hide the soft keyboard. When no view has focus, getCurrentFocus
        // returns null, and the exception is caught.
        ActionBarDrawerToggle abt = new ActionBarDrawerToggle(NavigationActivity.this,
                binding.drawerLayout, binding.appBarMain.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

                try {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                try {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        };
        binding.drawerLayout.addDrawerListener(abt);

        // syncState makes the toggle's icon match the drawer's current state. bindHeaderInfo and
        // the 86 reply later replace that icon with the badge drawable.
        abt.syncState();
        try {

            // With no extras, bundle is null. The two inner tries fall back (fromSignup becomes
            // false), but the unguarded read of from_notification throws into the outer catch, so
            // notification handling is skipped completely.
            Bundle bundle = getIntent().getExtras();
            try {
                fromSignup = bundle.getBoolean("FROM_SIGNUP");
            } catch (Exception e) {
                fromSignup = false;
            }
            // check if came from outdoor alert
            try {
                // Arriving from the outdoor alert also sets fromSignup, so it too opens EMPLOYEES
                // with the launch extras.
                if (bundle.getBoolean("FROM_OUTDOOR_ACTIVE")) {
                    fromSignup = true;
                }
            } catch (Exception e) {

            }

            boolean fromDeep = bundle.getBoolean("from_notification");


            try {
                // Reads the notif_object extra as JSON and branches on its redirect code. Codes 5
                // and 7 queue OPERATIONS and code 6 queues NOTIFICATION_REDIRECT, both for
                // showDefaultFragment. Code 9 opens ChatActivity at once with the extras, code 8
                // opens nothing, and any other code opens NotificationActivity only when
                // from_notification is true. A missing extra makes Gson return null, and the
                // resulting exception is printed.
                String extra_data = getIntent().getExtras().getString("notif_object");
                NotificationListResponse.Notif notification = AppUtils.getGson().fromJson(extra_data, NotificationListResponse.Notif.class);
                if (notification.getRedirect() == 5 || notification.getRedirect() == 7) {
                    pendingRedirectFirst = true;
                } else if (notification.getRedirect() == 6) {
                    pendingRedirectSecond = true;
                }
                else if(notification.getRedirect() == 9)
                {
                    AppUtils.startActivityTransition(NavigationActivity.this,
                            ChatActivity.class,
                            false,
                            false, bundle);
                }
                else if(notification.getRedirect() == 8) {
                    // nothing to open for this redirect
                } else {
                    if (fromDeep)
                        AppUtils.startActivityTransition(NavigationActivity.this,
                                NotificationActivity.class,
                                false,
                                false, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The header requests go out before the drawer is built, and their replies rebuild or
        // re-badge it once they arrive.
        refreshHeaderActions();
        try {
            buildNavigationMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The static field lets MyFirebaseMessagingService reach this instance. This class sets
        // it here and clears it in onDestroy.
        MyFirebaseMessagingService.navigationActivity = NavigationActivity.this;

        AppUtils.clearExternalFiles(context);
    }

    /**
     * Chooses the starting page in this order: the OPERATIONS redirect, the NOTIFICATION_REDIRECT
     * redirect, the signup or outdoor path to EMPLOYEES, and otherwise DASHBOARD. Each flag is
     * cleared before use, so it fires once, and every branch sets initialLoad.
     */
    public void showDefaultFragment() {
        // redirect to desired fragment on deep links
        if (pendingRedirectFirst) {
            pendingRedirectFirst = false;
            showFragmentForItem(MenuItems.OPERATIONS, null);
            navigationAdapter.updateSelection(menuItems, MenuItems.OPERATIONS.getId());
            navigationAdapter.notifyDataSetChanged();
            initialLoad = true;
        } else if (pendingRedirectSecond) {
            pendingRedirectSecond = false;
            showFragmentForItem(MenuItems.NOTIFICATION_REDIRECT, null);
            navigationAdapter.updateSelection(menuItems, MenuItems.NOTIFICATION_REDIRECT.getId());
            navigationAdapter.notifyDataSetChanged();
            initialLoad = true;
        } else if (fromSignup) {
            fromSignup = false;
            // The launch extras are passed on as the employee page's arguments.
            showFragmentForItem(MenuItems.EMPLOYEES, getIntent().getExtras());
            navigationAdapter.updateSelection(menuItems, MenuItems.EMPLOYEES.getId());
            navigationAdapter.notifyDataSetChanged();
            initialLoad = true;
        } else {
            initialLoad = true;
            // default show dashboard
            showFragmentForItem(MenuItems.DASHBOARD, null);
            navigationAdapter
                    .updateSelection(menuItems, MenuItems.DASHBOARD.getId());
            navigationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Admins get UserProfileAdminActivity and everyone else gets UserProfileActivity.
     */
    public void openProfile()
    {
        AppUtils.startActivityTransition(NavigationActivity.this,
                AppUtils.isAdminUser() ? UserProfileAdminActivity.class : UserProfileActivity.class,
                false,
                false, null);
    }

    /**
     * Returns at once while the guard is set. With isValid false it shows the expired path and
     * clears the guard. With isValid true the guard stays set, and later calls return early until
     * onPause clears it.
     */
    public void handleExpiredSubscription(boolean isValid) {
        if (isSubscriptionDialogShowing) return;
        isSubscriptionDialogShowing = true;
        if (!isValid) {
            showSubscriptionExpired();
            isSubscriptionDialogShowing = false;
        }
    }

    /**
     * Request code 101 belongs to confirmLogout. Other codes are ignored here.
     */
    @Override
    public void onPositiveClicked(int requestCode) {
        if (requestCode == 101) {
            requestLogout();
        }
    }

    @Override
    public void onNegativeClicked(int requestCode) {

    }

    @Override
    public void onServiceUnavailable(int type, String data) {
        ApiCallbacks.notifyServiceUnavailable(NavigationActivity.this, type, data);
    }

    /**
     * Checks in this order: the employee filter, then the open drawer, then an expanded search
     * view, then the dashboard double press, and finally a return to the dashboard. The search
     * view is looked up before any check, so optionsMenu must already exist.
     */
    @Override
    public void onBackPressed() {
        SearchView view = (SearchView) optionsMenu.findItem(R.id.action_search).getActionView();

        // EmployeeListFragment.filterOpen is a static flag. While it is set on the employee page,
        // back is handed to searchListener.
        if (currentDestination == MenuItems.EMPLOYEES.getId() && EmployeeListFragment.filterOpen) {
            searchListener.onFilterBackPressed();
        } else {


            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                // An expanded search view is collapsed first, and the page stays as it is.
                if (!view.isIconified()) {
                    view.setIconified(true);
                } else {
                    if (currentDestination == MenuItems.DASHBOARD.getId()) {
                        // A second press within 2000 ms calls finishAffinity and then
                        // System.exit(0). For example, a press at 0 s shows the toast and a press
                        // at 1.5 s exits, but a press at 2.5 s only shows the toast again.
                        if (backPressedOnce) {
                            finishAffinity();
                            System.exit(0);
                        } else {
                            backPressedOnce = true;
                            AppUtils.showToast(this, "Press back again to exit", Toast.LENGTH_SHORT);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    backPressedOnce = false;
                                }
                            }, 2000);
                        }
                    } else {
                        // Pops the whole back stack (null name, inclusive) before opening the
                        // dashboard, so back from any page goes straight to the dashboard, not to
                        // the page before it.
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        showFragmentForItem(MenuItems.DASHBOARD, null);
                        navigationAdapter.updateSelection(menuItems,
                                MenuItems.DASHBOARD.getId());
                        navigationAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * The adapter calls this when an entry is chosen. LOGOUT always goes ahead, so the confirm
     * dialog opens even offline. Any other entry needs checkNetwork to pass, and otherwise the
     * drawer only closes.
     */
    @Override
    public void onDetailsLoaded(MenuItem2 item) {
        if (item.getId() == MenuItems.LOGOUT.getId() || AppUtils.checkNetwork(context, true))
            showFragmentForItem(item, null);
        else
            binding.drawerLayout.closeDrawer(GravityCompat.START);

    }

    /**
     * Request code 8: RESULT_OK starts BleManager and RESULT_CANCELED finishes this activity.
     * Other codes and results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 8) {
            if (resultCode == RESULT_OK) {
                BleManager.start();
            }
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which reaches every view through it.
        binding = DataBindingUtil.setContentView
                (this,
                        R.layout.activity_navigation);
        initViews();

        AppUtils.keepScreenOn(this);
    }

    /**
     * Builds the toolbar from scratch on each call. It clears and inflates the menu, tints the
     * icons, hides every item, and then shows only the items for currentDestination whose rights
     * or flags pass. The framework calls it, and this class also calls it directly after
     * navigation.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        menu.clear();
        getMenuInflater().inflate(R.menu.navigation, menu);

        MenuItem menuItem = menu.findItem(com.calvoria.biotworld.R.id.menu_notification);

        // The bell item's icon in the navigation menu resource must be a layer list, or this cast
        // throws.
        notificationIconDrawable = (LayerDrawable) menuItem.getIcon();
        updateNotificationBadge(0);

        MenuItem addEmployeeItem = menu.findItem(R.id.action_employee_add);
        MenuItem addUserItem = menu.findItem(R.id.action_user_add);
        MenuItem addHolidayItem = menu.findItem(R.id.action_holiday_add);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem applyNewItem = menu.findItem(R.id.action_apply_new);
        MenuItem reportGenItem = menu.findItem(R.id.action_pdf);
        MenuItem reportShareItem = menu.findItem(R.id.action_share);
        MenuItem addDeviceItem = menu.findItem(R.id.action_device_add);
        MenuItem editProfileItem = menu.findItem(R.id.action_profile_setting);
        MenuItem editPolicyItem = menu.findItem(R.id.action_edit_policy);
        MenuItem cancelPendingPolicyItem = menu.findItem(R.id.action_cancel_policy);
        MenuItem editDeviceSetupItem = menu.findItem(R.id.action_edit_device_setup);
        MenuItem cancelPendingDeviceSetupItem = menu.findItem(R.id.action_cancel_device_setup);
        MenuItem refreshOperationsItem = menu.findItem(R.id.action_refresh);
        MenuItem helpItem = menu.findItem(R.id.action_chat);
        MenuItem scheduleHelpItem = menu.findItem(R.id.action_help_schedule);

        // The search icon is tinted colorGrey, and the others colorAccent. The bell, the two
        // report items and the schedule help item keep their own colours.
        int acColor = ContextCompat.getColor(context, R.color.colorAccent);
        int acBlue = ContextCompat.getColor(context, R.color.colorGrey);

        tintDrawable(addEmployeeItem.getIcon(), acColor);
        tintDrawable(addUserItem.getIcon(), acColor);
        tintDrawable(addHolidayItem.getIcon(), acColor);
        tintDrawable(searchItem.getIcon(), acBlue);
        tintDrawable(applyNewItem.getIcon(), acColor);
        tintDrawable(editProfileItem.getIcon(), acColor);
        tintDrawable(addDeviceItem.getIcon(), acColor);
        tintDrawable(editPolicyItem.getIcon(), acColor);
        tintDrawable(cancelPendingPolicyItem.getIcon(), acColor);
        tintDrawable(editDeviceSetupItem.getIcon(), acColor);
        tintDrawable(cancelPendingDeviceSetupItem.getIcon(), acColor);
        tintDrawable(refreshOperationsItem.getIcon(), acColor);
        tintDrawable(helpItem.getIcon(), acColor);

        // Everything starts hidden. A destination that no block below matches, such as REPORTS,
        // ends up with no toolbar items.
        addEmployeeItem.setVisible(false);
        addUserItem.setVisible(false);
        addHolidayItem.setVisible(false);
        searchItem.setVisible(false);
        applyNewItem.setVisible(false);
        reportGenItem.setVisible(false);
        reportShareItem.setVisible(false);
        addDeviceItem.setVisible(false);
        editProfileItem.setVisible(false);
        editPolicyItem.setVisible(false);
        cancelPendingPolicyItem.setVisible(false);
        editDeviceSetupItem.setVisible(false);
        cancelPendingDeviceSetupItem.setVisible(false);
        menuItem.setVisible(false);
        refreshOperationsItem.setVisible(false);
        helpItem.setVisible(false);
        scheduleHelpItem.setVisible(false);
        // The bell and the profile settings item appear only on the dashboard.
        if (currentDestination == MenuItems.DASHBOARD.getId()) {
            menuItem.setVisible(true);
            editProfileItem.setVisible(true);
        }

        if (currentDestination == MenuItems.EMPLOYEES.getId()) {
            searchItem.setVisible(true);

            // Add buttons need the matching add right as well as the right destination.
            if (AppUtils.getLoginInfo().getRightByKey("employee").isAddAllowed())
                addEmployeeItem.setVisible(true);
        }

        if (currentDestination == MenuItems.SCHEDULES.getId()) {
            scheduleHelpItem.setVisible(true);
        }

        if (currentDestination == MenuItems.SEARCH_LIST.getId()) {
            searchItem.setVisible(true);
        }

        if (currentDestination == MenuItems.USERS.getId()) {
            if (AppUtils.getLoginInfo().getRightByKey("essusers").isAddAllowed())
                addUserItem.setVisible(true);
        }

        if (currentDestination == MenuItems.HOLIDAYS.getId()) {
            if (AppUtils.getLoginInfo().getRightByKey("holiday").isAddAllowed())
                addHolidayItem.setVisible(true);
        }

        if (currentDestination == MenuItems.LEAVES.getId()) {
            // applyNewItem is shared by leave, tour, missing punch, early, late and both
            // adjustment pages, and each of them checks its own add right.
            if (AppUtils.getLoginInfo().getRightByKey("leave").isAddAllowed())
                applyNewItem.setVisible(true);
        }
        if (currentDestination == MenuItems.TOURS.getId()) {
            if (AppUtils.getLoginInfo().getRightByKey("tour").isAddAllowed())
                applyNewItem.setVisible(true);
        }
        if (currentDestination == MenuItems.MISSING_PUNCH.getId()) {
            if (AppUtils.getLoginInfo().getRightByKey("missing-punch").isAddAllowed())
                applyNewItem.setVisible(true);
        }
        if (currentDestination == MenuItems.MISSING_PUNCH.getId()) {
            if (AppUtils.getLoginInfo().getRightByKey("empleaveadjust").isAddAllowed())
                applyNewItem.setVisible(true);
        }
        if (currentDestination == MenuItems.EARLY.getId()) {
            if (AppUtils.getLoginInfo().getRightByKey("early").isAddAllowed())
                applyNewItem.setVisible(true);
        }
        if (currentDestination == MenuItems.LATE.getId()) {
            if (AppUtils.getLoginInfo().getRightByKey("late").isAddAllowed())
                applyNewItem.setVisible(true);
        }
        if (currentDestination == MenuItems.LEAVE_ADJUST_REQUESTS.getId()) {
            if (AppUtils.getLoginInfo().getRightByKey("empleaveadjust").isAddAllowed())
                applyNewItem.setVisible(true);
        }

        if (currentDestination == MenuItems.LEAVE_ADJUSTMENT.getId()) {
            if (AppUtils.getLoginInfo().getRightByKey("empleaveadjust").isAddAllowed())
                applyNewItem.setVisible(true);
        }

        if (currentDestination == MenuItems.ATTENDANCE.getId()) {
            // Attendance, leave balance and device logs show the report and share items. Device
            // logs also show refresh.
            reportGenItem.setVisible(true);
            reportShareItem.setVisible(true);
        }

        if (currentDestination == MenuItems.LEAVE_BALANCE.getId()) {
            reportGenItem.setVisible(true);
            reportShareItem.setVisible(true);
        }

        if (currentDestination == MenuItems.DEVICE_LOGS.getId()) {
            reportGenItem.setVisible(true);
            reportShareItem.setVisible(true);
            refreshOperationsItem.setVisible(true);
        }
        if (currentDestination == MenuItems.MY_DEVICES.getId()) {
            if (AppUtils.getLoginInfo().getRightByKey("device").isAddAllowed())
                addDeviceItem.setVisible(true);
        }

        if (currentDestination == MenuItems.OPERATIONS.getId()) {


        }

        if (currentDestination == MenuItems.POLICIES.getId()) {
            // With a policy present, a cancellable pending change offers cancel, and otherwise it
            // offers edit. Without a policy neither item shows.
            if (hasPolicy) {
                if (isPolicyCancellable)
                    cancelPendingPolicyItem.setVisible(true);
                else
                    editPolicyItem.setVisible(true);
            }
        }

        if (currentDestination == MenuItems.HELP.getId()) {
            // The chat item appears only on the help page, and only when chat is available and the
            // user is an admin.
            if (AppUtils.isChatAvailable() && AppUtils.isAdminUser())
                helpItem.setVisible(true);
        }

        if (currentDestination == MenuItems.DEVICE_SETUP.getId()) {
            // Device setup follows the policy rule, but both items stay hidden once
            // isDeviceSetupDone is true.
            if (hasDeviceSetup && !isDeviceSetupDone) {
                if (isDeviceSetupCancellable)
                    cancelPendingDeviceSetupItem.setVisible(true);
                else
                    editDeviceSetupItem.setVisible(true);
            }
        }

        // The listener is attached again on every call because each inflate creates a new
        // SearchView. Submit goes to onSubtitleChanged and each text change goes to
        // onTitleChanged. Returning false leaves SearchView's default handling in place.
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                if (searchListener != null)
                    searchListener.onSubtitleChanged(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (searchListener != null)
                    searchListener.onTitleChanged(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The bell opens NotificationActivity. Any other item goes to searchListener when one is
        // set, and super runs in both cases.
        if (item.getItemId() == R.id.menu_notification) {
            AppUtils.startActivityTransition(NavigationActivity.this,
                    NotificationActivity.class,
                    false, false,
                    null);
        } else if (searchListener != null)
            searchListener.onMenuItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshes the subscription and clears the dialog guard, so the next 42 reply can run the
        // expiry check again.
        AppUtils.refreshSubscription(context);
        isSubscriptionDialogShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header requests are skipped while the employee page is showing. On first start this
        // runs after initViews has already sent them, so replies can arrive twice.
        // passwordChangeShown and adminVerifyShown keep a repeated 42 reply from opening those
        // screens again.
        if (currentDestination != MenuItems.EMPLOYEES.getId())
            refreshHeaderActions();
        AppUtils.refreshFirebaseToken();
        AppUtils.checkForUpdate(context);
    }

    @Override
    protected void onDestroy() {
        // Removes the monitor notifier and unbinds this activity from beaconManager.
        if (beaconManager != null) {
            beaconManager.removeMonitorNotifier(this);
            beaconManager.unbind(this);
        }
        // The static reference is cleared only if it still points to this instance, so a newer
        // instance that has already taken it keeps it.
        if (MyFirebaseMessagingService.navigationActivity == this)
            MyFirebaseMessagingService.navigationActivity = null;
        super.onDestroy();


    }

    @Override
    public void onNeutralClicked(int requestCode) {
        PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
    }

    /**
     * Handles each reply by the request number that was sent with it; other numbers fall through
     * untouched. Each case has its own try, so a malformed body only loses that one update, and
     * the outer catch handles anything else.
     */
    @Override
    public void onApiResponse(int type, String data) {
        try {
            switch (type) {
                case 67:
                    try {

                        Log.e("Response", data);
                        JSONObject jsonObject = new JSONObject(data);
                        // logout runs as soon as the body parses as JSON, whatever its status_code
                        // says.
                        logout();
                        int status_ = jsonObject.getInt("status_code");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 76:
                    try {

                        Log.e("Response", data);
                        JSONObject jsonObject1 = new JSONObject(data);
                        int status_ = jsonObject1.getInt("status_code");
                        if (status_ == 200) {
                            // The data field holds a JSON string that is parsed a second time. The
                            // count is stored in notificationCount before the badge is redrawn
                            // from it.
                            JSONObject response = new JSONObject(jsonObject1.getString("data"));
                            notificationCount = response.getInt("count");
                            updateNotificationBadge(Integer.parseInt(response.getString("count")));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 86:
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // data is a boolean. The version is read only when it is true, so
                        // latestSoftVersion keeps its earlier value otherwise. Parse errors are
                        // dropped without logging.
                        isUpdateAvailable = jsonObject.getBoolean("data");

                        if (isUpdateAvailable) {
                            latestSoftVersion = jsonObject.getString("str_soft_version");
                        }
                        refreshUpdateBadges();
                        binding.appBarMain.toolbar.setNavigationIcon(createBadgeDrawable(NavigationActivity.this, R.drawable.ic_menu, isUpdateAvailable ? 1 : 0));

                    } catch (Exception e) {
                    }
                    break;
                case 42:
                    try {

                        Log.e("Response", data);
                        JSONObject jsonObject2 = new JSONObject(data);
                        int status_ = jsonObject2.getInt("status_code");
                        if (status_ == 200) {
                            String json = jsonObject2.getString("data");
                            GetLoginInfo loginInfo = AppUtils.getGson().fromJson(json, GetLoginInfo.class);
                            // The login info is saved before the rebuild, so buildNavigationMenu
                            // and bindHeaderInfo read the new rights and names.
                            AppUtils.saveLoginInfo(loginInfo);
                            buildNavigationMenu();
                            // Check password change required
                            if (!AppUtils.isAdminUser()
                                    && loginInfo.getChangePasswordRequired() == 1
                                    && !passwordChangeShown) {
                                // The else-if opens at most one screen per reply. For example, a
                                // non-admin with both flags set to 1 gets SetPasswordActivity
                                // first, and VerifyAdminActivity on a later 42 reply, once
                                // passwordChangeShown is true.
                                AppUtils.startActivityTransition(this,
                                        com.calvoria.biotworld.activity.SetPasswordActivity.class,
                                        false, false, null);
                                passwordChangeShown = true;
                            } else if (loginInfo.getIsNewAdmin() == 1 && !adminVerifyShown) {
                                // Check admin verification required
                                AppUtils.startActivityTransition(this,
                                        com.calvoria.biotworld.activity.VerifyAdminActivity.class,
                                        false, false, null);
                                adminVerifyShown = true;
                            }

                            // Check subscription status after handling dialogs
                            if (AppUtils.isAdminUser()
                                    && loginInfo.getIsVerifyExpirationChecked() == 1
                                    && loginInfo.getIsActivePlayStore() == 0) {
                                // Admins whose expiry check flag is 1 and whose store subscription
                                // flag is 0 go through the expired path.
                                handleExpiredSubscription(false);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a toast and opens SubscriptionPlansActivity, at most once for each instance because of
     * subscriptionExpiredShown.
     */
    void showSubscriptionExpired() {
        if (!subscriptionExpiredShown) {
            subscriptionExpiredShown = true;
            AppUtils.showToast(context, "Your subscription has been expired", Toast.LENGTH_LONG);
            AppUtils.startActivityTransition(NavigationActivity.this,
                    SubscriptionPlansActivity.class, true, true, null);
        }
    }

    @Override
    public void onError(int type, VolleyError anError) {

        try {
            // the error message may be null, which Log.e does not accept
            Log.e("ERROR", String.valueOf(anError.getMessage()));
            // Only a failed logout request has an effect: the local session is still cleared.
            // Other failures are only logged, and the badges and drawer keep their earlier state.
            if (type == 67) {
                logout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty: monitoring starts in showFragmentForItem right after bind, not from this connect
     * callback.
     */
    @Override
    public void onBeaconServiceConnect() {

    }
}
