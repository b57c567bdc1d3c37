/*
 * Drives a note feedback screen: getNoteFeedback loads the feedback form for noteId into a
 * LiveData of ApiState, and onChoiceChange and onOptionChange let the user pick a choice and
 * toggle its options. submitFeedback then builds a NotesFeedbackSubmitModel from the options
 * marked for the selected choice and reports the outcome through a second LiveData. After a
 * successful save, sendSuccessEvent sends an analytics event. noteId must be set before loading or
 * submitting, and a choice must be selected before option toggles or submission have any effect.
 */
package com.quadator.notes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.notes.events.NotesEvents
import com.quadator.notes.repo.NotesFeedbackRepository
import kotlinx.coroutines.launch
import javax.inject.Inject

class NotesFeedbackViewModel @Inject constructor(
    private val feedbackRepository: NotesFeedbackRepository,
    private val notesEvents: NotesEvents,
    private val commonRepository: CommonRepository
) : ViewModel() {

    companion object {
        /**
         * The choice whose id equals this value counts as positive: its options are marked 1 and
         * the event reports "Liked"; every other choice uses -1 and "Disliked".
         */
        private const val positiveChoiceId = 69
    }
    /**
     * Stays -1 until the caller assigns it; both the load request and the submit payload use it.
     */
    var noteId: Long = -1
    var noteTitle: String? = null

    private val _selectedChoiceId = MutableLiveData<Int>()
    val selectedChoiceId = _selectedChoiceId

    val mutableNotesFeedbackLiveData by lazy { MutableLiveData<ApiState<NotesFeedbackModel>>() }
    val notesFeedbackLiveData: LiveData<ApiState<NotesFeedbackModel>> by lazy { mutableNotesFeedbackLiveData }

    val mutableNotesFeedbackSubmitLiveData by lazy { MutableLiveData<ApiState<String>>() }
    val notesFeedbackSubmitLiveData: LiveData<ApiState<String>> by lazy { mutableNotesFeedbackSubmitLiveData }

    /**
     * Posts Loading first, so observers see a spinner before the request runs; any NetworkResponse
     * other than Success becomes an Error carrying its errorData.
     */
    fun getNoteFeedback() = viewModelScope.launch(UnDispatchers.IO) {
        mutableNotesFeedbackLiveData.postValue(ApiState.Loading)
        when (val notesFeedbackModelResponse =
            feedbackRepository.getNotesFeedback(noteId)) {
            is NetworkResponse.Success -> mutableNotesFeedbackLiveData.postValue(
                ApiState.Success(
                    notesFeedbackModelResponse.body
                )
            )
            else -> mutableNotesFeedbackLiveData.postValue(
                ApiState.Error(
                    notesFeedbackModelResponse.errorData
                )
            )
        }
    }

    fun onChoiceChange(id: Int, isFreeText: Boolean = false) {
        // Uses setValue, so this must be called on the main thread.
        selectedChoiceId.value = id
        // Switching to a non free-text choice wipes every mark, so marks from the previous choice
        // are not submitted with the new one.
        if (!isFreeText) clearAllOptions()
    }

    /**
     * Does nothing unless the form has loaded successfully; re-posting Success makes observers
     * redraw with all option values null.
     */
    fun clearAllOptions() {
        viewModelScope.launch {
            mutableNotesFeedbackLiveData.value?. let { apiState ->
                if (apiState is ApiState.Success) {
                    val apiStateCopy = apiState.data.copy()
                    apiStateCopy.choices?.forEach { choice ->
                        choice.options?.let { options ->
                            options.forEach { it.value = null }
                        }
                    }
                    mutableNotesFeedbackLiveData.postValue(ApiState.Success(apiStateCopy))
                }
            }
        }
    }

    /**
     * Toggles a single option of the selected choice; the option is matched by id, and unmatched
     * ids are ignored.
     */
    fun onOptionChange(option: Option) {
        viewModelScope.launch {
            mutableNotesFeedbackLiveData.value?.let { apiState ->
                if (apiState is ApiState.Success) {
                    val apiStateCopy = apiState.data.copy()
                    apiStateCopy.choices
                        ?.firstOrNull { it.id == selectedChoiceId.value }
                        ?.let { choice ->
                            choice.options
                                ?.firstOrNull { it.id == option.id }
                                ?.let { selectedOption ->
                                    val isPositive = selectedChoiceId.value == positiveChoiceId
                                    // Example: an unmarked option under the positive choice
                                    // becomes 1, under another choice it becomes -1, and tapping
                                    // it again resets it to null.
                                    selectedOption.value = if (selectedOption.value == null) {
                                        if (isPositive) 1 else -1
                                    } else {
                                        null
                                    }
                                    mutableNotesFeedbackLiveData.postValue(ApiState.Success(apiStateCopy))
                                }
                        }
                }
            }
        }
    }

    /**
     * Returns without posting anything if the form is not in Success or no loaded choice matches
     * the selected id.
     */
    fun submitFeedback(textBoxText: String) = viewModelScope.launch(UnDispatchers.IO) {
        mutableNotesFeedbackLiveData.value?.let { apiState ->
            if (apiState is ApiState.Success) {
                apiState.data.copy().choices?.let { choices ->
                    choices.firstOrNull { it.id == selectedChoiceId.value }?.let { selectedChoice ->
                        val selectedOptions = if (selectedChoiceId.value == positiveChoiceId) {
                            // Only options marked with the sign that matches the choice are sent,
                            // so a stray opposite mark is dropped.
                            selectedChoice.options?.filter { it.value == 1 }
                        } else {
                            selectedChoice.options?.filter { it.value == -1 }
                        }
                        val notesFeedbackSubmitModel = NotesFeedbackSubmitModel(
                            textBoxText, selectedOptions, selectedChoice.id, noteId.toString()
                        )

                        // Loading is posted only after a submittable choice is found.
                        mutableNotesFeedbackSubmitLiveData.postValue(ApiState.Loading)
                        when (val response =
                            feedbackRepository.saveNotesFeedback(notesFeedbackSubmitModel)) {
                            is NetworkResponse.Success -> {
                                // The event is launched before Success is posted, but it runs in
                                // its own coroutine, so its order relative to observers is not
                                // fixed.
                                sendSuccessEvent(selectedOptions)
                                mutableNotesFeedbackSubmitLiveData.postValue(ApiState.Success("Success"))
                            }
                            else -> mutableNotesFeedbackSubmitLiveData.postValue(
                                ApiState.Error(
                                    response.errorData
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun sendSuccessEvent(selectedOptions: List<Option>?) {
        viewModelScope.launch(UnDispatchers.IO) {
            val currentGoal = commonRepository.getCurrentGoalLocal()
            // Uses joinToString's default ", " separator, and a missing name becomes empty; for
            // example, options named A and B give "A, B".
            val selectedOptionsString = selectedOptions?.joinToString(transform = { it.name ?: "" })
            // The payload reads selectedChoiceId when the coroutine runs, not when submitFeedback
            // started; a null or empty option string is sent as "NA".
            notesEvents.sendNotesFeedbackSubmitted(
                currentGoal?.uid,
                currentGoal?.name,
                noteTitle,
                notesFeedBack = if (selectedChoiceId.value == positiveChoiceId) "Liked"
                else "Disliked",
                notesFeedbackChoices = if (selectedOptionsString.isNullOrEmpty()) "NA"
                else selectedOptionsString
            )
        }
    }
}
