/*
 * Shows the four-field user sign-up form and moves to SignupCompanyFormActivity once the button's
 * ripple animation completes. Nothing entered in the form is read or checked here. initViews only
 * wires the button and keeps the screen on.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FourFieldFormBinding;
import com.calvoria.biotworld.utility.AppUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public class SignupUserFormActivity extends AppCompatActivity {
    Context context;
    FourFieldFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup_user_form);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    public void initViews() {
        context = this;
        binding.button.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // A null bundle is passed, so the company form screen receives no values from this
                // form.
                AppUtils.startActivityTransition(SignupUserFormActivity.this, SignupCompanyFormActivity.class, false, false, null);
            }
        });

    }
}
