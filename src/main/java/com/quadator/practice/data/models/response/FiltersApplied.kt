/*
 * Holds an optional topic and goal filter, both defaulting to null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersApplied(
        var topic: FilterItem? = null,
        var goal: FilterItem? = null
)
