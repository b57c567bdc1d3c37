/*
 * Fetches stats for the given post UIDs in the current community. On success, it patches both the
 * community posts list and the single post shown on the comment screen, posting each result.
 */
package com.quadator.community.viewmodel

import com.quadator.community.api.data.post.Post
import com.quadator.community.datamodel.PostStatsRequest
import com.quadator.community.helper.PostHelper
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun runFetchPostUpdateForCommentScreen(
    postUidsForUpdates: List<String>,
    model: CommunityPostsViewModel
) {
    // The single post goes into a one-element list so the list-based patch helper can be reused
    // for it.
    val skeletonPost = mutableListOf<Post>()
    val postStatsRequest = PostStatsRequest(postUids = postUidsForUpdates)
    val response =
        model.communityRepository.fetchPostUpdates(
            model.communityDetails.value?.uid ?: "",
            postStatsRequest
        )
    if (response is NetworkResponse.Success) {
        // Falls back to clickedPost; if both are null, skeletonPost stays empty and getOrNull(0)
        // posts null.
        val post = model._commentScreenPost.value ?: model.clickedPost
        post?.let {
            skeletonPost.add(it)
        }
        model._communityPosts.value?.let { posts ->
            model._communityPosts.postValue(
                PostHelper.patchItemWithUpdates(
                    posts,
                    response.body,
                    model.cmsReactionsMap
                )
            )
        }
        model._commentScreenPost.postValue(
            PostHelper.patchItemWithUpdates(
                skeletonPost,
                response.body,
                model.cmsReactionsMap
            ).getOrNull(0)
        )
    }
}
