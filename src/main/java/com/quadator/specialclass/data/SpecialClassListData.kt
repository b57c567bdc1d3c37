/*
 * Models a paged list response holding count, next, previous, a list of Datum results and
 * meta_data, every field nullable with no default.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialClassListData(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "results")
    val results: List<Datum>?,
    @Json(name = "meta_data")
    val metaData: SpecialClassListMetaData?
)
