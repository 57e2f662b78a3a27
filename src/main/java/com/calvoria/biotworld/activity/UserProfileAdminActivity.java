/*
 * Shows the signed-in user's subscription summary, profile photo and two profile tabs, and lets an
 * admin switch into edit mode from the toolbar menu. onCreate binds the layout and calls
 * initViews, which fills the header from AppUtils.getLoginInfo(), loads the server photo through
 * Glide and builds the tab pager. Edit mode, the selected tab and the photo state (photoBitmap,
 * photoLoaded, photoChanged) are shared fields, and onCreateOptionsMenu is re-run after each
 * change to work out which menu items and photo icons show. A picked photo comes back through
 * onActivityResult. After a successful request-50 reply the activity uploads that photo, or calls
 * deleteProfilePhoto if the server photo was removed.
 */
package com.calvoria.biotworld.activity;

import android.Manifest;
import android.app.Activity;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.ThreeButtonBinding;
import com.calvoria.biotworld.binding.TabPagerBinding;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.fragments.EditProfileFragment;
import com.calvoria.biotworld.fragments.UserProfileFragment;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserProfileAdminActivity extends AppCompatActivity implements ApiCallback {

    /**
     * Base64 text of the last picked photo, stored as a JPEG at quality 100 with no line breaks.
     * It is set in onActivityResult and reset to empty when the photo dialog's delete is
     * confirmed.
     */
    String encodedPhoto = "";
    boolean photoLoaded = false;
    /**
     * Set to true only when the user removes the photo through iconCenter, and reset by
     * loadProfileImage. With photoLoaded, it decides whether a request-50 reply leads to
     * submitProfile.
     */
    boolean photoChanged = false;
    Context context;
    TabPagerBinding binding;
    TabPagerAdapter pagerAdapter;

    Bitmap photoBitmap;
    /**
     * Index of the selected pager page. onCreateOptionsMenu compares it with companyTabIndex to
     * hide the edit and cancel items on the first tab.
     */
    int currentTab;
    String companyTabTitle = "Company Details";
    String accountTabTitle = "Account Details";
    final int companyTabIndex = 0;
    final int accountTabIndex = 1;
    int refreshCount = 0;
    public boolean editMode = false;

    /**
     * The menu last passed to onCreateOptionsMenu, kept so the menu can be rebuilt after a state
     * change. It stays null until the system first creates the menu, which is why onPageSelected
     * checks it.
     */
    Menu optionsMenu;

    /**
     * Receives every selected menu item after editMode has been updated, so the listener sees the
     * new mode.
     */
    MainViewListener menuListener;


    /**
     * Starts on tab 0 and rebuilds the menu on each page selection, so edit and cancel disappear
     * on the company tab and come back on the account tab.
     */
    private void initPageListener() {
        currentTab = 0;
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                if (optionsMenu != null) {
                    onCreateOptionsMenu(optionsMenu);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Colors the icon twice: a SRC_IN filter on the drawable passed in, which is the menu item's
     * own icon, and a tint on a mutated wrapped copy, which is returned. Because the filter lands
     * on the passed drawable, onCreateOptionsMenu can ignore the return value.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        drawable.clearColorFilter();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        drawable.invalidateSelf();
        Drawable naturalDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(naturalDrawable, color);
        return naturalDrawable;
    }

    /**
     * Refetches login info under request id 42 and stores it only when status_code is 200. It uses
     * its own callback, so the activity's onApiResponse never sees this reply. Parse failures and
     * error responses are dropped silently, and nothing is sent without a network.
     */
    public void refreshLoginInfo() {
        if (AppUtils.checkNetwork(context, false)) {
            ApiClient.fetchLoginInfo(context, 42, new ApiCallback() {
                @Override
                public void onServiceUnavailable(int i, String s) {
                    ApiCallbacks.notifyServiceUnavailable(this, i, s);
                }

                @Override
                public void onApiResponse(int i, String s) {
                    try {
                        Log.e("Response", s);
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getInt("status_code") == 200) {
                            String data = jsonObject.getString("data");
                            GetLoginInfo getLoginInfo = AppUtils.getGson().fromJson(data, GetLoginInfo.class);
                            AppUtils.saveLoginInfo(getLoginInfo);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError(int i, VolleyError volleyError) {

                }
            });
        }
    }

    public void loadProfileImage() {
        // The image is about to match the server again, so any pending local removal is forgotten.
        photoChanged = false;
        String photoUrl = ApiClient.baseUrl + "/uploads/user/"
                + AppUtils.getLoginInfo().getCompany_id() + "_" + AppUtils.getLoginInfo().getId() + "_admin.jpg";
        // The URL joins the company id and employee id, for example company 5 and employee 12 give
        // photoBaseUrl + "5_12.jpg".
        String photoFileUrl = ApiClient.photoBaseUrl
                + AppUtils.getLoginInfo().getCompany_id()
                + "_" + AppUtils.getLoginInfo().getId_employee()
                + ".jpg";
        // Disk and memory caching are turned off, so each call downloads the file again instead of
        // reusing an older copy stored under the same URL.
        Glide.with(getApplicationContext()).asBitmap().load(photoFileUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                binding.iconRight.setImageBitmap(bitmap);
                // photoLoaded records that a server photo exists. onCreateOptionsMenu and
                // onApiResponse branch on it.
                photoLoaded = true;
            }

            @Override
            public void onLoadCleared(Drawable drawable) {

            }

            // When no image can be loaded, the placeholder is shown and photoLoaded is cleared, so
            // edit mode offers the pick icon (iconLeft) rather than the delete icon.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                photoLoaded = false;
                binding.iconRight.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_person));
            }
        });
    }

    /**
     * Opens a centered, full-width, dimmed dialog of photo options. Camera and gallery each open
     * the image picker only after the needed permissions are granted.
     */
    public void showPhotoDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        ThreeButtonBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_photo_upload, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(this).widthPixels;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.dimAmount = 0.5f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
        dialog.show();

        // The delete option is hidden, so only camera and gallery can be tapped, even though a
        // listener is attached to it below.
        dialogBinding.rplSecond.setVisibility(View.GONE);
        dialogBinding.rplFirst.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The camera path asks for CAMERA and storage permission together. The dialog is
                // dismissed only in onGranted, so it stays open if permission is refused.
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                Permissions.check(UserProfileAdminActivity.this,
                        permissions,
                        "Camera and Storage permission required for uploading photo.",
                        new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"),
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                openImagePicker("action-camera");
                                dialog.dismiss();
                            }
                        });

            }
        });
        dialogBinding.rplThird.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView1) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                Permissions.check(UserProfileAdminActivity.this,
                        permissions,
                        "Storage permission required for uploading photo.",
                        new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"),
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                openImagePicker("action-gallery");
                                dialog.dismiss();
                            }
                        });
            }
        });
        dialogBinding.rplSecond.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // encodedPhoto is cleared only in the onPositiveClicked callback. The options
                // dialog is dismissed right away, whatever the answer.
                AppUtils.showConfirmDialog(context, "Delete Photo", "Are you sure you want to delete photo?", "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        encodedPhoto = "";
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
     * Leaves edit mode and rebuilds the menu. optionsMenu must already have been set by the
     * system's first onCreateOptionsMenu call.
     */
    public void exitEditMode() {
        editMode = false;
        onCreateOptionsMenu(optionsMenu);
    }

    public void setMenuListener(MainViewListener listener) {
        this.menuListener = listener;
    }

    /**
     * Sent under id 27, which onApiResponse does not branch on, when a photo was picked. The tabs
     * call it once they have saved the profile (their request 50 answers them, not this activity).
     */
    public void uploadPhoto() {
        if (photoBitmap != null)
            ApiClient.uploadProfilePhoto(context, 27, photoBitmap, this);
    }

    @Override
    public void onServiceUnavailable(int i, String s) {
        ApiCallbacks.notifyServiceUnavailable(this, i, s);
    }

    /**
     * Only request 50 is handled here. Replies to other ids, such as 27 from uploadPhoto and
     * submitProfile, only dismiss the progress indicator.
     */
    @Override
    public void onApiResponse(int i, String s) {
        AppUtils.dismissProgress();
        if (i == 50) {
            try {
                // Login info is refetched before the reply is parsed, so it is refreshed whatever
                // the status code turns out to be.
                refreshLoginInfo();
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.getInt("status_code") == 200) {
                    AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                    // A newly picked photo takes priority. The delete request goes out only when a
                    // server photo existed and the user removed it without picking another.
                    if (photoBitmap != null) {
                        uploadPhoto();
                    } else {
                        if (photoLoaded && photoChanged) {
                            submitProfile();
                        }
                    }
                } else {
                    AppUtils.showAlert(context, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initViews() {
        // context must be set first, because the listeners, labels and Glide failure handler below
        // all use it.
        context = this;
        binding.upgradeButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.startActivityTransition(UserProfileAdminActivity.this, SubscriptionPlansActivity.class, false, false, null);
            }
        });

        binding.labelTwo.setText(AppUtils.getPlanName(AppUtils.getLoginInfo().getSubscriptionPackageSku()));
        try {
            // The expiry date is parsed with the dateTimeMinutes pattern and reformatted in the
            // user's app date format. If parsing fails, labelThree keeps its earlier text.
            String format = (AppUtils.getLoginInfo().getAppDateFormat().format(DateFormats.dateTimeMinutes.parse(AppUtils.getLoginInfo().getSubscriptionExpiryDate())));
            binding.labelThree.setText(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The full stop is appended even when parsing failed.
        binding.labelThree.setText(binding.labelThree.getText() + ".");
        // A free-plan SKU hides containerLeft and shows labelFive. Any other SKU does the reverse.
        binding.containerLeft.setVisibility(AppUtils.getLoginInfo().getSubscriptionPackageSku().equals("com.calvoria.biotworld.free") ? View.GONE : View.VISIBLE);
        binding.labelFive.setVisibility(AppUtils.getLoginInfo().getSubscriptionPackageSku().equals("com.calvoria.biotworld.free") ? View.VISIBLE : View.GONE);
        binding.labelOne.setText("Hi " + AppUtils.getLoginInfo().getShortName() + ", ");
        binding.iconLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhotoDialog();
            }
        });

        binding.iconCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code -1 is passed to the confirm dialog. Only "YES" changes the photo
                // state.
                AppUtils.showConfirmDialog(context, "Delete photo", "Are you sure you want to delete photo?", "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        // Removal is local only: the bitmap is dropped, the placeholder is shown,
                        // and photoChanged lets onApiResponse call submitProfile.
                        photoBitmap = null;
                        binding.iconRight.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_person));
                        binding.iconCenter.setVisibility(View.GONE);
                        photoChanged = true;
                    }

                    @Override
                    public void onNegativeClicked(int requestCode) {
                        PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
                    }

                    @Override
                    public void onNeutralClicked(int requestCode) {
                        PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                    }
                }, -1, false);
            }
        });
        loadProfileImage();
        // The order of addTab fixes the indexes: EditProfileFragment is page 0 (companyTabIndex)
        // and UserProfileFragment is page 1 (accountTabIndex).
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addTab(new EditProfileFragment(), companyTabTitle);
        pagerAdapter.addTab(new UserProfileFragment(), accountTabTitle);
        refreshCount++;
        refreshCount++;
        binding.viewPager.setAdapter(pagerAdapter);
        // The tab labels come from TabPagerAdapter.getPageTitle, so the titles must be added
        // before this line.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.colorBlack), ContextCompat.getColor(context, R.color.white));
        binding.tabLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        initPageListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code used by openImagePicker
        if (requestCode == 3) {
            // A successful pick must carry an "image-path" extra. The file is decoded, kept as
            // photoBitmap for uploadPhoto, shown as the preview, and the pick icon is hidden.
            if (resultCode == Activity.RESULT_OK) {
                String imagePath = data.getStringExtra("image-path");
                if (imagePath != null) {
                    photoBitmap = BitmapFactory.decodeFile(imagePath);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    encodedPhoto = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                    binding.iconRight.setImageBitmap(photoBitmap);
                    binding.iconLeft.setVisibility(View.GONE);
                }
            } else if (resultCode != Activity.RESULT_CANCELED) {
                String result = data.getStringExtra("error_msg");
                Toast toast = Toast.makeText(context, result, Toast.LENGTH_LONG);
                toast.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before initViews runs, because initViews reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile_admin);
        ToolbarHelper.setupToolbar(this, binding.toolbar, "User Profile", true);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        menu.clear();
        getMenuInflater().inflate(R.menu.user_profile, menu);
        MenuItem itemEdit = menu.findItem(R.id.action_edit);
        MenuItem itemCancel = menu.findItem(R.id.action_cancel);
        tintDrawable(itemEdit.getIcon(), ContextCompat.getColor(context, R.color.colorAccent));
        tintDrawable(itemCancel.getIcon(), ContextCompat.getColor(context, R.color.colorAccent));
        if (editMode) {
            itemEdit.setVisible(false);
            itemCancel.setVisible(true);
        } else {
            itemEdit.setVisible(true);
            itemCancel.setVisible(false);
            binding.iconLeft.setVisibility(View.GONE);
            binding.iconCenter.setVisibility(View.GONE);
        }
        // This check runs last, so for a non-admin, or on the company tab, both items stay hidden
        // whatever the edit mode is.
        if (!AppUtils.isAdminUser() || currentTab == companyTabIndex) {
            itemEdit.setVisible(false);
            itemCancel.setVisible(false);
        }
        binding.iconRight.setEnabled(true);
        ImageView goneIcon;
        // Both photo icons are hidden outside edit mode. In edit mode, iconCenter shows to delete
        // an existing photo, and iconLeft shows to pick one when there is none.
        if (!editMode || photoLoaded || photoBitmap != null) {
            // Example: in edit mode with photoLoaded true, iconCenter (delete) shows and iconLeft
            // is hidden. In edit mode with no server photo and no picked bitmap, the else branch
            // shows iconLeft (pick) and hides iconCenter.
            binding.iconCenter.setVisibility(editMode ? View.VISIBLE : View.GONE);
            goneIcon = binding.iconLeft;
        } else {
            goneIcon = binding.iconCenter;
            binding.iconLeft.setVisibility(View.VISIBLE);
        }
        goneIcon.setVisibility(View.GONE);
        return true;
    }

    /**
     * Edit turns edit mode on. Cancel turns it off, drops any picked bitmap and reloads the server
     * photo, which also resets photoChanged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_edit) {
            editMode = true;
        } else if (id == R.id.action_cancel) {
            editMode = false;
            photoBitmap = null;
            loadProfileImage();
        }
        if (menuListener != null) {
            menuListener.onMenuItemSelected(item);
        }
        onCreateOptionsMenu(optionsMenu);
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onError(int i, VolleyError volleyError) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    /**
     * Holds fragments and titles in two parallel lists, so index n of one belongs to index n of
     * the other. Tabs must be added before the adapter is set on the pager.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call attaches the activity's intent extras to the stored fragment as its
            // arguments.
            Fragment fragment = fragments.get(position);
            fragment.setArguments(getIntent().getExtras());
            return fragment;
        }

        public void addTab(Fragment pFragment, String pTitle) {
            fragments.add(pFragment);
            titles.add(pTitle);
        }
    }

    /**
     * The action is "action-camera" or "action-gallery". The picker's result returns to
     * onActivityResult under request code 3.
     */
    public void openImagePicker(String action) {
        Intent intent = new Intent(this, ImageCropActivity.class);
        intent.putExtra("ACTION", action);
        startActivityForResult(intent, 3);
    }

    /**
     * Sends the photo-delete request under id 27. Its reply only dismisses progress in
     * onApiResponse.
     */
    public void submitProfile() {
        ApiClient.deleteProfilePhoto(context, 27, this);
    }
}
