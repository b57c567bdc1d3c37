/*
 * Packs the goal and post uids with the post type into one request and passes it to the
 * repository.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.AddPostToPlanner

internal suspend fun CommunityPostsViewModel.addPostToPlanner(
    goalUid: String,
    postUid: String,
    postType: String
) {
    val postData = AddPostToPlanner.PostData(goalUid, postUid)
    communityRepository.addPostToPlanner(AddPostToPlanner(postType, postData))
}
