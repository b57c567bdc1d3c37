/*
 * Holds a profile response. Its fields are user details, a numeric plan type, a usage tracker,
 * preferences and current plan details. All are optional and use snake_case JSON names.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileDetails(
    @Json(name = "user_details")
    val userDetails: UserDetails? = null,
    @Json(name = "plan_type")
    val planType: Int? = null,
    @Json(name = "usage_tracker")
    val usageTracker: PackDetails? = null,
    val preferences: Preferences? = null,
    @Json(name = "current_plan_details")
    val currentPlanDetails: CurrentPlanDetails? = null,
)
