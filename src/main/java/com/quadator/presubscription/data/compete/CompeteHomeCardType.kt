/*
 * Maps the string type of a compete home card to an enum constant, with one constant for each
 * known type string.
 */
package com.quadator.presubscription.data.compete

enum class CompeteHomeCardType(val type: String) {
    BUZZ("buzz"),
    RATING_LOCKED("locked"),
    NON_COMPETE_HOUR("non_compete_hours"),
    COMPETE_HOUR("compete_hours"),
    SYLLABUS_LAUNCH("syllabus_launch"),
    REWARDS_INFO("rewards_info"),
    REWARDS_WINNERS("rewards_winners");
    companion object {
        /**
         * Unknown or null types fall back to NON_COMPETE_HOUR, so both from("xyz") and from(null)
         * return it rather than failing.
         */
        fun from(type: String?): CompeteHomeCardType {
            return when (type) {
                BUZZ.type -> BUZZ
                RATING_LOCKED.type -> RATING_LOCKED
                NON_COMPETE_HOUR.type -> NON_COMPETE_HOUR
                COMPETE_HOUR.type -> COMPETE_HOUR
                SYLLABUS_LAUNCH.type -> SYLLABUS_LAUNCH
                REWARDS_INFO.type -> REWARDS_INFO
                REWARDS_WINNERS.type -> REWARDS_WINNERS
                else -> NON_COMPETE_HOUR
            }
        }
    }
}
