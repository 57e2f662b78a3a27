/*
 * Runs the OTP verification screen for a mobile number and password passed in by the caller, and
 * hands the server's verification response back to that caller. A CountDownTimer and the otpActive
 * flag share the screen's state: while the countdown runs, the verify button submits the entered
 * code, and once it finishes the screen switches to "Resend OTP" and the same button asks for a
 * new code. Both requests go through ApiClient, tagged 28 (send) and 29 (verify), and both replies
 * come back through onApiResponse. A code can also come from the SMS consent flow, which fills the
 * input and submits it through the same confirm path.
 */
package com.calvoria.biotworld.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.PinEntryBinding2;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.receiver.MySMSBroadcastReceiver;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpLoginActivity extends AppCompatActivity implements RippleView.OnRippleCompleteListener, ApiCallback {
    /**
     * Rebuilt by createTimer on every restart; its onFinish turns otpActive off and hides the pin
     * entry.
     */
    CountDownTimer timer;
    PinEntryBinding2 binding;
    Context context;
    /**
     * True while a code may be submitted; onConfirmClick reads it to choose between submitting the
     * code and requesting a new one.
     */
    boolean otpActive = false;
    /**
     * Length of the countdown; it is replaced from the "TIMEOUT" extra and raised to at least 1 by
     * restartTimer.
     */
    int timeoutMinutes = 10;
    String mobileNumber = "";
    /**
     * Sent only when a new OTP is requested, never with the verification request.
     */
    String password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_login);

        initialize();
        AppUtils.keepScreenOn(this);

        // Cancels the timer that initialize built. The real countdown starts one second later
        // through the delayed restartTimer, which builds a fresh timer from the timeout read out
        // of the extras; until then the pin entry is shown and submission is allowed.
        timer.cancel();
        binding.messageText.setText("Confirm");
        binding.pinContainer.setVisibility(View.VISIBLE);
        otpActive = true;


    }

    public void initialize() {
        context = this;

        binding.rplVerify.setOnRippleCompleteListener(this);
        binding.rplResend.setOnRippleCompleteListener(this);

        // Built before the extras are read, so this first timer always uses the default of 10
        // minutes.
        createTimer();
        try {

            // If the extras bundle is missing, the exception is only logged and the defaults stay.
            // A missing "TIMEOUT" key gives 0, which restartTimer later raises to 1 minute.
            mobileNumber = getIntent().getExtras().getString("MOBILE");
            password = getIntent().getExtras().getString("PASSWORD");
            timeoutMinutes = getIntent().getExtras().getInt("TIMEOUT");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A Handler created here is bound to the main thread's looper, so restartTimer's view
        // updates run on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                restartTimer();
            }
        }, 1000);


        // The keyboard is opened and the input focused here only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            AppUtils.showKeyboard(context, binding.pinInput);
            binding.pinInput.requestFocus();
        }

        // Starts listening for the OTP SMS; requestOtp starts it again for every new code.
        MySMSBroadcastReceiver.startSmsRetriever(this);
    }

    public void restartTimer() {
        try {

            // Keeps the countdown from having zero or negative length; for example a timeout of 0
            // becomes a 60-second countdown.
            if (timeoutMinutes < 1) {
                timeoutMinutes = 1;
            }

            // The old timer is cancelled before it is replaced, so its onFinish cannot fire later
            // and hide the pin entry during the new window.
            if (timer != null) timer.cancel();
            createTimer();
            startCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete(RippleView rv) {
        // Clears any progress dialog still open from an earlier request before the tap starts a
        // new one.
        AppUtils.dismissProgress();

        int id = rv.getId();

        // The verify button goes through onConfirmClick. That requests a new OTP once the timer
        // has expired; otherwise it submits the entered code.
        if (id == binding.rplVerify.getId()) {
            onConfirmClick();
        }

        if (id == binding.rplResend.getId()) {
            requestOtp();
            binding.rplResend.setVisibility(View.GONE);
        }
    }

    public void startCountdown() {
        // Cancelling first makes a repeated call start again from the full duration.
        timer.cancel();
        timer.start();

        binding.messageText.setText("Confirm");
        binding.pinContainer.setVisibility(View.VISIBLE);
        otpActive = true;
    }

    public void onConfirmClick() {
        if (!AppUtils.checkNetwork(context, true)) return;

        if (!otpActive) {
            requestOtp();
            return;
        }

        // Empty and wrong-length input get separate alerts. Only exactly 6 characters, for example
        // "123456", reach submitOtp, and only the length is checked.
        if (binding.pinInput.getText().toString().length() == 0) {
            AppUtils.showAlert(context, "Please enter Verification code");
        } else if (binding.pinInput.getText().toString().length() != 6) {
            AppUtils.showAlert(context, "Please enter valid Verification code");
        } else {
            submitOtp();
        }
    }

    public void submitOtp() {
        if (!AppUtils.checkNetwork(context, true)) return;
        // The dialog is dismissed in onApiResponse or onError.
        AppUtils.showProgress(context, false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobileno", mobileNumber);
            jsonObject.put("verifyCode", binding.pinInput.getText().toString());
            jsonObject.put("type", "android");

            // The tag 29 routes the reply to the verification branch of onApiResponse.
            ApiClient.verifyOtp(context, 29, jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiResponse(int methodNo, String response) {
        AppUtils.dismissProgress();

        // 28: OTP request, 29: OTP verification
        switch (methodNo) {
            case 28:
                try {
                    JSONObject result = new JSONObject(response);
                    // On any other status the server's message is shown and the countdown keeps
                    // running; a reply that cannot be parsed is only logged.
                    if (result.getInt("status_code") == 200) {
                        AppUtils.showToast(context, result.getString("message"), Toast.LENGTH_SHORT);
                        // A successfully sent code restarts the countdown and enables submission
                        // again.
                        restartTimer();
                    } else {
                        AppUtils.showAlert(context, result.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 29:
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getInt("status_code") == 200) {
                        binding.errorText.setVisibility(View.GONE);

                        Intent intent = new Intent();
                        Bundle extras = new Bundle();
                        // The raw server reply goes back to the calling activity as the "RESPONSE"
                        // extra, together with RESULT_OK.
                        extras.putString("RESPONSE", response);
                        intent.putExtras(extras);
                        setResult(Activity.RESULT_OK, intent);
                        // Stopped before finishing, so its callbacks stop updating the views of an
                        // activity that has closed.
                        if (timer != null) timer.cancel();
                        finish();

                    } else {
                        AppUtils.showAlert(context, result.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onError(final int requestCode, VolleyError volleyError) {
        AppUtils.dismissProgress();
        // Both requests get the same alert; otpActive and the timer stay as they were.
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    public void createTimer() {
        // Duration in milliseconds: 10 minutes gives 10 * 60 * 1000 = 600000, with a tick every
        // 1000 ms.
        timer = new CountDownTimer(timeoutMinutes * 60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The long is cast to int before the division. For example 125400 ms gives 125 s,
                // that is 2 min 5 s, shown as "02:05".
                int totalTime = (int) millisUntilFinished / 1000;
                int minutes = totalTime / 60;
                int seconds = totalTime % 60;
                String minText = minutes < 10 ? "0" + minutes : minutes + "";
                String secText = seconds < 10 ? "0" + seconds : seconds + "";
                binding.timerText.setText(minText + ":" + secText);
            }

            @Override
            public void onFinish() {
                // Set explicitly because the last onTick can come up to a second before the finish
                // and leave a nonzero time on screen.
                binding.timerText.setText("00:00");
                binding.pinView.setText("");
                binding.pinInput.setText("");
                binding.messageText.setText("Resend OTP");
                binding.rplResend.setVisibility(View.GONE);
                binding.pinContainer.setVisibility(View.GONE);
                // From here on, a tap on verify requests a new code instead of submitting one.
                otpActive = false;
            }
        };
    }


    public void requestOtp() {
        try {
            AppUtils.showProgress(context, false);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobileno", mobileNumber);
            jsonObject.put("password", password);

            ApiClient.sendOtp(context, 28, jsonObject, this);

            // Starts listening again so the SMS with the new code can be picked up.
            MySMSBroadcastReceiver.startSmsRetriever(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the SMS consent request is handled. The extracted code is submitted at once through
        // onConfirmClick, which still enforces the 6-character check.
        if (requestCode == MySMSBroadcastReceiver.SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK) {
                // The full SMS text; AppUtils.extractOtp takes the code out of it.
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                binding.pinInput.setText(AppUtils.extractOtp(message));
                onConfirmClick();
            } else {
                // If consent is refused or fails, the user types the code by hand while the
                // countdown keeps running.
                AppUtils.showToast(context, "OTP not retrieved, kindly enter manually", Toast.LENGTH_LONG);
            }
        }
    }
}
