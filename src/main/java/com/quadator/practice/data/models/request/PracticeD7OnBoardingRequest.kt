/*
 * Parcelable request body with two optional identifiers, read from and written to JSON as goal_uid
 * and user_uid, both null by default.
 */
package com.quadator.practice.data.models.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PracticeD7OnBoardingRequest(
    @param:Json(name = "goal_uid") val goalUID: String? = null,
    @param:Json(name = "user_uid") val userUID: String? = null
) : Parcelable
