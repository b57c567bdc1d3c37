/*
 * Applies a loaded feed page to the fragment's controller, along with the view model's fill
 * percent and banner data. It then rebuilds the models and checks whether the plan selection
 * screen should appear.
 */
package com.quadator.presubscription.ui

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result

class PreSubscriptionFeedLoadedHandler(
    private val fragment: PreSubscriptionHomeFragment,
    private val isSwipe: Boolean
) : (List<Result>) -> Unit {

    override fun invoke(data: List<Result>) {
        fragment.controller.fillPercent = fragment.viewModel.defaultFillPercent
        fragment.controller.preSubscriptionFeed = data
        fragment.controller.bannerData = fragment.viewModel.bannerData
        fragment.controller.requestModelBuild()
        fragment.checkAndShowPlanSelectionScreen()
        // Swipe refreshes skip screen-loaded tracking; only other loads report it.
        if(!isSwipe)fragment.trackScreenAsLoaded()
    }
}
