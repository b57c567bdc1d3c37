/*
 * Drives a live-counsellor booking flow for a goal: it loads and saves learner sales preferences,
 * books a slot, polls the booked session until a room is ready, and cancels sessions. Results
 * reach the UI only through the MutableLiveData fields. Network calls run on Dispatchers.IO and
 * publish with postValue, while the small setters and reset methods use value and so must run on
 * the main thread. A successful bookSlot stores sessionUid and starts pollInteractiveSession,
 * which repeats its request through retryIO. job and bookSlotJob keep the running poll and booking
 * so that clearPollJob and clearBookSlotJob can cancel them.
 */
package com.quadator.unacademyhome.lmp.viewModel

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.LmpSessionSales.SessionData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.lmModel.SlotBookingRequest
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.AvailableGender
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.AvailableLanguage
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.SalesPreferencesData
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.SalesPreferencesPostData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.lmp.customDataModels.OccupiedError
import com.quadator.unacademyhome.lmp.customDataModels.SessionErrorModel
import com.quadator.unacademyhome.lmp.repository.LmpSalesRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LmpViewModel @Inject constructor(
    val lmpSalesRepository: LmpSalesRepository,
    val commonRepository: CommonRepository,
    private val moshi: Moshi,
    val userRepository: UserRepository,
    private val ttuCommonRepository: TtuCommonRepo,
) : ViewModel() {

    /**
     * Status codes are compared with the polled session's status and room state. The text
     * constants are matched as case-insensitive substrings of server error messages.
     */
    companion object {
        const val TAG = "LMP_SCREEN"
        const val SALES_VERTICAL = 1
        const val SESSION_CREATED = 10
        const val COUNSELLOR_NOT_JOINED = 35
        const val MENTOR_NOT_FOUND = "mentor not found"
        const val COUNSELLOR_DIDNT_ACCEPT = "Counsellor didn't accept"
        const val NO_SLOTS_FOUND = "no_slots_found"
        const val LIMIT_EXHAUSTED = "limit exhausted"
        const val BROCHURE = "brochure"
        const val BATCHES = "batches"
    }

    var goalUid: String? = null
    var goalName: String? = null
    var selectedLanguage: AvailableLanguage? = null
    var selectedGender: AvailableGender? = null
    val learnerPreference = MutableLiveData<SalesPreferencesData>()
    var sessionUid: String? = null
    private var job: Job? = null
    val postSuccess = MutableLiveData<Boolean>()
    private var timer: CountDownTimer? = null
    private var bookSlotJob: Job? = null
    val sessionData = MutableLiveData<SessionData>()
    val currentGoalLive = MutableLiveData<CurrentGoal>()
    var currentGoal: CurrentGoal? = null
    val showCounsellorErrorScreen = MutableLiveData<Boolean>()
    val showErrorBs = MutableLiveData<SessionErrorModel>()
    val startTimer = MutableLiveData<Boolean>()
    val resetAnimation = MutableLiveData<Boolean>()
    /**
     * Sets how many poll attempts are made: with the default 120, pollInteractiveSession makes 120
     * / 3 + 5 = 45 attempts.
     */
    var lmpTimeout = 120L
    val privateUserData = MutableLiveData<PrivateUser>()
    var privateUserLocal: PrivateUser? = null
    /**
     * Holds the server message from the last "mentor not found" booking error, for the counsellor
     * error screen.
     */
    var errorMsg: String = ""
    val moveToOccupiedScreen = MutableLiveData<OccupiedError>()
    var shouldReinitReact = false
    val sessionCancelled = MutableLiveData<Boolean>()
    /**
     * Set by cancelSession from its caller's flag and set back to true only by
     * resetSendCancellationEvent.
     */
    var shouldSendCancellationEvent = true

    /**
     * Collects the goal flow for the whole ViewModel lifetime and skips nulls, so currentGoal
     * keeps the last non-null goal. The cached user is loaded straight after.
     */
    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                it?.let {
                    currentGoalLive.value = it
                    currentGoal = it
                }
            }
        }
        fetchPrivateUser()
    }

    fun setMoveToOccupiedScreen(flag: Boolean, reason: String) {
        moveToOccupiedScreen.value = OccupiedError(flag, reason)
    }

    /**
     * Uses postValue so it can be called from the IO-thread poll loop, unlike
     * setMoveToOccupiedScreen.
     */
    fun setMoveToOccupiedScreenPost(flag: Boolean, reason: String) {
        moveToOccupiedScreen.postValue(OccupiedError(flag, reason))
    }

    /**
     * Reads the stored user by default, or the remote copy when fromNetwork is true. A null result
     * leaves the earlier user in place.
     */
    fun fetchPrivateUser(fromNetwork: Boolean = false) = viewModelScope.launch {
        val user = withContext(Dispatchers.IO) {
            if (fromNetwork.not()) userRepository.getPrivateUser() else userRepository.fetchUserFromRemote()
        }
        if (user != null) {
            privateUserData.value = user
            privateUserLocal = user
        }
    }

    /**
     * On failure learnerPreference keeps its previous value, and the failure is only logged.
     */
    fun fetchLearnerPreference(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = lmpSalesRepository.fetchLearnerSalesPreference(goalUid, SALES_VERTICAL)
            if (response is NetworkResponse.Success) {
                learnerPreference.postValue(response.body)
            } else {
                Log.d(TAG, "learner preference fetch failed")
            }
        }
    }

    fun postLearnerPreferenceData() {
        viewModelScope.launch(Dispatchers.IO) {
            val prevLangList = learnerPreference.value?.languages
            // A set, so a selected language that is already stored is not sent twice. For example,
            // stored 1 and 2 plus a selected 2 gives [1, 2].
            val fullLangList = mutableSetOf<Int>()
            prevLangList?.forEach {
                fullLangList.add(it.toInt())
            }
            if (selectedLanguage != null) {
                selectedLanguage!!.languageCode?.let { fullLangList.add(it.toInt()) }
            }
            // The gender code is null when no gender has been selected.
            val data = SalesPreferencesPostData(goalUid, selectedGender?.genderCode, fullLangList.toList(), SALES_VERTICAL)
            val response = lmpSalesRepository.postLearnerSalesPreference(data)
            if (response is NetworkResponse.Success) {
                postSuccess.postValue(true)
            } else {
                Log.d(TAG, "post preference failed")
            }
        }
    }

    fun clearBookSlotJob() {
        // Cancels only a job that is still running. A finished job's reference is left as it is.
        if (bookSlotJob != null && bookSlotJob?.isActive == true) {
            bookSlotJob?.cancel()
            bookSlotJob = null
        }
    }

    fun bookSlot() {
        // Set synchronously, so bookSlot must be called on the main thread.
        resetAnimation.value = true
        val data = SlotBookingRequest(
            goalType = (SALES_VERTICAL),
            goalUid = goalUid
        )
        bookSlotJob = viewModelScope.launch(Dispatchers.IO) {
            val response = lmpSalesRepository.bookSlot(data)
            if (response is NetworkResponse.Success) {
                val responseData = response.body
                // A success whose body or uid is null emits nothing, so neither polling nor the
                // timer starts.
                responseData?.uid?.let {
                    sessionUid = it
                    pollInteractiveSession(it)
                    startTimer.postValue(true)
                }
            } else if (response is NetworkResponse.ServerError) {
                if (response.body != null) {
                    val errorBody = response.body
                    val errorMessage: String? = errorBody?.message
                    if (errorMessage != null && errorMessage.isNotEmpty()) {
                        // The check is a case-insensitive substring match, so "Mentor not found
                        // for this goal" also opens the counsellor error screen.
                        if (errorMessage.contains(MENTOR_NOT_FOUND, true)) {
                            errorMsg = response.body?.message.orEmpty()
                            showCounsellorErrorScreen.postValue(true)
                        } else if (errorMessage.contains(NO_SLOTS_FOUND, true)) {
                            // No-slot errors show fixed text, while limit-exhausted errors show
                            // the server's own message.
                            showErrorBs.postValue(getGeneralErrorMsg("No slots found"))
                        } else if (errorMessage.contains(LIMIT_EXHAUSTED, true)) {
                            showErrorBs.postValue(getGeneralErrorMsg(errorMessage))
                        } else {
                            showErrorBs.postValue(getGeneralErrorMsg())
                        }
                    } else {
                        showErrorBs.postValue(getGeneralErrorMsg())
                    }
                } else {
                    showErrorBs.postValue(getGeneralErrorMsg())
                }
            } else {
                showErrorBs.postValue(getGeneralErrorMsg())
                Log.d(TAG, "slot booking failed")
            }
        }
    }

    /**
     * Fallback text for every booking, polling or unclassified server failure.
     */
    fun getGeneralErrorMsg(): SessionErrorModel = SessionErrorModel(true, "There was an issue connecting with the server. Please try again.")

    fun getGeneralErrorMsg(msg: String): SessionErrorModel = SessionErrorModel(true, msg)

    fun resetCounsellorError() {
        showCounsellorErrorScreen.value = false
    }

    fun resetShowErrorBs() {
        // Emits a hidden error model rather than null, so observers can tell that a reset
        // happened.
        showErrorBs.value = SessionErrorModel(false, "")
    }

    fun resetTimer() {
        startTimer.value = false
    }

    fun resetAnimationReset() {
        resetAnimation.value = false
    }

    fun setSessionCancelled(flag: Boolean) {
        sessionCancelled.value = flag
    }

    /**
     * The block throws whenever the session is not ready, which makes retryIO wait and try again.
     * It returns normally once the counsellor has not joined or the room reaches SESSION_CREATED.
     */
    fun pollInteractiveSession(uid: String) {
        job = viewModelScope.launch(Dispatchers.IO) {
            // Because factor is 1.0, every wait stays at 3000 ms and never reaches maxDelay. With
            // the default timeout, 45 attempts give 44 waits, about 132 seconds plus request time.
            val totalRetry = (lmpTimeout / 3).toInt() + 5
            try {
            retryIO(
                times = totalRetry,
                initialDelay = 3000,
                maxDelay = 5000,
                factor = 1.0
            ) {
                val response = lmpSalesRepository.getInteractiveSession(SALES_VERTICAL, uid)
                if (response is NetworkResponse.Success) {
                    val sessionData = response.body
                    // Checked before the room state, so a not-joined status ends polling and
                    // routes to the occupied screen even while no room exists.
                    if (sessionData?.status == COUNSELLOR_NOT_JOINED) {
                        setMoveToOccupiedScreenPost(true, reason = COUNSELLOR_DIDNT_ACCEPT)
                        // Cancels this same coroutine, so no later retry runs after the outcome is
                        // known.
                        clearPollJob()
                        return@retryIO
                    }
                    if (sessionData?.room?.state == SESSION_CREATED) {
                        this@LmpViewModel.sessionData.postValue(sessionData)
                        clearPollJob()
                    } else {
                        throw Exception()
                    }
                } else {
                    Log.d(TAG, "interactive session failed")
                    throw Exception()
                }
            }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling through clearPollJob or clearing the ViewModel does
                // not fall into the handler below and show an error.
                throw e
            } catch (e: Exception) {
                // Reached when the final attempt throws, meaning every attempt failed or the room
                // never became ready.
                showErrorBs.postValue(getGeneralErrorMsg())
            }
        }
    }

    /**
     * The cancel response is not checked, so sessionCancelled is posted even if the request fails.
     * The goal's TTU LMP data is refetched afterwards when goalUid is set.
     */
    fun cancelSession(sessionUid: String, shouldSendEventFlag: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            shouldSendCancellationEvent = shouldSendEventFlag
            lmpSalesRepository.cancelSession(sessionUid)
            sessionCancelled.postValue(true)
            goalUid?.let { ttuCommonRepository.fetchTtuLmpData(it, true) }
        }
    }

    /**
     * Emits no LiveData and leaves shouldSendCancellationEvent unchanged.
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
     * Runs block up to times times in total. Each of the first times - 1 failures is swallowed and
     * followed by a delay that is multiplied by factor and capped at maxDelay. For example, 1000
     * ms with factor 2 and cap 5000 waits 1000, 2000, 4000, then 5000 ms. The last attempt's
     * exception reaches the caller, and times of 1 or less gives a single attempt.
     */
    suspend fun <T> retryIO(
        times: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        repeat(times - 1) {
            try {
                return block()
            } catch (e: Exception) {
                // failed attempt: wait and try again
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return block()
    }

    fun clearPollJob() {
        // Like clearBookSlotJob, this cancels only a poll that is still active.
        if (job != null && job?.isActive == true) {
            job?.cancel()
            job = null
        }
    }
}
