/*
 * Models a feedback form from JSON: its choices, description, last submission time kept as an
 * unparsed string, and uid, all nullable and parcelable.
 */
package com.quadator.livementorship.api.data.remote.feedback

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RCFeedbackForm(
    @Json(name = "choices")
    val choices: List<Choice>?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "last_submitted_at")
    val lastSubmittedAt: String?,
    @Json(name = "uid")
    val uid: String?
):Parcelable
