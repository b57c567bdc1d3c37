/*
 * Assigns each planner card kind a rank near Int.MAX_VALUE / 2 (1073741823). The five content
 * types and UNKNOWN share that value, while FREE_TIME, EMPTY_CARD/GREETINGS, DAY and
 * TOP_GENERIC_CARD sit one to four below it.
 */
package com.quadator.consumption.databaseModule

enum class PlannerCardRank(val rank: Int) {
    SESSION(Int.MAX_VALUE / 2),
    TEST(Int.MAX_VALUE / 2),
    COMBAT(Int.MAX_VALUE / 2),
    LIVE_MENTORING(Int.MAX_VALUE / 2),
    QUIZ(Int.MAX_VALUE / 2),
    FREE_TIME(Int.MAX_VALUE / 2 - 1),
    EMPTY_CARD(Int.MAX_VALUE / 2 - 2),
    GREETINGS(Int.MAX_VALUE / 2 - 2),
    DAY(Int.MAX_VALUE / 2 - 3),
    TOP_GENERIC_CARD(Int.MAX_VALUE / 2 - 4),
    UNKNOWN(Int.MAX_VALUE / 2),
}
