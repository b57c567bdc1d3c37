/*
 * A video-solution tile whose colors show whether the video was watched, with optional language
 * and duration labels. Tapping anywhere on the root layout marks the tile watched and then calls
 * the stored play callback. The callback is kept in a field and read at tap time, so it can be
 * registered before or after the click wiring in init. VideoData carries the three display values
 * for a parent view to apply in one step.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteSolutionQuestionVideoViewBinding
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class CompeteSolutionQuestionVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The false initializer does not run the setter, so the layout keeps its own colors until
     * something assigns this property.
     */
    var isVideoWatched: Boolean = false
        set(value) {
            field = value
            changeVideoButtonState(value)
        }

    var languageTag: String? = null
        set(value) {
            field = value
            binding.apply {
                tvLanguageText.text = value
                // A null, empty or whitespace-only value such as " " hides the label.
                if (value.isNullOrBlank()) tvLanguageText.hide() else tvLanguageText.show()
            }
        }

    var lengthOfVideo: String? = null
        set(value) {
            field = value
            binding.apply {
                tvVideoLength.text = value
                if (value.isNullOrBlank()) tvVideoLength.hide() else tvVideoLength.show()
            }
        }

    data class VideoData(
        val isWatched: Boolean,
        val languageTag: String? = null,
        val lengthOfVideo: String? = null,
    )

    private var onVideoPlayCLicked: (() -> Unit)? = null

    /**
     * This must be initialized before the init block below, because onClicks reads it. Kotlin runs
     * initializers and init blocks in declaration order.
     */
    private val binding = LayoutCompeteSolutionQuestionVideoViewBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    init {
        onClicks()
    }

    fun setOnVidePlayClickListener(onVideoPlayCLicked: (() -> Unit)) {
        this.onVideoPlayCLicked = onVideoPlayCLicked
    }

    fun onClicks() {
        binding.apply {
            rootLayout.setOnClickListener {
                // The watched state is set before the callback, so the colors switch even if no
                // callback is registered. Repeated taps reapply the same tints.
                isVideoWatched = true
                onVideoPlayCLicked?.invoke()
            }
        }
    }

    /**
     * For example, isVideoWatched = true gives a light background with a blue icon, and false
     * gives a blue background with a white icon.
     */
    fun changeVideoButtonState(isVideoWatched: Boolean) {
        val bgColor =
            if (isVideoWatched) R.color.compete_solution_blue_light_20 else R.color.blue_variant_12
        val playIconTint =
            if (isVideoWatched) R.color.blue_variant_12 else R.color.white

        binding.apply {
            ivPlayBackground.applyTintColor(ContextCompat.getColor(context, bgColor))
            ivPlay.applyTintColor(ContextCompat.getColor(context, playIconTint))
        }
    }
}
