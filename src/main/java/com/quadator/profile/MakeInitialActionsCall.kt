/*
 * Suspending extension that delegates to getActions and returns whatever it yields.
 */
package com.quadator.profile

internal suspend fun ProfileViewModel.makeInitialActionsCall() = getActions()
