/*
 * Implements SavedNavigation by starting SavedActivity directly, or by launching
 * ScreenshotGalleryActivity through a caller-supplied launcher with ImageGalleryData mapped into
 * an intent extra.
 */
package com.quadator.saved

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.quadator.saved.api.ImageGalleryData
import com.quadator.saved.api.SavedNavigation
import com.quadator.saved.helper.mapToInitialData
import com.quadator.saved.notebook.ui.ScreenshotGalleryActivity
import com.quadator.saved.ui.SavedActivity

class SavedNavigationImpl : SavedNavigation {
    override fun goToSavedScreen(context: Context) {
        context.startActivity(Intent(context, SavedActivity::class.java))
    }

    override fun openGalleryActivity(
        fragment: Fragment,
        galleryData: ImageGalleryData,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        val initialData = galleryData.mapToInitialData()
        val intent = Intent(fragment.requireContext(), ScreenshotGalleryActivity::class.java)
        // The copy adds a Bearer prefix to the token, so abc becomes Bearer abc, and initialData
        // itself is left unchanged.
        intent.putExtra("INITIAL_DATA", initialData.copy(notesToken = "Bearer ${initialData.notesToken}"))
        intent.putExtra("HAS_FIXED_ITEMS", true)
        // Launching through the given launcher lets the calling fragment receive the gallery's
        // result.
        activityResultLauncher.launch(intent)
    }
}
