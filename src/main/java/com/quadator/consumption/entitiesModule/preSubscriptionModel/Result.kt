/*
 * Moshi data model pairing an optional list of Datum entries with optional extra block info and a
 * type string.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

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
