/*
 * Converts a question response into a UI model that pairs the question with its answer choices.
 * The content helper picks one string from a keyed map, and the question model reuses it.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.data.models.response.CompeteQuestionAnswerResponse
import com.quadator.compete.data.models.response.CompeteUserSubmission
import com.quadator.compete.utils.CompeteQuestionType

data class CompeteQuestionAnswerUIModel(
    val question: CompeteQuestionUIModel?,
    val options: List<CompeteAnswerUIModel>?,
    val hasSelfAnswered: Boolean = false,
    val hasOpponentAnswered: Boolean = false,
    val selfSubmission: CompeteUserSubmission? = null,
    val opponentSubmission: CompeteUserSubmission? = null,
    val currentTimeStamp: Long? = null
) {

    companion object {
        /**
         * Returns null when the response is null; otherwise it builds the question model first,
         * because the question type decides how answers are filled.
         */
        fun from(question: CompeteQuestionAnswerResponse?, competeQuestionCount: Int?) = question?.let {
            val answers = arrayListOf<CompeteAnswerUIModel>()
            val questionModel = CompeteQuestionUIModel.from(question, competeQuestionCount)
            // A numeric-string question gets exactly one placeholder answer with a fixed uid and
            // no index or content, so any options in the response are ignored.
            if (questionModel?.type == CompeteQuestionType.NUMERIC_STRING) {
                answers.add(
                    CompeteAnswerUIModel(
                        uid = "numeric_input_answer_uid",
                        optionOrderIndex = null,
                        content = null
                    )
                )
            } else {
                // Options that convert to null are skipped, but the index still counts them, so it
                // is the position in the response list.
                question.options?.forEachIndexed { index: Int, option ->
                    CompeteAnswerUIModel.from(option, index, competeQuestionCount)?.let { answers.add(it) }
                }
            }
            // Answer flags and submissions keep their defaults of false and null; only the
            // response's epoch time is carried over.
            CompeteQuestionAnswerUIModel(
                question = questionModel,
                options = answers,
                currentTimeStamp = question.currentEpochTime
            )
        }

        fun getQuestionAnswerContent(content: Map<String, String>?, competeQuestionCount: Int?): String? {
            return if (content != null) {
                // The count's string form is the map key. With count 2 and {"1":"a","2":"b"} this
                // returns "b". With count 5 or null it falls back to the first entry, and an empty
                // map gives null.
                if (competeQuestionCount != null && content.containsKey(competeQuestionCount.toString())) {
                    content[competeQuestionCount.toString()]
                } else {
                    content.entries.firstOrNull()?.value
                }
            } else null
        }
    }
}
