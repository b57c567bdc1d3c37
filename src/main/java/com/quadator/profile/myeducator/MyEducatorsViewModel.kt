/*
 * Loads and pages two lists of educators and an educator level map for the educators screen,
 * exposing each as LiveData. fetchMyEducators and fetchBlockEducatorsFeed both follow the same
 * cycle: snapshot the current Resource on the caller's thread and mark it loading, then fetch on
 * the IO dispatcher. On success they append the page and advance the paging fields; on failure
 * they only clear the loading flag. The followed list pages by an offset read from the response's
 * next URL, while the block feed derives its offset from a page counter. A collector started in
 * init mirrors the repository's current goal for analytics.
 */
package com.quadator.profile.myeducator

import javax.inject.Inject
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.common.repository.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Unlike getInitialData, this starts with hasMoreItems false, so scroll paging stays off until the
 * first response sets it from response.next.
 */
val initialData = Resource(null, false, 0, false, null)

class MyEducatorsViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository
) :
    ViewModel() {

    // Declared var so the activity can swap in a fresh LiveData to reset the list.
    var myEducatorsList: MutableLiveData<Resource> =
        MutableLiveData(getInitialData())

    val educatorsList: MutableLiveData<Resource> = MutableLiveData(getInitialData())

    // Tracks only the level-config request, not the educator list loads.
    private val _isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val isLoading: MutableLiveData<Boolean> by lazy { _isLoading }

    private val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy {
        MutableLiveData()
    }
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy {
        _educatorLevelsConfig
    }

    val currentGoal = MutableLiveData<CurrentGoal>()

    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { goal ->
                if (!goal?.uid.isNullOrEmpty()) {
                    currentGoal.value = goal
                }
            }
        }
    }

    fun fetchData() {
        // Once a fetch succeeds, the level map is cached for the life of this view model. A failed
        // fetch leaves it null, so the next fetchData retries.
        if (educatorLevelsConfig.value == null) {
            getLevelConfig()
        }
        fetchMyEducators()
    }

    fun getLevelConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            val response = profileRepository.fetchLevelConfig()
            if (response is NetworkResponse.Success) {
                val myResult = response.body
                // LinkedHashMap keeps the response order. Entries without a levelId are skipped,
                // and a repeated id overwrites the earlier entry.
                val myLevelsMap = LinkedHashMap<Int, LevelData>()
                for (data in myResult) {
                    data.levelId?.toInt()?.let { levelId ->
                        myLevelsMap[levelId] = data
                    }
                }
                _educatorLevelsConfig.postValue(myLevelsMap)
            }
            _isLoading.postValue(false)
        }
    }

    fun fetchMyEducators(userPassed: PrivateUser? = null) {
        val myModel = myEducatorsList.value ?: getInitialData()
        val pageToLoad = myModel.page
        val offset = myModel.offset
        // Set synchronously on the caller's thread so the scroll listener sees the request as in
        // flight before the coroutine starts.
        myEducatorsList.value = myModel.copy(isLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val user = userPassed ?: userRepository.getPrivateUser()
            // Without a username, no request is made and only the loading flag is cleared.
            val currentUsername = user?.username ?: run {
                myEducatorsList.postValue(
                    (myEducatorsList.value ?: getInitialData()).copy(isLoading = false)
                )
                return@launch
            }
            val response =
                profileRepository.fetchMyEducators(currentUsername, offset)
            if (response is NetworkResponse.Success) {
                val educatorDataList =
                    (myEducatorsList.value ?: getInitialData()).data?.toMutableList()
                        ?: mutableListOf()
                val response = response.body
                educatorDataList.addAll(response.results.orEmpty())
                // When next is null this yields 0 and hasMoreItems becomes false, so the offset is
                // never used again.
                val nextOffset = getOffsetFromUrl(response.next)
                myEducatorsList.postValue(
                    (myEducatorsList.value ?: getInitialData()).copy(
                        data = educatorDataList,
                        isLoading = false,
                        page = pageToLoad + 1,
                        hasMoreItems = response.next != null,
                        offset = nextOffset
                    )
                )
            } else {
                // Data, page and offset stay unchanged, so the next scroll to the bottom retries
                // the same offset.
                myEducatorsList.postValue(
                    (myEducatorsList.value ?: getInitialData()).copy(
                        isLoading = false
                    )
                )
            }
        }
    }

    fun fetchBlockEducatorsFeed(goalUid: String, blockType: String) {
        val myModel = educatorsList.value ?: getInitialData()
        val pageToLoad = myModel.page
        // The feed is loaded in pages of 8 educators
        val offset = pageToLoad * 8
        educatorsList.value = myModel.copy(isLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val queryParams = getQueryParams(goalUid, blockType, offset)
            val response = profileRepository.fetchBlockEducatorsFeed(queryParams)
            if (response is NetworkResponse.Success) {
                val educatorDataList =
                    (educatorsList.value ?: getInitialData()).data?.toMutableList()
                        ?: mutableListOf()
                val response = response.body
                educatorDataList.addAll(response.results.orEmpty())
                educatorsList.postValue(
                    (educatorsList.value ?: getInitialData()).copy(
                        data = educatorDataList,
                        isLoading = false,
                        page = pageToLoad + 1,
                        hasMoreItems = response.next != null
                    )
                )
            } else {
                educatorsList.postValue(
                    (educatorsList.value ?: getInitialData()).copy(
                        isLoading = false
                    )
                )
            }
        }
    }

    // Returns 0 when there is no url, null when the url carries no valid offset
    private fun getOffsetFromUrl(url: String?): Int? {
        var queryOffset: Int? = 0
        url?.let {
            // A next URL ending in ?offset=20 yields 20, while offset=abc yields null.
            val queryParams = Uri.parse(url)
            queryOffset = queryParams.getQueryParameter("offset")?.toIntOrNull()
        }
        return queryOffset
    }

    private fun getQueryParams(goalUID: String, blockType: String, offset: Int): Map<String, String> {
        return mapOf(
            "goal_uid" to goalUID,
            "block_type" to blockType,
            "offset" to offset.toString(),
            "limit" to "8"
        )
    }

    /**
     * The state before the first load: nothing loaded, first page (0), more items assumed, no
     * offset yet.
     */
    private fun getInitialData(): Resource =
        Resource(data = null, isLoading = false, page = 0, hasMoreItems = true, offset = null)
}
