/*
 * Copies a LatestSession network record field by field into an immutable UI model, renaming its
 * snake_case properties to camelCase. A null record gives a null result, so callers must handle
 * the case where there is no session.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.LatestSession

data class TestLatestSessionUiModel(
    val correctCount: Int? = null,
    val finishedAt: String? = null,
    val incorrectCount: Int? = null,
    val isLive: Boolean? = null,
    val percentage: Int? = null,
    val quizUid: String? = null,
    val score: Double? = null,
    val skippedCount: Int? = null,
    val startTime: String? = null,
    val uid: String? = null,
    val userUid: String? = null,
    val uploadState: Int? = null,
    val evaluationState: Int? = null,
    val uploadTimeRemaining: Double? = null,
    val evaluatedTime: String? = null
) : TestSeriesBaseUiModel() {
    companion object {
        fun from(
            testLatestSessionNetworkModel: LatestSession?
        ): TestLatestSessionUiModel? {
            // The arguments are positional, so their order must track the constructor exactly.
            // Swapping, for example, correct_count and incorrect_count, which are both Int?, would
            // still compile but would store each value in the other's field.
            return testLatestSessionNetworkModel?.let {
                TestLatestSessionUiModel(
                    it.correct_count,
                    it.finished_at,
                    it.incorrect_count,
                    it.is_live,
                    it.percentage,
                    it.quiz_uid,
                    it.score,
                    it.skipped_count,
                    it.start_time,
                    it.uid,
                    it.user_uid,
                    it.upload_state,
                    it.evaluation_state,
                    it.upload_time_remaining,
                    it.evaluated_time
                )
            }
        }
    }
}
