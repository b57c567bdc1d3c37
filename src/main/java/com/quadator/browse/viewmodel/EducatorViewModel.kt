/*
 * Loads filter options, a paged educator feed and a level config for a goal and block type, and
 * exposes each as LiveData. The feed's state lives in one object in educatorsList. Each fetch
 * reads its page from that object, marks it as loading, then replaces it with the appended
 * results. Each new fetch or reset cancels the previous feed job. Filter and level loads post from
 * the IO dispatcher, while feed updates are set on the main thread after switching back from IO.
 */
package com.quadator.browse.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.browse.repo.EducatorRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.preSubscriptionModel.BlockEducatorsFeedFilterResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.BlockEducatorsFeedResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class EducatorViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val educatorRepository: EducatorRepository,
    private val educatorProfileNavigation: EducatorProfileNavigation
) : ViewModel() {

    val filterOptions = MutableLiveData<BlockEducatorsFeedFilterResponse>()
    val educatorsList = MutableLiveData(initialData)
    /**
     * Kept so that a newer fetch or a reset can cancel the running request before it writes
     * outdated results.
     */
    private var feedJob: Job? = null

    private val _educatorFollowUnFollowError: MutableLiveData<NetworkResponse.ErrorData?> by lazy {
        MutableLiveData(null)
    }
    val educatorFollowUnFollowError: LiveData<NetworkResponse.ErrorData?> by lazy { _educatorFollowUnFollowError }

    private val _educatorLevelsMap: MutableLiveData<Map<Int, LevelData>> by lazy {
        MutableLiveData()
    }
    val educatorLevelsMap: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsMap }

    fun fetchBlockEducatorsFeedFilter(goalUid: String, blockType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = educatorRepository.fetchBlockEducatorsFeedFilter(goalUid, blockType)
            if (response is NetworkResponse.Success) {
                filterOptions.postValue(response.body)
            }
        }
    }

    fun fetchBlockEducatorsFeed(
        goalUid: String,
        blockType: String,
        languageId: String?,
        topicGroupUid: String?,
    ) {
        val page = (educatorsList.value ?: initialData).page
        // Pages hold 20 items, so page 2 requests from offset 40.
        val offset = page * 20
        // Assigning value directly means this method must be called on the main thread.
        educatorsList.value = (educatorsList.value ?: initialData).copy(isLoading = true)
        feedJob?.cancel()
        feedJob = viewModelScope.launch {
            when (val response = withContext(Dispatchers.IO) {
                educatorRepository.fetchBlockEducatorsFeed(
                    goalUid,
                    blockType,
                    topicGroupUid,
                    languageId,
                    offset
                )
            }) {
                is NetworkResponse.Success -> {
                    // Appends to the current list rather than replacing it, so results build up
                    // across pages until reset.
                    val currentList =
                        (educatorsList.value ?: initialData).data?.toMutableList() ?: mutableListOf()
                    currentList.addAll(response.body.results ?: emptyList())
                    educatorsList.value =
                        (educatorsList.value ?: initialData).copy(
                            data = currentList,
                            isLoading = false,
                            page = page + 1,
                            hasMoreItems = response.body.next != null
                        )
                }
                else -> {
                    // Any non-success response only clears the loading flag and leaves page
                    // unchanged, so the next call asks for the same offset again.
                    educatorsList.value = (educatorsList.value ?: initialData).copy(isLoading = false)
                }
            }
        }
    }


    fun getEducatorLevelsConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val levelListData = commonRepository.getEducatorLevelConfig()
            // Nothing is posted when the config cannot be turned into a map, so observers keep the
            // previous value.
            levelListData.toMap()?.let { levelsMap ->
                _educatorLevelsMap.postValue(levelsMap)
            }
        }
    }

    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName)
    }

    /**
     * Cancels first so that a request still running cannot append to the fresh initial state.
     */
    fun reset() {
        feedJob?.cancel()
        educatorsList.value = initialData
    }
}
