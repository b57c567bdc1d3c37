/*
 * Holds one leaderboard response decoded from JSON: a count, next and previous strings, and a list
 * of results that each pair a rating with a user. Every property is nullable and defaults to null,
 * so a key missing from the input leaves null rather than failing. The three nested classes are
 * decoded by the matching adapter classes.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteCombatLeaderboardResponse(
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "next")
    val next: String? = null,
    @Json(name = "previous")
    val previous: String? = null,
    @Json(name = "results")
    val results: List<Result>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "rating")
        val rating: Int? = null,
        @Json(name = "user")
        val user: User? = null
    )

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "avatar")
        val avatar: String? = null,
        @Json(name = "first_name")
        val firstName: String? = null,
        @Json(name = "last_name")
        val lastName: String? = null,
        @Json(name = "permalink")
        val permalink: String? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        @Json(name = "uid")
        val uid: String? = null,
        @Json(name = "username")
        val username: String? = null
    )
}
