/*
 * Builds the question part of a compete UI model from a response. It picks one content string
 * through the shared keyed-map helper and turns the raw type and difficulty values into enums.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.data.models.response.CompeteQuestionAnswerResponse
import com.quadator.compete.utils.CompeteQuestionDifficultyLevel
import com.quadator.compete.utils.CompeteQuestionType

data class CompeteQuestionUIModel(
    val uid: String?,
    val content: String?,
    private val descriptiveQuestionType: Int?,
    private val hasDiagram: Boolean?,
    private val hasEquation: Boolean?,
    val type: CompeteQuestionType,
    val difficultyLevel: CompeteQuestionDifficultyLevel? = null,
    private val rank: Int? = 0
) {

    companion object {
        fun from(question: CompeteQuestionAnswerResponse?, competeQuestionCount: Int?): CompeteQuestionUIModel? =
            question?.let {
                // Returns null for a null response. Rank is not passed here, so it keeps its
                // default of 0.
                CompeteQuestionUIModel(
                    uid = it.uid,
                    content = CompeteQuestionAnswerUIModel.getQuestionAnswerContent(it.content, competeQuestionCount),
                    descriptiveQuestionType = it.descriptiveQuestionType,
                    hasDiagram = it.hasDiagram,
                    hasEquation = it.hasEquation,
                    difficultyLevel = CompeteQuestionDifficultyLevel.from(it.difficultyLevel),
                    type = CompeteQuestionType.from(it.type)
                )
            }
    }
}
