/*
 * Holds one session record decoded from JSON; every field is nullable, and four properties are
 * read from snake_case keys given by their Json annotations.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Session(
    @Json(name = "created_at")
    val createdAt: String?,

    @Json(name = "start_time")
    val startsAt: String?,

    @Json(name = "live_at")
    val liveAt: String?,

    val type: String?,

    val properties: Properties?,

    val rank: Int?,

    @Json(name = "content_type_item_rank")
    val contentTypeItemRank: Int?
)
