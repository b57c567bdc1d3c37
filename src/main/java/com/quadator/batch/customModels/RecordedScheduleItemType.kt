package com.quadator.batch.customModels

/**
 * Kind of row in a recorded batch's weekly schedule: a class (live, upcoming, watched to the end,
 * partly watched, not yet watched) or a test (upcoming, live, or past).
 */
enum class RecordedScheduleItemType {
    LIVE,
    UPCOMING,
    COMPLETED,
    CONTINUE_WATCHING,
    NOT_WATCHED,
    TEST,
    TEST_UPCOMING,
    TEST_LIVE,
}
