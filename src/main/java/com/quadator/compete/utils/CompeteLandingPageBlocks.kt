/*
 * Maps the string keys of landing page blocks to constants, with NA as the fallback.
 */
package com.quadator.compete.utils

enum class CompeteLandingPageBlocks(val value: String) {
    NA("NA"),
    REWARDS_INFO("rewards_info"),
    REWARDS_WINNERS("rewards_winners");

    companion object {
        /**
         * Matching is exact, so "rewards_info" gives REWARDS_INFO, while null, "Rewards_Info" or
         * any other key gives NA.
         */
        fun from(value: String?): CompeteLandingPageBlocks {
            return when (value) {
                REWARDS_INFO.value -> REWARDS_INFO
                REWARDS_WINNERS.value -> REWARDS_WINNERS
                else -> NA
            }
        }
    }
}
