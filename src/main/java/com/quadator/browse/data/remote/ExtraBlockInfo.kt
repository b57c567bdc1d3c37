/*
 * Label plus nullable title, button text, description and image; only label lacks a default, and
 * the class is parcelable.
 */
package com.quadator.browse.data.remote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ExtraBlockInfo(
    @Json(name = "label")
    val label: String?,
    val title: String? = null,
    @Json(name = "cta_text")
    val buttonText: String? = null,
    @Json(name = "description")
    val description: String? = null,
    val image: String? = null
) : Parcelable
