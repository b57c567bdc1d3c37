package com.quadator.subscriptions.interfaces

/**
 * Clicks on the plan type selection screen, passed to PaymentTypeSelectionClickHandler.
 */
enum class PaymentTypeClickTypes {
    GOTO_COMPARE_PLAN_SCREEN,
    GOTO_DURATION_SELECTION_SCREEN,
    ON_CROSS_CLICKED,
    ON_FIND_CENTRE_CLICKED,
    ON_TTU_CLICK
}
