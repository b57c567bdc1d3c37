/*
 * Carries the latest feedback for a choice, a selected flag and review text, with both fields
 * nullable so absent JSON keys are tolerated.
 */
package com.quadator.livementorship.api.data.remote.feedback

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LatestFeedback(
    @Json(name = "is_selected")
    val isSelected: Boolean?,
    @Json(name = "review_text")
    val reviewText: String?
) : Parcelable
