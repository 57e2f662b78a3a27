/*
 * Covers managing app users as admin. The first test turns an employee into a user with chosen
 * module rights, and the second edits a user's rights and then deletes the user. Both tests go
 * through openUsers, which logs in and waits for the user list to be ready, and both read the
 * result back from the accounts table, where rights are stored per module as letter strings such
 * as "va" or "v". The first test walks the add-user, employee picker and rights screens in order
 * and hands the rights screen's result back to the add screen by hand. The second seeds an account
 * directly and drives the list's row and delete buttons.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.AddUserActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.UserRightsActivity;
import com.calvoria.biotworld.custom.MySpinner;
import com.calvoria.biotworld.custom.SearchEmployeeView;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UsersTest {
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
     * Logs in and opens Users from the menu. It returns only once the UserListFragment is in the
     * content frame and its adapter is set, so that rows can be counted.
     */
    private NavigationActivity openUsers() {
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        home.onDetailsLoaded(new MenuItem2(MenuItems.USERS, new ArrayList<>(), "Users"));
        assertTrue(AppHost.runUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof UserListFragment
                && ((UserListFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).adapter != null, 10000));
        return home;
    }

    @Test
    public void makesAnEmployeeAnAppUserWithRights() {
        NavigationActivity home = openUsers();
        home.onOptionsItemSelected(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_user_add));
        AddUserActivity add = (AddUserActivity) AppHost.next(home, 5000);
        SearchEmployeeView search = add.findViewById(R.id.searchEmployeeView);
        // Checks that the employee field's label appears in AppHost.describe's rendering of the
        // screen.
        assertTrue(AppHost.describe(add).contains("[Employee]")); // the field's label
        search.openDialogIfEnabled();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView employees = picker.findViewById(R.id.rv);
        // The picker lists three employees, and the third row (index 2) is picked below.
        assertTrue(AppHost.runUntil(() -> employees.getChildCount() == 3, 5000));
        employees.getChildAt(2).findViewById(R.id.loRow).performClick();
        ((MySpinner) add.findViewById(R.id.spinner)).setSelection(0);
        AppHost.tap(add.findViewById(R.id.rplNext));
        UserRightsActivity rights = (UserRightsActivity) AppHost.next(add, 5000);
        RecyclerView modules = rights.findViewById(R.id.rv);
        // More than ten module rows means the rights list has loaded.
        assertTrue(AppHost.runUntil(() -> modules.getChildCount() > 10, 5000));
        for (int i = 0; i < modules.getChildCount(); i++) {
            CompoundButton view = modules.getChildAt(i).findViewById(R.id.cbView);
            // Only the Holidays row gets its view and add boxes ticked, and every other module is
            // left empty.
            if (view.getText().toString().equals("Holidays")) {
                view.performClick();
                ((CompoundButton) modules.getChildAt(i).findViewById(R.id.cbAdd)).performClick();
            }
        }
        AppHost.tap(rights.findViewById(R.id.rplSave));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(rights::isFinishing, 10000));
        // Robolectric does not deliver a finished activity's result to the activity that started
        // it, so the result is handed to the add screen here with RESULT_OK, after which the add
        // screen finishes.
        Shadows.shadowOf(add).receiveResult(rights.getIntent(), Activity.RESULT_OK, null);
        assertTrue(add.isFinishing());

        // The new account is the third row (index 2) of the accounts table.
        JsonObject meera = server.table("accounts").get(2);
        assertEquals(22, meera.get("id_employee").getAsInt());
        assertEquals("U", meera.get("user_role").getAsString());
        // Ticking view and add stores "va" for holiday, while a module with nothing ticked stores
        // an empty string, as the employee entry shows.
        assertEquals("va", meera.getAsJsonObject("rights").get("holiday").getAsString());
        assertEquals("", meera.getAsJsonObject("rights").get("employee").getAsString());
    }

    @Test
    public void editsAUsersRightsThenDeletesTheUser() {
        JsonObject user = new JsonObject();
        user.addProperty("company_id", 1);
        user.addProperty("id_employee", 22);
        user.addProperty("user_role", "U");
        user.addProperty("email", "meera@biotworld.test");
        JsonObject granted = new JsonObject();
        granted.addProperty("holiday", "va");
        user.add("rights", granted);
        // Seeds employee 22 as a user with view and add on holidays, the same state the first test
        // ends in.
        server.insert("accounts", user);
        NavigationActivity home = openUsers();
        RecyclerView users = home.findViewById(R.id.rv);
        // The user list is expected to show one row, the seeded account.
        assertTrue(AppHost.runUntil(() -> users.getChildCount() == 1, 5000));
        users.getChildAt(0).findViewById(R.id.loRow).performClick();
        UserRightsActivity rights = (UserRightsActivity) AppHost.next(home, 10000);
        RecyclerView modules = rights.findViewById(R.id.rv);
        AppHost.runUntil(() -> modules.getChildCount() > 10, 5000);
        for (int i = 0; i < modules.getChildCount(); i++) {
            CompoundButton add = modules.getChildAt(i).findViewById(R.id.cbAdd);
            if (((CompoundButton) modules.getChildAt(i).findViewById(R.id.cbView)).getText().toString().equals("Holidays")) {
                // The seeded "va" shows as a ticked add box, and clicking it unticks the box.
                assertTrue(add.isChecked());
                add.performClick();
            }
        }
        AppHost.tap(rights.findViewById(R.id.rplSave));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(rights::isFinishing, 10000));
        // With add removed, the holiday right keeps only "v". The seeded account is read at index
        // 2 of the table.
        assertEquals("v", server.table("accounts").get(2).getAsJsonObject("rights").get("holiday").getAsString());

        users.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> users.getChildCount() == 0, 10000));
        // Deleting keeps the account row and sets its role to "S" instead of "U", so the list no
        // longer shows it.
        assertEquals("S", server.table("accounts").get(2).get("user_role").getAsString());
    }
}
