/*
 * Loads the leave-group value props for one group and exposes the request's progress as ApiState
 * through a single LiveData. Each fetch posts Loading, then, from a coroutine on the IO
 * dispatcher, Success with the response body or Error with the response's error data.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.groups.data.GroupRepository
import com.quadator.groups.model.GroupLeaveValuePropResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupLeaveValuePropViewModel(
    private val groupRepository: GroupRepository,
) : ViewModel() {

    /**
     * Created lazily on first access and exposed read-only; the fetch casts it back to
     * MutableLiveData to post states.
     */
    val groupLeaveValuePropsLiveData: LiveData<ApiState<GroupLeaveValuePropResponse>> by lazy {
        MutableLiveData<ApiState<GroupLeaveValuePropResponse>>()
    }

    fun fetchLeaveGroupValueProps(groupUid: String?) {
        // A null group id does nothing: no Loading is posted and the LiveData keeps its previous
        // state.
        if (groupUid != null){
            (groupLeaveValuePropsLiveData as MutableLiveData<ApiState<GroupLeaveValuePropResponse>>).postValue(ApiState.Loading)
            viewModelScope.launch(Dispatchers.IO) {
                val response = groupRepository.fetchLeaveGroupValueProps(groupUid)
                if (response is NetworkResponse.Success) {
                    (groupLeaveValuePropsLiveData as MutableLiveData<ApiState<GroupLeaveValuePropResponse>>).postValue(ApiState.Success(response.body))
                } else {
                    (groupLeaveValuePropsLiveData as MutableLiveData<ApiState<GroupLeaveValuePropResponse>>).postValue(ApiState.Error(response.errorData))
                }
            }
        }
    }
}
