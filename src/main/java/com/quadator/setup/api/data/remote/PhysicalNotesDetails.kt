/*
 * Physical notes item as read from JSON; @Json names map the snake_case keys to camelCase
 * properties. Every field is nullable except description, so a generated adapter rejects input
 * where description is missing or null.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhysicalNotesDetails(
    val uid: String?,
    val title: String?,
    val description: String,
    @Json(name = "content_type_id")
    val contentTypeId: Int?,
    val subjects: List<String>?,
    @Json(name = "landscape_thumbnail")
    val landscapeThumbnail: String?,
    @Json(name = "portrait_thumbnail")
    val portraitThumbnail: String?,
    @Json(name = "goal_uid")
    val goalUid: String?,
    val languages: List<String>?,
    @Json(name = "value_offerings")
    val valueOfferings: List<String>?,
    val authors: List<String>?,
    @Json(name = "isbn_13")
    val isbn_13: String?,
    @Json(name = "number_of_books")
    val numberOfBooks: Int?,
    @Json(name = "year_of_publication")
    val yearOfPublication: Int?,
    @Json(name = "delivery_status_details")
    val deliveryStatusDetails: DeliveryStatusDetails?
) {
    /**
     * Nested delivery status object; parsing skips any keys besides title.
     */
    @JsonClass(generateAdapter = true)
    data class DeliveryStatusDetails(
        val title: String?
    )
}
