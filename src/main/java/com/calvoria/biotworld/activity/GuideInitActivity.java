/*
 * Shows a guide screen whose first button opens ChecklistActivity and whose third button starts a
 * confirmed logout. The YES answer in confirmLogout calls submitGuideStatus, which sends a logout
 * request with code 67 when the device is online. A 200 status then clears the session and opens
 * LoginActivity through logoutToLogin. Errors and unreadable replies are dropped without any
 * message, leaving the user on this screen.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.ActionPanelBinding;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;

public class GuideInitActivity
        extends androidx.appcompat.app.AppCompatActivity {
    Context context;
    ActionPanelBinding binding;

    /**
     * No progress is shown, so no path needs to dismiss one. When checkNetwork returns false, no
     * request is made.
     */
    public void submitGuideStatus() {
        if (AppUtils.checkNetwork(this.context, true)) {
            ApiClient.logoutUser(this.context, 67, new ApiCallback() {
                @Override
                public void onServiceUnavailable(int requestCode, String message) {
                    ApiCallbacks.notifyServiceUnavailable(this, requestCode, message);
                }

                @Override
                public void onApiResponse(int requestCode, String response) {
                    try {
                        // The raw reply is written to the error log under the tag Response before
                        // it is parsed.
                        Log.e("Response", response);
                        JSONObject result = new JSONObject(response);
                        if (result.getInt("status_code") == 200)
                            GuideInitActivity.this.logoutToLogin();
                    } catch (Exception exception) {
                        // an unreadable response is ignored
                    }
                }

                @Override
                public void onError(int requestCode, VolleyError error) {}
            });
        }
    }

    public void initViews() {
        this.context = this;
        this.binding.firstButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Opens the checklist with no bundle. Both true flags go to the transition helper
                // as they are.
                AppUtils.startActivityTransition(GuideInitActivity.this, ChecklistActivity.class, true, true, null);
            }
        });
        // The shared layout's third button is shown on this screen.
        this.binding.thirdButton.setVisibility(View.VISIBLE);
        this.binding.thirdButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                GuideInitActivity.this.confirmLogout();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_init);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    public void confirmLogout() {
        // Only YES (onPositiveClicked) submits the status. 101 and true are passed through to the
        // dialog helper.
        AppUtils.showConfirmDialog(this, "Confirm logout", "Are you sure you want to logout from app?", "YES", "NO", new PageEventListener() {
            @Override
            public void onNeutralClicked(int requestCode) {
                PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
            }

            @Override
            public void onNegativeClicked(int requestCode) {
                PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
            }

            @Override
            public void onPositiveClicked(int requestCode) {
                GuideInitActivity.this.submitGuideStatus();
            }
        }, 101, true);
    }

    /**
     * The session is cleared first, and then LoginActivity is started. If clearing throws, the
     * login screen is not opened and the exception is only logged.
     */
    public void logoutToLogin() {
        try {
            AppUtils.clearSession(this.context);
            AppUtils.startActivityTransition(this, this, LoginActivity.class, true, true, null);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
