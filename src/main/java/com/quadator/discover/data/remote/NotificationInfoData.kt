/*
 * Describes a notification's title, subtitle, goal id and batch flag; each one is optional and is
 * null when its JSON key is absent.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationInfoData(
        @Json(name = "subTitle") val subTitle: String? = null,
        @Json(name = "isInsideBatch") val isInsideBatch: Boolean? = null,
        @Json(name = "goalUID") val goalUID: String? = null,
        @Json(name = "title") val title: String? = null,
)
