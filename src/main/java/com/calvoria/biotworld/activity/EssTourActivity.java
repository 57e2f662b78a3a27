/*
 * Runs a four-page tour and lets the user activate USS from its last page. initViews fills the
 * adapter with the welcome, users, admin and buy fragments, reads the optional data extra, and
 * then setupPager tracks the selected page so the activation button appears only on the final
 * page. Tapping that button goes through confirmActivation, whose YES path calls sendInvitation to
 * post the settings request. A 200 status opens a success dialog whose OK button closes the
 * activity, while any other status shows the server message and finishes. The adapter gives every
 * fragment the activity's intent extras when the pager asks for it.
 */
package com.calvoria.biotworld.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.GifLoadingBinding;
import com.calvoria.biotworld.binding.PagerScreenBinding;
import com.calvoria.biotworld.dashboard.EssBuyFragment;
import com.calvoria.biotworld.dashboard.EssTourAdminFragment;
import com.calvoria.biotworld.dashboard.EssTourUsersFragment;
import com.calvoria.biotworld.dashboard.EssTourWelcomeFragment;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;

public class EssTourActivity
        extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Index of the selected page. setupPager resets it to 0 and onPageSelected keeps it in step
     * with the pager.
     */
    public int currentPage;
    /**
     * Read from the boolean extra "data" with a default of true. It stays false when the intent
     * has no extras, because getExtras() then returns null and the thrown exception skips the
     * assignment.
     */
    boolean showIntro;
    Context context;
    PagerScreenBinding binding;
    TourPagerAdapter tourAdapter;

    /**
     * Must run after initViews attaches the adapter, since onPageSelected reads
     * tourAdapter.getCount(). The listener is added after item 0 is selected, so that first
     * selection never reaches onPageSelected and the button keeps its layout visibility until the
     * user changes page.
     */
    private void setupPager() {
        this.currentPage = 0;
        this.binding.pager.setCurrentItem(0);
        this.binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int value) {
            }

            @Override
            public void onPageSelected(int position) {
                // With four pages, getCount() - 1 is 3, so only the buy page shows the button.
                EssTourActivity.this.currentPage = position;
                // the activation button is only shown on the last page
                if (position == EssTourActivity.this.tourAdapter.getCount() - 1) {
                    EssTourActivity.this.binding.rippleButton.setVisibility(View.VISIBLE);
                    return;
                }
                EssTourActivity.this.binding.rippleButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Does nothing unless checkNetwork returns true. Otherwise it sends an update under request
     * code 1 with int_ess set to 1 and int_geo set to 0. A 200 status opens the success dialog,
     * and any other status shows the server's message and then finishes the activity.
     */
    public void sendInvitation() {
        if (AppUtils.checkNetwork(this.context, true)) {
            try {
                JSONObject request = new JSONObject();
                request.put("int_ess", 1);
                request.put("int_geo", 0);
                // The progress shown here is dismissed in both onApiResponse and onError.
                AppUtils.showProgress(this.context);
                ApiClient.updateEssSettings(this.context, 1, request, new ApiCallback() {
                    @Override
                    public void onServiceUnavailable(int requestCode, String message) {
                        ApiCallbacks.notifyServiceUnavailable(this, requestCode, message);
                    }

                    @Override
                    public void onApiResponse(int requestCode, String response) {
                        try {
                            AppUtils.dismissProgress();
                            JSONObject result = new JSONObject(response);
                            // The body must hold status_code, and message when the status is not
                            // 200. A missing key throws JSONException and lands in the catch
                            // below.
                            if (result.getInt("status_code") == 200) {
                                EssTourActivity.this.showSuccessDialog("Uss Invitation has been sent to all users successfully");
                                return;
                            }
                            AppUtils.showAlert(EssTourActivity.this.context, result.getString("message"));
                            EssTourActivity.this.finish();
                            return;
                        } catch (JSONException jsonException) {
                            // A response that is not valid JSON is logged and reported, and the
                            // activity stays open.
                            jsonException.printStackTrace();
                            AppUtils.showAlert(EssTourActivity.this.context, "Something went wrong, please try again later");
                            return;
                        }
                    }

                    @Override
                    public void onError(int requestCode, VolleyError error) {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(EssTourActivity.this.context, "Something went wrong, please try again later");
                    }
                });
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Builds a non-cancelable, wrap-content dialog centred over a half-dimmed screen. Its title
     * and message are set on the inflated binding. Because back and outside touches cannot dismiss
     * it, the OK button finishing the activity is how the user leaves.
     */
    public void showSuccessDialog(String message) {
        Dialog dialog = new Dialog(this.context);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        GifLoadingBinding gifLoadingBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_success, null, false);
        dialog.setContentView(gifLoadingBinding.getRoot());
        // The transparent background lets the layout's own shape show.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        gifLoadingBinding.titleText.setText("USS Activated");
        gifLoadingBinding.messageText.setText("Uss Invitation has been sent to all users successfully");
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // FLAG_DIM_BEHIND makes the 0.5 dimAmount take effect.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5F;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
        dialog.show();
        gifLoadingBinding.okButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                EssTourActivity.this.finish();
            }
        });
    }

    /**
     * Must run after onCreate sets the binding. The order of the addFragment calls sets the page
     * order, so the buy fragment, added last, is the page where the activation button appears. The
     * extras read is guarded because getExtras() returns null when the activity starts without
     * extras.
     */
    public void initViews() {
        Bundle bundle;
        // Set here before any listener or network call uses it.
        this.context = this;
        TourPagerAdapter tourPagerAdapter = new TourPagerAdapter(getSupportFragmentManager());
        this.tourAdapter = tourPagerAdapter;
        tourPagerAdapter.addFragment(new EssTourWelcomeFragment(), "");
        this.tourAdapter.addFragment(new EssTourUsersFragment(), "");
        this.tourAdapter.addFragment(new EssTourAdminFragment(), "");
        this.tourAdapter.addFragment(new EssBuyFragment(), "");
        // The adapter must be attached before setupPager, which depends on its count.
        this.binding.pager.setAdapter(this.tourAdapter);
        try {
            bundle = getIntent().getExtras();
            this.showIntro = bundle.getBoolean("data", true);
        } catch (Exception exception) {
            // extras are optional
        }
        setupPager();
        this.binding.rippleButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                EssTourActivity.this.confirmActivation();
            }
        });
        this.binding.headerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EssTourActivity.this.goBack();
            }
        });
    }

    /**
     * The binding must exist before initViews reads its views. The window is stretched to full
     * width, with a height that wraps its content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_ess_tour);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    /**
     * Used by the header icon. It goes through onBackPressed, so the activity's normal back
     * handling applies.
     */
    public void goBack() {
        onBackPressed();
    }

    /**
     * Only the YES path (onPositiveClicked) sends the invitation. onNegativeClicked does nothing.
     */
    public void confirmActivation() {
        // -1 and false are handed to the dialog helper unchanged.
        AppUtils.showConfirmDialog(this.context, "Confirm", "Are you sure you want to activate USS now?", "YES", "NO", new PageEventListener() {
            @Override
            public void onNeutralClicked(int requestCode) {
                // Neutral clicks are passed to the shared dispatcher instead of being handled
                // here.
                PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
            }

            @Override
            public void onNegativeClicked(int requestCode) {
            }

            @Override
            public void onPositiveClicked(int requestCode) {
                EssTourActivity.this.sendInvitation();
            }
        }, -1, false);
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment grows together, so index i
     * in one list matches index i in the other. getCount follows the fragment list, and the pager
     * asks only for positions from 0 to getCount() - 1.
     */
    class TourPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TourPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = this.fragments.get(position);
            // Arguments come from the intent extras when the pager asks for the page, so all four
            // pages see the same extras, including the data flag.
            fragment.setArguments(EssTourActivity.this.getIntent().getExtras());
            return fragment;
        }
    }
}
