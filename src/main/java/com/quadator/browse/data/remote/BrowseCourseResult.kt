/*
 * Describes one feed block: a list of course entries, extra block info, and a type string that
 * defaults to null.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseCourseResult(
    @Json(name = "data") val data: List<BatchCourseData>?,
    @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?,
    @Json(name = "type") val type: String? = null
)
