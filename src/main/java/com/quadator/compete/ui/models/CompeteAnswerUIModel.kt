/*
 * Turns a nullable response option into an answer row model with a letter label and width-adjusted
 * content, leaving the answered flags false and the text input null.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.data.models.response.Option

data class CompeteAnswerUIModel(
    val uid: String?,
    val optionOrderIndex: String?,
    val content: String?,
    val isSelfAnswered: Boolean = false,
    val isOpponentAnswered: Boolean = false,
    val textInputValue: String? = null
) {
    companion object {
        /**
         * Returns null for a null option; a null position counts as 0, giving "A", while position
         * 2 gives 65 + 2 = 67, which is "C".
         */
        fun from(option: Option?, position: Int?, answersAdapterWidth: Int?): CompeteAnswerUIModel? {
            if (option == null)
                return null
            return CompeteAnswerUIModel(
                uid = option.uid,
                // Option letter: "A" shifted by the option's position; throws on an invalid char code
                optionOrderIndex = Char("A".first().code + (position ?: 0)).toString(),
                content = CompeteQuestionAnswerUIModel.getQuestionAnswerContent(
                    option.content,
                    answersAdapterWidth
                )
            )
        }
    }
}
