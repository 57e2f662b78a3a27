/*
 * Runs a two-step password reset for a mobile number and country code, starting from the JSON
 * reply of an earlier OTP request. The form opens in its update state, and a 200 status in that
 * stored reply starts a 10 minute countdown. The otpSent flag and the CountDownTimer are shared
 * state: startOtpCountdown sets the flag and shows the password fields, and the timer's onFinish
 * clears it and hides them. Depending on that flag, the submit ripple either asks for a new OTP or
 * validates the form and sends the reset. Replies come back through onApiResponse, and an SMS
 * consent result can fill the OTP field.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FormBinding;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.receiver.MySMSBroadcastReceiver;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;

/**
 * Screen for setting a new password with an OTP. It must be started with MOBILE, COUNTRY_CODE and
 * RESPONSE extras. Request code 48 sends the OTP and 49 submits the reset; onApiResponse routes on
 * these codes.
 */
public class ResetPasswordActivity extends AppCompatActivity implements ApiCallback {

    Context context;
    FormBinding binding;
    String mobileNo;
    int countryCode;

    /**
     * True while an OTP is outstanding. It picks the branch the submit ripple takes and is cleared
     * when the countdown runs out.
     */
    boolean otpSent = false;

    /**
     * Read only when initOtpTimer builds a new timer, so changing it has no effect on a timer that
     * is already running; handleStoredResponse sets it to 10 before rebuilding.
     */
    int otpTimeoutMinutes = 2;

    CountDownTimer otpTimer;


    /**
     * Raw JSON text of the latest OTP reply: first the RESPONSE extra, then each reply to request
     * code 48.
     */
    String storedResponse = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    public void initOtpTimer() {
        // Total length is 60000 ms times otpTimeoutMinutes, with one tick per second; the default
        // of 2 gives 120000 ms.
        otpTimer = new CountDownTimer(1000 * 60 * otpTimeoutMinutes, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the remaining time as mm:ss. For example, 95400 ms left gives 95 s,
                // which is minutes 1 and seconds 35, shown as 01:35 because values under 10 get a
                // leading zero.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                binding.tvTimer.setText((minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds));
            }

            @Override
            public void onFinish() {
                binding.tvTimer.setText("00:00");
                // On expiry the entered OTP is cleared and the password fields are hidden, so the
                // next submit tap requests a new OTP instead of resetting.
                binding.etOtp.setText("");
                binding.tvSubmit.setText("Resend OTP");
                binding.rippleResend.setVisibility(View.GONE);
                binding.layoutPassword.setVisibility(View.GONE);
                otpSent = false;
            }
        };
    }

    public void startOtpCountdown() {
        // Cancelling first makes a running countdown restart from its full length.
        otpTimer.cancel();
        otpTimer.start();
        binding.tvSubmit.setText("Update");
        binding.layoutPassword.setVisibility(View.VISIBLE);
        otpSent = true;
    }

    public void initViews() {
        context = this;

        binding.rippleSubmit.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView arg0) {
                if (!AppUtils.checkNetwork(context, true)) return;

                if (otpSent) {
                    // The code must be exactly six characters before validateInputs checks the
                    // password fields.
                    if (binding.etOtp.getText().toString().isEmpty()) {
                        AppUtils.showAlert(context, "Please enter Verification Code");
                    } else if (binding.etOtp.getText().toString().length() != 6) {
                        AppUtils.showAlert(context, "Please enter valid Verification Code");
                    } else if (validateInputs()) {
                        AppUtils.showProgress(context);
                        submitPasswordReset();
                    }
                } else {
                    // In the expired state, a tap asks the server for a fresh OTP.
                    AppUtils.showProgress(context, false);
                    requestOtp();
                }
            }
        });


        // Starts listening for the SMS once up front; requestOtp and the resend ripple start it
        // again for each new code.
        MySMSBroadcastReceiver.startSmsRetriever(this);
        binding.rippleResend.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView arg0) {
                if (!AppUtils.checkNetwork(context, true)) return;
                AppUtils.showProgress(context);
                MySMSBroadcastReceiver.startSmsRetriever(ResetPasswordActivity.this);
                requestOtp();
            }
        });


        // The extras are read directly with no fallback, so the activity has to be started with a
        // Bundle holding these keys.
        mobileNo = getIntent().getExtras().getString("MOBILE");
        countryCode = getIntent().getExtras().getInt("COUNTRY_CODE");
        storedResponse = getIntent().getExtras().getString("RESPONSE");

        // The timer is built but stopped, and the form opens ready for a code and a new password;
        // the countdown only runs if handleStoredResponse finds a 200 status.
        initOtpTimer();
        otpTimer.cancel();
        binding.tvSubmit.setText("Update");
        binding.layoutPassword.setVisibility(View.VISIBLE);
        otpSent = true;

        handleStoredResponse();
    }

    // On a successful OTP response, restarts the countdown with a 10 minute window.
    public void handleStoredResponse() {
        // A reply that isn't JSON or lacks status_code or message is ignored, and the form stays
        // as initViews left it.
        try {
            JSONObject response = new JSONObject(storedResponse);
            if (response.getInt("status_code") == 200) {
                otpTimeoutMinutes = 10;

                // The old timer is cancelled before it is replaced; otherwise its onFinish could
                // fire later and switch the form back to its resend state.
                if (otpTimer != null)
                    otpTimer.cancel();

                AppUtils.showToast(context, response.getString("message"), Toast.LENGTH_SHORT);

                initOtpTimer();
                startOtpCountdown();
            }
        } catch (Exception e) {

        }

    }


    public void requestOtp() {
        JSONObject params = new JSONObject();
        try {
            params.put("mobileno", mobileNo);
            // The OTP request sends the same keys as the reset, with an empty code and empty
            // passwords.
            params.put("verifyCode", "");
            params.put("country_code", countryCode);
            params.put("password", "");
            params.put("conPassword", "");

            ApiClient.sendResetPasswordOtp(context, 48, params, this);
            // Restarted after each request so the retriever waits for the SMS this request
            // triggers.
            MySMSBroadcastReceiver.startSmsRetriever(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the SMS retriever request
        if (requestCode == MySMSBroadcastReceiver.SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK) {
                // The intent data is read only on RESULT_OK, and the OTP field is set to what
                // AppUtils.extractOtp returns for the full message text.
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                binding.etOtp.setText(AppUtils.extractOtp(message));
            } else {
                AppUtils.showToast(context, "OTP not retrieved, kindly enter manually", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure, after clearing all
     * error flags so stale errors vanish. The length test uses trimmed text: "  abcd  " trims to 4
     * characters and is rejected. The match test compares the untrimmed text.
     */
    public boolean validateInputs() {
        boolean isValid = false;

        binding.tilOtp.setErrorEnabled(false);
        binding.tilPassword.setErrorEnabled(false);
        binding.tilConfirmPassword.setErrorEnabled(false);

        if (binding.etOtp.getText().toString().isEmpty()) {
            binding.tilOtp.setErrorEnabled(true);
            binding.tilOtp.setError("Can't be empty");
        }
        else if (binding.etPassword.getText().toString().isEmpty())
            binding.tilPassword.setError(binding.tilPassword.getHint() + " can't be empty");
        else if (binding.etPassword.getText().toString().trim().length() < 5 || binding.etPassword.getText().toString().trim().length() > 15)
            binding.tilPassword.setError("Passwords length must be within 5-15");
        else if (binding.etConfirmPassword.getText().toString().isEmpty())
            binding.tilConfirmPassword.setError(binding.tilConfirmPassword.getHint() + " can't be empty");
        else if (!binding.etPassword.getText().toString().equals(binding.etConfirmPassword.getText().toString()))
            binding.tilConfirmPassword.setError("Confirm password does not match with password");
        else isValid = true;

        return isValid;
    }

    public void submitPasswordReset() {
        JSONObject params = new JSONObject();
        try {
            params.put("mobileno", mobileNo);
            params.put("verifyCode", binding.etOtp.getText());
            params.put("country_code", countryCode);
            // Both passwords are sent trimmed, the same form the length check in validateInputs
            // measured.
            params.put("password", binding.etPassword.getText().toString().trim());
            params.put("conPassword", binding.etConfirmPassword.getText().toString().trim());

            ApiClient.resetPassword(context, 49, params, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiResponse(int requestcode, String response) {
        // Progress is dismissed before parsing so it closes even when the reply is malformed.
        AppUtils.dismissProgress();
        try {
            AppUtils.dismissProgress();

            switch (requestcode) {
                case 48: {
                    // Stored so handleStoredResponse parses this reply the same way it parses the
                    // one passed in at start.
                    storedResponse = response;
                    JSONObject resp = new JSONObject(response);
                    if (resp.getInt("status_code") == 200) {
                        handleStoredResponse();
                    } else
                        AppUtils.showAlert(context, resp.getString("message"));

                    break;
                }
                case 49: {
                    JSONObject resp = new JSONObject(response);
                    if (resp.getInt("status_code") == 200) {
                        String message = resp.getString("message");

                        AppUtils.showConfirmDialog(context, "Success", message, "OK", null,
                                new PageEventListener() {
                                    @Override
                                    public void onPositiveClicked(int requestCode) {
                                        // Pressing OK on the success dialog moves to the login
                                        // screen.
                                        AppUtils.startActivityTransition(ResetPasswordActivity.this, LoginActivity.class, false, false, null);
                                    }

                                    @Override
                                    public void onNegativeClicked(int requestCode) {

                                    }
                                }, 1, false);

                    } else
                        AppUtils.showAlert(context, resp.getString("message"));

                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views after the activity is gone.
        if (otpTimer != null)
            otpTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onError(int requestcode, VolleyError error) {
        // Every network error clears the progress and shows the same alert, whatever the request
        // code.
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }
}
