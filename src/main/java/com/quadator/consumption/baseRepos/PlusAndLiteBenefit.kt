/*
 * Holds the plus and lite benefit lists side by side, with an optional sub-heading that defaults
 * to null.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.entitiesModule.preSubGoalFeatureData.Benefit

class PlusAndLiteBenefit(
    val plusBenefits: List<Benefit>,
    val liteBenefits: List<Benefit>,
    val subHeadingData: BenefitsSubHeadingData? = null,
)
