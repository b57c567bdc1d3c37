package com.quadator.compete.utils

enum class CompeteEndScreenMileStoneType(val code: Int?) {
    NO_MILESTONE(null),
    LEVEL_UP(1),
    MATCHES(2),
    STREAK(3);

    companion object {
        /**
         * The milestone type of the result; null or an unknown code means no milestone.
         */
        fun from(type: Int?): CompeteEndScreenMileStoneType {
            return values().firstOrNull { it.code != null && it.code == type } ?: NO_MILESTONE
        }
    }
}
