/*
 * Shows a single button in the price summary and forwards its taps to onClick. Unlike the other
 * models' callbacks, onClick has no @EpoxyAttribute, so it is assigned directly on the model
 * instance. The listener reads it on each tap and does nothing while it is null.
 */
package com.quadator.payment.epoxy.models.payment

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payment.R
import com.quadator.payment.databinding.PriceSummaryBsButtonBinding

@EpoxyModelClass
abstract class SummaryBsButton : EpoxyModelWithHolder<SummaryBsButton.ViewHolder>() {

    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.price_summary_bs_button

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.button.setOnClickListener {
            onClick?.invoke()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PriceSummaryBsButtonBinding
        override fun bindView(itemView: View) {
            binding = PriceSummaryBsButtonBinding.bind(itemView)
        }
    }
}
