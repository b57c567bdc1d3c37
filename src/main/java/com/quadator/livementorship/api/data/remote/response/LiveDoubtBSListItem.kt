/*
 * Holds one list entry with an optional uid, text and explanation flag, each defaulting to null,
 * readable from JSON and parcelable.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveDoubtBSListItem(
    val uid: String? = null,
    val text: String? = null,
    @Json(name = "allow_explanation")
    val allowExplanation: Boolean? = null
) : Parcelable
