/*
 * Holds a count, next and previous strings, a result list and a meta info list, all nullable and
 * mapped from snake_case keys.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchScheduleData(
    @Json(name = "count") var count: Long?,
    @Json(name = "next") var next: String?,
    @Json(name = "previous") var previous: String?,
    @Json(name = "results") var results: List<Result>?,
    @Json(name = "meta_info") var metaInfo: List<MetaInfo>?
)
