/*
 * A header with a close button, a segmented progress bar and a circular progress indicator, acting
 * as a thin wrapper around them. Segment creation and additions are posted to the view's message
 * queue, so they run after work already queued, such as layout. Navigation, colour updates and
 * position reads run at once. So calling them right after a create or add call runs them before
 * those segments exist. The close callback is dropped on detach.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutPracticeQuestionProgressHeaderBinding
import com.quadator.practice.ui.views.segmented_progress_bar.SegmentedProgressBar
import com.quadator.practice.utils.setOnSingleClickListener

class PracticeQuestionProgressHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = LayoutPracticeQuestionProgressHeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read at click time, so the callback can be set after init; it is null after detach.
     */
    private var onCloseIconClick: (() -> Unit)? = null
    init {
        onClicks()
    }
    fun onClicks() {
        binding.ivCloseBtn.setOnSingleClickListener {
            onCloseIconClick?.invoke()
        }
    }

    fun setOnCloseIconClickListener(onCloseIconClick: () -> Unit) {
        this.onCloseIconClick = onCloseIconClick
    }

    /**
     * The posted call runs later, so getCurrentProgress and the navigation methods see the new
     * segments only after it has run.
     */
    fun createFilledSegments(segments: List<SegmentedProgressBar.Segment>, initialPosition: Int, noOfVisibleSegments: Int) {
        binding.root.post {
            binding.segmentedProgressBar.createSegments(segments, initialPosition, noOfVisibleSegments)
        }
    }

    fun createEmptyProgress(
        emptySegments: Int,
        noOfVisibleSegments: Int
    ) {
        // Empty segments all use the theme's colorDivider attribute.
        binding.root.post {
            binding.segmentedProgressBar.createSegments(
                emptySegments,
                R.attr.colorDivider,
                noOfVisibleSegments = noOfVisibleSegments
            )
        }
    }

    fun addMoreSegments(segments: List<SegmentedProgressBar.Segment>) {
        binding.root.post {
            binding.segmentedProgressBar.addMoreSegments(segments)
        }
    }

    /**
     * Not posted, unlike segment creation, so this acts on whatever segments already exist.
     */
    fun goToNextSegment(position: Int) {
        binding.segmentedProgressBar.next(position)
    }

    fun goToPreviousSegment(position: Int) {
        binding.segmentedProgressBar.previous(position)
    }

    fun updateCurrentSegment(position: Int) {
        binding.segmentedProgressBar.updateCurrentSegmentColor(position)
    }

    fun getCurrentProgress(): Int {
        return binding.segmentedProgressBar.currentPosition
    }

    fun setRoundedProgress(currentProgress: Int, totalProgress: Int) {
        binding.circleProgressBar.setTotalProgress(totalProgress)
        binding.circleProgressBar.setCurrentProgress(currentProgress)
    }

    /**
     * Toggles only the circular progress indicator; the close button and the segmented bar stay as
     * they are.
     */
    fun setViewsVisibility(isVisible: Boolean) {
        if (isVisible) binding.circleProgressBar.show() else binding.circleProgressBar.hide()
    }

    /**
     * Releases the callback so the header no longer holds it; after re-attaching,
     * setOnCloseIconClickListener must be called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onCloseIconClick = null
    }
}
