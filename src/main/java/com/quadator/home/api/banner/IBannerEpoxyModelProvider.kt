/*
 * Contract for turning banner items into row models. The goal stored through setCurrentGoal is
 * used by models that report events.
 */
package com.quadator.home.api.banner

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

interface IBannerEpoxyModelProvider {
    fun setCurrentGoal(currentGoal: CurrentGoal?)
    /**
     * A null result means the item's type has no row model and the item should be skipped.
     */
    fun getItemModelFor(
        item: BannerItem,
        bannerItemClickListener: BannerItemClickListener?,
        position: Int,
        tabPosition: Int?,
        cardPosition: Int?
    ): BaseBannerItemModel<BaseBannerItemModel.BaseBannerHolder, BannerItem>?
}
