/*
 * Applies the onboarding-tooltip flag from constants info; a missing info or flag disables
 * tooltips.
 */
package com.quadator.unacademyhome

import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo

suspend fun HomeViewModel.checkOnboardingTooltipConfig(info: ConstantsInfo?) {
    setShouldShowOnBoardingTooltip(info?.onboardingTooltipsEnabled ?: false)
}
