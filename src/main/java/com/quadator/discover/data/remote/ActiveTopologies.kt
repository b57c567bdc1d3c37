/*
 * Wraps an optional list of Topology items, null when data is missing.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveTopologies(
    val data: List<Topology>? = null
)
