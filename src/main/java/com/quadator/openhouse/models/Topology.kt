/*
 * Holds a named, uid-keyed entry with optional color and level, read from the same-named JSON
 * keys.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.Json

data class Topology(
    @Json(name = "color")
    val color: String? = null,
    @Json(name = "level")
    val level: Int? = null,
    @Json(name = "name")
    val name: String,
    @Json(name = "uid")
    val uid: String,
)
