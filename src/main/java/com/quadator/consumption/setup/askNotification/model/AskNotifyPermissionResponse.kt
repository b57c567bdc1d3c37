/*
 * Holds the content for the notification-permission screen as decoded from the server. That
 * content is three educator images, a fallback image, a goal identifier, a title, a subtitle and
 * notification text. Every field is nullable, so any key may be absent.
 */
package com.quadator.consumption.setup.askNotification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the matching generated adapter class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class AskNotifyPermissionResponse(
    @Json(name = "educatorImage1")
    val educatorImage1: String?,
    @Json(name = "educatorImage2")
    val educatorImage2: String?,
    @Json(name = "educatorImage3")
    val educatorImage3: String?,
    @Json(name = "goalUID")
    val goalUID: String?,
    @Json(name = "notificationText")
    val notificationText: String?,
    @Json(name = "subTitle")
    val subTitle: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "fallbackImage")
    val fallbackImage: String?
)
