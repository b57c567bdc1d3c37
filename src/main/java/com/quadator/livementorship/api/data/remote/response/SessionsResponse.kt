/*
 * Holds a list of Session results with a required count and nullable next and previous strings.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionsResponse(
        val results: List<Session>,
        val count: Int,
        val next: String?,
        val previous: String?
)
