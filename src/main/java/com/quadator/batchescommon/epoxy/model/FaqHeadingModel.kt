/*
 * Draws one FAQ question row whose icon shows whether its answer is expanded, and reports taps
 * through onClickFaq. The views are looked up once in the holder. Each bind re-attaches the click
 * listener, then sets the question text and icon from the current attributes.
 */
package com.quadator.batchescommon.epoxy.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem

@EpoxyModelClass
abstract class FaqHeadingModel : EpoxyModelWithHolder<FaqHeadingModel.ViewHolder>() {
    override fun getDefaultLayout() = R.layout.common_faq_item

    companion object {
        const val EXPANDED = 1
        const val CLOSED = 0
    }

    @EpoxyAttribute
    var data: FaqItem? = null

    @EpoxyAttribute
    var expandedState = CLOSED

    @EpoxyAttribute
    var onClickFaq: (() -> Unit)? = null

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var heading: AppCompatTextView
        lateinit var icon: AppCompatImageView


        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.header)
            icon = root.findViewById(R.id.header_icon)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setOnClickListner(holder)
        setupComponent(holder)
    }

    /**
     * Setting the listener on every bind makes a recycled row call the callback of the model now
     * bound, not an earlier one.
     */
    fun setOnClickListner(holder: ViewHolder) {
        holder.root.setOnClickListener {
            onClickFaq?.invoke()
        }
    }

    fun setupComponent(holder: ViewHolder) {

        with(holder.root) {
            val context = this.context

            // Null data or a null question shows an empty heading rather than leaving the previous
            // row's text.
            holder.heading.text = data?.question ?: ""
            // Only EXPANDED gives the collapse icon; CLOSED or any other value shows the add icon.
            if (expandedState == EXPANDED) {
                holder.icon.setImageResource(R.drawable.ic_sub)
            } else {
                holder.icon.setImageResource(R.drawable.ic_add_icon)
            }
        }
    }
}
