/*
 * Lets a user register up to two fingerprint templates and a profile photo for an employee before
 * moving on to the next registration step. onCreate binds the layout and calls initViews, which
 * wires every handler and requests the employee (response id 7). That response fills the shared
 * employee field and refreshes the finger and photo views, then requests device access (id 5),
 * whose list is what scanFinger needs. Scans run in ScanFingerActivity under request code 4 and
 * photos in ImageCropActivity under code 3, and both write back into employee through
 * onActivityResult. The Next action saves employee as JSON under REGISTER_EMPLOYEE and opens
 * RegistrationUserDataActivity.
 */
package com.calvoria.biotworld.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.ImageToolbarBinding;
import com.calvoria.biotworld.binding.RippleTextBinding3;
import com.calvoria.biotworld.binding.ThreeButtonBinding;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.ValueChangeListener;
import com.calvoria.biotworld.model.Employee;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.model.response.GetEmployeeByIdResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ApiCallback, so every ApiClient request passes this and the replies are told
 * apart in onApiResponse by the integer id sent with them: 5 for device access, 7 for the employee
 * and 51 for photo deletion.
 */
public class RegisterFingerActivity extends AppCompatActivity implements ApiCallback {
    /**
     * Set to this at the start of initViews; handlers, dialogs and requests use it, so nothing
     * that reads it may run before initViews.
     */
    Context context;
    /**
     * JPEG of the cropped photo, Base64-encoded with no line breaks, filled in onActivityResult
     * for request code 3 and reset to an empty string when deletion is confirmed in the upload
     * dialog.
     */
    String photoBase64 = "";
    // screenMode: 111 and 112 allow deleting fingers, 113 is read-only
    int selectedFinger = 0, screenMode = 0;
    /**
     * Null until the employee response (id 7) is parsed with status 200; the handlers that read it
     * rely on that response having arrived.
     */
    Employee employee;
    /**
     * Replaced as a whole by the device-access response; scanFinger refuses to start when it is
     * null or empty and otherwise sends only its first entry.
     */
    ArrayList<DeviceAccessResponse.Device> devices;
    /**
     * Device descriptions in the same order as devices, rebuilt on each call to
     * bindDeviceSelection.
     */
    ArrayList<String> deviceNames;
    boolean photoLoaded;
    ImageToolbarBinding binding;

    /**
     * Starts a scan for the given scan id after checking the ID field: empty text or an employee
     * number of 0 sets an error and returns. For example, typing 0 leaves empId at 0 through the
     * text listener, so "Invalid ID" shows even though the field is not empty.
     */
    private void scanFinger(int finger) {
        if (binding.inputEmployeeId.getText().isEmpty()) {
            binding.inputEmployeeId.setError("ID  can't be empty");
            return;
        } else if (employee.getEmpId() == 0) {
            binding.inputEmployeeId.setError("Invalid ID");
            return;
        }
        // selectedFinger is recorded only when a scan actually launches, so a rejected attempt
        // keeps the previous value.
        if (devices != null && devices.size() > 0) {
            selectedFinger = finger;
            Intent intent = new Intent(this, ScanFingerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("FINGER_ID", finger);
            bundle.putString("emp_code", String.valueOf(employee.getEmpId()));
            bundle.putString("emp_name", employee.getName());
            // Only the first device in the list is serialized and handed to the scanner.
            bundle.putString("DEVICE", AppUtils.getGson().toJson(devices.get(0)));

            intent.putExtras(bundle);
            // Request code 4 routes the result to the fingerprint branch of onActivityResult.
            startActivityForResult(intent, 4);
        } else AppUtils.showAlert(context, "Please select device first.");
    }

    /**
     * Asks the server to delete the photo whose file name is company id, underscore, employee id
     * and ".jpg", e.g. company 12 and employee 345 give 12_345.jpg; the reply comes back as
     * response id 51.
     */
    public void removePhoto() {
        ApiClient.deletePhoto(context, 51, AppUtils.getLoginInfo().getCompany_id() +
                "_" + employee.getId() + ".jpg", this);
    }

    /**
     * Shown when a scan returns MESSAGE 2: a centered, dimmed, full-width dialog whose single
     * button only dismisses it.
     */
    public void showDeviceNotFoundDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        RippleTextBinding3 dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_device_not_found, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setLayout asks for MATCH_PARENT, then the attribute width is overwritten with the screen
        // width in pixels; setAttributes below applies it together with gravity and dimming.
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(context).widthPixels;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = 0.5f;
        // Dimming needs both dimAmount and FLAG_DIM_BEHIND; the flag is OR-ed in so flags already
        // set are kept.
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.show();

        dialogBinding.button.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Called only from the employee response handler, so device access is requested after the
     * employee load finishes rather than alongside it.
     */
    public void loadDeviceAccess() {
        ApiClient.getDeviceAccess(context, 5, this);
    }

    /**
     * Selects every returned device: their ids are joined into the employee's selected-device
     * value and the serials are derived from that value. It writes to employee, so it must run
     * after the employee response has set that field.
     */
    public void bindDeviceSelection() {
        deviceNames = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            deviceNames.add(devices.get(i).getDescription());
        }
        ArrayList<Integer> data = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            data.add(devices.get(i).getId());
        }

        employee.setSelectedDevice(AppUtils.joinIntegers(data));
        employee.setDeviceSerials(AppUtils.deviceSerialIds(devices, employee.getSelectedDevice()));
    }

    public void loadEmployee() {
        // Returns without a request when AppUtils.checkNetwork, called with true, reports no
        // network.
        if (!AppUtils.checkNetwork(context, true)) return;
        JSONObject data = new JSONObject();
        try {
            // The progress indicator shown here is dismissed in the id 7 branch of onApiResponse
            // or in onError.
            AppUtils.showProgress(context);
            // The employee fetched is the one tied to the login, not the one typed into the ID
            // field.
            data.put("id", AppUtils.getLoginInfo().getId_employee());
            ApiClient.getEmployeeById(context, 7, data, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reflects the loaded employee in the UI. A finger counts as registered when its template is
     * non-null and non-empty; that tints its image with the accent color and, in modes 111 and
     * 112, shows its delete button. It then loads the photo asynchronously and fills the ID field.
     */
    public void updateFingerViews() {
        if (employee.getFinger1() != null && !employee.getFinger1().isEmpty()) {
            binding.imgFinger1.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            if (screenMode == 111 || screenMode == 112)
                binding.rplDeleteFinger1.setVisibility(View.VISIBLE);
        }
        if (employee.getFinger2() != null && !employee.getFinger2().isEmpty()) {
            binding.imgFinger2.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            // Only the second finger has a separate status view to reveal.
            binding.finger2Status.setVisibility(View.VISIBLE);
            if (screenMode == 111 || screenMode == 112)
                binding.rplDeleteFinger2.setVisibility(View.VISIBLE);
        }

        try {
            // The URL is baseUrl followed by companyId_employeeId.jpg; disk and memory caches are
            // both skipped so a photo just replaced or deleted on the server is fetched again
            // instead of served from cache.
            Glide.with(context)
                    .asBitmap()
                    .load(ApiClient.baseUrl + AppUtils.getLoginResponse().getData().getCompany_id() + "_" + employee.getId() + ".jpg")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            photoLoaded = false;
                            binding.imgPhoto.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_person));
                            if (screenMode != 113) {
                                binding.imgDeletePhoto.setVisibility(View.GONE);
                                binding.imgAddPhoto.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.imgPhoto.setImageBitmap(resource);
                            employee.setBitmapPhoto(resource);
                            if (screenMode != 113) {
                                binding.imgDeletePhoto.setVisibility(View.VISIBLE);
                                binding.imgAddPhoto.setVisibility(View.GONE);
                            }
                        }
                    });
        } catch (Exception e) {
            photoLoaded = false;
            binding.imgPhoto.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_person));
            if (screenMode != 113) {
                binding.imgDeletePhoto.setVisibility(View.GONE);
                binding.imgAddPhoto.setVisibility(View.GONE);
            }
        }
        // An employee number of 0 means none is set, so the field is left as it is.
        if (employee.getEmpId() != 0)
            binding.inputEmployeeId.setText(String.valueOf(employee.getEmpId()));
    }

    /**
     * Offers camera and gallery as photo sources. Each asks for permissions first and, only once
     * granted, opens ImageCropActivity and closes this dialog, so a denial leaves the dialog open.
     */
    public void showPhotoUploadDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        ThreeButtonBinding buttonBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_photo_upload, null, false);
        dialog.setContentView(buttonBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(context).widthPixels;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = 0.5f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.show();

        buttonBinding.rplSecond.setVisibility(View.GONE);
        buttonBinding.rplFirst.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Camera capture needs both camera and storage permission; the gallery path below
                // asks for storage only.
                Permissions.check(context, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        "Camera and Storage permission required for uploading photo.",
                        new Permissions.Options()
                                .setRationaleDialogTitle("Warning!")
                                .setSettingsDialogTitle("Alert"),
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                // The action string tells ImageCropActivity which source to use;
                                // its result arrives under request code 3.
                                openImageCrop("action-camera");
                                dialog.dismiss();
                            }
                        });
            }
        });
        buttonBinding.rplThird.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Permissions.check(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        "Storage permission required for uploading photo.",
                        new Permissions.Options()
                                .setRationaleDialogTitle("Warning!")
                                .setSettingsDialogTitle("Alert"),
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                openImageCrop("action-gallery");
                                dialog.dismiss();
                            }
                        });
            }
        });
        buttonBinding.rplSecond.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.showConfirmDialog(context, "Delete Photo",
                        "Are you sure you want to delete photo?",
                        "YES", "NO", new PageEventListener() {
                            @Override
                            public void onPositiveClicked(int requestCode) {
                                // Only the pending Base64 data is cleared; the shown image and the
                                // employee's bitmap are left as they are.
                                photoBase64 = "";
                            }

                            @Override
                            public void onNegativeClicked(int requestCode) {

                            }
                        }, 1, false);

                // The upload dialog closes at once, without waiting for the confirmation answer.
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the device row, its label and divider together when the login reports a device added,
     * and hides all three otherwise.
     */
    public void updateDeviceVisibility() {
        if (AppUtils.getLoginInfo().isDeviceAdded()) {
            binding.layoutDevice.setVisibility(View.VISIBLE);
            binding.deviceLabel.setVisibility(View.VISIBLE);
            binding.deviceDivider.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDevice.setVisibility(View.GONE);
            binding.deviceLabel.setVisibility(View.GONE);
            binding.deviceDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Shared failure path for every request id: it dismisses progress and shows one generic alert,
     * so a failed employee load never goes on to request device access.
     */
    @Override
    public void onError(int responseId, VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    /**
     * Dispatches on the id passed with each request; the outer catch prints and swallows
     * exceptions such as malformed JSON.
     */
    @Override
    public void onApiResponse(int responseId, String response) {
        try {
            switch (responseId) {

                case 5:
                    Log.e("Response", response);
                    Gson builder = new Gson();
                    DeviceAccessResponse deviceAccessResponse = builder.fromJson(response, DeviceAccessResponse.class);
                    // The device list is replaced only on status_code 200; any other status keeps
                    // the previous list, which is null before the first success, so scanFinger
                    // keeps asking for a device.
                    if (deviceAccessResponse.getStatus_code() == 200) {
                        try {
                            devices = deviceAccessResponse.getData();
                            bindDeviceSelection();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 7:
                    GetEmployeeByIdResponse getEmployeeByIdResponse = AppUtils.getGson()
                            .fromJson(response, GetEmployeeByIdResponse.class);
                    // On a status other than 200 the employee field is not replaced, yet device
                    // access is still requested and progress dismissed.
                    if (getEmployeeByIdResponse.getStatus_code() == 200) {
                        employee = getEmployeeByIdResponse.getEmployee();
                        updateFingerViews();
                    }
                    loadDeviceAccess();
                    AppUtils.dismissProgress();
                    break;
                // Reply to removePhoto: the server's message is toasted only on status 200, and
                // other statuses pass silently.
                case 51:
                    try {
                        AppUtils.dismissProgress();
                        Log.e("Response", response);
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("status_code") == 200) {
                            AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Sets context first because the handlers and the calls at the end use it, wires every
     * handler, then sets screenMode to 111, refreshes the subscription, starts the employee load
     * and marks a registration as pending.
     */
    public void initViews() {
        context = this;
        // Continue collapses the device picker and reveals the Next button.
        binding.rplContinue.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                binding.rplNext.setVisibility(View.VISIBLE);
                binding.deviceSelector.setVisibility(View.GONE);
                binding.deviceSelectorTitle.setVisibility(View.GONE);
                binding.deviceSelectorHint.setVisibility(View.GONE);
                binding.deviceDivider.setVisibility(View.GONE);
            }
        });
        binding.deviceSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Next repeats the ID checks of scanFinger, then, when the login has a device added,
        // requires at least one non-empty finger template before saving.
        binding.rplNext.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (binding.inputEmployeeId.getText().isEmpty()) {
                    binding.inputEmployeeId.setError(binding.inputEmployeeId.getHint() + " can't be empty");
                    return;
                } else if (employee.getEmpId() == 0) {
                    binding.inputEmployeeId.setError("Invalid ID");
                    return;
                }
                if (AppUtils.getLoginInfo().isDeviceAdded()) {
                    if ((employee.getFinger1() == null || employee.getFinger1().isEmpty()) && (employee.getFinger2() == null || employee.getFinger2().isEmpty())) {
                        AppUtils.showAlert(context, "Please register your finger first");
                        return;
                    }
                }
                // The employee, with any templates and the typed ID, is stored as JSON under
                // REGISTER_EMPLOYEE before RegistrationUserDataActivity opens.
                AppConfig.putString("REGISTER_EMPLOYEE", AppUtils.getGson().toJson(employee));
                AppUtils.startActivityTransition(RegisterFingerActivity.this, RegistrationUserDataActivity.class, false, false, null);
            }
        });
        binding.tvStoreName.setText(AppUtils.getLoginInfo().getStr_name());
        binding.imgFinger1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first finger image launches scan id 2 and the second scan id 1, a pairing
                // that onActivityResult depends on. Read-only mode 113 blocks these image taps,
                // while the scan buttons below check no mode.
                if (screenMode != 113)
                    scanFinger(2);
            }
        });
        binding.imgFinger2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screenMode != 113)
                    scanFinger(1);
            }
        });
        binding.rplScanFinger1.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                scanFinger(2);
            }
        });
        binding.rplScanFinger2.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                scanFinger(1);
            }
        });
        // Deleting sets the template to an empty string, which the Next check treats the same as
        // null, and greys the image; no request is sent to the server.
        binding.rplDeleteFinger1.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.showConfirmDialog(context, "Alert", "Are you sure want to delete finger - 1?",
                        "YES", "NO", new PageEventListener() {
                            @Override
                            public void onPositiveClicked(int requestCode) {
                                employee.setFinger1("");
                                binding.rplDeleteFinger1.setVisibility(View.GONE);
                                binding.imgFinger1.setColorFilter(ContextCompat.getColor(context, R.color.colorGreyLight2x),
                                        PorterDuff.Mode.SRC_IN);
                            }

                            @Override
                            public void onNegativeClicked(int requestCode) {

                            }
                        }, -1, true);
            }
        });
        binding.rplDeleteFinger2.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.showConfirmDialog(context, "Alert", "Are you sure want to delete finger - 2?",
                        "YES", "NO", new PageEventListener() {
                            @Override
                            public void onPositiveClicked(int requestCode) {
                                employee.setFinger2("");
                                binding.rplDeleteFinger2.setVisibility(View.GONE);
                                binding.imgFinger2.setColorFilter(ContextCompat.getColor(context, R.color.colorGreyLight2x), PorterDuff.Mode.SRC_IN);
                            }

                            @Override
                            public void onNegativeClicked(int requestCode) {

                            }
                        }, -1, true);
            }
        });

        updateDeviceVisibility();

        // The add-photo button starts hidden; tapping the photo itself also opens the upload
        // dialog.
        binding.imgAddPhoto.setVisibility(View.GONE);
        binding.imgAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhotoUploadDialog();
            }
        });
        binding.imgDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On confirm, the local bitmap and image are reset first and then removePhoto asks
                // the server to delete the file.
                AppUtils.showConfirmDialog(context, "Delete photo",
                        "Are you sure you want to delete profile photo?",
                        "YES", "NO", new PageEventListener() {
                            @Override
                            public void onPositiveClicked(int requestCode) {
                                employee.setBitmapPhoto(null);
                                binding.imgPhoto.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_person));
                                binding.imgDeletePhoto.setVisibility(View.GONE);
                                removePhoto();
                            }
                        }, -1, false);
            }
        });
        binding.imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhotoUploadDialog();
                employee.getBitmapPhoto();
            }
        });

        binding.inputEmployeeId.setOnTextChangeListener(new ValueChangeListener() {
            @Override
            public void onTextChanged(String text, int viewId) {
                // Each edit updates empId at once: empty text gives 0, and " 42" trims to 42.
                // Non-numeric text makes Integer.parseInt throw NumberFormatException.
                employee.setEmpId(text.length() != 0 ? Integer.parseInt(text.trim()) : 0);
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                // When the field loses focus, a selected field gets an empty error and an
                // unselected one gets the "can't be empty" message.
                if (hasFocus == false) {
                    binding.inputEmployeeId.setError(
                            binding.inputEmployeeId.isSelected() ? "" : binding.inputEmployeeId.getHint() + " can't be empty");
                }
            }
        });
        // Set after the handlers are wired and before loadEmployee, so updateFingerViews sees 111
        // and shows delete buttons for registered fingers.
        screenMode = 111;
        AppUtils.refreshSubscription(context);
        loadEmployee();
        // The pending-registration flag is set each time this screen is created.
        AppConfig.putBoolean("REGISTRATION_PENDING", true);
    }

    /**
     * Handles request code 3 from ImageCropActivity and request code 4 from ScanFingerActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String picturePath = data.getStringExtra("image-path");
                if (picturePath != null) {
                    // The file at image-path is decoded, re-encoded as JPEG at quality 100 and
                    // Base64-encoded without line breaks into photoBase64; the same bitmap is
                    // shown and kept on the employee.
                    Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] imageBytes = baos.toByteArray();
                    photoBase64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                    binding.imgPhoto.setImageBitmap(bitmap);
                    binding.imgDeletePhoto.setVisibility(View.VISIBLE);
                    binding.imgAddPhoto.setVisibility(View.GONE);
                    employee.setBitmapPhoto(bitmap);
                }

            } else if (resultCode != RESULT_CANCELED) {
                // Any result other than OK or cancel carries an error_msg extra, shown as a long
                // toast.
                String message = data.getStringExtra("error_msg");
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }
        // Scan results are read only on RESULT_OK. MESSAGE picks the outcome: 1 carries the
        // template in FINGER_STRING, 2 means no device was found, 5 and 6 have fixed alerts, and
        // any other code is turned into text by AppUtils.getErrorMessage.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            int message = bundle.getInt("MESSAGE");
            switch (message) {
                case 1:
                    String template = bundle.getString("FINGER_STRING");
                    // Scan id 2 belongs to the first finger
                    if (selectedFinger == 2) {
                        employee.setFinger1(template);
                        binding.rplScanFinger1.setVisibility(View.GONE);
                        binding.rplDeleteFinger1.setVisibility(View.VISIBLE);
                        binding.imgFinger1.setColorFilter(
                                ContextCompat.getColor(context, R.color.colorAccent),
                                PorterDuff.Mode.SRC_IN);
                    } else {
                        // Any other selected id, which scanFinger only ever sets to 1 here, fills
                        // the second finger.
                        employee.setFinger2(template);
                        binding.rplDeleteFinger2.setVisibility(View.VISIBLE);
                        binding.imgFinger2.setColorFilter(
                                ContextCompat.getColor(context, R.color.colorAccent),
                                PorterDuff.Mode.SRC_IN);
                    }

                    break;
                case 2:
                    showDeviceNotFoundDialog();
                    break;
                case 6:
                    AppUtils.showAlert(context, "Connection refused, please try again");
                    break;

                case 5:
                    AppUtils.showAlert(context, "Request timed out");
                    break;
                default:
                    AppUtils.showAlert(context, AppUtils.getErrorMessage(message));
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initViews, which reads it for every handler.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_fingerprint);
        initViews();
        // Keeps the screen on during registration.
        AppUtils.keepScreenOn(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Passes the source under the ACTION extra and waits on request code 3, handled in
     * onActivityResult.
     */
    public void openImageCrop(String action) {
        Intent imageCrop = new Intent(this, ImageCropActivity.class);
        imageCrop.putExtra("ACTION", action);
        startActivityForResult(imageCrop, 3);
    }
}
