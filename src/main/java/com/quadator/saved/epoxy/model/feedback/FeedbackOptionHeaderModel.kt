/*
 * Epoxy model for one header row in the feedback list that shows a text and colours it by a flag.
 * Epoxy's generated subclass fills the attributes, then bind copies the text into the holder's
 * binding and picks the colour.
 */
package com.quadator.saved.epoxy.model.feedback

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.saved.R
import com.quadator.saved.databinding.ItemFeedbackOptionHeaderBinding

@EpoxyModelClass
abstract class FeedbackOptionHeaderModel :
    EpoxyModelWithHolder<FeedbackOptionHeaderModel.HeaderHolder>() {

    /**
     * Declared lateinit, so it must be set before bind reads it or the read throws.
     */
    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    var changeColor: Boolean = false

    /**
     * Holds the view binding, made once in bindView when Epoxy creates the view and reused on
     * every later bind.
     */
    inner class HeaderHolder : EpoxyHolder() {
        lateinit var binding: ItemFeedbackOptionHeaderBinding
        override fun bindView(itemView: View) {
            binding = ItemFeedbackOptionHeaderBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout() = R.layout.item_feedback_option_header

    override fun bind(holder: HeaderHolder) {
        super.bind(holder)
        holder.binding.headerText.text = text
        changeTextColor(holder.binding)
    }

    /**
     * Colour is set on every bind, both ways, because a recycled view may still show the other
     * colour from a previous row; true gives the red theme colour, false gives the secondary text
     * colour.
     */
    fun changeTextColor(binding: ItemFeedbackOptionHeaderBinding) {
        if (changeColor) {
            binding.headerText.setTextColor(binding.root.context.getColorFromAttr(R.attr.colorRed))
        } else {
            binding.headerText.setTextColor(binding.root.context.getColorFromAttr(R.attr.colorTextSecondary))
        }
    }
}
