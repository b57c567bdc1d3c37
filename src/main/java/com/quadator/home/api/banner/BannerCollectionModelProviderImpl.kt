/*
 * Default banner carousel factory that forwards every argument unchanged to a new
 * BannerCollectionModel, so the child models are built during prepare itself, as that model's init
 * runs prepareModels.
 */
package com.quadator.home.api.banner

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem

class BannerCollectionModelProviderImpl : BannerCollectionModelProvider {
    override fun prepare(
        context: Context,
        bannerItems: List<BannerItem>,
        indicatorType: BannerIndicators,
        epoxyModelProvider: IBannerEpoxyModelProvider,
        bannerItemClickListener: BannerItemClickListener?,
        carouselPadding: Carousel.Padding,
        pagePosition: Int?,
        blockNumber: Int?
    ): CarouselModel_ {
        // No defaults appear here because Kotlin overrides cannot redeclare them; callers still
        // get the interface's NONE indicator and 16/8 dp padding.
        return BannerCollectionModel(
            context = context,
            bannerItems = bannerItems,
            indicatorType = indicatorType,
            epoxyModelProvider = epoxyModelProvider,
            clickListener = bannerItemClickListener,
            carouselPadding = carouselPadding,
            pagePosition = pagePosition,
            blockNumber = blockNumber
        )
    }
}
