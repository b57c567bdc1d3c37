/*
 * Holds one goal's identifier, level, name, description and title from JSON; every field is
 * nullable and defaults to null when its key is absent.
 */
package com.quadator.askadoubt.model.educatorlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "level")
    val level: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "title")
    val title: String? = null
)
