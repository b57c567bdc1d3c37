/*
 * Maps a banner item to its Epoxy item model by switching on the item's BannerType. Each of the
 * five handled types gets its own generated model class. That model is set up with an id taken
 * from the item's hashCode, the shared image loader, the caller's click listener, and the item
 * cast to its concrete class. Every branch is then cast to one common BaseBannerItemModel type, so
 * the method has a single return type.
 */
package com.quadator.unacademyhome.banner

import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.unacademyhome.banner.epoxy.model.item.BaseBannerItemModel
import com.quadator.unacademyhome.banner.epoxy.model.item.CombatBannerItemModel_
import com.quadator.unacademyhome.banner.epoxy.model.item.GenericBannerItemModel_
import com.quadator.unacademyhome.banner.epoxy.model.item.LegendsBannerItemModel_
import com.quadator.unacademyhome.banner.epoxy.model.item.LessonBannerItemModel_
import com.quadator.unacademyhome.banner.epoxy.model.item.TestSeriesBannerItemModel_

/**
 * Holds only the image loader, which it passes to every model it builds.
 */
class DefaultBannerEpoxyModelProvider (
    private val imageLoader: ImageLoader
) : IBannerEpoxyModelProvider {
    override fun getItemModelFor(item: BannerItem, clickListener: BannerItemClickListener): BaseBannerItemModel<BaseBannerItemModel.BaseBannerHolder, BannerItem> {
        // The type field picks the branch, not the runtime class. An item whose type does not
        // match its class throws ClassCastException at the cast inside that branch.
        val model = when (item.type) {
            BannerType.COMBAT -> CombatBannerItemModel_().also {
                // Banners with equal hashCode values get the same model id, and Epoxy uses that id
                // to tell models apart when it diffs them.
                it.id(item.hashCode())
                it.imageLoader(imageLoader)
                it.clickListener(clickListener)
                it.setBannerItem(item as CombatBannerItem)
            }
            BannerType.LEGENDS -> LegendsBannerItemModel_().also {
                it.id(item.hashCode())
                it.imageLoader(imageLoader)
                it.clickListener(clickListener)
                it.setBannerItem(item as LegendsBannerItem)
            }
            BannerType.LESSON_BANNER -> LessonBannerItemModel_().also {
                it.id(item.hashCode())
                it.imageLoader(imageLoader)
                it.clickListener(clickListener)
                it.setBannerItem(item as LessonBannerItem)
            }
            BannerType.TEST_SERIES -> TestSeriesBannerItemModel_().also {
                it.id(item.hashCode())
                it.imageLoader(imageLoader)
                it.clickListener(clickListener)
                it.setBannerItem(item as TestSeriesBannerItem)
            }
            BannerType.GENERIC -> GenericBannerItemModel_().also {
                it.id(item.hashCode())
                it.imageLoader(imageLoader)
                it.clickListener(clickListener)
                it.setBannerItem(item as GenericBannerItem)
            }
            else -> null
        }
        // Missing or unsupported banner types fail this cast with a NullPointerException
        return model as BaseBannerItemModel<BaseBannerItemModel.BaseBannerHolder, BannerItem>
    }
}
