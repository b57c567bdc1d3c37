/*
 * Holds an educator's first name, last name and avatar from JSON; avatar uses its property name as
 * its key.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyPracticeEducator(
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    val avatar: String?
)
