/*
 * Renders an inflated layout that asks a feedback question and lets the user answer through a
 * negative or a positive icon. The inner holder creates the generated view binding once per view.
 * Bind sets the question text and maps each icon to its feedback type for the callback. Unbind
 * removes both listeners, so a recycled layout no longer calls into this model.
 */
package com.quadator.practice.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutPracticeFeedbackOnSolutionBinding
import com.quadator.practice.utils.PracticeFeedbackType

@EpoxyModelClass
abstract class PracticeFeedbackOnSolutionEpoxyModel :
    EpoxyModelWithHolder<PracticeFeedbackOnSolutionEpoxyModel.ViewHolder>() {

    @EpoxyAttribute var question: String? = null
    @EpoxyAttribute var onFeedbackClick: ((PracticeFeedbackType) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            // A null question is passed straight to setText.
            feedbackQuestion.setText(question)
            ivNegative.setOnClickListener {
                onFeedbackClick?.invoke(PracticeFeedbackType.NEGATIVE)
            }
            ivPositive.setOnClickListener {
                onFeedbackClick?.invoke(PracticeFeedbackType.POSITIVE)
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.apply {
            ivNegative.setOnClickListener(null)
            ivPositive.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_practice_feedback_on_solution

    inner class ViewHolder : EpoxyHolder() {

        /**
         * Assigned in bindView, which Epoxy runs before bind, so bind and unbind can read it.
         */
        lateinit var binding: LayoutPracticeFeedbackOnSolutionBinding

        override fun bindView(itemView: View) {
            binding = LayoutPracticeFeedbackOnSolutionBinding.bind(itemView)
        }
    }
}
