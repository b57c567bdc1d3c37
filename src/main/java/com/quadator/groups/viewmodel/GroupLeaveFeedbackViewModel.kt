/*
 * Runs the leave-group feedback flow: it loads feedback choices into one LiveData, keeps the
 * user's single selected option and free text, then bundles them into a submit model when leaving
 * and reports that call's state through a second LiveData. The option list is filled only by a
 * successful choices fetch, so selection has nothing to act on before that. leaveGroup takes the
 * choice id from the last Success posted for the choices, so fetchLeaveGroupFeedbackChoices should
 * run first or the id is sent as an empty string.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.groups.data.GroupRepository
import com.quadator.groups.model.FeedbackOption
import com.quadator.groups.model.GroupsFeedbackResponse
import com.quadator.groups.model.GroupsFeedbackSubmitModel
import com.quadator.groups.model.choiceId
import com.quadator.groups.model.feedbackOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupLeaveFeedbackViewModel(private val repository: GroupRepository) : ViewModel() {

    /**
     * Exposed as read-only LiveData; leaveGroup casts it back to MutableLiveData to post Loading,
     * then Success or Error.
     */
    val groupLeaveLiveData: LiveData<ApiState<Any>> by lazy { MutableLiveData<ApiState<Any>>() }

    val groupLeaveFeedBackChoiceLiveData: LiveData<ApiState<GroupsFeedbackResponse>> by lazy { MutableLiveData<ApiState<GroupsFeedbackResponse>>() }
    private var leaveGroupFeedbackText: String? = null

    var selectedLeaveGroupOptions: List<FeedbackOption> = listOf()

    fun setLeaveGroupFeedbackText(leaveGroupFeedbackText: String?) {
        this.leaveGroupFeedbackText = leaveGroupFeedbackText
    }

    /**
     * Keeps exactly one option marked: with options a, b, c and selectedId "b", values become 0,
     * 1, 0; an unknown id leaves all at 0.
     */
    fun selectLeaveGroupOption(selectedId: String) {
        selectedLeaveGroupOptions.forEach { option ->
            option.value = if (option.id == selectedId) 1 else 0
        }
    }

    fun clearLeaveGroupSelection() {
        selectedLeaveGroupOptions = listOf()
    }

    fun fetchLeaveGroupFeedbackChoices() {
        (groupLeaveFeedBackChoiceLiveData as MutableLiveData<ApiState<GroupsFeedbackResponse>>).postValue(ApiState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getLeaveGroupFeedbackChoices()
            if (response is NetworkResponse.Success) {
                (groupLeaveFeedBackChoiceLiveData as MutableLiveData<ApiState<GroupsFeedbackResponse>>).postValue(ApiState.Success(response.body))
                // Replacing the list with the loaded options discards any selection made on an
                // earlier list.
                selectedLeaveGroupOptions = response.body.feedbackOptions()
            } else {
                (groupLeaveFeedBackChoiceLiveData as MutableLiveData<ApiState<GroupsFeedbackResponse>>).postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun getLeaveGroupFeedbackSubmitModel(
        groupId: String?,
        goalId: String?,
    ): GroupsFeedbackSubmitModel {

        // Missing pieces become empty strings: no successful choices load gives an empty choice
        // id, and null group or goal ids give empty ids.
        return GroupsFeedbackSubmitModel(
            (groupLeaveFeedBackChoiceLiveData.value as? ApiState.Success<GroupsFeedbackResponse>)?.data?.choiceId()
                ?: "",
            groupId ?: "",
            goalId ?: "",
            selectedLeaveGroupOptions,
            leaveGroupFeedbackText
        )
    }

    fun leaveGroup(
        uid: String,
        groupUid: String?,
        goalId: String?,
    ) {
        (groupLeaveLiveData as MutableLiveData<ApiState<Any>>).postValue(ApiState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val body = getLeaveGroupFeedbackSubmitModel(groupUid, goalId)
            val response = repository.leaveGroup(
                uid, body
            )
            if (response is NetworkResponse.Success) {
                // The selection is cleared only on success, so a failed leave keeps it for a
                // retry.
                clearLeaveGroupSelection()
                (groupLeaveLiveData as MutableLiveData<ApiState<Any>>).postValue(ApiState.Success(response.body))
            } else {
                (groupLeaveLiveData as MutableLiveData<ApiState<Any>>).postValue(ApiState.Error(response.errorData))
            }
            // Runs after either outcome, so typed feedback is dropped even when leaving fails.
            setLeaveGroupFeedbackText(null)
        }
    }
}
