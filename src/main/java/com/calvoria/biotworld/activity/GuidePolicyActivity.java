/*
 * Reuses the guide layout and rewrites its texts and icon to prompt the user to set up policies.
 * The first button opens PolicyActivity, and the third starts a confirmed logout. YES in
 * confirmLogout calls submitPolicyStatus, which sends the logout request with code 67 only when
 * the device is online. A 200 status clears the session and opens LoginActivity, while failures
 * and unreadable replies produce no message.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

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

public class GuidePolicyActivity
        extends androidx.appcompat.app.AppCompatActivity {
    Context context;
    ActionPanelBinding binding;

    /**
     * Sends the logout call only when checkNetwork returns true. No progress is shown, so none
     * needs dismissing.
     */
    public void submitPolicyStatus() {
        if (AppUtils.checkNetwork(this.context, true)) {
            ApiClient.logoutUser(this.context, 67, new ApiCallback() {
                @Override
                public void onServiceUnavailable(int requestCode, String message) {
                    ApiCallbacks.notifyServiceUnavailable(this, requestCode, message);
                }

                @Override
                public void onApiResponse(int requestCode, String response) {
                    try {
                        // The raw reply goes to the error log under the tag Response before it is
                        // parsed.
                        Log.e("Response", response);
                        JSONObject result = new JSONObject(response);
                        // Any status other than 200 is ignored without a message.
                        if (result.getInt("status_code") == 200)
                            GuidePolicyActivity.this.logoutToLogin();
                    } catch (Exception exception) {
                        // an unreadable response is ignored
                    }
                }

                @Override
                public void onError(int requestCode, VolleyError error) {}
            });
        }
    }

    /**
     * The layout is shared with GuideInitActivity, so the texts and icon set here are what make
     * this screen differ from it.
     */
    public void initViews() {
        this.context = this;
        this.binding.textThree.setText("Let's Configure Policy");
        this.binding.textFour.setText("Configure Policy!");
        this.binding.textOne.setText("In order to view accurate attendance record, please configure policies");
        this.binding.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_white_leaves));
        this.binding.firstButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Unlike GuideInitActivity's first button, both flags passed to the transition
                // helper here are false.
                AppUtils.startActivityTransition(GuidePolicyActivity.this, PolicyActivity.class, false, false, null);
            }
        });
        // The third button is made visible before its listener is attached, so the logout option
        // appears on this screen.
        this.binding.thirdButton.setVisibility(View.VISIBLE);
        this.binding.thirdButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                GuidePolicyActivity.this.confirmLogout();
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
        // Only YES (onPositiveClicked) submits the status, with 101 and true passed through to the
        // helper.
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
                GuidePolicyActivity.this.submitPolicyStatus();
            }
        }, 101, true);
    }

    /**
     * The session is cleared before LoginActivity starts. An exception from either step is logged,
     * and the user stays here.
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
