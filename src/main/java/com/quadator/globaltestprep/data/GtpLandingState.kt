/*
 * Pairs optional CMS goal data with an optional special classes result; both are null by default.
 */
package com.quadator.globaltestprep.data

import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse

data class GtpLandingState(
    val cmsGtpGoalData: CmsGtpGoalData? = null,
    val specialClassesBlockData: SubscriptionHomeResponse.SpecialClassesResult? = null
)
