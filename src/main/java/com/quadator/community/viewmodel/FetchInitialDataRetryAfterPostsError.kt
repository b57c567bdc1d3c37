package com.quadator.community.viewmodel

/**
 * The FetchInitialDataRetryAfterPostsError class is responsible for retrying the operation to
 * fetch initial data for the Community Posts screen.
 *
 * @property viewModel The CommunityPostsViewModel instance.
 * @property communityUid The UID of the community whose data needs to be fetched.
 */
internal class FetchInitialDataRetryAfterPostsError(
    private val viewModel: CommunityPostsViewModel,
    private val communityUid: String
) : Function0<Unit> {

    /**
     * Invokes the retry operation to fetch the initial data for Community Posts.
     */
    override fun invoke() {
        // Re-runs the whole initial fetch for the communityUid given at construction; no limit or
        // delay is applied here.
        viewModel.fetchInitialData(communityUid)
    }
}
