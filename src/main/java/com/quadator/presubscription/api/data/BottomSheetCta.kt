/*
 * Carries two optional strings mapped from the back_home and start_trial JSON keys, each null when
 * absent, and passable between Android components as a Parcelable.
 */
package com.quadator.presubscription.api.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BottomSheetCta(
    @Json(name = "back_home") val backHome: String? = null,
    @Json(name = "start_trial") val startTrial: String? = null
) : Parcelable
