/*
 * Keeps two observable values: an educator level map, requested once when the model is built, and
 * open house details, requested per uid. Both loads run on the IO dispatcher inside viewModelScope
 * and post their results into LiveData, so they stop when the model is cleared. Opening a profile
 * is handed to the navigation helper.
 */
package com.quadator.openhouse.fragment.openHouseBS

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.planner.api.PlannerItemClickApi
import com.quadator.planner.api.data.remote.OpenHouseDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OpenHouseBSViewModel(
    private val navigationHelper: NavigationInterface,
    private val repository: PlannerItemClickApi,
    private val commonRepository: CommonRepository
) : ViewModel() {

    private val _educatorLevelsConfig by lazy { MutableLiveData<Map<Int, LevelData>>() }
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsConfig }

    /**
     * Runs after the backing field above is set up, so the level request starts as soon as the
     * model exists.
     */
    init {
        fetchLevelConfig()
    }

    val openHouseLiveData by lazy { MutableLiveData<OpenHouseDetailsResponse>() }

    fun fetchLevelConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            _educatorLevelsConfig.postValue(commonRepository.getEducatorLevelConfig().toMap())
        }
    }

    /**
     * Returns the Job so a caller can wait for or cancel this load.
     */
    fun getOpenHouseDetails(openHouseUid: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // Null when no current goal is held, and that null is passed on to the request.
        val goalUid = commonRepository.currentGoalFlow.value?.uid
        openHouseLiveData.postValue(repository.getOpenHouseDetails(openHouseUid, goalUid))
    }

    fun openProfile(context: Context, username: String) {
        navigationHelper.reactNativeNavigation.goToProfile(context, username)
    }
}
