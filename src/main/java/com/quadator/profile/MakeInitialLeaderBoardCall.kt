/*
 * Fetches the leaderboard through fetchProfileLeaderBoardInternal, passing the view model's
 * current goalUid.
 */
package com.quadator.profile

internal suspend fun ProfileViewModel.makeInitialLeaderBoardCall() = fetchProfileLeaderBoardInternal(goalUid)
