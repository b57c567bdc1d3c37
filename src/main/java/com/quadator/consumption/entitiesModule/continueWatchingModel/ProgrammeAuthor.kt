/*
 * Holds a programme's author as read from the author key of a Programme. All seven fields are
 * nullable strings, filled and written by ProgrammeAuthorJsonAdapter.
 */
package com.quadator.consumption.entitiesModule.continueWatchingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgrammeAuthor(
    @Json(name = "avatar")
    val avatar: String?,

    @Json(name = "first_name")
    val firstName: String?,

    @Json(name = "last_name")
    val lastName: String?,

    @Json(name = "permalink")
    val permalink: String?,

    @Json(name = "relative_link")
    val relativeLink: String?,

    @Json(name = "uid")
    val uid: String?,

    @Json(name = "username")
    val username: String?
)
