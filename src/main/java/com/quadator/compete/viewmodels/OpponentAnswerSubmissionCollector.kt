/*
 * Reacts to an opponent's submission list by picking the entry for the current question and
 * passing it to the view model as an opponent answer. An emission has no effect unless the view
 * model's answer submission listeners are active, the list is non-empty, the current zero-based
 * question index is known and shouldAnswerUpdateByPass returns false. The list is indexed by that
 * zero-based index, so entry 2 belongs to the third question.
 */
package com.quadator.compete.viewmodels

import com.quadator.compete.data.models.response.CompeteUserSubmission
import com.quadator.compete.utils.CompeteOpponentType
import com.quadator.compete.utils.CompeteQuestionStatus
import com.quadator.compete.utils.CompeteQuestionType
import com.quadator.core.logger.UnLog
import kotlinx.coroutines.flow.FlowCollector

internal class OpponentAnswerSubmissionCollector(
    private val model: CompeteGamePlayViewModel,
    private val opponentId: String,
) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        UnLog.d(model.TAG, "addOpponentAnswerSubmissionListener: answer listener updated ${model.isAnswerSubmissionListenersActive}")
        if (model.isAnswerSubmissionListenersActive) {
            UnLog.d(model.TAG, "addOpponentAnswerSubmissionListener: opponent: id: $opponentId, submissionList $value")
            if (!value.isNullOrEmpty()) {
                val currentIndex = model.getCurrentQuestionZeroBasedIndex()
                if (currentIndex != null) {
                    // An entry that is not a map reaches from as null.
                    val submission = CompeteUserSubmission.from(value[currentIndex] as? Map<String, Any?>)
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
                        // A null answer id skips the update entirely; the opponent avatar bounces
                        // only when the submission was not skipped.
                        submissionUid?.let { attemptedOptionId ->
                            model.updateAnswer(
                                answerId = attemptedOptionId,
                                opponentType = CompeteOpponentType.OPPONENT,
                                questionType = questionType,
                                shouldBounceAvatar = submission.getSubmissionStatus() != CompeteQuestionStatus.SKIPPED,
                                competeAttempt = submission,
                                textInputValue =
                                    if (questionType == CompeteQuestionType.NUMERIC_STRING) {
                                        submission.attemptUid
                                    } else {
                                        null
                                    },
                            )
                        }
                    }
                }
            }
        }
    }
}
