/*
 * Runs an employee's biometric enrollment screen: two fingerprint slots filled through
 * ScanFingerActivity, five face images taken with CameraActivity or fetched from the server, a BLE
 * card switch, and a device spinner filled from an API call. onCreateView inflates the binding,
 * then onViewCreated calls setupViews, which takes the host activity, wires every listener, reads
 * the mode argument and requests the device list, whose reply (request code 5) fills the spinner
 * that startFingerScan needs. All of these read and change the host's shared employee object.
 * fingerId and pendingFaceSide remember which slot a launched activity was for and are read when
 * its result comes back. A face delete runs through FaceDeleteConfirmListener, a server call with
 * request code 115, and FaceDeleteResponseListener, which resets that slot on success.
 */
package com.calvoria.biotworld.employee.basicinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.EmployeeDetailsActivity;
import com.calvoria.biotworld.activity.ScanFingerActivity;
import com.calvoria.biotworld.binding.BleDeviceBinding;
import com.calvoria.biotworld.binding.RippleTextBinding3;
import com.calvoria.biotworld.camerax.CameraActivity;
import com.calvoria.biotworld.dialog.LifecycleListener;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.startup.BootstrapNotifier;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Of its interfaces, the LifecycleListener methods showRequirementAlert and showValidationErrors
 * carry behaviour, while the beacon region callbacks are empty.
 */
public class EmployeeFingerprintFragment extends Fragment implements LifecycleListener, BootstrapNotifier, MonitorNotifier, ApiCallback {
    /**
     * Host activity, set in setupViews by a cast, so the fragment must be hosted by an
     * EmployeeDetailsActivity; its employee object holds all fingerprint, face and BLE state
     * edited here.
     */
    EmployeeDetailsActivity activity;
    /**
     * Set in onCreateView; every other method touches it, so none of them may run before the view
     * is inflated.
     */
    BleDeviceBinding binding;
    /**
     * The host activity as a Context, null until setupViews runs.
     */
    Context context;
    /**
     * Replaced in setupViews by the EMPLOYEE_MODE argument (default 111); 113 blocks finger scans
     * and face captures, and only 111 and 112 show the finger delete buttons.
     */
    int employeeMode = 0;
    /**
     * Devices from the request-code-5 reply; the order matches deviceNames and so the spinner
     * positions, which startFingerScan relies on.
     */
    ArrayList<DeviceAccessResponse.Device> devices;
    /**
     * Descriptions of devices in the same order, built by buildDeviceNames and fed to the spinner.
     */
    ArrayList<String> deviceNames;
    /**
     * Id passed to the most recent ScanFingerActivity launch; onScanResult uses it to pick the
     * slot, with 2 meaning the finger-1 slot.
     */
    int fingerId = 0;

    /**
     * The device list request reports failures here, and nothing changes, so the spinner keeps
     * whatever data it had.
     */
    @Override
    public void onError(int requestCode, VolleyError error) {
    }

    /**
     * A region whose three identifiers are null, which AltBeacon treats as matching any beacon.
     */
    public static final Region WILDCARD_REGION = new Region("wildcardRegion", null, null, null);

    /**
     * Confirm-dialog listener for deleting one face image; face is the side number 1 to 5 used
     * across this file (1 front, 2 left, 3 right, 4 top, 5 bottom).
     */
    static class FaceDeleteConfirmListener implements PageEventListener {
        final EmployeeFingerprintFragment fragment;
        final int face;

        FaceDeleteConfirmListener(EmployeeFingerprintFragment fragment, int face) {
            this.fragment = fragment;
            this.face = face;
        }

        @Override
        public void onPositiveClicked(int requestCode) {
            // Builds a body from the employee's server id (getId, not getEmpId) and the face
            // number. The progress shown here is dismissed in FaceDeleteResponseListener's onError
            // or onApiResponse.
            try {
                JSONObject body = new JSONObject();
                body.put("userId", fragment.activity.employee.getId());
                body.put("faceNumber", face);
                AppUtils.showProgress(fragment.context);
                // Request code 115; the response listener keeps this object to reach both the
                // fragment and the face number.
                ApiClient.deleteFaceData(fragment.context, 115, body, new FaceDeleteResponseListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * NO and neutral are handed to PageEventDispatcher's shared handling, and no request is
         * sent.
         */
        @Override
        public void onNegativeClicked(int requestCode) {
            PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
        }

        @Override
        public void onNeutralClicked(int requestCode) {
            PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
        }

        /**
         * Handles the delete reply; the local slot is cleared only after the server confirms, so a
         * failed call leaves the image shown.
         */
        static class FaceDeleteResponseListener implements ApiCallback {
            final FaceDeleteConfirmListener confirmListener;

            FaceDeleteResponseListener(FaceDeleteConfirmListener confirmListener) {
                this.confirmListener = confirmListener;
            }

            @Override
            public void onError(int requestCode, VolleyError error) {
                // Progress is closed before the alert so the alert isn't hidden behind it.
                AppUtils.dismissProgress();
                AppUtils.showAlert(confirmListener.fragment.context, error.getMessage());
            }

            @Override
            public void onApiResponse(int requestCode, String result) {
                // Dismissed first so the progress closes whether or not the body parses.
                AppUtils.dismissProgress();
                try {
                    JSONObject json = new JSONObject(result);
                    // Success is judged by status_code inside the JSON body rather than the HTTP
                    // status; any other value shows the server's message as an alert.
                    if (json.getInt("status_code") == 200) {
                        AppUtils.showToast(confirmListener.fragment.context, json.getString("message"), Toast.LENGTH_SHORT);
                        // Maps the face number to that side's employee setters, image view, delete
                        // button and placeholder; for example face 3 clears bitmapRight, marks it
                        // not found, and resets imgFaceRight to ic_face_right.
                        int placeholder = 0;
                        int face = confirmListener.face;
                        ImageView imageView = null;
                        ImageView deleteButton = null;
                        if (face == 1) {
                            // Clearing the found flag makes showValidationErrors ask for this side
                            // again until it is recaptured or reloaded.
                            confirmListener.fragment.activity.employee.setBitmapFront(null);
                            imageView = confirmListener.fragment.binding.imgFaceFront;
                            deleteButton = confirmListener.fragment.binding.imgDeleteFaceFront;
                            placeholder = R.drawable.ic_face_front;
                            confirmListener.fragment.activity.employee.setBitmapFrontFound(false);
                        } else if (face == 2) {
                            confirmListener.fragment.activity.employee.setBitmapLeft(null);
                            imageView = confirmListener.fragment.binding.imgFaceLeft;
                            deleteButton = confirmListener.fragment.binding.imgDeleteFaceLeft;
                            placeholder = R.drawable.ic_face_left;
                            confirmListener.fragment.activity.employee.setBitmapLeftFound(false);
                        } else if (face == 3) {
                            confirmListener.fragment.activity.employee.setBitmapRight(null);
                            imageView = confirmListener.fragment.binding.imgFaceRight;
                            deleteButton = confirmListener.fragment.binding.imgDeleteFaceRight;
                            placeholder = R.drawable.ic_face_right;
                            confirmListener.fragment.activity.employee.setBitmapRightFound(false);
                        } else if (face == 4) {
                            confirmListener.fragment.activity.employee.setBitmapTop(null);
                            imageView = confirmListener.fragment.binding.imgFaceTop;
                            deleteButton = confirmListener.fragment.binding.imgDeleteFaceTop;
                            placeholder = R.drawable.ic_face_top;
                            confirmListener.fragment.activity.employee.setBitmapTopFound(false);
                        } else {
                            placeholder = 0;
                            if (face == 5) {
                                confirmListener.fragment.activity.employee.setBitmapBottom(null);
                                imageView = confirmListener.fragment.binding.imgFaceBottom;
                                deleteButton = confirmListener.fragment.binding.imgDeleteFaceBottom;
                                placeholder = R.drawable.ic_face_bottom;
                                confirmListener.fragment.activity.employee.setBitmapBottomFound(false);
                            }
                        }
                        // The slot shows its placeholder and loses its delete button until a new
                        // capture or server load brings it back.
                        imageView.setImageDrawable(ContextCompat.getDrawable(confirmListener.fragment.context, placeholder));
                        deleteButton.setVisibility(View.GONE);
                    } else {
                        AppUtils.showAlert(confirmListener.fragment.context, json.getString("message"));
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onServiceUnavailable(int requestCode, String response) {
                // Delegates to the shared ApiCallbacks handling with this listener as the
                // callback.
                ApiCallbacks.notifyServiceUnavailable(this, requestCode, response);
            }
        }
    }
    @Override
    public Context getApplicationContext() {
        return null;
    }

    public boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Data binding inflates the layout without attaching it; the binding is kept because every
        // later step works through it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_employee_fingerprint_n, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void showRequirementAlert() {

        // The default text covers fingers only; the BLE card wording is added when AppUtils
        // reports the BLE card feature on.
        String message = "Tap on finger image to register user Finger";
        if (AppUtils.isBleCardEnabled()) {
            message = "Assign BLE Card OR tap on finger image to register user Finger";
        }
        AppUtils.showAlert(context, message);
    }

    @Override
    public void didDetermineStateForRegion(int state, Region region) {


    }

    @Override
    public void didEnterRegion(Region region) {
    }

    @Override
    public void didExitRegion(Region region) {
    }

    @Override
    public void onServiceUnavailable(int requestCode, String response) {
        // Same shared service-unavailable handling as the delete reply uses.
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, response);
    }

    @Override
    public void onApiResponse(int requestCode, String result) {
        // Progress is dismissed for any request code, though only code 5 is parsed.
        AppUtils.dismissProgress();
        if (requestCode == 5) {
            try {
                Log.e("Response", result);
                // Gson maps the whole reply; on status_code 200 the device list is replaced, names
                // rebuilt and the spinner reset to index 0 so the selection lines up with
                // devices.get(0).
                DeviceAccessResponse deviceAccessResponse = new Gson().fromJson(result, DeviceAccessResponse.class);
                if (deviceAccessResponse.getStatus_code() == 200) {
                    try {
                        devices = deviceAccessResponse.getData();
                        buildDeviceNames();
                        binding.deviceSpinner.setData(deviceNames);
                        binding.deviceSpinner.setSelection(0);
                    } catch (Exception e) {
                        // A failure while filling the spinner is logged, and the spinner may keep
                        // its old data.
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Parse failures are logged only, leaving devices as it was.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showValidationErrors() {
        // Checked only while the face toggle is on (intFaceImage 1); for example, four sides
        // captured but bottom not found still shows the alert. It only alerts and does not block
        // anything itself.
        if (activity.employee.getIntFaceImage() == 1) {
            if (!activity.employee.isBitmapFrontFound() ||
                    !activity.employee.isBitmapLeftFound() ||
                    !activity.employee.isBitmapRightFound() ||
                    !activity.employee.isBitmapTopFound() ||
                    !activity.employee.isBitmapBottomFound()) {
                AppUtils.showAlert(context, "Please capture face images of all the sides.");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // setupViews runs here rather than in onCreateView so the binding and view tree already
        // exist.
        setupViews();
    }

    /**
     * Collapses the hint area; the spinner section is hidden only when login info says no device
     * is added, while both hints and their texts are always hidden.
     */
    public void hideDeviceControls() {
        if (!AppUtils.getLoginInfo().isDeviceAdded()) {
            binding.deviceSpinner.setVisibility(View.GONE);
            binding.textDevice.setVisibility(View.GONE);
            binding.layoutDevice.setVisibility(View.GONE);
        }
        binding.rippleHideDeviceHint.setVisibility(View.GONE);
        binding.rippleHideNoDeviceHint.setVisibility(View.GONE);
        binding.layoutDeviceHint.setVisibility(View.GONE);
        binding.layoutNoDeviceHint.setVisibility(View.GONE);
        binding.textHintTitle.setVisibility(View.GONE);
        binding.textDeviceHint.setVisibility(View.GONE);
        binding.textNoDeviceHint.setVisibility(View.GONE);
        // White replaces the hint container's background once the hints are gone.
        binding.layoutHintContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    public void setupViews() {
        // context and activity are set before anything else because every listener and later step
        // uses them.
        context = getActivity();
        activity = (EmployeeDetailsActivity) getActivity();
        activity.setCurrentFragment(this);
        // Dismissing either hint sets the static AppConfig.isEnabled, so later setupViews runs see
        // it and go to hideDeviceControls at the mode-111 hint check.
        binding.rippleHideDeviceHint.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppConfig.isEnabled = true;
                EmployeeFingerprintFragment.this.hideDeviceControls();
            }
        });
        binding.rippleHideNoDeviceHint.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppConfig.isEnabled = true;
                EmployeeFingerprintFragment.this.hideDeviceControls();
            }
        });
        Typeface.createFromAsset(context.getAssets(), "ErbosDraco.ttf");
        // Employee mode 113 is read-only; finger 1 is scanned with id 2, finger 2 with id 1
        binding.imgFinger1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (employeeMode != 113) {
                    // employeeMode is read at click time, so the value from the arguments applies
                    // even though this listener is attached before that read.
                    startFingerScan(2);
                }
            }
        });
        binding.imgFinger2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (employeeMode != 113) {
                    startFingerScan(1);
                }
            }
        });
        binding.rippleScanFinger1.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (employeeMode != 113) {
                    startFingerScan(2);
                }
            }
        });
        binding.rippleScanFinger2.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (employeeMode != 113) {
                    startFingerScan(1);
                }
            }
        });
        // Mirrors the switch into the employee's isBle as 1 or 0 and shows the BLE card section
        // only while on.
        binding.switchBle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                activity.employee.setIsBle(isChecked ? 1 : 0);
                binding.layoutBle.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // Mirrors the switch into intFaceImage; off uses INVISIBLE, which keeps the section's
        // space, unlike the Bluetooth-off path further down, which uses GONE.
        binding.switchFaceImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                activity.employee.setIntFaceImage(isChecked ? 1 : 0);
                binding.layoutFaceImages.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);

            }
        });
        binding.rippleDeleteFinger1.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Nothing changes unless YES is chosen in the confirm dialog.
                AppUtils.showConfirmDialog(context, "Alert", "Are you sure want to delete finger - 1?", "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        // An empty template means no finger, matching the null-or-empty check used
                        // when the screen is set up.
                        activity.employee.setFinger1("");
                        EmployeeDetailsActivity.dataSaved = true;
                        binding.rippleDeleteFinger1.setVisibility(View.GONE);
                        // Grey tint marks the slot as empty, in contrast to the accent tint of an
                        // enrolled finger.
                        binding.imgFinger1.setColorFilter(ContextCompat.getColor(context, R.color.colorGreyLight2x), PorterDuff.Mode.SRC_IN);
                    }

                    // NO leaves the template in place.
                    @Override
                    public void onNegativeClicked(int requestCode) {
                    }

                    @Override
                    public void onNeutralClicked(int requestCode) {
                        PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                    }
                }, -1, true);
            }
        });
        binding.rippleDeleteFinger2.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.showConfirmDialog(context, "Alert", "Are you sure want to delete finger - 2?", "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        // Same reset as finger 1, for the second slot.
                        activity.employee.setFinger2("");
                        EmployeeDetailsActivity.dataSaved = true;
                        binding.rippleDeleteFinger2.setVisibility(View.GONE);
                        binding.imgFinger2.setColorFilter(ContextCompat.getColor(context, R.color.colorGreyLight2x), PorterDuff.Mode.SRC_IN);
                    }

                    @Override
                    public void onNegativeClicked(int requestCode) {
                    }

                    @Override
                    public void onNeutralClicked(int requestCode) {
                        PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                    }
                }, -1, true);
            }
        });
        // getArguments must be non-null here; a missing key falls back to 111.
        employeeMode = getArguments().getInt("EMPLOYEE_MODE", 111);
        // The reply arrives asynchronously, so a scan tapped before it lands gets the "select
        // device" alert.
        requestDeviceList();
        // A non-null, non-empty template counts as enrolled: accent tint, plus a delete button
        // only in modes 111 and 112.
        if (!(activity.employee.getFinger1() == null || activity.employee.getFinger1().isEmpty())) {
            binding.imgFinger1.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            if (employeeMode == 111 || employeeMode == 112)
                binding.rippleDeleteFinger1.setVisibility(View.VISIBLE);
        }
        if (!(activity.employee.getFinger2() == null || activity.employee.getFinger2().isEmpty())) {
            binding.imgFinger2.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            // The second slot also shows the viewFinger2Added marker, which the first slot has no
            // counterpart for.
            binding.viewFinger2Added.setVisibility(View.VISIBLE);
            if (employeeMode == 111 || employeeMode == 112)
                binding.rippleDeleteFinger2.setVisibility(View.VISIBLE);

        }
        // Hints appear only in mode 111 with hints not dismissed and Bluetooth on. With a device
        // added the device hint stays and the no-device hint goes; otherwise the reverse, and the
        // spinner section is hidden too. Mode 112, for example, goes straight to
        // hideDeviceControls.
        if (employeeMode == 111 && !AppConfig.isEnabled && AppUtils.isBluetoothEnabled()) {
            if (AppUtils.getLoginInfo().isDeviceAdded()) {
                binding.rippleHideNoDeviceHint.setVisibility(View.GONE);
                binding.textNoDeviceHint.setVisibility(View.GONE);
                binding.layoutNoDeviceHint.setVisibility(View.GONE);
            } else {
                binding.rippleHideDeviceHint.setVisibility(View.GONE);
                binding.textDeviceHint.setVisibility(View.GONE);
                binding.layoutDeviceHint.setVisibility(View.GONE);
                binding.deviceSpinner.setVisibility(View.GONE);
                binding.textDevice.setVisibility(View.GONE);
                binding.layoutDevice.setVisibility(View.GONE);
            }
        } else {
            hideDeviceControls();
        }

        // Mode 111 turns face images on before the switch is set from the employee below.
        if (employeeMode == 111)
            activity.employee.setIntFaceImage(1);
        // setChecked fires the listeners above only when the checked state actually changes, so
        // the employee values may be written back.
        binding.switchBle.setChecked(activity.employee.getIsBle() == 1);
        binding.switchFaceImage.setChecked(activity.employee.getIntFaceImage() == 1);
        // Bluetooth off wins over the earlier settings. Unchecking fires the face listener
        // (INVISIBLE), which is then overridden to GONE, and intFaceImage 0 stops
        // showValidationErrors from asking for faces.
        if(!AppUtils.isBluetoothEnabled()){
            binding.switchFaceImage.setChecked(false);
            binding.layoutFaceImages.setVisibility(View.GONE);
            binding.switchFaceImage.setVisibility(View.GONE);
            activity.employee.setIntFaceImage(0);
        }
        // Both BLE controls need the BLE card feature and an added device.
        binding.switchBle.setVisibility(AppUtils.isBleCardEnabled() && AppUtils.getLoginInfo().isDeviceAdded() ? View.VISIBLE: View.GONE);
        binding.bleCard.setVisibility(AppUtils.isBleCardEnabled() && AppUtils.getLoginInfo().isDeviceAdded() ? View.VISIBLE: View.GONE);
        // Ids above 10000 are shown as digits and anything else as "XXXXXXXX"; for example 9999
        // shows the mask.
        if (activity.employee.getBleID() > 10000L)
            binding.bleCard.setId(activity.employee.getBleID() + "");
        else
            binding.bleCard.setId("XXXXXXXX");
        // Set explicitly because the switch listener doesn't fire when setChecked leaves the state
        // unchanged.
        binding.layoutBle.setVisibility(binding.switchBle.isChecked() ? View.VISIBLE : View.GONE);
        if (employeeMode == 113) {
            binding.deviceSpinner.setVisibility(View.GONE);
            AppUtils.setViewEnabled(binding.switchBle, false);
        }

        // Face slots are set up after employeeMode is known, because loadFaceImage checks it
        // before showing delete buttons.
        setupFaceViews();
        binding.btnCaptureFront.setOnClickListener(this::onCaptureFrontClick);
        binding.btnCaptureLeft.setOnClickListener(this::onCaptureLeftClick);
        binding.btnCaptureRight.setOnClickListener(this::onCaptureRightClick);
        binding.btnCaptureTop.setOnClickListener(this::onCaptureTopClick);
        binding.btnCaptureBottom.setOnClickListener(this::onCaptureBottomClick);
    }

    private void startFingerScan(int fingerId) {
        // A finger scan needs a saved employee with a non-zero empId and a name; otherwise the
        // user is sent to the info tab and nothing is launched.
        if (activity.employee.getEmpId() == 0 ||
                activity.employee.getName() == null ||
                activity.employee.getName().isEmpty()) {
            activity.showUserInfoTab();
            return;
        }


        if (devices != null && devices.size() > 0) {
            // Stored before launch so onScanResult knows which slot the result belongs to.
            this.fingerId = fingerId;
            Intent intent = new Intent(getActivity(), ScanFingerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("FINGER_ID", fingerId);
            bundle.putString("emp_code", String.valueOf(activity.employee.getEmpId()));
            bundle.putString("emp_name", activity.employee.getName());
            // The device at the spinner's selected position is sent as JSON; this relies on
            // devices and the spinner sharing one order.
            bundle.putString("DEVICE", AppUtils.getGson().toJson(devices.get(binding.deviceSpinner.getSelectedItemPosition())));
            intent.putExtras(bundle);
            fingerLauncher.launch(intent);
        } else {
            AppUtils.showAlert(context, "Please select device first.");
        }
    }

    public void showDeviceNotFoundDialog() {
        final Dialog dialog = new Dialog(context);
        // requestWindowFeature must precede setContentView, so this order is required.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        // This local binding shadows the field, which stays the fragment's own layout.
        RippleTextBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_device_not_found, null, false);
        dialog.setContentView(binding.getRoot());
        // The width attribute is then overwritten with the display width in pixels.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(context).widthPixels;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // FLAG_DIM_BEHIND makes the 0.5 dimAmount take effect.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
        dialog.show();
        binding.button.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dialog.dismiss();
            }
        });
    }

    public void requestDeviceList() {
        // Request code 5 routes the reply into the device branch of onApiResponse.
        ApiClient.getDeviceAccess(context, 5, this);
    }

    public void buildDeviceNames() {
        // Rebuilt fresh each time, one description per device in the same order; it is called only
        // after devices has been assigned.
        deviceNames = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            deviceNames.add(devices.get(i).getDescription());
        }
    }
    /**
     * -1 until startFaceCapture sets a side; onCameraResult's switch ignores anything outside 1 to
     * 5.
     */
    int pendingFaceSide = -1;
    /**
     * Registered during field initialization, since registerForActivityResult must be called
     * before the fragment is created.
     */
    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCameraResult(result));

    private void onCameraResult(ActivityResult result) {
        // Cancelled results change nothing. On OK the photo is read from CameraActivity's static
        // capturedPhoto, shown with its delete button, and stored with its found flag set.
        if (result.getResultCode() == Activity.RESULT_OK) {
            switch (pendingFaceSide) {
                case 1:
                    binding.imgFaceFront.setImageBitmap(CameraActivity.capturedPhoto);
                    binding.imgDeleteFaceFront.setVisibility(View.VISIBLE);
                    activity.employee.setBitmapFront(CameraActivity.capturedPhoto);
                    activity.employee.setBitmapFrontFound(true);
                    break;
                case 2:
                    binding.imgFaceLeft.setImageBitmap(CameraActivity.capturedPhoto);
                    binding.imgDeleteFaceLeft.setVisibility(View.VISIBLE);
                    activity.employee.setBitmapLeft(CameraActivity.capturedPhoto);
                    activity.employee.setBitmapLeftFound(true);
                    break;
                case 3:
                    binding.imgFaceRight.setImageBitmap(CameraActivity.capturedPhoto);
                    binding.imgDeleteFaceRight.setVisibility(View.VISIBLE);
                    activity.employee.setBitmapRight(CameraActivity.capturedPhoto);
                    activity.employee.setBitmapRightFound(true);
                    break;
                case 4:
                    binding.imgFaceTop.setImageBitmap(CameraActivity.capturedPhoto);
                    binding.imgDeleteFaceTop.setVisibility(View.VISIBLE);
                    activity.employee.setBitmapTop(CameraActivity.capturedPhoto);
                    activity.employee.setBitmapTopFound(true);
                    break;
                case 5:
                    binding.imgFaceBottom.setImageBitmap(CameraActivity.capturedPhoto);
                    binding.imgDeleteFaceBottom.setVisibility(View.VISIBLE);
                    activity.employee.setBitmapBottom(CameraActivity.capturedPhoto);
                    activity.employee.setBitmapBottomFound(true);
                    break;
            }
        }
    }

    public void setupFaceViews() {
        // Side numbers match FaceDeleteConfirmListener and onCameraResult: 1 front, 2 left, 3
        // right, 4 top, 5 bottom.
        loadFaceImage(1, binding.imgFaceFront, binding.imgDeleteFaceFront, R.drawable.ic_face_front);
        loadFaceImage(2, binding.imgFaceLeft, binding.imgDeleteFaceLeft, R.drawable.ic_face_left);
        loadFaceImage(3, binding.imgFaceRight, binding.imgDeleteFaceRight, R.drawable.ic_face_right);
        loadFaceImage(4, binding.imgFaceTop, binding.imgDeleteFaceTop, R.drawable.ic_face_top);
        loadFaceImage(5, binding.imgFaceBottom, binding.imgDeleteFaceBottom, R.drawable.ic_face_bottom);

        binding.imgDeleteFaceFront.setOnClickListener(this::onDeleteFrontClick);
        binding.imgDeleteFaceLeft.setOnClickListener(this::onDeleteLeftClick);
        binding.imgDeleteFaceRight.setOnClickListener(this::onDeleteRightClick);
        binding.imgDeleteFaceTop.setOnClickListener(this::onDeleteTopClick);
        binding.imgDeleteFaceBottom.setOnClickListener(this::onDeleteBottomClick);
    }

    /**
     * Shows a locally held bitmap when it exists and is flagged found; otherwise fetches the
     * side's image from the server and sets the found flag from the outcome.
     */
    public void loadFaceImage(final int side, final ImageView imageView, final ImageView removeButton, final int placeholderRes) {
        Bitmap bitmap = null;
        boolean found = false;

        switch (side) {
            case 1:
                found = activity.employee.isBitmapFrontFound();
                bitmap = activity.employee.getBitmapFront();
                break;
            case 2:
                found = activity.employee.isBitmapLeftFound();
                bitmap = activity.employee.getBitmapLeft();
                break;
            case 3:
                found = activity.employee.isBitmapRightFound();
                bitmap = activity.employee.getBitmapRight();
                break;
            case 4:
                found = activity.employee.isBitmapTopFound();
                bitmap = activity.employee.getBitmapTop();
                break;
            case 5:
                found = activity.employee.isBitmapBottomFound();
                bitmap = activity.employee.getBitmapBottom();
                break;
        }

        // A local bitmap wins without a network request; in mode 113 its delete button stays
        // hidden.
        if (found && bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (employeeMode != 113) {
                removeButton.setVisibility(View.VISIBLE);
            }
            return;
        }

        // The name joins the company id, "_face_", the side and the employee id with no separator;
        // company 7, side 2, employee 45 gives imageBaseUrl + "7_face_245.jpg".
        String faceImagePath = ApiClient.imageBaseUrl
                + AppUtils.getLoginResponse().getData().getCompany_id()
                + "_face_" + side + activity.employee.getId() + ".jpg";

        // Both Glide caches are skipped, so each call re-fetches and a replaced server image is
        // picked up.
        Glide.with(context)
                .asBitmap()
                .load(faceImagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Only the found flag is stored, not the bitmap, so the next loadFaceImage
                        // for this side (found but bitmap null) fetches it again.
                        imageView.setImageBitmap(resource);
                        if (employeeMode != 113) {
                            removeButton.setVisibility(View.VISIBLE);
                        }
                        switch (side) {
                            case 1:
                                activity.employee.setBitmapFrontFound(true);
                                break;
                            case 2:
                                activity.employee.setBitmapLeftFound(true);
                                break;
                            case 3:
                                activity.employee.setBitmapRightFound(true);
                                break;
                            case 4:
                                activity.employee.setBitmapTopFound(true);
                                break;
                            case 5:
                                activity.employee.setBitmapBottomFound(true);
                                break;
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The placeholder is restored only when the employee has no bitmapPhoto,
                        // but the side's found flag is cleared either way.
                        if (activity.employee.getBitmapPhoto() == null) {
                            removeButton.setVisibility(View.GONE);
                            imageView.setImageDrawable(ContextCompat.getDrawable(context, placeholderRes));
                        }
                        switch (side) {
                            case 1:
                                activity.employee.setBitmapFrontFound(false);
                                break;
                            case 2:
                                activity.employee.setBitmapLeftFound(false);
                                break;
                            case 3:
                                activity.employee.setBitmapRightFound(false);
                                break;
                            case 4:
                                activity.employee.setBitmapTopFound(false);
                                break;
                            case 5:
                                activity.employee.setBitmapBottomFound(false);
                                break;
                        }

                    }
                });
    }

    private void onDeleteFrontClick(View v) {
        confirmDeleteFace(1);
    }

    private void onDeleteLeftClick(View v) {
        confirmDeleteFace(2);
    }

    private void onDeleteRightClick(View v) {
        confirmDeleteFace(3);
    }

    private void onDeleteTopClick(View v) {
        confirmDeleteFace(4);
    }

    private void onDeleteBottomClick(View v) {
        confirmDeleteFace(5);
    }

    public void confirmDeleteFace(final int face) {
        // Nothing is deleted until YES is chosen and the server replies with status 200.
        AppUtils.showConfirmDialog(context, "Confirm Delete",
                "Are you sure you want to delete clicked face image?",
                "YES", "NO", new FaceDeleteConfirmListener(this, face), -1, false);
    }

    public void startFaceCapture(int side) {
        // Mode 113 blocks capture without any message.
        if (employeeMode == 113)
            return;
        // Set before launch so onCameraResult can map the returned photo to this side.
        pendingFaceSide = side;
        Intent intent = new Intent(activity, CameraActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("CAPTURE_ON_MOVEMENTS", false);
        bundle.putBoolean("IS_MAKING_PUNCH", false);
        intent.putExtras(bundle);
        cameraLauncher.launch(intent);
    }

    private void onCaptureFrontClick(View v) {
        startFaceCapture(1);
    }

    private void onCaptureLeftClick(View v) {
        startFaceCapture(2);
    }

    private void onCaptureRightClick(View v) {
        startFaceCapture(3);
    }

    private void onCaptureTopClick(View v) {
        startFaceCapture(4);
    }

    private void onCaptureBottomClick(View v) {
        startFaceCapture(5);
    }

    /**
     * Registered at field initialization like cameraLauncher, for the same timing rule.
     */
    ActivityResultLauncher<Intent> fingerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onScanResult(result));

    private void onScanResult(ActivityResult result) {
        // Only RESULT_OK is handled; the data intent must then carry extras with an int MESSAGE
        // code.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Bundle bundle = result.getData().getExtras();
            int status = bundle.getInt("MESSAGE");
            switch (status) {
                case 5:
                    AppUtils.showAlert(context, "Request timed out");
                    break;
                case 2:
                    showDeviceNotFoundDialog();
                    break;
                case 1:
                    // fingerId 2 fills the finger-1 slot. Only this branch hides its scan ripple;
                    // the finger-2 branch leaves its own scan control visible.
                    if (fingerId == 2) {
                        activity.employee.setFinger1(bundle.getString("FINGER_STRING"));
                        EmployeeDetailsActivity.dataSaved = true;
                        binding.rippleScanFinger1.setVisibility(View.GONE);
                        binding.rippleDeleteFinger1.setVisibility(View.VISIBLE);
                        binding.imgFinger1.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    } else {
                        activity.employee.setFinger2(bundle.getString("FINGER_STRING"));
                        EmployeeDetailsActivity.dataSaved = true;
                        binding.rippleDeleteFinger2.setVisibility(View.VISIBLE);
                        binding.imgFinger2.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    }
                    break;
                case 7:
                    AppUtils.showAlert(context, "Communication error, please try again");
                    break;
                case 6:
                    try {
                        // Handler() binds to the calling thread's looper, here the main thread.
                        // Bluetooth is switched off 500 ms later while the alert shows at once.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.setBluetoothEnabled(context, false);
                            }
                        }, 500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppUtils.showAlert(context, "Error in bluetooth, please try again");
                    break;
                default:
                    // Any other code is turned into text by AppUtils.getErrorMessage.
                    AppUtils.showAlert(context, AppUtils.getErrorMessage(status));
                    break;
            }
        }
    }
}
