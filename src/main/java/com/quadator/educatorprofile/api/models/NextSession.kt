/*
 * Holds one next-session entry read from JSON; every property is nullable and defaults to null, so
 * any key may be absent.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextSession (

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "properties")
    val properties: Properties? = null,

    @Json(name = "rank")
    val rank: Int? = null,

    @Json(name = "content_type_item_rank")
    val contentTypeItemRank: Int? = null

)
