/*
 * Groups the menu, banner and iconic item lists with the current goal; any part may be null.
 */
package com.quadator.selfstudy.api.model

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

data class SelfStudyItemsData(
    val menuItems: List<MenuListItem>?,
    val bannerItems: List<BannerItem>?,
    val iconicItems: List<MenuListItem>?,
    val goal: CurrentGoal?
)
