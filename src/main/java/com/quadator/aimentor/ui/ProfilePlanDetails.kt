/*
 * Describes profile plan details: an optional header, a numeric quota type read from quota_type,
 * and a list of usage entries.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilePlanDetails(
    val header: String? = null,
    @Json(name = "quota_type")
    val quotaType: Int? = null,
    val usages: List<Usages>? = null,
)
