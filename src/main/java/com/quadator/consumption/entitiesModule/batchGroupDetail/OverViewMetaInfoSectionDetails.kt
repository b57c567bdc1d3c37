/*
 * Groups a section header with its list of entries; a JSON object without the data key leaves data
 * null.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverViewMetaInfoSectionDetails(
    @Json(name = "header") val header: String?,
    @Json(name = "data") val data: List<OverViewMetaInfoSectionData>? = null
)
