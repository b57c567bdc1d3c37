/*
 * Moshi model for an object with data, extra_block_info and type keys, each of which may be null.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "data") val data: List<Datum>?,
    @Json(name = "extra_block_info") val extra_block_info: ExtraBlockInfo?,
    @Json(name = "type") val type: String?
)
