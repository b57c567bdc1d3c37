/*
 * Maps an integer question-type code to one of three kinds; every code other than 2 and 3,
 * including null, becomes MCQ_SINGLE.
 */
package com.quadator.compete.utils

enum class CompeteQuestionType(val code: Int) {
    MCQ_SINGLE(1),
    MCQ_MULTI(2),
    NUMERIC_STRING(3);

    companion object {
        /**
         * Null or an unknown code falls back to MCQ_SINGLE.
         */
        fun from(questionType: Int?): CompeteQuestionType {
            return when (questionType) {
                MCQ_MULTI.code -> MCQ_MULTI
                NUMERIC_STRING.code -> NUMERIC_STRING
                else -> MCQ_SINGLE
            }
        }
    }
}
