/*
 * Group record read from the JSON keys uid, name and slug; all three are mutable and nullable.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchGroupData(
        @Json(name="uid")
        var uid: String?,
        @Json(name="name")
        var name: String?,
        @Json(name="slug")
        var slug: String?
) {
}
