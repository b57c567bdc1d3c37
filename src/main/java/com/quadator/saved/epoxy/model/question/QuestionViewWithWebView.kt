/*
 * A self-inflating ConstraintLayout that shows one saved question: the topic group name as
 * coloured text, the question as HTML, and the correct answer as HTML in the answer view.
 * setQuestionUIData binds all of these in one pass, and onQuestionClick attaches a click handler
 * to the whole view.
 */
package com.quadator.saved.epoxy.model.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.saved.customview.UnWebView
import com.quadator.saved.databinding.ViewQuestionWebviewBinding

internal class QuestionViewWithWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewQuestionWebviewBinding.inflate(LayoutInflater.from(context), this, true)

    private var questionUIData: QuestionUIData? = null

    fun setQuestionUIData(questionUIData: QuestionUIData) {
        // Passing data equal to the stored value returns before any view is touched, so binding
        // the same item again does not reload the HTML.
        if (this.questionUIData == questionUIData) return
        this.questionUIData = questionUIData
        with(binding) {
            questionTopicGroupName.text = questionUIData.topicGroupName
            questionText.setHtmlContent(
                content = questionUIData.questionText
            )
            // The answer width is the screen width in dp minus 22; for example, 360 gives 338.
            answerText.setHtmlData(
                htmlString = questionUIData.answerText,
                maxWidthDp = CommonUtils.screenWidthDp() - 22
            )
            questionTopicGroupName.setTextColor(
                ContextCompat.getColor(
                    context,
                    getColorForText(questionUIData.topicGroupName)
                )
            )
        }
    }

    fun onQuestionClick(listener: (() -> Unit)?) {
        // A null listener still sets a click handler, so the view becomes clickable, but a tap
        // does nothing.
        setOnClickListener {
            listener?.invoke()
        }
    }
}
