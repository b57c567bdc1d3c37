/*
 * When invoked, shows a reported toast using the report sheet's activity context. It then marks
 * the post as reported through the comments fragment's post view model.
 */
package com.quadator.community.fragment

import com.quadator.community.R
import com.quadator.community.api.data.post.Post
import com.quadator.consumption.basestylemodule.utils.CommonUtils

class CommunityReportedAction(
    private val fragment: CommunityReportOptionsBSFragment,
    private val commentsFragment: CommunityCommentsFragment,
    private val post: Post
) : Function0<Unit> {
    override fun invoke() {
        // requireActivity throws if the sheet is no longer attached when this runs.
        CommonUtils.showToast(fragment.requireActivity().applicationContext, fragment.getString(R.string.message_reported))
        commentsFragment.postViewModel.markReported(post.postUid)
    }
}
