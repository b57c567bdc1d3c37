/*
 * Suspending extension that forwards to fetchCreditHistory and returns its result unchanged.
 */
package com.quadator.profile

internal suspend fun ProfileViewModel.makeInitialCreditHistoryCall() = fetchCreditHistory()
