/*
 * Runs the contest graph fetch using the view model's own goal id.
 */
package com.quadator.unacademyhome.profile.viewmodel

internal suspend fun ProfileViewModel.awaitContest() = fetchContestGraphData(goalUid)
