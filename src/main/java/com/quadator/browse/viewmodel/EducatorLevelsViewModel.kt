/*
 * Fetches the educator level configuration from the repository and exposes it to observers as a
 * map keyed by level id. A loading flag is raised around each request. Callers trigger
 * getLevelConfig, then observe isLoading and educatorLevelsConfig.
 */
package com.quadator.browse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.browse.repo.EducatorRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class EducatorLevelsViewModel @Inject constructor(
    private val educatorRepository: EducatorRepository
) : ViewModel() {

    val _isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val isLoading: LiveData<Boolean> by lazy {
        _isLoading
    }

    val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy {
        MutableLiveData<Map<Int, LevelData>>()
    }
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy {
        _educatorLevelsConfig
    }

    fun getLevelConfig() {
        // Runs on the IO dispatcher, so both LiveData updates use postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            when (val levelConfig = educatorRepository.fetchLevelConfig()) {
                is NetworkResponse.Success -> {
                    // Keeps the response order, skips entries with no level id, and lets a
                    // repeated id keep its last entry.
                    val map = LinkedHashMap<Int, LevelData>()
                    levelConfig.body.forEach {
                        it.levelId?.toInt()?.let { levelId ->
                            map[levelId] = it
                        }
                    }
                    _educatorLevelsConfig.postValue(map)
                }
                else -> {}
            }
            // Cleared even when the response is not a success, which leaves the last posted map
            // unchanged.
            _isLoading.postValue(false)
        }
    }

}
