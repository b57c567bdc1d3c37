/*
 * Gives a blank spacer row of adjustable height in an Epoxy list. spacingHeight, set through the
 * generated model subclass, is converted with ConversionHelper.dpToPxConverted against the row's
 * context. The result becomes the root view's layout height on each bind. bindView runs first and
 * stores the view binding that bind then uses.
 */
package com.quadator.subscriptions.epoxy.models.commonModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.subscriptions.R
import com.quadator.subscriptions.databinding.SubscriptionSpacingItemModelBinding

@EpoxyModelClass
abstract class SubscriptionsSpacingModel :
    EpoxyModelWithHolder<SubscriptionsSpacingModel.ViewHolder>() {

    /**
     * Because it is an EpoxyAttribute, changing this value makes the model differ, so Epoxy
     * rebinds the row with the new height.
     */
    @EpoxyAttribute
    var spacingHeight = 8F

    override fun getDefaultLayout(): Int {
        return R.layout.subscription_spacing_item_model
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Only the height is touched. Width stays as the XML layout declares it.
        holder.binding.root.layoutParams.height = ConversionHelper.dpToPxConverted(holder.binding.root.context, spacingHeight)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SubscriptionSpacingItemModelBinding

        override fun bindView(itemView: View) {
            binding = SubscriptionSpacingItemModelBinding.bind(itemView)
        }
    }
}
