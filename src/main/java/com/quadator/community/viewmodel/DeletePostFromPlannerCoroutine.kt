/*
 * Builds a delete-from-planner request by wrapping the goal and post UIDs in post data together
 * with the post type, then passes it to the view model's community repository.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.DeletePostFromPlannerRequest

internal suspend fun runDeletePostFromPlanner(
    goalUid: String,
    postUid: String,
    postType: String,
    model: CommunityPostsViewModel
) {
    val props = DeletePostFromPlannerRequest.PostData(goalUid = goalUid,
        postUid = postUid)
    val requestBody = DeletePostFromPlannerRequest(postType = postType, postData = props)
    model.communityRepository.deletePostFromPlanner(requestBody)
}
