/*
 * Parcelable value with an optional header, quota type and usage list; Moshi generates its JSON
 * adapter and reads quotaType from the quota_type key.
 */
package com.quadator.aimentor.ui

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MessageDetails(
    val header: String? = null,
    @Json(name = "quota_type") val quotaType: Int? = null,
    val usages: List<UsageDetail>? = null,
) : Parcelable
