/*
 * Binds one goal line of a payment price summary into a recycled Epoxy row. bindView on the inner
 * holder creates the view binding and reads the spacing_16 size in pixels once. bind then writes
 * the heading, price and optional subheading from data and sets the row padding. The two flags
 * decide which price is shown and the bottom padding, so they must be set before bind runs. When
 * data is null, bind changes nothing and the row keeps what an earlier bind left.
 */
package com.quadator.payment.epoxy.models.payment

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.payment.R
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.databinding.PriceSummarySkuItemBinding

abstract class SummaryGoalItem : EpoxyModelWithHolder<SummaryGoalItem.ViewHolder>() {

    var hasGoogleBillingSelected: Boolean = false
    var hasComboItem: Boolean = false
    var data: SummaryItem.GoalItem? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.apply {
            holder.binding.heading.text = heading
            // With billing selected, a combo goal still shows amount and only a non-combo goal
            // shows googleAmount. Without billing selected, amount is always shown.
            holder.binding.priceText.text = if (hasGoogleBillingSelected) {
                (if (data?.isComboItem.isTrue()) {
                    amount
                } else {
                    googleAmount
                })
            } else amount
            if (subHeading.isNotEmpty()) {
                holder.binding.subHeading.show()
                holder.binding.subHeading.text = subHeading
            } else holder.binding.subHeading.hide()
            // A combo row gets no bottom padding. If padding16 is 48 px, the padding is 48, 48,
            // 48, 0; otherwise it is 48 on all four sides.
            val bottomPadding = if (!hasComboItem) {
                holder.padding16
            } else {
                0
            }
            holder.binding.root.setPadding(
                holder.padding16,
                holder.padding16,
                holder.padding16,
                bottomPadding
            )
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.price_summary_sku_item
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PriceSummarySkuItemBinding
        var padding16 = 0
            private set

        override fun bindView(itemView: View) {
            binding = PriceSummarySkuItemBinding.bind(itemView)
            padding16 = itemView.resources.getDimensionPixelSize(R.dimen.spacing_16)
        }
    }
}
