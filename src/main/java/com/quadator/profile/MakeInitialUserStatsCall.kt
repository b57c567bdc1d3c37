/*
 * Suspending extension forwarding to fetchUserStats, returning whatever that call yields.
 */
package com.quadator.profile

internal suspend fun ProfileViewModel.makeInitialUserStatsCall() = fetchUserStats()
