/*
 * Names the checkout actions: navigation targets, referral and combo plan changes, and analytics
 * triggers whose names start with SEND_.
 */
package com.quadator.unacademyhome.checkout.enumClasses

enum class ClickTypes {
    NAVIGATE_TO_COMPARE_PLANS_FRAGMENT,
    NAVIGATE_TO_APPLY_REFERRAL_FRAGMENT,
    OPEN_COMBO_BS,
    CLEAR_REFERRAL_DATA,
    SELECT_COMBO_PLAN,
    REMOVE_COMBO_PLAN,
    SEND_DURATION_SELECTION_EVENT,
    SEND_SUBSCRIPTION_TYPE_SELECTION_EVENT,
    SEND_PLAN_TYPE_SELECTION,
    SEND_BENEFITS_SECTION_VIEWED_EVENT,
    SEND_PROCEED_TO_PAYMENT_EVENT,
    SEND_COMBO_GOAL_REMOVED
}
