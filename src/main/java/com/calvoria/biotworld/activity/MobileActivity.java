/*
 * Collects a mobile number, an email and a country code, validates them, and sends an OTP request
 * as request 28. On status_code 200 it opens OtpActivity with the request JSON and the raw
 * response; any other status or error shows an alert. A progress indicator covers the request and
 * is dismissed in both callbacks.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.hbb20.CountryCodePicker;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.PhoneInputBinding;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;

public class MobileActivity extends AppCompatActivity implements ApiCallback {

    PhoneInputBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    /**
     * Submitting checks the network first and validates only when it is available.
     */
    public void initViews() {
        context = this;
        binding.submitButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (AppUtils.checkNetwork(context, true))
                    if(validateForm()) {
                        sendOtpRequest();
                    }
            }
        });
        binding.countryPicker.setAutoDetectedCountry(true);
        binding.countryPicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                binding.countryPicker.getSelectedCountryCode();
            }
        });
    }

    /**
     * isForgotpass is always 0 on this screen.
     */
    public JSONObject buildOtpRequestJson() {
        // Built fresh from the current fields on each call. The copy passed to OtpActivity
        // therefore reflects the fields when the response arrives. The country code is sent as a
        // number, for example 91.
        JSONObject params = new JSONObject();
        try {
            params.put("mobileno", binding.etMobileNumber.getText().toString());
            params.put("email", binding.etEmail.getText().toString());
            params.put("country_code", binding.countryPicker.getSelectedCountryCodeAsInt());
            params.put("isForgotpass", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Tests run in order and only the first failure is shown. Length from 10 to 13 digits and a
     * non-zero value are required only for code 91; other codes accept any non-empty number.
     */
    public boolean validateForm() {
        String errorMsg = "";
        boolean result = true;
        if (binding.etMobileNumber.getText().toString().isEmpty()) {
            errorMsg = "Please enter mobile number";
            result = false;
        }
        else if (binding.countryPicker.getSelectedCountryCodeAsInt() == 91 &&
                (binding.etMobileNumber.getText().length() < 10 ||
                        binding.etMobileNumber.getText().length() > 13)) {
            errorMsg = "Please enter valid mobile number";
            result = false;
        } else if (binding.countryPicker.getSelectedCountryCodeAsInt() == 91 &&
                Long.parseLong(binding.etMobileNumber.getText().toString()) == 0) {
            errorMsg = "Please enter valid mobile number";
            result = false;
        }else if (binding.etEmail.getText().toString().isEmpty()) {
            errorMsg = "Please enter email id";
            result = false;
        } else if (!binding.etEmail.getText().toString().isEmpty()
                && !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()) {
            errorMsg = "Please enter valid Email ID";
            result = false;
        }

        if (!result && !errorMsg.isEmpty()) {
            AppUtils.showAlert(context, errorMsg);
        }
        return result;
    }

    public void sendOtpRequest() {
        AppUtils.showProgress(context, false);
        try {
            ApiClient.sendOtp(context, 28, buildOtpRequestJson(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        try {
            AppUtils.dismissProgress();
            // Only request 28 is handled; the progress indicator is dismissed for any response.
            if (requestCode == 28) {
                JSONObject serverResponse = new JSONObject(response);
                if (serverResponse.getInt("status_code") == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putString("JSON_REQUEST", buildOtpRequestJson().toString());
                    bundle.putString("JSON_RESPONSE", response);
                    AppUtils.startActivityTransition(this, OtpActivity.class, false, false, bundle);
                }
                else {
                    AppUtils.showAlert(context, serverResponse.getString("message"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }
}
