/*
 * Moshi-mapped value with nullable level, name and uid, each defaulting to null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topology(
    val level: Int? = null,
    val name: String? = null,
    val uid: String? = null,
)
