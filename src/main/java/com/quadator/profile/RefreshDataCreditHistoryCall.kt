/*
 * Refresh path for credit history that uses the same fetchCreditHistory call as
 * makeInitialCreditHistoryCall.
 */
package com.quadator.profile

internal suspend fun ProfileViewModel.refreshDataCreditHistoryCall() = fetchCreditHistory()
