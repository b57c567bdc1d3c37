/*
 * Loads the error-report choices for a note, submits the user's report and sends analytics events
 * about it. getErrorList publishes the fetched choices in errorList, and submitError reads that
 * state back and publishes its result in submitResponse. The submit body is built from noteId,
 * errorDetail, selectedOptions and page, which callers set directly. The analytics methods read
 * the goal loaded in init and the title passed to setNoteTitle, and send null for either one until
 * it is set.
 */
package com.quadator.notes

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
import com.quadator.notes.data.NotesFeedbackRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class NotesErrorViewModel @Inject constructor(
    private val feedbackRepository: NotesFeedbackRepository,
    private val notesEvents: NotesEvents,
    private val commonRepository: CommonRepository,
) : ViewModel() {
    private var currentGoal: CurrentGoal? = null
    /**
     * Stays -1 until a caller sets it, and both network calls send whatever value it holds.
     */
    var noteId: Long = -1
    private var noteTitle: String? = null
    var errorDetail: String? = null
    /**
     * The whole list goes into the submit body, but only options whose value is 1 name a reason in
     * the completed event.
     */
    var selectedOptions = listOf<Option>()
    var page: Int = 1
    private val _errorList = MutableLiveData<ApiState<NotesFeedbackModel>>()
    val errorList: LiveData<ApiState<NotesFeedbackModel>> = _errorList

    private val _submitResponse = MutableLiveData<ApiState<Map<String, Any>>>()
    val submitResponse: LiveData<ApiState<Map<String, Any>>> = _submitResponse

    init {
        // Loads the current goal for the analytics events
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // This assignment runs on an IO thread, so an event sent before it finishes
                // carries a null goal uid and name.
                currentGoal = commonRepository.getCurrentGoal()
            }
        }
    }

    fun setNoteTitle(noteTitle: String?) {
        this.noteTitle = noteTitle
    }

    fun getErrorList(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // postValue is used because this runs off the main thread, so observers get Loading
            // before the request result.
            _errorList.postValue(ApiState.Loading)
            when (val response = feedbackRepository.getNotesError(noteId)) {
                is NetworkResponse.Success ->{
                    _errorList.postValue(ApiState.Success(data = response.body))
                }
                else ->{
                    _errorList.postValue(ApiState.Error(errorData = response.errorData))
                }
            }
        }
    }

    fun submitError(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            _submitResponse.postValue(ApiState.Loading)
            // Without a loaded error list the submit fails without a network call.
            // Only the first choice's id is sent.
            val errorTemp = errorList.value
            // This check also fails when the list is still Loading, ended in Error, or was never
            // requested.
            if (errorTemp !is ApiState.Success) {
                _submitResponse.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                return@withContext
            }
            // This is null when choices is null or empty, and the body is still sent with a null
            // id.
            val errorId = errorTemp.data.choices?.firstOrNull()?.id
            val body = NotesErrorSubmitModel(
                errorId,
                noteId,
                errorDetail,
                selectedOptions,
                page
            )
            when (val response = feedbackRepository.saveNotesError(body)) {
                is NetworkResponse.Success -> {
                    _submitResponse.postValue(
                        ApiState.Success(
                            data = response.body
                        )
                    )
                }
                else -> {
                    _submitResponse.postValue(ApiState.Error(errorData = response.errorData))
                }
            }
        }
    }

    fun sendNotesReportErrorCompleted() {
        // The default separator is ", " and each option not set to 1 adds an empty entry, so
        // options A=1, B=0, C=1 give "A, , C".
        val reason = selectedOptions.joinToString { option ->
            if (option.value == 1) option.name ?: "" else ""
        }
        notesEvents.sendNotesReportErrorCompleted(
            this.currentGoal?.uid,
            this.currentGoal?.name,
            this.noteTitle,
            this.errorDetail,
            reason
        )
    }

    fun sendNotesReportErrorClicked() {
        notesEvents.sendNotesReportErrorClicked(
            this.currentGoal?.uid,
            this.currentGoal?.name,
            this.noteTitle
        )
    }
}
