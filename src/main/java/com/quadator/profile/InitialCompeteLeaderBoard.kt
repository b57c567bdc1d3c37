package com.quadator.profile

internal class InitialCompeteLeaderBoard(private val viewModel: ProfileViewModel) :
    suspend () -> Any? {
    /**
     * Passes isInit = true; goalUid is read when invoked, not when built.
     */
    override suspend operator fun invoke() =
        viewModel.fetchCompeteLeaderBoardInternal(viewModel.goalUid, isInit = true)
}
