/*
 * Records viewed post ids in postsViewed and reports them to the repository; an empty list is
 * skipped, so nothing is stored or sent.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.MarkPostViewRequest

internal suspend fun markPostViewed(
    postUidS: List<String>,
    model: CommunityPostsViewModel,
    communityUid: String
) {
    if (postUidS.isNotEmpty()) {
        model.postsViewed.addAll(postUidS)
        val request = MarkPostViewRequest(postUidS)
        model.communityRepository.markPostsViewed(communityUid,request)
    }
}
