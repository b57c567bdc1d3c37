/*
 * Holds one page of playlist results: a count and a list whose entries may each be null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorPlayListResponse(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "results")
    val results: List<EducatorPlayList?>?
)
