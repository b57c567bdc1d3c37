/*
 * Inflates the hint call-to-action layout into this ConstraintLayout at construction and adds no
 * state or behaviour beyond that layout.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.practice.databinding.LayoutPracticeFeatureQuestionHintCtaBinding

class QuestionHintCTA @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as parent attaches the inflated views directly to it.
     */
    private val binding: LayoutPracticeFeatureQuestionHintCtaBinding =
        LayoutPracticeFeatureQuestionHintCtaBinding.inflate(LayoutInflater.from(context), this)

}
