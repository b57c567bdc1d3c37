/*
 * Loads the change-group feedback choices, tracks which single option the user picked, and submits
 * a group change carrying that pick. fetchChangeGroupFeedbackChoices posts Loading and then the
 * result to groupChangeFeedBackChoiceLiveData, and fills selectedChangeGroupOptions from a
 * successful response. changeGroup builds its request from that cached response and the option
 * list, so the choices should be fetched first.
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

class GroupChangeFeedbackViewModel(private val repository: GroupRepository) : ViewModel() {

    var selectedChangeGroupOptions : List<FeedbackOption> = emptyList()

    fun isChangeGroupChoiceSelected(): Boolean {
        // An option counts as chosen when its value is 1, so this is true once any option has been
        // selected.
        return selectedChangeGroupOptions.any { it.value == 1 }
    }

    val groupChangeFeedBackChoiceLiveData: LiveData<ApiState<GroupsFeedbackResponse>> by lazy {
        MutableLiveData<ApiState<GroupsFeedbackResponse>>()
    }

    val changeGroupLiveData: LiveData<ApiState<Any>> by lazy {
        MutableLiveData<ApiState<Any>>()
    }

    fun selectChangeGroupOption(selectedId: String) {
        // Every option is rewritten, so at most one stays at 1: with ids a, b, c, selecting "b"
        // gives 0, 1, 0, and an unknown id leaves all at 0.
        selectedChangeGroupOptions.forEach { option ->
            option.value = if (option.id == selectedId) 1 else 0
        }
    }

    fun clearChangeGroupSelection() {
        selectedChangeGroupOptions = emptyList()
    }

    fun changeGroup(uid: String, groupUid: String?, goalUid: String?) {
        (changeGroupLiveData as MutableLiveData<ApiState<Any>>).postValue(ApiState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            // groupUid becomes the remarks field and goalUid the quizeFeedBackId field of the
            // request.
            val submitModel = getChangeGroupFeedbackSubmitModel(groupUid, goalUid)
            when (val response = repository.changeGroup(uid, submitModel)) {
                is NetworkResponse.Success -> {
                    // Emptying the options after success means a later change needs the choices
                    // fetched again.
                    clearChangeGroupSelection()
                    (changeGroupLiveData as MutableLiveData<ApiState<Any>>).postValue(ApiState.Success(response.body))
                }
                else -> (changeGroupLiveData as MutableLiveData<ApiState<Any>>).postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun getChangeGroupFeedbackSubmitModel(remarks: String?, quizeFeedBackId: String?): GroupsFeedbackSubmitModel{
        // The question id comes only from a Success state of the choices LiveData; while it is
        // null, Loading or Error, an empty id is sent.
        val questionId = (groupChangeFeedBackChoiceLiveData.value as? ApiState.Success)?.data?.let { it.choiceId() } ?: ""
        return GroupsFeedbackSubmitModel(questionId, remarks ?: "", quizeFeedBackId ?: "", selectedChangeGroupOptions)
    }

    fun fetchChangeGroupFeedbackChoices() {
        (groupChangeFeedBackChoiceLiveData as MutableLiveData<ApiState<GroupsFeedbackResponse>>).postValue(ApiState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repository.getChangeGroupFeedbackChoices()) {
                is NetworkResponse.Success -> {
                    (groupChangeFeedBackChoiceLiveData as MutableLiveData<ApiState<GroupsFeedbackResponse>>).postValue(ApiState.Success(response.body))
                    // The fetched options replace any earlier selection, all carrying whatever
                    // values the response gave.
                    selectedChangeGroupOptions = response.body.feedbackOptions()
                }
                else -> (groupChangeFeedBackChoiceLiveData as MutableLiveData<ApiState<GroupsFeedbackResponse>>).postValue(ApiState.Error(response.errorData))
            }
        }
    }
}
