/*
 * An Epoxy model draws one selectable feedback option. On bind it copies the option name and the
 * checked flag into the row and sends taps on both the toggle and the whole row to checkListener
 * with the option; unbind clears both listeners. The model never flips checked itself, so the
 * caller must rebuild the models with the new state after each tap.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.LayoutFeedbackOptionBinding
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

abstract class BatchFeedbackItemModel : EpoxyModelWithHolder<BatchFeedbackItemModel.FeedbackHolder>() {
    var option: Option? = null
    var checked: Boolean = false
    var checkListener:((Option?) -> Unit)? = null

    override fun bind(holder: BatchFeedbackItemModel.FeedbackHolder) {
        super.bind(holder)
        holder.binding.optionText.text = option?.name
        holder.binding.toggleView.isChecked = checked
        // The root is activated together with the toggle so that the row and the toggle show the
        // same checked state.
        holder.binding.root.isActivated = checked
        holder.binding.toggleView.setOnClickListener { checkListener?.invoke(option) }
        holder.binding.root.setOnClickListener { checkListener?.invoke(option) }
    }

    override fun unbind(holder: BatchFeedbackItemModel.FeedbackHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        holder.binding.toggleView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.layout_feedback_option

    inner class FeedbackHolder : EpoxyHolder(){
        lateinit var binding: LayoutFeedbackOptionBinding
        override fun bindView(itemView: View) {
            binding = LayoutFeedbackOptionBinding.bind(itemView)
        }
    }
}
