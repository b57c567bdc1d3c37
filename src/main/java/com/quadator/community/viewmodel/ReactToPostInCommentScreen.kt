/*
 * Toggles a reaction from the comment screen; requestKey is released from inProgressReactions on
 * every response, and a failure rolls back both the comment-screen post and the shared posts list.
 */
package com.quadator.community.viewmodel

import com.quadator.community.api.data.post.Post
import com.quadator.community.datamodel.CommunityPostReactionRequest
import com.quadator.community.helper.ReactionHelper
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlin.jvm.internal.Ref

internal suspend fun reactToPostInCommentScreen(
    reacted: Boolean, reactionType: String,
    model: CommunityPostsViewModel,
    communityUid: String, postUid: String, requestKey: String,
    postList: Ref.ObjectRef<List<Post>>
) {
    val request = CommunityPostReactionRequest(reacted, reactionType)
    when (model.communityRepository.toggleReaction(communityUid, postUid, request)) {
        is NetworkResponse.Success -> {
            model.inProgressReactions.remove(requestKey)
        }
        else -> {
            model.inProgressReactions.remove(requestKey)
            // postList is read through its Ref holder only when the request fails, so the rollback
            // uses whatever list it holds then.
            val list =ReactionHelper.updateItemForReaction(
                postList.element, postUid, reactionType, !reacted,model.cmsReactionsMap)
            // Only the first item of the rebuilt list becomes the comment-screen post; a null or
            // empty result skips this, and the posts list is still rolled back.
            if (!(list.isNullOrEmpty())){
                model._commentScreenPost.postValue(list!![0])
            }
            model._communityPosts.postValue(
                ReactionHelper.updateItemForReaction(
                    model._communityPosts.value,
                    postUid, reactionType, !reacted,model.cmsReactionsMap)
            )
        }
    }
}
