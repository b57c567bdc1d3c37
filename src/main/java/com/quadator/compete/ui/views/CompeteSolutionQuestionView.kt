/*
 * A solution-question view that combines a previous-year-question label, an HTML solution rendered
 * in a web view, a tags section and an embedded video tile. Each setter pushes its value into the
 * child views at once. videoSolutionData is mapped onto the video tile's own properties, and play
 * clicks are handed to that tile to store. In the layout editor, init fills in sample values
 * through the same setters.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.color.MaterialColors
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteSolutionQuestionBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class CompeteSolutionQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var pyq: String? = null
        set(value) {
            field = value
            binding.pyq.text = value
            // Only null or empty hides this label; a whitespace-only string stays visible, unlike
            // the blank check in the video tile.
            if (value.isNullOrEmpty()) {
                binding.pyq.hide()
            } else {
                binding.pyq.show()
            }
        }

    var htmlContent: String? = null
        set(value) {
            field = value
            binding.apply {
                // Each assignment re-renders the whole page with dark mode on. A null value
                // renders as an empty string, and the text color is resolved from the
                // colorTextPrimary theme attribute at that moment.
                htmlSolutionWebView.enableDarkMode(true)
                htmlSolutionWebView.setHtmlContent(
                    content = value ?: "",
                    color = MaterialColors.getColor(this@CompeteSolutionQuestionView, R.attr.colorTextPrimary),
                    fontSize = 14,
                    fontWeight = 400,
                )
            }
        }

    /**
     * The false initializer does not run the setter, so layoutTags keeps its layout visibility
     * until this property is first assigned.
     */
    var tagsVisible = false
        set(value) {
            field = value
            if (value) {
                binding.layoutTags.show()
            } else {
                binding.layoutTags.hide()
            }
        }

    var videoSolutionData: CompeteSolutionQuestionVideoView.VideoData? = null
        set(value) {
            field = value
            handleSolutionVideoData(value)
        }

    /**
     * This is declared before the init block, so the edit-mode sample assignments there can reach
     * the child views.
     */
    private val binding: LayoutCompeteSolutionQuestionBinding =
        LayoutCompeteSolutionQuestionBinding.inflate(LayoutInflater.from(context), this)

    fun handleSolutionVideoData(videoData: CompeteSolutionQuestionVideoView.VideoData?) {
        if (videoData != null) {
            binding.solutionVideoView.apply {
                show()
                isVideoWatched = videoData.isWatched
                videoData.let {
                    languageTag = it.languageTag
                    lengthOfVideo = it.lengthOfVideo
                }
            }
        } else {
            // Hiding leaves the tile's earlier labels and watched state in place.
            binding.solutionVideoView.hide()
        }
    }

    /**
     * The tile marks itself watched on tap, but videoSolutionData here keeps its old isWatched
     * value.
     */
    fun setOnVideoPlayClickListener(onVideoPlayClicked: (() -> Unit)) {
        binding.solutionVideoView.apply {
            setOnVidePlayClickListener(onVideoPlayClicked)
        }
    }

    init {
        // Sample content for the layout editor preview
        if (isInEditMode) {
            pyq = "JEE MAIN 2016"
            htmlContent = "In this case the external radius of both the sphere is same. The surface areas of both spheres are same. If the two spheres are heated to the same temperature and allowed to cool in the same environment, then the rate of loss of heat  \n" +
                    "dt/dQ of both the sphere is same."
            // isWatched is named and the language and length are positional; passing them through
            // handleSolutionVideoData shows the unwatched colors with both labels.
            videoSolutionData = CompeteSolutionQuestionVideoView.VideoData(isWatched = false, "EN", "4 min")
        }
    }
}
