/*
 * Epoxy model that shows one topic class card and reports taps on it through a callback. The
 * holder builds the view binding from the item view in bindView, and bind and unbind then use it.
 * bind passes the card data to cardContainer and installs a click listener, and unbind removes
 * that listener. The model always asks for 6 spans.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard
import com.quadator.discover.R
import com.quadator.discover.databinding.DiscoverTopicWiseClassCardBinding

@EpoxyModelClass
abstract class TopicWiseClassCardModel : EpoxyModelWithHolder<TopicWiseClassCardModel.TopicWiseClassCardModelViewHolder>() {

    @EpoxyAttribute var data: UnSpecialClassSmallCard.Data? = null

    @EpoxyAttribute var onClassClicked: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.discover_topic_wise_class_card
    }

    override fun bind(holder: TopicWiseClassCardModelViewHolder) {
        super.bind(holder)
        holder.binding.run {
            // If data is null, neither the card content nor the click listener is set on this
            // pass.
            data?.let {
                cardContainer.setData(it)
                // The listener reads onClassClicked only when a tap happens, so a null callback
                // makes the tap do nothing.
                cardContainer.setOnClickListener { onClassClicked?.invoke() }
            }
        }
    }

    override fun unbind(holder: TopicWiseClassCardModelViewHolder) {
        // The listener is cleared before super.unbind, so a recycled view does not keep calling
        // this model's callback.
        holder.binding.cardContainer.setOnClickListener(null)
        super.unbind(holder)
    }

    class TopicWiseClassCardModelViewHolder : EpoxyHolder() {
        /**
         * lateinit is safe here only because Epoxy calls bindView before bind or unbind read this
         * field.
         */
        lateinit var binding: DiscoverTopicWiseClassCardBinding
        override fun bindView(itemView: View) {
            binding = DiscoverTopicWiseClassCardBinding.bind(itemView)
        }
    }

    /**
     * The result is the constant 6, whatever totalSpanCount, position or itemCount are.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }
}
