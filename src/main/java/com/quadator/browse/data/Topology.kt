/*
 * Holds one entry's level, name and uid, each optional and null by default.
 */
package com.quadator.browse.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topology(
    val level: Int? = null,
    val name: String? = null,
    val uid: String? = null
)
