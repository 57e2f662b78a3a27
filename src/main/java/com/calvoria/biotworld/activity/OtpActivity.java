/*
 * Handles the one-time code step. It reads the original send request and its response from the
 * intent, counts down from the server's timeout, and accepts a six-digit code typed in or filled
 * from an SMS consent result. Request code 28 resends the code and restarts the countdown through
 * handleOtpResponse. Code 29 verifies it and, on success, moves to SignupCompanyFormActivity with
 * the same extras. canVerify ties the timer to the submit button: while it is false, submit asks
 * for a new code instead of verifying.
 */
package com.calvoria.biotworld.activity;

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
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.PinEntryBinding;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.receiver.MySMSBroadcastReceiver;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpActivity extends AppCompatActivity implements RippleView.OnRippleCompleteListener, ApiCallback{

    PinEntryBinding binding;

    Context context;

    CountDownTimer countDownTimer;

    /**
     * True while the countdown runs; onFinish clears it.
     */
    boolean canVerify = false;

    /**
     * Countdown length taken from the server's timeout and kept at least 1.
     */
    int timeoutMinutes = 2;

    /**
     * requestJson is the request that sent the code, reused for resends and for its mobileno;
     * responseJson is the answer to that first send.
     */
    JSONObject requestJson = new JSONObject();
    JSONObject responseJson = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);



        initViews();


        AppUtils.keepScreenOn(this);

        // The timer from initViews is cancelled and the input shown at once; the delayed
        // handleOtpResponse one second later builds and starts the real countdown.
        countDownTimer.cancel();
        binding.subtitleText.setText("Confirm");
        binding.container.setVisibility(View.VISIBLE);
        canVerify = true;


    }

    /**
     * On status 200 it reads data.timeout, for example 0 becomes 1 minute, then rebuilds the timer
     * with that length and starts it. Any other status shows the message and finishes the activity
     * when OK is pressed.
     */
    public void handleOtpResponse(String response, boolean showMessageAfterProcess)
    {
        try{
            JSONObject responseObject = new JSONObject(response);
            if(responseObject.getInt("status_code") == 200)
            {

                JSONObject data = responseObject.getJSONObject("data");
                timeoutMinutes = data.getInt("timeout");

                if(timeoutMinutes < 1)timeoutMinutes = 1;

                // The old timer is cancelled before being replaced, since a CountDownTimer that is
                // no longer referenced keeps ticking and would still fire onFinish.
                if(countDownTimer != null)
                    countDownTimer.cancel();

                if(showMessageAfterProcess)
                    AppUtils.showToast(context, responseObject.getString("message"), Toast.LENGTH_SHORT);
                createCountdownTimer();
                startCountdown();
            }else{
                AppUtils.showConfirmDialog(context, "Alert", responseObject.getString("message"), "OK", null, new PageEventListener(){

                    @Override
                    public void onPositiveClicked(int requestCode) {
                        finish();
                    }
                }, -1, false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void startCountdown()
    {
        countDownTimer.cancel();
        countDownTimer.start();
        binding.subtitleText.setText("Confirm");
        binding.container.setVisibility(View.VISIBLE);
        canVerify = true;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        AppUtils.dismissProgress();

        int id = rippleView.getId();
        // The two ids are checked separately; a resend press also hides the resend button.
        if(id == binding.submitButton.getId()){
            validateAndVerify();}
        if(id == binding.resendButton.getId()){
            requestOtp();
            binding.resendButton.setVisibility(View.GONE);}


    }

    public void validateAndVerify()
    {
        if(AppUtils.checkNetwork(context, true))
        {
            if(canVerify)
            {

                // Only exactly six characters are submitted; for example "12345" gets the
                // invalid-code alert.
                if(binding.input.getText().toString().length() == 0)
                {
                    AppUtils.showAlert(context, "Please enter verification code");
                }else if(binding.input.getText().toString().length() == 6){
                    submitVerification();
                }else {
                    AppUtils.showAlert(context, "Please enter valid verification code");
                }
            }else{
                // After the countdown expires canVerify is false, so submit requests a new code
                // instead of verifying.
                requestOtp();
            }
        }
    }

    public void submitVerification()
    {
        if (AppUtils.checkNetwork(context, true))
        {
            AppUtils.showProgress(context, false);

            // This local object shadows the field; only mobileno is copied from the field, and the
            // entered code is added.
            JSONObject requestJson = new JSONObject();
            try
            {
                requestJson.put("mobileno", this.requestJson.getString("mobileno"));
                requestJson.put("verifyCode", binding.input.getText().toString());

                ApiClient.verifyOtp(context, 29, requestJson, this);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onApiResponse(int requestCode, String responseData) {
        AppUtils.dismissProgress();
        switch (requestCode)
        {
            case 28:
                try{
                    handleOtpResponse(responseData, true);
                }catch (Exception e){
                    e.printStackTrace();}
                break;
            case 29:
                try {
                    JSONObject resp = new JSONObject(responseData);
                    if (resp.getInt("status_code") == 200) {
                        binding.hintText.setVisibility(View.GONE);
                        // The extras this activity received are passed on, so the next screen gets
                        // the same JSON_REQUEST and JSON_RESPONSE.
                        AppUtils.startActivityTransition(OtpActivity.this, SignupCompanyFormActivity.class, true, true, getIntent().getExtras());
                    } else {
                        AppUtils.showAlert(context, resp.getString("message"));
                    }
                }catch (Exception e){e.printStackTrace();}
                break;
        }
    }



    public void initViews()
    {
        context = this;

        binding.submitButton.setOnRippleCompleteListener(this);
        binding.resendButton.setOnRippleCompleteListener(this);

        createCountdownTimer();

        try{
            // Invalid JSON leaves the empty defaults, so the delayed handleOtpResponse finds no
            // status_code and only logs the error.
            requestJson = new JSONObject(getIntent().getExtras().getString("JSON_REQUEST"));
            responseJson = new JSONObject(getIntent().getExtras().getString("JSON_RESPONSE"));
        }catch (JSONException e){
            e.printStackTrace();
        }


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                handleOtpResponse(responseJson.toString(), false);
            }
        }, 1000);


        // Below API 26 the keyboard is opened explicitly for the code field.
        if(Build.VERSION.SDK_INT < 26)
        {
            AppUtils.showKeyboard(context, binding.input);
            binding.input.requestFocus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SMS text from the consent flow is reduced to the code by AppUtils.extractOtp, then
        // checked and submitted as if it had been typed.
        if (requestCode == MySMSBroadcastReceiver.SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK) {
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                binding.input.setText(AppUtils.extractOtp(message));
                validateAndVerify();
            }else{
                AppUtils.showToast(context, "OTP not retrieved, kindly enter manually", Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onError(int reqCode, VolleyError anError) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    @Override
    protected void onDestroy() {
        if(countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    public void requestOtp()
    {

        AppUtils.showProgress(context, false);
        // The SMS retriever is started again before each send request.
        MySMSBroadcastReceiver.startSmsRetriever(this);
        ApiClient.sendOtp(context, 28, requestJson, this);
    }

    public void createCountdownTimer()
    {
        // Ticks once a second for timeoutMinutes times 60000 ms; for example, 2 minutes gives a
        // 120000 ms run.
        countDownTimer = new CountDownTimer(timeoutMinutes * 60000, 1000) {

            @Override
            public void onFinish() {
                // On expiry the input is cleared, the code area hidden and canVerify reset, so the
                // next submit press asks for a new code.
                binding.titleText.setText("00:00");

                binding.input.setText("");
                binding.subtitleText.setText("Resend OTP");
                binding.resendButton.setVisibility(View.GONE);
                binding.container.setVisibility(View.GONE);
                canVerify = false;
            }

            @Override
            public void onTick(long millisUntilFinished) {

                // For example, 125000 ms left gives 125 seconds, which is 2 minutes and 5 seconds,
                // shown as 02:05.
                int seconds = (int) millisUntilFinished / 1000;
                int minutes = seconds / 60;
                seconds = seconds % 60;

                binding.titleText.setText((minutes < 10 ? "0" + minutes : "" + minutes) + ":" + (seconds < 10 ? "0" + seconds : "" + seconds));
            }
        };
    }
}
