/*
 * Pairs optional CMS goal data with optional subscription home feed results.
 */
package com.quadator.globaltestprep.data

import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse

data class GtpHomeState(
    val cmsGtpGoalData: CmsGtpGoalData? = null,
    val feedItems: List<SubscriptionHomeResponse.Result>? = null
)
