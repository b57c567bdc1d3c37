/*
 * Passes isSwipeRefresh to fetchReferralDetailData, then calls fetchReferralShareMessage once that
 * call returns.
 */
package com.quadator.profile

internal suspend fun ProfileViewModel.makeInitialReferralInfoCall(isSwipeRefresh: Boolean) {
    fetchReferralDetailData(isSwipeRefresh)
    fetchReferralShareMessage()
}
