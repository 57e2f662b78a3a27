package com.calvoria.biotworld.activity;

import android.widget.TextView;

import androidx.appcompat.app.e_2;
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
            e_2 activity,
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
            e_2 activity,
            AppBarBinding binding,
            String title,
            boolean showBack,
            boolean elevated) {

        Toolbar toolbar = binding.toolbar;
        TextView titleView = binding.titleText;

        activity.v0(toolbar);

        // Null and empty both clear the title. A string of only spaces is not empty, so it is
        // shown as given.
        if (title != null && !title.isEmpty()) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }

        androidx.appcompat.app.a actionBar = activity.n0();
        // The back arrow is only wired inside this check, so with a null bar showBack has no
        // effect.
        if (actionBar != null) {
            actionBar.s(false);
            if (showBack) {
                toolbar.setNavigationIcon(R.drawable.ic_back);
                toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
            }
        }

        // Both elevation setters are zeroed. With elevated true the layout's own elevation is left
        // untouched.
        if (!elevated) {
            binding.cardView.setCardElevation(0f);
            binding.cardView.setElevation(0f);
        }
    }
}
