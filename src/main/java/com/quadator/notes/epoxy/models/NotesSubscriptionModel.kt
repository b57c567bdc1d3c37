/*
 * Shows a subscription price and a get-subscription control, hides the price view when the price
 * is blank and sends taps to onSubScribeClick. Unbind clears the tap listener.
 */
package com.quadator.notes.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.notes.R
import com.quadator.notes.databinding.LayoutGetSubscriptionBinding

@EpoxyModelClass
abstract class NotesSubscriptionModel : EpoxyModelWithHolder<NotesSubscriptionModel.SubscriptionHolder>() {
    /**
     * This must be set before bind, because reading an unset lateinit throws. A value such as "  "
     * counts as blank.
     */
    @EpoxyAttribute
    lateinit var price: String

    @EpoxyAttribute
    lateinit var onSubScribeClick: () -> Unit

    override fun getDefaultLayout() = R.layout.layout_get_subscription
    override fun bind(holder: SubscriptionHolder) {
        super.bind(holder)

        with(holder.binding.tvAmount) {
            // When the view is hidden, its old text is left unchanged. VISIBLE is set explicitly
            // because a recycled view may have been hidden by an earlier item.
            if (price.isBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = price
            }
        }

        holder.binding.tvGetSubscription.setOnClickListener { onSubScribeClick() }
    }

    override fun unbind(holder: SubscriptionHolder) {
        super.unbind(holder)
        holder.binding.tvGetSubscription.setOnClickListener(null)
    }

    inner class SubscriptionHolder : EpoxyHolder() {
        lateinit var binding: LayoutGetSubscriptionBinding
        override fun bindView(itemView: View) {
            binding = LayoutGetSubscriptionBinding.bind(itemView)
        }
    }
}
