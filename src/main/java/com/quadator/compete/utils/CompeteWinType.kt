/*
 * Pairs each win criterion with a numeric code and its display text.
 */
package com.quadator.compete.utils

enum class CompeteWinType(val code: Int, val text: String) {

    ACCURACY(1, "Accuracy"),
    TIME(2, "Time Taken"),
    RATING(3, "Rating");

    companion object {
        /**
         * Takes a nullable code, and null or anything outside 1 to 3 returns null.
         */
        fun from(code: Int?): CompeteWinType? {
            return when (code) {
                ACCURACY.code -> ACCURACY
                TIME.code -> TIME
                RATING.code -> RATING
                else -> null
            }
        }
    }
}
