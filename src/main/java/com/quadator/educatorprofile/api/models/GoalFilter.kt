/*
 * Holds an optional id and name for a goal filter, both null by default.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalFilter(
    val id: String? = null,
    val name: String? = null
)
