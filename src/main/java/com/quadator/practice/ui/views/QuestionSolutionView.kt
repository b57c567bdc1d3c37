/*
 * Displays a question's solution: a compound view that inflates its layout into itself and exposes
 * properties whose setters push each value into the matching child and show or hide it. Title and
 * exam-tag text hide when null or empty, the difficulty badge and video block hide only when null,
 * and the tags row follows a plain flag. The HTML body is re-rendered in the solution web view on
 * every assignment. Only assignments change the screen; reading a property just returns the last
 * value stored.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutPracticeFeatureQuestionSolutionViewBinding
import com.quadator.practice.utils.PracticeQuestionDifficultyLevel

class QuestionSolutionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before every property and the init block, so it already exists when setters run
     * during construction, including the edit-mode samples below.
     */
    private val binding =
        LayoutPracticeFeatureQuestionSolutionViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The initial null is stored without calling the setter, so until the first assignment each
     * child keeps the visibility its layout gives it; the same holds for every property here.
     */
    var title: String? = null
        set(value) {
            field = value
            binding.title.text = value

            binding.title.showIf(!value.isNullOrEmpty())
        }

    var difficultyLevel: PracticeQuestionDifficultyLevel? = null
        set(value) {
            field = value
            binding.diffLevel.difficultyLevel = value
            if (value != null) {
                binding.diffLevel.show()
            } else {
                binding.diffLevel.hide()
            }
        }

    var pyq: String? = null
        set(value) {
            field = value
            binding.pyq.text = value
            if (!value.isNullOrEmpty()) {
                binding.pyq.show()
            } else {
                binding.pyq.hide()
            }
        }

    var tagsVisible: Boolean = false
        set(value) {
            field = value

            if (value) {
                binding.layoutTags.show()
            } else {
                binding.layoutTags.hide()
            }
        }

    /**
     * A null value renders as an empty document; the text color is read from the theme at
     * assignment time and passed along with fixed size, line height and weight.
     */
    var htmlContent: String? = null
        set(value) {
            field = value

            binding.htmlSolutionWebView.setHtmlContent(
                content = value.orEmpty(),
                color = MaterialColors.getColor(this, R.attr.colorTextPrimary),
                fontSize = 14,
                lineHeight = 18,
                fontWeight = 400
            )
        }

    var videoSolutionData: QuestionSolutionVideoView.VideoData? = null
        set(value) {
            field = value
            handleSolutionVideoData(value)
        }

    init {
        // Sample values for the layout editor preview only; at runtime nothing is assigned here.
        if (isInEditMode) {
            title = "Solution"
            difficultyLevel = PracticeQuestionDifficultyLevel.VERY_HARD
            pyq = "JEE MAIN 2016"
            htmlContent =
                "In this case the external radius of both the sphere is same. The surface areas of both spheres are same. If the two spheres are heated to the same temperature and allowed to cool in the same environment, then the rate of loss of heat  \n" +
                    "dt/dQ of both the sphere is same."
            videoSolutionData = QuestionSolutionVideoView.VideoData(
                isWatched = false, languageTag = "EN", lengthOfVideo = "4 min"
            )
        }
    }

    /**
     * Can be called directly, but then videoSolutionData keeps its old value; null hides the whole
     * video block, otherwise the block is shown and filled from data.
     */
    fun handleSolutionVideoData(data: QuestionSolutionVideoView.VideoData?) {
        if (data != null) {
            binding.solutionVideoView.show()
            binding.solutionVideoView.setVideoWatched(data.isWatched)
            binding.solutionVideoView.languageTag = data.languageTag
            binding.solutionVideoView.lengthOfVideo = data.lengthOfVideo
        } else {
            binding.solutionVideoView.hide()
        }
    }

    fun setOnVideoPlayClickListener(onVideoPlayClicked: () -> Unit) {
        binding.solutionVideoView.setOnVidePlayClickListener(onVideoPlayClicked)
    }
}
