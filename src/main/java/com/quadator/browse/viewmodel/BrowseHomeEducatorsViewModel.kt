/*
 * Fetches a goal's home educator blocks and the educator level configuration on the IO dispatcher,
 * and publishes the results through private-mutable and public-read-only LiveData pairs. Because
 * the work runs off the main thread, every update goes through postValue. A failed block request
 * emits its error data together with a retry closure. Opening an educator profile is passed
 * straight to the navigation interface.
 */
package com.quadator.browse.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.browse.repo.BrowseRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.preSubscriptionModel.RecommendedEducatorsBlock
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class BrowseHomeEducatorsViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val browseRepository: BrowseRepository,
    private val educatorProfileNavigation: EducatorProfileNavigation
) : ViewModel() {

    /**
     * Posted true before the block request and false after it, whether the request succeeded or
     * failed.
     */
    val _isLoading by lazy { MutableLiveData<Boolean>() }
    val isLoading: LiveData<Boolean> by lazy { _isLoading }

    val _educatorBlocks by lazy { MutableLiveData<List<RecommendedEducatorsBlock>>() }
    val educatorBlocks: LiveData<List<RecommendedEducatorsBlock>> by lazy { _educatorBlocks }

    /**
     * The second element is a retry action that re-runs getEducatorBlocks with the same goalUid,
     * so invoking it starts a new request and a new loading cycle.
     */
    val errorLiveData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()

    val _educatorLevelsMap: MutableLiveData<Map<Int, LevelData>> by lazy { MutableLiveData<Map<Int, LevelData>>() }
    val educatorLevelsMap: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsMap }

    fun getEducatorBlocks(goalUid: String) {
        // LiveData.setValue must run on the main thread, so this IO coroutine uses postValue
        // throughout.
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            val response = browseRepository.getHomeEducators(goalUid)
            if (response is NetworkResponse.Success) {
                _educatorBlocks.postValue(response.body)
            } else {
                errorLiveData.postValue(Pair(response.errorData) { getEducatorBlocks(goalUid) })
            }
            _isLoading.postValue(false)
        }
    }

    fun getEducatorLevelsConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val levelList = commonRepository.getEducatorLevelConfig()
            // When toMap returns null, nothing is posted, the previous map stays, and no error is
            // reported.
            val levelsMap = levelList.toMap()
            if (levelsMap != null) {
                _educatorLevelsMap.postValue(levelsMap)
            }
        }
    }

    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName)
    }
}
