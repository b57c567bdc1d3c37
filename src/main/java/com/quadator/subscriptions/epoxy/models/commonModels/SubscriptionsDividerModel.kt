/*
 * Sets the height of an Epoxy divider row. The generated model subclass carries dividerHeight. On
 * every bind, the row's root view takes that value, converted by ConversionHelper.dpToPxConverted,
 * as its layout height. Epoxy calls bindView with the inflated layout before bind, so the lateinit
 * binding is always set when bind reads it.
 */
package com.quadator.subscriptions.epoxy.models.commonModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.subscriptions.R
import com.quadator.subscriptions.databinding.SubscriptionDividerItemModelBinding

@EpoxyModelClass
abstract class SubscriptionsDividerModel :
    EpoxyModelWithHolder<SubscriptionsDividerModel.ViewHolder>() {

    /**
     * Default of 8F applies when the generated builder is never given a value. As an
     * EpoxyAttribute, it also takes part in the model's equality for diffing.
     */
    @EpoxyAttribute
    var dividerHeight = 8F

    override fun getDefaultLayout(): Int {
        return R.layout.subscription_divider_item_model
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Only the height changes here. The width and other params come from
        // subscription_divider_item_model.
        holder.binding.root.layoutParams.height = ConversionHelper.dpToPxConverted(holder.binding.root.context, dividerHeight)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SubscriptionDividerItemModelBinding

        override fun bindView(itemView: View) {
            binding = SubscriptionDividerItemModelBinding.bind(itemView)
        }
    }
}
