/*
 * Holds state for a group post's comment screen. It loads the signed-in user once when created,
 * fetches the post's comments and adds new comments, and it exposes each result through LiveData.
 * Repository calls run on the IO dispatcher and results are delivered with postValue. Each failure
 * carries a retry lambda that repeats the same call with the same arguments. addComment takes its
 * author fields from the user loaded in init, so those fields stay null if that value has not been
 * set yet.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.groups.data.GroupRepository
import com.quadator.groups.model.AddCommentRequest
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.GroupCommentResponse
import com.quadator.groups.model.User
import com.quadator.groups.utils.clone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class GroupCommentViewModel(private val groupRepository: GroupRepository,private val userRepository: UserRepository) : ViewModel() {
    private val loadingMutableLiveData by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData: LiveData<Boolean> by lazy { loadingMutableLiveData }

    /**
     * Each error is paired with a retry callback, and invoking the callback reruns the request
     * that failed.
     */
    private val errorMutableLiveData by lazy { MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>() }
    val errorLiveData: LiveData<Pair<NetworkResponse.ErrorData, () -> Unit>> by lazy { errorMutableLiveData }

    private val commentsMutabelLiveData by lazy { MutableLiveData<GroupCommentResponse>() }
    val commentsLiveData: LiveData<GroupCommentResponse> by lazy { commentsMutabelLiveData }

    /**
     * This emits values of mixed type: true when a request starts, the response body on success,
     * or a Pair of error data and retry on failure, so observers must check the type.
     */
    private val addCommentMutableLiveData by lazy { MutableLiveData<Any>() }
    val addCommentLiveData: LiveData<Any> by lazy { addCommentMutableLiveData }

    /**
     * This is set once by init, and addComment reads its current value for author details.
     */
    val privateUserLiveData = MutableLiveData<PrivateUser>()
    val updatedFeedItemLiveData = MutableLiveData<FeedItem>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            privateUserLiveData.postValue(userRepository.getPrivateUser())
        }
    }

    fun fetchComments(groupUid: String, postUid: String) {
        loadingMutableLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = groupRepository.fetchComments(groupUid, postUid)
            when (response) {
                is NetworkResponse.Success -> commentsMutabelLiveData.postValue(response.body)
                else -> errorMutableLiveData.postValue(Pair(response.errorData) {
                    // The retry calls fetchComments again with the same ids, which starts a new
                    // loading cycle.
                    fetchComments(
                        groupUid,
                        postUid
                    )
                })
            }
            loadingMutableLiveData.postValue(false)
        }
    }

    fun addComment(feedItem: FeedItem, comment: String, groupUid: String, postUid: String) {
        addCommentMutableLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = groupRepository.addComment(
                AddCommentRequest(
                    comment,
                    postUid,
                    groupUid
                )
            )
            when (response) {
                is NetworkResponse.Success -> {
                    val groupComment = response.body
                    // The stored time is in whole seconds, truncated, so 5,500 ms becomes 5.
                    groupComment.createdAt = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    groupComment.userUid = privateUserLiveData.value?.uid
                    groupComment.firstName = privateUserLiveData.value?.firstName
                    groupComment.lastName = privateUserLiveData.value?.lastName
                    groupComment.avatar = privateUserLiveData.value?.avatar
                    val updatedFeedItem = feedItem.clone()
                    // The count comes from the feedItem passed in, with null treated as 0, so null
                    // gives 1 and 4 gives 5.
                    val totalComments = (feedItem.totalComments ?: 0) + 1
                    if (updatedFeedItem.comments == null) {
                        updatedFeedItem.comments = ArrayList()
                    }
                    // The new entry carries only the current user's avatar and uid, and its other
                    // fields are null.
                    updatedFeedItem.comments?.add(
                        User(
                            null,
                            null,
                            privateUserLiveData.value?.avatar,
                            privateUserLiveData.value?.uid,
                            null
                        )
                    )
                    updatedFeedItem.totalComments = totalComments
                    // The updated feed item is posted before the comment result.
                    updatedFeedItemLiveData.postValue(updatedFeedItem)
                    addCommentMutableLiveData.postValue(groupComment)
                }
                else -> addCommentMutableLiveData.postValue(
                    Pair(
                        response.errorData,
                        { addComment(feedItem, comment, groupUid, postUid) })
            )
        }
        }
    }
}
