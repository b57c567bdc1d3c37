/*
 * Loads a note's feedback form, tracks which like/dislike choice and which of its options the user
 * marks, and submits the result. getNoteFeedback fills notesFeedbackLiveData; onChoiceChange,
 * onOptionChange and clearAllOptions then edit a copy of that loaded Success state and post it
 * back. submitFeedback reads the same state, so it does nothing until a load has succeeded. On a
 * successful save it reports the submission through notesEvents with the current goal from
 * commonRepository.
 */
package com.quadator.notes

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
import com.quadator.notes.data.NotesFeedbackRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class NotesFeedbackViewModel @Inject constructor(
    private val feedbackRepository: NotesFeedbackRepository,
    private val notesEvents: NotesEvents,
    private val commonRepository: CommonRepository
) : ViewModel() {
    /**
     * Passed to the repository exactly as stored, and as a string on submit, so callers set it
     * before loading or submitting; otherwise -1 goes out.
     */
    var noteId: Long = -1
    var noteTitle: String? = null
    /**
     * Selects which choice onOptionChange and submitFeedback work on, and whether marks count as
     * +1 or -1.
     */
    val selectedChoiceId = MutableLiveData<Int>()

    val mutableNotesFeedbackLiveData: MutableLiveData<ApiState<NotesFeedbackModel>> by lazy {
        MutableLiveData<ApiState<NotesFeedbackModel>>()
    }
    /**
     * Both lazy properties resolve to the same instance, so observers of this read-only view see
     * every post to the mutable one.
     */
    val notesFeedbackLiveData: LiveData<ApiState<NotesFeedbackModel>> by lazy {
        mutableNotesFeedbackLiveData
    }
    /**
     * Runs on the IO dispatcher, so each state change uses postValue; observers see Loading, then
     * Success with the body or Error with the response's error data.
     */
    fun getNoteFeedback(): Job = viewModelScope.launch(Dispatchers.IO) {
        mutableNotesFeedbackLiveData.postValue(ApiState.Loading)
        val feedback = feedbackRepository.getNotesFeedback(noteId)
        when (feedback) {
            is NetworkResponse.Success -> {
                mutableNotesFeedbackLiveData.postValue(ApiState.Success(feedback.body))
            }
            else -> {
                mutableNotesFeedbackLiveData.postValue(ApiState.Error(feedback.errorData))
            }
        }
    }

    /**
     * Pass firstTime to set the initial choice without wiping marks; any later switch clears every
     * option so marks from one choice never carry over.
     */
    fun onChoiceChange(choiceId: Int, firstTime: Boolean = false) {
        selectedChoiceId.value = choiceId
        if (!firstTime) {
            clearAllOptions()
        }
    }

    /**
     * Does nothing unless the form state is Success; otherwise it nulls every option's value
     * across all choices and reposts.
     */
    fun clearAllOptions() {
        viewModelScope.launch {
            val mutable = mutableNotesFeedbackLiveData.value
            if (mutable !is ApiState.Success) {
                return@launch
            }
            val clone = mutable.data.copy()
            clone.choices?.forEach {
                it.options?.forEach { option ->
                    option.value = null
                }
            }
            mutableNotesFeedbackLiveData.postValue(ApiState.Success(clone))
        }
    }

    val mutableNotesFeedbackSubmitLiveData: MutableLiveData<ApiState<String>> by lazy {
        MutableLiveData<ApiState<String>>()
    }
    val notesFeedbackSubmitLiveData: LiveData<ApiState<String>> by lazy {
        mutableNotesFeedbackSubmitLiveData
    }

    /**
     * Returns without posting anything if the form isn't loaded, has no choices, or none matches
     * the selected id. Only options marked with the sign matching the choice are sent; for the
     * like choice, an option at +1 is kept and one at null is dropped.
     */
    fun submitFeedback(textBoxText: String): Job = viewModelScope.launch(Dispatchers.IO) {
        val mutable = mutableNotesFeedbackLiveData.value
        if (mutable !is ApiState.Success) {
            return@launch
        }
        val data = mutable.data.copy()
        val choices = data.choices ?: return@launch
        val choice = choices.filter { it.id == selectedChoiceId.value }.getOrNull(0) ?: return@launch
        val selectedOptions = choice.options?.filter {
            if (selectedChoiceId.value == CHOICE_LIKE_ID) {
                it.value == +1
            } else {
                it.value == -1
            }
        }

        val submitData = NotesFeedbackSubmitModel(
            feedbackText = textBoxText,
            options = selectedOptions,
            choiceId = choice.id,
            noteId = noteId.toString()
        )
        // Loading is posted only after the submission is built, so the silent early returns never
        // leave the submit state stuck at Loading.
        mutableNotesFeedbackSubmitLiveData.postValue(ApiState.Loading)
        val feedback = feedbackRepository.saveNotesFeedback(submitData)
        when (feedback) {
            is NetworkResponse.Success -> {
                // The event is sent on its own coroutine, so posting Success does not wait on
                // reading the current goal.
                sendSuccessEvent(selectedOptions)
                mutableNotesFeedbackSubmitLiveData.postValue(ApiState.Success("Success"))
            }
            else -> {
                mutableNotesFeedbackSubmitLiveData.postValue(ApiState.Error(feedback.errorData))
            }
        }
    }

    fun sendSuccessEvent(selectedOptions: List<Option>?) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentGoal = commonRepository.getCurrentGoalLocal()
            // Names are joined with the default comma-and-space separator and a missing name
            // becomes empty; for options named A and B this gives "A, B", while no options give
            // "NA".
            val joinToString = selectedOptions?.joinToString { option ->
                option.name ?: ""
            }
            notesEvents.sendNotesFeedbackSubmitted(
                goalUid = currentGoal?.uid,
                goalName = currentGoal?.name,
                noteName = noteTitle,
                likeDislike = if (selectedChoiceId.value == CHOICE_LIKE_ID) "Liked" else "Disliked",
                optionSelectedSlug = if (joinToString.isNullOrEmpty()) "NA" else joinToString
            )
        }
    }

    fun onOptionChange(option: Option) {
        viewModelScope.launch {
            val mutable = mutableNotesFeedbackLiveData.value
            if (mutable !is ApiState.Success) {
                return@launch
            }
            val clone = mutable.data.copy()
            val choices = clone.choices ?: return@launch
            val choice = choices.filter { it.id == selectedChoiceId.value }.getOrNull(0) ?: return@launch
            val cloneOption = choice.options?.filter { it.id == option.id }?.getOrNull(0) ?: return@launch
            // Toggle: mark with +1 for a like, -1 for a dislike, or clear if already marked
            val int = if (selectedChoiceId.value == CHOICE_LIKE_ID) +1 else -1
            // A second tap on the same option resets it to null, so each option is either unmarked
            // or marked with the current choice's sign.
            cloneOption.value = if (cloneOption.value == null) int else null
            mutableNotesFeedbackLiveData.postValue(ApiState.Success(clone))
        }
    }

    companion object {
        const val CHOICE_LIKE_ID = 69
        const val CHOICE_DISLIKE_ID = 70
    }
}
