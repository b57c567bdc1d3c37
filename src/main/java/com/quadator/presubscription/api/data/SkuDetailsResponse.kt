/*
 * Holds duration, price and uid read from JSON keys of the same names; each is optional and
 * defaults to null, and the class is Parcelable.
 */
package com.quadator.presubscription.api.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SkuDetailsResponse(
    @Json(name = "duration")
    val duration: Int? = null,
    @Json(name = "price")
    val price: String? = null,
    @Json(name = "uid")
    val uid: String? = null
) : Parcelable
