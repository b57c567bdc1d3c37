/*
 * Epoxy model that shows one price-summary breakdown row by copying a heading and an amount from
 * its data into the holder's view binding. Epoxy calls bindView on the holder first to create the
 * binding, and bind then fills the two text views.
 */
package com.quadator.payment.epoxy.models.payment

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payment.R
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.databinding.PriceSummaryBreakdownItemBinding

@EpoxyModelClass
abstract class BreakDownItem : EpoxyModelWithHolder<BreakDownItem.ViewHolder>() {

    @EpoxyAttribute
    var data: SummaryItem.BreakdownItem? = null

    override fun getDefaultLayout(): Int = R.layout.price_summary_breakdown_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // When data is null nothing is written, so a recycled row keeps the heading and amount
        // from its previous binding.
        data?.let { data ->
            holder.binding.heading.text = data.heading
            holder.binding.priceText.text = data.amount
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PriceSummaryBreakdownItemBinding
        override fun bindView(itemView: View) {
            binding = PriceSummaryBreakdownItemBinding.bind(itemView)
        }
    }
}
