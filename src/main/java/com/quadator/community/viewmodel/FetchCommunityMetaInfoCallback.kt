/*
 * Captures a goal uid and cache flag and reissues the same meta-info fetch on every invoke.
 */
package com.quadator.community.viewmodel

internal class FetchCommunityMetaInfoCallback(private val viewModel: CommunityViewModel, private val goalUid: String, private val forceEvictCache: Boolean) : () -> Unit {
    override fun invoke() {
        viewModel.fetchCommunityMetaInfo(goalUid, forceEvictCache)
    }
}
