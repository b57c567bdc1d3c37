/*
 * Epoxy model for a card that shows a batch count inside a formatted string, with one button. Its
 * holder binds the layout once. Bind fills the text and attaches the click, and unbind removes the
 * click so a recycled view no longer calls this model's lambda.
 */
package com.quadator.enrollments.epoxy.models

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.enrollments.R
import com.quadator.enrollments.databinding.LayoutBatchCountCardBinding

@EpoxyModelClass
abstract class BatchCountModel : EpoxyModelWithHolder<BatchCountModel.ViewHolder>() {
    @EpoxyAttribute
    var count: String = ""
    @EpoxyAttribute
    var onGotItClick: (() -> Unit)? = null

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutBatchCountCardBinding

        override fun bindView(itemView: View) {
            binding = LayoutBatchCountCardBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_batch_count_card

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            tvLearningFrom.text =
                tvLearningFrom.context.getString(R.string.you_re_learning_from_s_batches, count)
            // The callback is read at click time, so leaving it null makes the button do nothing.
            gotIt.setOnClickListener { onGotItClick?.invoke() }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.gotIt.setOnClickListener(null)
    }
}
