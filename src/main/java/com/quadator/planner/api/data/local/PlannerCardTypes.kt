/*
 * Maps each planner card kind to an integer code and back. Kinds SESSION to LIVE_PRACTICE use
 * codes 1 to 8, and every later kind counts up from Int.MIN_VALUE, so the two ranges never
 * overlap.
 */
package com.quadator.planner.api.data.local

enum class PlannerCardTypes(val type: Int) {
    SESSION(1),
    TEST(2),
    COMBAT(3),
    QUIZ(4),
    LIVE_MENTORING(5),
    OPEN_HOUSE(6),
    DAILY_PRACTICE(7),
    LIVE_PRACTICE(8),
    /**
     * Offsets from Int.MIN_VALUE rise by one per entry, so a new entry takes 24 + Int.MIN_VALUE. A
     * reused offset would make the lookup return whichever entry is declared first.
     */
    DAY(Int.MIN_VALUE),
    GREETINGS(1 + Int.MIN_VALUE),
    FREE_TIME(2 + Int.MIN_VALUE),
    FEEDBACK_CARD(3 + Int.MIN_VALUE),
    PLAYSTORE_FEEDBACK_CARD(4 + Int.MIN_VALUE),
    MESSAGE_FROM_EDUCATOR_CARD(5 + Int.MIN_VALUE),
    RENEWAL_CARD(6 + Int.MIN_VALUE),
    EMPTY_CARD(7 + Int.MIN_VALUE),
    FEATURE_INTRO_CARD(8 + Int.MIN_VALUE),
    TOP_GENERIC_CARD(9 + Int.MIN_VALUE),
    FREE_TRIAL_CARD(10 + Int.MIN_VALUE),
    FEATURE_GENERIC_CARD(11 + Int.MIN_VALUE),
    PRACTICE_REMINDER_CARD(12+ Int.MIN_VALUE),
    FEEDBACK_CARD_V2(13 + Int.MIN_VALUE),
    PLANNER_DE_CLUTTER_CARD(14+Int.MIN_VALUE),
    PLANNER_BATCH_RATING_CARD(15 + Int.MIN_VALUE),
    PLANNER_BATCH_ENROLMENT_CARD(16 + Int.MIN_VALUE),
    PLANNER_BATCH_ENROLMENT_BANNER(17 + Int.MIN_VALUE),
    PLANNER_COMPETE_CARD(18 + Int.MIN_VALUE),
    PLANNER_BROWSE_EDUCATOR_CARD(19 + Int.MIN_VALUE),
    PLANNER_PAID_INTRO_CARD(20 + Int.MIN_VALUE),
    PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD(21 + Int.MIN_VALUE),
    PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD(22 + Int.MIN_VALUE),
    PLANNER_PAID_TRIAL_SUBSRIPTION_TYPE_CARD(23 + Int.MIN_VALUE),
    UNKNOWN(Int.MAX_VALUE);


    companion object {
        /**
         * Scans every entry in order. A null or unmatched code, such as 9, gives UNKNOWN.
         */
        fun getCardTypeFromValue(type: Int?): PlannerCardTypes =
            values().find { it.type == type } ?: UNKNOWN
    }
}
