/*
 * Holds the state of a slot-picking screen (vertical, duration, day, educator and chosen slot) and
 * turns it into network calls: slot lists, a conflict check before booking, a list fetch and a
 * drop-reason update. setInitialData seeds that state and starts the first slot fetch. daySelected
 * and durationSelected each change one field, clear the chosen slot and fetch again. fetchSlots
 * cancels any request still running, so only the newest result reaches daySlotsItem, loadingSlots
 * and the first and last slot times. Other calls run on the IO dispatcher and post their results
 * to LiveData.
 */
package com.quadator.livementorship.v2.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.response.ConflictSessionResult
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.LiveDoubtBSListItem
import com.quadator.livementorship.api.data.remote.response.LiveDoubtDropReason
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.data_models.DaySlotsItem
import com.quadator.livementorship.util.SlotHelper
import com.quadator.livementorship.v2.repo.LmSlotSelectionRepo
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LMSlotSelectionViewModel constructor(
    private val lmSlotSelectionRepository: LmSlotSelectionRepo,
    private val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * Starts true so observers see a loading state before the first fetchSlots finishes.
     */
    val loadingSlots: MutableLiveData<Boolean> = MutableLiveData(true)
    val selectedSlot: MutableLiveData<Slot?> = MutableLiveData(null)
    val daySlotsItem: MutableLiveData<DaySlotsItem?> = MutableLiveData(null)
    /**
     * Typed as read-only LiveData but built as a MutableLiveData, which bookSession casts back to
     * in order to post results.
     */
    val conflictSessionLiveData: LiveData<ConflictSessionResult> by lazy { MutableLiveData<ConflictSessionResult>() }
    val conflictSessionLiveErrorData = MutableLiveData<NetworkResponse.ErrorData>()
    val _liveDoubtBSListLiveData by lazy {
        MutableLiveData<ApiState<List<LiveDoubtBSListItem>>>()
    }
    private val liveDoubtBSListLiveData by lazy { _liveDoubtBSListLiveData }
    /**
     * Written both by the goal flow collected in init and by setInitialData; fetchSlots uses
     * whichever value was assigned last.
     */
    var currentGoal: CurrentGoal? = null
    /**
     * Set together with lastSlotTime only when a fetch returns a non-empty slot list; an empty or
     * failed fetch keeps the previous values.
     */
    var firstSlotTime: String? = null
    var lastSlotTime: String? = null

    var selectDuration: Duration? = null
        private set
    var selectedDay: Date? = null
        private set
    /**
     * Starts at 0, so a daySelected call with id 0 before any other day is picked returns early
     * without fetching.
     */
    var selectedDayId: Int = 0
        private set
    var selectedSlotUid: String? = null
        private set
    var selectedEducatorUid: String? = null
        private set
    private var selectedVertical: Vertical? = null

    var sessionType: Int = 1
        private set
    private var isCreditRequired: Boolean = true
    /**
     * -1 marks that no duration is chosen; isValidDurationSelected tests for this value.
     */
    var selectedDurationId: Int = -1
        private set
    /**
     * Handle of the latest slot request, kept so the next fetch can cancel it.
     */
    private var fetchSlotsJob: Job? = null

    /**
     * Collects for the ViewModel's whole lifetime; each emitted goal replaces currentGoal.
     */
    init {
        viewModelScope.launch {
            commonRepository.getCurrentGoalFlow().collect {
                currentGoal = it
            }
        }
    }

    val verticalUid: String?
        get() = selectedVertical?.uid

    fun fetchSlots() {
        // This assignment uses .value, so fetchSlots must be called on the main thread. Only the
        // request below runs on the IO dispatcher; results are set back on the main thread.
        loadingSlots.value = true
        // Cancelling stops a slower earlier request from overwriting newer results after the user
        // switches day or duration.
        fetchSlotsJob?.cancel()
        fetchSlotsJob = viewModelScope.launch {
            // The day is sent in epoch seconds: selectedDay's milliseconds divided by 1000, for
            // example 1_700_000_000_000 ms becomes 1_700_000_000, or 0 when no day is set.
            val slots = withContext(Dispatchers.IO) { lmSlotSelectionRepository.fetchSlots(
                verticalUid,
                selectDuration?.value,
                selectDuration?.unit,
                selectedEducatorUid,
                currentGoal?.uid,
                0,
                selectedDay?.time.orZero() / 1000,
                sessionType
            ) }
            // Cleared once the request returns, whether or not it produced data.
            loadingSlots.value = false
            if (slots != null) {
                val daySlotItem = SlotHelper.getDaySlotItem(slotsData = slots)
                daySlotsItem.value = daySlotItem
                if (slots.slots.isNotEmpty()) {
                    firstSlotTime = slots.slots.firstOrNull()?.startTime.toString()
                    lastSlotTime = slots.slots.lastOrNull()?.startTime.toString()
                }
            } else {
                // A null result clears the shown slots rather than leaving the previous day's
                // list.
                daySlotsItem.value = null
            }
        }
    }

    fun setInitialData(
        currentGoal: CurrentGoal?,
        selectedVertical: Vertical?,
        selectedEducatorUid: String?,
        sessionType: Int,
        isCreditRequired: Boolean
    ) {
        this.currentGoal = currentGoal
        this.selectedVertical = selectedVertical
        this.selectedEducatorUid = selectedEducatorUid
        this.sessionType = sessionType
        this.isCreditRequired = isCreditRequired
        // indexOfFirst gives -1 when no duration is flagged default; a null vertical also gives
        // -1. For durations [a, b(default)] the id is 1.
        this.selectedDurationId = selectedVertical?.durations?.indexOfFirst { it.default == true } ?: -1
        selectDuration = selectedVertical?.durations?.firstOrNull { it.default == true }
        // Session dates are treated as seconds and multiplied by 1000 for Date's milliseconds.
        // Without a vertical or a first date, the current time is used.
        val selectedDate = selectedVertical?.sessionDates?.getOrNull(0)
        selectedDay = Date(
            if (selectedVertical != null && selectedDate != null) {
                (selectedDate * 1000).toLong()
            } else {
                System.currentTimeMillis()
            }
        )
        fetchSlots()
    }

    fun daySelected(day: Date, selectedDayId: Int) {
        // Picking the same day id again does nothing, which keeps the chosen slot and avoids a
        // refetch.
        if (this.selectedDayId == selectedDayId) {
            return
        }
        this.selectedDayId = selectedDayId
        this.selectedDay = day
        // The chosen slot belonged to the previous day's list, so it is cleared before new slots
        // load.
        slotSelected(null)
        fetchSlots()
    }

    fun durationSelected(durationItem: Duration, selectedDurationId: Int) {
        if (this.selectedDurationId == selectedDurationId) {
            return
        }
        this.selectDuration = durationItem
        this.selectedDurationId = selectedDurationId
        // slotSelected(null) leaves selectDuration as just set, because it only overwrites the
        // duration for a non-null slot.
        slotSelected(null)
        fetchSlots()
    }

    fun bookSession(){
        // Built from the current selection, so any of the uid values may be null here.
        val conflictData: Map<String, Any?> = mapOf(
            "slot_uid" to selectedSlotUid,
            "educator_uids" to selectedEducatorUid,
            "vertical_uid" to verticalUid,
            "is_rebook" to false,
            "session_type" to sessionType
        )
        viewModelScope.launch(Dispatchers.IO) {
            // A success posts its body to conflictSessionLiveData; any other response posts its
            // errorData to conflictSessionLiveErrorData.
            when(val bookSlot = lmSlotSelectionRepository.fetchSessionConflictData(conflictData as Map<String, Any>)){
                is NetworkResponse.Success<ConflictSessionResult> -> {
                    (conflictSessionLiveData as MutableLiveData<ConflictSessionResult?>).postValue(bookSlot.body)
                }
                else -> {
                    conflictSessionLiveErrorData.postValue(bookSlot.errorData)
                }
            }
        }
    }

    fun slotSelected(slot: Slot?){
        if (slot != null) {
            // Choosing a slot adopts that slot's duration for later fetches, while
            // selectedDurationId stays unchanged.
            selectDuration = slot.durationInfo
        }
        selectedSlotUid = slot?.uid
        // Set with .value, so slotSelected must run on the main thread.
        selectedSlot.value = slot
    }

    fun isValidDurationSelected(): Boolean {
        return selectedDurationId != -1
    }

    fun isSlotSelected(): Boolean {
        // Based on selectedSlotUid, which slotSelected updates together with selectedSlot.
        return selectedSlotUid != null
    }

    fun fetchLiveDoubtBSList() {
        viewModelScope.launch(context = Dispatchers.IO) {
            // Loading is posted before the request so observers see the state change before the
            // result arrives.
            _liveDoubtBSListLiveData.postValue(ApiState.Loading)
            when (val dropReasonsListResponse = lmSlotSelectionRepository.fetchLiveDoubtBSList()) {
                is NetworkResponse.Success -> {
                    _liveDoubtBSListLiveData.postValue(ApiState.Success(dropReasonsListResponse.body))
                }

                else -> {
                    _liveDoubtBSListLiveData.postValue(ApiState.Error(dropReasonsListResponse.errorData))
                }
            }
        }
    }

    /**
     * Reads the current value synchronously; returns null while loading, after an error, or before
     * any fetch.
     */
    fun getLiveDoubtBSList(): List<LiveDoubtBSListItem>? {
        return when(val response = _liveDoubtBSListLiveData.value) {
            is ApiState.Success -> {
                response.data
            }
            else -> {
                null
            }
        }
    }

    fun updateDropReason(dropReason: LiveDoubtDropReason) {
        // The update runs on the IO dispatcher and nothing is posted back, so callers get no
        // result.
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                lmSlotSelectionRepository.updateDropReason(
                    dropReason
                )
            when (result) {
                is NetworkResponse.Success -> {
                }
                else -> {
                }
            }
        }
    }
}
