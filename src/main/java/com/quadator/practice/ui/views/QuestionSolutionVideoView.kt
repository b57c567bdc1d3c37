/*
 * Shows a play button for a solution video with optional language and duration labels, and
 * recolours the button once the video counts as watched. A tap anywhere on the root layout marks
 * the video watched before calling the play callback, so the colours change even when no callback
 * is set. The language and length setters show each label only when it has non-blank text.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutPracticeFeatureSolutionVideoViewBinding

class QuestionSolutionVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class VideoData(
        val isWatched: Boolean,
        val languageTag: String?=null,
        val lengthOfVideo: String?=null,
    )

    private val binding: LayoutPracticeFeatureSolutionVideoViewBinding =
        LayoutPracticeFeatureSolutionVideoViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    private var onVideoPlayCLicked: (() -> Unit)? = null

    private var isVideoWatched: Boolean = false

    init {
        onClicks()
    }

    fun setVideoWatched(videoWatched: Boolean) {
        isVideoWatched = videoWatched
        changeVideoButtonState(videoWatched = videoWatched)
    }

    /**
     * The text is always written to the label, but null, empty or whitespace-only text hides it.
     */
    var languageTag: String? = null
        set(value) {
            field = value
            binding.tvLanguageText.setText(value)
            if (value.isNullOrBlank().not()) {
                binding.tvLanguageText.show()
            } else {
                binding.tvLanguageText.hide()
            }
        }

    var lengthOfVideo: String? = null
        set(value) {
            field = value
            binding.tvVideoLength.setText(value)
            if (value.isNullOrBlank().not()) {
                binding.tvVideoLength.show()
            } else {
                binding.tvVideoLength.hide()
            }
        }

    fun setOnVidePlayClickListener(onVideoPlayCLicked: (() -> Unit)) {
        this.onVideoPlayCLicked = onVideoPlayCLicked
    }

    /**
     * Called from init; calling it again only replaces the same listener.
     */
    fun onClicks() {
        binding.rootLayout.setOnClickListener {
            setVideoWatched(true)
            onVideoPlayCLicked?.invoke()
        }
    }

    /**
     * A watched video gets a color_practice_blue_light_20 background with a blue_variant_12 icon,
     * and an unwatched one gets a blue_variant_12 background with a white icon, so the two states
     * move that blue between background and icon.
     */
    fun changeVideoButtonState(videoWatched: Boolean) {
        val bgColor = if (videoWatched) {
            R.color.color_practice_blue_light_20
        } else {
            R.color.blue_variant_12
        }
        val iconColor = if (videoWatched) {
            R.color.blue_variant_12
        } else {
            R.color.white
        }
        binding.ivPlayBackground.applyTintColor(ContextCompat.getColor(context, bgColor))
        binding.ivPlay.applyTintColor(ContextCompat.getColor(context, iconColor))
    }
}
