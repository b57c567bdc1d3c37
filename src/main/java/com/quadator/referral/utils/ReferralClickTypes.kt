/*
 * Ten plain constants naming click actions: navigation targets, two share actions and a back
 * button event.
 */
package com.quadator.referral.utils

enum class ReferralClickTypes {
    GOTO_REFERRAL_TRACKER_PAGE,
    GOTO_REWARD_DETAIL_PAGE,
    BACK_BUTTON_LISTENER,
    GOTO_CHAT_SCREEN,
    GOTO_SUBSCRIPTION_SCREEN,
    SHARE_LAPTOP_WON_REWARD,
    GOTO_REFERRAL_LEADERBOARD_SECTION,
    GOTO_REFERRAL_LEADERBOARD_PAGE,
    GOTO_CONTACTS_SCREEN,
    SHARE_REFERRAL_LINK
}
