/*
 * Describes one solution attachment for Moshi; every property is nullable with a null default, and
 * two snake_case keys are renamed.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionAttachment(
    val content: Content? = null,
    @Json(name = "content_type")
    val contentType: String? = null,
    @Json(name = "created_at")
    val createdAt: Long? = null,
    val rank: Int? = null,
    val uid: String? = null,
)
