/*
 * Draws a fixed divider from its layout in the price summary list. It carries no data, and bind
 * adds nothing to the base class. Unlike the other models here, it has no @EpoxyModelClass
 * annotation.
 */
package com.quadator.payment.epoxy.models.payment

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payment.R
import com.quadator.payment.databinding.PriceSummaryDividerBinding

abstract class SummaryDivider : EpoxyModelWithHolder<SummaryDivider.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.price_summary_divider

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PriceSummaryDividerBinding
        override fun bindView(itemView: View) {
            binding = PriceSummaryDividerBinding.bind(itemView)
        }
    }
}
