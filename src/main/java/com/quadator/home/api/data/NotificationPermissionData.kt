/*
 * Holds six string fields that Moshi maps to and from JSON; four are optional with null defaults,
 * while titlePlus and subTitlePlus are required and non-null.
 */
package com.quadator.home.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use the companion NotificationPermissionDataJsonAdapter class instead of
 * reflecting over fields.
 */
@JsonClass(generateAdapter = true)
data class NotificationPermissionData(
    @Json(name = "image") val image: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "goalUid") val goalUid: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "titlePlus") val titlePlus: String,
    @Json(name = "subTitlePlus") val subTitlePlus: String
)
