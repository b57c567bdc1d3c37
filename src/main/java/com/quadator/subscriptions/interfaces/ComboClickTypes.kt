package com.quadator.subscriptions.interfaces

/**
 * Clicks on the combo selection screen, passed to ComboClickHandler.
 */
enum class ComboClickTypes {
    CHANGE_DURATION,
    GOTO_REFERRAL_SCREEN,
    ON_COMBO_ADD,
    ON_COMBO_REMOVE,
    ON_CONTINUE_CLICKED,
    ON_REFERRAL_REMOVE
}
