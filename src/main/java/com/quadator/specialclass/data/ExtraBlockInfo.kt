/*
 * Carries the ten optional text fields of one extra content block. Each field is mapped to a
 * snake_case JSON key for Moshi, and the class is Parcelable so it can be placed in an Android
 * Bundle or Intent.
 */
package com.quadator.specialclass.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ExtraBlockInfo(
    @Json(name = "block_header")
    val blockHeader: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "header")
    val header: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "sub_header")
    val subHeader: String?,
    @Json(name = "page_url")
    val pageUrl: String?,
    @Json(name = "social_proofing_header")
    val socialProofingHeader: String?,
    @Json(name = "icon_url")
    val iconUrl: String?,
    @Json(name = "url")
    val url: String?
) : Parcelable
