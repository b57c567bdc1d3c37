/*
 * Calls fetchUserGoals and discards any result, so callers always get Unit.
 */
package com.quadator.profile

internal suspend fun ProfileViewModel.makeInitialUserGoalsCall() {
    fetchUserGoals()
}
