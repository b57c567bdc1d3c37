/*
 * Adds to screenshot detection listeners an Activity helper that asks for the image-reading
 * permission when it has not been granted yet.
 */
package com.quadator.consumption.basestylemodule.screenshot

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.getReadImagePermission

interface ScreenShotDetector: ScreenshotDetectionDelegate.ScreenshotDetectionListener {
    /**
     * Does nothing when the permission is already granted; otherwise it shows the system
     * permission request.
     */
    fun Activity.checkReadExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                getReadImagePermission()
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The result reaches the Activity's onRequestPermissionsResult tagged with the request
            // code below.
            requestReadExternalStoragePermission()
        }
    }

    private fun Activity.requestReadExternalStoragePermission() =
        ActivityCompat.requestPermissions(
            this, arrayOf(getReadImagePermission()), REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSION
        )

    companion object {
        private const val REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSION = 3009
    }
}
