/*
 * Lists three question formats with integer codes; from turns a nullable code into a type.
 */
package com.quadator.practice.utils

enum class PracticeQuestionType(val code: Int) {
    MCQ_SINGLE(1),
    MCQ_MULTI(2),
    NUMERIC_STRING(3);

    companion object {
        fun from(questionType: Int?): PracticeQuestionType {
            // Only codes 2 and 3 are matched; 1, null or any other value becomes MCQ_SINGLE.
            return when (questionType) {
                MCQ_MULTI.code -> MCQ_MULTI
                NUMERIC_STRING.code -> NUMERIC_STRING
                else -> MCQ_SINGLE
            }
        }
    }
}
