/*
 * Goal reference read from JSON; uid is non-nullable, while name and title are nullable.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionItemDetailsGoal(
    val name: String?,
    val uid: String,
    val title: String?
)
