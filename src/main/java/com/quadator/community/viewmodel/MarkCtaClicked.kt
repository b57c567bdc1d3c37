/*
 * Wraps the post and campaign ids in a request and reports a CTA click for the given community.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.MarkCtaClickedRequest

internal suspend fun markCtaClicked(
    postUid: String, campaignUid: String,
    model: CommunityPostsViewModel,
    communityUid: String
) {
    val body = MarkCtaClickedRequest(postUid, campaignUid)
    model.communityRepository.markCtaClicked(communityUid,body)
}
