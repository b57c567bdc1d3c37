/*
 * Models a compete session decoded from JSON by Moshi that can be passed between Android
 * components as a Parcelable. Attempt counts come from the current user's attempt list inside
 * players, which JSON decoding alone leaves empty because both Players properties are transient.
 */
package com.quadator.compete.data.models.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.compete.utils.CompeteQuestionStatus
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CompeteSessionResponse(
    @Json(name = "current_question_epoch_timeout")
    val currentQuestionEpochTimeout: Long? = null,
    @Json(name = "question_start_timestamp")
    val currentQuestionStartEpoch: Long? = null,
    @Json(name = "current_question_uid")
    val currentQuestionUid: String? = null,
    @Json(name = "players")
    var players: Players? = null,
    @Json(name = "quiz_status")
    val quizStatus: Int? = null,
    @Json(name = "rank")
    val rank: Int? = null,
    @Json(name = "winner_user_uid")
    val winnerUserUid: String? = null,
    @Json(name = "rematch")
    var rematch: CompeteRematchResponse? = null
) : Parcelable {
    /**
     * Moshi skips transient properties, so a decoded Players has both users null until players is
     * reassigned.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Players(
        @Transient
        val currentUser: CompeteFirebaseUser? = null,
        @Transient
        val opponent: CompeteFirebaseUser? = null
    ) : Parcelable

    /**
     * Statuses other than CORRECT and INCORRECT are not counted; for example, CORRECT, CORRECT,
     * INCORRECT and one other status give 2 + 1 = 3.
     */
    fun getAttemptedQuestionsCount(): Int = correctQuestionCount() + inCorrectQuestionCount()

    fun correctQuestionCount(): Int {
        // A null players, currentUser or attemptList yields 0 instead of throwing.
        return players?.currentUser?.attemptList?.filter {
            (it.submissionStatus) == CompeteQuestionStatus.CORRECT.code
        }?.size ?: 0
    }

    fun inCorrectQuestionCount(): Int {
        return players?.currentUser?.attemptList?.filter {
            (it.submissionStatus) == CompeteQuestionStatus.INCORRECT.code
        }?.size ?: 0
    }
}
