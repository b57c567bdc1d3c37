/*
 * Shows the worked solution of a question as one Epoxy item: the Holder's bindView creates the
 * binding from item_question_solution, then bind hands the solution HTML to the view in that
 * layout.
 */
package com.quadator.saved.epoxy.model.question

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.saved.R
import com.quadator.saved.databinding.ItemQuestionSolutionBinding

@EpoxyModelClass(layout = R.layout.item_question_solution)
abstract class QuestionSolutionModel : EpoxyModelWithHolder<QuestionSolutionModel.Holder>() {
    @EpoxyAttribute
    lateinit var solution: String

    override fun getDefaultLayout(): Int = R.layout.item_question_solution

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // holder.binding.solution is the view, while the bare solution is this model's HTML
        // string.
        holder.binding.solution.setHtmlData(solution)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemQuestionSolutionBinding
        override fun bindView(itemView: View) {
            binding = ItemQuestionSolutionBinding.bind(itemView)
        }
    }
}
