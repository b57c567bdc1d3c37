/*
 * Epoxy model for one negative-feedback option row, inflated from its own layout and reached
 * through a view-binding holder. Each bind pushes the option's id and title into a multi-select
 * small action view and restyles its title and toggle. It then sets the checked state from
 * selected and reports every toggle change to feedbackItemClick with the option id.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteNegFeedbackItemBinding
import com.quadator.compete.ui.models.CompeteFeedbackOptionUIItem
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.designsystem.platform.widget.toggle.UnToggleView

@EpoxyModelClass
abstract class CompeteNegFeedbackItemEpoxyModel : EpoxyModelWithHolder<CompeteNegFeedbackItemEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var data: CompeteFeedbackOptionUIItem? = null

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var feedbackItemClick: ((String, Boolean) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            data?.let {
                val smallActionView: UnListSmallActionView = listItem
                // A null title becomes an empty string, so the row still renders.
                smallActionView.setData(SelectionItem.Small(it.id, it.title.orEmpty()))
                smallActionView.selectionType = SelectionType.MULTIPLE

                // The title and toggle are looked up by id inside the design-system view. Either
                // lookup may return null, and the safe calls below then skip that styling step
                // instead of crashing.
                val textView = smallActionView.findViewById<TextView>(R.id.tv_title)
                val toggleView = smallActionView.findViewById<UnToggleView>(R.id.toggle_start)

                toggleView?.setToggleDrawable(R.drawable.state_feedback_item_selector)
                textView?.setTextColor(ContextCompat.getColor(smallActionView.context, R.color.color_compete_white))

                smallActionView.setBackgroundResource(R.drawable.bg_compete_feedback_list_item)

                // The checked state is re-applied from the selected attribute on every bind, so a
                // recycled row shows this option's state and not the previous one.
                smallActionView.setChecked(selected)
                smallActionView.setToggleChangeListener(object : UnToggleChangeListener{
                    override fun onCheckedChanged(
                        toggle: UnToggleView,
                        isChecked: Boolean,
                        toggleType: UnToggleType
                    ) {
                        // The listener captures the option bound here, so the callback always
                        // receives this row's id together with the new checked state.
                        feedbackItemClick?.invoke(it.id, isChecked)
                    }
                })
            }

        }
    }


    override fun getDefaultLayout(): Int {
        return R.layout.layout_compete_neg_feedback_item
    }

    /**
     * binding is lateinit and becomes usable only after Epoxy calls bindView on the inflated
     * layout, which happens before bind.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteNegFeedbackItemBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteNegFeedbackItemBinding.bind(itemView)
        }
    }
}
