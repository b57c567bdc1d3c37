/*
 * Drives a form screen: it mirrors the repository's current goal into LiveData, and it submits
 * answers and reports dismissal through FeatureActivationRepository. Submission posts Loading and
 * then Success or Error to submitResponse. Only a successful call notifies FormSubmitUseCase and
 * stores the submitted marker. Both submit and dismiss read goalUid when they run, so callers set
 * it beforehand.
 */
package com.quadator.featureactivation.formflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.featureactivation.api.data.remote.FeatureActivationFormDataResponse
import com.quadator.featureactivation.api.data.remote.FormDismissModel
import com.quadator.featureactivation.api.data.remote.FormSubmitModel
import com.quadator.featureactivation.api.usecase.FormSubmitUseCase
import com.quadator.featureactivation.common.repository.FeatureActivationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import okhttp3.ResponseBody
import javax.inject.Inject

class FormViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    internal val repository: FeatureActivationRepository,
    internal val formSubmitUseCase: FormSubmitUseCase,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton
) : ViewModel() {

    var questionList :List < FeatureActivationFormDataResponse.Data.Question?> = emptyList()
    /**
     * Read by the save and dismiss methods at call time; until it is set, the empty string is what
     * gets passed on.
     */
    var goalUid: String? = ""

    internal val _currentGoalLiveData = MutableLiveData<CurrentGoal>()
    val currentGoalLiveData: LiveData<CurrentGoal> = _currentGoalLiveData


    init {
        // Mirror the repository's current goal into LiveData
        viewModelScope.launch (Dispatchers.IO ) {
            commonRepository.currentGoalFlow.collectLatest {
                // postValue is used rather than setValue because this coroutine runs on
                // Dispatchers.IO, off the main thread.
                _currentGoalLiveData.postValue(it)
            }
        }
    }

    internal val _submitResponse = MutableLiveData<ApiState<ResponseBody>>()
    val submitResponse: LiveData<ApiState<ResponseBody>> = _submitResponse


    fun submitFormData(formSubmitModel: FormSubmitModel) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // postValue coalesces values posted before the main thread runs them, so an observer
            // may see only the final state and miss Loading.
            _submitResponse.postValue(ApiState.Loading)
            when (val response = repository.submitFormData(formSubmitModel)) {
                is NetworkResponse.Success -> {
                    formSubmitUseCase.invoke(true)
                    _submitResponse.postValue(ApiState.Success(response.body))
                    saveFromSubmitted()
                }
                else -> {
                    // Every NetworkResponse variant other than Success lands here with its
                    // errorData.
                    _submitResponse.postValue(ApiState.Error(response.errorData))
                }
            }
        }
    }

    fun submitFormDismissed() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // The shown marker is saved before the network call, so it persists even if the
            // dismissal request fails.
            saveFromShown()
            val model = FormDismissModel(goalUid)
            repository.submitFormDismissed(model)
        }
    }


     suspend fun saveFromSubmitted() {
        sharedPreferenceSingleton.saveRankersFormSubmittedTs(goalUid)
    }

     suspend fun saveFromShown() {
        sharedPreferenceSingleton.saveRankersFormShownTs(goalUid)
    }



}
