package com.quadator.planner.sessionbottomsheet

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ProgressBar

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.core.util.convertToFormattedDuration
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding

class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private lateinit var viewBinding: PlannerSessionBottomsheetBinding
    private var sessionDetails: SessionItemDetails? = null

    fun setColorForDownloadLoaders() {
        val color =
            ContextCompat.getColor(requireContext(), getColorForText(getData()?.topic ?: ""))
        viewBinding.roundRect.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        viewBinding.sessionBsInitiateDownloadProgressBar.setIndeterminateTintCompat(color)
        viewBinding.downloadProgress.setColor(color)
    }

    fun ProgressBar.setIndeterminateTintCompat(color: Int) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }

    fun setupUpcomingClassPdf() {
        viewBinding.apply {
            sessionBsClassPdfContainer.show()
            sessionItemDividerClassPdf.show()
            sessionBsClassPdfDetails.show()
            sessionBsClassPdfDetails.text = getString(R.string.availability_info)
            setDrawable(sessionBsClassPdfImage, R.drawable.ic_class_pdf_inactive)
        }
    }

    fun setupCompletedClassPdf() {
        viewBinding.apply {
            sessionBsClassPdfContainer.show()
            sessionItemDividerClassPdf.show()
            sessionBsClassPdfDetails.hide()
            sessionBsClassPdfDownload.show()
            // When sessionDetails is null, the container and download view are still shown, but
            // the icon and its tinted background are left as they were.
            sessionDetails?.let {
                val pdfBackground = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.circle
                )
                // A "Completed" status wins over a special programme, so red_variant applies only
                // to special sessions that are not completed. Other sessions use the topic colour.
                val color = if (getData()?.status == "Completed") {
                    requireContext().getColorFromAttr(R.attr.colorPrimary)
                } else if (sessionDetails?.programme?.isSpecial.isTrue) {
                    ContextCompat.getColor(requireContext(), R.color.red_variant)
                } else {
                    ContextCompat.getColor(
                        requireContext(),
                        getColorForText(getData()?.topic ?: "")
                    )
                }
                pdfBackground?.let { drawable ->
                    DrawableCompat.setTint(
                        drawable,
                        color
                    )
                }
                // If the circle drawable cannot be loaded, this clears the image background
                // instead of keeping the old one.
                sessionBsClassPdfImage.background = pdfBackground
                if (getData()?.status == "Completed") {
                    setDrawable(
                        sessionBsClassPdfImage,
                        R.drawable.ic_completed_slide_icon
                    )
                } else {
                    setDrawable(sessionBsClassPdfImage, R.drawable.ic_slide_icon)
                }
            }
        }
    }

    fun setupCancelledClassPdf() {
        viewBinding.apply {
            sessionBsClassPdfContainer.show()
            sessionItemDividerClassPdf.show()
            sessionBsClassPdfDetails.show()
            sessionBsClassPdfDetails.text = getString(R.string.class_cancelled)
            setDrawable(sessionBsClassPdfImage, R.drawable.ic_class_pdf_inactive)
        }
    }

    /**
     * Only the container and divider are hidden, so the inner views keep their last text and
     * icons.
     */
    fun hideClassPdf() {
        viewBinding.apply {
            sessionBsClassPdfContainer.hide()
            sessionItemDividerClassPdf.hide()
        }
    }

    fun setVideoDurationText() {
        // Durations are in seconds; the formatter takes minutes
        val videoLength =
            (sessionDetails?.videoDuration ?: 0.0).div(60).convertToFormattedDuration()
        val videoDuration = sessionDetails?.videoDuration ?: 0.0
        val watchTime = sessionDetails?.watchTime ?: 0.0
        // The percentage is added only when both values are positive, which also keeps zero out of
        // the divisor. For example, a watch time of 1800 and a duration of 3600 give "50%
        // watched", and toInt drops any fraction.
        if (watchTime > 0 && videoDuration > 0)
            viewBinding.sessionBsClassDetails.text =
                "$videoLength • ${(watchTime.times(100).div(videoDuration)).toInt()}% watched"
        else
            viewBinding.sessionBsClassDetails.text = videoLength
    }
}
