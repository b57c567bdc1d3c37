/*
 * Describes one session entry read from JSON, extending BaseNextSession. The property startsAt is
 * filled from the key "start_time", while type, properties and rank keep their own names as keys.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseNextSession

@JsonClass(generateAdapter = true)
data class Session(
    @Json(name = "created_at")
    override val createdAt: String?,
    @Json(name = "start_time")
    val startsAt: String?,
    @Json(name = "live_at")
    val liveAt: String?,
    override val type: String?,
    override val properties: Properties?,
    override val rank: Int?,
    @Json(name = "content_type_item_rank")
    override val contentTypeItemRank: Int?
) : BaseNextSession()
