package com.quadator.subscriptions.interfaces

/**
 * Clicks on the exit nudge sheet, passed to SubscriptionExitNudgeClickHandler.
 */
enum class SubscriptionExitNudgeClickTypes {
    ON_REASON_SELECTED,
    SCROLL_BOTTOM
}
