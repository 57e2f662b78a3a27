/*
 * Lets the user type a new password twice, checks the two entries and sends the password to the
 * server. When the submit button's ripple finishes, validatePasswords runs and, only if it passes,
 * submitPassword shows a progress indicator and calls ApiClient.setPassword with request id 94.
 * The reply comes back through the ApiCallback methods: onApiResponse or onError dismisses the
 * progress and reports the outcome. initViews must run before any of this, because it sets the
 * shared context field that every helper call uses.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.ChangePasswordBinding2;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public class SetPasswordActivity extends AppCompatActivity implements ApiCallback {
    Context context;
    /**
     * Generated view binding for activity_set_password; it holds both password fields and their
     * error layouts.
     */
    ChangePasswordBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    /**
     * Raises the keyboard only when the view actually accepts focus and is an EditText; for any
     * other view, focus still moves but the soft-input mode is left unchanged.
     */
    private void focusAndShowKeyboard(View v) {
        if (v.requestFocus()) {
            if (v instanceof EditText) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    /**
     * Runs its checks in order and stops at the first one that fails, which sets that field's
     * error and focuses it. Entries are trimmed before they are compared, so "abc " and "abc"
     * count as a match. When every field check passes, the result depends on the network check.
     */
    public boolean validatePasswords() {
        // Clears both error messages first so that an error from an earlier attempt does not stay
        // on screen after the user corrects it.
        binding.newPasswordLayout.setError("");
        binding.inputConfirmPassword.setError("");
        if (binding.newPassword.getText().toString().trim().isEmpty()) {
            binding.newPasswordLayout.setError("Password can't be empty");
            focusAndShowKeyboard(binding.newPassword);
            return false;
        } else if (binding.etConfirmPassword.getText().toString().trim().isEmpty()) {
            focusAndShowKeyboard(binding.etConfirmPassword);
            binding.inputConfirmPassword.setError("Password can't be empty");
            return false;
        } else if (!binding.etConfirmPassword.getText().toString().trim().equals(binding.newPassword.getText().toString().trim())) {
            binding.inputConfirmPassword.setError("Confirm password does not match with password");
            focusAndShowKeyboard(binding.etConfirmPassword);
            return false;
        } else return AppUtils.checkNetwork(context, true);
    }

    /**
     * Request id 94 ties the reply to onApiResponse. The progress shown here is dismissed in
     * onApiResponse or onError.
     */
    public void submitPassword() {
        if (AppUtils.checkNetwork(context, true)) {
            try {
                AppUtils.showProgress(context);
                JSONObject params = new JSONObject();
                // Sends the trimmed value, which is the same text that validatePasswords compared.
                params.put("password", binding.newPassword.getText().toString().trim());
                ApiClient.setPassword(context, 94, params, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServiceUnavailable(int uniqueId, String response) {
        ApiCallbacks.notifyServiceUnavailable(this, uniqueId, response);
    }

    @Override
    public void onApiResponse(int uniqueId, String response) {
        AppUtils.dismissProgress();
        // Replies with any other request id are ignored, apart from the progress being dismissed
        // above.
        if (uniqueId == 94) {
            try {
                JSONObject responseObject = new JSONObject(response);
                // A status_code of 200 shows the server's message as a toast; any other code shows
                // it in an alert. In both cases the screen closes.
                if (responseObject.getInt("status_code") == 200) {
                    AppUtils.showToast(context, responseObject.getString("message"), Toast.LENGTH_LONG);
                } else {
                    AppUtils.showAlert(context, responseObject.getString("message"));
                }
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void initViews() {
        // Set before the listener is attached, so validation and submission always have a context
        // when the user taps.
        context = this;
        // The listener fires after the ripple animation ends. This button validates the
        // fields and submits the password.
        binding.rplSubmit.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (validatePasswords()) {
                    submitPassword();
                }
            }
        });

    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onError(int uniqueId, VolleyError error) {
        // Every request failure gives the same generic alert, whatever the request id, and the
        // screen stays open so the user can submit again.
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Technical issue, please try after some time");
    }
}
