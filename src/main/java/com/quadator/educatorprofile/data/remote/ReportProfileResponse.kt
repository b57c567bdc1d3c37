/*
 * Holds one report-profile entry read from JSON; every property is nullable and defaults to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The key parent_uid fills rank, and value has no Json name, so it maps to the key "value".
 */
@JsonClass(generateAdapter = true)
data class ReportProfileResponse(
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "is_active") val isActive: Boolean? = null,
    @Json(name = "link") val link: String? = null,
    @Json(name = "modified_at") val modifiedAt: String? = null,
    @Json(name = "parent_uid") val rank: Int? = null,
    @Json(name = "subtext") val subtext: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "uid") val uid: String? = null,
    var value: Int? = null,
)
