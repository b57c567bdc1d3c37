/*
 * Routes a tapped home-feed banner to a navigator destination chosen by its BannerType. GENERIC
 * and LEGENDS banners take their target from the item itself. COMBAT, TEST_SERIES and
 * LESSON_BANNER use the uid of the controller's current goal, so those taps do nothing until a
 * goal with a uid is set on the controller.
 */
package com.quadator.unacademyhome.presubscription.ui

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.unacademyhome.banner.BannerItemClickListener
import com.quadator.unacademyhome.presubscription.PreSubscriptionController

class BannerClickListener(private val controller: PreSubscriptionController, private val fragment: PreSubscriptionHomeFragment) : BannerItemClickListener {

    override fun <T : BannerItem?> onItemClicked(model: T) {
        // Because T may be nullable, this check also drops a null model, and a banner with no type
        // falls through without navigating.
        if (model is BannerItem) {
            model.type?.let { bannerType ->
                when (bannerType) {
                    BannerType.GENERIC -> {
                        (model as GenericBannerItem).clickURL?.let {
                            fragment.navigator.gotoGenericBanner(it)
                        }
                    }
                    BannerType.LEGENDS -> {
                        (model as LegendsBannerItem).uid?.let {
                            fragment.navigator.gotoLegendsBanner(it)
                        }
                    }
                    BannerType.COMBAT -> {
                        // A missing goal or a null goal uid means the tap is ignored.
                        controller.currentGoal?.uid?.let {
                            fragment.navigator.gotoCombatBanner(it)
                        }
                    }
                    BannerType.TEST_SERIES -> {
                        controller.currentGoal?.uid?.let {
                            fragment.navigator.gotoTestSeriesScreen("slug", it)
                        }
                    }
                    BannerType.LESSON_BANNER -> {
                        controller.currentGoal?.uid?.let { goalUid ->
                            fragment.navigator.gotoLessonScreen("slug", goalUid)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
