/*
 * Lets a user change one of three profile values: mobile number, email or company name. A change
 * is confirmed through a one-time code sent by the server. Typing in one field resets the other
 * two and records that field's tag in updateType, which goes to the server with both requests.
 * Tapping the update button validates the form, asks for confirmation and requests a code (tag
 * 110). A successful reply opens a dialog with a countdown built from otpMinutes. Submitting the
 * code sends the full profile (tag 50); on success the stored login info is reloaded, the fields
 * are locked and the host activity finishes.
 */
package com.calvoria.biotworld.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.UserProfileAdminActivity;
import com.calvoria.biotworld.binding.PhoneInputBinding2;
import com.calvoria.biotworld.binding.PinDialogBinding;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.ResultFlagListener;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;

/**
 * Implements ApiCallback itself, so every network reply comes into the tag switch in
 * onApiResponse, except the login-info reload, which has its own callback.
 */
public class EditProfileFragment extends Fragment implements MainViewListener, ApiCallback {
    UserProfileAdminActivity activity;
    PhoneInputBinding2 binding;
    Context context;

    /**
     * Shared by the dialog, the reload callback and the close button. It is replaced each time
     * createOtpTimer runs, so cancel() always acts on the latest instance.
     */
    CountDownTimer otpTimer;
    /**
     * Recreated on each showOtpDialog call. The earlier instance is dismissed first, so only one
     * code dialog is on screen.
     */
    Dialog otpDialog;
    PinDialogBinding dialogBinding;
    /**
     * Set by detectChangeType: 1 mobile, 2 email, 3 company, 4 nothing differs from the stored
     * login info.
     */
    int changeType=4;
    /**
     * The tag of the field that last reported text, or 0 once that field is empty or after
     * setFieldsEnabled. It is sent as int_update_type.
     */
    int updateType=0;

    /**
     * Countdown length in minutes. startOtpCountdown raises any value below 1 to 1 before building
     * a timer.
     */
    int otpMinutes = 10;
    /**
     * True while the code can still be submitted. onFinish sets it to false, and the dialog button
     * then resends the code instead of verifying it.
     */
    boolean otpActive = false;

    /**
     * Walks the tree depth-first, recursing into each ViewGroup child. A view with no children
     * ends the recursion.
     */
    private void setViewTreeEnabled(View root, boolean enabled) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                setViewTreeEnabled(child, enabled);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile_otp_fields,container,false);
        return binding.getRoot();
    }

    @Override
    public void onApiResponse(int tag, String response) {
        // Dismissed once for every tag before the switch, so replies with other tags also clear
        // the spinner.
        AppUtils.dismissProgress();
        switch (tag){
            case 110:
                try {
                    AppUtils.dismissProgress();
                    JSONObject jObj = new JSONObject(response);
                    // On status 200 the server's message becomes the dialog's first label. Any
                    // other status shows the message as an alert and opens no dialog.
                    if(jObj.getInt("status_code")==200){
                        showOtpDialog(jObj.getString("message"));//open otp dialog
                    }else{
                        AppUtils.showAlert(context,jObj.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Reply to the code submission from verifyOtp.
            case 50:
                try {
                    JSONObject jObj = new JSONObject(response);
                    if(jObj.getInt("status_code")==200){
                        // The stored login info is reloaded only when the update succeeds.
                        refreshLoginInfo();
                        AppUtils.showToast(context,jObj.getString("message"),Toast.LENGTH_LONG);
                        activity.uploadPhoto(); // a photo picked on the activity
                        // setFieldsEnabled also sets updateType back to 0, so a stray text event
                        // cannot reuse the old update type.
                        setFieldsEnabled(false);
                        binding.rippleView.setVisibility(View.GONE);
                        otpDialog.dismiss(); //close dialog, back to fields
                        // Finishing the activity ends this screen. The refresh started above may
                        // still call back after that.
                        activity.finish() ;
                    }else{
                        AppUtils.showAlert(context,jObj.getString("message"));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Requests a code for the pending change. Used both from the confirm dialog and as the resend
     * action once the countdown has run out.
     */
    public void sendProfileUpdate() {
        try {
            AppUtils.showProgress(context,false);
            JSONObject object = new JSONObject();
            // Only mobile number, email and update type go with the code request. The company name
            // is sent later, in verifyOtp.
            object.put("mobileno", binding.extraField.getText());
            object.put("email", binding.edtEmail.getText());
            object.put("int_update_type", updateType);

            // Tag 110 routes the reply to the first case of onApiResponse.
            ApiClient.requestProfileUpdateOtp(context, 110, object, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //reload the login info and show the updated values
    public void refreshLoginInfo(){
        // The reload is skipped without a network. Parse and network failures are swallowed, so
        // the fields keep their old values.
        if(AppUtils.checkNetwork(context,false)){
            ApiClient.fetchLoginInfo(context, 42, new ApiCallback() {
                @Override
                public void onApiResponse(int tag, String response) {
                    try {
                        Log.e("Response",response);
                        JSONObject jObj = new JSONObject(response);
                        if(jObj.getInt("status_code")==200){
                            String dt = jObj.getString("data");
                            GetLoginInfo user = AppUtils.getGson().fromJson(dt,GetLoginInfo.class);
                            AppUtils.saveLoginInfo(user);
                            // Fields are filled from the newly saved login info. This calls each
                            // field's setText, which may fire its change listener again.
                            refreshProfileFields();
                            // The countdown stops here so a late onFinish does not rewrite the
                            // dialog after the update is done.
                            otpTimer.cancel();
                        }
                    } catch (Exception e) { }
                }

                @Override
                public void onError(int tag, com.android.volley.VolleyError error) { }
            });
        }
    }

    public void initViews() {
        // Both the context and the cast activity come from the host. This fragment must be
        // attached to a UserProfileAdminActivity, or the cast throws.
        context = getActivity();
        activity = (UserProfileAdminActivity) getActivity();
        // Registers this fragment to receive menu selections from the activity. onMenuItemSelected
        // does nothing with them.
        activity.setMenuListener(this);
        // extraField holds the mobile number.
        binding.edtCompanyName.setText(AppUtils.getLoginInfo().getCompanyName());
        binding.edtEmail.setText(AppUtils.getLoginInfo().getEmail());
        binding.extraField.setText(AppUtils.getLoginInfo().getMobileno());
        binding.countryPicker.setCountryForPhoneCode(AppUtils.getLoginInfo().getCountryCode());

        //Disable country picker
        binding.countryPicker.setFocusable(false);
        binding.countryPicker.setEnabled(false);
        binding.countryPicker.setClickable(false);
        // The country code is shown but fixed. validateForm reads it to apply the rules for code
        // 91.
        setViewTreeEnabled(binding.firstLayout , false);
        binding.countryPicker.setSaveEnabled(false);
        binding.countryPicker.setCcpClickable(false);

        // Tags 1, 2 and 3 mark company, email and mobile. A listener stores the tag it receives in
        // updateType.
        binding.edtEmail.setTag(2);
        binding.edtCompanyName.setTag(1);
        binding.extraField.setTag(3);

        // Each of the three listeners follows the same pattern. When its field gets text, it
        // resets the other two, records the tag and shows the update button. When its field
        // empties, it hides the button and clears updateType.
        binding.edtEmail.setOnTextChangeListener(new ResultFlagListener() {
            @Override
            public void onResult(boolean hasText, int tag) {
                if(hasText) {
                    binding.edtCompanyName.resetText();
                    binding.extraField.resetText();
                    updateType = tag;
                    binding.rippleView.setVisibility(View.VISIBLE);
                } else{
                    binding.rippleView.setVisibility(View.GONE);
                    updateType = 0;
                }
            }
        });
        binding.extraField.setOnTextChangeListener(new ResultFlagListener() {
            @Override
            public void onResult(boolean hasText, int tag) {
                if(hasText) {
                    binding.edtCompanyName.resetText();
                    binding.edtEmail.resetText();
                    updateType = tag;
                    binding.rippleView.setVisibility(View.VISIBLE);
                } else{
                    binding.rippleView.setVisibility(View.GONE);
                    updateType = 0;
                }
            }
        });
        binding.edtCompanyName.setOnTextChangeListener(new ResultFlagListener() {
            @Override
            public void onResult(boolean hasText, int tag) {
                if(hasText) {
                    binding.extraField.resetText();
                    binding.edtEmail.resetText();
                    updateType = tag;
                    binding.rippleView.setVisibility(View.VISIBLE);
                } else{
                    updateType = 0 ;
                    binding.rippleView.setVisibility(View.GONE);
                }
            }
        });


        // Order on tap: network check, then validateForm, then a confirm dialog. The code request
        // is sent only after YES.
        binding.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (AppUtils.checkNetwork(context, true)) {
                    if (validateForm()) {
                        AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to update?",
                                "YES", "NO", new PageEventListener() {
                                    @Override
                                    public void onPositiveClicked(int requestCode) {
                                        sendProfileUpdate();//Send OTP API Call
                                    }

                                }, 0, false);
                    }
                }
            }
        });
        // The button stays hidden until a field reports text.
        binding.rippleView.setVisibility(View.GONE);
    }

    /**
     * Cancels any running timer before building a new one, so two timers never write to the same
     * label. The timer is only built here; runOtpTimer starts it.
     */
    public void createOtpTimer(){
        if(otpTimer!=null)
            otpTimer.cancel();

        //create new timer
        otpTimer  =new CountDownTimer(otpMinutes*60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125000 ms left gives 125 s, which is 2 min and 5 s, shown as 02:05. The
                // cast binds before the division, which is fine for the at most 600000 ms of a
                // 10-minute countdown.
                int seconds = (int) millisUntilFinished / 1000;
                int minutes = seconds / 60;
                seconds = seconds % 60;
                //Update display
                dialogBinding.labelTwo.setText(String.valueOf((minutes < 10 ? "0" + minutes : minutes)).trim() + ":" + (seconds < 10 ? "0" + seconds : seconds));
            }

            @Override
            public void onFinish() {
                // On expiry the code input is cleared, the button label switches to a resend
                // prompt and the code entry area is hidden.
                dialogBinding.labelTwo.setText("00:00");
                dialogBinding.codeInput.setText("");
                dialogBinding.labelThree.setText("Resend OTP");
                dialogBinding.container.setVisibility(View.GONE);
                otpActive = false;
            }
        };
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {

    }

    /**
     * Builds a fresh non-cancelable dialog each time, so the user can only leave it through the
     * header close action or a successful update.
     */
    public void showOtpDialog(String msg){
        if(otpDialog!=null)
            otpDialog.dismiss();

        otpDialog = new Dialog(context);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.setCancelable(false);

        dialogBinding=  DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_otp, null, false);
        otpDialog.setContentView(dialogBinding.getRoot());

        otpDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // After setLayout, the width attribute is set again to the full display width in pixels.
        otpDialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(context).widthPixels;
        //dim the background behind the dialog
        Window window = otpDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = 0.5f;
        // The dimming flag is added to the existing flags and does not replace them; 0.5 dims the
        // background by half.
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        otpDialog.show();

        dialogBinding.labelOne.setText(msg);
        dialogBinding.header.setOnHeaderActionClickListener(new CloseListener() {
            @Override
            public void onClose() {
                // The close action stops the countdown together with the dialog, so its ticks no
                // longer update a dismissed view.
                otpTimer.cancel();
                otpDialog.dismiss();
            }
        });
        // startOtpCountdown cancels and rebuilds the timer again before starting it. The timer
        // that actually runs is therefore the one built there, not this one.
        createOtpTimer();//create timer
        otpTimer.cancel();
        dialogBinding.labelThree.setText("Confirm");
        dialogBinding.container.setVisibility(View.VISIBLE);
        otpActive = true;
        startOtpCountdown();

        dialogBinding.cancelButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The same button either verifies or resends, depending on otpActive. Submitting
                // an empty code only shows an alert.
                if(otpActive){
                    if (dialogBinding.codeInput.getText().toString().isEmpty()) {
                        AppUtils.showAlert(context, "Please enter verification code");
                    } else{
                        verifyOtp();
                    }
                } else{//active is false means timer is finished and we need to resend OTP
                    sendProfileUpdate();
                }

            }
        });

    }

    /**
     * Enforces the one-minute minimum, then replaces the timer and starts it. Exceptions are only
     * logged, so a failure leaves the dialog without a running countdown.
     */
    public void startOtpCountdown(){
        try{
            if(otpMinutes < 1) {
                otpMinutes = 1;//set one min minimum
            }
            if(otpTimer != null) {
                otpTimer.cancel();
            }
            createOtpTimer();//initialize timer again
            runOtpTimer(); // start the countdown
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires otpTimer and dialogBinding to exist; it is called only after createOtpTimer inside
     * showOtpDialog's flow. The label, visibility and flag are reset here as well so a resend
     * restores the active state.
     */
    public void runOtpTimer() {
        otpTimer.cancel(); // cancel if already running
        otpTimer.start();// start the timer
        dialogBinding.labelThree.setText("Confirm");
        dialogBinding.container.setVisibility(View.VISIBLE);
        otpActive = true;
    }


    @Override
    public void onError(int tag, com.android.volley.VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context,"Something went wrong, please try again later");
    }

    /**
     * Sends the whole profile with the entered code under tag 50. The three edited fields come
     * from the form; all other values are copied from the stored login info, so they go back
     * unchanged.
     */
    public void verifyOtp(){
        if(AppUtils.checkNetwork(context,true)){
            try {
                JSONObject object = new JSONObject();
                object.put("mobileno", binding.extraField.getText());
                object.put("str_company", binding.edtCompanyName.getText());
                object.put("email", binding.edtEmail.getText());

                object.put("str_name", AppUtils.getLoginInfo().getStr_name());
                object.put("str_lastname", AppUtils.getLoginInfo().getStr_lastname());
                object.put("str_address", AppUtils.getLoginInfo().getAddress());
                object.put("str_city", AppUtils.getLoginInfo().getCity());
                object.put("str_state", AppUtils.getLoginInfo().getState());
                object.put("str_country",  AppUtils.getLoginInfo().getCountry());
                object.put("int_zipcode", AppUtils.getLoginInfo().getZipcode());
                object.put("dt_dateformat", AppUtils.getLoginInfo().getWebDateFormat());
                object.put("tint_hrs_format", AppUtils.getLoginInfo().getHrFormat());
                object.put("int_update_type", updateType);
                // The code is taken from the dialog's input, which onFinish clears when the
                // countdown expires.
                object.put("verifyCode", dialogBinding.codeInput.getText());

                AppUtils.showProgress(context);
                ApiClient.updateProfile(context, 50, object, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same field filling as in initViews, without the country picker or the listener setup.
     */
    public void refreshProfileFields(){
        binding.edtCompanyName.setText(AppUtils.getLoginInfo().getCompanyName());
        binding.edtEmail.setText(AppUtils.getLoginInfo().getEmail());
        binding.extraField.setText(AppUtils.getLoginInfo().getMobileno());
    }

    /**
     * Applies to the three editable fields only; the update button's visibility is handled by the
     * caller.
     */
    public void setFieldsEnabled(boolean isEnabled){
        binding.edtCompanyName.setEnabled(isEnabled);
        binding.edtEmail.setEnabled(isEnabled);
        binding.extraField.setEnabled(isEnabled);
        updateType=0;
    }

    /**
     * Checks mobile, then email, then company. The first difference wins, so changing both mobile
     * and email gives 1. Changing nothing gives 4.
     */
    public void detectChangeType(){
        changeType = 4;//no change
        if(!AppUtils.getLoginInfo().getMobileno().equals(binding.extraField.getText())){
            changeType = 1;
        } else if(!AppUtils.getLoginInfo().getEmail().equals(binding.edtEmail.getText())){
            changeType = 2;
        } else if(!AppUtils.getLoginInfo().getCompanyName().equals(binding.edtCompanyName.getText())){
            changeType = 3;
        }
    }
    /**
     * Collects a single pass or fail result. The no-change alert does not stop the checks, so a
     * second alert from the chain below may follow it.
     */
    public boolean validateForm() {
        boolean x = true;
        detectChangeType();
        if(changeType==4){
            x = false;
            AppUtils.showAlert(context, "No change has been made");
        }
        // A field counts as filled only when isSelected() is true. The else-if chain shows at most
        // one alert from here on.
        if (!binding.extraField.isSelected()) {
            AppUtils.showAlert(context, "Please enter mobile number");
            x = false;
        } else if (!binding.edtCompanyName.isSelected()) {
            AppUtils.showAlert(context, "Please enter company name");
            x = false;
        } else if (binding.countryPicker.getSelectedCountryCodeAsInt() == 91 && (binding.extraField.getText().length() < 10 || binding.extraField.getText().length() > 13)) {
            AppUtils.showAlert(context, "Please enter valid mobile number");
            x = false;
        } else if (binding.countryPicker.getSelectedCountryCodeAsInt() == 91 && Long.parseLong(binding.extraField.getText().toString()) == 0) {
            AppUtils.showAlert(context, "Please enter valid mobile number");
            x = false;
        } else if (!binding.edtEmail.isSelected()) {
            AppUtils.showAlert(context, "Please enter email id");
            x = false;
        } else if (!binding.edtEmail.getText().toString().isEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.getText().toString().trim()).matches()){
            AppUtils.showAlert(context, "Please enter valid Email ID");
            x=false;
        }
        return x;
    }

}
