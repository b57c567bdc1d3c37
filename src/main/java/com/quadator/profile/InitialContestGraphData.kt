/*
 * Fetches contest graph data for the view model's goalUid at the moment it is invoked.
 */
package com.quadator.profile

internal class InitialContestGraphData(private val viewModel: ProfileViewModel) :
    suspend () -> Any? {
    override suspend operator fun invoke() =
        viewModel.fetchContestGraphData(viewModel.goalUid)
}
