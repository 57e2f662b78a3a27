package com.calvoria.biotworld.fragments;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.HolidayActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HolidaysTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ArrayList<String> names(Activity home) {
        ArrayList<String> names = new ArrayList<>();
        RecyclerView rows = home.findViewById(R.id.rv);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++)
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvHolidayName)).getText().toString());
        return names;
    }

    @Test
    public void addsAHolidayPickedFromTheNameSearch() {
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        home.onDetailsLoaded(new MenuItem2(MenuItems.HOLIDAYS, new ArrayList<>(), "Holidays"));
        AppHost.runUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HolidayFragment, 5000);
        HolidayFragment fragment = (HolidayFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        AppHost.runUntil(() -> false, 3000);
        System.out.println(AppHost.describe(home) + names(home));
        System.out.println("DBG " + fragment.holidays.size() + " " + fragment.binding.itemList.getAdapter() + " vis " + fragment.binding.refreshLayout.getVisibility() + " h " + fragment.binding.refreshLayout.getHeight() + " " + fragment.binding.itemList.getHeight()+ " ws " + fragment.binding.footerSpace.getHeight() + " parent " + ((android.view.View) fragment.binding.itemList.getParent()).getHeight() + " lr " + fragment.binding.itemList.isLayoutRequested() + " count " + fragment.binding.itemList.getAdapter().getItemCount() + " lm " + fragment.binding.itemList.getLayoutManager() + " vis " + fragment.binding.itemList.getVisibility() + " mh " + fragment.binding.itemList.getMeasuredHeight() + " lp " + fragment.binding.itemList.getLayoutParams().height + " kids " + fragment.binding.itemList.getChildCount() + " attached " + fragment.binding.itemList.isAttachedToWindow() + " sib " + ((android.view.ViewGroup) fragment.binding.itemList.getParent()).getChildCount());
        for (int i = 0; i < ((android.view.ViewGroup) fragment.binding.itemList.getParent()).getChildCount(); i++) { android.view.View c = ((android.view.ViewGroup) fragment.binding.itemList.getParent()).getChildAt(i); System.out.println("DBG child " + c + " h " + c.getHeight() + " vis " + c.getVisibility()); }

        home.onOptionsItemSelected(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_holiday_add));
        HolidayActivity form = (HolidayActivity) AppHost.next(home, 5000);
        ((EditText) form.findViewById(R.id.etHoliday)).setText("Diw");
        RecyclerView suggestions = form.findViewById(R.id.rv);
        assertTrue(AppHost.runUntil(() -> suggestions.getChildCount() == 1, 5000));
        AppHost.tap(suggestions.getChildAt(0).findViewById(R.id.rpl));
        ((MyDatePickerNew) form.findViewById(R.id.datePicker)).onFieldClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        AppHost.tap(form.findViewById(R.id.rplSubmit));
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        System.out.println(server.table("holidays"));
        Shadows.shadowOf(home).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        AppHost.runUntil(() -> false, 3000);
        System.out.println(AppHost.describe(home) + names(home));
    }
}
