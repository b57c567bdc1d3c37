package com.quadator.discover

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.discover.talktounacademy.TtuLmpBsFragment
import com.quadator.home.api.banner.BannerItemClickListener
import com.quadator.home.api.unlock.UnlockEventsInterface

interface DiscoveryHomeTabClickListener: BannerItemClickListener, TtuLmpBsFragment.TtuClickHandler, UnlockEventsInterface {
    fun <T> invoke(data: T, position: Int? = null, row: Int? = null, column: Int? = position)

    fun <T> onVisibilityStateChanged(
        data: T,
        visibilityState: Int,
        position: Int? = null,
        row: Int? = null,
        label: String? = null,
        column: Int? = position
    )

    override fun <T : BannerItem> onItemClicked(data: T?, position: Int?, row: Int?) {
        invoke(data, null, position, row)
    }

    override fun <T> onBannerVisibilityStateChanged(
        data: T?,
        visibilityState: Int,
        position: Int?,
        row: Int?,
        column: Int?
    ) {
        onVisibilityStateChanged(data, visibilityState, row, position, null)
    }
}
