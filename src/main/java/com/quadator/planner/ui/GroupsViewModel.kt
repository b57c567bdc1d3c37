/*
 * Holds the learner's current goal, that goal's group and the group's notifications in LiveData
 * for the UI. The init collector posts each non-null goal and clears the group. fetchGroupInfo
 * then loads the group for the posted goal, and getGroupNotifications loads notifications for
 * both. Callers must run them in that order, each only after the previous posted value has landed.
 * All work runs on the IO dispatcher, and results are posted rather than set.
 */
package com.quadator.planner.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orFalse
import com.quadator.groups.api.GroupsApi
import com.quadator.groups.model.GroupNotificationsResponse
import com.quadator.groups.model.MiniGroupInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupsViewModel constructor(
    private val groupsApi: GroupsApi,
    private val commonRepository: CommonRepository,
) : ViewModel() {

    val miniGroupInfoLiveData = MutableLiveData<MiniGroupInfo?>()
    val groupUidLiveData = MutableLiveData<String>()
    val currentGoalLiveData = MutableLiveData<CurrentGoal>()
    val groupNotificationsLiveData = MutableLiveData<GroupNotificationsResponse>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getCurrentGoalFlow().collect {
                // Null goals are ignored, so the last known goal stays; a new goal drops any group
                // loaded for the previous one.
                if (it != null) {
                    currentGoalLiveData.postValue(it)
                    miniGroupInfoLiveData.postValue(null)
                }
            }
        }
    }

    fun fetchGroupInfo(): Job = viewModelScope.launch(Dispatchers.IO) {
        val goal = currentGoalLiveData.value
        // Stops without a request when no goal has been posted yet, when its uid is null or empty,
        // or when the group service flag is false or null.
        if (goal?.uid.isNullOrEmpty() || !goal?.isGroupServiceEnabled.orFalse())
            return@launch
        val groupInfoResponse = groupsApi.fetchGroupInfo(goal?.uid ?: "")
        if (groupInfoResponse is NetworkResponse.Success) {
            miniGroupInfoLiveData.postValue(groupInfoResponse.body)
            groupUidLiveData.postValue(groupInfoResponse.body.uid)
        } else {
            miniGroupInfoLiveData.postValue(null)
        }
    }

    fun getGroupNotifications(): Job = viewModelScope.launch(Dispatchers.IO) {
        val groupInfo = miniGroupInfoLiveData.value
        val goal = currentGoalLiveData.value
        if (goal?.uid.isNullOrEmpty() || groupInfo?.uid.isNullOrEmpty())
            return@launch
        val groupNotifications = groupsApi.getGroupNotifications(groupInfo?.uid ?: "", goal?.uid ?: "")
        if (groupNotifications is NetworkResponse.Success) {
            groupNotificationsLiveData.postValue(groupNotifications.body)
        }
    }
}
