/*
 * Holds an optional name, parent and title read from JSON.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topology(
    val name: String?,
    val parent: Parent?,
    val title: String?
)
