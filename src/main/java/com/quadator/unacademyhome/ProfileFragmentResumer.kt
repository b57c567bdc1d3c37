/*
 * Suspends for 250 milliseconds, then calls onResume on the profile fragment if one exists.
 */
package com.quadator.unacademyhome

import kotlinx.coroutines.delay

class ProfileFragmentResumer(
    private val activity: HomeActivity
) {
    suspend operator fun invoke() {
        delay(250)
        activity.pagerAdapter.profileFragment?.onResume()
    }
}
