/*
 * Shows the app version and opens the Play Store listing when the action button's ripple
 * completes.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.RippleCardBinding;
import com.calvoria.biotworld.utility.AppUtils;

import androidx.databinding.DataBindingUtil;

public class VersionInfoActivity  extends BaseActivity {

    Context context2;

    RippleCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the base layout that super.onCreate set; the toolbar is then wired on this
        // layout's included app bar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_version_info);
        ToolbarHelper.setupToolbar(this, binding.includedLayout, "Version Info", true);
        bindViews();
        AppUtils.keepScreenOn(this);
    }


    /**
     * Not an override: BaseActivity's bindViews is private, so super.onCreate has already run its
     * own version first.
     */
    public void bindViews() {
        context2 = this;
        binding.actionButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.openPlayStore(context2);
            }
        });

        binding.tvSubTitle.setText("Current app version : 2.7");

    }

}
