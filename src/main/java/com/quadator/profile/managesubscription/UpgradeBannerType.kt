/*
 * Five upgrade banner variants; the trailing comma adds no sixth constant.
 */
package com.quadator.profile.managesubscription

enum class UpgradeBannerType {
    PLUS, ICONIC, GENERIC, TRIAL_GENERIC, TRIAL_PLUS,
}
