/*
 * Epoxy model for a feedback option header that shows a title and turns red to flag an error. bind
 * sets the text and then calls the binding extension, which picks the color from showError.
 */
package com.quadator.askadoubt.epoxy.models.feedback

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ItemFeedbackOptionHeaderBinding
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull

@EpoxyModelClass
abstract class FeedbackOptionHeaderModel :
    EpoxyModelWithHolder<FeedbackOptionHeaderModel.HeaderHolder>() {

    @EpoxyAttribute
    var text: String? = null

    /**
     * This field is an attribute, so changing it makes Epoxy rebind and recolor the header.
     */
    @EpoxyAttribute
    var showError: Boolean = false

    override fun bind(holder: HeaderHolder) {
        super.bind(holder)
        holder.binding.headerText.setTextIfNotEmptyOrNull(text)

        holder.binding.changeTextColor()
    }

    /**
     * Both branches set a color, so a recycled view that was red goes back to the secondary color
     * when showError is false.
     */
    fun ItemFeedbackOptionHeaderBinding.changeTextColor() {
        if (showError) {
            headerText.setTextColor(root.context.getColorFromAttr(R.attr.colorRed))
        } else {
            headerText.setTextColor(root.context.getColorFromAttr(R.attr.colorTextSecondary))
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_feedback_option_header
    }

    inner class HeaderHolder : EpoxyHolder() {
        lateinit var binding: ItemFeedbackOptionHeaderBinding
        override fun bindView(itemView: View) {
            binding = ItemFeedbackOptionHeaderBinding.bind(itemView)
        }
    }
}
