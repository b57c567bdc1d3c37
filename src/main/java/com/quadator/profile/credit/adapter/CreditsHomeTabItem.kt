/*
 * Two credits tabs, each carrying a string resource ID for its title.
 */
package com.quadator.profile.credit.adapter

import com.quadator.profile.R

enum class CreditsHomeTabItem(val title: Int) {
    CreditsReward(R.string.rewards),
    CreditsHistory(R.string.history)
}
