/*
 * Runs once a post is reported: it shows the reported message as a toast from the report sheet's
 * activity, then marks that post's uid as reported in the view model.
 */
package com.quadator.community.fragment

import com.quadator.community.api.data.post.Post
import com.quadator.community.R
import com.quadator.consumption.basestylemodule.utils.CommonUtils

internal class CommunityPostsFragmentReportedToast(
    private val reportOptions: CommunityReportOptionsBSFragment,
    private val fragment: CommunityPostsFragment,
    private val post: Post
) : () -> Unit {

    override fun invoke() {
        CommonUtils.showToast(reportOptions.requireActivity(), reportOptions.getString(R.string.message_reported))
        fragment.communityPostsViewModel.markReported(post.postUid)
    }
}
