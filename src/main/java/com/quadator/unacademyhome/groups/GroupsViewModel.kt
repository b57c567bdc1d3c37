/*
 * Holds the group screen's state for the user's current goal and exposes it as LiveData fields the
 * UI observes. Loading runs as a chain: fetchGroupInfo stores the group summary and its uid, loads
 * the private user once, then calls fetchGroupDetails, which reads that stored summary and so does
 * nothing before one arrives. Detail loads are limited to one per minute by canCallApi unless
 * forced. The invite flow must fetch invitee info before joinGroup, which also needs the current
 * goal, and it reports loading, success or error through groupJoinAction; clearInviteData resets
 * both.
 */
package com.quadator.unacademyhome.groups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.groupModel.GroupInfo
import com.quadator.consumption.entitiesModule.groupModel.GroupInviteeInfo
import com.quadator.consumption.entitiesModule.groupModel.GroupMember
import com.quadator.consumption.entitiesModule.groupModel.MiniGroupInfo
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.groups.bottomsheets.GroupJoinAction

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GroupsViewModel(
    private val repository: GroupRepository,
    internal val commonRepository: CommonRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Starts at 0, so the first canCallApi check always passes.
     */
    private var lastApiCallTimeStamp: Long = 0
    /**
     * Sixty seconds, in milliseconds.
     */
    private val GROUP_INFO_API_DEBOUNCE_TIME = 60 * 1000
    /**
     * Keys of the request map built in joinGroup.
     */
    private val GOAL_UID = "goal_uid"
    private val GROUP_UID = "group_uid"
    private val INVITE_LINK_UID = "invite_link_uid"
    private val INVITEE_UID = "invitee_uid"
    private val GROUP_JOIN_ERROR_TITLE = "Oops! Something went wrong"
    private val GROUP_JOIN_ERROR_DESC = "Sorry, something went wrong. Please try again."

    val miniGroupInfoLiveData: MutableLiveData<MiniGroupInfo> = MutableLiveData()

    val groupUidLiveData: MutableLiveData<String> = MutableLiveData()

    val groupInfoLiveData: MutableLiveData<GroupInfo> = MutableLiveData()

    val groupMemberLiveData: MutableLiveData<GroupMember> = MutableLiveData()

    val loadingGroupDetailLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val currentGoalLiveData: MutableLiveData<CurrentGoal> = MutableLiveData()

    val privateUserLiveData: MutableLiveData<PrivateUser> = MutableLiveData()

    val renderUiIfNeeded: MutableLiveData<Boolean> = MutableLiveData()

    val selectedGroupMemberLiveData: MutableLiveData<GroupMember> = MutableLiveData()

    /**
     * groupInviteeInfo below returns this same object as read-only LiveData, and joinGroup reads
     * the invitee uid back through it.
     */
    val mutableGroupInviteeInfo: MutableLiveData<GroupInviteeInfo> by lazy {
        MutableLiveData<GroupInviteeInfo>()
    }
    val mutableGroupJoinAction: MutableLiveData<GroupJoinAction> by lazy {
        MutableLiveData<GroupJoinAction>()
    }

    val groupInviteeInfo: LiveData<GroupInviteeInfo> by lazy { mutableGroupInviteeInfo }
    val groupJoinAction: LiveData<GroupJoinAction> by lazy { mutableGroupJoinAction }

    init {
        viewModelScope.launch {
            // Null emissions are skipped, so the field keeps the last non-null goal.
            commonRepository.currentGoalFlow.collect {
                it?.let { goal ->
                    currentGoalLiveData.value = goal
                }
            }
        }
    }

    /**
     * On failure only the summary is cleared; groupUidLiveData and groupInfoLiveData keep their
     * earlier values.
     */
    fun fetchGroupInfo(goalUid: String, forceUpdate: Boolean) =
        viewModelScope.launch {
            when (val response = repository.fetchGroupInfo(goalUid)) {
                is NetworkResponse.Success -> {
                    miniGroupInfoLiveData.value = response.body
                    groupUidLiveData.value = response.body.uid
                    // Each of these calls launches its own coroutine, so the user fetch and the
                    // detail fetch run in no fixed order.
                    checkAndGetPrivateUser()
                    fetchGroupDetails(forceUpdate)
                }

                else -> {
                    miniGroupInfoLiveData.value = null
                }
            }
        }

    fun checkAndGetPrivateUser() = viewModelScope.launch {
        if (privateUserLiveData.value == null) {
            privateUserLiveData.value = userRepository.getPrivateUser()
        }
    }

    fun fetchGroupDetails(forceUpdate: Boolean = false) =
        viewModelScope.launch {
            // A missing or empty uid returns here, before canCallApi, so it does not use up the
            // throttle window.
            val groupUid = miniGroupInfoLiveData.value?.uid.takeIf { !it.isNullOrEmpty() } ?: return@launch

            // canCallApi runs first and stamps the time whenever the window has passed. A forced
            // call inside the window still fetches but leaves the stamp unchanged.
            if (canCallApi() || forceUpdate) {
                when (val response = repository.fetchGroupDetails(groupUid)) {
                    is NetworkResponse.Success -> {
                        groupInfoLiveData.value = response.body
                    }

                    else -> {
                        groupInfoLiveData.value = null
                    }
                }
            }
        }

    fun fetchUserGroupMemberInfo(
        userId: String
    ) = viewModelScope.launch {
        // Without a summary this returns before the loading flag is set.
        val groupUid = miniGroupInfoLiveData.value?.uid ?: return@launch

        loadingGroupDetailLiveData.value = true

        // With no current goal, an empty goal uid is sent.
        val goalUid = currentGoalLiveData.value?.uid ?: ""

        when (val response = repository.fetchGroupMemberInfo(userId, groupUid, goalUid)) {
            is NetworkResponse.Success -> {
                loadingGroupDetailLiveData.value = false
                groupMemberLiveData.value = response.body
            }

            else -> {
                // On failure the previously loaded member stays in groupMemberLiveData.
                loadingGroupDetailLiveData.value = false
            }
        }
    }

    /**
     * Returns true only when strictly more than the debounce time has passed, and records the new
     * time. With a last stamp of 1000, a call at 61000 gives 60000 and returns false, while a call
     * at 61001 returns true.
     */
    fun canCallApi(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastApiCallTimeStamp > GROUP_INFO_API_DEBOUNCE_TIME) {
            lastApiCallTimeStamp = currentTime
            return true
        }
        return false
    }

    /**
     * Returns the invite link from the private user's own entry in the loaded member list. Returns
     * null if details, the user uid or a matching member are missing.
     */
    fun getGroupInviteLink(): String? {
        val currentGroupMembers = groupInfoLiveData.value?.groupMembers ?: return null
        val privateUserUid = privateUserLiveData.value?.uid
        if (privateUserUid == null || currentGroupMembers.isEmpty() || privateUserUid.isEmpty()) return null
        return currentGroupMembers.firstOrNull { it.uid == privateUserUid }?.inviteLink
    }

    fun fetchGroupInviteeInfo(inviteeUid: String) = viewModelScope.launch {
        val response = repository.fetchGroupInviteeInfo(inviteeUid)

        // Failed lookups leave any earlier invitee info in place.
        if (response is NetworkResponse.Success) {
            mutableGroupInviteeInfo.value = response.body
        }
    }

    fun clearInviteData() {
        mutableGroupInviteeInfo.value = null
        mutableGroupJoinAction.value = null
    }

    fun joinGroup(groupUid: String, linkUid: String) = viewModelScope.launch {
        // If there is no goal or no invitee info, this returns without emitting any join state.
        val goalUid = currentGoalLiveData.value?.uid ?: return@launch
        val inviteeUid = groupInviteeInfo.value?.uid ?: return@launch

        mutableGroupJoinAction.value = GroupJoinAction.JoinLoading

        val groupJoinInput = mapOf(
            GOAL_UID to goalUid,
            GROUP_UID to groupUid,
            INVITE_LINK_UID to linkUid,
            INVITEE_UID to inviteeUid
        )

        val response = repository.joinGroup(groupJoinInput)
        if (response is NetworkResponse.Success) {
            // Forces a summary and detail reload past the throttle. The reload is launched
            // separately, so JoinSuccess is emitted before it finishes.
            fetchGroupInfo(goalUid, true)
            mutableGroupJoinAction.value = GroupJoinAction.JoinSuccess
        } else if (response is NetworkResponse.ServerError) {
            val errorResponse = response.body
            val errorCode = errorResponse?.errorCode
            val errorTitle = errorResponse?.errorTitle
            val errorDesc = errorResponse?.errorDescription
            // Fall back to the generic message unless the server sent both a title and a description
            val joinError = if (!errorTitle.isNullOrEmpty() && !errorDesc.isNullOrEmpty()) {
                GroupJoinAction.JoinError(errorCode, errorTitle, errorDesc)
            } else {
                GroupJoinAction.JoinError(errorCode, GROUP_JOIN_ERROR_TITLE, GROUP_JOIN_ERROR_DESC)
            }
            mutableGroupJoinAction.value = joinError
        } else {
            // Any other failure gets the generic message with no error code.
            mutableGroupJoinAction.value =
                GroupJoinAction.JoinError(null, GROUP_JOIN_ERROR_TITLE, GROUP_JOIN_ERROR_DESC)
        }
    }
}
