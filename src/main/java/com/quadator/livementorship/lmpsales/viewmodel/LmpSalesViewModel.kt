/*
 * Drives booking of a live sales counselling session: it loads and saves the learner's language
 * and gender preferences, books a slot, then polls the session until it is created or cancelled,
 * and reports each outcome to the UI through LiveData. The init block keeps currentGoal in sync
 * with the repository flow and loads the locally stored private user. goalUid, selectedLanguage
 * and selectedGender are set from outside and are read when preferences are posted or a slot is
 * booked. bookSlot starts pollInteractiveSession, which calls retryIO until a terminal status
 * arrives, and clearPollJob stops it. The reset methods set one-shot LiveData back to a neutral
 * value once the UI has handled it.
 */
package com.quadator.livementorship.lmpsales.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.lmpsales.request.SalesPreferencesPostData
import com.quadator.livementorship.api.data.remote.lmpsales.response.AvailableGender
import com.quadator.livementorship.api.data.remote.lmpsales.response.AvailableLanguage
import com.quadator.livementorship.api.data.remote.lmpsales.response.SalesPreferencesData
import com.quadator.livementorship.api.data.remote.lmpsales.response.SessionData
import com.quadator.livementorship.api.data.remote.request.SlotBookingRequest
import com.quadator.livementorship.lmpsales.customDataModels.OccupiedError
import com.quadator.livementorship.lmpsales.customDataModels.SessionErrorModel
import com.quadator.livementorship.lmpsales.repository.LmpSalesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LmpSalesViewModel @Inject constructor(
    internal val lmpSalesRepository: LmpSalesRepository,
    private val commonRepository: CommonRepository,
    internal val userRepository: UserRepository,
    private val ttuCommonRepository: TtuCommonRepo
) : ViewModel() {

    companion object {
        const val COUNSELLOR_DIDNT_ACCEPT = "Counsellor didn't accept"
        /**
         * Compared with the status field of each polled session; LEARNER_CANCEL is handled the
         * same way.
         */
        const val MENTOR_CANCEL = 42
        const val LEARNER_CANCEL = 35
        const val BROCHURE = "brochure"
        const val BATCHES = "batches"
        /**
         * This and the next two strings are matched case-insensitively as substrings of the server
         * error message in bookSlot.
         */
        const val NO_SLOTS_FOUND = "no_slots_found"
        const val LIMIT_EXHAUSTED = "limit exhausted"
        const val MENTOR_NOT_FOUND = "mentor not found"
        const val TAG = "LMP_SCREEN"
        /**
         * Compared with room.state during polling; only this value ends polling with a created
         * session.
         */
        const val SESSION_CREATED = 10
        const val SALES_VERTICAL = 1
    }

    /**
     * Holds the polling coroutine so clearPollJob can stop it; bookSlotJob holds the booking
     * request.
     */
    private var job: Job? = null
    private var bookSlotJob: Job? = null
    private var timer: CountDownTimer? = null
    /**
     * Sets the number of poll attempts, (lmpTimeout / 3) + 5: with 120 that gives 45 attempts at 3
     * s apart, about 132 s of waiting plus request time.
     */
    var lmpTimeout: Long = 120L

    val learnerPreference: MutableLiveData<SalesPreferencesData> = MutableLiveData()
    val postSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val sessionData: MutableLiveData<SessionData> = MutableLiveData()
    val currentGoalLive = MutableLiveData<CurrentGoal>()
    var currentGoal: CurrentGoal? = null

    val showCounsellorErrorScreen = MutableLiveData<Boolean>()
    val showErrorBs = MutableLiveData<SessionErrorModel>()
    val startTimer = MutableLiveData<Boolean>()
    val resetAnimation = MutableLiveData<Boolean>()
    val privateUserData = MutableLiveData<PrivateUser>()
    var shouldReinitReact: Boolean = false
    /**
     * Filled only when booking fails with a mentor-not-found message, just before
     * showCounsellorErrorScreen is posted.
     */
    var errorMsg: String = ""
    val moveToOccupiedScreen = MutableLiveData<OccupiedError>()
    val sessionCancelled = MutableLiveData<Boolean>()

    // Available Languages & Gender
    var selectedLanguage: AvailableLanguage? = null
    var selectedGender: AvailableGender? = null

    // Goal and Session UID
    var sessionUid: String? = null
    var goalName: String? = null
    var goalUid: String? = null

    //Local User Data
    var privateUserLocal: PrivateUser? = null

    /**
     * Set by cancelSession to the caller's flag and restored to true by
     * resetSendCancellationEvent.
     */
    var shouldSendCancellationEvent = true

    init {
        viewModelScope.launch {
            // Runs for the life of viewModelScope; null goals are skipped, so the last non-null
            // goal stays in both fields.
            commonRepository.currentGoalFlow.collect { goal ->
                if (goal != null) {
                    currentGoalLive.value = goal
                    currentGoal = goal
                }
            }
        }
        fetchPrivateUser()
    }

    /**
     * Uses setValue, so it must be called on the main thread; the Post variant below uses
     * postValue and is the one the IO polling coroutine calls.
     */
    fun setMoveToOccupiedScreen(moveToOccupied: Boolean, reason: String) {
        OccupiedError(moveToOccupied, reason).also {
            moveToOccupiedScreen.value = it
        }
    }

    fun setMoveToOccupiedScreenPost(moveToOccupied: Boolean, reason: String) {
        OccupiedError(moveToOccupied, reason).also {
            moveToOccupiedScreen.postValue(it)
        }
    }

    /**
     * The read runs on IO and the result is assigned back on viewModelScope's main dispatcher; a
     * null user leaves both fields unchanged.
     */
    fun fetchPrivateUser() = viewModelScope.launch {
        val localUser = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        localUser?.let {
            privateUserData.value = it
            privateUserLocal = it
        }
    }

    fun fetchLearnerPreference(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The goalUid argument is sent as learnerUid; any non-success response is ignored and
            // learnerPreference keeps its old value.
            val result = lmpSalesRepository.fetchLearnerSalesPreference(
                learnerUid = goalUid,
                ownerType = SALES_VERTICAL
            )
            when (result) {
                is NetworkResponse.Success -> {
                    learnerPreference.postValue(result.body)
                }
                else -> {
                }
            }
        }
    }

    fun postLearnerPreferenceData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Merges the previously fetched language ids with the selected one; a Set drops
            // duplicates, e.g. fetched ["1","2"] plus selected "2" gives [1, 2].
            val set = mutableSetOf<Int>()
            learnerPreference.value?.languages?.forEach {
                set.add(it.toInt())
            }
            selectedLanguage?.languageCode?.let {
                set.add(it.toInt())
            }
            val data = SalesPreferencesPostData(
                goalUid = goalUid,
                genderCode = selectedGender?.genderCode,
                languageIds = set.toList(),
                verticalType = SALES_VERTICAL
            )
            // postSuccess is posted only on success; failures leave it unchanged.
            val response = lmpSalesRepository.postLearnerSalesPreference(data)
            when (response) {
                is NetworkResponse.Success -> postSuccess.postValue(true)
                else -> {
                }
            }
        }
    }

    fun clearBookSlotJob() {
        // Cancels and clears the reference only while the job is active; a finished job stays
        // referenced.
        bookSlotJob?.let { job ->
            if (job.isActive) {
                job.cancel()
                bookSlotJob = null
            }
        }
    }

    fun bookSlot() {
        // Uses setValue, so bookSlot must be called on the main thread; clearing sessionUid keeps
        // a previous booking's uid from being used.
        resetAnimation.value = true
        sessionUid = null
        val requestData = SlotBookingRequest(
            goalUid = goalUid,
            verticalType = SALES_VERTICAL
        )
        bookSlotJob = viewModelScope.launch(Dispatchers.IO) {
            when (val response = lmpSalesRepository.bookSlot(requestData)) {
                is NetworkResponse.Success -> {
                    val sessionResponse =
                        response.body
                    sessionUid = sessionResponse.uid
                    // Polling is launched in viewModelScope as a separate job, so cancelling
                    // bookSlotJob after this point does not stop it.
                    pollInteractiveSession(sessionResponse.uid)
                    startTimer.postValue(true)
                }
                is NetworkResponse.ServerError -> {
                    // The message is checked in order, so one that contains both mentor not found
                    // and another key goes to the counsellor screen; limit exhausted shows the
                    // server text as is, while empty or unmatched messages get the generic text.
                    val hasError = response.body
                    val message = hasError?.message
                    if (!message.isNullOrEmpty()) {
                        when {
                            message.contains(MENTOR_NOT_FOUND, true) -> {
                                errorMsg = message
                                showCounsellorErrorScreen.postValue(true)
                            }
                            message.contains(NO_SLOTS_FOUND, true) -> {
                                showErrorBs.postValue(
                                    getGeneralErrorMsg("No slots found")
                                )
                            }
                            message.contains(LIMIT_EXHAUSTED, true) -> {
                                showErrorBs.postValue(
                                    getGeneralErrorMsg(message)
                                )
                            }
                            else -> {
                                showErrorBs.postValue(getGeneralErrorMsg())
                            }
                        }
                    } else {
                        showErrorBs.postValue(getGeneralErrorMsg())
                    }
                }
                else -> {
                    showErrorBs.postValue(getGeneralErrorMsg())
                }
            }
        }
    }

    /**
     * The no-argument overload supplies the generic server error text; the String overload shows
     * the given text instead.
     */
    fun getGeneralErrorMsg(): SessionErrorModel {
        return SessionErrorModel(
            wasError = true,
            errorMessage = "There was an issue connecting with the server. Please try again."
        )
    }

    fun getGeneralErrorMsg(msg: String): SessionErrorModel {
        return SessionErrorModel(
            wasError = true,
            errorMessage = msg
        )
    }

    fun resetCounsellorError() {
        showCounsellorErrorScreen.value = false
    }

    fun resetShowErrorBs() {
        // Clears the error sheet state with wasError false and an empty message.
        showErrorBs.value = SessionErrorModel(wasError = false, "")
    }

    fun resetTimer() {
        startTimer.value = false
    }

    fun resetAnimationReset() {
        resetAnimation.value = false
    }

    fun setSessionCancelled(value: Boolean) {
        sessionCancelled.value = value
    }

    fun pollInteractiveSession(
        uid: String
    ) {
        job = viewModelScope.launch(Dispatchers.IO) {
            // Polls until the session is created or cancelled; any other state throws to trigger a retry
            retryIO(
                times = (lmpTimeout / 3).toInt() + 5,
                initialDelay = 3000L,
                maxDelay = 5000L,
                factor = 1.0
            ) {
                // A non-success response throws so that retryIO waits and tries again.
                val requestBody = lmpSalesRepository.getInteractiveSession(SALES_VERTICAL, uid)
                if (requestBody !is NetworkResponse.Success) {
                    throw Exception()
                }
                val responseBody = requestBody.body
                val status = responseBody.status
                // Both cancel statuses lead to the occupied screen with the same reason and stop
                // polling.
                if (status == LEARNER_CANCEL) {
                    setMoveToOccupiedScreenPost(true, COUNSELLOR_DIDNT_ACCEPT)
                    clearPollJob()
                } else if (status == MENTOR_CANCEL) {
                    setMoveToOccupiedScreenPost(true, COUNSELLOR_DIDNT_ACCEPT)
                    clearPollJob()
                } else if (responseBody.room == null || responseBody.room?.state == null || responseBody.room?.state != SESSION_CREATED) {
                    throw Exception()
                } else {
                    // Only a created room reaches sessionData; clearPollJob then cancels this same
                    // coroutine, which returns right away.
                    sessionData.postValue(responseBody)
                    clearPollJob()
                }
            }
        }
    }

    fun cancelSession(sessionUid: String, shouldSendEventFlag: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            shouldSendCancellationEvent = shouldSendEventFlag
            // The response is not checked: sessionCancelled is posted and the TTU data is
            // refreshed for the current goal even if the call failed.
            val response = lmpSalesRepository.cancelSession(sessionUid)
            sessionCancelled.postValue(true)
            goalUid?.let {
                ttuCommonRepository.fetchTtuLmpData(it, true)
            }
        }
    }

    /**
     * Sends the cancellation only; no LiveData, flag or TTU data is touched.
     */
    fun cancelSessionNoFeedback(sessionUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            lmpSalesRepository.cancelSession(sessionUid)
        }
    }

    fun resetSendCancellationEvent() {
        shouldSendCancellationEvent = true
    }

    /**
     * Makes up to `times` attempts and returns the first result that doesn't throw. The first
     * times - 1 failures are caught and followed by a delay. A failure of the last attempt is
     * caught as well and null is returned. If times is 1 or less, repeat does nothing and
     * block runs once.
     */
    suspend fun <T> retryIO(
        times: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: suspend () -> T
    ): T? {
        var currentDelay = initialDelay
        // repeat is inline, so return block() returns from retryIO itself on the first success.
        repeat(times - 1) {
            try {
                return block()
            } catch (e: Exception) {
                delay(currentDelay)
            }
            // Reached only after a failed attempt; the delay grows by factor up to maxDelay, e.g.
            // 1000 ms with factor 2.0 and max 5000 gives 1000, 2000, 4000, 5000; with factor 1.0
            // it stays at initialDelay.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return try {
            block()
        } catch (e: Exception) {
            null
        }
    }

    fun clearPollJob() {
        // Same rule as clearBookSlotJob: the reference is cleared only when an active job is
        // cancelled.
        job?.let { localJob ->
            if (localJob.isActive) {
                localJob.cancel()
                job = null
            }
        }
    }
}
