/*
 * Displays a comprehension passage as one Epoxy list item: Epoxy creates the Holder, its bindView
 * attaches the binding to the inflated item_question_comprehension view, and bind then passes the
 * comprehension HTML string to the comprehension text view.
 */
package com.quadator.saved.epoxy.model.question

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.saved.R
import com.quadator.saved.databinding.ItemQuestionComprehensionBinding

@EpoxyModelClass(layout = R.layout.item_question_comprehension)
abstract class QuestionComprehensionModel :
    EpoxyModelWithHolder<QuestionComprehensionModel.Holder>() {

    /**
     * Read only in bind, so it must be assigned before the model is bound.
     */
    @EpoxyAttribute
    lateinit var comprehension: String

    override fun getDefaultLayout(): Int = R.layout.item_question_comprehension

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.comprehensionText.setHtmlData(comprehension)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemQuestionComprehensionBinding

        override fun bindView(itemView: View) {
            binding = ItemQuestionComprehensionBinding.bind(itemView)
        }
    }
}
