/*
 * Drives the login screen. The login ripple checks both fields and posts the credentials as
 * request type 2. A successful reply is stored raw and parsed, then request type 42 is sent, and
 * its reply decides the destination: through request 74 for admins, or navigateAfterLogin for
 * everyone else. An error with status 510 opens OtpLoginActivity for result code 21, and
 * onActivityResult feeds the returned reply into the same step that follows request 2. Every
 * request reports back here through ApiCallback, keyed by request type, and all of them use the
 * context that initViews sets.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.LoginFormBinding;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.model.response.LoginResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements RippleView.OnRippleCompleteListener, View.OnFocusChangeListener, ApiCallback {
    Context context;
    LoginFormBinding binding;
    GetLoginInfo loginInfo;

    int retryCount = 0;
    long timeoutMillis = 10000000;
    String pendingMessage = "";

    /**
     * The soft keyboard is forced visible only when the view actually took focus and is a text
     * field; any other view just takes focus.
     */
    private void focusAndShowKeyboard(final View view) {
        if (view.requestFocus()) {
            if (view instanceof EditText) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    @Override
    public void onComplete(RippleView ripple) {
        // Stays null for the login ripple, so only the forgot-password and sign-up ripples reach
        // the shared transition call below.
        Class nextActivity = null;

        if (ripple.getId() == binding.rplLogin.getId()) {
            AppUtils.hideKeyboard(this);
            // The checks are nested: a failed network check skips validation entirely. The
            // progress dialog appears only after both checks pass, just before the request is
            // sent.
            if (AppUtils.checkNetwork(context, true))
                if (validateInputs()) {
                    AppUtils.showProgress(this, false);
                    submitLogin();
                }
        } else if (ripple.getId() == binding.rplForgot.getId()) {
            nextActivity = ForgotPasswordActivity.class;
        } else if (ripple.getId() == binding.rplSignUp.getId()) {
            nextActivity = MobileActivity.class;
        }

        if (nextActivity != null)
            AppUtils.startActivityTransition(this, nextActivity, false, false, null);
    }

    public void openPunchOnly() {
        AppUtils.dismissProgress();
        AppUtils.dismissProgress();
        AppUtils.startActivityTransition(this, PunchOnlyActivity.class, true, true, null);
    }

    public void openNavigation() {
        AppUtils.dismissProgress();
        AppUtils.dismissProgress();
        // Both static destination fields are reset to -1 before NavigationActivity starts.
        NavigationActivity.currentDestination = -1;
        NavigationActivity.previousDestination = -1;
        AppUtils.startActivityTransition(this, NavigationActivity.class, true, true, null);
    }

    public void installWhitespaceFilter() {
        InputFilter filter = new InputFilter() {
            // Rejects the whole inserted chunk if any character in it is whitespace. Pasting "ab
            // c" inserts nothing, while returning null keeps the input as typed.
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // Replaces any filters the password field already had; the email field gets no filter.
        binding.passwordInput.setFilters(new InputFilter[]{filter});
    }

    /**
     * Old errors are cleared first, then both fields are checked rather than stopping at the first
     * failure. Input of only spaces counts as empty because of trim. If both fields are empty,
     * both show errors and the password field ends up focused, because it is checked last.
     */
    public boolean validateInputs() {
        binding.emailLayout.setErrorEnabled(false);
        binding.passwordLayout.setErrorEnabled(false);

        boolean areInputsValid = true;

        String email = binding.emailInput.getText().toString().trim();
        if (email.isEmpty()) {
            focusAndShowKeyboard(binding.emailInput);
            binding.emailLayout.setError(binding.emailLayout.getHint() + " can't be empty");
            areInputsValid = false;
        }

        String password = binding.passwordInput.getText().toString().trim();
        if (password.isEmpty()) {
            focusAndShowKeyboard(binding.passwordInput);
            binding.passwordLayout.setError(binding.passwordLayout.getHint() + " can't be empty");
            areInputsValid = false;
        }

        return areInputsValid;
    }

    @Override
    public void onServiceUnavailable(int requestType, String response) {
        // Only request type 42 is handled. LOGGED_IN is cleared before the reply is parsed, so it
        // stays false even when parsing fails and the generic alert is shown instead.
        if (requestType == 42) {
            try {
                AppConfig.putBoolean("LOGGED_IN", false);
                JSONObject object = new JSONObject(response);
                AppUtils.showAlert(context, object.getString("message"));
                AppUtils.dismissProgress();
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.dismissProgress();
                AppUtils.showAlert(context, "Something went wrong, please try again later");
            }
        }
    }

    @Override
    public void onApiResponse(int requestType, String response) {
        String errorMessage;
        // Second step of login: the reply to request type 42 is saved again over what request 2
        // stored, and only here is LOGGED_IN set true. Admins need the status call (type 74)
        // before a screen is chosen.
        if (requestType == 42) {
            try {
                JSONObject responseJsonObject = new JSONObject(response);
                if (responseJsonObject.getInt("status_code") == 200) {
                    // This local shadows the loginInfo field, so the field keeps the value parsed
                    // from request 2 or the OTP result.
                    GetLoginInfo loginInfo = AppUtils.getGson().fromJson(responseJsonObject.getString("data"), GetLoginInfo.class);
                    AppUtils.saveLoginInfo(loginInfo);
                    AppConfig.putBoolean("LOGGED_IN", true);

                    if (AppUtils.isAdminUser())
                        ApiClient.getUserStatus(context, 74, this);
                    else
                        navigateAfterLogin();
                } else {
                    AppUtils.dismissProgress();
                    errorMessage = responseJsonObject.getString("message");
                    AppUtils.showAlert(context, errorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestType == 74) {
            try {
                AppUtils.dismissProgress();
                AppUtils.dismissProgress();
                JSONObject responseJsonObject = new JSONObject(response);

                // A nonzero int_current_status2 picks the start screen through
                // getStartActivityForRole and passes FROM_NAVIGATION as true; zero falls back to
                // the regular navigation screen.
                if (responseJsonObject.getInt("int_current_status2") != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("FROM_NAVIGATION", true);
                    AppUtils.startActivityTransition(this,
                            AppUtils.getStartActivityForRole(responseJsonObject.getInt("int_current_status2")), true, true, bundle);
                } else {
                    openNavigation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestType == 2) {
            try {
                // The reply is parsed twice: by Gson into LoginResponse for status_code and
                // message, then as a JSONObject to pull out the data string for GetLoginInfo.
                LoginResponse loginResponse = new Gson().fromJson(response, LoginResponse.class);
                if (loginResponse.getStatus_code() == 200) {
                    // The raw reply text is kept under LOGGED_USER only after a 200 status.
                    AppConfig.putString("LOGGED_USER", response);

                    JSONObject responseJsonObject = new JSONObject(response);
                    loginInfo = AppUtils.getGson().fromJson(responseJsonObject.getString("data"), GetLoginInfo.class);
                    AppUtils.saveLoginInfo(loginInfo);

                    // Login is not finished at this point; LOGGED_IN is set true only when the
                    // reply to request 42 succeeds.
                    ApiClient.fetchLoginInfo(context, 42, this);
                } else {
                    AppUtils.dismissProgress();
                    errorMessage = loginResponse.getMessage();
                    AppUtils.showAlert(context, errorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        super.onActivityResult(requestCode, resultCode, data);
        // 21 matches the request code that onError passes to startActivityForResult. On RESULT_OK,
        // the reply returned under RESPONSE is stored and parsed the same way as a successful
        // request 2 reply, then request 42 follows.
        if (requestCode == 21) {
            if (resultCode == RESULT_OK) {
                Bundle extra = data.getExtras();
                String response = extra.getString("RESPONSE");

                AppConfig.putString("LOGGED_USER", response);
                try {
                    JSONObject responseJsonObject = new JSONObject(response);
                    loginInfo = AppUtils.getGson().fromJson(responseJsonObject.getString("data"), GetLoginInfo.class);
                    AppUtils.saveLoginInfo(loginInfo);

                    ApiClient.fetchLoginInfo(context, 42, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initViews, which registers listeners on the bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        initViews();
        AppUtils.keepScreenOn(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                // Moves the cursor to the end of the existing text; a field holding "abc" gets its
                // cursor at index 3.
                editText.setSelection(editText.getText().length());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.checkForUpdate(context);
    }

    @Override
    public void onError(int requestType, VolleyError error) {
        // Progress is dismissed for every error, before the OTP case is checked.
        AppUtils.dismissProgress();
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // A 510 status switches to OTP login, with the timeout read from the response body.
            // The body is decoded with the charset from the response headers, defaulting to utf-8.
            // Any other status, a missing response, or a body that fails to parse falls through to
            // the generic alert.
            if (networkResponse != null && networkResponse.statusCode == 510) {
                String json = new String(networkResponse.data,
                        HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                JSONObject jsonObject = new JSONObject(json);

                Intent intent = new Intent(this, OtpLoginActivity.class);
                Bundle bundle = new Bundle();
                // Both values are passed as the untrimmed field text, while submitLogin trims
                // them.
                bundle.putString("MOBILE", binding.emailInput.getText().toString());
                bundle.putString("PASSWORD", binding.passwordInput.getText().toString());
                bundle.putInt("TIMEOUT", jsonObject.getInt("timeout"));
                intent.putExtras(bundle);
                startActivityForResult(intent, 21);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    public void initViews() {
        // context is set here and used by every network and alert call, so initViews must run
        // before any request starts.
        this.context = this;
        binding.rplLogin.setOnRippleCompleteListener(this);
        binding.rplForgot.setOnRippleCompleteListener(this);
        binding.rplSignUp.setOnRippleCompleteListener(this);

        binding.emailInput.setOnFocusChangeListener(this);
        binding.passwordInput.setOnFocusChangeListener(this);
        installWhitespaceFilter();

        AppUtils.refreshFirebaseToken();
        AppConfig.putBoolean("REGISTRATION_PENDING", false);

        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.isInstalledFromPlayStore(context);
            }
        });
    }

    public void submitLogin() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException stops filling the remaining fields, but the request is still posted
            // with whatever was already put.
            jsonObject.put("isApp", 0);
            jsonObject.put("email", binding.emailInput.getText().toString().trim());
            jsonObject.put("password", binding.passwordInput.getText().toString().trim());
            // The device token comes from the stored FIREBASE_TOKEN setting, or is empty if none
            // is stored.
            jsonObject.put("device_token", AppConfig.getString2("FIREBASE_TOKEN", ""));
            jsonObject.put("type", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.postLogin(context, 2, jsonObject, this);
    }

    public void navigateAfterLogin() {
        // Non-admins go to the punch-only screen when getEssActivated or getApplicationMode is 0;
        // admins reaching this method always get the navigation screen.
        if (!AppUtils.isAdminUser() && (AppUtils.getLoginInfo().getEssActivated() == 0 || AppUtils.getLoginInfo().getApplicationMode() == 0)) {
            openPunchOnly();
        } else {
            openNavigation();
        }
    }
}
