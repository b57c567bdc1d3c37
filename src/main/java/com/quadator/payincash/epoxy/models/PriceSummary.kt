/*
 * Epoxy row that writes a price string into the price summary layout and forwards taps on the
 * price container to a callback. Epoxy creates the binding once in bindView and calls bind for
 * each display, which rewrites the text and replaces the listener.
 */
package com.quadator.payincash.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payincash.R
import com.quadator.payincash.databinding.PriceSummaryItemBinding

@EpoxyModelClass
abstract class PriceSummary : EpoxyModelWithHolder<PriceSummary.ViewHolder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null


    /**
     * Empty by default, so a model whose price was never set shows blank text.
     */
    @EpoxyAttribute
    var priceText: String = ""

    public override fun getDefaultLayout(): Int = R.layout.price_summary_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.priceText.text = priceText
        holder.binding.priceContainer.setOnClickListener {
            onClick?.invoke()
        }

    }
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding : PriceSummaryItemBinding

        override fun bindView(itemView: View) {
            binding = PriceSummaryItemBinding.bind(itemView)
        }
    }
}
