/*
 * Holds a lesson parsed from JSON whose uid and live_class are declared non-null, while title,
 * slug and is_special may be null.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lesson(
    val uid: String,
    val title: String?,
    val slug: String?,
    @Json(name = "is_special")
    val isSpecial: Boolean?,
    @Json(name = "live_class")
    val liveClass: LiveClass
)
