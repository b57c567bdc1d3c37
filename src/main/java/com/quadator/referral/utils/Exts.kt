/*
 * Adds an Activity extension that reports whether a runtime permission is currently granted.
 */
package com.quadator.referral.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Activity.hasPermission(
    permission: String
): Boolean {
    return ContextCompat.checkSelfPermission(
        this, permission
    ) == PackageManager.PERMISSION_GRANTED
}
