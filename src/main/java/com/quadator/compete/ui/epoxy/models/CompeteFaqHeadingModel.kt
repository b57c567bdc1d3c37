/*
 * Renders one FAQ question row in an Epoxy list. bind writes the question text, picks a subtract
 * or add icon from expandedState, and routes row taps to onClickFaq. unbind clears the tap
 * listener so a recycled row cannot call a stale callback. The row does not toggle itself; the
 * caller owns the state and rebuilds the model with a new expandedState.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.data.models.response.FaqDataItem
import com.quadator.compete.databinding.LayoutCompeteFaqHeaderItemBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

@EpoxyModelClass
abstract class CompeteFaqHeadingModel : EpoxyModelWithHolder<CompeteFaqHeadingModel.HeadingViewHolder>() {

    @EpoxyAttribute
    var faqItem: FaqDataItem? = null

    @EpoxyAttribute
    var expandedState: Int = CLOSED

    @EpoxyAttribute
    var onClickFaq: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_compete_faq_header_item

    override fun bind(holder: HeadingViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            header.text = faqItem?.question
            // Only EXPANDED (1) shows the subtract icon; CLOSED or any other value falls through
            // to the add icon.
            if (expandedState == EXPANDED) {
                headerIcon.setImageSource(ImageSource.DrawableSource(R.drawable.ic_subtract_24))
            } else {
                headerIcon.setImageSource(ImageSource.DrawableSource(R.drawable.ic_add_24))
            }
            root.setOnClickListener {
                onClickFaq?.invoke()
            }
        }
    }

    override fun unbind(holder: HeadingViewHolder) {
        super.unbind(holder)
        // Dropping the listener releases the captured onClickFaq lambda until the next bind sets a
        // new one.
        holder.binding.root.setOnClickListener(null)
    }

    inner class HeadingViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteFaqHeaderItemBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteFaqHeaderItemBinding.bind(itemView)
        }
    }

    companion object {
        const val CLOSED = 0
        const val EXPANDED = 1
    }
}
