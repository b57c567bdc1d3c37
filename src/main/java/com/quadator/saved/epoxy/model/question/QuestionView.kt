/*
 * Shows one saved question as a compound view: setQuestionUIData writes the topic-group name, the
 * question HTML and the answer HTML into the inflated ViewQuestionBinding and colours the topic
 * name from its own text, while onQuestionClick routes taps on the whole view to a caller's
 * action.
 */
package com.quadator.saved.epoxy.model.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.saved.databinding.ViewQuestionBinding

class QuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing attachToRoot as true adds the layout's views as children of this ConstraintLayout.
     */
    private val binding = ViewQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    private var questionUIData: QuestionUIData? = null

    fun setQuestionUIData(questionUIData: QuestionUIData) {
        this.questionUIData = questionUIData
        binding.questionTopicGroupName.text = questionUIData.topicGroupName
        binding.questionText.setHtmlData(questionUIData.questionText)
        // The extra argument is the screen width in dp minus 22, so a 360 dp screen gives 338.
        binding.answerText.setHtmlData(questionUIData.answerText, CommonUtils.screenWidthDp() - 22)
        binding.questionTopicGroupName.setTextColor(
            ContextCompat.getColor(
                context,
                questionUIData.topicGroupName.getColorForText()
            )
        )
    }

    fun onQuestionClick(clickAction: (() -> Unit)?) {
        setOnClickListener {
            clickAction?.invoke()
        }
    }
}
