/*
 * Describes a notes entry: its status, uid, item count, parent uid, name and creation time, with
 * snake_case JSON keys mapped through @Json.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notes(
    val status: Int?,
    val uid: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "item_count") val itemCount: Int?,
    @Json(name = "parent_uid") val parentUid: String?,
    val name: String?
)
