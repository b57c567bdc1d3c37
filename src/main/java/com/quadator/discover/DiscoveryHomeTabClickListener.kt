/*
 * Routes banner click and visibility callbacks into two generic methods that implementers define,
 * remapping their position and row arguments onto index parameters. When column is not passed, it
 * defaults to listIndex.
 */
package com.quadator.discover

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.discover.talktounacademy.TtuLmpBsFragment
import com.quadator.home.api.banner.BannerItemClickListener
import com.quadator.home.api.unlock.UnlockEventsInterface

interface DiscoveryHomeTabClickListener: BannerItemClickListener, TtuLmpBsFragment.TtuClickHandler, UnlockEventsInterface {
    fun <T> invoke(data: T, listIndex: Int? = null, childIndex: Int? = null, column: Int? = listIndex)

    fun <T> onVisibilityStateChanged(
        data: T,
        carouselNumber: Int,
        listIndex: Int? = null,
        childIndex: Int? = null,
        label: String? = null,
        column: Int? = listIndex
    )

    override fun <T : BannerItem> onItemClicked(data: T?, position: Int?, row: Int?) {
        // listIndex is null, position becomes childIndex and row becomes column.
        invoke(data, null, position, row)
    }

    override fun <T> onBannerVisibilityStateChanged(
        data: T?,
        visibilityState: Int,
        position: Int?,
        row: Int?,
        column: Int?
    ) {
        // row becomes listIndex and position becomes childIndex. The incoming column is dropped,
        // so column defaults to row: position 3, row 1, column 2 gives listIndex 1, childIndex 3,
        // column 1.
        onVisibilityStateChanged(data, visibilityState, row, position, null)
    }
}
