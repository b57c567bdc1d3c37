/*
 * Holds one clash record read from JSON; all fields are nullable, and metaInfo may hold another
 * ClashDetails, so records can nest.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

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
    val data: PipData?
)
