/*
 * Carries a goal's optional uid and name, both null by default, parsed from JSON and passed as a
 * Parcelable.
 */
package com.quadator.presubscription.api.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GoalDataResponse constructor(
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "name") val name: String? = null
) : Parcelable
