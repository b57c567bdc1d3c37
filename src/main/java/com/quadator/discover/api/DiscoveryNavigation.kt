/*
 * Contract through which other modules get the discovery and intro tab fragments, open the streak
 * bottom sheet and open TTU, each opener taking a caller's FragmentManager and an optional dismiss
 * callback.
 */
package com.quadator.discover.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse

interface DiscoveryNavigation {
    val discoveryHomeTabFragment: Fragment
    val introHomeTabFragment: Fragment
    fun openStreakBottomSheet(
        fm: FragmentManager,
        activityResponse: ProfileDailyActivityResponse,
        onDismiss: (() -> Unit)?
    )

    fun openTTU(
        id: String?,
        source: String?,
        eventId: String?,
        fragmentManager: FragmentManager,
        withCategory: Boolean,
        onDismiss: (() -> Unit)?
    )
}
