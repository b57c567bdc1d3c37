/*
 * Epoxy model for one selectable feedback option row with a checkbox and the option's name. A tap
 * on the row or on the checkbox sends the same option to onClick. The checked state comes only
 * from selected on each bind, so it changes when the list is rebuilt with a new value.
 */
package com.quadator.saved.epoxy.model.feedback

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.saved.R
import com.quadator.saved.databinding.ItemFeedbackOptionBinding

@EpoxyModelClass
abstract class NotesFeedbackOptionModel :
    EpoxyModelWithHolder<NotesFeedbackOptionModel.OptionHolder>() {

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    lateinit var option: Option

    /**
     * Invoked with this row's option on either tap target.
     */
    @EpoxyAttribute
    lateinit var onClick: (option: Option) -> Unit

    inner class OptionHolder : EpoxyHolder() {
        lateinit var binding: ItemFeedbackOptionBinding
        override fun bindView(itemView: View) {
            binding = ItemFeedbackOptionBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout() = R.layout.item_feedback_option

    override fun bind(holder: OptionHolder) {
        super.bind(holder)
        val checkBox = holder.binding.checkbox
        // Set on every bind because a recycled view may still carry another row's checked state.
        checkBox.isChecked = selected
        holder.binding.option.text = option.name
        holder.binding.root.setOnClickListener {
            onClick(option)
        }
        checkBox.setOnClickListener {
            onClick(option)
        }
    }

    /**
     * Listeners are cleared so a recycled view doesn't keep calling this row's onClick with its
     * old option.
     */
    override fun unbind(holder: OptionHolder) {
        super.unbind(holder)
        with(holder.binding) {
            root.setOnClickListener(null)
            checkbox.setOnClickListener(null)
        }
    }
}
