/*
 * Factory contract for banner carousel models. Its defaults are declared here, so every
 * implementation inherits them: no indicator, 16 dp padding on each side and 8 dp between items.
 */
package com.quadator.home.api.banner

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem

interface BannerCollectionModelProvider {
    fun prepare(
        context: Context,
        bannerItems: List<BannerItem>,
        indicatorType: BannerIndicators = BannerIndicators.NONE,
        epoxyModelProvider: IBannerEpoxyModelProvider,
        bannerItemClickListener: BannerItemClickListener?,
        carouselPadding: Carousel.Padding = Carousel.Padding.dp(16, 16, 16, 16, 8),
        pagePosition: Int? = null,
        blockNumber: Int? = null
    ): CarouselModel_
}
