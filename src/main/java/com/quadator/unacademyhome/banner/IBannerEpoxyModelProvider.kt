/*
 * Contract for turning a banner item and its click listener into the Epoxy model that renders it.
 */
package com.quadator.unacademyhome.banner

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.unacademyhome.banner.epoxy.model.item.BaseBannerItemModel

interface IBannerEpoxyModelProvider {
    fun getItemModelFor(item: BannerItem, clickListener: BannerItemClickListener): BaseBannerItemModel<BaseBannerItemModel.BaseBannerHolder, BannerItem>
}
