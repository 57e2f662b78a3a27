/*
 * Shows a policy's details. It puts PolicyFragment into the content frame under a toolbar titled
 * "Policy" and passes the launching intent's extras to the fragment as its arguments. Unlike the
 * add-policy screen, it adds no flag and defines no options menu.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FrameContainerBinding3;
import com.calvoria.biotworld.fragments.PolicyFragment;
import com.calvoria.biotworld.utility.AppUtils;

public class PolicyDetailsActivity extends AppCompatActivity {
    FrameContainerBinding3 binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_details);
        ToolbarHelper.setupToolbar(PolicyDetailsActivity.this, binding.includedLayout, "Policy", true);


        showDetailsFragment();
        AppUtils.keepScreenOn(this);
    }
    public void showDetailsFragment() {
        context = this;
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new PolicyFragment();
        // The extras are passed as they are, so the fragment gets null arguments if the activity
        // was started without extras.
        fragment.setArguments(getIntent().getExtras());
        fragmentManager.replace(R.id.content_frame, fragment);
        fragmentManager.commit();
    }
}
