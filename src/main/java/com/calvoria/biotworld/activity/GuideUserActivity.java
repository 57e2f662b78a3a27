/*
 * Offers two buttons that both reset NavigationActivity's static destination fields to -1 and then
 * open NavigationActivity. The first button also passes FROM_SIGNUP as true.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FooterActionsBinding;
import com.calvoria.biotworld.utility.AppUtils;
import androidx.databinding.DataBindingUtil;

public class GuideUserActivity
        extends androidx.appcompat.app.AppCompatActivity {
    Context context;

    FooterActionsBinding binding;


    public void initViews() {
        this.context = this;
        this.binding.secondButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Setting both static fields before the start means NavigationActivity reads -1
                // for each, whatever an earlier visit left in them.
                NavigationActivity.currentDestination = -1;
                NavigationActivity.previousDestination = -1;
                AppUtils.startActivityTransition(GuideUserActivity.this, NavigationActivity.class, true, true, null);
            }
        });
        this.binding.firstButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                NavigationActivity.currentDestination = -1;
                NavigationActivity.previousDestination = -1;
                Bundle bundle = new Bundle();
                // This FROM_SIGNUP flag is the only difference from the second button's path.
                bundle.putBoolean("FROM_SIGNUP", true);
                AppUtils.startActivityTransition(GuideUserActivity.this, NavigationActivity.class, true, true, bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_clapping);
        initViews();
        AppUtils.keepScreenOn(this);
    }
}
