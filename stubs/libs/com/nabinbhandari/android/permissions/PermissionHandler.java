// Stand-in for Permissions (com.nabinbhandari.android:permissions), which no registry here
// serves: the callback of Permissions.check. Only onGranted is overridden by the app.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

public abstract class PermissionHandler {

    /** Called once every asked permission is granted. */
    public abstract void onGranted();

    /** Called when at least one permission was refused; tells the user so. */
    public void onDenied(Context context, List<String> deniedPermissions) {
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
