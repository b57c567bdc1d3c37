/*
 * Holds the optional filter_by, goal and show_only filters from a filter response. Each defaults
 * to null.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonClass

@JsonClass(
        generateAdapter = true
)

data class EducatorReactFilterResponse(
        val filter_by: Filter? = null,
        val goal: GoalFilter? = null,
        val show_only: GoalFilter? = null
)
