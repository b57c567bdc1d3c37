/*
 * A mutable holder for one clash entry, whose nullable properties map to the JSON keys type, uid,
 * meta_info and data.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashDetails(
    @Json(name = "type")
    var type: String?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "meta_info")
    var metaInfo: MetaInfo?,
    @Json(name = "data")
    var data: Data?
)
