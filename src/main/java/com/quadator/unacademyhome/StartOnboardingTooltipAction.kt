/*
 * Callback that dismisses the OnBoardingBS and then starts the onboarding tooltip walkthrough on
 * HomeActivity, using the activity's onboarding list and the flags and tab count fixed at
 * construction.
 */
package com.quadator.unacademyhome

import com.quadator.unacademyhome.onboarding.OnBoardingBS

internal class StartOnboardingTooltipAction(
    private val onboardingBS: OnBoardingBS,
    private val homeActivity: HomeActivity,
    private val isPlatformGoal: Boolean,
    private val isStoreTabActive: Boolean,
    private val tabCount: Int
) : () -> Unit {

    override fun invoke() {
        onboardingBS.dismiss()
        // The discovery and classes flags are read from the view model when the callback runs, not
        // when it is built.
        homeActivity.onboardingToolTip.startOnboarding(
            onboardingItemList = homeActivity.onBoardingList,
            isGiveTheExamOptionAvailable = isPlatformGoal,
            isDiscoverTabVisible = homeActivity.viewModel.isDiscoveryEnabled(),
            isToShowClasses = homeActivity.viewModel.isLiteLearner(),
            isStoreTabActive = isStoreTabActive,
            tabSize = tabCount
        )
    }
}
