/*
 * Hosts AttendanceFragment in the content_frame container, titles the toolbar with the emp_name
 * extra, and shows the attendance options menu. Menu selections go to a MainViewListener that
 * other code registers through setMenuHandler; until then they reach only the default activity
 * handling.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FrameContainerBinding3;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.fragments.AttendanceFragment;
import com.calvoria.biotworld.utility.AppUtils;

public class AttendanceNewActivity extends AppCompatActivity {
    Context context;
    FrameContainerBinding3 binding;

    /**
     * Null until setMenuHandler is called; onOptionsItemSelected checks it before use.
     */
    MainViewListener menuHandler;

    public void initFragment() {
        context = this;
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        Fragment fr = new AttendanceFragment();
        fr.setArguments(getIntent().getExtras());
        fragmentManager.replace(R.id.content_frame, fr);
        fragmentManager.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_details);
        // Falls back to Attendance when emp_name is absent, but getExtras must not be null.
        String userName = getIntent().getExtras().getString("emp_name", "Attendance");
        ToolbarHelper.setupToolbarFull(this, binding.includedLayout, userName, true, false);
        initFragment();
        AppUtils.keepScreenOn(AttendanceNewActivity.this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Cleared first so items are not duplicated if the menu is built again.
        menu.clear();
        getMenuInflater().inflate(R.menu.attendance, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (menuHandler != null) {
            // The handler's outcome is not used; the return value always comes from the
            // superclass.
            menuHandler.onMenuItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    public void setMenuHandler(MainViewListener menuHandler) {
        this.menuHandler = menuHandler;
    }
}
