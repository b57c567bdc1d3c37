/*
 * Holds a batch group's uid, name and slug. Each is nullable and stays mutable after Moshi reads
 * it from JSON.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchGroupData(
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "slug")
    var slug: String?,
)
