/*
 * Lets the user change their password. Three input fields are checked locally, the new-password
 * field drives a live strength meter, and a ripple button sends the change to the server. onCreate
 * binds the layout and then calls setupListeners, which assigns the context every later callback
 * uses. A tap runs a network check, then validateInputs, then submitPasswordChange, which shows a
 * progress indicator. The ApiCallback methods dismiss that indicator, then either close the screen
 * on success or show an alert.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FormInputBinding;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.PasswordStrength;

import me.piruin.quickaction.QuickAction;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends AppCompatActivity implements ApiCallback {


    /**
     * secondInput carries the current password, thirdInput the new one and firstInput its
     * confirmation, as submitPasswordChange and validateInputs use them.
     */
    FormInputBinding binding;

    Context context;


    @Override
    public void onServiceUnavailable(int apiCode, String error) {
        // Unlike the other two callbacks, this one does not call dismissProgress itself; the
        // shared handler receives the activity, api code and error.
        ApiCallbacks.notifyServiceUnavailable(this, apiCode, error);
    }

    @Override
    public void onApiResponse(int apiCode, String data) {
        // Progress is dismissed before the api code is checked, so a response under any code
        // clears the indicator shown by submitPasswordChange.
        AppUtils.dismissProgress();
        if (apiCode == 40) {
            try {
                JSONObject jo = new JSONObject(data);
                int statusCode = jo.getInt("status_code");
                String message = jo.getString("message");
                // Only a status_code of 200 in the body counts as success: the server message is
                // toasted and finish closes the screen. Any other code, for example 400, keeps the
                // screen open and shows the server message in an alert so the fields can be
                // corrected.
                if (statusCode == 200) {

                    AppUtils.showToast(context, message, Toast.LENGTH_LONG);
                    finish();

                } else {
                    AppUtils.showAlert(context, message);
                }
            } catch (Exception e) {
                // A body that is not JSON, or lacks status_code or message, prints the exception
                // and shows a generic alert. The screen stays as it is.
                e.printStackTrace();
                AppUtils.showAlert(context, "Something went wrong, please try again later");
            }

        }
    }

    public void setupListeners() {

        // context is assigned here and used by the listeners, onApiResponse and onError.
        // setupListeners must run before any of them.
        context = this;

        // Tapping the first icon pops up the password rules in a QuickAction anchored to that
        // icon.
        binding.firstIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These static defaults are set again on every tap, before the instance colors
                // below; being static, they are not tied to this one popup.
                QuickAction.setDefaultColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null));
                QuickAction.setDefaultTextColor(Color.WHITE);

                QuickAction tt = new QuickAction(context, 1);
                tt.setColorRes(R.color.colorAccent);
                tt.setTextColorRes(R.color.white);
                CharSequence chars = "# Minimum 8 characters              \n" +
                        "# At least one Upper-case letter\n" +
                        "# At least one Lower-case letter\n" +
                        "# At least one number                \n" +
                        "# At least one special character";

                tt.addActionItem(new me.piruin.quickaction.ActionItem(6, chars));
                tt.show(binding.firstIcon);
            }
        });

        binding.thirdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error under the new-password field at once. The errors on
                // the other two fields are not touched here.
                binding.thirdLayout.setErrorEnabled(false);
                // Puts the cursor back at the end of the text after every change.
                binding.thirdInput.setSelection(s.toString().length());


                // The score is taken on the raw, untrimmed text, while the visibility check below
                // trims it. A value of only spaces is therefore scored, but its meter stays
                // hidden.
                int dig = PasswordStrength.strengthScore(s.toString());

                binding.container.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.GONE);

                // Each handled score sets the label and tints the five bar icons, second through
                // sixth, filling more of them and with a stronger color as the score rises. A
                // score that matches none of the cases leaves the label and tints as they were.
                switch (dig) {

                    // For low-strength password
                    case 110:
                        binding.firstLabel.setText("Too short");
                        // The remaining icons are set to grey explicitly, so dropping from a
                        // higher score resets the bars that score had filled.
                        DrawableCompat.setTint(binding.secondIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordShort));
                        DrawableCompat.setTint(binding.thirdIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.fourthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.fifthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.sixthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        break;

                    // For weak-strength password
                    case 112:
                        binding.firstLabel.setText("Too weak");
                        DrawableCompat.setTint(binding.secondIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordWeak));
                        DrawableCompat.setTint(binding.thirdIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordWeak));
                        DrawableCompat.setTint(binding.fourthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.fifthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.sixthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        break;

                    // For fair-strength password
                    case 113:
                        binding.firstLabel.setText("Moderate");
                        DrawableCompat.setTint(binding.secondIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.thirdIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.fourthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.fifthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.sixthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        break;

                    // For good-strength password
                    case 114:

                        binding.firstLabel.setText("Good");
                        DrawableCompat.setTint(binding.secondIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.thirdIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.fourthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.fifthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.sixthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));

                        break;

                    // For strong password
                    case 115:

                        binding.firstLabel.setText("Strong");
                        DrawableCompat.setTint(binding.secondIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordStrong));
                        DrawableCompat.setTint(binding.thirdIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordStrong));
                        DrawableCompat.setTint(binding.fourthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordStrong));
                        DrawableCompat.setTint(binding.fifthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordStrong));
                        DrawableCompat.setTint(binding.sixthIcon.getDrawable(), ContextCompat.getColor(context, R.color.passwordStrong));

                        break;


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.rippleButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The network check comes first, so an offline tap never runs validation or shows
                // field errors. The request is sent only when both checks pass.
                if (AppUtils.checkNetwork(context, true)) {
                    if (validateInputs()) {
                        submitPasswordChange();
                    }
                }


            }
        });
    }

    /**
     * Sends the current and new passwords, trimmed, under api code 40. onApiResponse matches that
     * code.
     */
    public void submitPasswordChange() {

        try {

            // The indicator stays up until onApiResponse or onError dismisses it.
            AppUtils.showProgress(context, false);

            JSONObject postObject = new JSONObject();

            // Both values are trimmed, matching the trimmed length and sameness checks in
            // validateInputs.
            postObject.put("oldPassword", binding.secondInput.getText().toString().trim());
            postObject.put("newPassword", binding.thirdInput.getText().toString().trim());

            ApiClient.changePassword(context, 40, postObject, this);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding must exist before setupListeners, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);


        ToolbarHelper.setupToolbar(this, binding.includedBinding, "Change Password", true);

        setupListeners();

        AppUtils.keepScreenOn(this);
    }

    @Override
    public void onError(int apiCode, VolleyError errorCode) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    /**
     * The checks run in a fixed order and stop at the first failure, which sets one field error
     * and returns false; true means every check passed. Example: current "abc12", new "abc" and
     * confirm "abc" fail at the length check, because trimmed "abc" has 3 characters, below 5.
     */
    public boolean validateInputs() {

        boolean val = false;
        if (binding.secondInput.getText().toString().isEmpty()) {

            binding.secondLayout.setError(binding.secondLayout.getHint() + " can't be empty");

        } else if (binding.thirdInput.getText().toString().isEmpty()) {
            binding.thirdLayout.setError(binding.thirdLayout.getHint() + " can't be empty");
        } else if (binding.thirdInput.getText().toString().trim().length() < 5 || binding.thirdInput.getText().toString().trim().length() > 15) {

            // The bounds apply to the trimmed new password and are inclusive: 5 and 15 characters
            // pass, while 4 and 16 fail.
            binding.thirdLayout.setError("Passwords length must be within 5-15");

        } else if (binding.firstInput.getText().toString().isEmpty()) {
            binding.firstLayout.setError(binding.firstLayout.getHint() + " can't be empty");
        } else if (!binding.thirdInput.getText().toString().equals(binding.firstInput.getText().toString())) {
            // The confirmation is compared untrimmed, so "secret12 " against "secret12" fails here
            // even though both trim to the same value.
            binding.firstLayout.setError("Confirm password does not match with password");
        }
        else if (binding.thirdInput.getText().toString().trim().equals(binding.secondInput.getText().toString().trim())) {
            // This comparison trims both sides, so a new password that differs from the current
            // one only by surrounding spaces is rejected. That matches the trimmed values
            // submitPasswordChange would send.
            binding.thirdLayout.setError("Current and new password are same");
        }
        else {
            val = true;
        }

        return val;
    }


}
