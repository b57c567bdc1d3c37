/*
 * Turns a banner item into the matching Epoxy row model by switching on its type. Each model gets
 * the item, its position and an id taken from the item's hash code, and most types also get the
 * click listener and a visibility callback. A goal passed to setCurrentGoal is kept in a field. It
 * is read later, when the awareness row reports it was seen, and passed to
 * selfStudyEvents.awarenessSectionViewed.
 */
package com.quadator.home.api.banner

import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.SpecialClassBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.home.api.banner.model.AwarenessBannerItemModel_
import com.quadator.home.api.banner.model.CombatBannerItemModel_
import com.quadator.home.api.banner.model.GenericBannerItemModel_
import com.quadator.home.api.banner.model.LegendsBannerItemModel_
import com.quadator.home.api.banner.model.LessonBannerItemModel_
import com.quadator.home.api.banner.model.SpecialClassBannerItemModel_
import com.quadator.home.api.banner.model.TestSeriesBannerItemModel_
import com.quadator.selfstudy.api.SelfStudyEventsApi

class DefaultBannerEpoxyModelProvider(
    private val selfStudyEvents: SelfStudyEventsApi
) : IBannerEpoxyModelProvider {

    /**
     * This field is the state shared between setCurrentGoal and the awareness callback. It is null
     * until set, and a null goal is passed on as is.
     */
    private var currentGoal: CurrentGoal? = null

    /**
     * This getter is not part of IBannerEpoxyModelProvider, so reading the goal needs the concrete
     * type.
     */
    fun getCurrentGoal(): CurrentGoal? = currentGoal

    override fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }

    /**
     * Returns null for any type without a branch, so callers must handle null. Each branch assumes
     * item.type agrees with the item's runtime class; for example, a GENERIC type on an item that
     * is not a GenericBannerItem throws ClassCastException at its cast.
     */
    override fun getItemModelFor(
        item: BannerItem,
        bannerItemClickListener: BannerItemClickListener?,
        position: Int,
        tabPosition: Int?,
        cardPosition: Int?
    ): BaseBannerItemModel<BaseBannerItemModel.BaseBannerHolder, BannerItem>? {
        // The branches produce different model classes. The trailing unchecked cast lets every one
        // of them be returned as the shared base type.
        return when (item.type) {
            // Two items with equal hashCode get the same model id. The visibility lambda captures
            // position, tabPosition and cardPosition as they were when the model was built, and
            // with a null listener it does nothing.
            BannerType.GENERIC -> GenericBannerItemModel_()
                .id(item.hashCode())
                .position(position)
                .clickListener(bannerItemClickListener)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    bannerItemClickListener?.onBannerVisibilityStateChanged(
                        item as GenericBannerItem,
                        visibilityState,
                        position,
                        tabPosition,
                        cardPosition
                    )
                }
                .setBannerItem(item as GenericBannerItem)

            BannerType.TEST_SERIES -> TestSeriesBannerItemModel_()
                .id(item.hashCode())
                .position(position)
                .clickListener(bannerItemClickListener)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    bannerItemClickListener?.onBannerVisibilityStateChanged(
                        item as TestSeriesBannerItem,
                        visibilityState,
                        position,
                        tabPosition,
                        cardPosition
                    )
                }
                .setBannerItem(item as TestSeriesBannerItem)

            BannerType.LESSON_BANNER -> LessonBannerItemModel_()
                .id(item.hashCode())
                .position(position)
                .clickListener(bannerItemClickListener)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    bannerItemClickListener?.onBannerVisibilityStateChanged(
                        item as LessonBannerItem,
                        visibilityState,
                        position,
                        tabPosition,
                        cardPosition
                    )
                }
                .setBannerItem(item as LessonBannerItem)

            BannerType.LEGENDS -> LegendsBannerItemModel_()
                .id(item.hashCode())
                .position(position)
                .clickListener(bannerItemClickListener)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    bannerItemClickListener?.onBannerVisibilityStateChanged(
                        item as LegendsBannerItem,
                        visibilityState,
                        position,
                        tabPosition,
                        cardPosition
                    )
                }
                .setBannerItem(item as LegendsBannerItem)
            BannerType.PA_AWARENESS -> AwarenessBannerItemModel_()
                .id(item.hashCode())
                .clickListener(bannerItemClickListener)
                .awarenessCardSeen {
                    // The lambda reads currentGoal when it runs, not when the model is built, so a
                    // setCurrentGoal call made after building still reaches this event.
                    selfStudyEvents.awarenessSectionViewed(currentGoal)
                }
                .onVisibilityStateChanged { _, _, visibilityState ->
                    bannerItemClickListener?.onBannerVisibilityStateChanged(
                        item as AwarenessBannerItem,
                        visibilityState,
                        position,
                        tabPosition,
                        cardPosition
                    )
                }
                .position(position)
                .setBannerItem(item as AwarenessBannerItem)

            BannerType.COMBAT -> CombatBannerItemModel_()
                .id(item.hashCode())
                .clickListener(bannerItemClickListener)
                .position(position)
                .onVisibilityStateChanged { _, _, visibilityState ->
                    bannerItemClickListener?.onBannerVisibilityStateChanged(
                        item as CombatBannerItem,
                        visibilityState,
                        position,
                        tabPosition,
                        cardPosition
                    )
                }
                .setBannerItem(item as CombatBannerItem)

            // Special-class rows get no click listener and no visibility callback, so the listener
            // hears nothing from them.
            BannerType.SPECIAL_CLASS -> SpecialClassBannerItemModel_()
                .id(item.hashCode())
                .position(position)
                .setBannerItem(item as SpecialClassBannerItem)
            else -> null
        } as BaseBannerItemModel<BaseBannerItemModel.BaseBannerHolder, BannerItem>?
    }
}
