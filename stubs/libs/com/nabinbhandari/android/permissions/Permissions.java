// Stand-in for Permissions (com.nabinbhandari.android:permissions), which no registry here
// serves. check() asks through the Android permission API (a headless fragment on the calling
// FragmentActivity), shows the rationale first when Android says one is due, and calls the
// handler back.
package com.nabinbhandari.android.permissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class Permissions {

    public static class Options {
        String rationaleDialogTitle = "Permissions Required";
        String settingsDialogTitle = "Permissions Required";

        public Options setRationaleDialogTitle(String title) {
            rationaleDialogTitle = title;
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            settingsDialogTitle = title;
            return this;
        }
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        final Options opts = options != null ? options : new Options();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        // A Context that is not a FragmentActivity gets onDenied at once in this stub, whereas the
        // real library asks through its own activity and so can ask from any Context.
        if (!(context instanceof FragmentActivity)) {
            handler.onDenied(context, missing);
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        final String[] asked = missing.toArray(new String[0]);
        boolean rationaleDue = false;
        for (String permission : asked) {
            rationaleDue |= activity.shouldShowRequestPermissionRationale(permission);
        }
        if (rationaleDue && rationale != null) {
            new AlertDialog.Builder(activity)
                    .setTitle(opts.rationaleDialogTitle)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (d, w) -> request(activity, asked, opts, handler))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> handler.onDenied(activity, missing))
                    .show();
        } else {
            request(activity, asked, opts, handler);
        }
    }

    private static void request(FragmentActivity activity, String[] asked, Options options, PermissionHandler handler) {
        RequestFragment fragment = new RequestFragment();
        fragment.asked = asked;
        fragment.options = options;
        fragment.handler = handler;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permissions-request").commitAllowingStateLoss();
    }

    /** Headless fragment that owns one permission request and removes itself after the answer. */
    public static class RequestFragment extends Fragment {
        String[] asked;
        Options options;
        PermissionHandler handler;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked, 6739);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            FragmentActivity activity = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<String> denied = new ArrayList<>();
            boolean blocked = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                    blocked |= !activity.shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            if (permissions.length > 0 && denied.isEmpty()) {
                handler.onGranted();
            } else if (blocked) {
                new AlertDialog.Builder(activity)
                        .setTitle(options.settingsDialogTitle)
                        .setMessage("Required permission(s) have been set not to ask again! Please provide them from settings.")
                        .setPositiveButton("Settings", (d, w) -> activity.startActivity(new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                        .setNegativeButton(android.R.string.cancel, (d, w) -> handler.onDenied(activity, denied))
                        .show();
            } else {
                handler.onDenied(activity, denied);
            }
        }
    }
}
