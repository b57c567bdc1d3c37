/*
 * Holds the live mentorship home state decoded from JSON: sessions left, current session,
 * onboarding, eligibility and trial flags, and a vertical type.
 */
package com.quadator.livementorship.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.livementorship.api.data.remote.response.Session

/**
 * Every property is nullable and defaults to null, so an absent field and a JSON null give the
 * same result.
 */
@JsonClass(generateAdapter = true)
data class LiveMentorshipHome(
    @Json(name = "session_count_left")
    val sessionCountLeft: Int? = null,
    @Json(name = "session_info")
    val sessionInfo: Session? = null,
    @Json(name = "is_lmp_onboarding_done")
    val isLmpOnboardingDone: Boolean? = null,
    @Json(name = "is_user_eligible_for_lmp")
    val isUserEligibleForLmp:Boolean? = null,
    @Json(name = "any_free_trial_session_booked")
    val anyFreeTrialSessionBooked: Boolean? = null,
    @Json(name = "vertical_type")
    val verticalType: Int? = null,
)
