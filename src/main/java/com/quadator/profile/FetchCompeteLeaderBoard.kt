/*
 * Extension that fetches leaderboard data by passing the view model's goalUid to
 * fetchCompeteLeaderBoardInternal.
 */
package com.quadator.profile

internal suspend fun ProfileViewModel.fetchCompeteLeaderBoardData(
    selectedStateCode: String?,
    selectedExamPrefId: Int?
) = fetchCompeteLeaderBoardInternal(goalUid, selectedStateCode, selectedExamPrefId)
