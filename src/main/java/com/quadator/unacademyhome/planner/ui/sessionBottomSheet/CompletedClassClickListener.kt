/*
 * Handles a tap on a completed class. If the fragment has session details, it asks the view model
 * for the download options of that session's video, then shows the progress bar and hides the
 * tapped icon. Without details, the tap does nothing.
 */
package com.quadator.unacademyhome.planner.ui.sessionBottomSheet

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.quadator.consumption.basestylemodule.extensions.appearWithFadeAndBounce
import com.quadator.consumption.basestylemodule.extensions.hide

class CompletedClassClickListener(
    private val imageView: AppCompatImageView,
    private val fragment: SessionBottomSheetFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.sessionDetails?.let { details ->
            fragment.viewModel.getVideoDownloadOptionsInfo(
                details.uid,
                details.videoUrl
            )
            fragment.viewBinding.sessionBsInitiateDownloadProgressBar.appearWithFadeAndBounce()
            imageView.hide()
        }
    }
}
