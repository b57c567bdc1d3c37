/*
 * Holds a deserialized response: an optional count, optional next and previous strings, and an
 * optional list of SavedSession results.
 */
package com.quadator.saved.data.remote

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.quadator.epoxy.paging3.UnPaginatedResponse

@JsonClass(generateAdapter = true)
@Keep
data class SavedSessions(
    val count: Int?,
    override val next: String?,
    override val previous: String?,
    override val results: List<SavedSession>?
) : UnPaginatedResponse<SavedSession>
