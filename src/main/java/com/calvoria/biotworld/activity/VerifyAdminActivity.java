/*
 * Collects the verification code for an admin handover, and moves to the main navigation once the
 * refreshed login info no longer marks the user as a new admin. On every resume, requestOtp
 * fetches login info under id 42. Submitting posts the code under id 112, and a 200 reply stores
 * its message and calls requestOtp again. The 42 handler therefore both checks the new status and
 * shows that stored message as a toast. The shared message field carries the text from the 112
 * reply into the 42 reply.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.binding.EditTextInputBinding;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shown to a user who was handed the admin role, to enter the verification code. Back is disabled,
 * so the screen is left only through the navigation in onApiResponse.
 */
public class VerifyAdminActivity extends AppCompatActivity implements ApiCallback {

    Context context;
    EditTextInputBinding binding;
    /**
     * Success text from the 112 reply, shown as a toast by later 42 replies. While it is empty, no
     * toast is shown.
     */
    String message = "";

    /**
     * Code that is blank or only whitespace is rejected with an alert. Otherwise the result of the
     * network check decides.
     */
    public boolean validateCode() {
        if (binding.input.getText().toString().trim().isEmpty()) {
            AppUtils.showAlert(context, "Please enter verification code");
            return false;
        }
        return AppUtils.checkNetwork(context, true);
    }


    @Override
    public void onServiceUnavailable(int i, String s) {
        ApiCallbacks.notifyServiceUnavailable(this, i, s);
    }

    @Override
    public void onApiResponse(int i, String s) {
        // The resume fetch shows no progress of its own, but the 42 branch dismisses progress
        // anyway, which closes the one left open by submitCode.
        switch (i) {
            case 42:
                AppUtils.dismissProgress();
                try {
                    Log.e("Response", s);
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status_code") == 200) {
                        if (!message.isEmpty()) {
                            AppUtils.showToast(context, message, Toast.LENGTH_LONG);
                        }
                        String data = jsonObject.getString("data");
                        GetLoginInfo getLoginInfo = AppUtils.getGson().fromJson(data, GetLoginInfo.class);
                        AppUtils.saveLoginInfo(getLoginInfo);
                        // Only a zero isNewAdmin flag leaves this screen. Both NavigationActivity
                        // destinations are reset to -1 before it starts. Any other value keeps the
                        // user here.
                        if (getLoginInfo.getIsNewAdmin() == 0) {
                            NavigationActivity.currentDestination = -1;
                            NavigationActivity.previousDestination = -1;
                            AppUtils.startActivityTransition(this, NavigationActivity.class, true, true, null);
                        }
                    }
                } catch (Exception e) {

                }
                break;
            case 112:
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On success, progress stays up until the follow-up 42 reply dismisses it. On
                    // failure it is dismissed here before the alert.
                    if (jsonObject.getInt("status_code") == 200) {
                        message = jsonObject.getString("message");
                        requestOtp();
                    } else {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void initViews() {
        context = this;
        binding.actionButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (validateCode()) {
                    submitCode();
                }
            }
        });
        binding.labelOne.setText("Hi " + AppUtils.getLoginInfo().getShortName() + ", "
                + "Congratulations! "
                + AppUtils.getLoginInfo().getAdminName()
                + " has transferred the Admin role to you. Please get the verification code from "
                + AppUtils.getLoginInfo().getAdminName()
                + " and enter here");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_admin);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    /**
     * Login info is refetched on every resume, so a handover finished elsewhere moves the user on
     * without a code.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestOtp();
    }

    @Override
    public void onError(int i, VolleyError volleyError) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Technical issue, please try after some time");
    }


    /**
     * Fetches login info under id 42, and the 42 branch of onApiResponse handles the reply.
     */
    public void requestOtp() {
        ApiClient.fetchLoginInfo(context, 42, this);
    }

    public void submitCode() {
        if (AppUtils.checkNetwork(context, true)) {
            try {
                AppUtils.showProgress(context);
                JSONObject postData = new JSONObject();
                // The code is sent as typed. The trim in validateCode only checks for blank input.
                postData.put("verifyCode", binding.input.getText().toString());
                ApiClient.verifyCode(context, 112, postData, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {

    }
}
