/*
 * Calls fetchCurrentSubscriptionInfoInternal and discards its return value, so this returns Unit.
 */
package com.quadator.profile

internal suspend fun ProfileViewModel.makeInitialCurrentSubsCall() {
    fetchCurrentSubscriptionInfoInternal()
}
