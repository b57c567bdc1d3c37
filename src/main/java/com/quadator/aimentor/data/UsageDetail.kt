/*
 * Holds nullable usage figures (total, used, unit, frequency text and type, display text) read
 * from snake_case JSON keys, and is Parcelable through @Parcelize for passing between Android
 * components.
 */
package com.quadator.aimentor.data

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
    @Json(name = "display_text") val displayText: String? = null,
    @Json(name = "freq_type") val freqType: Int? = null
) : Parcelable
