/*
 * Describes one item from JSON, with a header, sub text, feedback type, object and feedback
 * identifiers, an ImageUrl, an entity title and a content type. All of these are nullable. header
 * has no @Json, so its JSON key is its own name.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemInfo(
    val header: String?,
    @Json(name = "sub_text")
    val subText: String?,
    @Json(name = "feedback_type")
    val feedbackType: String?,
    @Json(name = "object_uid")
    val objectUID: String?,
    @Json(name = "feedback_uid")
    val feedbackUID: String?,
    @Json(name = "image_url")
    val imageUrl: ImageUrl?,
    @Json(name = "entity_title")
    val entityTitle: String?,
    @Json(name = "entity_content_type")
    val entityContentType: String?
)
