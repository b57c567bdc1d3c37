/*
 * Click callback for banners, generic over the concrete BannerItem subtype.
 */
package com.quadator.unacademyhome.banner

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem

interface BannerItemClickListener {
    fun <T : BannerItem> onItemClicked(item: T)
}
