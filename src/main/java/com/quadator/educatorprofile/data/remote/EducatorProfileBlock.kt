/*
 * Describes one profile block: a type string, raw JSON objects as data, and optional
 * extra_block_info and goal objects.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class EducatorProfileBlock(
    val type: String?,
    val data: List<JSONObject>?,
    @Json(name = "extra_block_info")
    val blockInfo: ExtraBlockInfo?,
    val goal: BlockGoal?
)
