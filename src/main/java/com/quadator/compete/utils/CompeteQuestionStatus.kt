/*
 * Pairs each question status with a numeric code and a color resource, and from turns a code back
 * into a status.
 */
package com.quadator.compete.utils

import androidx.annotation.ColorRes
import com.quadator.compete.R

/**
 * PQC = 4 , C = 1, IC = 2, U = 3
 */
enum class CompeteQuestionStatus(
    val code: Int,
    @ColorRes val color: Int
) {
    /**
     * NOT_ASKED and SKIPPED use the same color resource, so only their codes tell them apart.
     */
    NOT_ASKED(4, R.color.color_compete_sparkle_ring_gradient),
    CORRECT(1, R.color.color_compete_green),
    INCORRECT(2, R.color.color_compete_red),
    SKIPPED(3, R.color.color_compete_sparkle_ring_gradient);

    companion object {
        /**
         * Any code outside 1 to 4, such as 0 or 5, returns null.
         */
        fun from(code: Int): CompeteQuestionStatus? {
            return when (code) {
                NOT_ASKED.code -> NOT_ASKED
                CORRECT.code -> CORRECT
                INCORRECT.code -> INCORRECT
                SKIPPED.code -> SKIPPED
                else -> null
            }
        }
    }
}
