/*
 * Sends a reaction toggle for a post and always clears requestKey from inProgressReactions; any
 * non-success response rebuilds the posts list with the reaction set back to !reacted.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.CommunityPostReactionRequest
import com.quadator.community.helper.ReactionHelper
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun reactPost(
    reacted: Boolean, reactionType: String,
    model: CommunityPostsViewModel,
    communityUid: String, postUid: String, requestKey: String
) {
    val request = CommunityPostReactionRequest(reacted, reactionType)
    when (model.communityRepository.toggleReaction(communityUid, postUid, request)) {
        is NetworkResponse.Success -> {
            model.inProgressReactions.remove(requestKey)
        }
        else -> {
            model.inProgressReactions.remove(requestKey)
            // Example: a failed request with reacted=true rebuilds the current posts value with
            // reacted=false for that post and reactionType, using cmsReactionsMap.
            model._communityPosts.postValue(
                ReactionHelper.updateItemForReaction(
                    model._communityPosts.value,
                    postUid,
                    reactionType,
                    !reacted,model.cmsReactionsMap
                )
            )
        }
    }
}
