/*
 * Collects a country code and mobile number and asks the server to send a password-reset code. On
 * success it opens ResetPasswordActivity with the number and the raw response. The submit button
 * runs the network check and validateMobile, then shows progress and calls sendOtp. The activity
 * is its own ApiCallback, so replies arrive in onApiResponse, which acts only on request code 48,
 * or in onError. A non-200 status shows the server's message and keeps the user on this screen.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.hbb20.CountryCodePicker;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.CountryPickerBinding;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;

public class ForgotPasswordActivity
        extends androidx.appcompat.app.AppCompatActivity
        implements ApiCallback {
    CountryPickerBinding binding;
    Context context;

    @Override
    public void onServiceUnavailable(int requestCode, String message) {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, message);
    }

    /**
     * Only request code 48 is acted on; for other codes the progress is dismissed and nothing else
     * happens. On 200 the bundle carries COUNTRY_CODE, MOBILE and RESPONSE. These are read from
     * the picker and the input when the reply arrives, so edits made while the request runs are
     * what get passed on.
     */
    @Override
    public void onApiResponse(int requestCode, String response) {
        AppUtils.dismissProgress();
        try {
            AppUtils.dismissProgress();
            if (requestCode == 48) {
                JSONObject result = new JSONObject(response);
                if (result.getInt("status_code") == 200) {
                    result.getString("message");
                    Bundle bundle = new Bundle();
                    bundle.putInt("COUNTRY_CODE", this.binding.countryPicker.getSelectedCountryCodeAsInt());
                    bundle.putString("MOBILE", this.binding.phoneInput.getText().toString());
                    bundle.putString("RESPONSE", response);
                    AppUtils.startActivityTransition(this, ResetPasswordActivity.class, false, false, bundle);
                    return;
                }
                AppUtils.showAlert(this.context, result.getString("message"));
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void initViews() {
        this.context = this;
        this.binding.submitButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The network is checked before the number. Progress appears only when both checks
                // pass, and it is dismissed in onApiResponse or onError.
                if (AppUtils.checkNetwork(ForgotPasswordActivity.this.context, true) &&
                        ForgotPasswordActivity.this.validateMobile()) {
                    AppUtils.showProgress(ForgotPasswordActivity.this.context);
                    ForgotPasswordActivity.this.sendOtp();
                }
            }
        });
        // The picker starts on the auto-detected country, which decides whether validateMobile's
        // +91 length rule applies.
        this.binding.countryPicker.setAutoDetectedCountry(true);
        this.binding.countryPicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                ForgotPasswordActivity.this.binding.countryPicker.getSelectedCountryCode();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(this.context, "Something went wrong, please try again later");
    }

    /**
     * Empty verifyCode, password and conPassword values go alongside the number. The phone text is
     * sent exactly as typed.
     */
    public void sendOtp() {
        JSONObject request = new JSONObject();
        try {
            request.put("mobileno", this.binding.phoneInput.getText().toString());
            request.put("verifyCode", "");
            request.put("country_code", this.binding.countryPicker.getSelectedCountryCodeAsInt());
            request.put("password", "");
            request.put("conPassword", "");
            // Posted as a form with request code 48, which onApiResponse matches.
            ApiClient.sendResetPasswordOtp(this.context, 48, request, this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns true when the input is non-empty and either the country is not +91 or the length is
     * from 10 to 13. For example, 9 digits with +91 fails with "Invalid mobile number", while 9
     * digits with +44 passes. An empty field fails first with its own message.
     */
    public boolean validateMobile() {
        Context alertContext;
        String str;
        if (this.binding.phoneInput.getText().toString().isEmpty()) {
            alertContext = this.context;
            str = "Please enter mobile number";
        } else {
            // the length rule only applies to Indian numbers (+91)
            if (this.binding.countryPicker.getSelectedCountryCodeAsInt() != 91 ||
                    this.binding.phoneInput.getText().length() >= 10 && this.binding.phoneInput.getText().length() <= 13)
                return true;
            alertContext = this.context;
            str = "Invalid mobile number";
        }
        AppUtils.showAlert(alertContext, str);
        return false;
    }
}
