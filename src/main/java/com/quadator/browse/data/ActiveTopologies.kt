/*
 * Wraps an optional list of Topology entries, read from JSON under the data key.
 */
package com.quadator.browse.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveTopologies(val data: List<Topology>? = null)
