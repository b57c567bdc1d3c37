/*
 * Click callback for credit reward items, tagged with a click type.
 */
package com.quadator.profile.credit.fragments

interface CreditsRewardClickListener {
    fun <T> onCreditsRewardItemClick(type: CreditsRewardClickType, item: T)
}
