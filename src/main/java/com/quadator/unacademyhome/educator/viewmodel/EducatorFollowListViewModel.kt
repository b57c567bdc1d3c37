/*
 * Backs an educator follow list screen by loading the current goal, the signed-in user, educator
 * level config and pages of educators, and exposing each through LiveData. Paging state lives in
 * localEducatorData: each fetch reads its offset from it, replaces it with the merged list, then
 * posts a copy to the LiveData. A plain flag lets only one follow request run at a time. On a
 * failed follow, updateFollowData decrements that educator's count and clears isFollowing. goalUid
 * must be set before fetchEducatorsList does anything.
 */
package com.quadator.unacademyhome.educator.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.community.api.data.CommunityHomeForceUpdateEvent
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.educatorListModel.Result
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.educator.repository.EducatorFollowListRepository
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Empty page state (no data, not loading, no more items, no offset), used as the starting and
 * fallback value.
 */
val initialData = PageHelper(null, false, false, null)
val initialFollowData = EducatorFollow("", null, false)

/**
 * Returns null when the key is absent from the URL.
 */
fun String.getQueryParamFromUrl(key: String): String? {
    // this method will return the value associated with the key aka query param
    return Uri.parse(this).getQueryParameter(key)
}

class EducatorFollowListViewModel @Inject constructor(
    val educatorFollowListRepository: EducatorFollowListRepository,
    val commonRepository: CommonRepository,
    val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Guards followEducator. It is set on the calling thread and cleared inside the IO coroutine,
     * separately from the LiveData the UI observes.
     */
    private var isEducatorFollowInProgress = false
    var shouldReinitReact: Boolean = false
    val isEducatorFollowInProgressMutable: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val isEducatorFollowInProgressLive: MutableLiveData<Boolean> by lazy { isEducatorFollowInProgressMutable }
    val educatorFollowSuccessMutable: MutableLiveData<EducatorFollow> by lazy { MutableLiveData(initialFollowData) }
    val educatorFollowSuccess: LiveData<EducatorFollow> by lazy { educatorFollowSuccessMutable }
    /**
     * Source of truth for paging; localEducatorDataMutable is posted from it after each change.
     */
    var localEducatorData: PageHelper = initialData
    val localEducatorDataMutable: MutableLiveData<PageHelper> by lazy { MutableLiveData(localEducatorData) }
    val localEducatorDataLive: LiveData<PageHelper> by lazy { localEducatorDataMutable }
    val educatorDataMutable: MutableLiveData<List<Result>?> by lazy { MutableLiveData() }
    val educatorData: LiveData<List<Result>?> by lazy { educatorDataMutable }
    /**
     * fetchEducatorsList returns early while this is null or empty; validCurrentGoal also compares
     * against it.
     */
    var goalUid: String? = null
    val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy { MutableLiveData() }
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsConfig }
    val currentGoalMutable: MutableLiveData<CurrentGoal> by lazy { MutableLiveData() }
    val currentGoal: LiveData<CurrentGoal> by lazy { currentGoalMutable }
    val privateUserMutable: MutableLiveData<PrivateUser?> by lazy { MutableLiveData() }
    val privateUserData: MutableLiveData<PrivateUser?> by lazy { privateUserMutable }
    val _educatorFollowUnFollowError: MutableLiveData<NetworkResponse.ErrorData?> by lazy { MutableLiveData(null) }
    val educatorFollowUnFollowError: LiveData<NetworkResponse.ErrorData?> by lazy {
        _educatorFollowUnFollowError
    }

    /**
     * Starts the four loads independently, with no ordering between them, so the educator list
     * loads only if goalUid was set beforehand.
     */
    fun initViewModel() {
        fetchCurrentGoal()
        fetchPrivateUser()
        fetchEducatorsList()
        fetchLevelConfig()
    }

    /**
     * The repository call runs on IO and the result is assigned back on viewModelScope's main
     * dispatcher; a null user leaves the LiveData unchanged.
     */
    fun fetchPrivateUser(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) { userRepository.getPrivateUser() }?.let {
            privateUserMutable.value = it
        }
    }


    /**
     * Collects the goal flow for the life of viewModelScope and posts every non-null goal; nulls
     * are skipped, so the last goal stays.
     */
    fun fetchCurrentGoal() {
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.currentGoalFlow.collect {
                it?.let {
                    currentGoalMutable.postValue(it)
                }
            }
        }
    }

    fun fetchLevelConfig() {
        // Skips the load once a config is present; if toMap gives null, the config stays unset and
        // a later call tries again.
        if (educatorLevelsConfig.value != null) return
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getEducatorLevelConfig().toMap()?.let {
                _educatorLevelsConfig.postValue(it)
            }
        }
    }

    /**
     * Returns at once while another follow is in flight. The callback runs synchronously before
     * the request. The request is keyed by username, and educatorUid is only carried into the
     * success value.
     */
    fun followEducator(username: String, educatorUid: String?, callback: () -> Unit) {
        if (isEducatorFollowInProgress) return
        isEducatorFollowInProgress = true
        callback.invoke()
        isEducatorFollowInProgressMutable.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response = educatorFollowListRepository.followUser(username)
            // The flag is cleared before the result is examined, so a new follow can start while
            // this outcome is still being posted.
            isEducatorFollowInProgress = false
            isEducatorFollowInProgressMutable.postValue(false)
            if (response is NetworkResponse.Success) {
                educatorFollowSuccessMutable.postValue(
                    EducatorFollow(
                        username,
                        educatorUid,
                        true,
                    ),
                )
                // Tells community home event listeners to refresh after a successful follow.
                EventBus.getDefault().post(CommunityHomeForceUpdateEvent())
            } else {
                // Server errors are unpacked from the ErrorResponse body, with a missing message
                // or detail becoming an empty string; other failures use the response's own
                // errorData.
                if (response is NetworkResponse.ServerError<*>) {
                    val errorResp = (response.body as? ErrorResponse)
                    val error = errorResp?.message.orEmpty()
                    val detail = errorResp?.detail.orEmpty()
                    _educatorFollowUnFollowError.postValue(
                        NetworkResponse.ErrorData(
                            error,
                            detail,
                        ),
                    )
                } else {
                    _educatorFollowUnFollowError.postValue(response.errorData)
                }
                // Any failure decrements the follower count and clears isFollowing for this
                // username in the local list.
                updateFollowData(username, false)
            }
        }
    }

    /**
     * Changes only entries whose username matches; an empty username does nothing. Null or
     * unparseable counts count as 0 and the result never drops below 0. For example, "5" with
     * isFollow false gives "4", and null gives "0". The new list goes to localEducatorData and to
     * both list LiveData.
     */
    fun updateFollowData(userName: String, isFollow: Boolean = true) {
        if (userName.isEmpty()) return
        val updatedList = localEducatorData.data.orEmpty().toMutableList().map {
            val count = it.followersCount?.toLongOrNull() ?: 0L
            // Only the educator matching the user name gets the new follow state and count
            if (userName == it.username) {
                it.copy(
                    followersCount = max(0L, count + if (isFollow) 1 else -1).toString(),
                    isFollowing = isFollow,
                )
            } else {
                it
            }
        }
        localEducatorData = localEducatorData.copy(data = updatedList)
        (localEducatorDataMutable.value ?: initialData).let {
            localEducatorDataMutable.postValue(it.copy(data = updatedList))
        }
        educatorDataMutable.postValue(updatedList)
    }

    fun fetchEducatorsList() {
        val goalUid = goalUid
        if (goalUid.isNullOrEmpty()) {
            return
        }
        // Loading is set synchronously, so observers see it before the request starts.
        localEducatorData = localEducatorData.copy(isLoading = true)
        localEducatorDataMutable.value = localEducatorData

        viewModelScope.launch(Dispatchers.IO) {
            // Requests pages of 10 from the stored offset, which is null on the first page.
            val response = educatorFollowListRepository.fetchSpecialClassEducators(
                slug = goalUid,
                limit = 10,
                offset = localEducatorData.offset,
                query = IS_AB_EDUCATOR_FOLLOW_EXP,
            )
            if (response is NetworkResponse.Success) {
                // Appends the new page to what is already loaded.
                val currentLevelList = localEducatorData.data.orEmpty().toMutableList()
                currentLevelList.addAll(response.body?.results.orEmpty())

                if (!response.body?.results.isNullOrEmpty()) {
                    educatorDataMutable.postValue(currentLevelList)
                    var _offset = localEducatorData.offset
                    // More items exist when next is non-null. The next offset is then parsed from
                    // its offset parameter, so "...?offset=20" gives 20, and a missing or
                    // non-numeric value gives null. Without next, the offset is left unchanged.
                    val hasMore = response.body?.next != null
                    if (hasMore) {
                        _offset = response.body?.next?.getQueryParamFromUrl(OFFSET)?.toIntOrNull()
                    }
                    localEducatorData = PageHelper(
                        data = currentLevelList,
                        isLoading = false,
                        hasMoreItems = hasMore,
                        offset = _offset,
                    )
                    localEducatorDataMutable.postValue(localEducatorData)
                } else {
                    // An empty page ends paging: hasMoreItems becomes false and offset resets to
                    // null, and educatorData is not posted.
                    localEducatorData = PageHelper(
                        data = currentLevelList,
                        isLoading = false,
                        hasMoreItems = false,
                        offset = null,
                    )
                    localEducatorDataMutable.postValue(localEducatorData)
                }
            } else {
                // Only loading is cleared, keeping data, offset and hasMoreItems so a later call
                // resumes from the same page.
                localEducatorData = localEducatorData.copy(isLoading = false)
                localEducatorDataMutable.postValue(localEducatorData)
            }
        }
    }

    /**
     * Gives the observed goal only when its uid equals goalUid, otherwise null; it is also null
     * before any goal has arrived.
     */
    val validCurrentGoal get() = if (goalUid == currentGoal.value?.uid) {
        currentGoal.value
    } else {
        null
    }

    companion object {
        /**
         * Sent as the query argument of every list request.
         */
        const val IS_AB_EDUCATOR_FOLLOW_EXP = "is_ab_educator_follow_exp"
        /**
         * Name of the query parameter read from the next URL.
         */
        const val OFFSET = "offset"
    }
}
