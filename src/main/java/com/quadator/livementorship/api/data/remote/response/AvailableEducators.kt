/*
 * Wraps the list of educator IDs sent under educator_ids, and is parcelable through Parcelize.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AvailableEducators(
    @Json(name = "educator_ids")
    val educatorUids: List<String>
) : Parcelable
