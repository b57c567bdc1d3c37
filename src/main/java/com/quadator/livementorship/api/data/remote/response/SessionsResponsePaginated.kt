/*
 * Holds one page of sessions with a count and next/previous links, parsed by Moshi and exposed as
 * an UnPaginatedResponse.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonClass
import com.quadator.epoxy.paging3.UnPaginatedResponse

@JsonClass(generateAdapter = true)
data class SessionsResponsePaginated(
    override val results: List<Session>,
    val count: Int,
    override val next: String?,
    override val previous: String?
) : UnPaginatedResponse<Session>
