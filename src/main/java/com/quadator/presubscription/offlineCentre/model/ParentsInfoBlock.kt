/*
 * Holds an info block's heading, image, list of detail strings and payment mode icon, all nullable
 * and keyed by their own property names.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentsInfoBlock(
    @Json(name = "blockHeading")
    val blockHeading: String?,
    @Json(name = "blockImg")
    val blockImg: String?,
    @Json(name = "blockDetails")
    val blockDetails: List<String>?,
    @Json(name = "paymentModeIcon")
    val paymentModeIcon: String?
)
