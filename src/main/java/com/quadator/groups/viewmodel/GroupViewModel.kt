/*
 * Holds the state for a group screen: the signed-in user, the group tied to the current goal, its
 * scoreboard, the member list, online status, the paged feed, post reactions and joining a group
 * through an invite. Repository and API calls run in viewModelScope, mostly on Dispatchers.IO, and
 * their results are posted into LiveData fields that the UI observes. Several calls read ids from
 * other fields instead of taking them as arguments. fetchScoreboardInfo and
 * fetchGroupLearnerStatus need groupUidLiveData set first, fetchUserGroupMemberInfo and
 * getGroupInviteLink need a loaded scoreboard, and joinGroup needs invitee info and the current
 * goal. Reactions change the feed item at once and undo the change if the request fails.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import com.quadator.groups.api.GroupsApi
import com.quadator.groups.data.FeedDataSourceFactory
import com.quadator.groups.data.GroupRepository
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.GroupInfo
import com.quadator.groups.model.GroupInviteeInfo
import com.quadator.groups.model.GroupJoinAction
import com.quadator.groups.model.GroupJoinErrorResponse
import com.quadator.groups.model.GroupMember
import com.quadator.groups.model.LearnerOnlineStatusItem
import com.quadator.groups.model.MiniGroupInfo
import com.quadator.groups.model.ReactionRequest
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class GroupViewModel(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val groupRepository: GroupRepository,
    internal val groupsApi: GroupsApi,
    private val appSharedPreference: AppSharedPreference,
    private val dailyActivityUseCase: DailyActivityUseCase
):ViewModel(){
    /**
     * Set by the first init coroutine from the private user; getGroupInviteLink compares member
     * uids against it, so it stays null until that load finishes.
     */
    var userUid: String? = null
    val groupUidLiveData = MutableLiveData<String>()

    val privateUserLiveData = MutableLiveData<PrivateUser?>()
    /**
     * Exposed as read-only LiveData, while reJoinGroup casts it back to MutableLiveData to post
     * Loading, Success or Error.
     */
    val groupReJoinLiveData: LiveData<ApiState<Any>> by lazy {
        MutableLiveData<ApiState<Any>>()
    }
    /**
     * Filled only by fetchScoreboardInfo with the uids of the scoreboard members, skipping members
     * whose uid is null.
     */
    var groupUsers: MutableList<String> = mutableListOf()
        private set
    /**
     * Kept from the last getGroupFeedPagedList call so getNetworkStatus can expose its network
     * status; null until the feed is first built.
     */
    private var feedDataSourceFactory: FeedDataSourceFactory? = null
    val currentMiniGroupInfo: LiveData<MiniGroupInfo> by lazy {
        MutableLiveData<MiniGroupInfo>()
    }

    val groupScoreboardInfo: MutableLiveData<GroupInfo> by lazy {
        MutableLiveData()
    }

    private val _scoreBoardMutableLiveData: MutableLiveData<ApiState<GroupInfo?>> by lazy {
        MutableLiveData<ApiState<GroupInfo?>>()
    }

    val scoreBoardLiveData: LiveData<ApiState<GroupInfo?>> by lazy {
        _scoreBoardMutableLiveData
    }

    /**
     * Read from local storage once, on first access, and never refreshed afterwards, unlike
     * currentGoalLiveData, which follows the goal flow.
     */
    val currentGoal: CurrentGoal? by lazy {
        commonRepository.getCurrentGoalLocal()
    }

    val selectedGroupMemberLiveData: MutableLiveData<GroupMember> by lazy {
        MutableLiveData<GroupMember>()
    }

    private val _groupLearnerStatusInfo = MutableLiveData<ApiState<List<LearnerOnlineStatusItem>>>()
    val groupLearnerStatusInfo: LiveData<ApiState<List<LearnerOnlineStatusItem>>> =
        _groupLearnerStatusInfo

    /**
     * Each map holds the latest in-flight reaction request per post uid for one reaction type, so
     * a newer tap on the same post and type can cancel the older request.
     */
    private val likeRequests = mutableMapOf<String, Job>()
    private val clapRequests = mutableMapOf<String, Job>()
    private val fireRequests = mutableMapOf<String, Job>()

    val groupMemberLiveData = MutableLiveData<GroupMember?>()
    val loadingGroupDetailLiveData = MutableLiveData<Boolean>()
    val miniGroupInfoLiveData = MutableLiveData<MiniGroupInfo?>()
    private val groupInfoLiveData = MutableLiveData<GroupInfo>()
    val currentGoalLiveData = MutableLiveData<CurrentGoal?>()

    val groupInviteeInfo: LiveData<GroupInviteeInfo?> by lazy {
        mutableGroupInviteeInfo
    }

    val groupJoinAction: LiveData<GroupJoinAction?> by lazy {
        mutableGroupJoinAction
    }

    private val mutableGroupInviteeInfo: MutableLiveData<GroupInviteeInfo?> by lazy {
        MutableLiveData()
    }

    private val mutableGroupJoinAction: MutableLiveData<GroupJoinAction?> by lazy {
        MutableLiveData()
    }

    /**
     * collect suspends for as long as its flow stays open, so each collector needs its own
     * coroutine; the first one loads the user before it starts listening to the mini group flow.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getPrivateUser()
            userUid = user?.uid
            privateUserLiveData.postValue(user)
            groupRepository.currentMiniGroupInfoFlow.collect {
                miniGroupInfoLiveData.postValue(it)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getCurrentGoalFlow().collect {
                currentGoalLiveData.postValue(it)
            }
        }
    }
    val updatedFeedItemMutableLiveData = MutableLiveData<FeedItem?>()
    fun setGroupId(groupUid: String) {
        this.groupUidLiveData.postValue(groupUid)
    }

    /**
     * Returns without posting anything when there is no current goal; the goal's uid is what is
     * passed to rejoinGroup.
     */
    fun reJoinGroup() {
        val groupUid = this.currentGoal?.uid ?: return
        (groupReJoinLiveData as MutableLiveData<ApiState<Any>>).postValue(ApiState.Loading)
         viewModelScope.launch(Dispatchers.IO) {
             when (val response = groupRepository.rejoinGroup(groupUid)) {
                 is NetworkResponse.Success -> {
                     (groupReJoinLiveData as MutableLiveData<ApiState<Any>>).postValue(ApiState.Success(response.body))
                 }
                 is NetworkResponse.ServerError -> {
                     // When the server error body is not an ErrorResponse, the message and code
                     // fall back to empty strings.
                     val errorData = NetworkResponse.ErrorData(
                         errorMessage = (response.body as? ErrorResponse)?.message ?: "",
                         errorCode = (response.body as? ErrorResponse)?.errorCode ?: ""
                     )
                     (groupReJoinLiveData as MutableLiveData<ApiState<Any>>).postValue(ApiState.Error(errorData))
                 }
                 else -> {
                     (groupReJoinLiveData as MutableLiveData<ApiState<Any>>).postValue(ApiState.Error(response.errorData))
                 }
             }
        }
    }

    /**
     * Waits 6000 ms on the main dispatcher before making the request on IO; returns at once when
     * there is no current goal.
     */
    fun fetchGroupInfo() = viewModelScope.launch {
        val goalUid = currentGoal?.uid ?: return@launch
        delay(6000)
        withContext(Dispatchers.IO) {
            when (val groupInfoResponse = groupsApi.fetchGroupInfo(goalUid)) {
                is NetworkResponse.Success -> {
                    // On success three fields are fed from the response: the mini group info, the
                    // group uid used by the scoreboard and status calls, and the details loaded by
                    // fetchGroupDetails.
                    miniGroupInfoLiveData.postValue(groupInfoResponse.body)
                    groupUidLiveData.postValue(groupInfoResponse.body.uid)
                    checkAndGetPrivateUser()
                    fetchGroupDetails()

                }
                else -> {
                    miniGroupInfoLiveData.postValue(null)
                }
            }
        }
    }


    /**
     * Returns without posting Loading when no group uid has been set through setGroupId or
     * fetchGroupInfo.
     */
    fun fetchScoreboardInfo() = viewModelScope.launch(Dispatchers.IO) {
        // postValue hands a value to the main thread later, so value here shows only posts that
        // have already been applied.
        val groupUid = groupUidLiveData.value ?: return@launch
        _scoreBoardMutableLiveData.postValue(ApiState.Loading)

        when (val response = groupsApi.fetchGroupDetails(groupUid)) {
            is NetworkResponse.Success -> {
                // if success
                groupUsers.clear()
                val scoreboardData = response.body
                // The list is cleared before it is refilled, so it mirrors the newest successful
                // response; after a failure it keeps the previous members.
                scoreboardData?.groupMembers?.forEach { groupMember ->
                    groupMember.uid?.let { groupMemberId -> groupUsers.add(groupMemberId) }
                }

                _scoreBoardMutableLiveData.postValue(ApiState.Success(response.body))
                groupScoreboardInfo.postValue(response.body)
            }

            else -> {
                _scoreBoardMutableLiveData.postValue(ApiState.Error(response.errorData))
            }
        }

    }

    /**
     * A new data source factory is built on every call and replaces the stored one, so
     * getNetworkStatus always reports on the most recently built feed.
     */
    fun getGroupFeedPagedList(
        groupUid: String,
        goalUid: String,
    ): LiveData<PagedList<FeedItem>> {
        val dataSource = getFeedDataSource(groupUid, goalUid)
        feedDataSourceFactory = dataSource
        val config: PagedList.Config = getPagedListConfig()

        // Change notifications from the paged list run on Epoxy's background handler, not on the
        // main thread.
        return UnLivePagedListBuilder(dataSource, config)
            .setNotifyExecutor { runnable ->
                EpoxyAsyncUtil.getAsyncBackgroundHandler().post(runnable)
            }
            .build()

    }
    fun getFeedDataSource(groupUid: String, goalUid: String): FeedDataSourceFactory {
        return FeedDataSourceFactory(
            groupRepository, groupUid, goalUid,
        )
    }
     /**
      * Loads 10 items at first and 10 per page after that, with no placeholders for items that
      * have not loaded yet.
      */
     fun getPagedListConfig(): PagedList.Config {
         return PagedList.Config.Builder()
             .setEnablePlaceholders(false)
             .setInitialLoadSizeHint(10)
             .setPageSize(10)
             .build()
         }

    /**
     * Needs both the current goal and a group uid; when either is missing it returns without
     * posting Loading.
     */
    fun fetchGroupLearnerStatus() = viewModelScope.launch(Dispatchers.IO) {
        val goalUid = currentGoal?.uid ?: return@launch
        val groupUid = groupUidLiveData.value ?: return@launch
        _groupLearnerStatusInfo.postValue(ApiState.Loading)

        when (val response = groupRepository.fetchLearnerStatusItems(groupUid, goalUid)) {
            is NetworkResponse.Success -> {
                // if success
                _groupLearnerStatusInfo.postValue(ApiState.Success(response.body))
            }

            else -> {
                _groupLearnerStatusInfo.postValue(ApiState.Error(response.errorData))
            }
        }

    }
    

    fun fetchUserGroupMemberInfo(userId: String) = viewModelScope.launch(Dispatchers.IO) {
        // Loading is posted after the scoreboard check. It is cleared on both network outcomes.
        val groupUid = groupScoreboardInfo.value?.uid ?: return@launch
        loadingGroupDetailLiveData.postValue(true)
        // With no current goal an empty goal uid is still sent, where the other fetches would stop
        // instead.
        val goalUid = currentGoal?.uid ?: ""
        val response = groupRepository.fetchGroupMemberInfo(userId, groupUid, goalUid)

        when (response) {
            is NetworkResponse.Success -> {
                loadingGroupDetailLiveData.postValue(false)
                groupMemberLiveData.postValue(response.body)
            }
            else -> loadingGroupDetailLiveData.postValue(false)
        }
    }

    /**
     * Returns null when the scoreboard is not loaded, the user uid is null or empty, the member
     * list is empty, or no member's uid matches the user.
     */
    fun getGroupInviteLink(): String? {
        groupScoreboardInfo.value?.groupMembers?.let {
            if (userUid.isNullOrEmpty() || it.isEmpty()) return null
            return it.find { user -> user.uid == userUid }?.inviteLink
        }
        return null
    }

    fun getNetworkStatus(): LiveData<ApiStatePaged>? {
        return feedDataSourceFactory?.networkStatusLiveData
    }

    /**
     * isReaction means the user has already reacted, so the call removes the reaction; otherwise
     * it adds one. Example: likeCount 5 with isReaction true shows 4 at once, and if
     * deleteReaction fails notifyChange with false brings it back to 5.
     */
    fun reactPost(
        groupUid: String,
        feedItem: FeedItem,
        reactionType: String,
        isReaction: Boolean
    ) {
        // Posts without a uid are ignored, because the uid is both the key of the request maps and
        // part of the request.
        val postUid = feedItem.postUid ?: return
        notifyChange(feedItem, reactionType, isReaction)
        // Only the previous request for the same post and the same reaction type is cancelled;
        // other reaction types on that post keep running.
        when (reactionType) {
            "celebration" -> fireRequests[postUid]?.cancel()
            "clap" -> clapRequests[postUid]?.cancel()
            "like" -> likeRequests[postUid]?.cancel()
        }
        val job = if (isReaction) {
            viewModelScope.launch(Dispatchers.IO) {
                val request = ReactionRequest(reactionType, postUid, groupUid)
                val response = groupRepository.deleteReaction(request)
                // On failure the opposite change is applied to the same feed item, reversing the
                // optimistic step.
                if (response !is NetworkResponse.Success) {
                    notifyChange(feedItem, reactionType, false)
                }
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val request = ReactionRequest(reactionType, postUid, groupUid)
                val response = groupRepository.addReaction(request)
                if (response !is NetworkResponse.Success) {
                    notifyChange(feedItem, reactionType, true)
                }
            }
        }
        // A reaction type other than the three known ones still sends its request, but the job is
        // not stored and later taps cannot cancel it.
        when (reactionType) {
            "celebration" -> fireRequests[postUid] = job
            "clap" -> clapRequests[postUid] = job
            "like" -> likeRequests[postUid] = job
        }
    }

    /**
     * Changes the given FeedItem in place and posts that same object. A null count stays null, and
     * an unknown reaction type posts the item unchanged.
     */
    fun notifyChange(feedItem: FeedItem, reactionType: String, isReaction: Boolean) {
      viewModelScope.launch(Dispatchers.IO) {
          when (reactionType) {
              "celebration" -> {
                  // A decrement here is the inverse of the increment in the else branch, which is
                  // what lets reactPost undo a failed request by calling this again with the
                  // opposite flag.
                  if (isReaction) feedItem.firedCount = feedItem.firedCount?.minus(1)
                  else feedItem.firedCount = feedItem.firedCount?.plus(1)
              }
              "clap" -> {
                  if (isReaction) feedItem.clapCount = feedItem.clapCount?.minus(1)
                  else feedItem.clapCount = feedItem.clapCount?.plus(1)
              }
              "like" -> {
                  if (isReaction) feedItem.likeCount = feedItem.likeCount?.minus(1)
                  else feedItem.likeCount = feedItem.likeCount?.plus(1)
              }
          }
          updatedFeedItemMutableLiveData.postValue(feedItem)
      }
    }
    /**
     * A key that has never been stored reads as true.
     */
    fun getDataFromPreference(key: String):Boolean{
        return appSharedPreference.getBoolean(key, true)
    }
    fun putDataForPreference(key: String, value: Boolean){
        appSharedPreference.setBoolean(key, value)
    }

    /**
     * Unlike the overload without arguments, this one uses the goal uid it is given and does not
     * wait before the request; joinGroup calls it to reload the group after a successful join.
     */
    fun fetchGroupInfo(goalUid: String) = viewModelScope.launch(Dispatchers.IO) {
        when (val groupInfoResponse = groupsApi.fetchGroupInfo(goalUid)) {
            is NetworkResponse.Success -> {
                miniGroupInfoLiveData.postValue(groupInfoResponse.body)
                groupUidLiveData.postValue(groupInfoResponse.body.uid)
                checkAndGetPrivateUser()
                fetchGroupDetails()
            }

            else -> miniGroupInfoLiveData.postValue(null)
        }
    }
    /**
     * Fetches the private user only while the LiveData holds no value, so a user already posted by
     * init is not loaded again.
     */
    fun checkAndGetPrivateUser() = viewModelScope.launch(Dispatchers.IO) {
        if (privateUserLiveData.value == null) {
            privateUserLiveData.postValue(userRepository.getPrivateUser())
        }
    }
    /**
     * Uses the uid of the mini group info that has already been applied, and stops when it is null
     * or empty.
     */
    fun fetchGroupDetails() = viewModelScope.launch(Dispatchers.IO) {
        val groupUid = miniGroupInfoLiveData.value?.uid
        if (groupUid.isNullOrEmpty()) return@launch

        when (val response = groupsApi.fetchGroupDetails(groupUid)) {
            is NetworkResponse.Success -> {
                groupInfoLiveData.postValue(response.body)
            }

            else -> groupInfoLiveData.postValue(null)
        }
    }

    /**
     * Only a successful response updates the invitee info; failures leave the previous value in
     * place.
     */
    fun fetchGroupInviteeInfo(inviteeUid: String) = viewModelScope.launch(Dispatchers.IO) {
            when (val response = groupRepository.fetchGroupInviteeInfo(inviteeUid)) {
                is NetworkResponse.Success -> {
                    mutableGroupInviteeInfo.postValue(response.body)
                }
                else -> {}
            }
    }
    /**
     * Uses setValue, which LiveData allows only on the main thread, so the cleared values are seen
     * by the next reader straight away.
     */
    fun clearInviteData() {
        mutableGroupInviteeInfo.value = null
        mutableGroupJoinAction.value = null
    }

    fun joinGroup(
        groupUid: String,
        linkUid: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        // The goal comes from currentGoalLiveData, which init fills from the goal flow, and the
        // invitee from fetchGroupInviteeInfo; if either is missing nothing is posted, not even
        // JoinLoading.
        val goalUid = currentGoalLiveData.value?.uid ?: return@launch
        val inviteeUid = groupInviteeInfo.value?.uid ?: return@launch
        mutableGroupJoinAction.postValue(GroupJoinAction.JoinLoading)
            // The join request is a plain map of snake_case keys, with a fixed version of 2.
            val data = mapOf(
                "goal_uid" to goalUid,
                "group_uid" to groupUid,
                "invite_link_uid" to linkUid,
                "invitee_uid" to inviteeUid,
                "version" to 2
            )
            when (val response = groupRepository.joinGroup(data)) {
                is NetworkResponse.Success -> {
                    // The group info is reloaded for the same goal before JoinSuccess is posted.
                    fetchGroupInfo(goalUid)
                    mutableGroupJoinAction.postValue(
                        GroupJoinAction.JoinSuccess
                    )
                }

                is NetworkResponse.ServerError -> {
                    // A server error body that is not a GroupJoinErrorResponse turns into the
                    // generic error with a null code.
                    val errorResponse = response.body as? GroupJoinErrorResponse
                    val joinError = errorResponse?.let {
                        val errorCode = it.errorCode
                        val errorTitle = it.errorTitle
                        val errorDescription = it.errorDescription
                        // When the title or the description is missing, the server's error code is
                        // kept but both texts are replaced by the generic message.
                        if (errorTitle.isNullOrEmpty() || errorDescription.isNullOrEmpty())
                            GroupJoinAction.JoinError(
                                errorCode = errorCode,
                                errorTitle = "Oops! Something went wrong",
                                errorDesc = "Sorry, something went wrong. Please try again."
                            )
                        else GroupJoinAction.JoinError(
                            errorCode,
                            errorTitle,
                            errorDescription
                        )
                    } ?: GroupJoinAction.JoinError(
                        errorCode = null,
                        errorTitle = "Oops! Something went wrong",
                        errorDesc = "Sorry, something went wrong. Please try again."
                    )
                        mutableGroupJoinAction.postValue(joinError)
                    }
                else -> {
                    // Any other failure, not only a server error, also posts the generic error
                    // with no code.
                    mutableGroupJoinAction.postValue(
                        GroupJoinAction.JoinError(
                            errorCode = null,
                            errorTitle = "Oops! Something went wrong",
                            errorDesc = "Sorry, something went wrong. Please try again."
                        )
                    )
                }
        }
    }

     /**
      * Hands back the use case's flow as it is; nothing here collects it.
      */
     fun getDailyStreakUseCaseFlow(): Flow<ProfileDailyActivityResponse?> = dailyActivityUseCase.get()
    

}
