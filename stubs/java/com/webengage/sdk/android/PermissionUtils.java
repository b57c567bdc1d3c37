// Stand-in for com.webengage.sdk.android.PermissionUtils of the WebEngage SDK (not served by any
// registry): whether the app holds a permission.
package com.webengage.sdk.android;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermission(String permission, Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
