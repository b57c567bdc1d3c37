/*
 * Converts the network accuracy section of a practice result into a UI holder, copying the
 * question counts, title and message field for field.
 */
package com.quadator.practice.ui.models

import com.quadator.practice.data.models.response.PracticeSolutionResponse

data class PracticeAccuracyDataHolder(
    val correct: Int?=null,
    val incorrect: Int?=null,
    val message: String?=null,
    val title: String?=null,
    val totalNumberQuestion: Int?=null,
    val unattempted: Int?=null
): PracticeBaseDataHolder() {
    companion object {
        /**
         * A null accuracy yields null rather than an empty holder, and any null field inside it
         * stays null.
         */
        fun from(accuracy: PracticeSolutionResponse.Accuracy?): PracticeAccuracyDataHolder? {
            return accuracy?.let {
                PracticeAccuracyDataHolder(
                    correct = it.correct,
                    incorrect = it.incorrect,
                    unattempted = it.unattempted,
                    totalNumberQuestion = it.totalNumberQuestion,
                    title = it.title,
                    message = it.message,
                )
            }
        }
    }
}
