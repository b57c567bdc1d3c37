/*
 * Holds an optional ExtraBlockInfo and a list of Datum entries; both are nullable, so missing JSON
 * keys leave them null.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum

@JsonClass(generateAdapter = true)
data class BatchGroupListData (
    @Json(name = "extra_block_info") var extraBlockInfo: ExtraBlockInfo?,
    @Json(name = "data") var data: List<Datum>?
)
