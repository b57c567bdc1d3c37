/*
 * Holds one statistic as three optional strings, each null when the JSON omits it.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorStatsModel(
    val title: String? = null,
    val watchMins: String? = null,
    val lastThirtyDays: String? = null
)
