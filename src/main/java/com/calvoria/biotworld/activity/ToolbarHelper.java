package com.calvoria.biotworld.activity;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.AppBarBinding;

/** Single place to wire the global toolbar (AppBarBinding) into any activity. */
public class ToolbarHelper {

    /**
     * Standard one-liner: binds the toolbar include and optionally shows a back arrow.
     *
     * @param activity     the calling activity
     * @param binding      the AppBarBinding from the activity's DataBinding class
     * @param title        toolbar title (null/blank clears it)
     * @param showBack     true → shows back arrow and handles onBackPressed
     */
    public static void setupToolbar(
            AppCompatActivity activity,
            AppBarBinding binding,
            String title,
            boolean showBack) {
        // Always keeps the elevation; call setupToolbarFull with elevated false to flatten the
        // card.
        setupToolbarFull(activity, binding, title, showBack, true);
    }

    /**
     * Extended version with card elevation control.
     *
     * @param elevated – true keeps the shadow; false makes cardview flat
     */
    public static void setupToolbarFull(
            AppCompatActivity activity,
            AppBarBinding binding,
            String title,
            boolean showBack,
            boolean elevated) {

        Toolbar toolbar = binding.toolbar;
        TextView titleView = binding.titleText;

        activity.setSupportActionBar(toolbar);

        // Null and empty both clear the title. A string of only spaces is not empty, so it is
        // shown as given.
        if (title != null && !title.isEmpty()) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }

        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        // The back arrow is only wired inside this check, so with a null bar showBack has no
        // effect.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            if (showBack) {
                toolbar.setNavigationIcon(R.drawable.ic_back);
                toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
            }
        }

        // Both elevation setters are zeroed. With elevated true the layout's own elevation is left
        // untouched.
        if (!elevated) {
            binding.toolbarCard.setCardElevation(0f);
            binding.toolbarCard.setElevation(0f);
        }
    }
}
