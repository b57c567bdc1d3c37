/*
 * Models a profile report reply in which every property is nullable with a null default. The JSON
 * key "parent_uid" fills the Int property rank, and value is the only mutable property.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportProfileResponse(
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "is_active")
    val isActive: Boolean? = null,
    val link: String? = null,
    @Json(name = "modified_at")
    val modifiedAt: String? = null,
    @Json(name = "parent_uid")
    val rank: Int? = null,
    val subtext: String? = null,
    val text: String? = null,
    val uid: String? = null,
    var value: Int? = null

)
