/*
 * Data model whose six properties map to the snake_case keys in the @Json annotations. Each is
 * nullable with a null default, so JSON missing any or all keys still constructs.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LiveMentorshipHome(
    @Json(name = "session_count_left")
    public val sessionCountLeft: Int? = null,
    @Json(name = "session_info")
    public val sessionInfo: Session? = null,
    @Json(name = "is_lmp_onboarding_done")
    public val isLmpOnboardingDone: Boolean? = null,
    @Json(name = "is_user_eligible_for_lmp")
    public val isUserEligibleForLmp : Boolean? = null,
    @Json(name = "any_free_trial_session_booked")
    public val anyFreeTrialSessionBooked: Boolean? = null,
    @Json(name = "vertical_type")
    public val verticalType :Int? = null,
)
