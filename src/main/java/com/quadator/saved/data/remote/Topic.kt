/*
 * Pairs an optional uid with an optional value, both read from JSON.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topic(
    val uid: String?,
    val value: String?
)
