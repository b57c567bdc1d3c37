/*
 * Keeps an in-memory flag per goal uid that says whether that goal's onboarding status should be
 * refreshed, which setRefreshStatusToFalse sets to false.
 */
package com.quadator.consumption.setup.iconicOnboarding

import com.quadator.consumption.basestylemodule.extensions.orTrue

class IconicOnboardingLocalSource {

    private var refreshIconicOnboardingStatus: MutableMap<String, Boolean> = mutableMapOf()

    fun shouldRefreshOnboardingStatus(goalUid: String): Boolean {
        // A goal with no entry yields null from the map, and orTrue decides that case.
        return refreshIconicOnboardingStatus[goalUid].orTrue()
    }

    fun setRefreshStatusToFalse(goalUid: String) {
        refreshIconicOnboardingStatus[goalUid] = false
    }
}
