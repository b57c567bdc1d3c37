package com.quadator.compete.utils

/**
 * The question types of a compete solution, by the code the solutions API sends.
 */
enum class CompeteSolutionQuestionType(val code: Int) {
    MCQ_SINGLE(1),
    MCQ_MULTI(2),
    NUMERIC_STRING(3);

    companion object {
        /**
         * Null or an unknown code falls back to MCQ_SINGLE.
         */
        fun from(questionType: Int?): CompeteSolutionQuestionType {
            return when (questionType) {
                MCQ_MULTI.code -> MCQ_MULTI
                NUMERIC_STRING.code -> NUMERIC_STRING
                else -> MCQ_SINGLE
            }
        }
    }
}
