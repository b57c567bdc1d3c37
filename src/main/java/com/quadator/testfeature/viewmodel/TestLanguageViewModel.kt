/*
 * Loads the test-series languages for the user's current goal and saves the user's chosen
 * language. An init-time collector keeps the current goal in step with the common repository's
 * goal flow and copies it into the mapper as well. Both actions start a repository call, then
 * collect the repository's shared networkData flow. Fetched languages are mapped into testData,
 * and a successful save sets isLanguageSaved.
 */
package com.quadator.testfeature.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.PostNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.testfeature.repo.TestSeriesRepo
import com.quadator.testfeature.ui.models.LanguageUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestFeatureEvents
import com.quadator.testfeature.util.TestNetworkToUiModelMapper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class TestLanguageViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    internal val repository : TestSeriesRepo,
    internal val mapper : TestNetworkToUiModelMapper,
    private val testFeatureEvents: TestFeatureEvents
) : ViewModel(){

    /**
     * Null until the goal flow first emits; requests made before then send an empty goal uid.
     */
    var currentGoal : CurrentGoal? = null
    val testData = MutableStateFlow<TestSeriesBaseUiModel?>(null)
    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
                // The mapper gets the same goal as this view model, so both copies change
                // together.
                mapper.currentGoal = it
            }
        }
    }

    // languages
    fun getAvailableLanguages() = viewModelScope.launch {
        val goalUid = currentGoal?.uid ?: ""
        repository.getTestSeriesLanguages(goalUid)
        // Both actions read this one flow, so each collector casts the payload and skips types it
        // doesn't expect; a PostNetworkModel reaching this collector is ignored.
        repository.networkData.collect{
            (it as? NetworkResponse.Success<*>)?.body?.let { data->
                (data as? LanguageNetworkModel)?.let{ lang ->
                    testData.value = TestSeriesUiDataHolder(mapper.getLanguageUiModels(lang).toMutableList())
                }
            }
        }
    }

    /**
     * Stays null until a save succeeds; this code only ever sets it to true.
     */
    val isLanguageSaved = MutableStateFlow<Boolean?>(null)

    fun updateTestSeriesLanguage(language : LanguageUiModel?) = viewModelScope.launch {
        // A null selection returns without sending a request.
        language ?: return@launch
        val hashMap = HashMap<String, Any>()
        // The request body is a single-entry map keyed "language_code".
        hashMap["language_code"] = language.code
        val goalUid = currentGoal?.uid ?: ""
        repository.updateTestSeriesLanguage(goalUid ,hashMap)
        repository.networkData.collect{
            (it as? NetworkResponse.Success<*>)?.body?.let { data->
                (data as? PostNetworkModel)?.let{
                    isLanguageSaved.value = true
                }
            }
        }
    }

}
