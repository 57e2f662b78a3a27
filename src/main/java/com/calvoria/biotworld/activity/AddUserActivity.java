/*
 * Hosts AddUserFragment in the content_frame container under a toolbar titled Add User, hands the
 * launching intent's extras to the fragment as its arguments, and keeps the screen on.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FramedToolbarBinding;
import com.calvoria.biotworld.fragments.AddUserFragment;
import com.calvoria.biotworld.utility.AppUtils;

public class AddUserActivity extends AppCompatActivity {
    Context context;
    FramedToolbarBinding binding;

    public void initFragment() {
        context = this;
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        Fragment fr = new AddUserFragment();
        // The fragment reads the keys the launcher put in the intent, and gets null arguments when
        // the intent carried none.
        fr.setArguments(getIntent().getExtras());
        // replace removes whatever fragment the container already holds.
        fragmentManager.replace(R.id.content_frame, fr);
        fragmentManager.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_user);
        ToolbarHelper.setupToolbar(this, binding.toolbar, "Add User", true);
        initFragment();
        AppUtils.keepScreenOn(AddUserActivity.this);
    }
}
