/*
 * Epoxy model that shows a fixed banner layout. It has no attributes, so every instance draws the
 * same content. bind and unbind only delegate to the superclass.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemCommunityBannerBinding

@EpoxyModelClass
abstract class CommunityBannerModel : EpoxyModelWithHolder<CommunityBannerModel.ViewHolder>() {

    override fun getDefaultLayout() = R.layout.item_community_banner

    override fun createNewHolder(parent: ViewParent) = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * This is filled in bindView, but nothing in this model reads it.
         */
        lateinit var binding: ItemCommunityBannerBinding
        override fun bindView(itemView: View) {
            binding = ItemCommunityBannerBinding.bind(itemView)
        }
    }
}
