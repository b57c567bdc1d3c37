/*
 * Fills a question layout from a QuestionUIData like QuestionView, but sets the question HTML with
 * setHtmlContent. It skips the whole update when the new data equals the last data it applied.
 */
package com.quadator.consumption.basestylemodule.epoxy.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.databinding.ViewQuestionWebviewBinding
import com.quadator.consumption.basestylemodule.utils.CommonUtils

class QuestionViewWithWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var questionUIData: QuestionUIData? = null

    private val binding = ViewQuestionWebviewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setQuestionUIData(
        questionUIData: QuestionUIData,
    ) {
        // Skip reloading the web view when the content hasn't changed
        if (this.questionUIData == questionUIData) return
        // Saved only after the equality check so the next call can compare against it; because
        // QuestionUIData is a data class, a change in any one of its four fields leads to a full
        // update.
        this.questionUIData = questionUIData
        binding.questionTopicGroupName.text = questionUIData.topicGroupName
        binding.questionText.setHtmlContent(questionUIData.questionText)
        // The answer width cap is the screen width in dp minus 22; a 411 dp screen, for example,
        // gives 389 dp.
        binding.answerText.setHtmlData(
            htmlString = questionUIData.answerText,
            maxWidthDp = CommonUtils.screenWidthDp() - 22
        )
        binding.questionTopicGroupName.setTextColor(questionUIData.topicColor)
    }

    /**
     * Each call replaces the earlier listener; passing null leaves the view clickable, but a click
     * then does nothing.
     */
    fun onQuestionClick(function: (() -> Unit)?) {
        setOnClickListener {
            function?.invoke()
        }
    }
}
