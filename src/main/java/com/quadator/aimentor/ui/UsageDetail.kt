/*
 * Holds one usage entry read from JSON with snake_case keys, where every field is optional, and
 * can be passed between Android components as a Parcelable.
 */
package com.quadator.aimentor.ui

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UsageDetail(
    @Json(name = "freq_text") val freqText: String? = null,
    val total: Int? = null,
    val used: Int? = null,
    val unit: String? = null,
    @Json(name = "freq_type") val freqType: Int? = null,
    @Json(name = "display_text") val displayText: String? = null
) : Parcelable
