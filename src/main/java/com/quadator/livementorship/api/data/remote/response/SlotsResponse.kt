/*
 * Data holder for a count, nullable prev and next strings, and a nullable SlotsResults list.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotsResponse(
    val count: Int,
    val prev: String?,
    val next: String?,
    val results: List<SlotsResults>?
)
