/*
 * Parcelable model with an optional vertical and educator; both are nullable, so either may be
 * absent or null in JSON.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PersonalMentorDetails(
    @Json(name = "vertical") val vertical: Vertical?,
    @Json(name = "educator") val educator: Educator?
) : Parcelable
