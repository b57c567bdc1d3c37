/*
 * Holds an author's names, username, uid, avatar and link strings, each mapped to a snake_case
 * JSON key and allowed to be null or absent.
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
        @Json(name = "first_name") var firstName: String?,
        @Json(name = "last_name") var lastName: String?,
        @Json(name = "username") var username: String?,
        @Json(name = "uid") var uid: String?,
        @Json(name = "avatar") var avatar: String?,
        @Json(name = "permalink") var permalink: String?,
        @Json(name = "relative_link") var relativeLink: String?
)
