/*
 * startScreenshotDetection registers a ContentObserver on the external images URI, and
 * stopScreenshotDetection unregisters it and clears the field. Each change notification reaches
 * onImageAdded on the main thread. onImageAdded checks the read permission, queries the newest
 * file path for the changed URI and matches that path against SCREENSHOT_MARK. The activity is
 * held weakly, so each entry point first checks that it is still there.
 */
package com.quadator.consumption.basestylemodule.screenshot

import android.app.Activity
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.getReadImagePermission
import java.lang.ref.WeakReference

/**
 * Watches the device's image store while started and tells the listener when a new image looks
 * like a screenshot. Without the permission to read images, the listener only learns that a new
 * image appeared.
 */
class ScreenshotDetectionDelegate(activity: Activity, private val listener: ScreenshotDetectionListener) {

    interface ScreenshotDetectionListener {
        fun onScreenCaptured(path: String)
        fun onScreenCapturedWithDeniedPermission()
    }

    private val activityReference = WeakReference(activity)
    private var observer: ContentObserver? = null

    fun startScreenshotDetection() {
        val activity = activityReference.get() ?: return
        // A second start while registered does nothing, so the same delegate never registers two
        // observers.
        if (observer != null) return
        val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                onImageAdded(uri)
            }
        }
        observer = contentObserver
        activity.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
        )
    }

    fun stopScreenshotDetection() {
        val activity = activityReference.get()
        // If the activity is already gone nothing is unregistered, yet the field is still cleared
        // so a later start can register again.
        observer?.let { activity?.contentResolver?.unregisterContentObserver(it) }
        observer = null
    }

    private fun onImageAdded(uri: Uri?) {
        val activity = activityReference.get() ?: return
        // The denial callback fires for every change notification, before any check of whether the
        // image is a screenshot.
        if (ContextCompat.checkSelfPermission(activity, getReadImagePermission()) != PackageManager.PERMISSION_GRANTED) {
            listener.onScreenCapturedWithDeniedPermission()
            return
        }
        val path = latestImagePath(activity, uri ?: return) ?: return
        // Case is ignored, so a path such as .../Pictures/Screenshots/Screenshot_1.png matches.
        if (path.contains(SCREENSHOT_MARK, ignoreCase = true)) {
            listener.onScreenCaptured(path)
        }
    }

    @Suppress("DEPRECATION")
    private fun latestImagePath(activity: Activity, uri: Uri): String? {
        // The newest row by DATE_ADDED comes first; any query failure yields null, and then no
        // callback is made.
        return try {
            activity.contentResolver.query(
                uri, arrayOf(MediaStore.Images.Media.DATA), null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val SCREENSHOT_MARK = "screenshot"
    }
}
