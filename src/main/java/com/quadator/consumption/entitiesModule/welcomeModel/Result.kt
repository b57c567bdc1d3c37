/*
 * Holds a list of Datum entries, extra block info and a type string, all nullable and read from
 * keys data, extra_block_info and type.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
        @Json(name = "data")
        val data: List<Datum>?,
        @Json(name = "extra_block_info")
        val extraBlockInfo: ExtraBlockInfo?,
        @Json(name = "type")
        val type: String?
)
