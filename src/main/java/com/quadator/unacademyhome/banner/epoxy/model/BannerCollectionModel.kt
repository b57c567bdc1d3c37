/*
 * Builds a horizontal banner carousel. At construction each BannerItem is turned into an item
 * model through epoxyModelProvider, and the resulting list is handed to models(). bind then styles
 * the Carousel, can attach a pager indicator decoration, and attaches a snap helper. The indicator
 * field is shared between bind and unbind, so unbind removes the same decoration instance that
 * bind added.
 */
package com.quadator.unacademyhome.banner.epoxy.model

import android.content.Context
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.recyclerview.itemdecorators.CirclePagerIndicatorDecoration
import com.quadator.consumption.basestylemodule.recyclerview.itemdecorators.LinePagerIndicatorDecoration
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.banner.BannerIndicators
import com.quadator.unacademyhome.banner.BannerItemClickListener
import com.quadator.unacademyhome.banner.IBannerEpoxyModelProvider
import com.quadator.unacademyhome.banner.epoxy.model.item.BaseBannerItemModel

internal open class BannerCollectionModel(
    private val context: Context,
    private val bannerItems: List<BannerItem>,
    private var indicatorType: BannerIndicators = BannerIndicators.NONE,
    private val epoxyModelProvider: IBannerEpoxyModelProvider,
    private val clickListener: BannerItemClickListener?
) : CarouselModel_() {

    /**
     * Runs during construction, so the child models are in place before Epoxy first binds this
     * carousel.
     */
    init {
        prepareModels()
    }

    private var indicator: RecyclerView.ItemDecoration? = null

    override fun bind(carousel: Carousel) {
        super.bind(carousel)
        // Epoxy's Padding.dp takes left, top, right and bottom padding plus item spacing, so this
        // gives 16dp on every side and 8dp between banners.
        carousel.setPadding(Carousel.Padding.dp(16, 16, 16, 16, 8))
        carousel.setBackgroundColor(context.getThemeColor(R.attr.colorBase1))
        // Stops the horizontal carousel from taking part in nested scrolling with its parent.
        carousel.isNestedScrollingEnabled = false

        // Show the carousel indicator only when there is more than one banner
        if (bannerItems.size > 1) {
            // For example, two banners with CIRCLE get a CirclePagerIndicatorDecoration, while
            // NONE yields null. With a single banner this step is skipped, and indicator keeps its
            // earlier value, which is null on the first bind.
            indicator = when (indicatorType) {
                BannerIndicators.CIRCLE -> CirclePagerIndicatorDecoration(context)
                BannerIndicators.LINE -> LinePagerIndicatorDecoration(context)
                else -> null
            }
        }
        indicator?.let { carousel.addItemDecoration(it) }
        // A SnapHelper throws IllegalStateException when attached to a RecyclerView that already
        // has an OnFlingListener, so any existing listener is cleared first.
        carousel.onFlingListener = null
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(carousel)
    }

    /**
     * The provider may return null for a banner, and those banners are left out, so the carousel
     * can hold fewer models than bannerItems.
     */
    fun prepareModels() {
        val epoxyModels =
            mutableListOf<BaseBannerItemModel<out BaseBannerItemModel.BaseBannerHolder, out BannerItem>>()
        bannerItems.forEach { banner ->
            val epoxyModel = epoxyModelProvider.getItemModelFor(banner, clickListener)
            epoxyModel?.let { epoxyModels.add(it) }
        }
        models(epoxyModels)
    }

    /**
     * Removing the stored decoration keeps indicators from stacking when the carousel is bound
     * again.
     */
    override fun unbind(carousel: Carousel) {
        super.unbind(carousel)
        indicator?.let { carousel.removeItemDecoration(it) }
    }
}
