/*
 * Runs the report-error flow for one note: getErrorList fetches the error choices for noteId into
 * errorList, and submitError sends a report built from those choices and the public fields. The
 * screen sets noteId, noteTitle, errorDetail, selectedOptions and page before calling these
 * methods. The current goal is loaded once in the background when the view model is created and
 * only feeds the two analytics events. Both LiveData streams move from Loading to Success or
 * Error.
 */
package com.quadator.notes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.notesModel.NotesErrorSubmitModel
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.notes.events.NotesEvents
import com.quadator.notes.repo.NotesFeedbackRepository
import kotlinx.coroutines.launch
import javax.inject.Inject

class NotesErrorViewModel @Inject constructor(
    private val feedbackRepository: NotesFeedbackRepository,
    private val notesEvents: NotesEvents,
    private val commonRepository: CommonRepository
) : ViewModel() {

    var selectedOptions: List<Option> = emptyList()
    /**
     * Stays -1 until the caller sets it, and is sent to the repository as it is.
     */
    var noteId: Long = -1
    var page: Int = 1
    private var currentGoal: CurrentGoal? = null
    var noteTitle: String? = null
    var errorDetail: String? = null
    private val _errorList: MutableLiveData<ApiState<NotesFeedbackModel>> = MutableLiveData()
    val errorList: LiveData<ApiState<NotesFeedbackModel>> = _errorList
    private val _submitResponse: MutableLiveData<ApiState<Map<String, Any?>>> = MutableLiveData()
    val submitResponse: LiveData<ApiState<Map<String, Any?>>> = _submitResponse

    /**
     * This load runs on its own, so an event sent before it finishes carries null goal uid and
     * name.
     */
    init {
        viewModelScope.launch(UnDispatchers.IO) {
            currentGoal = commonRepository.getCurrentGoal()
        }
    }

    fun getErrorList() = viewModelScope.launch(UnDispatchers.IO) {
        // postValue is used because this runs on the IO dispatcher rather than the main thread.
        _errorList.postValue(ApiState.Loading)
        when (val response = feedbackRepository.getNotesError(noteId)) {
            is NetworkResponse.Success -> _errorList.postValue(
                ApiState.Success(
                    response.body
                )
            )
            else -> _errorList.postValue(ApiState.Error(response.getErrorData()))
        }
    }

    fun submitError() = viewModelScope.launch(UnDispatchers.IO) {
        _submitResponse.postValue(ApiState.Loading)
        // The error type comes from the last error-list state that has reached the LiveData. A
        // value that is not a loaded list means no list is available, so the submit fails without
        // a network call.
        val errorTemp = errorList.value
        val errorType = if (errorTemp !is ApiState.Success) {
            _submitResponse.postValue(ApiState.Error(NetworkResponse.ErrorData()))
            return@launch
        } else
            errorTemp.data.choices?.firstOrNull()?.id
        val errorData =
            NotesErrorSubmitModel(errorType, noteId, errorDetail, selectedOptions, page)
        // Any response other than Success, including a failed call, becomes an Error state with
        // the response's error data.
        when (val response = feedbackRepository.saveNotesError(errorData)) {
            is NetworkResponse.Success -> _submitResponse.postValue(
                ApiState.Success(
                    response.body
                )
            )
            else -> _submitResponse.postValue(ApiState.Error(response.getErrorData()))
        }
    }

    fun sendNotesReportErrorCompleted() {
        // joinToString uses ", " as the separator and keeps unselected entries as empty strings,
        // so options A, B, C with values 1, 0, 1 give "A, , C".
        val option = selectedOptions.joinToString {
            if (it.value == 1) it.name ?: "" else ""
        }
        notesEvents.sendNotesReportErrorCompleted(
            currentGoal?.uid,
            currentGoal?.name,
            noteTitle,
            errorDetail,
            option
        )
    }

    fun sendNotesReportErrorClicked() {
        notesEvents.sendNotesReportErrorClicked(currentGoal?.uid, currentGoal?.name, noteTitle)
    }

}
