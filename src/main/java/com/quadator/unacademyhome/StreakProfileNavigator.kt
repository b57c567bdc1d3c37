/*
 * Switches the home activity to the profile tab, with an empty second argument, only when
 * shouldNavigate is true.
 */
package com.quadator.unacademyhome

import com.quadator.home.api.data.TabItemType

class StreakProfileNavigator(
    private val activity: HomeActivity
) {
    suspend operator fun invoke(shouldNavigate: Boolean) {
        if (shouldNavigate) activity.goToTab(TabItemType.PROFILE, "")
    }
}
