/*
 * Shows the text of a saved question as one Epoxy item, handing the HTML straight to the root view
 * of item_question_question, so that root must be the view type that offers setHtmlData.
 */
package com.quadator.saved.epoxy.model.question

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.saved.R
import com.quadator.saved.databinding.ItemQuestionQuestionBinding

@EpoxyModelClass(layout = R.layout.item_question_question)
abstract class QuestionQuestionModel : EpoxyModelWithHolder<QuestionQuestionModel.Holder>() {

    @EpoxyAttribute
    lateinit var question: String

    override fun getDefaultLayout(): Int = R.layout.item_question_question

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // question is lateinit, so binding before it is set throws.
        holder.binding.root.setHtmlData(question)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemQuestionQuestionBinding

        override fun bindView(itemView: View) {
            binding = ItemQuestionQuestionBinding.bind(itemView)
        }
    }
}
