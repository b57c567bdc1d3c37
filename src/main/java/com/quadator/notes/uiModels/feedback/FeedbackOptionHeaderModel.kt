/*
 * Epoxy header row for the feedback options, showing text in one of two theme colors chosen by
 * changeColor. Bind sets the text and then applies the color, so text must be set before binding
 * because it is lateinit. The color is resolved from theme attributes through the row's own
 * context, so it follows the active theme.
 */
package com.quadator.notes.uiModels.feedback

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.notes.R
import com.quadator.notes.databinding.ItemFeedbackOptionHeaderBinding

abstract class FeedbackOptionHeaderModel : EpoxyModelWithHolder<FeedbackOptionHeaderModel.HeaderHolder>() {
    lateinit var text: String
    var changeColor: Boolean = false
    override fun bind(holder: HeaderHolder) {
        super.bind(holder)
        holder.binding.apply {
            headerText.text = text
            changeTextColor(this)
        }
    }

    /**
     * Both branches set a color, so a recycled header that was red returns to the base color when
     * changeColor is false.
     */
    fun changeTextColor(binding: ItemFeedbackOptionHeaderBinding) {
        if (changeColor) binding.headerText.setTextColor(
            binding.root.context.getColorFromAttr(
                R.attr.colorMiscRed
            )
        )
        else binding.headerText.setTextColor(
            binding.root.context.getColorFromAttr(
                R.attr.colorTextOnBase
            )
        )
    }

    inner class HeaderHolder : EpoxyHolder() {
        lateinit var binding: ItemFeedbackOptionHeaderBinding
        override fun bindView(itemView: View) {
            binding = ItemFeedbackOptionHeaderBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_feedback_option_header
    }
}
