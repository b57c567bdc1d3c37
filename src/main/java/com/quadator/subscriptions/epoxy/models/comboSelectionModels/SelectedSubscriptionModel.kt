/*
 * Renders the currently selected subscription card as an Epoxy model, building its content by
 * inflating child views into innerContainer at bind time. bind picks one of two layouts. With a
 * selected combo, it adds a saved-amount strip when one is available, then the primary
 * subscription row, a divider, the combo add-on block and a remove button wired to onRemoveAddOn.
 * Without a combo, it adds just the primary row. Both setup paths clear innerContainer before
 * adding, and unbind clears it too, so a recycled card does not show duplicated children. Each add
 * helper appends one view, so the order of calls sets the visual order.
 */
package com.quadator.subscriptions.epoxy.models.comboSelectionModels

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionComboControllerData
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.data.remote.subscriptions.Subscription
import com.quadator.subscriptions.databinding.AddOnDividerBinding
import com.quadator.subscriptions.databinding.ComboDividerItemBinding
import com.quadator.subscriptions.databinding.ComboSingleSkuItemBinding
import com.quadator.subscriptions.databinding.ComboSkuItemBinding
import com.quadator.subscriptions.databinding.RemoveAddOnButtonBinding
import com.quadator.subscriptions.databinding.SkuCardBinding
import com.quadator.subscriptions.databinding.SubscriptionSavedAmountStripBinding
import com.quadator.subscriptions.databinding.SubscriptionSelectionItemBinding
import com.quadator.subscriptions.utils.DurationSelectionUtils
import com.quadator.subscriptions.utils.getComboDurationText
import com.quadator.subscriptions.utils.getComboSavedAmount
import com.quadator.subscriptions.utils.getComboSkuName
import com.quadator.subscriptions.utils.getComboSubscriptionPrice
import com.quadator.subscriptions.utils.getAddForString
import com.quadator.subscriptions.utils.getOriginallyForString
import com.quadator.subscriptions.utils.isReferralApplied
import kotlin.math.roundToLong

@EpoxyModelClass
abstract class SelectedSubscriptionModel : EpoxyModelWithHolder<SelectedSubscriptionModel.ViewHolder>() {


    @EpoxyAttribute
    var data: SubscriptionComboControllerData.SubscriptionSelectedItem? = null

    @EpoxyAttribute
    var onRemoveAddOn: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With null data nothing is added, and innerContainer keeps whatever it held, which is
        // nothing once unbind has run.
        data?.let { data ->
            if (data.selectedCombo != null) {
                setupComboSku(holder, data)
            } else {
                setupSingleSku(holder, data)
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        // Removing the inflated children here pairs with the clearing in each setup path; the
        // remove button's listener goes away with its view.
        holder.binding.innerContainer.removeAllViews()
        super.unbind(holder)
    }

    fun setupComboSku(
        holder: ViewHolder,
        data: SubscriptionComboControllerData.SubscriptionSelectedItem
    ) {
        holder.binding.apply {
            // Clearing must come before the first add, since every helper below appends to the
            // same container in the order called.
            innerContainer.removeAllViews()
            // The strip is skipped when getComboSavedAmount returns null, so the card then starts
            // directly with the primary row.
            data.selectedCombo?.getComboSavedAmount()?.let { savedAmount ->
                addDiscountStrip(holder, savedAmount)
            }
            addSku(holder, data.primarySku)
            addDividerItem(holder)
            data.selectedCombo?.let { setupComboItem(holder, it) }
            addRemoveCta(holder)
        }
    }

    /**
     * Builds the add-on block and then appends it to innerContainer. The block holds the add-on
     * price, the struck-through original price, and one row per topologyDetails entry with
     * dividers between rows. It follows the same row-and-divider pattern as
     * ComboSubscriptionModel.setupComboItems, but it inflates a fresh ComboSkuItemBinding on each
     * call, so its item container starts out empty.
     */
    fun setupComboItem(holder: ViewHolder, on: ComboData.BundleAddOn) {
        val context = holder.binding.root.context
        val innerContainer = holder.binding.innerContainer
        val skuBinding = ComboSkuItemBinding.inflate(
            LayoutInflater.from(context),
            holder.binding.innerContainer,
            false
        )
        skuBinding.apply {
            skuBinding.pricingTv.text = on.getAddForString()
            skuBinding.subPricingTv.text = on.getOriginallyForString()
            skuBinding.subPricingTv.strikeThrough(true)
            skuBinding.skuItemsContainer.removeAllViews()
            on.topologyDetails?.forEachIndexed { index, sku ->
                // Separate consecutive items with a divider
                if (index > 0) {
                    val divider = ComboDividerItemBinding.inflate(
                        LayoutInflater.from(context),
                        skuBinding.skuItemsContainer,
                        false
                    )
                    skuBinding.skuItemsContainer.addView(divider.root)
                }
                ComboSingleSkuItemBinding.inflate(
                    LayoutInflater.from(context),
                    skuBinding.skuItemsContainer,
                    false
                ).apply {
                    goalTv.text = "${sku.title ?: ""} • ${sku.type ?: ""}"
                    durationTv.text = on.subscription?.getComboDurationText() ?: ""
                    skuBinding.skuItemsContainer.addView(root)
                }
            }
        }
        innerContainer.addView(skuBinding.root)
    }

    fun addRemoveCta(holder: ViewHolder) {
        val binding = RemoveAddOnButtonBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.innerContainer,
            false
        )
        // The tap only invokes onRemoveAddOn; this model does not change its own views in
        // response.
        binding.root.setOnClickListener {
            onRemoveAddOn?.invoke()
        }
        holder.binding.innerContainer.addView(binding.root)
    }

    fun addDividerItem(holder: ViewHolder) {
        val binding = AddOnDividerBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.innerContainer,
            false
        )
        holder.binding.innerContainer.addView(binding.root)
    }

    fun addDiscountStrip(holder: ViewHolder, savedAmount: String) {
        val binding = SubscriptionSavedAmountStripBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.innerContainer,
            false
        )
        // The amount is inserted as given, so a savedAmount of "500" shows as "You save 500
        // total".
        binding.discountTv.text = "You save $savedAmount total"
        holder.binding.innerContainer.addView(binding.root)
    }

    fun setupSingleSku(
        holder: ViewHolder,
        data: SubscriptionComboControllerData.SubscriptionSelectedItem
    ) {
        holder.binding.apply {
            innerContainer.removeAllViews()
            addSku(holder, data.primarySku)
        }
    }

    /**
     * Appends one row for a subscription, showing its name, duration and current price. The
     * referral check reads the model's data field rather than the subscription argument, so every
     * row this model adds gets the same treatment.
     */
    fun addSku(holder: ViewHolder, subscription: Subscription) {
        val binding = SubscriptionSelectionItemBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.innerContainer,
            false
        )
        binding.apply {
            goalTv.text = subscription.getComboSkuName()
            durationTv.text = subscription.getComboDurationText()
            pricingTv.text = subscription.getComboSubscriptionPrice()
            // With a referral applied, show the original price struck through
            if (data?.referral?.isReferralApplied() == true) {
                // Parses subscription.price, rounds it to a whole number and prefixes the currency
                // symbol; for example, a parsed 499.6 becomes 500 before convertToInrFormat
                // formats it.
                subPricingTv.text =
                    TextHelper.getCurrencySymbol(subscription.currency) + TextHelper.convertToInrFormat(
                        DurationSelectionUtils.getPriceFromString(
                            subscription.price
                        ).roundToLong().toString()
                    )
                subPricingTv.strikeThrough(true)
            } else {
                // Text and strike are set explicitly, so no original price is shown when no
                // referral is applied.
                subPricingTv.text = ""
                subPricingTv.strikeThrough(false)
            }
        }
        holder.binding.innerContainer.addView(binding.root)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SkuCardBinding
        override fun bindView(itemView: View) {
            binding = SkuCardBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.sku_card
    }
}
