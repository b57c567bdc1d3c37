/*
 * Declares six distinct click action constants, each with no attached data.
 */
package com.quadator.recorded.util

enum class ClickTypes {
    TAKE_SCHOLARSHIP_TEST,
    VIEW_SCHOLARSHIP_TEST_SUMMARY,
    GET_SCHOLARSHIP_NOW,
    VIEW_SCHOLARSHIP_LEADERBOARD,
    COPY_TO_CLIP_BOARD,
    REFRESH_RECORDED_GOALS_FEED
}
