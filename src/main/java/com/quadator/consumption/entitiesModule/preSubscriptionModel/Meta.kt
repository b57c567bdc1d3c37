/*
 * Holds four nullable, mutable strings read from JSON under snake_case keys, and can be passed
 * between Android components as a Parcelable.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Meta(
    @Json(name = "quiz_uid") var quizUid: String?,
    @Json(name = "session_uid") var sessionUid: String?,
    @Json(name = "class_preference") var classPreference: String?,
    @Json(name = "preference_type") var preferenceType: String?
) : Parcelable
