package com.quadator.presubscription.offlineCentre.util

/**
 * Direction of the last scroll of the centre detail list; NONE before any scroll.
 */
enum class ScrollDirection {
    SCROLL_DIRECTION_UP,
    SCROLL_DIRECTION_DOWN,
    SCROLL_DIRECTION_NONE
}
