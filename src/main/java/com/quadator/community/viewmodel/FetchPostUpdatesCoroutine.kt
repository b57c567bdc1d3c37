/*
 * Requests fresh stats for the given post UIDs within one community. On success, it patches them
 * into the currently loaded posts using the CMS reactions map, and the result is posted so it can
 * be called off the main thread.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.PostStatsRequest
import com.quadator.community.helper.PostHelper
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun runFetchPostUpdates(
    postUidsForUpdates: List<String>,
    model: CommunityPostsViewModel,
    communityUid: String
) {
    val postStatsRequest = PostStatsRequest(postUids = postUidsForUpdates)
    val response =
        model.communityRepository.fetchPostUpdates(communityUid, postStatsRequest)

    if (response is NetworkResponse.Success) {
        // If no posts are loaded yet, the successful response is dropped.
        model._communityPosts.value?.let { posts ->
            model._communityPosts.postValue(
                PostHelper.patchItemWithUpdates(
                    posts,
                    response.body,
                    model.cmsReactionsMap
                )
            )
        }
    }
}
