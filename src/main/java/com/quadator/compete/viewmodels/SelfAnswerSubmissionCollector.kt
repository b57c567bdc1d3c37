/*
 * Mirrors OpponentAnswerSubmissionCollector for the player's own submissions: when listeners are
 * active and the list is non-empty, the entry at the current zero-based question index is applied
 * as a SELF answer. Unlike the opponent path, a CORRECT entry first sets the celebration message,
 * even when shouldAnswerUpdateByPass then skips the answer update, and the avatar never bounces.
 */
package com.quadator.compete.viewmodels

import com.quadator.compete.data.models.response.CompeteUserSubmission
import com.quadator.compete.utils.CompeteOpponentType
import com.quadator.compete.utils.CompeteQuestionStatus
import com.quadator.compete.utils.CompeteQuestionType
import com.quadator.core.logger.UnLog
import kotlinx.coroutines.flow.FlowCollector

internal class SelfAnswerSubmissionCollector(
    private val model: CompeteGamePlayViewModel,
    private val selfId: String,
) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        UnLog.d(model.TAG, "addSelfAnswerSubmissionListener: answer listener updated ${model.isAnswerSubmissionListenersActive}")
        if (model.isAnswerSubmissionListenersActive) {
            UnLog.d(model.TAG, "addSelfAnswerSubmissionListener: self: id: $selfId, submissionList $value")
            if (!value.isNullOrEmpty()) {
                val currentIndex = model.getCurrentQuestionZeroBasedIndex()
                if (currentIndex != null) {
                    val submission = CompeteUserSubmission.from(value[currentIndex] as? Map<String, Any?>)
                    // setCelebrationMessage receives the whole submission list, not only the
                    // current entry.
                    if (submission.getSubmissionStatus() == CompeteQuestionStatus.CORRECT) {
                        model.setCelebrationMessage(value)
                    }
                    if (!model.shouldAnswerUpdateByPass(submission)) {
                        // For a numeric question that was not skipped, the fixed id stands in for
                        // an option and the typed value travels in textInputValue; skipped or
                        // option answers use attemptUid as the answer id.
                        val submissionUid = if (model.getCurrentQuestionType() == CompeteQuestionType.NUMERIC_STRING && submission.getSubmissionStatus() != CompeteQuestionStatus.SKIPPED) {
                            "numeric_input_answer_uid"
                        } else {
                            submission.attemptUid
                        }
                        val questionType = CompeteQuestionType.from(submission.type)
                        // When the answer id is null, no update happens.
                        submissionUid?.let { attemptedOptionId ->
                            model.updateAnswer(
                                answerId = attemptedOptionId,
                                opponentType = CompeteOpponentType.SELF,
                                shouldBounceAvatar = false,
                                competeAttempt = submission,
                                textInputValue =
                                    if (questionType == CompeteQuestionType.NUMERIC_STRING) {
                                        submission.attemptUid
                                    } else {
                                        null
                                    },
                                questionType = questionType,
                            )
                        }
                    }
                }
            }
        }
    }
}
