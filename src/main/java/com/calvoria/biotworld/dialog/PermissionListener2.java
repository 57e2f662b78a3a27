package com.calvoria.biotworld.dialog;

/**
 * The five flags share one type, so reordering them compiles but silently swaps their meanings.
 */
public interface PermissionListener2 {
    void onRequestCode(int requestCode);

    void onPermissionsResult(boolean readStorage, boolean writeStorage, boolean bluetooth, boolean location, boolean camera);
}
