/*
 * Holds the state of a free-session booking flow in LiveData fields and forwards analytics events
 * to LivementorshipApi. The three post methods only map their arguments onto the API's event
 * calls. None of them, and no other method in the class, writes to the LiveData fields or the
 * selection fields, so those are filled by whoever holds this view model. The current goal is
 * captured once, at construction.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.data.remote.response.BookSlotResponse
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.SlotsResponse
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.unacademyhome.lmp.freesessionbooking.repo.LMPFreeSessionRepository
import com.quadator.unacademyhome.lmp.repository.LmpFeedRepository

class LMPBookFreeSessionViewModel(
    private val lmpFeedRepository: LmpFeedRepository,
    private val commonRepository: CommonRepository,
    private val livementorshipApi: LivementorshipApi,
    val lmpFreeSessionRepository: LMPFreeSessionRepository
) : ViewModel() {
    /**
     * Success and error results come as pairs of separate LiveData, so an observer needs both
     * fields of a pair to see every outcome.
     */
    val freeSlotsResultLiveData = MutableLiveData<SlotsResponse>()
    val freeSlotsResultErrorLiveData = MutableLiveData<NetworkResponse.ErrorData>()
    val bookSlotLiveData = MutableLiveData<BookSlotResponse>()
    val bookSlotErrorLiveData = MutableLiveData<NetworkResponse.ErrorData>()
    val selectedSlotLiveData = MutableLiveData<Slot>()
    /**
     * Starts as true, so an observer sees a loading state before any slot result arrives.
     */
    val loadingSlots = MutableLiveData(true)
    var selectedSlotUid: String = ""
    var defaultSelectedSlot: Slot? = null
    /**
     * A snapshot of the goal flow taken at construction. Later goal changes are not reflected
     * here, whereas the post methods take the goal as an argument.
     */
    val currentGoal = commonRepository.currentGoalFlow.value

    fun postLiveMentoringBookSlotEvent(
        goal: CurrentGoal?,
        verticalOne: Vertical?,
        verticalTwo: Vertical?,
        verticalThree: Vertical?,
        slot: Slot?,
        session: Session?,
        sessionDayText: String?
    ) {
        // The session day text is passed on as the event's source.
        livementorshipApi.sendLiveMentoringBookingClicked(
            currentGoal = goal,
            verticalOne = verticalOne,
            verticalTwo = verticalTwo,
            verticalThree = verticalThree,
            slot = slot,
            session = session,
            source = sessionDayText
        )
    }

    fun postNoFreeSlotEvent(
        goal: CurrentGoal?,
        verticalOne: Vertical?,
        verticalTwo: Vertical?,
        verticalThree: Vertical?,
        duration: Duration?,
        sessionType: String?,
        sessionDay: String?
    ) {
        // sessionType is sent as the source and sessionDay as the timestamp. sessionsMeta and date
        // are always sent as null.
        livementorshipApi.sendliveMentoringNoSlotAvailable(
            currentGoal = goal,
            verticalOne = verticalOne,
            verticalTwo = verticalTwo,
            verticalThree = verticalThree,
            sessionsMeta = null,
            duration = duration,
            date = null,
            source = sessionType,
            timestamp = sessionDay
        )
    }

    fun postFreeSlotBookingError(
        goal: CurrentGoal?,
        sessionType: String?,
        sessionName: String?
    ) {
        // sessionName is passed as errorCode and sessionType as errorMessage.
        livementorshipApi.sendFreeSessionBookingErrorEvent(
            goal = goal,
            errorCode = sessionName,
            errorMessage = sessionType
        )
    }
}
