/*
 * Holds a count, a header, a Benefits list and a class type filter code, all nullable so missing
 * JSON keys simply stay null.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBlockInfo (
    @Json(name = "count") var count: Int?,
    @Json(name = "header") var header: String?,
    @Json(name = "benefits") var benefits: List<Benefits>?,
    @Json(name = "class_type_filter" ) var classTypeFilter: Int?
)
