package com.quadator.subscriptions.interfaces

/**
 * Clicks on the duration selection screen, passed to SubscriptionDurationSelectionClickHandler.
 */
enum class SubscriptionDurationClickTypes {
    GOTO_COMBO_SELECTION_SCREEN,
    GOTO_PAYMENT_SCREEN,
    GOTO_REFERRAL_SCREEN,
    ON_CROSS_CLICKED,
    ON_DURATION_SELECTION,
    ON_SKU_CONTINUE_CLICKED,
    ON_TTU_CLICK,
    REMOVE_REFERRAL
}
