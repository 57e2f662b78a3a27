/*
 * Collects the remaining registration details for an employee record kept in AppConfig, validates
 * them, saves the record, and then uploads up to five face photos before opening the guide screen.
 * initViews loads the shared Employee and wires each form widget so that every edit is written
 * straight into that object; off-day and work-hour edits are also written to AppConfig keys.
 * Tapping save runs validateInputs, then submitRegistration sends the record with request code 3.
 * onApiResponse stores the returned id and either finishes or starts uploadNextImage, which steps
 * a counter from 1 to 5 through the photo slots, one request at a time. Photos arrive through
 * startFaceCapture and onActivityResult, which use the captureSide field to remember which slot
 * the pending camera result belongs to.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.DeviceScheduleBinding;
import com.calvoria.biotworld.camerax.CameraActivity;
import com.calvoria.biotworld.dialog.CodeMessageListener;
import com.calvoria.biotworld.dialog.FlagDispatcher;
import com.calvoria.biotworld.dialog.IndexListener;
import com.calvoria.biotworld.dialog.WeekChangeListener;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.dialog.ValueChangeListener;
import com.calvoria.biotworld.dialog.ViewClickListener;
import com.calvoria.biotworld.model.Employee;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the save request's callbacks through ApiCallback, while each face upload in
 * uploadNextImage uses its own anonymous callback.
 */
public class RegistrationUserDataActivity extends AppCompatActivity implements ApiCallback {
    DeviceScheduleBinding binding;
    Context context;
    /**
     * The one record that every listener edits and that submitRegistration sends; initViews
     * replaces it with the stored JSON, so no listener may use it before that point.
     */
    Employee employee;
    /**
     * Filled in a fixed order because the stored gender code is the list position plus one, so
     * Male is 1 and Female is 2.
     */
    ArrayList<String> genderOptions = new ArrayList<>();
    /**
     * Used as the final toast after the uploads; after a successful save that is followed by photo
     * uploads, onApiResponse replaces it with the server's message.
     */
    String successMessage = "Saved successfully";
    /**
     * Side number 1 to 5 of the pending camera request, and -1 before any capture;
     * onActivityResult reads it because the result intent carries no side.
     */
    int captureSide = -1;
    /**
     * Counts upload steps; uploadNextImage raises it before choosing a slot, and a failed upload
     * lowers it by one.
     */
    int imageUploadIndex = 0;

    /**
     * Each capture handler passes a fixed side number; onActivityResult alone decides which
     * Employee slot and preview views that number fills.
     */
    private void captureLeftSide(View view) {
        startFaceCapture(1);
    }

    private void captureRightSide(View view) {
        startFaceCapture(2);
    }

    private void captureTopSide(View view) {
        startFaceCapture(3);
    }

    private void captureBottomSide(View view) {
        startFaceCapture(4);
    }

    private void captureFrontSide(View view) {
        startFaceCapture(5);
    }


    public void goToGuide() {
        // Every path that finishes registration successfully ends here, so the
        // REGISTRATION_PENDING flag is cleared only after a save, and after any photo uploads,
        // succeed.
        AppUtils.startActivityTransition(this, GuideUserActivity.class, false, false, null);
        AppConfig.putBoolean("REGISTRATION_PENDING", false);
    }

    @Override
    public void onServiceUnavailable(int requestCode, String response) {
        // Service-unavailable replies to the save request go to the shared handler instead of this
        // activity's own alerts.
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, response);
    }

    /**
     * Copies stored Employee values into the widgets. It runs before setupWeekAndTimeListeners, so
     * filling the pickers cannot reach the handlers that write AppConfig keys.
     */
    public void populateExistingData() {
        try {
            // Each date parse has its own try, so a missing or malformed date of birth leaves only
            // that picker empty and the rest of the form still fills.
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateFormats.dateOnly.parse(this.employee.getDob()));
                this.binding.startDatePicker.setDate(calendar);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(DateFormats.dateOnly.parse(this.employee.getDoj()));
                    this.binding.endDatePicker.setDate(calendar);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Null department or designation is shown as empty text instead of being passed to
                // the field.
                this.binding.fieldOne.setText(this.employee.getDepartment() == null ? "" : this.employee.getDepartment());
                this.binding.fieldTwo.setText(this.employee.getDesignation() == null ? "" : this.employee.getDesignation());
                // Gender is stored 1-based with -1 meaning none, so a stored 2 selects spinner
                // position 1, Female.
                if (this.employee.getGender() != -1) {
                    this.binding.spinner.setSelection(this.employee.getGender() - 1);
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        // Off days, week pattern and work hours are filled only in application mode 1, the same
        // mode in which validateInputs checks them.
        if (AppUtils.getLoginInfo().getApplicationMode() == 1) {
            try {
                this.binding.firstWeekDayPicker.setWeekDay(this.employee.getWeekoff1());
                this.binding.secondWeekDayPicker.setWeekDay(this.employee.getWeekoff2());
                this.binding.weekPicker.setWeekSelectionByString(this.employee.getApiGetWeek());
                this.binding.weekPicker.setIsFullDay(this.employee.getIsFullDay() == 1);
                // Times are stored as strings and converted to minutes, the unit the time pickers
                // take.
                this.binding.startTimePicker.setTime(AppUtils.parseTimeToMinutes(this.employee.getStarttime()));
                this.binding.endTimePicker.setTime(AppUtils.parseTimeToMinutes(this.employee.getEndtime()));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }



    public void startFaceCapture(int side) {
        // Stored in a field because the answer comes back later through onActivityResult, which
        // cannot tell which side was requested.
        captureSide = side;
        Intent intent = new Intent(this, CameraActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("CAPTURE_ON_MOVEMENTS", false);
        bundle.putBoolean("IS_MAKING_PUNCH", false);
        intent.putExtras(bundle);
        // Request code 22 is the value onActivityResult checks before reading the captured photo.
        startActivityForResult(intent, 22);
    }

    public void submitRegistration() {
        // The progress indicator is not closed here; onApiResponse, onError or the end of the
        // upload chain closes it.
        AppUtils.showProgress(this.context);
        // Request code 3 is the only code onApiResponse acts on, so the response comes back to
        // this activity's callback.
        ApiClient.saveEmployee(this.context, 3, this.employee, this);
    }

    public void updateCaptureVisibility() {
        // The face-capture checkbox and its footer need the elite subscription, while the BLE
        // checkbox and card need any paid subscription.
        this.binding.checkBoxTwo.setVisibility(AppUtils.isEliteSubscription() ? View.VISIBLE : View.GONE);
        this.binding.footerLayout.setVisibility(AppUtils.isEliteSubscription() ? View.VISIBLE : View.GONE);
        this.binding.checkBoxOne.setVisibility(AppUtils.isPaidSubscriber() ? View.VISIBLE : View.GONE);
        this.binding.bleCard.setVisibility(AppUtils.isPaidSubscriber() ? View.VISIBLE : View.GONE);
    }

    public boolean validateInputs() {
        // Both message labels are hidden first, so text from an earlier failed attempt does not
        // remain once it is fixed.
        this.binding.endLabel.setVisibility(View.GONE);
        this.binding.summaryLabel.setVisibility(View.GONE);
        boolean isValid = true;
        // The clash check runs only when a second off day is selected; picking the same position
        // twice is rejected.
        if (this.binding.secondWeekDayPicker.isSelected() && this.binding.firstWeekDayPicker.getSelectedWeekPosition() == this.binding.secondWeekDayPicker.getSelectedWeekPosition()) {
            this.binding.endLabel.setVisibility(View.VISIBLE);
            this.binding.endLabel.setText("Both weekly off days are same");
            isValid = false;
        }
        // In mode 1, a second off day needs a week selection as well.
        if (AppUtils.getLoginInfo().getApplicationMode() == 1 && this.binding.secondWeekDayPicker.isSelected() && !this.binding.weekPicker.isSelected()) {
            this.binding.weekPicker.setError(this.binding.weekPicker.getHint() + "  can't be empty");
            isValid = false;
        }
        // All three timing checks write to the same summaryLabel, so the last failing one sets the
        // text. With both times missing, the start and end messages are overwritten by "Work
        // timings can't be empty".
        if (AppUtils.getLoginInfo().getApplicationMode() == 1 && !this.binding.startTimePicker.hasTime()) {
            this.binding.summaryLabel.setText(this.binding.startTimePicker.getHint() + " time can't be empty");
            this.binding.summaryLabel.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (AppUtils.getLoginInfo().getApplicationMode() == 1 && !this.binding.endTimePicker.hasTime()) {
            this.binding.summaryLabel.setText(this.binding.endTimePicker.getHint() + " time can't be empty");
            this.binding.summaryLabel.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (AppUtils.getLoginInfo().getApplicationMode() == 1 && !this.binding.endTimePicker.hasTime() & !this.binding.startTimePicker.hasTime()) {
            this.binding.summaryLabel.setText("Work timings can't be empty");
            this.binding.summaryLabel.setVisibility(View.VISIBLE);
            isValid = false;
        }
        // The joining date (endDatePicker, stored as doj) is required, while the date of birth
        // picker is not checked.
        if (!this.binding.endDatePicker.isSelected()) {
            this.binding.endDatePicker.setError(this.binding.endDatePicker.getHint() + " can't be empty");
            isValid = false;
        }
        // Runs only when every field check has passed, so the alert does not appear together with
        // field errors. With face capture on, all five photo slots must be filled.
        if (isValid && this.employee.getIntFaceImage() == 1 && (this.employee.getBitmapFront() == null || this.employee.getBitmapLeft() == null || this.employee.getBitmapRight() == null || this.employee.getBitmapTop() == null || this.employee.getBitmapBottom() == null)) {
            isValid = false;
            AppUtils.showAlert(context, "Please capture face images of all the sides.");
        }
        return isValid;
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        // Only the save request uses this callback; face uploads handle their own responses.
        if (requestCode == 3) {
            try {
                Log.e("Response", response);
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("status_code") == 200) {
                    // The returned id must be set before uploadNextImage, which sends it with each
                    // photo.
                    this.employee.setId(jsonObject.getInt("employeeId"));
                    NavigationActivity.previousDestination = -1;
                    NavigationActivity.currentDestination = -1;
                    // With photos pending, the progress stays open and the server message is kept
                    // for the toast shown after the last upload.
                    if (this.employee.getIntFaceImage()  == 1) {
                        this.successMessage = jsonObject.getString("message");
                        uploadNextImage();
                    } else {
                        AppUtils.dismissProgress();
                        AppUtils.showToast(this.context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                        goToGuide();
                    }
                } else {
                    // A non-200 status closes the progress and shows the server's message, leaving
                    // the form open for another try.
                    AppUtils.dismissProgress();
                    AppUtils.showAlert(this.context, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initViews() {
        // Set first, because the listeners and callbacks below use this.context.
        this.context = this;
        // Attached before the record loads, but it only runs on a toggle. The setChecked call
        // further down can trigger it once the record is in place.
        this.binding.checkBoxTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                RegistrationUserDataActivity.this.employee.setIntFaceImage(isChecked ? 1 : 0);
                // Unchecking hides the footer with INVISIBLE, so its space is kept; the non-elite
                // path below uses GONE instead.
                RegistrationUserDataActivity.this.binding.footerLayout.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // The second off-day area and the week picker stay hidden until the off-day listeners
        // reveal them.
        this.binding.bottomLayout.setVisibility(View.GONE);
        this.binding.weekPicker.setVisibility(View.INVISIBLE);
        // The record being registered is rebuilt from the JSON stored under REGISTER_EMPLOYEE,
        // replacing any earlier Employee.
        this.employee = AppUtils.getGson().fromJson(AppConfig.getString2("REGISTER_EMPLOYEE", ""), Employee.class);
        this.binding.rippleSave.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Saving runs only after validation passes; a failed check shows its messages and
                // sends nothing.
                if (!RegistrationUserDataActivity.this.validateInputs()) {
                    return;
                }
                RegistrationUserDataActivity.this.submitRegistration();
            }
        });
        // Cleared before adding, so the list holds exactly two entries in code order.
        this.genderOptions.clear();
        this.genderOptions.add("Male");
        this.genderOptions.add("Female");
        this.binding.spinner.setData(this.genderOptions);
        this.binding.spinner.setId(this.binding.spinner.getId());
        this.binding.startDatePicker.setViewId(this.binding.startDatePicker.getId());
        this.binding.endDatePicker.setViewId(this.binding.endDatePicker.getId());
        Calendar instance = Calendar.getInstance();
        // Both pickers share today's Calendar as their maximum, so neither date can be in the
        // future.
        this.binding.startDatePicker.setMaxDate(instance);
        this.binding.endDatePicker.setMaxDate(instance);
        // Mode 0 hides the header; validateInputs and populateExistingData skip the mode-1 timing
        // work in that mode too.
        if (AppUtils.getLoginInfo().getApplicationMode() == 0) {
            this.binding.headerLayout.setVisibility(View.GONE);
        }
        // Defaults come from hours saved by the time listeners in earlier sessions, falling back
        // to 600 and 1080 minutes, which are 480 minutes apart, the same gap onTimeSet uses.
        this.binding.startTimePicker.setDefaultMin(AppConfig.getInt("WORK_HOUR_START", 600));
        this.binding.endTimePicker.setDefaultMin(AppConfig.getInt("WORK_HOUR_END", 1080));
        this.binding.fieldOne.setOnTextChangeListener(new ValueChangeListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                FlagDispatcher.dispatchFocusChanged(this, hasFocus);
            }

            @Override
            public void onTextChanged(String text, int viewId) {
                // Empty text stores null; other text is trimmed after the length check, so text
                // made only of spaces becomes an empty string, not null.
                RegistrationUserDataActivity.this.employee.setDepartment(text.length() == 0 ? null : text.trim());
            }
        });
        this.binding.fieldTwo.setOnTextChangeListener(new ValueChangeListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                FlagDispatcher.dispatchFocusChanged(this, hasFocus);
            }

            @Override
            public void onTextChanged(String text, int viewId) {
                RegistrationUserDataActivity.this.employee.setDesignation(text.length() == 0 ? null : text.trim());
            }
        });
        this.binding.spinner.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onSelectionCleared(int spinnerId) {
                // Clearing the spinner stores -1, the value populateExistingData treats as no
                // gender.
                RegistrationUserDataActivity.this.employee.setGender(-1);
            }

            @Override
            public void onNothingSelected(View parent, int spinnerId) {
            }

            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {
                // Stores the 1-based code: position 0 gives 1 and position 1 gives 2.
                RegistrationUserDataActivity.this.employee.setGender(position + 1);
            }
        });
        populateExistingData();
        // Attached after populateExistingData, so the filled values do not pass through these
        // handlers.
        setupWeekAndTimeListeners();
        // Set before its listener is attached below, so this initial state does not call setIsBle;
        // the box is on only for a paid subscriber with isBle 1.
        this.binding.checkBoxOne.setChecked(AppUtils.isPaidSubscriber() && this.employee.getIsBle() == 1);
        this.binding.checkBoxTwo.setChecked(AppUtils.isEliteSubscription());
        // Without elite, face capture is forced off and its views are removed from the layout.
        if (!AppUtils.isEliteSubscription()) {
            this.binding.checkBoxTwo.setChecked(false);
            this.binding.footerLayout.setVisibility(View.GONE);
            this.binding.checkBoxTwo.setVisibility(View.GONE);
            this.employee.setIntFaceImage(0);
        }
        // CompoundButton notifies its listener only when the state changes, so this explicit sync
        // covers the case where setChecked left it unchanged.
        this.employee.setIntFaceImage(this.binding.checkBoxTwo.isChecked() ? 1 : 0);
        // A BLE id up to 10000 is shown as a row of X characters instead of the number.
        this.binding.bleCard.setId(this.employee.getBleID() > 10000L ? String.valueOf(this.employee.getBleID()) : "XXXXXXXX");
        this.binding.cardLayout.setVisibility(this.binding.checkBoxOne.isChecked() ? View.VISIBLE : View.GONE);
        this.binding.checkBoxOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                RegistrationUserDataActivity.this.employee.setIsBle(isChecked ? 1 : 0);
                RegistrationUserDataActivity.this.binding.cardLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // Capture events
        this.binding.relativeTwo.setOnClickListener(view -> { captureLeftSide(view); });
        this.binding.relativeThree.setOnClickListener(view -> { captureRightSide(view); });
        this.binding.relativeFour.setOnClickListener(view -> { captureTopSide(view); });
        this.binding.relativeFive.setOnClickListener(view -> { captureBottomSide(view); });
        this.binding.relativeOne.setOnClickListener(view -> { captureFrontSide(view); });
        // Runs last so that subscription-driven visibility overrides whatever the checkbox
        // listeners set above.
        updateCaptureVisibility();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves earlier photos in place. The image is read from
        // CameraActivity.capturedPhoto, not from the result intent.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            int  side = captureSide;
            // Side 1 fills the front slot, then 2 left, 3 right, 4 top and 5 bottom. Each side
            // also shows the photo in one view and reveals a second view. Any other captureSide,
            // including -1, changes nothing.
            if (side == 1) {
                this.binding.iconSeven.setImageBitmap(CameraActivity.capturedPhoto);
                this.binding.iconThree.setVisibility(View.VISIBLE);
                this.employee.setBitmapFront(CameraActivity.capturedPhoto);
            } else if (side == 2) {
                this.binding.iconEight.setImageBitmap(CameraActivity.capturedPhoto);
                this.binding.iconFour.setVisibility(View.VISIBLE);
                this.employee.setBitmapLeft(CameraActivity.capturedPhoto);
            } else if (side == 3) {
                this.binding.iconNine.setImageBitmap(CameraActivity.capturedPhoto);
                this.binding.iconFive.setVisibility(View.VISIBLE);
                this.employee.setBitmapRight(CameraActivity.capturedPhoto);
            } else if (side == 4) {
                this.binding.iconTen.setImageBitmap(CameraActivity.capturedPhoto);
                this.binding.iconSix.setVisibility(View.VISIBLE);
                this.employee.setBitmapTop(CameraActivity.capturedPhoto);
            } else if (side == 5) {
                this.binding.iconOne.setImageBitmap(CameraActivity.capturedPhoto);
                this.binding.iconTwo.setVisibility(View.VISIBLE);
                this.employee.setBitmapBottom(CameraActivity.capturedPhoto);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before initViews, which reaches every widget through it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_userdata);
        ToolbarHelper.setupToolbar(this, this.binding.includedBinding, AppUtils.getLoginInfo().getStr_name(), true);
        initViews();
        // Keeps the screen on while this form is open.
        AppUtils.keepScreenOn(this);
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(this.context, "Something went wrong, please try again later");
    }

    /**
     * Each handler mirrors its picker into the Employee. Off-day, week and work-hour choices are
     * also written to or removed from AppConfig, and changes also control whether the dependent
     * pickers are shown.
     */
    public void setupWeekAndTimeListeners() {
        this.binding.firstWeekDayPicker.setOnWeekDayChangeListener(new CodeMessageListener() {
            @Override
            public void onWeekDayPicked(int dayNumber, String dayName) {
                RegistrationUserDataActivity.this.employee.setWeekoff1(dayNumber);
                // OFFDAY_1 is kept in AppConfig together with the Employee field.
                AppConfig.putInt("OFFDAY_1", dayNumber);
                // Choosing a first off day reveals the area that populateExistingData and
                // initViews leave hidden.
                RegistrationUserDataActivity.this.binding.bottomLayout.setVisibility(View.VISIBLE);
            }

            // Clearing the first off day also clears the second, since the second is only
            // meaningful alongside it.
            @Override
            public void onWeekDayCleared() {
                // Clearing it also clears the second off-day picker and hides its area.
                RegistrationUserDataActivity.this.employee.setWeekoff1(-1);
                AppConfig.remove("OFFDAY_1");
                RegistrationUserDataActivity.this.binding.secondWeekDayPicker.clear();
                RegistrationUserDataActivity.this.binding.bottomLayout.setVisibility(View.GONE);
            }
        });
        this.binding.secondWeekDayPicker.setOnWeekDayChangeListener(new CodeMessageListener() {
            @Override
            public void onWeekDayPicked(int dayNumber, String dayName) {
                RegistrationUserDataActivity.this.employee.setWeekoff2(dayNumber);
                // The week picker is usable only after a second off day exists, matching the
                // validateInputs rule that a second day needs weeks.
                RegistrationUserDataActivity.this.binding.weekPicker.setEnabled(true);
                AppConfig.putInt("OFFDAY_2", dayNumber);
                RegistrationUserDataActivity.this.binding.weekPicker.setVisibility(View.VISIBLE);
            }

            // Clearing the second off day clears the week selection and its stored keys too, so
            // no stale week pattern outlives the day it applied to.
            @Override
            public void onWeekDayCleared() {
                RegistrationUserDataActivity.this.employee.setWeekoff2(-1);
                // The week selection is emptied along with the day.
                RegistrationUserDataActivity.this.binding.weekPicker.setWeekSelection(new ArrayList<>());
                AppConfig.remove("OFFDAY_2");
                AppConfig.remove("OFFDAY_WEEKS");
                AppConfig.remove("OFFDAY_IS_FULL_DAY");
                RegistrationUserDataActivity.this.binding.weekPicker.setVisibility(View.INVISIBLE);
            }
        });
        this.binding.weekPicker.setOnWeekChangeListener(new WeekChangeListener() {
            @Override
            public void onWeekCleared(int viewId) {
                RegistrationUserDataActivity.this.employee.setApiGetWeek("");
                AppConfig.remove("OFFDAY_WEEKS");
                AppConfig.remove("OFFDAY_IS_FULL_DAY");
            }

            @Override
            public void onWeeksSelected(boolean week1, boolean week2, boolean week3, boolean week4, boolean week5) {
                // The Employee takes the picker's own text form of the chosen weeks plus a 1/0
                // full-day flag.
                RegistrationUserDataActivity.this.employee.setApiGetWeek(RegistrationUserDataActivity.this.binding.weekPicker.getApiText());
                RegistrationUserDataActivity.this.employee.setIsFullDay(RegistrationUserDataActivity.this.binding.weekPicker.getIsFullDay() ? 1 : 0);
                // The weeks and full-day flag are saved to AppConfig only while a selection
                // exists; an emptied selection removes both keys.
                if (RegistrationUserDataActivity.this.binding.weekPicker.isSelected()) {
                    AppConfig.putString("OFFDAY_WEEKS", RegistrationUserDataActivity.this.employee.getApiGetWeek());
                    AppConfig.putInt("OFFDAY_IS_FULL_DAY", RegistrationUserDataActivity.this.employee.getIsFullDay());
                    return;
                }
                AppConfig.remove("OFFDAY_WEEKS");
                AppConfig.remove("OFFDAY_IS_FULL_DAY");
            }
        });
        this.binding.startTimePicker.setOnTimeSelectionListener(new IndexListener() {
            @Override
            public void onTimeCleared(int viewId) {
                RegistrationUserDataActivity.this.employee.setStarttime(null);
            }

            @Override
            public void onDialogCancelled(int viewId) {
            }

            @Override
            public void onTimeSet(int viewId, int minutes) {
                RegistrationUserDataActivity registrationUserDataActivity = RegistrationUserDataActivity.this;
                // The stored start is formatted from the picker's own time, and stays null when
                // the picker reports no time.
                registrationUserDataActivity.employee.setStarttime(registrationUserDataActivity.binding.startTimePicker.hasTime() ? AppUtils.formatTime(registrationUserDataActivity.binding.startTimePicker.getTime()) : null);
                // Moves the end picker's default to eight hours after the chosen start: a start of
                // 540 minutes gives a default end of 1020.
                RegistrationUserDataActivity.this.binding.endTimePicker.setDefaultMin(minutes + 480);
                if (RegistrationUserDataActivity.this.binding.startTimePicker.hasTime()) {
                    // Saved start times become the WORK_HOUR_START default that initViews reads on
                    // the next visit.
                    AppConfig.putInt("WORK_HOUR_START", RegistrationUserDataActivity.this.binding.startTimePicker.getTime());
                }
            }
        });
        this.binding.endTimePicker.setOnTimeSelectionListener(new IndexListener() {
            @Override
            public void onTimeCleared(int viewId) {
                RegistrationUserDataActivity.this.employee.setEndtime(null);
            }

            @Override
            public void onDialogCancelled(int viewId) {
            }

            @Override
            public void onTimeSet(int viewId, int minutes) {
                // The end time is formatted from the minutes passed in, and WORK_HOUR_END is
                // stored only while the picker reports a time.
                RegistrationUserDataActivity.this.employee.setEndtime(AppUtils.formatTime(minutes));
                if (RegistrationUserDataActivity.this.binding.endTimePicker.hasTime()) {
                    AppConfig.putInt("WORK_HOUR_END", RegistrationUserDataActivity.this.binding.endTimePicker.getTime());
                }
            }
        });
        this.binding.startDatePicker.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateCleared(int viewId) {
                RegistrationUserDataActivity.this.employee.setDob(null);
            }

            @Override
            public void onDateSet(int viewId, Calendar calendar) {
                // Dates are stored as strings in the same dateOnly format that
                // populateExistingData parses.
                RegistrationUserDataActivity.this.employee.setDob(DateFormats.dateOnly.format(calendar.getTime()));
                // A copy is used so that the joining picker's minimum does not share the Calendar
                // object passed to this callback.
                Calendar clone = (Calendar) calendar.clone();
                // A joining date earlier than the new birth date is unselected and cleared from
                // the Employee, with an error on the picker.
                if (RegistrationUserDataActivity.this.binding.endDatePicker.isSelected() && clone.after(RegistrationUserDataActivity.this.binding.endDatePicker.getDate())) {
                    RegistrationUserDataActivity.this.binding.endDatePicker.setSelected(false);
                    RegistrationUserDataActivity.this.binding.endDatePicker.setError("Must be later than Date of birth");
                    RegistrationUserDataActivity.this.employee.setDoj(null);
                }
                // After this, the joining picker accepts no date before the birth date.
                RegistrationUserDataActivity.this.binding.endDatePicker.setMinimumDate(clone);
            }
        });
        this.binding.endDatePicker.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateCleared(int viewId) {
                RegistrationUserDataActivity.this.employee.setDoj(null);
            }

            @Override
            public void onDateSet(int viewId, Calendar calendar) {
                RegistrationUserDataActivity.this.employee.setDoj(DateFormats.dateOnly.format(calendar.getTime()));
            }
        });
    }

    /**
     * Uploads one photo per call and chains the next call from the success callback, so uploads
     * run one after another and never in parallel.
     */
    public void uploadNextImage() {
        // Raised before choosing a slot: 1 front, 2 left, 3 right, 4 top, 5 bottom.
        imageUploadIndex++;
        Bitmap bitmap = employee.getBitmapFront();
        String sideName = "Please wait";
        int index = imageUploadIndex;
        if (index == 1) {
            bitmap = employee.getBitmapFront();
            sideName = "Front";
        } else if (index == 2) {
            bitmap = employee.getBitmapLeft();
            sideName = "Left side";
        } else if (index == 3) {
            bitmap = employee.getBitmapRight();
            sideName = "Right side";
        } else if (index == 4) {
            bitmap = employee.getBitmapTop();
            sideName = "Top side";
        } else if (index == 5) {
            bitmap = employee.getBitmapBottom();
            sideName = "Bottom side";
        }
        // An empty slot is skipped by calling again right away. For example, with index 2 empty,
        // the next call uses 3. When slot 5 is empty, the chain ends with the success path.
        if (bitmap == null) {
            if (imageUploadIndex < 5) {
                uploadNextImage();
                return;
            }
            AppUtils.showToast(context, successMessage, Toast.LENGTH_LONG);
            AppUtils.dismissProgress();
            goToGuide();
            return;
        }
        String progressText = "Uploading " + sideName + " image...";
        // Request code 113 sends the saved employee id and the slot number as strings with the
        // bitmap.
        ApiClient.uploadFaceImage(context, 113, String.valueOf(employee.getId()), String.valueOf(imageUploadIndex), bitmap, new ApiCallback() {
            @Override
            public void onServiceUnavailable(int requestCode, String response) {
                ApiCallbacks.notifyServiceUnavailable(this, requestCode, response);
            }

            @Override
            public void onApiResponse(int requestCode, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("status_code") == 200) {
                        RegistrationUserDataActivity registrationUserDataActivity = RegistrationUserDataActivity.this;
                        int uploadedIndex = registrationUserDataActivity.imageUploadIndex;
                        // Slots 1 to 4 continue the chain, and after slot 5 the chain ends with
                        // the stored success message and goToGuide.
                        if (uploadedIndex < 5) {
                            registrationUserDataActivity.uploadNextImage();
                        } else {
                            AppUtils.dismissProgress();
                            AppUtils.dismissProgress();
                            AppUtils.showToast(RegistrationUserDataActivity.this.context, RegistrationUserDataActivity.this.successMessage, Toast.LENGTH_LONG);
                            RegistrationUserDataActivity.this.goToGuide();
                        }
                    } else {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(RegistrationUserDataActivity.this.context, jsonObject.getString("message"));
                        // Stepping back means the next uploadNextImage call sends the same slot
                        // again. For example, a failure on slot 3 leaves the counter at 2, and a
                        // later save that succeeds resumes at 3.
                        RegistrationUserDataActivity.this.imageUploadIndex--;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int requestCode, VolleyError error) {
                AppUtils.dismissProgress();
                AppUtils.showAlert(context, "Something went wrong, please try again later");
                // A network error steps the counter back the same way as a rejected upload, so
                // that slot is not skipped.
                RegistrationUserDataActivity.this.imageUploadIndex--;
            }
        });
    }
}
