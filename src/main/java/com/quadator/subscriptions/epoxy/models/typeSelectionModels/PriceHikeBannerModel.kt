/*
 * Renders a single banner row in an Epoxy list. The ViewHolder wraps the inflated default layout
 * in a view binding once, and bind then copies the price hike text from data into that binding.
 */
package com.quadator.subscriptions.epoxy.models.typeSelectionModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionTypeControllerData
import com.quadator.subscriptions.databinding.TypeSelectionPriceHikeBannerBinding

@EpoxyModelClass
abstract class PriceHikeBannerModel : EpoxyModelWithHolder<PriceHikeBannerModel.ViewHolder>() {

    /**
     * This is an Epoxy attribute, so it is part of the model's equals and hashCode, and a changed
     * value makes Epoxy rebind the row.
     */
    @EpoxyAttribute
    var data: SubscriptionTypeControllerData.PriceHikeData? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.let {
            holder.binding.priceHikeTv.setText(it.priceHikeString)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.type_selection_price_hike_banner

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: TypeSelectionPriceHikeBannerBinding

        override fun bindView(itemView: View) {
            binding = TypeSelectionPriceHikeBannerBinding.bind(itemView)
        }
    }
}
