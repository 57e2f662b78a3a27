/*
 * Runs a settings screen whose switches mirror account flags held on a server: notifications,
 * denied-attempt notifications, attendance mode, ESS and outdoor punch. Each row tap flips its
 * switch with performClick before anything else, so the confirm and update methods read the
 * requested new state; they may ask for confirmation, then post the switch states. A declined
 * confirmation or a non-200 reply flips or resets the switch back, and every outcome ends in
 * refreshSettings, which fetches login info, saves it and re-applies all switches and row
 * visibility. A separate dialog stores a tap-and-go sensitivity value through AppConfig.
 */
package com.calvoria.biotworld.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.ProfileSettingsAdapter;
import com.calvoria.biotworld.binding.GifStatusBinding;
import com.calvoria.biotworld.binding.SettingsBinding;
import com.calvoria.biotworld.binding.SettingsBinding3;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.ProfileSetting;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileSettingsActivity extends AppCompatActivity {
    /**
     * Assigned in initListeners, so it is null until then; every dialog, toast and API call in
     * this class goes through it.
     */
    Context context;
    SettingsBinding3 binding;
    ProfileSettingsAdapter settingsAdapter;
    /**
     * Replaced by setupSettingsList with a list holding a single ProfileSetting(1).
     */
    ArrayList<ProfileSetting> profileSettings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initListeners runs, because every listener and visibility
        // call there reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_settings);

        ToolbarHelper.setupToolbar(this, binding.header, "Settings", true);

        // Must stay before any network or dialog call, since it is where the context field is set.
        initListeners();

        AppUtils.keepScreenOn(this);
    }



    /**
     * Defaults to false, so ESS updates started from the ESS confirmation or from turning
     * attendance mode off never show the outdoor success dialog.
     */
    boolean outdoorPunchPending;
    /**
     * Reached only after the row listener has already flipped the switch, so isChecked here is the
     * state the user is asking for and picks the activate or de-activate message.
     */
    public void confirmOutdoorPunch() {
        String msg = binding.switchOutdoorPunch.isChecked()?"Activating outdoor punch will allow selected users to mark their attendance while they are on field.\nAre you sure you want to activate it now?" :
                "Are you sure you want to de-activate outdoor punch now?";
        AppUtils.showConfirmDialog(context, "Confirm", msg, "YES", "NO", new PageEventListener() {
            @Override
            public void onPositiveClicked(int requestCode) {
                // Records whether this confirmation turns outdoor punch on. The success dialog
                // after the ESS request is shown only in that case, and the flag is cleared as
                // soon as the next ESS update starts.
                outdoorPunchPending = binding.switchOutdoorPunch.isChecked();
                // The request derives int_geo from both switches, so outdoor punch is only sent as
                // on while the ESS switch is also checked.
                updateEssActivation();
            }

            @Override
            public void onNegativeClicked(int requestCode) {
                // Flips the switch back to its state before the tap, then refetches so all
                // switches match the server again.
                binding.switchOutdoorPunch.performClick();
                refreshSettings();
            }

            @Override
            public void onNeutralClicked(int requestCode) {
                PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
            }
        }, -1, false);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume re-applies the server state after returning from any screen
        // opened here, such as EssTourActivity.
        refreshSettings();
    }

    public void refreshSettings() {
        // With no network nothing is fetched and every switch keeps whatever state it currently
        // shows.
        if(AppUtils.checkNetwork(context, false)) {
            ApiClient.fetchLoginInfo(context, 42, new ApiCallback() {
                @Override
                public void onServiceUnavailable(int code, String res) {
                    ApiCallbacks.notifyServiceUnavailable(this, code, res);
                }

                @Override
                public void onApiResponse(int code, String resp) {
                    try {
                        Log.e("Response", resp);

                        JSONObject mainObj = new JSONObject(resp);

                        // Only a 200 status changes the screen; any other status leaves all views
                        // as they were.
                        if(mainObj.getInt("status_code") == 200) {
                            String data = mainObj.getString("data");
                            GetLoginInfo info = AppUtils.getGson().fromJson(data, GetLoginInfo.class);
                            // Saved before the views are set because other handlers read the saved
                            // copy through AppUtils.getLoginInfo, for example the ESS row tap and
                            // the ESS failure path.
                            AppUtils.saveLoginInfo(info);

                            binding.switchNotification.setChecked(info.getNotification()==1);
                            binding.switchDeniedNotification.setChecked(info.getDeniedNotification()==1);
                            binding.switchAttendanceMode.setChecked(info.getApplicationMode()==1);

                            // The ESS row needs an admin user in application mode 1 and a premium
                            // or elite plan; the outdoor row additionally needs ESS checked and a
                            // paid subscriber. Example: admin, mode 1, ESS flag 0, geo flag 1
                            // gives the outdoor switch checked but its row hidden.
                            if (AppUtils.isAdminUser() && AppUtils.getLoginInfo().getApplicationMode() == 1) {
                                binding.essLayout.setVisibility(AppUtils.isPremiumOrElite()?View.VISIBLE:View.GONE);
                                binding.switchEss.setChecked(info.getEssActivated()==1);

                                // Set regardless of visibility, so updateEssActivation still reads
                                // the server value for int_geo even while the row is hidden.
                                binding.switchOutdoorPunch.setChecked(info.getGeoActivatedAdmin()==1);

                                if(binding.switchEss.isChecked()) {
                                    binding.outdoorPunchLayout.setVisibility(AppUtils.isPaidSubscriber() ? View.VISIBLE : View.GONE);
                                } else {
                                    binding.outdoorPunchLayout.setVisibility(View.GONE);
                                }
                            } else {
                                binding.essLayout.setVisibility(View.GONE);
                                binding.outdoorPunchLayout.setVisibility(View.GONE);
                            }
                        }
                    } catch(Exception ex) {
                    }
                }

                @Override
                public void onError(int code, VolleyError error) {

                }
            });
        }
    }

    public void initListeners() {
        context = this;

        setupSettingsList();

        // Each row listener flips its switch first; the update methods then send the switch states
        // as they now read.
        binding.rippleDeniedNotification.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                binding.switchDeniedNotification.performClick();
                // true tells updateNotification that the denied-notification switch is the one to
                // flip back if the server rejects the change.
                updateNotification(true);
            }
        });

        binding.rippleAttendanceMode.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override public void onComplete(RippleView rippleView) {
                binding.switchAttendanceMode.performClick();

                // Reads the saved mode, which is the state before this tap: mode 1 means the user
                // is turning it off, which asks for confirmation, while turning it on sends the
                // update straight away.
                if(AppUtils.getLoginInfo().getApplicationMode()==1) {
                    confirmAttendanceMode();
                } else {
                    updateAttendanceMode();
                }
            }
        });

        binding.rippleNotification.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                binding.switchNotification.performClick();
                updateNotification(false);
            }
        });

        binding.rippleEss.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // When ESS is already active, the tap asks to de-activate it. Otherwise no request
                // is sent; EssTourActivity opens with data false, and the flipped switch is reset
                // from saved info by the refresh in onResume when this screen returns.
                if (AppUtils.getLoginInfo().getEssActivated() == 1) {
                    binding.switchEss.performClick();
                    confirmEssActivation();
                } else {
                    binding.switchEss.performClick();

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("data", false);
                    AppUtils.startActivityTransition(ProfileSettingsActivity.this, EssTourActivity.class, false, false, bundle);
                }
            }
        });

        binding.rippleOutdoorPunch.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The flip makes confirmOutdoorPunch read the new state when it builds its
                // message.
                binding.switchOutdoorPunch.performClick();
                binding.switchOutdoorPunch.isChecked();
                confirmOutdoorPunch();
            }
        });

        binding.tapAndGoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTapAndGoDialog();
            }
        });

        // This check only ever shows the admin layouts; hiding them for other users is done by
        // setupSettingsList just above.
        if(AppUtils.getLoginInfo().getUserRole().equals("A")) {
            binding.adminSettingsLayout.setVisibility(View.VISIBLE);
            binding.adminSettingsHeader.setVisibility(View.VISIBLE);
        }

        // Same visibility rule that refreshSettings applies, so the ESS row is correct before the
        // first fetch returns.
        if (AppUtils.isAdminUser() && AppUtils.getLoginInfo().getApplicationMode() == 1) {
            binding.essLayout.setVisibility(AppUtils.isPremiumOrElite() ? View.VISIBLE : View.GONE);
        } else {
            binding.essLayout.setVisibility(View.GONE);
        }
        // Hidden until refreshSettings confirms ESS is checked and the user is a paid subscriber.
        binding.outdoorPunchLayout.setVisibility(View.GONE);

        binding.adminOnlyLayout.setVisibility(AppUtils.isAdminUser() ? View.VISIBLE : View.GONE);

        // Runs last, after context has been assigned, because it reads the sensitivity through the
        // context.
        refreshTapAndGoSensitivity();
    }

    public void refreshTapAndGoSensitivity() {
        // The tap-and-go row needs all three: a paid subscriber, an isBle flag of 1 and a device
        // already added.
        if(AppUtils.isPaidSubscriber() && AppUtils.getLoginInfo().getIsBle() == 1
                && AppUtils.getLoginInfo().isDeviceAdded()) {
            binding.tapAndGoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tapAndGoLayout.setVisibility(View.GONE);
        }

        // -35 is shown as low, -50 as high, anything else as medium
        int val = AppUtils.getTapSensitivity(context);
        if(val == -35) {
            binding.tvTapAndGoSensitivity.setText("Low");
        } else if(val == -50) {
            binding.tvTapAndGoSensitivity.setText("High");
        } else {
            binding.tvTapAndGoSensitivity.setText("Medium");
        }
    }

    /**
     * Only reached when the saved mode was 1, so in practice the switch reads unchecked here and
     * the message says turn off.
     */
    public void confirmAttendanceMode() {
        String msg = "All the attendance related menus will be hidden from application. \n\nAre you sure you want to "
                +(binding.switchAttendanceMode.isChecked() ? "turn on" : "turn off")+" Attendance Mode now?";

        AppUtils.showConfirmDialog(context, "Confirm", msg, "YES", "NO", new PageEventListener() {
            @Override
            public void onPositiveClicked(int requestCode) {
                updateAttendanceMode();
            }

            @Override
            public void onNegativeClicked(int requestCode) {
                // Declining undoes the flip made by the row listener, then refetches server state.
                binding.switchAttendanceMode.performClick();
                refreshSettings();
            }

            @Override
            public void onNeutralClicked(int requestCode) {
                PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
            }
        }, -1, false);
    }

    public void updateAttendanceMode() {
        if(AppUtils.checkNetwork(context, true)) {
            try {
                JSONObject mainObj = new JSONObject();
                // Sends 1 or 0 from the switch, which already holds the requested new state.
                mainObj.put("int_application_mode", binding.switchAttendanceMode.isChecked() ? 1 : 0);

                // The progress indicator is dismissed in both onApiResponse and onError.
                AppUtils.showProgress(context);
                ApiClient.updateApplicationMode(context, 1, mainObj, new ApiCallback() {
                    @Override
                    public void onServiceUnavailable(int code, String res) {
                        ApiCallbacks.notifyServiceUnavailable(this, code, res);
                    }

                    @Override
                    public void onApiResponse(int code, String resp) {
                        AppUtils.dismissProgress();
                        try {

                            JSONObject mainObj = new JSONObject(resp);
                            if(mainObj.getInt("status_code") == 200) {
                                AppUtils.showToast(context, mainObj.getString("message"), Toast.LENGTH_SHORT);

                                // Turning attendance mode off also deactivates ESS
                                if(!binding.switchAttendanceMode.isChecked()) {
                                    // Only premium or elite users can have ESS on; flipping the
                                    // switch off first makes updateEssActivation send int_ess 0
                                    // and therefore int_geo 0.
                                    if(AppUtils.isPremiumOrElite()) {
                                        if(binding.switchEss.isChecked()) {
                                            binding.switchEss.performClick();
                                            updateEssActivation();
                                        }
                                    }
                                }

                            } else {
                                // Undoes the row listener's flip so the switch shows the mode the
                                // server kept.
                                binding.switchAttendanceMode.performClick();
                                AppUtils.showAlert(context, mainObj.getString("message"));
                            }

                            // Runs after success and after a rejection, so the screen always ends
                            // on the server's values.
                            refreshSettings();
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, VolleyError error) {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, "Something went wrong, please try again later");
                        refreshSettings();
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends both switch states in one request, so a change to either switch also resends the
     * current state of the other.
     */
    public void updateNotification(boolean notificationDenied) {
        if(AppUtils.checkNetwork(context, true)) {
            try {
                JSONObject mainObj = new JSONObject();
                mainObj.put("notification", binding.switchNotification.isChecked() ? 1 : 0);
                mainObj.put("unsuccess_notification", binding.switchDeniedNotification.isChecked() ? 1 : 0);

                AppUtils.showProgress(context);
                ApiClient.updateNotifications(context, 1, mainObj, new ApiCallback() {
                    @Override
                    public void onServiceUnavailable(int code, String res) {
                        ApiCallbacks.notifyServiceUnavailable(this, code, res);
                    }

                    @Override
                    public void onApiResponse(int code, String resp) {
                        AppUtils.dismissProgress();
                        try {

                            JSONObject mainObj = new JSONObject(resp);
                            if(mainObj.getInt("status_code") == 200) {
                                AppUtils.showToast(context, mainObj.getString("message"), Toast.LENGTH_SHORT);
                            } else {
                                (notificationDenied ? binding.switchDeniedNotification : binding.switchNotification).performClick();
                                AppUtils.showAlert(context, mainObj.getString("message"));
                            }

                            // Refetching after either outcome lets the server state win over any
                            // local flip.
                            refreshSettings();
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, VolleyError error) {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, "Something went wrong, please try again later");
                        refreshSettings();
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void confirmEssActivation() {
        AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to "
                +(binding.switchEss.isChecked() ? "activate" : "de-activate")+" USS now?", "YES", "NO", new PageEventListener() {
            @Override
            public void onPositiveClicked(int requestCode) {
                updateEssActivation();
            }

            @Override
            public void onNegativeClicked(int requestCode) {
                binding.switchEss.performClick();
                refreshSettings();
            }

            @Override
            public void onNeutralClicked(int requestCode) {
                PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
            }
        }, -1, false);
    }

    /**
     * Sends the ESS and outdoor punch states together; called from the ESS confirmation, the
     * outdoor punch confirmation and the attendance-mode-off path.
     */
    public void updateEssActivation() {
        // The flag is copied and cleared before the network check, so a later update never
        // inherits it, even when this one is not sent for lack of network.
        final boolean showOutdoorSuccess = outdoorPunchPending;
        outdoorPunchPending = false;
        if(AppUtils.checkNetwork(context, true)) {
            try {
                JSONObject mainObj = new JSONObject();
                mainObj.put("int_ess", binding.switchEss.isChecked() ? 1 : 0);
                // Example: ESS unchecked with outdoor checked sends int_ess 0 and int_geo 0; both
                // checked sends 1 and 1.
                mainObj.put("int_geo", (binding.switchEss.isChecked() && binding.switchOutdoorPunch.isChecked()) ? 1 : 0);

                AppUtils.showProgress(context);
                ApiClient.updateEssSettings(context, 1, mainObj, new ApiCallback() {
                    @Override
                    public void onServiceUnavailable(int code, String resp) {
                        ApiCallbacks.notifyServiceUnavailable(this, code, resp);
                    }

                    @Override
                    public void onApiResponse(int code, String resp) {
                        AppUtils.dismissProgress();
                        try {
                            JSONObject mainObj = new JSONObject(resp);
                            if(mainObj.getInt("status_code") == 200) {
                                // The copy taken at the start decides this, so the success dialog
                                // appears only for an update that came from confirming outdoor
                                // punch on.
                                if(showOutdoorSuccess) {
                                    showOutdoorSuccessDialog("Go to the user list and enable this feature for the selected users");
                                }
                            } else {
                                // Both switches may have been flipped by this update, so they are
                                // reset from the saved login info rather than flipped back one by
                                // one.
                                binding.switchEss.setChecked(AppUtils.getLoginInfo().getEssActivated() == 1);
                                binding.switchOutdoorPunch.setChecked(AppUtils.getLoginInfo().getGeoActivatedAdmin() == 1);
                                AppUtils.showAlert(context, mainObj.getString("message"));
                            }

                            // Refetch after success as well, so the outdoor row visibility follows
                            // the new ESS state.
                            refreshSettings();
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override public void onError(int code, VolleyError error) {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, "Something went wrong, please try again later");
                        refreshSettings();
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Position 0 opens the password screen; position 1 opens the ESS tour with data true, where
     * the ESS row tap passes false.
     */
    public void openSettingsItem(int position) {

        if (position == 0) {
            AppUtils.startActivityTransition(this, ChangePasswordActivity.class, false, false, null);
        } else if (position == 1) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("data", true);
            AppUtils.startActivityTransition(this, EssTourActivity.class, false, false, bundle);
        }
    }

    public void setupSettingsList() {
        // Rebuilt on each call, and the adapter below is given this activity along with the list.
        profileSettings = new ArrayList<>();
        profileSettings.add(new ProfileSetting(1));
        if(AppUtils.isAdminUser()) {
            binding.adminSettingsLayout.setVisibility(View.VISIBLE);
            binding.adminSettingsHeader.setVisibility(View.VISIBLE);
        } else {
            binding.adminSettingsLayout.setVisibility(View.GONE);
            binding.adminSettingsHeader.setVisibility(View.GONE);
        }

        settingsAdapter = new ProfileSettingsAdapter(context, profileSettings, this);

        binding.rvSettings.setHasFixedSize(true);
        binding.rvSettings.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSettings.setAdapter(settingsAdapter);
        // Nested scrolling is turned off, so the list moves with the surrounding layout instead of
        // scrolling on its own.
        binding.rvSettings.setNestedScrollingEnabled(false);

        settingsAdapter.notifyDataSetChanged();
    }

    public void showOutdoorSuccessDialog(String msg) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        // Inflated with no parent and then set as the dialog content, so its size comes from the
        // WRAP_CONTENT window layout set next.
        GifStatusBinding db = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_success_outdoor, null, false);
        dialog.setContentView(db.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets only the inflated layout's own drawing show around
        // its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The flag-taking fromHtml overload exists from API level N; older devices use the
            // single-argument form.
            db.tvHint.setText(Html.fromHtml("<u>Go to the user list and enable this feature for the required users</u>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            db.tvHint.setText(Html.fromHtml("<u>Go to the user list and enable this feature for the required users</u>"));
        }

        db.tvTitle.setText("Success");
        db.tvMessage.setText(msg);

        Window win = dialog.getWindow();
        WindowManager.LayoutParams wlp = win.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = (float) 0.5;
        // OR keeps the window's existing flags while adding the dim, which uses the 0.5 amount set
        // just above.
        wlp.flags = wlp.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        win.setAttributes(wlp);

        dialog.show();

        // OK closes the dialog and starts NavigationActivity with FROM_OUTDOOR_ACTIVE set to true.
        db.rippleOk.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dialog.dismiss();

                Bundle bundle = new Bundle();
                bundle.putBoolean("FROM_OUTDOOR_ACTIVE", true);
                AppUtils.startActivityTransition(ProfileSettingsActivity.this, NavigationActivity.class, true, true, bundle);
            }
        });

        // The button stays hidden and disabled for the first five seconds
        db.rippleOk.setEnabled(false);
        db.rippleOk.setAlpha(0.5f);
        db.rippleOk.setVisibility(View.INVISIBLE);

        // The handler is created on the thread running this method, here the UI thread, so after
        // 5000 ms the button is shown, enabled and made fully opaque there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                db.rippleOk.setAlpha(1.0f);
                db.rippleOk.setEnabled(true);
                db.rippleOk.setVisibility(View.VISIBLE);
            }
        }, 5000);
    }


    /**
     * Opens a dialog for the tap-and-go sensitivity; the radio button that starts checked follows
     * the same rule as the label in refreshTapAndGoSensitivity.
     */
    public void showTapAndGoDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        SettingsBinding db = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_tap_and_go_setting, null, false);
        dialog.setContentView(db.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int val = AppUtils.getTapSensitivity(context);
        if(val == -35) {
            db.rbLow.setChecked(true);
        } else if(val == -50) {
            db.rbHigh.setChecked(true);
        } else {
            db.rbMedium.setChecked(true);
        }

        Window win = dialog.getWindow();
        WindowManager.LayoutParams wlp = win.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = (float) 0.5;
        wlp.flags = wlp.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        win.setAttributes(wlp);

        dialog.show();

        db.rippleSave.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // -40 is stored when neither low nor high is checked; since it is neither -35 nor
                // -50, it shows as Medium afterwards.
                int sensitivity = -40;
                if(db.rbLow.isChecked()) {
                    sensitivity = -35;
                } else if(db.rbHigh.isChecked()) {
                    sensitivity = -50;
                }

                // After saving, refreshTapAndGoSensitivity reads the sensitivity back through
                // AppUtils.getTapSensitivity to update the label on the screen.
                AppConfig.putInt("TAP_AND_GO_SENSITIVITY", sensitivity);
                dialog.dismiss();

                refreshTapAndGoSensitivity();
            }
        });

        // Close dismisses without storing anything, so the saved sensitivity and the label stay as
        // they were.
        db.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
