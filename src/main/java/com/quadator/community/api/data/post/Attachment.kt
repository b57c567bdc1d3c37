/*
 * Holds one attachment's URL, file name, numeric content type, size and rank as nullable JSON
 * fields; uri defaults to null when not supplied.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment (
    @Json(name = "url") val url: String?,
    @Json(name = "file_name") val fileName: String?,
    @Json(name = "content_type") val contentType: Int?,
    @Json(name = "size") val size: Long?,
    @Json(name = "rank") val rank: Int?,
    val uri: String? = null
)
