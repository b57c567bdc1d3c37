/*
 * Renders a combo offer card as an Epoxy model. From the bundle add-on, bind fills the add-on
 * price, the struck-through original price and the saved-amount text. It then rebuilds the list of
 * included items and wires the call-to-action button to onClick. The item list is rebuilt from
 * scratch on every bind. unbind clears the button listener so a recycled card does not fire a
 * stale callback. With null data, bind leaves the views untouched.
 */
package com.quadator.subscriptions.epoxy.models.comboSelectionModels

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionComboControllerData
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.databinding.ComboCardBinding
import com.quadator.subscriptions.databinding.ComboDividerItemBinding
import com.quadator.subscriptions.databinding.ComboSingleSkuItemBinding
import com.quadator.subscriptions.utils.getAddForString
import com.quadator.subscriptions.utils.getComboDurationText
import com.quadator.subscriptions.utils.getComboSavedAmountText
import com.quadator.subscriptions.utils.getOriginallyForString

@EpoxyModelClass
abstract class ComboSubscriptionModel : EpoxyModelWithHolder<ComboSubscriptionModel.ViewHolder>() {

    @EpoxyAttribute
    var data: SubscriptionComboControllerData.SubscriptionComboItem? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null


    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.let { data ->
            holder.binding.apply {
                skuRoot.apply {
                    pricingTv.text = data.data.getAddForString()
                    subPricingTv.text = data.data.getOriginallyForString()
                    // strikeThrough(true) is applied on each bind, so the original price stays
                    // struck through even on a recycled view.
                    subPricingTv.strikeThrough(true)
                    setupComboItems(holder, data.data)
                }
                ctaRoot.apply {
                    saveTv.text = data.data.getComboSavedAmountText()
                    cta.setOnClickListener {
                        onClick?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Fills skuItemsContainer with one row per topologyDetails entry and places a divider before
     * every row except the first: three entries give row, divider, row, divider, row, which is
     * five views. A null list leaves the container empty.
     */
    fun setupComboItems(holder: ViewHolder, on: ComboData.BundleAddOn) {
        val context = holder.binding.root.context
        holder.binding.skuRoot.apply {
            // Clearing first is needed because holders are reused; without it, rows from a
            // previously bound combo would remain and new ones would stack under them.
            skuItemsContainer.removeAllViews()
            on.topologyDetails?.forEachIndexed { index, sku ->
                // Separate consecutive items with a divider
                if (index > 0) {
                    val divider = ComboDividerItemBinding.inflate(
                        LayoutInflater.from(context),
                        skuItemsContainer,
                        false
                    )
                    skuItemsContainer.addView(divider.root)
                }
                ComboSingleSkuItemBinding.inflate(
                    LayoutInflater.from(context),
                    skuItemsContainer,
                    false
                ).apply {
                    goalTv.text = "${sku.title ?: ""} • ${sku.type ?: ""}"
                    // Every row shows the same duration, taken from the add-on's subscription
                    // rather than from the individual item; a missing subscription gives blank
                    // text.
                    durationTv.text = on.subscription?.getComboDurationText() ?: ""
                    skuItemsContainer.addView(root)
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.ctaRoot.cta.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ComboCardBinding
        override fun bindView(itemView: View) {
            binding = ComboCardBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.combo_card
    }

}
