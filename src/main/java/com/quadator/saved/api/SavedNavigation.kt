/*
 * Declares navigation operations: opening a saved screen from a Context, and launching a gallery
 * whose result returns through the given launcher.
 */
package com.quadator.saved.api

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

interface SavedNavigation {
    fun goToSavedScreen(context: Context)
    fun openGalleryActivity(fragment: Fragment, data: ImageGalleryData, launcher: ActivityResultLauncher<Intent>)
}
