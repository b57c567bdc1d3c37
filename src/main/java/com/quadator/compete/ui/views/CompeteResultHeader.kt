/*
 * Builds a result-screen header around a toolbar with close, share, feedback and solutions icons,
 * and passes each click to a callback supplied by the caller. Click handlers are attached once in
 * init and read the callback fields at click time, so the listener setters can be called at any
 * time and in any order. Visibility setters switch each icon on or off, and getters hand out the
 * icon views themselves. On detach only the close callback is dropped.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteResultHeaderBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf

class CompeteResultHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onCloseIconClick: (() -> Unit)? = null
    private var onShareIconClick: (() -> Unit)? = null
    private var onFeedbackIconClick: (() -> Unit)? = null
    private var onViewSolutionsIconClicked: (() -> Unit)? = null
    private var isFeedbackVisible: Boolean = false

    private val binding: LayoutCompeteResultHeaderBinding

    init {
        binding = LayoutCompeteResultHeaderBinding.inflate(LayoutInflater.from(context), this)
        onClicks()
    }

    fun setFeedbackVisible(isFeedbackVisible: Boolean) {
        this.isFeedbackVisible = isFeedbackVisible
        if (isFeedbackVisible) {
            binding.feedback.show()
        } else {
            binding.feedback.hide()
        }
    }

    fun onClicks() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                onCloseIconClick?.invoke()
            }
            share.setOnClickListener {
                onShareIconClick?.invoke()
            }
            feedback.setOnClickListener {
                onFeedbackIconClick?.invoke()
            }
            ivSolutions.setOnClickListener {
                onViewSolutionsIconClicked?.invoke()
            }
        }
    }

    fun setOnCloseIconClickListener(onCloseIconClick: () -> Unit) {
        this.onCloseIconClick = onCloseIconClick
    }

    fun setOnShareIconClickListener(onShareIconClick: () -> Unit) {
        this.onShareIconClick = onShareIconClick
    }

    fun setOnFeedbackIconClickListener(onFeedbackIconClick: () -> Unit) {
        this.onFeedbackIconClick = onFeedbackIconClick
    }

    fun setOnViewSolutionIconClickListener(onViewSolutionsIconClicked: () -> Unit) {
        this.onViewSolutionsIconClicked = onViewSolutionsIconClicked
    }

    /**
     * The close control is the toolbar's navigation icon, so it is hidden by removing the drawable
     * and shown by loading ic_close_new again, not by changing view visibility.
     */
    fun setCloseIconVisibility(isVisible: Boolean) {
        if (isVisible.not()) {
            binding.toolbar.navigationIcon = null
        } else {
            binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_close_new))
        }
    }

    fun setShareIconVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.share.show()
        } else {
            binding.share.hide()
        }
    }

    fun setViewSolutionIconVisibility(isVisible: Boolean) {
        binding.ivSolutions.showIf(isVisible)
    }

    /**
     * A non-null url loads the image into the solutions icon without changing its visibility; a
     * null url hides the icon.
     */
    fun setViewSolutionsIcon(url: String?) {
        if (url != null) {
            binding.ivSolutions.setImageSource(ImageSource.UrlSource(url))
        } else {
            binding.ivSolutions.showIf(false)
        }
    }

    /**
     * Returns the live icon view, so callers can read or change it directly.
     */
    fun getFeedbackIconView(): AppCompatImageView {
        return binding.feedback
    }

    fun getViewSolutionIconView(): AppCompatImageView {
        return binding.ivSolutions
    }

    fun getShareIconView(): AppCompatImageView {
        return binding.share
    }

    /**
     * Only onCloseIconClick is cleared; the share, feedback and solutions callbacks stay set and
     * still fire if the view is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onCloseIconClick = null
    }
}
