/*
 * Maps the JSON key total onto a nullable Long named count.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lessons(
    @Json(name = "total")
    val count: Long?
)
