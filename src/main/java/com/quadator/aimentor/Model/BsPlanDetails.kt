/*
 * Holds the plan header, quota type and usage list parsed from JSON; each is optional and defaults
 * to null.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BsPlanDetails(
    @Json(name = "header")
    val header: String? = null,
    @Json(name = "quota_type")
    val quotaType: Int? = null,
    @Json(name = "usages")
    val usages: List<Usage>? = null
)
