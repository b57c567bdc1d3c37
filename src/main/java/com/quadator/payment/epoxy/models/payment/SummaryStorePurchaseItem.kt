/*
 * Binds a store purchase line of the price summary and makes the whole row tappable. bind fills
 * the heading, subheading and price from data and loads imageUrl with a placeholder picked by
 * contentTypeId. It also attaches a click listener that reports GOTO_STORE_ITEM_PDP through
 * onMethodClick. The billing flag and the callback are Epoxy attributes set on the model before
 * bind reads them.
 */
package com.quadator.payment.epoxy.models.payment

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.payment.R
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.databinding.PriceSummaryStorePurchaseBinding
import com.quadator.payment.interfaces.PaymentClickTypes

@EpoxyModelClass
abstract class SummaryStorePurchaseItem : EpoxyModelWithHolder<SummaryStorePurchaseItem.ViewHolder>() {

    @EpoxyAttribute
    var hasGoogleBillingSelected: Boolean = false
    @EpoxyAttribute
    var data: SummaryItem.StoreItem? = null
    @EpoxyAttribute
    var onMethodClick: ((PaymentClickTypes) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.apply {
            holder.binding.root.addTapEffect()
            holder.binding.heading.text = this@apply.heading
            holder.binding.subHeading.text = this@apply.subHeading
            // Unlike the goal row, there is no combo check here: with billing selected,
            // googleAmount is always shown.
            holder.binding.priceText.text = if (hasGoogleBillingSelected) {
                googleAmount
            } else {
                amount
            }
            // Placeholder thumbnail chosen by content type id
            val defaultImageRes = when (contentTypeId) {
                500L -> R.drawable.ic_checkout_batch_thumbnail
                501L -> R.drawable.ic_checkout_test_thumbnail
                else -> null
            }
            holder.binding.storePurchaseImage.setImageSource(
                ImageSource.UrlSource(
                    imageUrl,
                    placeHolderDrawable = defaultImageRes
                )
            )
            // The listener is set again on each bind, so it calls whichever onMethodClick the
            // current model holds. With no callback, a tap does nothing, and every tap sends the
            // same click type whatever the item.
            holder.binding.root.setOnClickListener {
                onMethodClick?.invoke(PaymentClickTypes.GOTO_STORE_ITEM_PDP)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.price_summary_store_purchase
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PriceSummaryStorePurchaseBinding

        override fun bindView(itemView: View) {
            binding = PriceSummaryStorePurchaseBinding.bind(itemView)
        }
    }
}
