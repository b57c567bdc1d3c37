/*
 * Combines one earlier test attempt and the latest attempt into a single card model for the
 * test-series UI. from copies most fields from the previous session, but takes evaluationState,
 * uploadTimeRemaining and latestSessionUid from the latest session. equals, hashCode and toString
 * are written by hand over all thirteen constructor fields, including the two private flags. Two
 * models are therefore equal only when every one of those fields matches.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.LatestSession
import com.quadator.consumption.entitiesModule.testseriesmodel.PreviousSession

/**
 * The superclass is built with all defaults, so its componentId, rank, cardType, heading and
 * subHeading stay null for this model.
 */
class TestPreviousSessionUiModel(
    private val isEsAnalytics: Boolean?,
    private val isLive: Boolean?,
    val quizId: String?,
    val score: Double?,
    val startTime: String?,
    val totalMarks: Int?,
    val sessionUid: String?,
    val expired: Boolean?,
    val uploadState: Int?,
    val evaluationState: Int?,
    val uploadTimeRemaining: Double?,
    val latestSessionUid: String?,
    val givenInCenter: Boolean? = null,
) : TestSeriesBaseUiModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestPreviousSessionUiModel) return false
        if (isEsAnalytics != other.isEsAnalytics) return false
        if (isLive != other.isLive) return false
        if (quizId != other.quizId) return false
        // Casting to Any? makes == call Double.equals instead of the IEEE comparison, so NaN
        // equals NaN and 0.0 differs from -0.0, which keeps it consistent with Double.hashCode.
        if (score as Any? != other.score as Any?) return false
        if (startTime != other.startTime) return false
        if (totalMarks != other.totalMarks) return false
        if (sessionUid != other.sessionUid) return false
        if (expired != other.expired) return false
        if (uploadState != other.uploadState) return false
        if (evaluationState != other.evaluationState) return false
        // The same Any? cast as for score keeps this comparison consistent with the hash of this
        // field.
        if (uploadTimeRemaining as Any? != other.uploadTimeRemaining as Any?) return false
        if (latestSessionUid != other.latestSessionUid) return false
        if (givenInCenter != other.givenInCenter) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies by 31, so the result depends on field
        // order; it must use the same fields as equals.
        var result = isEsAnalytics?.hashCode() ?: 0
        result = 31 * result + (isLive?.hashCode() ?: 0)
        result = 31 * result + (quizId?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (totalMarks?.hashCode() ?: 0)
        result = 31 * result + (sessionUid?.hashCode() ?: 0)
        result = 31 * result + (expired?.hashCode() ?: 0)
        result = 31 * result + (uploadState?.hashCode() ?: 0)
        result = 31 * result + (evaluationState?.hashCode() ?: 0)
        result = 31 * result + (uploadTimeRemaining?.hashCode() ?: 0)
        result = 31 * result + (latestSessionUid?.hashCode() ?: 0)
        result = 31 * result + (givenInCenter?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "TestPreviousSessionUiModel(isEsAnalytics=$isEsAnalytics, " +
            "isLive=$isLive, " +
            "quizId=$quizId, " +
            "score=$score, " +
            "startTime=$startTime, " +
            "totalMarks=$totalMarks, " +
            "sessionUid=$sessionUid, " +
            "expired=$expired, " +
            "uploadState=$uploadState, " +
            "evaluationState=$evaluationState, " +
            "uploadTimeRemaining=$uploadTimeRemaining, " +
            "latestSessionUid=$latestSessionUid, " +
            "givenInCenter=$givenInCenter)"
    }

    companion object {
        @Suppress("ComplexMethod")
        fun from(previousSession: PreviousSession?, latestSession: LatestSession?): TestPreviousSessionUiModel {
            // Either argument may be null. For example, a null latestSession with a present
            // previousSession leaves only evaluationState, uploadTimeRemaining and
            // latestSessionUid null. If both are null, every field is null.
            return TestPreviousSessionUiModel(
                isEsAnalytics = previousSession?.is_es_analytics,
                isLive = previousSession?.is_live,
                quizId = previousSession?.quiz_uid,
                score = previousSession?.score,
                startTime = previousSession?.start_time,
                totalMarks = previousSession?.total_marks,
                sessionUid = previousSession?.uid,
                expired = previousSession?.expired,
                uploadState = previousSession?.upload_state,
                evaluationState = latestSession?.evaluation_state,
                uploadTimeRemaining = latestSession?.upload_time_remaining,
                latestSessionUid = latestSession?.uid,
                givenInCenter = previousSession?.givenInCenter
            )
        }
    }
}
