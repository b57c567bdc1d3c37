/*
 * Forwards the model's goalUid to its internal profile leaderboard fetch.
 */
package com.quadator.unacademyhome.profile.viewmodel

internal class AwaitProfileLeader(
    private val model: ProfileViewModel,
) {
    suspend fun run() {
        model.fetchProfileLeaderBoardInternal(model.goalUid)
    }
}
