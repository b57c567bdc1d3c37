/*
 * Holds an author profile read from JSON; the first and last names map from snake_case keys, and
 * every field is nullable.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.Json

data class PlannerAuthor(
    val username: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    val uid: String?,
    val avatar: String?,
    val tag: String?
)
