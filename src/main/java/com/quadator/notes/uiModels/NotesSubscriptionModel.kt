/*
 * Epoxy list row that shows a subscription price and a subscribe button. The caller must set price
 * and onSubScribeClick before binding, since both are lateinit and bind reads them. Bind wires the
 * button to the callback, and unbind clears that listener so a recycled view keeps no reference to
 * this model's lambda.
 */
package com.quadator.notes.uiModels

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.notes.R
import com.quadator.notes.databinding.LayoutGetSubscriptionBinding

abstract class NotesSubscriptionModel : EpoxyModelWithHolder<NotesSubscriptionModel.SubscriptionHolder>() {

    lateinit var price: String

    lateinit var onSubScribeClick: () -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.layout_get_subscription
    }

    override fun bind(holder: SubscriptionHolder) {
        super.bind(holder)
        holder.binding.apply {
            tvAmount.run {
                // A whitespace-only price hides the amount view instead of showing blank text, and
                // both branches set visibility, so a recycled view never keeps a previous row's
                // state.
                if (price.isBlank()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = price
                }
            }

            tvGetSubscription.setOnClickListener { onSubScribeClick() }
        }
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
