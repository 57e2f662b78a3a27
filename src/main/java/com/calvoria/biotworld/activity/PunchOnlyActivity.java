/*
 * Lets a signed-in user record a punch, either by face capture or through a Bluetooth device list,
 * and shows only the punch options the account qualifies for. Each time the screen resumes it
 * requests the user's login info under code 42. The response is saved, may open a password-setting
 * or admin-verification screen once per activity instance, and then refreshModeVisibility shows or
 * hides the two cards, fetching devices when the device card applies. The face card launches
 * CameraActivity for result 22; onActivityResult then reads that class's static photo and location
 * fields to send a face punch request. onServiceUnavailable shows a non-cancellable dialog whose
 * only button logs the user out.
 */
package com.calvoria.biotworld.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.ble.BleManager;
import com.calvoria.biotworld.activity.ble.PunchOnDeviceActivity;
import com.calvoria.biotworld.binding.ActionItemBinding;
import com.calvoria.biotworld.binding.CardActionBinding;
import com.calvoria.biotworld.binding.IconRowBinding;
import com.calvoria.biotworld.camerax.CameraActivity;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.FacePunchRequest;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiCallback so the activity itself can be the callback for the login-info request
 * made in onResume; the device, logout and face punch requests use their own anonymous callbacks
 * instead.
 */
public class PunchOnlyActivity extends AppCompatActivity implements ApiCallback {

    /**
     * Assigned in onCreate before initViews, and every view access below depends on that order.
     */
    CardActionBinding binding;
    /**
     * Set at the start of initViews; the dialogs, network checks and the options menu all read it,
     * so they must not run before onCreate has finished.
     */
    Context context;
    /**
     * Stays null until a fetchDevices call succeeds; a failed fetch leaves the previous value in
     * place, so the first failure keeps it null and openDeviceList shows its alert.
     */
    DeviceAccessResponse deviceAccessResponse;
    /**
     * Set to true once the camera is launched and set back to false in both face punch callbacks.
     */
    boolean facePunchInProgress = false;
    /**
     * Kept so showSubscriptionExpired can tell whether a dialog is already on screen and avoid
     * stacking a second one.
     */
    Dialog subscriptionDialog;
    /**
     * Remembered for the life of this instance because onResume refetches login info on every
     * resume, including the one after returning from the prompted screen.
     */
    boolean passwordPromptShown;
    boolean adminPromptShown;

    // Method to tint the drawable with the specified color
    public static Drawable tintDrawable(Drawable drawable, int color) {
        drawable.clearColorFilter();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        drawable.invalidateSelf();

        // Use Drawable compatibility
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        // mutate gives the drawable its own state, so the tint is not shared with other drawables
        // loaded from the same resource; the caller in onCreateOptionsMenu discards this return
        // value.
        Drawable mutableDrawable = wrappedDrawable.mutate();

        DrawableCompat.setTint(mutableDrawable, color);
        return mutableDrawable;
    }

    /**
     * Sends request code 5 and parses the body straight into deviceAccessResponse without checking
     * any status field. With no network the request is skipped and only the progress is dismissed.
     */
    public void fetchDevices() {
        if (AppUtils.checkNetwork(context, true)) {
            ApiClient.getDeviceAccess(context, 5, new ApiCallback() {
                @Override
                public void onApiResponse(int code, String json) {
                    deviceAccessResponse = new Gson().fromJson(json, DeviceAccessResponse.class);
                    AppUtils.dismissProgress();
                }

                @Override
                public void onError(int code, VolleyError e) {
                    try {
                        AppUtils.dismissProgress();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            AppUtils.dismissProgress();
        }
    }

    /**
     * Checks the Bluetooth conditions first, so the Bluetooth icon wins whenever they all hold.
     * Example: isBle 1, paid, device added and isFaceImage 1 gives the Bluetooth icon. With isBle
     * 0 and isFaceImage 1 it gives the face icon. With both flags 0 it falls through to the
     * combined icon.
     */
    int getAuthModeIcon() {
        if (AppUtils.getLoginInfo().getIsBle() == 1 && AppUtils.isPaidSubscriber() && AppUtils.getLoginInfo().isDeviceAdded()) {
            return R.drawable.ic_info_mode_ble;
        } else if (AppUtils.getLoginInfo().getIsFaceImage() == 1) {
            return R.drawable.ic_info_mode_face;
        } else {
            return R.drawable.ic_info_mode_both;
        }
    }

    public void showAuthInfoDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so the loCancel click is the only way to close it.
        dialog.setCancelable(false);
        // Inflated with no parent and attachToRoot false because the dialog attaches the root
        // itself in setContentView.
        final IconRowBinding iconBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_authentication_info, null, false);
        dialog.setContentView(iconBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        iconBinding.icon.setImageDrawable(ContextCompat.getDrawable(context, getAuthModeIcon()));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = 0.5f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        dialog.show();
        iconBinding.loCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends request code 67 and clears the session and moves to the login screen only when
     * status_code is 200. Any other status, a parse failure or no network leaves the user on this
     * screen.
     */
    void logout() {
        if (AppUtils.checkNetwork(context, true)) {
            ApiClient.logoutUser(context, 67, new ApiCallback() {
                @Override
                public void onApiResponse(int code, String json) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getInt("status_code") == 200) {
                            AppUtils.clearSession(PunchOnlyActivity.this);
                            AppUtils.startActivityTransition(PunchOnlyActivity.this, LoginActivity.class, true, true, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * A new dialog is built only when none exists or the last one was dismissed. A second call
     * while one is showing is ignored, so the first title stays.
     */
    public void showSubscriptionExpired(String title) {
        if (subscriptionDialog == null || !subscriptionDialog.isShowing()) {
            subscriptionDialog = new Dialog(context);
            subscriptionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            subscriptionDialog.setCancelable(false);
            final ActionItemBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_subscription_expired, null, false);
            subscriptionDialog.setContentView(binding1.getRoot());
            subscriptionDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            subscriptionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Window window = subscriptionDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            wlp.dimAmount = 0.5f;
            wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);

            subscriptionDialog.show();
            binding1.tvTitle.setText(title);
            binding1.actionButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    // The dialog is dismissed before logout is attempted, so if logout does not
                    // succeed the user stays here with no dialog.
                    subscriptionDialog.dismiss();
                    logout();
                }
            });
        }
    }

    /**
     * The label starts visible and is hidden if either card is hidden, so it stays visible only
     * when both cards show. Example: eligible for Bluetooth but not on an elite subscription gives
     * a visible primary card, a hidden secondary card and a hidden label. When the Bluetooth
     * conditions hold, each call refetches devices and registers BleManager.
     */
    public void refreshModeVisibility() {
        binding.labelText.setVisibility(View.VISIBLE);
        if (AppUtils.isPaidSubscriber() && AppUtils.getLoginInfo().getIsBle() == 1 && AppUtils.getLoginInfo().isDeviceAdded()) {
            // The progress shown here is dismissed in both callbacks of fetchDevices, or by it when there is no network.
            AppUtils.showProgress(context);
            fetchDevices();
            // Registration here is balanced by BleManager.stop in onPause; it is repeated on each
            // resume through the code-42 response.
            BleManager.register(this);
            binding.primaryCard.setVisibility(View.VISIBLE);
        } else {
            binding.primaryCard.setVisibility(View.GONE);
            binding.labelText.setVisibility(View.GONE);
        }

        if (AppUtils.getLoginInfo().getIsFaceImage() == 1 && AppUtils.isEliteSubscription()) {
            binding.secondaryCard.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryCard.setVisibility(View.GONE);
            binding.labelText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onServiceUnavailable(int code, String jsonResponse) {
        AppUtils.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            showSubscriptionExpired(jsonObject.getString("message"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onApiResponse(int code, String jsonResponse) {
        // 42: user information request issued from onResume
        if (code == 42) {
            try {
                Log.e("Response", jsonResponse);
                JSONObject jsonObject = new JSONObject(jsonResponse);
                if (jsonObject.getInt("status_code") == 200) {
                    String loginJson = jsonObject.getString("data");
                    GetLoginInfo loginInfo = AppUtils.getGson().fromJson(loginJson, GetLoginInfo.class);
                    AppUtils.saveLoginInfo(loginInfo);

                    // The password prompt takes precedence because the admin check sits in the
                    // else branch. Example: with changePasswordRequired 1 and isNewAdmin 1, the
                    // first response opens SetPasswordActivity; on the next resume
                    // passwordPromptShown is true, so VerifyAdminActivity opens instead. Admin
                    // users never get the password prompt.
                    if (!AppUtils.isAdminUser() && loginInfo.getChangePasswordRequired() == 1 && !passwordPromptShown) {
                        AppUtils.startActivityTransition(this, SetPasswordActivity.class, false, false, null);
                        passwordPromptShown = true;
                    } else if (loginInfo.getIsNewAdmin() == 1 && !adminPromptShown) {
                        AppUtils.startActivityTransition(this, VerifyAdminActivity.class, false, false, null);
                        adminPromptShown = true;
                    }

                    // Runs only after saveLoginInfo, and only on status 200, so the visibility
                    // checks follow the newly stored login info.
                    refreshModeVisibility();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initViews() {
        // Must come first because the click handlers and refreshModeVisibility below use context.
        context = this;
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAuthInfoDialog();
            }
        });
        binding.rplFace.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                openCamera();
            }
        });
        binding.rplBle.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                openDeviceList();
            }
        });

        // This first pass runs before the onResume fetch returns, using whatever login info
        // AppUtils already holds.
        refreshModeVisibility();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 22: face capture started from openCamera
        if (requestCode == 22 && resultCode == Activity.RESULT_OK) {
            AppUtils.showProgress(context, "Authenticating Face...");
            // Uses the constructor with latitude, longitude and address only when
            // CameraActivity.hasLocation is set; otherwise it sends just the photo and user id.
            // These static fields must have been filled by CameraActivity before it returned
            // RESULT_OK.
            FacePunchRequest request = CameraActivity.hasLocation ?
                    new FacePunchRequest(CameraActivity.capturedPhoto, String.valueOf(AppUtils.getLoginInfo().getId()), CameraActivity.lastLocation.getLatitude(), CameraActivity.lastLocation.getLongitude(), CameraActivity.locationAddress) :
                    new FacePunchRequest(CameraActivity.capturedPhoto, String.valueOf(AppUtils.getLoginInfo().getId()));
            // Request code 113. Both callbacks dismiss the progress and clear facePunchInProgress
            // before doing anything else.
            ApiClient.facePunch(context, 113, request, new ApiCallback() {
                @Override
                public void onApiResponse(int code, String json) {
                    AppUtils.dismissProgress();
                    facePunchInProgress = false;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getInt("status_code") == 200) {
                            String data = jsonObject.getString("data");
                            JSONObject jsonObject1 = new JSONObject(data);
                            // A match shows the server message as a long toast. A non-match or a
                            // non-200 status shows the same message as an alert, and malformed
                            // JSON is only logged.
                            if (jsonObject1.getBoolean("match")) {
                                AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                                return;
                            } else {
                                AppUtils.showAlert(context, jsonObject.getString("message"));
                            }
                        } else {
                            AppUtils.showAlert(context, jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, VolleyError e) {
                    AppUtils.dismissProgress();
                    facePunchInProgress = false;
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the toolbar setup and initViews touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_punch_only);
        ToolbarHelper.setupToolbarFull(this, binding.subLayout, "Biot Mobile Access", false, false);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Clearing first stops items from being duplicated if the menu is rebuilt.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_ble_only, menu);
        // Relies on context already being set by initViews during onCreate.
        tintDrawable(menu.findItem(R.id.menu_setting).getIcon(), ContextCompat.getColor(context, R.color.colorAccent));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_setting:
                AppUtils.startActivityTransition(this, ProfileSettingsActivity.class, false, false, null);
                break;

            case R.id.menu_logout:
                // Logout runs only on the positive button; 101 is passed as the dialog's request
                // code.
                AppUtils.showConfirmDialog(this, "Confirm logout", "Are you sure you want to logout from app?", "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(final int requestCode) {
                        logout();
                    }
                }, 101, true);

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the Bluetooth work that refreshModeVisibility registered, so it does not keep
        // running while the screen is paused.
        BleManager.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result arrives in onApiResponse/onServiceUnavailable under code 42.
        ApiClient.fetchLoginInfo(context, 42, this);
        AppUtils.refreshSubscription(context);
        AppUtils.refreshSubscription(context);
    }

    @Override
    public void onError(int code, VolleyError e) {
        try {
            AppUtils.dismissProgress();
            Log.e("ERROR", e.getMessage());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Opens the device screen only with a non-null response holding at least one device, passing
     * it as JSON under DEVICE_LIST_RESPONSE. Tapped before fetchDevices completes, it shows the
     * alert instead.
     */
    void openDeviceList() {
        if (deviceAccessResponse != null && deviceAccessResponse.getData() != null && deviceAccessResponse.getData().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("DEVICE_LIST_RESPONSE", AppUtils.getGson().toJson(deviceAccessResponse));
            AppUtils.startActivityTransition(this, PunchOnDeviceActivity.class, false, false, bundle);
        } else {
            AppUtils.showAlert(context, "No device is registered with this account.");
        }
    }

    public void openCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("CAPTURE_ON_MOVEMENTS", true);
        bundle.putBoolean("IS_MAKING_PUNCH", true);
        intent.putExtras(bundle);
        // Request code 22 must match the check in onActivityResult, or the captured photo is never
        // sent.
        startActivityForResult(intent, 22);
        facePunchInProgress = true;
    }
}
