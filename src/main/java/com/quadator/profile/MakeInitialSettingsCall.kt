/*
 * Suspending extension that delegates to fetchSettings and returns its result.
 */
package com.quadator.profile

internal suspend fun ProfileViewModel.makeInitialSettingsCall() = fetchSettings()
