/*
 * Wraps one optional string from the JSON text key, passable between Android components as a
 * Parcelable.
 */
package com.quadator.presubscription.api.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CtaText(
    @Json(name = "text") val text: String? = null
) : Parcelable
