/*
 * Describes a clash as a type, a uid, and nested meta information and data objects, all of them
 * nullable.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClashDetails(
    @Json(name = "type")
    val type: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "meta_info")
    val metaInfo: MetaInfo?,
    @Json(name = "data")
    val `data`: Data?
)
