/*
 * Holds one JSON object with a list of Datum items, an ExtraBlockInfo and a type string, all
 * nullable.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result (

    @Json(name = "data") val data : List<Datum>?,
    @Json(name = "extra_block_info") val extraBlockInfo : ExtraBlockInfo?,
    @Json(name = "type") val type : String?
)
