/*
 * Shows one refund line of the price summary. bindView creates the view binding, then bind copies
 * the heading, subheading and amount from data into it. When data is null, the recycled row is
 * left as it was.
 */
package com.quadator.payment.epoxy.models.payment

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payment.R
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.databinding.PriceSummaryRefundItemBinding

@EpoxyModelClass
abstract class SummaryRefundItem : EpoxyModelWithHolder<SummaryRefundItem.ViewHolder>() {

    @EpoxyAttribute
    var data: SummaryItem.RefundItem? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Inside the nested apply, the item label makes heading and subHeading refer to the refund
        // data rather than to the binding's views of the same names.
        data?.apply item@{
            holder.binding.apply {
                heading.text = this@item.heading
                subHeading.text = this@item.subHeading
                priceText.text = amount
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.price_summary_refund_item
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PriceSummaryRefundItemBinding

        override fun bindView(itemView: View) {
            binding = PriceSummaryRefundItemBinding.bind(itemView)
        }
    }
}
