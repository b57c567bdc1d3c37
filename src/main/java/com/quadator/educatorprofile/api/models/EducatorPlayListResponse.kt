/*
 * Pairs a count with a list of playlists, both nullable, as read from a response object.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorPlayListResponse(
    @Json(name = "count") val count: Int?,
    @Json(name = "results") val results: List<EducatorPlayList>?
)
