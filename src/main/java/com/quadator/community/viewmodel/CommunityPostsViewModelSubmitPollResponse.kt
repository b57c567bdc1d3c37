/*
 * Sends the given poll choices through the repository on the view model's scope, then rewrites the
 * matching post in both the posts list and the comment-screen post. On success, both get the poll
 * data from the response body; on any other response, the post is reset with an empty selection
 * and two false flags. Either way the post's uid is first removed from
 * inProgressPollResponseSubmissions.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.viewModelScope
import com.quadator.community.api.data.post.Post
import com.quadator.community.datamodel.PollSubmitRequest
import com.quadator.community.datamodel.PollSubmitResponse
import com.quadator.community.helper.PollHelper
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.launch

// Update the posts list and the comment screen post with the poll result
fun CommunityPostsViewModel.submitPollResponse(
    selectedOptions: List<String>,
    communityUid: String,
    postUid: String
) = viewModelScope.launch {
    // Update polls API and revert if failed
    when (
        val updatePollOptionsResponse =
            communityRepository.submitPollResponse(
                communityUid,
                postUid,
                PollSubmitRequest(selectedOptions)
            )
    ) {
        is NetworkResponse.Success<PollSubmitResponse> -> {
            inProgressPollResponseSubmissions.remove(postUid)
            val post = updatePollOptionsResponse.body.result
            _communityPosts.postValue(
                PollHelper.updateListWithNewPollData(_communityPosts.value, postUid, post.postData)
            )
            (_commentScreenPost.value ?: clickedPost)?.let {
                _commentScreenPost.postValue(
                    PollHelper.updateListWithNewPollData(ArrayList<Post>().apply { add(it) }, postUid, post.postData)
                        ?.getOrNull(0)
                )
            }
        }
        else -> {
            inProgressPollResponseSubmissions.remove(postUid)
            _communityPosts.postValue(
                PollHelper.updateListWithSelectedOptions(
                    _communityPosts.value,
                    postUid,
                    setOf(),
                    false,
                    false
                )
            )
            (_commentScreenPost.value ?: clickedPost)?.let {
                _commentScreenPost.postValue(
                    PollHelper.updateListWithSelectedOptions(ArrayList<Post>().apply { add(it) }, postUid, setOf(), false, false)
                        ?.getOrNull(0)
                )
            }
        }
    }
}
