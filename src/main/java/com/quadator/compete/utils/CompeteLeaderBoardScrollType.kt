/*
 * Lists the ways a leaderboard can scroll, including no scroll.
 */
package com.quadator.compete.utils

enum class CompeteLeaderBoardScrollType {
    SCROLL_LONG_DOWN,
    SCROLL_LONG_UP,
    SCROLL_UNDER_SCREEN_TOP_5,
    SCROLL_UNDER_SCREEN_BOTTOM_5,
    NO_SCROLL
}
