/*
 * Nullable text and numeric code, mapped to JSON keys "text" and "code", and parcelable between
 * Android components.
 */
package com.quadator.browse.data.remote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ExtraBatchDetails(
    @Json(name = "text")
    val text: String?,
    @Json(name = "code")
    val code: Int?
) : Parcelable
