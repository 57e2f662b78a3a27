/*
 * Sets the logo, name and version once the view exists, then gives each of the four rows its own
 * listener from pageOpener. When a row's ripple finishes, the listener checks the network and, if
 * it is up, starts AboutUsDesclActivity with that row's letter and page. The listeners read the
 * context field, so onViewCreated must run before any row can act.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.AboutUsDesclActivity;
import com.calvoria.biotworld.binding.AboutBinding;
import com.calvoria.biotworld.utility.AppUtils;

/**
 * The drawer's About page: the app's name and version, and rows that open About Us, Privacy
 * Policy, Terms of Use and Disclaimer in AboutUsDesclActivity, which takes the page's MODE letter
 * and URL.
 */
public class AboutFragment extends Fragment {

    /**
     * Each page URL is this base with the page's file name appended.
     */
    static final String WEB_BASE_URL = "https://www.app-vendor.example/";

    AboutBinding binding;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container must not be null, since it is dereferenced.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because the row listeners read it later, when a ripple completes.
        context = requireContext();
        binding.imgLogo.setImageResource(R.mipmap.ic_launcher);
        binding.tvAppName.setText(R.string.app_name);
        // Reads this app's own package info; versionName is prefixed with "Version ".
        try {
            binding.tvVersion.setText("Version " + context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version line is hidden rather than left blank.
            binding.tvVersion.setVisibility(View.GONE);
        }
        binding.rplAboutUs.setOnRippleCompleteListener(pageOpener("A", "about-us.html"));
        binding.rplPrivacyPolicy.setOnRippleCompleteListener(pageOpener("P", "privacy-policy-app.html"));
        binding.rplTermsOfUse.setOnRippleCompleteListener(pageOpener("T", "terms-of-use.html"));
        binding.rplDisclaimer.setOnRippleCompleteListener(pageOpener("D", "disclaimer.html"));
    }

    /**
     * Each call captures its own mode and page, so one listener shape serves all four rows.
     */
    private RippleView.OnRippleCompleteListener pageOpener(final String mode, final String page) {
        return new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The pages are on the web, so nothing opens while offline.
                if (AppUtils.checkNetwork(context, true)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("MODE", mode);
                    // For example, the terms row sends "T" with WEB_BASE_URL followed by
                    // terms-of-use.html.
                    bundle.putString("URL", WEB_BASE_URL + page);
                    AppUtils.startActivityTransition(requireActivity(), AboutUsDesclActivity.class, false, false, bundle);
                }
            }
        };
    }
}
