/*
 * Holds one statistics row: a title, watch minutes and the last thirty days. All three are
 * nullable strings.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonClass

@JsonClass(
        generateAdapter = true
)
data class EducatorStatsModel(
        val title: String? = null,
        val watchMins: String? = null,
        val lastThirtyDays: String? = null
)
