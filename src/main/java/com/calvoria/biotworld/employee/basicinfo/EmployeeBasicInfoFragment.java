/*
 * Shows and edits one employee's basic details inside EmployeeDetailsActivity: id, name, mobile,
 * email, department, designation, gender, country code, birth and joining dates, reporting manager
 * and photo. Each edit is written straight into the activity's shared employee object and sets the
 * static EmployeeDetailsActivity.dataSaved flag, so the activity holds the state and the widgets
 * only mirror it. onViewCreated runs setupViews, which reads the mode argument, wires listeners,
 * locks fields and calls populateFields; onResume runs populateFields again. Photos arrive from
 * ImageCropActivity through an activity-result launcher or from the server via Glide, and the id,
 * email and mobile fields are checked with the server when they lose focus.
 */
package com.calvoria.biotworld.employee.basicinfo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.hbb20.CountryCodePicker;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.EmployeeDetailsActivity;
import com.calvoria.biotworld.activity.ImageCropActivity;
import com.calvoria.biotworld.binding.EmployeeFormBinding3;
import com.calvoria.biotworld.binding.ThreeButtonBinding;
import com.calvoria.biotworld.dialog.EmployeeListView;
import com.calvoria.biotworld.dialog.FlagDispatcher;
import com.calvoria.biotworld.dialog.LifecycleDispatcher;
import com.calvoria.biotworld.dialog.LifecycleListener;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.dialog.ValueChangeListener;
import com.calvoria.biotworld.dialog.ViewClickListener;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;

import org.json.JSONObject;

/**
 * Implements LifecycleListener, whose showRequirementAlert and showValidationErrors are overridden
 * here; setupViews hands the fragment to the activity through setCurrentFragment.
 */
public class EmployeeBasicInfoFragment extends Fragment implements LifecycleListener {
    Context context;
    /**
     * Base64 text of the last cropped photo, on one line because of NO_WRAP. It is empty until a
     * crop succeeds, and the photo menu's delete action sets it back to empty.
     */
    String photoBase64 = "";
    EmployeeDetailsActivity activity;
    /**
     * Starts at 0 and is replaced in setupViews from the EMPLOYEE_MODE argument. 113 locks the
     * form and the photo, and 111 also stores the picker's country code on the employee right
     * away.
     */
    int employeeMode = 0;
    /**
     * Spinner labels. Position 0 and 1 map to gender values 1 and 2 on the employee, as the
     * spinner listener and populateFields both assume.
     */
    ArrayList<String> genders = new ArrayList<>();
    EmployeeFormBinding3 binding;
    /**
     * Vertical offset that populateFields scrolls the form back to after refilling every field.
     */
    int scrollY = 0;

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires. openImageCrop launches it, and every result is passed to
     * handleImageResult.
     */
    androidx.activity.result.ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        handleImageResult(result);
    });

    /**
     * Handles the crop screen's result. On RESULT_OK it reads the file path from the image-path
     * extra, decodes it, re-encodes it as JPEG into photoBase64, shows it, and stores the bitmap
     * on the shared employee. A missing path does nothing.
     */
    private void handleImageResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == Activity.RESULT_OK) {
            String filePath = result.getData().getStringExtra("image-path");
            if (filePath != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 re-encodes the decoded file as JPEG, so photoBase64 holds JPEG bytes
                // whatever format the cropped file was in.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                photoBase64 = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
                binding.imgTertiary.setImageBitmap(bitmap);
                // After a new photo, imgSecondary (the delete icon) is shown and imgPrimary is
                // hidden. populateFields uses the same visibility pair whenever a bitmap is
                // present.
                binding.imgSecondary.setVisibility(View.VISIBLE);
                binding.imgPrimary.setVisibility(View.GONE);
                // Storing the bitmap on the shared employee lets populateFields, which runs on
                // every onResume, show it from memory instead of loading the server copy.
                // keepPhoto and dataSaved tell the activity that something changed.
                activity.employee.setBitmapPhoto(bitmap);
                EmployeeDetailsActivity.dataSaved = true;
                activity.keepPhoto = true;
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            String error = result.getData().getStringExtra("error_msg");
            Toast.makeText(context, error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Enables or disables a view and, if it is a ViewGroup, every descendant depth first. Mode 113
     * uses it to lock every nested input in layoutSecond in one call.
     */
    private void setChildrenEnabled(View view, boolean flag) {
        view.setEnabled(flag);
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                setChildrenEnabled(child, flag);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding holds every view that the other methods read. It must exist before
        // onViewCreated calls setupViews, which is why inflation happens here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_basic_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void showRequirementAlert() {
        // The requirement alert is delegated to LifecycleDispatcher with this fragment as the
        // listener.
        LifecycleDispatcher.showRequirementAlert(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the form from the shared employee each time the page resumes, so values changed
        // elsewhere in the activity, or a newly picked photo, appear. On first display this
        // repeats the populateFields call at the end of setupViews.
        populateFields();
    }

    @Override
    public void showValidationErrors() {
        // Marks each invalid field with its own error and collects the failing field names into
        // errorMsg, comma-separated. For example, an empty name and a bad email give "Name, "
        // followed by the email field's hint.
        String errorMsg = "";
        if (binding.inputFieldFour.getText().isEmpty()) {
            binding.inputFieldFour.setError(binding.inputFieldFour.getHint() + " can't be empty");
            errorMsg += binding.inputFieldFour.getHint();
        }

        // The name error goes on the surrounding inputLayout, not on etName. The etName watcher
        // removes that error again once the text is not empty.
        if (binding.etName.getText().toString().isEmpty()) {
            binding.inputLayout.setError("Name can't be empty");
            if (!errorMsg.equals("")) {
                errorMsg += ", ";
            }
            errorMsg += "Name";
        }

        if (binding.inputMobile.getText().isEmpty()) {
            binding.inputMobile.setError(binding.inputMobile.getHint() + " can't be empty");
            if (!errorMsg.equals("")) {
                errorMsg += ", ";
            }
            errorMsg += binding.inputMobile.getHint();
        } else {
            // The length rule applies only to country code 91. For example, 9 characters fails
            // with "Less than 10 digits", 14 fails with "More than 13", and 10 to 13 pass. Other
            // country codes only need a non-empty number.
            if (binding.countryCodePicker.getSelectedCountryCodeAsInt() == 91) {
                if (binding.inputMobile.getText().length() < 10) {
                    binding.inputMobile.setError("Less than 10 digits not allowed");
                    if (!errorMsg.equals("")) {
                        errorMsg += ", ";
                    }
                    errorMsg += binding.inputMobile.getHint();
                } else if (binding.inputMobile.getText().length() > 13) {
                    binding.inputMobile.setError("More than 13 digits not allowed");
                    if (!errorMsg.equals("")) {
                        errorMsg += ", ";
                    }
                    errorMsg += binding.inputMobile.getHint();
                }
            }
        }

        // Email is optional. An empty field passes, and a non-empty one must match
        // Patterns.EMAIL_ADDRESS after trimming.
        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(binding.inputFieldThree.getText().trim());
        if (!binding.inputFieldThree.getText().isEmpty()) {
            if (!matcher.matches()) {
                binding.inputFieldThree.setError("Invalid email id");
                if (!errorMsg.equals("")) {
                    errorMsg += ", ";
                }
                errorMsg += binding.inputFieldThree.getHint();
            }
        }

        // The joining date picker must hold a selection. The birth date picker is not checked
        // here.
        if (!binding.datePickerEnd.isSelected()) {
            binding.datePickerEnd.setError(binding.datePickerEnd.getHint() + " can't be empty");
            if (!errorMsg.equals("")) {
                errorMsg += ", ";
            }
            errorMsg += binding.datePickerEnd.getHint();
        }

        // errorMsg only decides whether the alert appears. The alert itself has a fixed text,
        // while the per-field errors set above name each field.
        if (!errorMsg.isEmpty()) {
            AppUtils.showAlert(context, "Please fill up all the mandatory fields");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Attached once from setupViews, before populateFields. Every text, date, spinner and country
     * callback writes its value into activity.employee at once and sets dataSaved, so nothing has
     * to be collected at save time.
     */
    public void setListeners() {
        binding.inputFieldFour.setOnTextChangeListener(new ValueChangeListener() {
            @Override
            public void onTextChanged(String text, int viewId) {
                // Empty text stores 0, which populateFields shows as an empty field again.
                // Otherwise the trimmed text goes through Integer.parseInt, so the field has to
                // hold only digits within int range.
                activity.employee.setEmpId(text.length() != 0 ? Integer.parseInt(text.trim()) : 0);
                EmployeeDetailsActivity.dataSaved = true;
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                if (!hasFocus) {
                    // Leaving the id field with no selection shows the empty-field error and skips
                    // the server check.
                    if (!binding.inputFieldFour.isSelected()) {
                        binding.inputFieldFour.setError(binding.inputFieldFour.getHint() + " can't be empty");
                    } else {
                        // The server check runs only when focus leaves the field (hasFocus false)
                        // and the field reports isSelected(). The value goes along with the country
                        // code and the current employee id.
                        ApiClient.sendRequest(context, 1, "int_empid", binding.inputFieldFour.getText(), binding.countryCodePicker.getSelectedCountryCodeAsInt(), activity.employee.getId(), new ApiCallback() {
                            @Override
                            public void onServiceUnavailable(int responseCode, String response) {
                                ApiCallbacks.notifyServiceUnavailable(this, responseCode, response);
                            }

                            @Override
                            public void onApiResponse(int responseCode, String response) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    // In the server's JSON reply, a true data flag shows the
                                    // server's message as the field error, and false resets the
                                    // error to an empty string. Malformed JSON or a missing key is
                                    // only printed, and a network error leaves the field
                                    // unchanged.
                                    if (object.getBoolean("data")) {
                                        binding.inputFieldFour.setError(object.getString("message"));
                                    } else {
                                        binding.inputFieldFour.setError("");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(int responseCode, VolleyError error) {

                            }
                        });
                    }
                }
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty name disables the layout error that showValidationErrors set. An
                // emptied name stores null rather than an empty string. Because this is a plain
                // TextWatcher, populateFields' setText also fires it.
                if (s.length() > 0)
                    binding.inputLayout.setErrorEnabled(false);
                activity.employee.setName(s.length() != 0 ? s.toString().trim() : null);
                EmployeeDetailsActivity.dataSaved = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.inputFieldThree.setOnTextChangeListener(new ValueChangeListener() {
            @Override
            public void onTextChanged(String text, int viewId) {
                // Email, department, designation and mobile all follow one rule: store the trimmed
                // text, or null when the field is empty.
                activity.employee.setEmail(text.length() != 0 ? text.trim() : null);
                EmployeeDetailsActivity.dataSaved = true;
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                if (!hasFocus) {
                    // Unlike the id and mobile fields, leaving an unselected email field shows no
                    // error, because email is optional. A selected value is checked locally first,
                    // and only an address that matches is sent to the server under the key
                    // str_email.
                    if (binding.inputFieldThree.isSelected()) {
                        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(binding.inputFieldThree.getText().trim());
                        if (!matcher.matches()) {
                            binding.inputFieldThree.setError("Invalid email id");
                        } else {
                            ApiClient.sendRequest(context, 1, "str_email", binding.inputFieldThree.getText(), binding.countryCodePicker.getSelectedCountryCodeAsInt(), activity.employee.getId(), new ApiCallback() {
                                @Override
                                public void onServiceUnavailable(int responseCode, String response) {
                                    ApiCallbacks.notifyServiceUnavailable(this, responseCode, response);
                                }

                                @Override
                                public void onApiResponse(int responseCode, String response) {
                                    try {
                                        JSONObject object = new JSONObject(response);
                                        // Same reply handling as the id check: a true data flag
                                        // shows the server's message, false resets the error, and
                                        // parse failures are only printed.
                                        if (object.getBoolean("data")) {
                                            binding.inputFieldThree.setError(object.getString("message"));
                                        } else {
                                            binding.inputFieldThree.setError("");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(int responseCode, VolleyError error) {

                                }
                            });
                        }
                    }
                }
            }
        });
        binding.inputMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        binding.inputDepartment.setOnTextChangeListener(new ValueChangeListener() {
            @Override
            public void onTextChanged(String text, int viewId) {
                activity.employee.setDepartment(text.length() != 0 ? text.trim() : null);
                EmployeeDetailsActivity.dataSaved = true;
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                // Department and designation do no checks of their own; their focus changes are
                // passed to FlagDispatcher.
                FlagDispatcher.dispatchFocusChanged(this, hasFocus);
            }
        });
        binding.inputFieldTwo.setOnTextChangeListener(new ValueChangeListener() {
            @Override
            public void onTextChanged(String text, int viewId) {
                activity.employee.setDesignation(text.length() != 0 ? text.trim() : null);
                EmployeeDetailsActivity.dataSaved = true;
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                FlagDispatcher.dispatchFocusChanged(this, hasFocus);
            }
        });
        binding.inputMobile.setOnTextChangeListener(new ValueChangeListener() {
            @Override
            public void onTextChanged(String text, int viewId) {
                activity.employee.setMobile(text.length() != 0 ? text.trim() : null);
                EmployeeDetailsActivity.dataSaved = true;
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                if (!hasFocus) {
                    // As with the id, leaving the mobile field with no selection shows the
                    // empty-field error instead of any length or server check.
                    if (!binding.inputMobile.isSelected()) {
                        binding.inputMobile.setError(binding.inputMobile.getHint() + " can't be empty");
                    } else {
                        // This is the same 10–13 character rule as in showValidationErrors. A
                        // number that breaks it gets a local error and is never sent to the server.
                        if (binding.countryCodePicker.getSelectedCountryCodeAsInt() == 91 && (
                                binding.inputMobile.getText().length() < 10 || binding.inputMobile.getText().length() > 13)) {
                            binding.inputMobile.setError("Invalid mobile number");
                        } else {
                            // The number is sent under the key mobileno together with the selected
                            // country code and the employee id. The reply is handled like the id
                            // and email checks.
                            ApiClient.sendRequest(context, 1, "mobileno", binding.inputMobile.getText(), binding.countryCodePicker.getSelectedCountryCodeAsInt(), activity.employee.getId(), new ApiCallback() {
                                @Override
                                public void onServiceUnavailable(int responseCode, String response) {
                                    ApiCallbacks.notifyServiceUnavailable(this, responseCode, response);
                                }

                                @Override
                                public void onApiResponse(int responseCode, String response) {
                                    try {
                                        JSONObject object = new JSONObject(response);
                                        if (object.getBoolean("data")) {
                                            binding.inputMobile.setError(object.getString("message"));
                                        } else {
                                            binding.inputMobile.setError("");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(int responseCode, VolleyError error) {

                                }
                            });
                        }
                    }
                }
            }
        });

        binding.datePickerStart.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateCleared(int viewId) {
                // Clearing the birth date stores null. The joining date's minimum is left at the
                // last birth date that was set.
                activity.employee.setDob(null);
                EmployeeDetailsActivity.dataSaved = true;
            }

            @Override
            public void onDateSet(int viewId, Calendar date) {
                // Dates are stored as text in the DateFormats.dateOnly format, which
                // populateFields parses back into the pickers.
                activity.employee.setDob(DateFormats.dateOnly.format(date.getTime()));
                EmployeeDetailsActivity.dataSaved = true;
                // The cloned Calendar becomes the joining picker's minimum date. If a joining date
                // is already selected and falls before the new birth date, that selection is
                // dropped, doj is cleared on the employee, and the picker shows the error. A
                // joining date after the birth date is kept.
                Calendar minDate = (Calendar) date.clone();
                if (binding.datePickerEnd.isSelected() && minDate.after(binding.datePickerEnd.getDate())) {
                    binding.datePickerEnd.setSelected(false);
                    binding.datePickerEnd.setError("Must be later than Date of birth");
                    activity.employee.setDoj(null);
                    EmployeeDetailsActivity.dataSaved = true;
                }
                // The minimum is applied in both cases, so the next joining date picked cannot
                // precede the birth date.
                binding.datePickerEnd.setMinimumDate(minDate);
            }
        });

        binding.datePickerEnd.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateCleared(int viewId) {
                activity.employee.setDoj(null);
                EmployeeDetailsActivity.dataSaved = true;
            }

            @Override
            public void onDateSet(int viewId, Calendar date) {
                activity.employee.setDoj(DateFormats.dateOnly.format(date.getTime()));
                EmployeeDetailsActivity.dataSaved = true;
            }
        });
        binding.spinner.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {
                // Spinner positions are zero-based and gender values start at 1. "Male" at
                // position 0 stores 1, and "Female" at position 1 stores 2.
                activity.employee.setGender(position + 1);
                EmployeeDetailsActivity.dataSaved = true;
            }

            @Override
            public void onSelectionCleared(int spinnerId) {
                // -1 marks no gender. populateFields skips setting the spinner for that value.
                activity.employee.setGender(-1);
                EmployeeDetailsActivity.dataSaved = true;
            }
        });

        binding.countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // Stores the numeric calling code. The mobile length rule and the server checks
                // read the picker directly, not this stored value.
                activity.employee.setCountryCode(binding.countryCodePicker.getSelectedCountryCodeAsInt());
                EmployeeDetailsActivity.dataSaved = true;
            }
        });
    }

    /**
     * Starts ImageCropActivity with the ACTION extra set to "action-camera" or "action-gallery" by
     * the photo menu. The outcome comes back through imagePickerLauncher to handleImageResult.
     */
    public void openImageCrop(String action) {
        Intent intent = new Intent(getActivity(), ImageCropActivity.class);
        intent.putExtra("ACTION", action);
        imagePickerLauncher.launch(intent);
    }

    public void setupViews() {
        // The host must be EmployeeDetailsActivity, because the cast gives access to the shared
        // employee, the photo flags and hasEmail that the rest of the fragment relies on.
        context = getActivity();
        activity = (EmployeeDetailsActivity) getActivity();
        activity.setCurrentFragment(this);
        binding.countryCodePicker.setAutoDetectedCountry(true);
        // The manager search view is set up with call type 1 and the current employee's id, then
        // told to load its list. The listener attached further down selects the stored manager
        // when the list arrives.
        binding.searchEmployeeView.setCallType(1);
        binding.searchEmployeeView.setEmpId(activity.employee.getId());
        binding.searchEmployeeView.getEmployeesList();

        // Clearing first keeps the spinner at exactly two entries if setupViews runs again for a
        // new view.
        genders.clear();
        genders.add("Male");
        genders.add("Female");
        binding.spinner.setData(genders);
        binding.spinner.setId(binding.spinner.getId());
        // imgPrimary opens the photo menu, and imgSecondary asks before removing the photo. Their
        // visibility is switched by handleImageResult and populateFields depending on whether a
        // bitmap exists.
        binding.imgPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoOptions();
            }
        });
        binding.imgSecondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showConfirmDialog(context, "Delete photo", "Are you sure you want to delete profile photo?", "YES", "NO", new PageEventListener() {
                    @Override
                    public void onNegativeClicked(int requestCode) {
                        PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
                    }

                    @Override
                    public void onNeutralClicked(int requestCode) {
                        PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                    }

                    @Override
                    public void onPositiveClicked(int requestCode) {
                        // Confirming removal drops the bitmap from the shared employee, shows the
                        // placeholder and hides both icons, so populateFields will try the server
                        // copy again on the next resume.
                        EmployeeDetailsActivity.dataSaved = true;
                        activity.employee.setBitmapPhoto(null);
                        binding.imgTertiary.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.mipmap.ic_person));
                        binding.imgSecondary.setVisibility(View.GONE);
                        binding.imgPrimary.setVisibility(View.GONE);
                    }
                }, -1, false);
            }
        });
        // Tapping the photo itself opens the same menu as imgPrimary, except in the locked mode.
        binding.imgTertiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 113: read-only mode, the photo cannot be changed
                if (employeeMode == 113) return;
                showPhotoOptions();
                if (!activity.photoPending) {
                    activity.employee.getBitmapPhoto();
                }
            }
        });
        binding.datePickerStart.setViewId(binding.datePickerStart.getId());
        binding.datePickerEnd.setViewId(binding.datePickerEnd.getId());
        // Both pickers are capped at the current moment, so neither a birth date nor a joining
        // date can lie in the future.
        Calendar maxDate = Calendar.getInstance();
        binding.datePickerStart.setMaxDate(maxDate);
        binding.datePickerEnd.setMaxDate(maxDate);
        // 111 is the default mode
        employeeMode = getArguments().getInt("EMPLOYEE_MODE", 111);

        // Listeners are attached before populateFields fills the form, so the refill also runs the
        // etName watcher and writes the trimmed name back with dataSaved set.
        setListeners();

        // In mode 111 the auto-detected country code is stored at once, so the employee has one
        // even if the user never touches the picker.
        if (employeeMode == 111) {
            activity.employee.setCountryCode(binding.countryCodePicker.getSelectedCountryCodeAsInt());
            EmployeeDetailsActivity.dataSaved = true;
        }

        // Mode 113 disables every input, including everything nested in layoutSecond, and hides
        // both photo icons. etName is made unfocusable and unclickable, with a white tint and no
        // drawables, instead of being disabled.
        if (employeeMode == 113) {
            binding.imgPrimary.setVisibility(View.GONE);
            binding.imgSecondary.setVisibility(View.GONE);
            binding.inputFieldFour.setEnabled(false);
            binding.inputFieldFive.setEnabled(false);
            binding.etName.setFocusable(false);
            binding.etName.setCursorVisible(false);
            binding.inputLayout.setClickable(false);
            binding.etName.setClickable(false);
            binding.etName.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.colorWhite)));
            binding.etName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.inputLayout.setHintAnimationEnabled(false);
            binding.inputMobile.setEnabled(false);
            binding.inputFieldThree.setEnabled(false);
            binding.inputDepartment.setEnabled(false);
            binding.inputFieldTwo.setEnabled(false);
            binding.spinner.setEnabled(false);
            binding.countryCodePicker.setFocusable(false);
            binding.countryCodePicker.setEnabled(false);
            binding.countryCodePicker.setClickable(false);
            setChildrenEnabled(binding.layoutSecond, false);
            binding.countryCodePicker.setSaveEnabled(false);
            binding.datePickerStart.setEnabled(false);
            binding.datePickerEnd.setEnabled(false);
            binding.searchEmployeeView.setEnabled(false);
        } else if (activity.employee.getIsAdmin() == 1) {
            if (activity.hasEmail)
                binding.inputFieldThree.setEnabled(false);
            binding.inputMobile.setEnabled(false);
            binding.countryCodePicker.setCcpClickable(false);
            binding.searchEmployeeView.setVisibility(View.GONE);
        }
        // Fills the widgets after the locks are applied. The search listener below is attached
        // only afterwards.
        populateFields();

        binding.searchEmployeeView.setOnSearchEmployeeClickListener(new EmployeeListView() {
            @Override
            public void onEmployeeSelected(EmployeeListResponse.EmployeeData selectedEmployee) {
                activity.employee.setReportingManagerId(selectedEmployee.getId());
                EmployeeDetailsActivity.dataSaved = true;
            }

            @Override
            public void onSelectionCleared() {
                // The manager id is reset to 0 when the selection is cleared. onEmployeeListLoaded
                // re-selects whatever id the employee holds at that moment.
                activity.employee.setReportingManagerId(0);
                EmployeeDetailsActivity.dataSaved = true;
            }

            @Override
            public void onEmployeeListLoaded() {
                // Whenever the manager list finishes loading, it selects the reporting manager id
                // that the employee holds at that moment.
                binding.searchEmployeeView.setSelectedId(activity.employee.getReportingManagerId());
            }
        });
        // Status id 5 shows layoutFourth with the resignation details. Any other status hides it.
        if (activity.employee.getStatusId() == 5) {
            binding.layoutFourth.setVisibility(View.VISIBLE);
            if (activity.employee.getResignDate() != null && !activity.employee.getResignDate().isEmpty()) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    // Resignation dates use the same dateOnly format. A parse failure skips the
                    // remaining date pickers, but the reason is still set because it sits after
                    // the catch. The relieving date is parsed only when it is non-null, and
                    // nothing in this block runs unless a resignation date is present.
                    calendar.setTime(DateFormats.dateOnly.parse(activity.employee.getResignDate()));
                    binding.datePickerFourth.setDate(calendar);
                    if (activity.employee.getReleaveDate() != null) {
                        Calendar releaveCalendar = Calendar.getInstance();
                        releaveCalendar.setTime(DateFormats.dateOnly.parse(activity.employee.getReleaveDate()));
                        binding.dpRelieve.setDate(releaveCalendar);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.resignReason.setText(activity.employee.getResignReason());
            }
        } else {
            binding.layoutFourth.setVisibility(View.GONE);
        }
        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });
    }

    /**
     * Builds and shows the photo menu: camera and gallery buttons, each behind a permission check,
     * plus a delete button that is hidden straight after the dialog is shown.
     */
    public void showPhotoOptions() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ThreeButtonBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_photo_upload, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // The dialog spans the full display width, is centred and dims the screen behind it to
        // half.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(context).widthPixels;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowLayout = window.getAttributes();
        windowLayout.gravity = Gravity.CENTER;
        windowLayout.dimAmount = 0.5f;
        windowLayout.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowLayout);
        dialog.show();

        // Only the camera and gallery choices are visible. The hidden button's listener further
        // down still clears photoBase64 on confirmation.
        dialogBinding.rplSecond.setVisibility(View.GONE);

        dialogBinding.rplFirst.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The camera path asks for both storage and camera permissions. The menu is
                // dismissed only in onGranted, so after a denial it stays open.
                com.nabinbhandari.android.permissions.Permissions.check(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        "Camera and Storage permission required for uploading photo.",
                        new com.nabinbhandari.android.permissions.Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new com.nabinbhandari.android.permissions.PermissionHandler() {
                            @Override
                            public void onGranted() {
                                openImageCrop("action-camera");
                                dialog.dismiss();
                            }
                        });
            }
        });
        dialogBinding.rplThird.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The gallery path asks only for storage permission and otherwise behaves like the
                // camera path.
                com.nabinbhandari.android.permissions.Permissions.check(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        "Storage permission required for uploading photo.",
                        new com.nabinbhandari.android.permissions.Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new com.nabinbhandari.android.permissions.PermissionHandler() {
                            @Override
                            public void onGranted() {
                                openImageCrop("action-gallery");
                                dialog.dismiss();
                            }
                        });
            }
        });
        dialogBinding.rplSecond.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Uses request code 1, and the menu is dismissed at once, whatever the answer in
                // the confirmation dialog.
                AppUtils.showConfirmDialog(context, "Delete Photo", "Are you sure you want to delete photo?", "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        photoBase64 = "";
                    }

                    @Override
                    public void onNegativeClicked(int requestCode) {

                    }

                    @Override
                    public void onNeutralClicked(int requestCode) {
                        PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                    }
                }, 1, false);
                dialog.dismiss();
            }
        });
    }

    /**
     * Copies the shared employee into every widget, then shows the photo from memory or loads it
     * from the server. Everything sits in one outer try, so an exception in any step stops the
     * steps after it and is only printed.
     */
    public void populateFields() {
        try {
            Calendar calendar = Calendar.getInstance();
            // A null or unparsable birth date throws, which is caught and printed, leaving the
            // picker as it was.
            calendar.setTime(DateFormats.dateOnly.parse(activity.employee.getDob()));
            binding.datePickerStart.setDate(calendar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateFormats.dateOnly.parse(activity.employee.getDoj()));
                binding.datePickerEnd.setDate(calendar);
            } catch (Exception e) {
                // an unset or unparsable joining date leaves the picker empty
            }

            // An empId of 0 means none and shows as empty, matching the id listener, which stores
            // 0 for empty text.
            binding.inputFieldFour.setText(activity.employee.getEmpId() == 0 ? "" : String.valueOf(activity.employee.getEmpId()));
            // The name is written both to inputFieldFive and to etName.
            binding.inputFieldFive.setText(activity.employee.getName() == null ? "" : activity.employee.getName());
            binding.etName.setText(activity.employee.getName() == null ? "" : activity.employee.getName());
            binding.inputMobile.setText(activity.employee.getMobile() == null ? "" : activity.employee.getMobile());
            binding.inputFieldThree.setText(activity.employee.getEmail() == null ? "" : activity.employee.getEmail());
            binding.inputDepartment.setText(activity.employee.getDepartment() == null ? "" : activity.employee.getDepartment());
            binding.inputFieldTwo.setText(activity.employee.getDesignation() == null ? "" : activity.employee.getDesignation());
            // Stored gender 1 selects position 0 ("Male") and 2 selects position 1 ("Female"). -1
            // leaves the spinner untouched.
            if (activity.employee.getGender() != -1)
                binding.spinner.setSelection(activity.employee.getGender() - 1);
            // A country code of 0 counts as unset and leaves the picker on its auto-detected
            // country.
            if (activity.employee.getCountryCode() != 0)
                binding.countryCodePicker.setCountryForPhoneCode(activity.employee.getCountryCode());
            // With no bitmap in memory, the server copy is requested. Its URL is ApiClient.baseUrl
            // plus the company id, an underscore, the employee id and ".jpg": company 7 and
            // employee 42 give baseUrl + "7_42.jpg".
            if (activity.employee.getBitmapPhoto() == null) {
                try {
                    // Disk and memory caching are both off, so every load fetches the current
                    // server file instead of an older cached image.
                    com.bumptech.glide.Glide.with(context).asBitmap().load(ApiClient.baseUrl + AppUtils.getLoginResponse().getData().getCompany_id() + "_" + activity.employee.getId() + ".jpg").diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            binding.imgTertiary.setImageBitmap(resource);
                            // A server photo sets photoPending and is stored on the employee, so
                            // later calls take the in-memory branch and do not reload it. The
                            // delete icon appears only outside mode 113.
                            activity.photoPending = true;
                            activity.employee.setBitmapPhoto(resource);
                            EmployeeDetailsActivity.dataSaved = true;
                            if (employeeMode != 113) {
                                binding.imgSecondary.setVisibility(View.VISIBLE);
                                binding.imgPrimary.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable drawable) {
                        }

                        @Override
                        public void onLoadFailed(Drawable drawable) {
                            // On failure the placeholder is shown only if no bitmap arrived in the
                            // meantime, for example from a crop, so a fresh photo is never
                            // overwritten.
                            if (activity.employee.getBitmapPhoto() == null) {
                                activity.photoPending = false;
                                binding.imgTertiary.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.mipmap.ic_person));
                                if (employeeMode != 113) {
                                    binding.imgSecondary.setVisibility(View.GONE);
                                    binding.imgPrimary.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // A synchronous failure while building the request, such as a missing login
                    // response, gets the same placeholder fallback as onLoadFailed.
                    if (activity.employee.getBitmapPhoto() == null) {
                        activity.photoPending = false;
                        binding.imgTertiary.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.mipmap.ic_person));
                        if (employeeMode != 113) {
                            binding.imgSecondary.setVisibility(View.GONE);
                            binding.imgPrimary.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // A bitmap already in memory, from a crop or an earlier server load, is shown
                // directly, and the delete icon appears unless the form is locked.
                binding.imgTertiary.setImageBitmap(activity.employee.getBitmapPhoto());
                if (employeeMode != 113) {
                    binding.imgSecondary.setVisibility(View.VISIBLE);
                    binding.imgPrimary.setVisibility(View.GONE);
                }
            }
            // Restores the saved vertical offset after the refill.
            binding.scrollView.scrollTo(0, scrollY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
