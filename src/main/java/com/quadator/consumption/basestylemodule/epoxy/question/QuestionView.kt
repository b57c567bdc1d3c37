/*
 * Inflates the question layout into itself and fills it from a QuestionUIData: group name and its
 * color, question HTML, and answer HTML capped in width. Each call to setQuestionUIData sets every
 * field again, even when the data is unchanged.
 */
package com.quadator.consumption.basestylemodule.epoxy.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.databinding.ViewQuestionBinding
import com.quadator.consumption.basestylemodule.utils.CommonUtils

class QuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var questionUIData: QuestionUIData? = null

    private val binding = ViewQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setQuestionUIData(
        questionUIData: QuestionUIData,
    ) {
        this.questionUIData = questionUIData
        binding.questionTopicGroupName.text = questionUIData.topicGroupName
        binding.questionText.setHtmlData(questionUIData.questionText)
        // The answer width cap is the screen width in dp minus 22; a 360 dp screen, for example,
        // gives 338 dp.
        binding.answerText.setHtmlData(
            htmlString = questionUIData.answerText,
            maxWidthDp = CommonUtils.screenWidthDp() - 22
        )
        binding.questionTopicGroupName.setTextColor(questionUIData.topicColor)
    }

    /**
     * Each call replaces any earlier click listener on this view; passing null still makes the
     * view clickable, but a click then does nothing.
     */
    fun onQuestionClick(function: (() -> Unit)?) {
        setOnClickListener {
            function?.invoke()
        }
    }
}
