/*
 * Shows and edits the stored settings of one device. It reads the device id, name and MAC address
 * from the launching intent, fills the option spinners and then requests the saved setup with
 * request code 24. When that response arrives, onApiResponse keeps it in deviceSetup and
 * populateFields copies it into the form. Saving runs validation, a confirmation dialog and
 * saveDeviceSetup, which sends request code 25; its response either closes the screen or reloads
 * the stored values. Stored codes are 1-based while spinner positions are 0-based, so each spinner
 * value is shifted by one (alarm time by ten) when going in either direction.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.SettingsFormBinding;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.DeviceSetupResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts as the callback for both network requests and for toolbar and menu events, so one instance
 * handles loading, saving and edit-mode switching.
 */
public class DeviceSetupActivity extends AppCompatActivity implements ApiCallback, MainViewListener {

    SettingsFormBinding binding;
    /**
     * Filled in initViews; this one list backs both message spinners, so their positions map to
     * the same codes.
     */
    ArrayList<String> firstLineOptions = new ArrayList<>();
    ArrayList<String> displayPictureOptions = new ArrayList<>();
    ArrayList<String> timeFormatOptions = new ArrayList<>();
    ArrayList<String> lockOpenModeOptions = new ArrayList<>();
    ArrayList<String> lockTimeoutOptions = new ArrayList<>();
    ArrayList<String> swipeTimeOptions = new ArrayList<>();
    ArrayList<String> alarmTimeOptions = new ArrayList<>();
    ArrayList<String> securityLevelOptions = new ArrayList<>();
    Context context;
    /**
     * deviceId, deviceName and macAddress come from intent extras in initViews; deviceId is sent
     * as the id on both load and save.
     */
    int deviceId;
    String deviceName;
    String macAddress;
    /**
     * Holds the mode that setEditMode actually applied after the rights check; the radioOption2
     * listener reads it so it does not re-enable the alarm checkbox in read-only mode.
     */
    boolean editable = true;

    /**
     * Stays null until a load succeeds; saveDeviceSetup creates an empty one if it is still null,
     * so a save before a load sends only what the form holds.
     */
    DeviceSetupResponse.DeviceSetup deviceSetup;
    /**
     * The "devicesetup" edit right overrides the request: without it the button row is hidden and
     * every control is disabled even when flag is true; with it the button row is shown only in
     * edit mode.
     */
    private void setEditMode(boolean flag) {
        boolean hasAccess = AppUtils.getLoginInfo()
                .getRightByKey("devicesetup")
                .isEditAllowed();

        if (hasAccess) {
            binding.buttonRow.setVisibility(
                    flag ? View.VISIBLE : View.GONE);
        } else {
            binding.buttonRow.setVisibility(View.GONE);
            flag = false; // force read-only
        }

        // Assigned after the override so it reflects the effective mode, not the requested one.
        editable = flag;

        binding.spinnerThird.setEnabled(flag);
        binding.spinnerFourth.setEnabled(flag);
        binding.spinnerSeventh.setEnabled(flag);
        binding.spinnerSecond.setEnabled(flag);

        binding.durationPicker.setEnabled(flag);
        binding.inputField.setEnabled(flag);
        binding.secondInputField.setEnabled(flag);

        binding.spinnerSixth.setEnabled(flag);
        binding.spinnerFifth.setEnabled(flag);
        binding.checkBox.setEnabled(flag);
        binding.spinnerFirst.setEnabled(flag);

        binding.optionGroup.setEnabled(flag);
    }


    /**
     * Copies every form control into deviceSetup and sends it as request 25; when the network
     * check fails nothing is sent, and any exception while building the request is printed and
     * swallowed.
     */
    public void saveDeviceSetup() {

        try {
            if (AppUtils.checkNetwork(context, true)) {
                // The progress shown here is dismissed when the request 25 response arrives in
                // onApiResponse.
                AppUtils.showProgress(context, false);

                if (deviceSetup == null) {
                    deviceSetup = new DeviceSetupResponse.DeviceSetup();
                }

                // Set on every save so that a freshly created object still refers to this device.
                deviceSetup.setId(deviceId);

                // ---------- Spinner selections ----------
                deviceSetup.setFirstLineMessage(
                        binding.spinnerThird.getSelectedItemPosition() + 1);

                // Positions are 0-based and the stored codes are 1-based: position 2 ("Employee
                // Code") is saved as 3, and populateFields subtracts 1 to restore it.
                deviceSetup.setSecondLineMessage(
                        binding.spinnerFourth.getSelectedItemPosition() + 1);

                deviceSetup.setTimeFormat(
                        binding.spinnerSeventh.getSelectedItemPosition() + 1);

                deviceSetup.setDisplayPicture(
                        binding.spinnerSecond.getSelectedItemPosition() + 1);

                // ---------- User messages ----------
                deviceSetup.setAllowedMessage(
                        binding.inputField.getText());

                deviceSetup.setDeniedMessage(
                        binding.secondInputField.getText());

                // ---------- Duration ----------
                deviceSetup.setLockTimeout(
                        binding.durationPicker.getTimeValue());

                // The swipe-time and security-level labels are the numbers themselves ("1".."10"
                // and "1".."5"), so parsing the selected label gives the stored value with no
                // offset.
                deviceSetup.setSwipeTIme(
                        Integer.parseInt(binding.spinnerSixth.getSelectedItem()));

                deviceSetup.setSecurityLevel(
                        Integer.parseInt(binding.spinnerFifth.getSelectedItem()));

                // ---------- Alarm ----------
                try {
                    // Parsed in its own try so a failure here leaves whatever alarm time
                    // deviceSetup already held and the rest of the form is still sent.
                    deviceSetup.setAlarmTime(
                            Integer.parseInt(binding.spinnerFirst.getSelectedItem()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Saved as 1 or 0, and populateFields treats only 1 as checked; the lock open mode
                // that follows is 2 when radioOption2 is checked and 1 otherwise.
                deviceSetup.setAlarmStatus(
                        binding.checkBox.isChecked() ? 1 : 0);

                // ---------- Lock Open Mode ----------
                deviceSetup.setLockOpenMode(
                        binding.radioOption2.isChecked() ? 2 : 1);

                // ---------- API call ----------
                ApiClient.updateDeviceSetup(
                        context,
                        25,
                        deviceSetup,
                        this
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTitleChanged(String title) {
        NavigationDispatcher.dispatchSubtitle(this, title);
    }

    @Override
    public void onSubtitleChanged(String subtitle) {
        NavigationDispatcher.dispatchTitle(this, subtitle);
    }
    /**
     * Writes to the toolbar's title text view.
     */
    public void setDeviceTitle(String deviceName){
        binding.toolbar.titleText.setText(deviceName);
    }


    /**
     * Runs every check instead of stopping at the first failure, so each invalid field shows its
     * error at once. Only the two message fields and the four display spinners are checked here;
     * swipe time, security level and alarm time are not.
     */
    public boolean validateInputs()
    {
        boolean isValid=true;
        if(binding.inputField.getText().trim().isEmpty())
        {
            isValid=false;
            binding.inputField.setError(binding.inputField.getHint()+" can't be empty");

        }

        if(binding.secondInputField.getText().trim().isEmpty())
        {
            isValid=false;
            binding.secondInputField.setError(binding.secondInputField.getHint()+" can't be empty");

        }
        if(!binding.spinnerThird.isSelected())
        {
            isValid=false;
            binding.spinnerThird.setError(binding.spinnerThird.getHint()+" can't be empty");

        }

        if(!binding.spinnerFourth.isSelected())
        {
            isValid=false;
            binding.spinnerFourth.setError(binding.spinnerFourth.getHint()+" can't be empty");

        }
        // The two message lines must show different items: if both are at position 1 ("User Name")
        // the form is rejected and the error appears on the second spinner. The defaults from
        // initViews (positions 2 and 0) pass this check.
        if(binding.spinnerFourth.isSelected()&&binding.spinnerThird.getSelectedItemPosition()==binding.spinnerFourth.getSelectedItemPosition())
        {
            isValid=false;
            binding.spinnerFourth.setError(binding.spinnerThird.getHint()+" and  "+binding.spinnerFourth.getHint()+" must be different");

        }
        if(!binding.spinnerSeventh.isSelected())
        {
            isValid=false;
            binding.spinnerSeventh.setError(binding.spinnerSeventh.getHint()+" can't be empty");

        }
        if(!binding.spinnerSecond.isSelected())
        {
            isValid=false;
            binding.spinnerSecond.setError(binding.spinnerSecond.getHint()+" can't be empty");

        }
        return isValid;

    }

    @Override
    public void onServiceUnavailable(int requestCode, String errorMessage) {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, errorMessage);
    }

    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);

    }

    /**
     * Only a failed save is handled here, by closing the progress and showing an alert; a failed
     * load shows nothing and leaves the defaults in the form.
     */
    @Override
    public void onError(int requestCode, VolleyError result) {
        if (requestCode == 25) {
            AppUtils.dismissProgress();
            AppUtils.showAlert(context, "Unable to save device setup. Please try again.");
        }
    }

    /**
     * Any parse failure, such as malformed JSON or a missing key, is printed and swallowed.
     */
    @Override
    public void onApiResponse(int requestCode, String results) {
        try {

            switch (requestCode) {

                case 24: {
                    DeviceSetupResponse deviceSetupResponse =
                            AppUtils.getGson().fromJson(results, DeviceSetupResponse.class);

                    // Only status 200 with non-null data replaces deviceSetup; any other reply
                    // leaves the form as it was.
                    if (deviceSetupResponse.getStatus_code() == 200
                            && deviceSetupResponse.getData() != null) {

                        deviceSetup = deviceSetupResponse.getData();
                        populateFields();
                    }
                    break;
                }

                case 25: {
                    // Dismissed before parsing so the progress closes even if the body cannot be
                    // parsed.
                    AppUtils.dismissProgress();
                    // The save reply is read as plain JSON and must carry "status_code" and
                    // "message".
                    JSONObject object = new JSONObject(results);
                    int statusCode = object.getInt("status_code");

                    if (statusCode == 200) {
                        AppUtils.showToast(
                                context,
                                object.getString("message"),
                                Toast.LENGTH_LONG
                        );
                        finish();
                    }
                    else {
                        AppUtils.showAlert(context, object.getString("message"));
                        // On a rejected save the form is reloaded so it shows the values that are
                        // stored again, not the rejected edits.
                        loadDeviceSetup();
                    }
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Expects the intent to carry extras with these three keys; a launch without extras makes
     * getExtras return null and the first lookup throws.
     */
    public void initViews() {
        context = DeviceSetupActivity.this;

        Bundle extras = getIntent().getExtras();
        deviceId = extras.getInt("DEVICE_ID");
        deviceName = extras.getString("DEVICE_NAME");
        macAddress = extras.getString("MAC_ADDRESS");
        setDeviceTitle(deviceName);
        // Hidden first; setEditMode later decides whether the row appears.
        binding.buttonRow.setVisibility(View.GONE);

        // Populate options
        String[] firstLineOptionsArray = {"Nothing", "User Name", "Employee Code", "UID"};
        firstLineOptions = new ArrayList<>();
        firstLineOptions.add(firstLineOptionsArray[0]);
        firstLineOptions.add(firstLineOptionsArray[1]);
        firstLineOptions.add(firstLineOptionsArray[2]);
        firstLineOptions.add(firstLineOptionsArray[3]);
        String[] displayPictureOptionsArray = {"Disable", "Enable"};
        displayPictureOptions = new ArrayList<>();
        displayPictureOptions.add(displayPictureOptionsArray[0]);
        displayPictureOptions.add(displayPictureOptionsArray[1]);
        String[] timeFormatOptionsArray = {"12 Hours Format", "24 Hours Format"};
        timeFormatOptions = new ArrayList<>();
        timeFormatOptions.add(timeFormatOptionsArray[0]);
        timeFormatOptions.add(timeFormatOptionsArray[1]);
        String[] lockOpenModeOptionsArray = {"Armed", "Open","Close"};
        lockOpenModeOptions = new ArrayList<>();
        lockOpenModeOptions.add(lockOpenModeOptionsArray[0]);
        lockOpenModeOptions.add(lockOpenModeOptionsArray[1]);
        lockOpenModeOptions.add(lockOpenModeOptionsArray[2]);
        lockTimeoutOptions = new ArrayList<>();
        // Labels range 5..250 for lock timeout, 1..10 for swipe time, 10..250 for alarm time and
        // 1..5 for security level.
        for (int i = 5; i < 251; i++) {
            lockTimeoutOptions.add(String.valueOf(i));
        }
        swipeTimeOptions = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            swipeTimeOptions.add(String.valueOf(i));
        }
        alarmTimeOptions = new ArrayList<>();
        // Alarm labels start at 10, so a label's position equals its value minus 10;
        // populateFields relies on this.
        for (int i = 10; i < 251; i++) {
            alarmTimeOptions.add(String.valueOf(i));
        }
        securityLevelOptions= new ArrayList<>();
        for (int i = 1; i <=5; i++) {
            securityLevelOptions.add(String.valueOf(i));
        }
        // Populate UI
        binding.spinnerThird.setData(firstLineOptions);
        binding.spinnerFourth.setData(firstLineOptions);
        binding.spinnerSeventh.setData(timeFormatOptions);
        binding.spinnerSecond.setData(displayPictureOptions);
        binding.spinnerFirst.setData(alarmTimeOptions);
        binding.spinnerSixth.setData(swipeTimeOptions);
        binding.spinnerFifth.setData(securityLevelOptions);

        // Defaults shown until a load succeeds: first line at position 2 ("Employee Code") and
        // second line at position 0 ("Nothing").
        binding.spinnerThird.setSelection(2);
        binding.spinnerFourth.setSelection(0);
        binding.spinnerSeventh.setSelection(0);
        binding.spinnerSecond.setSelection(0);
        binding.spinnerSixth.setSelection(0);
        binding.spinnerFirst.setSelection(0);
        binding.spinnerFifth.setSelection(0);

        // Saving validates first, then asks for confirmation, and calls saveDeviceSetup only on YES.
        binding.rplSave.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if(validateInputs())
                {
                    AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to save changes?", "YES", "NO", new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            saveDeviceSetup();
                        }

                        @Override
                        public void onNegativeClicked(int requestCode) {

                        }

                        @Override
                        public void onNeutralClicked(int requestCode) {
                            PageEventDispatcher.dispatchNeutralClicked(this, requestCode);

                        }
                    }, -1,false);
                }

            }
        });

        // Shows the alarm-time spinner only while the alarm checkbox is checked.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (binding.checkBox.isChecked()) {
                binding.spinnerFirst.setVisibility(View.VISIBLE);
            } else {
                binding.spinnerFirst.setVisibility(View.GONE);
            }
        });
        // Asks for edit mode, but setEditMode forces read-only when the user lacks the edit right.
        setEditMode(true);
        binding.emptyStateView.setTitle("Add Device First!");
        binding.emptyStateView.setTvDetails("No registered devices found. Please register your device and enjoy the feature of adding various device setups");
        binding.emptyStateView.setImage(R.drawable.ic_white_device_log);
        // Called last so the spinners already have data when populateFields sets positions from
        // the response.
        loadDeviceSetup();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which uses it throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_setup);
        ToolbarHelper.setupToolbar(this, binding.toolbar, "Device Setup", true);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancel restores the last loaded values before switching to read-only; if nothing was loaded,
     * populateFields does nothing and the edits stay on screen.
     */
    @Override
    public void onMenuItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_edit_device_setup) {
            setEditMode(true);
        } else if (id == R.id.action_cancel_device_setup) {
            populateFields();
            setEditMode(false);
        }
    }
    /**
     * Request code 24 must match the load branch in onApiResponse.
     */
    public void loadDeviceSetup(){
        // Posts {"id": deviceId}; a failure while building the JSON is ignored and no request is
        // sent.
        try{
            JSONObject postObject=new JSONObject();
            postObject.put("id",deviceId);
            ApiClient.getDeviceSetup(context, 24,postObject,this);
        }catch (Exception e){

        }
    }

    /**
     * Reverses the mapping used by saveDeviceSetup: stored firstLineMessage 3 becomes position 2.
     * Swipe time is applied only when above 0 and alarm time only when above 9 (30 becomes
     * position 20); otherwise those spinners keep their current selection.
     */
    public void populateFields() {
        if (deviceSetup != null) {
            binding.spinnerThird.setSelection(deviceSetup.getFirstLineMessage() - 1);
            binding.spinnerFourth.setSelection(deviceSetup.getSecondLineMessage() - 1);
            binding.spinnerSeventh.setSelection(deviceSetup.getTimeFormat() - 1);
            binding.spinnerSecond.setSelection(deviceSetup.getDisplayPicture() - 1);
            binding.durationPicker.setDuration(deviceSetup.getLockTimeout());
            binding.spinnerFifth.setSelection(deviceSetup.getSecurityLevel() - 1);
            binding.inputField.setText(deviceSetup.getAllowedMessage());
            binding.secondInputField.setText(deviceSetup.getDeniedMessage());
            if(deviceSetup.getSwipeTIme()>0){
                binding.spinnerSixth.setSelection(deviceSetup.getSwipeTIme() - 1);
                 }
            // Set checkbox and show/hide alarm time spinner
            binding.checkBox.setChecked(deviceSetup.getAlarmStatus() == 1);
            // Visibility is set here directly because setChecked calls the listener only when the
            // checked state changes.
            if (binding.checkBox.isChecked()) {
                binding.spinnerFirst.setVisibility(View.VISIBLE);
            } else {
                binding.spinnerFirst.setVisibility(View.GONE);
            }
            try{
                if(deviceSetup.getAlarmTime()>9)
                {
                    binding.spinnerFirst.setSelection(deviceSetup.getAlarmTime() - 10);
                }

            }catch (Exception e){
            }

            // Registered before the radio buttons are set below, so restoring lock mode 2
            // immediately unchecks and disables the alarm checkbox; each call replaces the
            // listener from the previous call.
            binding.radioOption2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (binding.radioOption2.isChecked()) {
                        binding.checkBox.setChecked(false);
                        binding.checkBox.setEnabled(false);
                    }else {
                        if(!editable)
                            return;
                        binding.checkBox.setEnabled(true);
                    }
                }
            });

            // Radio group for lock open mode
            binding.radioOption1.setChecked(deviceSetup.getLockOpenMode() == 1);
            binding.radioOption2.setChecked(deviceSetup.getLockOpenMode() == 2);
            switch (deviceSetup.getLockOpenMode()){
                case 3:{
                }
            }


        }
    }










}
