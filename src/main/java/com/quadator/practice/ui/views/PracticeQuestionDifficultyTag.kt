/*
 * A ConstraintLayout holding one inflated tag view that shows the question difficulty. Each
 * assignment to difficultyLevel re-renders the tag. The level picks a text colour resource and a
 * matching background colour resource, and the level's label becomes the tag title. A null level,
 * or any level not listed, hides the tag.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.practice.databinding.LayoutPracticeFeatureQuestionDifficultyTagBinding
import com.quadator.practice.utils.PracticeQuestionDifficultyLevel

class PracticeQuestionDifficultyTag @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing this as the parent attaches the inflated layout to this view.
     */
    private val binding = LayoutPracticeFeatureQuestionDifficultyTagBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The setter re-renders on every assignment, even when the new value equals the old one.
     */
    var difficultyLevel: PracticeQuestionDifficultyLevel? = null
        set(value) {
            field = value
            renderDifficultyLevel()
        }

    /**
     * Colours are resolved from the view's context on every call, so they follow the current theme
     * and configuration. The title falls back to an empty string when the label is null.
     */
    fun renderDifficultyLevel() {
        val uiData: TagData? = when (difficultyLevel) {
            PracticeQuestionDifficultyLevel.VERY_EASY -> TagData(
                textColor = ContextCompat.getColor(binding.root.context, com.quadator.practice.R.color.color_practice_color_very_easy),
                title = difficultyLevel?.label ?: "",
                bgColor = ContextCompat.getColor(binding.root.context, com.quadator.practice.R.color.color_practice_color_very_easy_alpha_15)
            )
            PracticeQuestionDifficultyLevel.EASY -> TagData(
                textColor = ContextCompat.getColor(binding.root.context, com.quadator.practice.R.color.color_practice_color_easy),
                title = difficultyLevel?.label ?: "",
                bgColor = ContextCompat.getColor(binding.root.context, com.quadator.practice.R.color.color_practice_color_easy_alpha_15)
            )
            PracticeQuestionDifficultyLevel.MODERATE -> TagData(
                textColor = ContextCompat.getColor(binding.root.context, com.quadator.practice.R.color.color_practice_color_medium),
                title = difficultyLevel?.label ?: "",
                bgColor = ContextCompat.getColor(binding.root.context, com.quadator.practice.R.color.color_practice_color_medium_alpha_15)
            )

            PracticeQuestionDifficultyLevel.HARD -> TagData(
                textColor = ContextCompat.getColor(binding.root.context, com.quadator.practice.R.color.color_practice_color_difficult),
                title = difficultyLevel?.label ?: "",
                bgColor = ContextCompat.getColor(binding.root.context, com.quadator.practice.R.color.color_practice_color_difficult_alpha_15)
            )
            PracticeQuestionDifficultyLevel.VERY_HARD -> TagData(
                textColor = ContextCompat.getColor(binding.root.context, com.quadator.practice.R.color.color_practice_color_very_difficult),
                title = difficultyLevel?.label ?: "",
                bgColor = ContextCompat.getColor(binding.root.context, com.quadator.practice.R.color.color_practice_color_very_difficult_alpha_15)
            )
            else -> null
        }

        // The tag is shown before its data is applied; when no data was built it is hidden
        // instead.
        uiData?.let {
            binding.difficultyLevel.show()
            binding.difficultyLevel.setData(it)
        } ?: run {
            binding.difficultyLevel.hide()
        }
    }
}
