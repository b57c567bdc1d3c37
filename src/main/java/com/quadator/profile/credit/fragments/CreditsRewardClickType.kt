/*
 * Five distinct click kinds for credits rewards, carrying no attached data.
 */
package com.quadator.profile.credit.fragments

enum class CreditsRewardClickType {
    ON_GET_SUBSCRIPTION_CLICK, ON_WATCH_CLASS_CLICK,ON_TTU_CLICK, ON_ATTEMPT_QUIZ_CLICK,ON_INVITE_AND_EARN_CLICK
}
