/*
 * Holds a numeric level, a name and a uid, each nullable so missing JSON keys become null.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parent(
    @Json(name = "level")
    val level: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "uid")
    val uid: String?,
)
