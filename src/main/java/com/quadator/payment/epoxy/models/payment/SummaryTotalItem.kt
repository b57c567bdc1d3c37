/*
 * Renders the total line of the price summary. bindView creates the view binding, and bind writes
 * the summary heading and amount into it, leaving the row untouched when data is null.
 */
package com.quadator.payment.epoxy.models.payment

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payment.R
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.databinding.PriceSummaryTotalPriceItemBinding

@EpoxyModelClass
abstract class SummaryTotalItem : EpoxyModelWithHolder<SummaryTotalItem.ViewHolder>() {

    @EpoxyAttribute
    var data: SummaryItem.Summary? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Inside the nested apply, the item label makes heading refer to the summary data instead
        // of the binding's heading view.
        data?.apply item@{
            holder.binding.apply {
                heading.text = this@item.heading
                priceText.text = amount
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.price_summary_total_price_item
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PriceSummaryTotalPriceItemBinding

        override fun bindView(itemView: View) {
            binding = PriceSummaryTotalPriceItemBinding.bind(itemView)
        }
    }
}
