/*
 * Checks and requests Android runtime permissions by group, such as the storage and location pairs
 * declared here.
 */
package com.fenlavex.mybslibary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {
    public static String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * True only when every permission in the group is granted.
     */
    public static boolean hasPermission(Activity activity, String[] permissions) {
        // Stops at the first permission that is not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        // This call only asks. The user's answer reaches the activity's onRequestPermissionsResult
        // with this requestCode, so callers read the outcome there.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
