/*
 * Holds one feedback choice read from JSON and made parcelable, and maps its id to a feedback
 * state.
 */
package com.quadator.livementorship.api.data.remote.feedback

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Choice(
    @Json(name = "description")
    val description: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "latest_feedback")
    val latestFeedback: LatestFeedback?,
    @Json(name = "options")
    val options: List<Option>?
): Parcelable {

    /**
     * Only an id equal to POSITIVE's type yields POSITIVE; a null id or any other value falls
     * through to NEGATIVE.
     */
    fun getFeedbackState(): FeedbackState {
        return if (id == FeedbackState.POSITIVE.type) FeedbackState.POSITIVE
        else FeedbackState.NEGATIVE
    }
}
