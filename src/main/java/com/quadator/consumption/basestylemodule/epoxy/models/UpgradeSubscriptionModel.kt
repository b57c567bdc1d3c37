/*
 * Epoxy model for a small upgrade-subscription card. bindView attaches the view binding to the
 * inflated layout. bind then wires the card's click to the onClick callback and shows the price
 * text only when a price is supplied.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.UpgradeSubscriptionSmallCardBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass()
abstract class UpgradeSubscriptionModel : EpoxyModelWithHolder<UpgradeSubscriptionModel.ViewHolder>() {

    @EpoxyAttribute()
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute()
    var price: String? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        binding.apply {
            // The listener reads onClick at tap time, so a null callback makes the tap do nothing.
            upgradeSub.setOnClickListener {
                onClick?.invoke()
            }


            // A null or empty price takes the else branch, so the price view is hidden rather than
            // left blank.
            if (!price.isNullOrEmpty()) {
                priceText.show()
                priceText.text = price
            } else {
                priceText.hide()
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.upgrade_subscription_small_card
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: UpgradeSubscriptionSmallCardBinding
        override fun bindView(itemView: View) {
            binding = UpgradeSubscriptionSmallCardBinding.bind(itemView)
        }
    }

}
