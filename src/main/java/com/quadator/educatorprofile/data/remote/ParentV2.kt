/*
 * Holds the same three nullable fields as Parent, declared in the order uid, level, name, all
 * defaulting to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentV2(
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "level")
    val level: Int? = null,
    @Json(name = "name")
    val name: String? = null
)
