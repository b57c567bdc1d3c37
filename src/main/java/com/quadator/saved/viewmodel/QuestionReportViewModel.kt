/*
 * Loads the list of error-report choices and submits a user's error report for an item. Each
 * request's progress is exposed as LiveData that moves from Loading to Success or Error. Callers
 * fill errorDetail and selectedOptions from the UI and then call submitError, which depends on
 * getErrorList having already finished with Success. Both calls run on the IO dispatcher, so
 * results reach observers through postValue.
 */
package com.quadator.saved.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.repository.SavedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class QuestionReportViewModel @Inject constructor(private val savedRepository: SavedRepository) : ViewModel() {
    private val _errorList = MutableLiveData<ApiState<NotesFeedbackModel>>()
    val errorList: LiveData<ApiState<NotesFeedbackModel>> get() = _errorList
    private val _submitResponse = MutableLiveData<ApiState<SuccessResponse>>()
    val submitResponse: LiveData<ApiState<SuccessResponse>> get() = _submitResponse
    /**
     * Free text and chosen options are held here between UI edits and read only when the
     * submitError job runs.
     */
    var errorDetail: String? = null
    var selectedOptions = listOf<Option>()
    /**
     * Each call posts Loading and then one Success or Error. Calling again starts a new job
     * without cancelling an earlier one, so results from both jobs can arrive.
     */
    fun getErrorList() = viewModelScope.launch(Dispatchers.IO) {
        _errorList.postValue(ApiState.Loading)
        when (val response = savedRepository.getQuestionError()) {
            is NetworkResponse.Success -> _errorList.postValue(ApiState.Success(response.body))
            else -> _errorList.postValue(ApiState.Error(response.errorData))
        }
    }

    fun submitError(itemId: String) = viewModelScope.launch(Dispatchers.IO) {
        _submitResponse.postValue(ApiState.Loading)
        // Built from errorDetail and selectedOptions as they are now. choiceId reads the list
        // loaded by getErrorList, so this throws unless that list has already posted Success. Only
        // the first choice's id is sent, or null when choices is null.
        val feedbackSubmit = NotesFeedbackSubmitModel(
            others = errorDetail,
            options = selectedOptions,
            choiceId = (errorList.value!! as ApiState.Success).data.choices?.firstOrNull()?.id,
            objectId = itemId
        )
        // Any response that is not Success posts Error carrying that response's errorData.
        when (val response = savedRepository.saveQuestionError(feedbackSubmit)) {
            is NetworkResponse.Success -> _submitResponse.postValue(ApiState.Success(response.body))
            else -> _submitResponse.postValue(ApiState.Error(response.errorData))
        }
    }

}
