/*
 * Records, through the repository on the view model's scope, which post was last listed for a
 * community by sending only that post's postUid.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.viewModelScope
import com.quadator.community.api.data.post.Post
import com.quadator.community.datamodel.LastSeenPostRequest
import kotlinx.coroutines.launch

fun CommunityPostsViewModel.updateLastSeenPost(
    lastPostListed: Post,
    communityUid: String
) = viewModelScope.launch {
    communityRepository.updateLastSeenPost(
        communityUid,
        LastSeenPostRequest(lastPostListed.postUid)
    )
}
