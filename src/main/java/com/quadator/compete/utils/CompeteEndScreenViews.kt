package com.quadator.compete.utils

/**
 * The end screen's ordered sections, by the codes of the result's end_screen_views_order.
 */
enum class CompeteEndScreenViews(val code: Int) {
    RANK(0),
    STREAK(1),
    RATING(2);

    companion object {
        /**
         * Null for a missing or unknown code.
         */
        fun from(code: Int?): CompeteEndScreenViews? {
            return values().firstOrNull { it.code == code }
        }
    }
}
