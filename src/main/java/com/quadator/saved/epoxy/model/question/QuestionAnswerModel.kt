/*
 * Renders one answer option in a question's list: Epoxy creates the Holder, whose bindView builds
 * the view binding from item_question_answer, and bind then passes answerOption as HTML to the
 * answer text and shows or hides the correct tag according to showCorrectTag.
 */
package com.quadator.saved.epoxy.model.question

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.saved.R
import com.quadator.saved.databinding.ItemQuestionAnswerBinding

@EpoxyModelClass(layout = R.layout.item_question_answer)
abstract class QuestionAnswerModel : EpoxyModelWithHolder<QuestionAnswerModel.Holder>() {
    /**
     * Must be set on the generated model before bind runs, otherwise reading it throws.
     */
    @EpoxyAttribute
    lateinit var answerOption: String

    @EpoxyAttribute
    var showCorrectTag = false

    override fun getDefaultLayout(): Int = R.layout.item_question_answer

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.answerText.setHtmlData(answerOption)
        // Both branches are needed because a recycled view keeps whatever tag state the previous
        // model left on it.
        if (showCorrectTag) {
            holder.binding.correctText.show()
        } else {
            holder.binding.correctText.hide()
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemQuestionAnswerBinding
        override fun bindView(itemView: View) {
            binding = ItemQuestionAnswerBinding.bind(itemView)
        }
    }
}
