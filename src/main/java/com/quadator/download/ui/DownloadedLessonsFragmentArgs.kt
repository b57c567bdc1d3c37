/*
 * Holds the navigation arguments for the downloaded-lessons screen and rebuilds them from a
 * Bundle, using each constructor default when its key is absent.
 */
package com.quadator.download.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The defaults match the fallbacks in fromBundle, so a missing key and the no-argument constructor
 * give the same value.
 */
data class DownloadedLessonsFragmentArgs(
    val isSpecial: Boolean = false,
    val courseUid: String? = null,
    val batchGroupName: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadedLessonsFragmentArgs {
            // The class loader is set before any reads so the bundle unpacks with this app's
            // classes.
            bundle.classLoader = DownloadedLessonsFragmentArgs::class.java.classLoader
            val isSpecial: Boolean =
                if (bundle.containsKey("isSpecial")) {
                    bundle.getBoolean("isSpecial")
                } else {
                    false
                }

            val courseUid: String? = if (bundle.containsKey("courseUid")) {
                bundle.getString("courseUid")
            } else {
                null
            }

            val batchGroupName: String? = if (bundle.containsKey("batchGroupName")) {
                bundle.getString("batchGroupName")
            } else {
                null
            }
            return DownloadedLessonsFragmentArgs(isSpecial, courseUid, batchGroupName)
        }
    }
}
