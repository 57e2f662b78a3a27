/*
 * Path of the shared public Pictures directory, looked up once when the class initializes.
 */
package com.calvoria.biotworld.utility;

import android.os.Environment;

public class StoragePaths {
    public static final String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
}
