/*
 * Renders one selectable feedback option row in an Epoxy list. `bind` copies the option name and
 * the `checked` flag into the layout, and a click on either the toggle or the row reports the
 * option to `checkListener`. The model never flips `checked` itself, so the caller must rebuild it
 * with the new value to change the shown state. `unbind` drops both click listeners before the
 * view is recycled.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LayoutFeedbackOptionBinding

@EpoxyModelClass
abstract class BatchFeedbackItemModel : EpoxyModelWithHolder<BatchFeedbackItemModel.FeedbackHolder>() {

    @EpoxyAttribute
    var option: Option? = null

    @EpoxyAttribute
    var checked = false

    /**
     * Epoxy leaves this out of equality and hashing, so passing a new lambda instance does not by
     * itself force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var checkListener: ((Option?) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.layout_feedback_option

    override fun bind(holder: FeedbackHolder) {
        super.bind(holder)
        holder.binding.apply {
            optionText.text = option?.name
            toggleView.isChecked = checked
            // The row's activated state mirrors `checked`, so state-based drawables on the row can
            // show the selection.
            root.isActivated = checked
            toggleView.setOnClickListener { checkListener?.invoke(option) }
            root.setOnClickListener { checkListener?.invoke(option) }
        }
    }

    override fun unbind(holder: FeedbackHolder) {
        super.unbind(holder)
        holder.apply {
            // Clearing both listeners stops a recycled view from reporting this model's option
            // after it is bound to another model.
            binding.root.setOnClickListener(null)
            binding.toggleView.setOnClickListener(null)
        }
    }

    inner class FeedbackHolder : EpoxyHolder() {
        lateinit var binding: LayoutFeedbackOptionBinding

        override fun bindView(itemView: View) {
            binding = LayoutFeedbackOptionBinding.bind(itemView)
        }
    }
}
