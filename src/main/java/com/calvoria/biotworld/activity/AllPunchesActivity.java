/*
 * Hosts PunchSettingsFragment in the content_frame container under a toolbar titled Punch Details,
 * passes the launching intent's extras to the fragment as arguments, and keeps the screen on.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FrameContainerBinding;
import com.calvoria.biotworld.fragments.PunchSettingsFragment;
import com.calvoria.biotworld.utility.AppUtils;

public class AllPunchesActivity extends AppCompatActivity {
    FrameContainerBinding binding;
    Context context;

    public void initFragment() {
        context = this;
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        Fragment fr = new PunchSettingsFragment();
        // The fragment gets the launcher's extras as its arguments, or null when the intent
        // carried none.
        fr.setArguments(getIntent().getExtras());
        fragmentManager.replace(R.id.content_frame, fr);
        fragmentManager.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initFragment, since the transaction targets
        // R.id.content_frame inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_punches);
        ToolbarHelper.setupToolbar(this, binding.loader, "Punch Details", true);
        initFragment();
        AppUtils.keepScreenOn(AllPunchesActivity.this);
    }
}
