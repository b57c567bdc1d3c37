/*
 * Refresh step that calls updateUserData and discards any result, returning Unit.
 */
package com.quadator.profile

internal suspend fun ProfileViewModel.refreshDataUpdateUserCall() {
    updateUserData()
}
