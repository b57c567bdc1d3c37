package com.quadator.community.helper

import com.quadator.community.api.data.post.LocalPollData
import com.quadator.community.api.data.post.PollData
import com.quadator.community.api.data.post.Post
import com.quadator.community.utils.AnimationType

object PollHelper {

    /**
     * Updates the models in the list with selected options
     * @param posts The list whose models are to be updated
     * @param postUid The Post Uid on which action needs to be applied
     * @param selectedOptionsSet set containing the selected option UIDs of the user
     * @param isVoted A Flag for if user has voted the poll or not
     *
     * @return The updated list, or null if [posts] is null
     */
    fun updateListWithSelectedOptions(posts: List<Post>?, postUid: String, selectedOptionsSet: Set<String>, isVoted: Boolean, isFinal: Boolean): List<Post>? {
        return posts?.map { post ->
            return@map if (post.postUid == postUid && post.postData is PollData) {
                val pollData: PollData = post.postData
                // A post without local state starts from INITIAL_VALUE, so the result always has
                // non-null localData.
                val localPollData = pollData.localData ?: LocalPollData.INITIAL_VALUE
                val pollStateData = localPollData.copy(
                        selectedOptionsSet = selectedOptionsSet,
                        isResultAnimationPending = isVoted,
                        isSubmitting = isFinal
                )
                post.copy(postData = pollData.copy(localData = pollStateData))

            } else {
                post
            }
        }
    }

    /**
     * Updates the models in the list with toggled option
     * @param posts The list whose models are to be updated
     * @param postUid The Post Uid on which action needs to be applied
     * @param isMultiple Flag to get if poll is multiple select or not
     * @param pollOptionUid The Uid of the poll option to be selected
     * @param isSelected A Flag for if user vote the option is selected or deselected
     *
     * @return The updated list, or null if [posts] is null
     */
    fun updateListForOptionToggle(posts: List<Post>?, postUid: String, isMultiple: Boolean, pollOptionUid: String, isSelected: Boolean): List<Post>? {
        return posts?.map { post ->
            return@map if (post.postUid == postUid && post.postData is PollData) {
                val pollData: PollData = post.postData
                val localPollData = pollData.localData ?: LocalPollData.INITIAL_VALUE
                // The set is copied before the toggle so the old localData is not changed. Adding
                // an option that is already there, or removing one that is missing, leaves it as
                // it was.
                val selectedOptionsSet = localPollData.selectedOptionsSet.toMutableSet().apply {
                    if (isSelected) add(pollOptionUid) else remove(pollOptionUid)
                }
                // Poll state codes stored in LocalPollData.voteButtonAnimation
                val pollState: Int = if (isMultiple) {
                    // The code is decided from the set size after the toggle. In a multi-select
                    // poll, the first pick (size 1) gives 1, removing the last pick (size 0) gives
                    // 2, and anything else gives 3. Single-select polls always get 3.
                    if (isSelected && selectedOptionsSet.size == 1) {
                        1
                    } else if (!isSelected && selectedOptionsSet.size == 0) {
                        2
                    } else {
                        3
                    }
                } else {
                    3
                }
                val pollStateData = localPollData.copy(
                        selectedOptionsSet = selectedOptionsSet,
                        voteButtonAnimation = pollState,
                )
                post.copy(postData = pollData.copy(localData = pollStateData))
            } else {
                post
            }
        }
    }

    /**
     * Updates the local poll state of the matching post once an animation has finished
     */
    fun updateListForAnimationCompletion(posts: List<Post>?, postUid: String, animationType: AnimationType): List<Post>? {
        return posts?.map { post: Post ->
            return@map if (post.postUid == postUid && post.postData is PollData) {
                val pollData: PollData = post.postData
                // localData becomes non-null even for animation types that change nothing.
                val newLocalData = (pollData.localData ?: LocalPollData.INITIAL_VALUE).let {
                    when (animationType) {
                        // Only these two types change state. Any other type returns the post with
                        // its local data left as is.
                        AnimationType.POLL_VOTE_BUTTON -> it.copy(voteButtonAnimation = 3)
                        AnimationType.POLL_RESULTS -> it.copy(
                                isResultAnimationPending = false,
                        )
                        else -> it
                    }
                }
                post.copy(
                        postData = pollData.copy(
                                localData = newLocalData
                        )
                )
            } else {
                post
            }
        }
    }

    /**
     * Updates the models in the list with new incoming Poll Data
     * @param posts The list whose models are to be updated
     * @param postUid The Post Uid on which action needs to be applied
     * @param pollData Poll data which needs to be set in the poll models
     *
     * @return The updated list, or null if [posts] is null
     */
    fun updateListWithNewPollData(posts: List<Post>?, postUid: String, pollData: PollData): List<Post>? {
        return posts?.map { post ->
            return@map if (post.postUid == postUid && (post.postType == "20" || post.postType == "40") && post.postData is PollData) {
                // Keep the existing local state of the post, reset the final flag
                val localData = post.postData.localData

                // The incoming pollData's own localData is always dropped. If the old post had no
                // local state, the result has null localData.
                post.copy(postData = pollData.copy(localData = localData?.copy(isSubmitting = false)))
            } else {
                post
            }
        }
    }
}
