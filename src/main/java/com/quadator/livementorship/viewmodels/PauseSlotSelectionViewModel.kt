/*
 * Holds the state for a pause-slot picker: it loads call slots for the current goal and user,
 * tracks which slots the user toggles, and posts the chosen slot uids back. The init block keeps
 * currentGoal in step with the repository's goal flow, so both network calls read whatever goal
 * arrived last, or an empty uid if none has arrived yet. Results reach observers only through
 * LiveData: the slot list and loading flag for fetching, and an ApiState for posting.
 */
package com.quadator.livementorship.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.request.PauseCallSlotRequest
import com.quadator.livementorship.api.data.remote.response.PauseCallSlot
import com.quadator.livementorship.api.data.remote.response.PauseCallSlotReponse
import com.quadator.livementorship.repos.LMRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class PauseSlotSelectionViewModel @Inject constructor(private val commonRepository: CommonRepository,
                                  private val repository: LMRepository,
                                  private val userRepository: UserRepository): ViewModel() {
    val _pauseCallSlots: MutableLiveData<List<PauseCallSlotReponse>> by lazy {
        MutableLiveData()
    }
    val pauseCallSlots: LiveData<List<PauseCallSlotReponse>> by lazy {
        _pauseCallSlots
    }

    var currentGoal: CurrentGoal? = null
    /**
     * Kept in step with selectedPauseSlotList by pauseSlotSelected; a slot without a uid adds null
     * here, and nulls are dropped when posting.
     */
    val selectedSlotUidList = arrayListOf<String?>()
    val selectedPauseSlotList = arrayListOf<PauseCallSlot?>()
    val selectedPauseSlot = MutableLiveData<PauseCallSlot?>(null)
    val postSlotsLiveData = MutableLiveData<ApiState<String>>()
    val loadingSlots = MutableLiveData(true)

    fun areSlotsSelected(): Boolean {
        return selectedSlotUidList.isNotEmpty()
    }

    /**
     * Toggles the slot, so a second call with an equal slot removes it from both lists; either way
     * selectedPauseSlot is set to the slot just touched, including when it was deselected.
     */
    fun pauseSlotSelected(slot: PauseCallSlot?) {
        if(selectedPauseSlotList.contains(slot)) {
            selectedSlotUidList.remove(slot?.uid)
            selectedPauseSlotList.remove(slot)
            selectedPauseSlot.value= slot
        }
        else{
            selectedSlotUidList.add(slot?.uid)
            selectedPauseSlot.value= slot
            selectedPauseSlotList.add(slot)
        }
    }

    fun postPauseSlotCallPreferences() {
        viewModelScope.launch {
            postSlotsLiveData.postValue(ApiState.Loading)
            val user = commonRepository.privateUser
            // A missing user or goal falls back to an empty uid instead of stopping the request.
            val userUid = user?.uid ?: ""
            val source = currentGoal?.uid?:""
            val pauseCallSlotRequest = PauseCallSlotRequest(userUid, source, selectedSlotUidList.filterNotNull())
            val response = repository.postMentorCallSlotPreferences(pauseCallSlotRequest)
            if (response is NetworkResponse.Success) {
                postSlotsLiveData.postValue(ApiState.Success(""))
            } else {
                postSlotsLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun fetchPauseCallSlots() {
        loadingSlots.value = true
        // Runs off the main thread, so results are published with postValue; any non-success
        // response posts an empty list, and the loading flag is cleared in both cases.
        viewModelScope.launch(Dispatchers.Default) {
            // Despite its name, this holds the current goal's uid, which is passed as the first
            // argument.
            val userUid = currentGoal?.uid?:""
            // The let only turns a null uid into an empty string.
            val privateUser = userRepository.getPrivateUser()?.uid.let { it ?: "" }
            when (val response = repository.fetchMentorCallingSlots(userUid,privateUser)) {
                is NetworkResponse.Success -> {
                    _pauseCallSlots.postValue(response.body)
                }
                else -> {
                    _pauseCallSlots.postValue(listOf())
                }
            }
            loadingSlots.postValue(false)
        }
    }

    init {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled and only overwrites the field, so
            // a later goal change does not refetch slots by itself.
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }
}
