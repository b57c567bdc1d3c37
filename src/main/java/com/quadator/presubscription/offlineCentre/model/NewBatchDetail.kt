/*
 * Describes a batch section: a label, two colour strings and a nullable list of Educator entries,
 * each read from the JSON key of the same name.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewBatchDetail(
    @Json(name = "label")
    val label: String?,
    @Json(name = "batchIconsAccentColor")
    val batchIconsAccentColor: String?,
    @Json(name = "batchBannerColor")
    val batchBannerColor: String?,
    @Json(name = "batches")
    val batches: List<Educator>?
)
