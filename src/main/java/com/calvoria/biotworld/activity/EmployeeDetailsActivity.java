/*
 * Runs a multi-page employee form. initialize picks the pages from the login info and fills
 * employee, either with AppConfig defaults (mode 111) or from the EMPLOYEE_OBJECT JSON extra
 * (modes 112 and 113), and it starts the device-list request. The three buttons report to
 * onComplete, which moves the pager or starts validateAndSave. A valid record passes through one
 * or two confirmation dialogs to saveEmployee. onApiResponse then carries the chain on by call
 * type: the photo-delete request (51), the save (3), and one face-image upload per side through
 * uploadNextImage, after which the screen closes. employee is the edited copy, and
 * hasUnsavedChanges compares it against originalEmployee on back.
 */
package com.calvoria.biotworld.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.google.android.material.tabs.TabLayout;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.TabbedPagerBinding;
import com.calvoria.biotworld.dialog.LifecycleListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.employee.basicinfo.DeviceAccessFragment;
import com.calvoria.biotworld.employee.basicinfo.EmployeeBasicInfoFragment;
import com.calvoria.biotworld.employee.basicinfo.EmployeeFingerprintFragment;
import com.calvoria.biotworld.employee.basicinfo.EmployeeListFragment;
import com.calvoria.biotworld.employee.basicinfo.WorkHoursFragment;
import com.calvoria.biotworld.model.Employee;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RippleView completion for its three buttons, told apart by view id, and ApiCallback
 * for the device-list, photo and save requests, told apart by call type.
 */
public class EmployeeDetailsActivity extends AppCompatActivity implements RippleView.OnRippleCompleteListener, ApiCallback {

    public static boolean dataSaved;

    Context context;
    TabbedPagerBinding binding;
    EmployeePagerAdapter pagerAdapter;
    LifecycleListener currentFragment;

    String userInfoTitle = "User Information", identityTitle = "Identity", policiesTitle = "Policies",
            devicesTitle = "Accessible Devices";

    int currentPage;
    /**
     * Page indices used by validateAndSave and the pager listener. They start at 0 to 3 and shrink
     * in initialize when pages are hidden. With the fingerprint page hidden and the device page
     * shown, policyTab becomes 1 and deviceTab 2; with both hidden, both become 1. userInfoTab and
     * faceTab never change.
     */
    int userInfoTab = 0, faceTab = 1, policyTab = 2, deviceTab = 3;
    int tabCount = 0;

    /**
     * Set from the EMPLOYEE_MODE extra. 111 starts from defaults, and 112 and 113 load a record
     * from the extras. 113 also hides the save button, and hides the next button on the deviceTab
     * page.
     */
    int employeeMode = 0;

    /**
     * The copy that the form edits and the save sends. originalEmployee is parsed separately from
     * the same JSON, so it stays an unchanged baseline for hasUnsavedChanges.
     */
    public Employee employee = new Employee();
    Employee originalEmployee = new Employee();

    /**
     * Replaced with the server list only when the call-type-5 response has status 200. Until then,
     * or if that request fails, it stays empty, so validateAndSave finds no active device and
     * skips the no-device prompt.
     */
    ArrayList<DeviceAccessResponse.Device> devices = new ArrayList<>();
    /**
     * The selection as loaded, kept so validateAndSave can send the earlier device serials
     * alongside the current ones.
     */
    String initialSelectedDevice = "";

    /**
     * saveEmployee reads photoPending and submitEmployee reads keepPhoto. hasEmail is set here
     * only when a record is loaded in modes 112 and 113.
     */
    public boolean hasEmail, photoPending = false, keepPhoto;
    ProgressDialog progressDialog;

    /**
     * showPoliciesTab is never changed here, so the first page and its icon always exist, which
     * setupTabIcons relies on.
     */
    boolean showPoliciesTab = true, showFingerTab = true, showDeviceTab = true, showWorkHoursTab = true;
    boolean fromNavigation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_details);

        ToolbarHelper.setupToolbarFull(this, binding.includedLayout, "",
                true, false);

        initialize();
        AppUtils.keepScreenOn(this);
    }

    /**
     * Must run after setContentView, because it wires the binding's buttons and pager. It reads
     * the mode, works out which pages appear and their indices, and loads or defaults employee. It
     * builds the adapter before the icons and the pager listener are set up, because both expect
     * the tabs to exist.
     */
    public void initialize() {
        context = this;

        Bundle bundle = getIntent().getExtras();
        // A missing extra falls back to 111, the defaults path.
        employeeMode = bundle.getInt("EMPLOYEE_MODE", 111);

        try {
            fromNavigation = bundle.getBoolean("FROM_NAVIGATION", false);
        }
        catch (Exception ex) {

        }

        // context must already be set because the request and the progress dialog both use it. The
        // device list arrives later in onApiResponse(5); until then devices stays empty.
        loadDevices();

        progressDialog = AppUtils.createCancelableProgressDialog(context, "Please wait...", false);

        employee = new Employee();

        // The fingerprint page needs a registered device or an elite subscription. The device page
        // needs a registered device, and the work-hours page needs application mode 1.
        showFingerTab = AppUtils.getLoginInfo().isDeviceAdded() || AppUtils.isEliteSubscription();
        showWorkHoursTab = AppUtils.getLoginInfo().getApplicationMode() == 1;
        showDeviceTab = AppUtils.getLoginInfo().isDeviceAdded();

        // Each hidden page before them shifts the later indices down by one.
        if (!showFingerTab) {
            policyTab--;
            deviceTab--;
        }

        if (!showDeviceTab) {
            deviceTab--;
        }

        switch (employeeMode) {
            case 111:
                binding.thirdRipple.setVisibility(View.VISIBLE);

                originalEmployee.setReportingManagerId(AppUtils.getLoginInfo().getId_employee());
                employee.setReportingManagerId(AppUtils.getLoginInfo().getId_employee());

                // Company week-off defaults. AppConfig returns -1 when a key is unset, and that
                // skips the setter. The full-day flag and the week list are applied only when a
                // second week-off exists.
                int offDay1 = AppConfig.getInt("OFFDAY_1", -1);
                int offDay2 = AppConfig.getInt("OFFDAY_2", -1);
                int isFullDay = AppConfig.getInt("OFFDAY_IS_FULL_DAY", -1);

                String weeks = AppConfig.getString2("OFFDAY_WEEKS", null);

                if (offDay1 != -1)
                    employee.setWeekoff1(offDay1);

                if (offDay2 != -1) {
                    employee.setWeekoff2(offDay2);

                    if (isFullDay != -1)
                        employee.setIsFullDay(isFullDay);

                    if (weeks != null)
                        employee.setApiGetWeek(weeks);
                }

                break;
            case 112:
            case 113:
                try {
                    // Parsed twice so that employee and originalEmployee are separate objects and
                    // edits to one never reach the other. If parsing throws, the trace is printed
                    // and anything assigned before the failure stays.
                    employee = AppUtils.getGson().fromJson(bundle.getString("EMPLOYEE_OBJECT", ""), Employee.class);
                    originalEmployee = AppUtils.getGson().fromJson(bundle.getString("EMPLOYEE_OBJECT", ""), Employee.class);

                    hasEmail = employee.getEmail() != null && !employee.getEmail().isEmpty();

                    initialSelectedDevice = employee.getSelectedDevice();

                    // Captures the emp id before any edit, so the save request carries both the
                    // old and the new ids.
                    employee.setOldEmpId(employee.getEmpId());

                    employee.setStarttime(AppUtils.formatDate(employee.getStarttime()));
                    employee.setEndtime(AppUtils.formatDate(employee.getEndtime()));
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }

                binding.thirdRipple.setVisibility(View.VISIBLE);

                break;
        }

        // Decides save-button visibility after the switch: it is hidden only in mode 113, whatever
        // the branch set.
        if (employeeMode == 113) {
            binding.thirdRipple.setVisibility(View.GONE);
        }
        else {
            binding.thirdRipple.setVisibility(View.VISIBLE);
        }

        // All three buttons share onComplete, which dispatches on the view id.
        binding.thirdRipple.setOnRippleCompleteListener(this);
        binding.secondRipple.setOnRippleCompleteListener(this);
        binding.firstRipple.setOnRippleCompleteListener(this);

        pagerAdapter = new EmployeePagerAdapter(getSupportFragmentManager());

        // Pages are added in a fixed order: basic info, fingerprint, device access, work hours.
        // setupTabIcons builds its icons in the same order, and the index fields assume it too.
        // With every page shown, policyTab 2 is the device-access page and deviceTab 3 is the
        // work-hours page.
        if (showPoliciesTab) {
            pagerAdapter.addFragment(new EmployeeBasicInfoFragment(), "");
            tabCount++;
        }

        if (showFingerTab) {
            pagerAdapter.addFragment(new EmployeeFingerprintFragment(), "");
            tabCount++;
        }

        if (showDeviceTab) {
            pagerAdapter.addFragment(new DeviceAccessFragment(), "");
            tabCount++;
        }

        if (showWorkHoursTab) {
            pagerAdapter.addFragment(new WorkHoursFragment(), "");
            tabCount++;
        }

        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Icons need the tabs that setupWithViewPager just created, so this call must come after
        // it.
        setupTabIcons();
        setupViewPager();
    }

    private void setupViewPager() {
        // The first page is set before the listener is attached, so onPageSelected does not run
        // for it. The title, the back button and the button text are therefore set by hand here.
        currentPage = fromNavigation ? 1 : 0;

        binding.viewPager.setCurrentItem(currentPage);

        setToolbarTitle(fromNavigation ? identityTitle : userInfoTitle);

        binding.secondLayout.setVisibility(View.VISIBLE);
        binding.thirdLayout.setVisibility(View.GONE);

        binding.secondRipple.setVisibility(currentPage == 0 ? View.GONE : View.VISIBLE);

        // The last page saves rather than advancing.
        if (currentPage == pagerAdapter.fragments.size() - 1) {
            binding.subtitleText.setText("Save");
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;

                if (employeeMode == 113 && currentPage == deviceTab) {
                    binding.firstRipple.setVisibility(View.GONE);
                }
                else {
                    binding.firstRipple.setVisibility(View.VISIBLE);
                }

                if (i == 0) {
                    setToolbarTitle(userInfoTitle);
                    binding.secondRipple.setVisibility(View.GONE);

                    binding.subtitleText.setText("Next");
                }
                else if (i == 1) {
                    if (showFingerTab) {
                        setToolbarTitle(identityTitle);
                        binding.secondRipple.setVisibility(View.VISIBLE);

                        binding.subtitleText.setText("Next");
                    }
                    else {
                        if (!showDeviceTab) {
                            setToolbarTitle(policiesTitle);
                            binding.secondRipple.setVisibility(View.VISIBLE);

                            binding.subtitleText.setText("Save");
                        }
                        else {
                            binding.secondRipple.setVisibility(View.VISIBLE);

                            setToolbarTitle(devicesTitle);

                            binding.subtitleText.setText("Next");
                        }
                    }
                }
                else if (i == 2) {
                    if (!showDeviceTab) {
                        setToolbarTitle(policiesTitle);
                        binding.secondRipple.setVisibility(View.VISIBLE);

                        binding.subtitleText.setText("Save");
                    }
                    else {
                        binding.secondRipple.setVisibility(View.VISIBLE);

                        setToolbarTitle(devicesTitle);

                        binding.subtitleText.setText("Next");
                    }
                }
                else if (i == 3) {
                    setToolbarTitle(policiesTitle);
                    binding.secondRipple.setVisibility(View.VISIBLE);

                    binding.subtitleText.setText("Save");
                }

                if (i == pagerAdapter.fragments.size() - 1) {
                    binding.subtitleText.setText("Save");
                }

                if (i == 0) {
                    binding.secondRipple.setVisibility(View.GONE);
                }
                else if (i == pagerAdapter.fragments.size() - 1) {
                    binding.secondRipple.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText("Save");
                    return;
                }
                else {
                    binding.secondRipple.setVisibility(View.VISIBLE);
                }

                binding.subtitleText.setText("Next");
            }
        });
    }

    private void setupTabIcons() {
        final int accentColor = ContextCompat.getColor(context, R.color.colorAccent);
        final int greyColor = ContextCompat.getColor(context, R.color.colorGrey);

        List<Drawable> drawables = new ArrayList<>();

        if (showPoliciesTab)
            drawables.add(ContextCompat.getDrawable(context, R.drawable.ic_faq_policies));

        if (showFingerTab)
            drawables.add(ContextCompat.getDrawable(context, R.drawable.ic_finger));

        if (showDeviceTab)
            drawables.add(ContextCompat.getDrawable(context, R.drawable.ic_device));

        if (showWorkHoursTab)
            drawables.add(ContextCompat.getDrawable(context, R.drawable.ic_clock_green));

        // The first tab gets the accent color and the rest get grey; the listener swaps the colors
        // on each selection. drawables always holds at least one entry because showPoliciesTab is
        // true.
        binding.tabLayout.getTabAt(0).setIcon(drawables.get(0));
        binding.tabLayout.getTabAt(0).getIcon().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);

        for (int i = 1; i < drawables.size(); i++) {
            binding.tabLayout.getTabAt(i).setIcon(drawables.get(i));
            binding.tabLayout.getTabAt(i).getIcon().setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getIcon().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getIcon().setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The record is compared with its loaded state, and a confirmation is asked only when
        // something differs.
        if (hasUnsavedChanges()) {
            AppUtils.showConfirmDialog(context, "Confirm",
                    "Are you sure you want to leave this page without saving this record?",
                    "YES", "NO", new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            // EmployeeDetailsActivity.super bypasses this override, so confirming
                            // leaves without asking again.
                            EmployeeDetailsActivity.super.onBackPressed();
                        }
                    },  -1, false);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onComplete(RippleView rippleView) {
        int id = rippleView.getId();

        //Action listener for Save User Info
        if (id == binding.thirdRipple.getId()) {
            if (AppUtils.checkNetwork(context, true)) {
                validateAndSave();
            }
        }

        if (id == binding.secondRipple.getId()) {
            goToPreviousPage();
        }

        if (id == binding.firstRipple.getId()) {
            // On the last page the next button saves, after a network check; on any other page it
            // advances.
            if (currentPage == pagerAdapter.fragments.size() - 1) {
                if (AppUtils.checkNetwork(context, true)) {
                    validateAndSave();
                }
            }
            else {
                goToNextPage();
            }
        }
    }

    public void setCurrentFragment(LifecycleListener fragment) {
        this.currentFragment = fragment;
    }

    public void setToolbarTitle(String title) {
        binding.includedLayout.titleText.setText(title);
    }

    /**
     * Both helpers jump to a page and then call its fragment through LifecycleListener. They
     * depend on getItem returning the attached fragment.
     */
    public void showFaceTab() {
        selectPage(faceTab);
        ((LifecycleListener) pagerAdapter.getItem(faceTab)).showRequirementAlert();
    }

    public void showUserInfoTab() {
        selectPage(userInfoTab);
        ((LifecycleListener) pagerAdapter.getItem(userInfoTab)).showValidationErrors();
    }

    public void loadDevices() {
        // Call type 5 routes the reply to the device branch of onApiResponse.
        ApiClient.getDeviceAccess(context, 5, this);
    }

    public void goToNextPage() {
        // The modulo wraps around: with 4 tabs, page 3 would go to 0. onComplete only calls this
        // below the last page, though.
        int nextNav = (currentPage + 1) % (binding.tabLayout.getTabCount());

        binding.viewPager.setCurrentItem(nextNav, true);
    }

    public void goToPreviousPage() {
        if (currentPage > 0)
            binding.viewPager.setCurrentItem((currentPage - 1), true);
    }

    public void selectPage(int page) {
        if (currentPage != page)
            binding.viewPager.setCurrentItem(page, true);
    }

    /**
     * Checks run in page order and stop at the first failure. That failure selects the related
     * page and calls showValidationErrors on its fragment. Only a fully valid record reaches the
     * device prompt and the save confirmation.
     */
    public void validateAndSave() {
        // Both serial lists are recomputed on every attempt from the current devices list. The old
        // list comes from the selection the record was loaded with.
        int deviceCount = 0;

        employee.setSelectedDeviceOld(AppUtils.deviceSerialIds(devices, initialSelectedDevice));
        employee.setDeviceSerials(AppUtils.deviceSerialIds(devices, employee.getSelectedDevice()));

        // Basic info fails when emp id is 0, when name, mobile or doj is empty, when a number with
        // country code 91 is shorter than 10 or longer than 13 characters, or when a non-empty
        // email does not match Patterns.EMAIL_ADDRESS after trimming. Example: code 91 with a
        // 9-digit mobile fails.
        if (employee.getEmpId() == 0
                || employee.getName() == null || (employee.getName() != null && employee.getName().isEmpty())
                || employee.getMobile() == null || (employee.getMobile() != null && employee.getMobile().isEmpty())
                || employee.getDoj().isEmpty()
                || employee.getCountryCode() == 91 && (employee.getMobile().length() < 10 || employee.getMobile().length() > 13)
                || (employee.getEmail() != null && !employee.getEmail().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(employee.getEmail().trim()).matches())) {
            selectPage(userInfoTab);
            ((LifecycleListener) pagerAdapter.getItem(userInfoTab)).showValidationErrors();
        }
        else if (employee.getIntFaceImage() == 1 && (!employee.isBitmapFrontFound() || !employee.isBitmapLeftFound() || !employee.isBitmapRightFound() ||
                !employee.isBitmapTopFound() || !employee.isBitmapBottomFound())) {
            selectPage(faceTab);
            ((LifecycleListener) pagerAdapter.getItem(faceTab)).showValidationErrors();
        }
        else if (showWorkHoursTab && (employee.getStarttime() == null || employee.getStarttime().equals("") || employee.getEndtime() == null || employee.getEndtime().equals("") ||
            (employee.getWeekoff1() == employee.getWeekoff2() && employee.getWeekoff1() != -1) ||
            (employee.getWeekoff2() != -1 && (employee.getApiGetWeek() == null || (employee.getApiGetWeek() != null && employee.getApiGetWeek().isEmpty()))))) {
            selectPage(deviceTab);
            ((LifecycleListener) pagerAdapter.getItem(deviceTab)).showValidationErrors();
        }
        else {
            // Looks for an active device (status 1) only when none is selected. The break stops at
            // the first one, so deviceCount ends as 0 or 1.
            if (employee.getSelectedDevice() == null || employee.getSelectedDevice().isEmpty()) {
                for(int i = 0; i < devices.size(); i++) {
                    if (devices.get(i).getStatus() == 1) {
                        deviceCount++;
                        break;
                    }
                }
            }

            // Active devices exist but none was selected for this user
            if (deviceCount > 0) {
                AppUtils.showConfirmDialog(context, "Confirm",
                        "Are you sure you do not want to give access on any of the device for this user?",
                        "YES", "NO", new PageEventListener() {
                            @Override
                            public void onPositiveClicked(int requestCode) {
                                confirmSave();
                            }

                            @Override
                            public void onNegativeClicked(int requestCode) {
                                // NO returns to policyTab, which is the device-access page in
                                // every combination that shows that page.
                                selectPage(policyTab);
                            }
                        }, -1, false);
            }
            else {
                confirmSave();
            }
        }
    }

    public void confirmSave() {
        AppUtils.showConfirmDialog(context, "Confirm",
                "Are you sure you want to save the user details?",
                "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        saveEmployee();
                    }
                },  -1, false);
    }

    public void saveEmployee() {
        // The dialog stays up through the whole request chain. Each end point in onApiResponse,
        // onError and the upload callbacks dismisses it.
        progressDialog.show();

        // When photoPending is set and no bitmap is held, the photo-delete request runs first, and
        // its success continues to submitEmployee. Otherwise the save goes out directly.
        if (photoPending && employee.getBitmapPhoto() == null)
            uploadPhoto();
        else
            submitEmployee();
    }

    public void uploadPhoto() {
        // The file name is the company id, an underscore, the employee id and ".jpg".
        String photoName = AppUtils.getLoginInfo().getCompany_id() + "_" + employee.getId() + ".jpg";

        ApiClient.deletePhoto(context, 51, photoName, this);
    }

    public void submitEmployee() {
        // Unless keepPhoto is set, the bitmap is cleared before sending, so it is not part of the
        // request.
        if (!keepPhoto)
            employee.setBitmapPhoto(null);

        ApiClient.saveEmployee(context, 3, employee, this);
    }

    @Override
    public void onApiResponse(int callType, String response) {
        // Any failure here is logged or alerted and dismisses the progress dialog.
        if (callType == 51) {
            try {
                Log.e("Response", response);
                JSONObject jsonObject = new JSONObject(response);

                // Only status_code 200 continues to the save; any other status ends the chain with
                // the server's message.
                if (jsonObject.getInt("status_code") == 200) {
                    submitEmployee();
                }
                else {
                    progressDialog.dismiss();
                    AppUtils.showAlert(context, jsonObject.getString("message"));
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
                AppUtils.showAlert(context, "Something went wrong, please try again later");
            }
        }
        else if (callType == 3) {
            try {
                Log.e("Response", response);
                JSONObject jsonObject = new JSONObject(response);

                if (jsonObject.getInt("status_code") == 200) {
                    // The server-assigned id is stored because uploadNextImage sends it with each
                    // face image. Setting reloadOnResume flags the list fragment to reload.
                    employee.setId(jsonObject.getInt("employeeId"));
                    EmployeeListFragment.reloadOnResume = true;

                    if (employee.getIntFaceImage() == 1) {
                        // The save message is kept for the toast shown after the last image.
                        successMessage = jsonObject.getString("message");
                        uploadNextImage();
                    }
                    else {
                        progressDialog.dismiss();

                        AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                        finish();
                    }
                }
                else {
                    progressDialog.dismiss();

                    AppUtils.showAlert(context, jsonObject.getString("message"));
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
                AppUtils.showAlert(context, "Something went wrong, please try again later");
            }
        }
        else if (callType == 5) {
            try {
                Log.e("Response", response);
                DeviceAccessResponse deviceAccessResponse = AppUtils.getGson().fromJson(response, DeviceAccessResponse.class);

                if (deviceAccessResponse.getStatus_code() == 200) {
                    // On a non-200 status or a parse failure, devices keeps its old contents and
                    // no alert is shown.
                    devices = deviceAccessResponse.getData();
                }

            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Side counter for the face-image chain, from 1 (Front) to 5 (Bottom), and 0 before the first
     * upload. A failed upload steps it back one, so the next save resumes at the failed side
     * instead of Front. Example: Front and Left finish (2), Right fails at 3 and drops back to 2,
     * and the next chain starts again at 3.
     */
    int uploadIndex = 0;
    String successMessage = "Saved Successfully";

    public void uploadNextImage() {
        Bitmap bitmapImage = null;
        String imageSide = "";

        uploadIndex++;

        switch (uploadIndex) {
            case 1: bitmapImage = employee.getBitmapFront(); imageSide = "Front"; break;
            case 2: bitmapImage = employee.getBitmapLeft(); imageSide = "Left side"; break;
            case 3: bitmapImage = employee.getBitmapRight(); imageSide = "Right side"; break;
            case 4: bitmapImage = employee.getBitmapTop(); imageSide = "Top side"; break;
            case 5: bitmapImage = employee.getBitmapBottom(); imageSide = "Bottom side"; break;
            default: break;
        }

        // A side without a bitmap is skipped by recursing. Reaching 5 without a bitmap ends the
        // chain as a success, with the toast and finish.
        if (bitmapImage == null) {
            if (uploadIndex < 5) {
                uploadNextImage();
            }
            else {
                progressDialog.dismiss();
                AppUtils.showToast(context, successMessage, Toast.LENGTH_LONG);
                AppUtils.dismissProgress();
                finish();
            }
        }
        else {
            String message = "Uploading " + imageSide + " image...";

            // The employee id and the side number go with the image. The reply comes to this inner
            // callback rather than to the activity's onApiResponse.
            ApiClient.uploadFaceImage(context, 113, String.valueOf(employee.getId()),
                    String.valueOf(uploadIndex), bitmapImage, new ApiCallback() {
                @Override
                public void onApiResponse(int callType, String response) {
                    AppUtils.dismissProgress();
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        if (jsonObject.getInt("status_code") == 200) {
                            if (uploadIndex < 5) {
                                uploadNextImage();
                            }
                            else {
                                progressDialog.dismiss();

                                AppUtils.showToast(context, successMessage, Toast.LENGTH_LONG);
                                AppUtils.dismissProgress();
                                finish();
                            }
                        }
                        else {
                            progressDialog.dismiss();
                            AppUtils.showAlert(context, jsonObject.getString("message"));
                            uploadIndex--;
                        }
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        AppUtils.showAlert(context, "Something went wrong, please try again later");
                        uploadIndex--;
                    }
                }

                @Override
                public void onError(int callType, VolleyError error) {
                    AppUtils.dismissProgress();
                    progressDialog.dismiss();
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                    uploadIndex--;
                }
            });
        }
    }

    /**
     * Returns true at the first field that differs. Country code, week-offs and the week list
     * count only when the original held a value (nonzero, not -1, not empty), so filling them in
     * on a record that lacked them does not trigger the leave prompt.
     */
    public boolean hasUnsavedChanges() {
        if (employee.getEmpId() != originalEmployee.getEmpId()) {
            return true;
        }

        if (originalEmployee.getCountryCode() != 0 && employee.getCountryCode() != originalEmployee.getCountryCode())
            return true;

        if (employee.getGender() != originalEmployee.getGender()) {
            return true;
        }

        if (!employee.getName().equals(originalEmployee.getName())) {
            return true;
        }

        if (!employee.getMobile().equals(originalEmployee.getMobile())) {
            return true;
        }

        if (!employee.getEmail().equals(originalEmployee.getEmail())) {
            return true;
        }

        if (!employee.getDepartment().equals(originalEmployee.getDepartment())) {
            return true;
        }

        if (!employee.getDesignation().equals(originalEmployee.getDesignation())) {
            return true;
        }

        if (!employee.getDob().equals(originalEmployee.getDob())) {
            return true;
        }


        if (!employee.getFinger1().equals(originalEmployee.getFinger1())) {
            return true;
        }

        if (!employee.getFinger2().equals(originalEmployee.getFinger2())) {
            return true;
        }

        if (employee.getWeekoff1() != originalEmployee.getWeekoff1() && originalEmployee.getWeekoff1() != -1) {
            return true;
        }

        if (employee.getWeekoff2() != originalEmployee.getWeekoff2() && originalEmployee.getWeekoff2() != -1) {
            return true;
        }

        if (!employee.getStarttime().equals(originalEmployee.getStarttime())) {
            return true;
        }

        if (!employee.getEndtime().equals(originalEmployee.getEndtime())) {
            return true;
        }

        if (!employee.getApiGetWeek().equals(originalEmployee.getApiGetWeek()) && !originalEmployee.getApiGetWeek().equals("")) {
            return true;
        }

        return false;
    }

    @Override
    public void onError(int callType, VolleyError error) {
        // Errors of type NoConnectionError get the connection-lost text and all others the generic one. Both
        // dismiss the progress dialog.
        if (error instanceof NoConnectionError) {
            progressDialog.dismiss();
            AppUtils.showAlert(context, "Network connection was lost, please try again later!");
        }
        else {
            progressDialog.dismiss();
            AppUtils.showAlert(context, "Something went wrong, please try again later");
        }
    }

    /**
     * Keeps the pages in insertion order, so positions match the index fields set in initialize.
     */
    class EmployeePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public EmployeePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        @Override
        public Fragment getItem(int position) {
            // Returns the same fragment instance each time, so callers of getItem() reach the live page.
            Fragment fragment = fragments.get(position);

            //Passing argument to pager fragments
            fragment.setArguments(getIntent().getExtras());

            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // After recreation the fragment manager may return a restored instance instead of the
            // one added in initialize. Storing it keeps getItem pointing at the attached page.
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
