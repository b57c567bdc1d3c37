/*
 * Listener for banner clicks with page and block positions; visibility-state reporting is optional
 * and does nothing unless overridden.
 */
package com.quadator.home.api.banner

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem

interface BannerItemClickListener {
    fun <T : BannerItem> onItemClicked(item: T?, pagePosition: Int?, blockNumber: Int?)
    fun <T> onBannerVisibilityStateChanged (item: T?, visibilityState: Int, pagePosition: Int?, blockNumber: Int?, sectionNumber: Int?) {}
}
