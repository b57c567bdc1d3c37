/*
 * Moshi model for a city's JSON, with an optional uid, name and status.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    val uid: String? = null,
    val name: String? = null,
    val status: String? = null,
)
