/*
 * Epoxy carousel model for a snapping row of banners. Child models are built once, from init, by
 * asking the epoxy model provider for one model per banner item along with the click listener and
 * page and block positions. Every bind then restyles the carousel and attaches a LinearSnapHelper.
 */
package com.quadator.home.api.banner

import android.content.Context
import androidx.recyclerview.widget.LinearSnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.home.api.R

open class BannerCollectionModel(
    private val context: Context,
    private val bannerItems: List<BannerItem>,
    private var indicatorType: BannerIndicators = BannerIndicators.NONE,
    private val epoxyModelProvider: IBannerEpoxyModelProvider,
    private val clickListener: BannerItemClickListener?,
    private val carouselPadding: Carousel.Padding = Carousel.Padding.dp(16, 16, 16, 16, 8),
    private val pagePosition: Int? = null,
    private val blockNumber: Int? = null
) : CarouselModel_() {

    init {
        prepareModels()
    }

    fun prepareModels() {
        // Items the provider returns null for are dropped, but indices stay list positions: with
        // three items and a null for the second, the models get indices 0 and 2.
        val items = bannerItems.mapIndexedNotNull { index, bannerItem ->
            epoxyModelProvider.getItemModelFor(
                bannerItem,
                clickListener,
                index,
                pagePosition,
                blockNumber
            )
        }
        models(items)
    }

    override fun bind(carousel: Carousel) {
        super.bind(carousel)
        carousel.setPadding(carouselPadding)
        carousel.setBackgroundColor(context.getThemeColor(R.attr.colorBase1))
        carousel.setNestedScrollingEnabled(false)
        carousel.onFlingListener = null // Clear any existing fling listener before attaching the snap helper
        // attachToRecyclerView throws IllegalStateException if a fling listener is still set,
        // hence the null on each rebind.
        LinearSnapHelper().attachToRecyclerView(carousel)
    }
}
