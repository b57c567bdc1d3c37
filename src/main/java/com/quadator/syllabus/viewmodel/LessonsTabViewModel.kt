/*
 * Keeps state for a lessons tab. The current goal is mirrored from a shared repository, the
 * syllabus home is loaded for that goal, and a search toggle is read from CMS content. fetchData
 * starts both loads on IO. Results are posted to LiveData: Loading, Success or Error for the
 * syllabus, and a Boolean for search.
 */
package com.quadator.syllabus.viewmodel

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.syllabus.data.remote.SyllabusSubject
import com.quadator.syllabus.repository.SyllabusRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class LessonsTabViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val syllabusRepository: SyllabusRepository,
) : ViewModel() {

    /**
     * Only the init collector sets this, so it stays empty until currentGoalFlow emits.
     */
    private val _currentGoal: MutableLiveData<CurrentGoal> by lazy { MutableLiveData() }
    val currentGoal: LiveData<CurrentGoal> by lazy { _currentGoal }

    private val _isSearchEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val isSearchEnabled: LiveData<Boolean> by lazy { _isSearchEnabled }

    private val _syllabusHomeData by lazy { MutableLiveData<ApiState<SyllabusSubject>>() }
    val syllabusHomeData: LiveData<ApiState<SyllabusSubject>> by lazy { _syllabusHomeData }

    init {
        viewModelScope.launch {
            // collect suspends for the ViewModel's lifetime, so nothing placed after it in this
            // coroutine would run.
            commonRepository.currentGoalFlow.collect {
                _currentGoal.value = it
            }
        }
    }

    fun fetchData() {
        fetchSyllabusHome()
        fetchCmsSearchFeatureData()
    }

    fun fetchCmsSearchFeatureData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reset to false first so search stays hidden until a fresh answer arrives; every
            // failure path below also posts false.
            _isSearchEnabled.postValue(false)
            when (val response = syllabusRepository.fetchCmsSearchFeatureContent()) {
                is NetworkResponse.Success -> {
                    try {
                        val jsonObject = response.body as JSONObject
                        // The description field holds JSON as text, so it is parsed a second time.
                        // toBoolean gives true only for "true" in any case: "TRUE" gives true,
                        // "yes" gives false.
                        val data = JSONObject(jsonObject.getString("description"))
                        _isSearchEnabled.postValue(
                            data.getString("is_search_enabled").toString().toBoolean()
                        )
                    } catch (e: JSONException) {
                        _isSearchEnabled.postValue(false)
                    }
                }
                else -> {
                    _isSearchEnabled.postValue(false)
                }
            }
        }
    }

    fun fetchSyllabusHome() = viewModelScope.launch(Dispatchers.IO) {
        // Reads whatever goal the collector has delivered so far, so call this after currentGoal
        // emits or the request uses the fallback uid.
        val currentGoalUid = currentGoal.value?.uid ?: ""
        _syllabusHomeData.postValue(ApiState.Loading)
        when (val response = syllabusRepository.getSyllabusHome(currentGoalUid)) {
            is NetworkResponse.Success -> {
                _syllabusHomeData.postValue(ApiState.Success(response.body))
            }
            else -> _syllabusHomeData.postValue(ApiState.Error(response.errorData))
        }
    }
}
