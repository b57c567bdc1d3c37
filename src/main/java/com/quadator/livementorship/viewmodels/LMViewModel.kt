/*
 * Holds the state and network calls behind the live mentorship screens: preferences, session
 * lists, slot selection and booking, rescheduling, cancellation, welcome-session and free-trial
 * flows, and the mentorship pause setting. Each fetch launches a coroutine in viewModelScope,
 * calls LMRepository (or SetupApi, FreeTrialRepository or UserRepository) and posts the outcome to
 * a LiveData that screens observe. Many fetches post only on success, so a failed call leaves the
 * last value in place. Plain vars such as goalUid, sessionUid, sessionType, selectedEducatorUid
 * and selectedSlot are set by callers and read later by the request builders, so they must be
 * filled in before the call that uses them. Slot responses are cached per request key in
 * durationToSlotsMap, and slotsGroupListLiveData turns the entry for the current mapKey into day
 * groups.
 */
package com.quadator.livementorship.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse.ErrorData
import com.quadator.core.util.DateHelper
import com.quadator.epoxy.utils.defaultPagingConfig
import com.quadator.livementorship.api.data.PauseMentorshipDetails
import com.quadator.livementorship.api.data.enum_.MentorshipSettingsType
import com.quadator.livementorship.api.data.remote.request.PauseStatusRequest
import com.quadator.livementorship.api.data.remote.request.SlotBookingRequest
import com.quadator.livementorship.api.data.remote.request.TrialOnboardingData
import com.quadator.livementorship.api.data.remote.response.BookSlotResponse
import com.quadator.livementorship.api.data.remote.response.CancelSession
import com.quadator.livementorship.api.data.remote.response.ConflictSessionResult
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.Gender
import com.quadator.livementorship.api.data.remote.response.LMFeaturesResponse
import com.quadator.livementorship.api.data.remote.response.Language
import com.quadator.livementorship.api.data.remote.response.MentorshipSettingsValueResponse
import com.quadator.livementorship.api.data.remote.response.PersonalMentorDetails
import com.quadator.livementorship.api.data.remote.response.Preference
import com.quadator.livementorship.api.data.remote.response.RCSessionCantAttendReasonsResponse
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.SlotsResponse
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.data_models.DaySlotsItem
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.paging.SessionPagingSource
import com.quadator.livementorship.repos.LMRepository
import com.quadator.livementorship.util.SlotHelper
import com.quadator.livementorship.util.UPLOAD_TYPE
import com.quadator.setup.api.SetupApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

/**
 * All collaborators arrive by constructor injection; nothing here creates a repository itself.
 */
class LMViewModel @Inject constructor(
    private val repository: LMRepository,
    internal val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val freeTrialRepository: FreeTrialRepository,
    private val miscHelper: MiscHelperInterface,
    private val lmEvents: LMEvents,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val setupApi: SetupApi,
) : ViewModel() {
    /**
     * Observable because screens react to it; its uid is part of the slot cache key built in
     * fetchSlots, and its attachment limits feed the getters further down.
     */
    var selectedVertical = MutableLiveData<Vertical?>(null)
    var selectedParentVertical: Vertical? = null
    var selectedRootVertical: Vertical? = null
    var currentUser: PrivateUser? = null
    var selectedLanguage: Language? = null
    var selectedGender: Gender? = null
    var imageUrl: String = ""
    var selectedSlot = MutableLiveData<Slot?>(null)
    var duration: Duration? = null
    var forceStart = false
    var currentGoal: CurrentGoal? = null
    /**
     * Values passed as verticaltype to fetchSlots; LMP is that parameter's default and
     * LMP_FREE_TRIAL is sent in TrialOnboardingData.
     */
    val LMP = 0
    private val LMP_SALES = 1
    val LMP_FREE_TRIAL = 2
    val SESSION_TYPE_LIVE_DOUBT = 2
    var verticalUid: String? = null
    /**
     * Default for fetchSlots's lmpSessionType, read when each call is made, and sent as
     * session_type in the conflict check.
     */
    var sessionType = 1
    var isCreditRequired = true
    var uploadType: UPLOAD_TYPE? = null
    /**
     * Read by rescheduleCurrentSession and bookWelcomeSesion; the cancel and can't-attend fetches
     * take their own sessionUid parameter, which shadows this field.
     */
    var sessionUid: String = ""


    fun getPastSessionPagedList(
        goalUid: String,
        state: Int
    ): LiveData<PagingData<Session>> {
        // Each call builds a new Pager starting at key 0 with a fresh SessionPagingSource on every
        // invalidation; cachedIn keeps loaded pages for as long as the ViewModel lives, so callers
        // should keep the returned LiveData rather than call again.
        return Pager(
            defaultPagingConfig,
            initialKey = 0,
            pagingSourceFactory = {
                SessionPagingSource(
                    repository, goalUid, state
                )
            }).liveData
            .cachedIn(viewModelScope)
    }

    /**
     * These flags are stored in shared preferences per goal uid, so a screen shown for one goal is
     * still unseen for another.
     */
    fun isWelcomeScreenShown(goalUid: String): Boolean {
        return sharedPreferenceSingleton.getLmWelcomeScreenStatus(goalUid)
    }

    fun setWelcomeScreenStatus(goalUid: String) {
        sharedPreferenceSingleton.saveWelcomeScreenStatus(goalUid)
    }

    fun isPauseMentorshipTooltipshown(goalUid: String): Boolean {
        return sharedPreferenceSingleton.getPauseMentorTooltipStatus(goalUid)
    }

    fun setPauseMentorshipTooltipStatus(goalUid: String) {
        sharedPreferenceSingleton.savePauseMentorTooltipStatus(goalUid)
    }

    /**
     * Backing holder for educatorLevelsConfig; the public property returns this same instance
     * typed as read-only LiveData.
     */
    val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy {
        MutableLiveData<Map<Int, LevelData>>()
    }

    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy {
        _educatorLevelsConfig
    }

    fun fetchLevelConfig() {
        // Posts from the IO dispatcher; the config list is turned into a map keyed by Int level
        // through toMap, and no failure path is handled here.
        viewModelScope.launch(Dispatchers.IO) {
            val configList = commonRepository.getEducatorLevelConfig()
            _educatorLevelsConfig.postValue(configList.toMap())
        }
    }


    val allPreferenceLiveData = MutableLiveData<Preference>()

    fun fetchAllPreferences(goalUid: String) {
        // Posts only on success; a failed call leaves allPreferenceLiveData unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchAllPreference(goalUid)
            if (response is NetworkResponse.Success) {
                allPreferenceLiveData.postValue(response.body)
            }
        }
    }

    val sessionCancelLiveData = MutableLiveData<CancelSession>()
    val sessionCancelLiveDataError = MutableLiveData<Boolean>()
    fun fetchSessionCancel(sessionUid: String) {
        // The error flag is posted on both paths, so after a retry that succeeds observers see
        // false and can hide an earlier error.
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchSessionCancelReason(sessionUid)
            if (response is NetworkResponse.Success) {
                sessionCancelLiveData.postValue(response.body)
                sessionCancelLiveDataError.postValue(false)
            } else {
                sessionCancelLiveDataError.postValue(true)
            }
        }
    }


    val preferenceSubmittedLiveData = MutableLiveData(false)
    val preferenceSubmissionErrorLiveData = MutableLiveData<ErrorData?>(null)
    fun savePreference(goalUid: String, langId: Int, genderCode: Int) {
        // Builds the body as a plain map; the single language id is wrapped in a list under
        // language_ids.
        val request: Map<String, Any> = mapOf(
            "goal_uid" to goalUid,
            "language_ids" to listOf(langId),
            "gender_code" to genderCode,
        )
        viewModelScope.launch(Dispatchers.IO) {
            // The error is cleared before the call so a screen showing an old error hides it while
            // the new request is in flight.
            preferenceSubmissionErrorLiveData.postValue(null)
            val response = repository.savePreference(request)
            if (response is NetworkResponse.Success) {
                preferenceSubmittedLiveData.postValue(true)
            } else {
                // preferenceSubmittedLiveData is not changed on failure, so it stays true if an
                // earlier save succeeded.
                preferenceSubmissionErrorLiveData.postValue(response.errorData)
            }
        }
    }

    val homeScreenLoading = MutableLiveData(false)
    fun fetchHomeScreenData(goalUid: String) {
        // Uses setValue, so this method must be called on the main thread.
        homeScreenLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Runs the six loads in parallel on IO; awaitAll waits for all of them before the
            // loading flag is cleared, and each writes its own LiveData only when its response is
            // a success.
            awaitAll(
                async { fetchSessionsMetaInternal(goalUid) },
                async { fetchPersonalMentorDetails(goalUid) },
                async { fetchVerticals(goalUid) },
                async { fetchScheduledSessionsInternal(goalUid) },
                async { fetchPastSessions(goalUid) },
                async {
                    val response = repository.fetchMentorSettingsValues(goalUid)
                    if (response is NetworkResponse.Success) {
                        _mentorshipSettingsValueLiveData.postValue(response.body)
                    }
                }
            )
            homeScreenLoading.postValue(false)
        }
    }

    /**
     * Reloads only the scheduled sessions, using the goalUid field rather than a parameter, and
     * shares homeScreenLoading with fetchHomeScreenData.
     */
    fun fetchSessionDataInLiveDoubt() {
        homeScreenLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            awaitAll(
                async { fetchScheduledSessionsInternal(goalUid) }
            )
            homeScreenLoading.postValue(false)
        }
    }

    /**
     * Suspending form so fetchHomeScreenData can run it inside its awaitAll; fetchSessionsMeta
     * wraps it in its own launch for standalone use.
     */
    suspend fun fetchSessionsMetaInternal(goalUid: String) {
        val response = repository.fetchSessionsMeta(goalUid)
        if (response is NetworkResponse.Success) {
            sessionsMetaLiveData.postValue(response.body)
        }
    }

    val sessionsMetaLiveData = MutableLiveData<SessionsMeta>()

    fun fetchSessionsMeta(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchSessionsMetaInternal(goalUid)
        }
    }

    val personalMentorDetails = MutableLiveData<PersonalMentorDetails>()

    suspend fun fetchPersonalMentorDetails(goalUid: String) {
        val response = repository.fetchPersonalMentorDetails(goalUid)
        if (response is NetworkResponse.Success) {
            personalMentorDetails.postValue(response.body)
        }
    }

    /**
     * Backing holder for verticalLiveData, which returns the same instance typed as read-only.
     */
    val _verticalLiveData: MutableLiveData<ApiState<Vertical?>> by lazy {
        MutableLiveData()
    }
    val verticalLiveData: LiveData<ApiState<Vertical?>> by lazy {
        _verticalLiveData
    }

    fun fetchVertical() {
        // Takes verticalUid and goalUid from fields at run time and posts Loading first, so
        // observers see Loading, then Success or Error.
        viewModelScope.launch(Dispatchers.Default) {
            _verticalLiveData.postValue(ApiState.Loading)
            val sessionUId = verticalUid
            val response = repository.fetchVerticals(goalUid)
            _verticalLiveData.postValue(
                when (response) {
                    is NetworkResponse.Success -> {
                        // last vertical whose uid matches, ignoring case
                        ApiState.Success(
                            response.body.lastOrNull {
                                // With ignoreCase the check also passes when both sides are null,
                                // so a null verticalUid picks the last vertical with a null uid,
                                // and no match gives Success(null).
                                sessionUId.equals(
                                    it.uid,
                                    true
                                )
                            }
                        )
                    }
                    else -> {
                        ApiState.Error(response.errorData)
                    }
                }
            )
        }
    }

    val verticalsLiveData = MutableLiveData<List<Vertical>>()

    /**
     * Posts the full list for the goal; fetchVertical calls the same repository method but keeps
     * only one match.
     */
    suspend fun fetchVerticals(goalUid: String) {
        val response = repository.fetchVerticals(goalUid)
        if (response is NetworkResponse.Success) {
            verticalsLiveData.postValue(response.body)
        }
    }

    val upcomingSessionsLiveData = MutableLiveData<List<Session>>()

    suspend fun fetchScheduledSessionsInternal(goalUid: String) {
        // Only the results of the first response page are posted.
        val response = repository.fetchSessions(goalUid, SessionStateParamType.SCHEDULED.value)
        if (response is NetworkResponse.Success) {
            upcomingSessionsLiveData.postValue(response.body.results)
        }
    }

    fun fetchScheduledSessions(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchScheduledSessionsInternal(goalUid)
        }
    }

    val pastSessionsLiveData = MutableLiveData<List<Session>>()

    suspend fun fetchPastSessions(goalUid: String) {
        val response = repository.fetchSessions(goalUid, SessionStateParamType.PAST.value)
        if (response is NetworkResponse.Success) {
            // Keeps at most the first five past sessions of the response; the paged list above is
            // used for the full history.
            pastSessionsLiveData.postValue(response.body.results.take(5))
        }
    }

    val slotsLoadingLiveData = MutableLiveData(false)
    /**
     * Cache of slot responses keyed by request key; entries are added by mutating the HashMap in
     * place and then posting the same instance so observers are notified.
     */
    private var durationToSlotsMap = MutableLiveData(HashMap<String, SlotsResponse>())
    /**
     * Selects which cache entry slotsGroupListLiveData exposes; it is read when the map
     * transformation runs, not when it was created.
     */
    var mapKey: String = ""
    var expandedSubjectIndex = MutableLiveData<Int>(0)
    /**
     * The map transformation returns a MediatorLiveData, which is why the cast holds and
     * resetSlots can post null to it directly; it emits only while observed.
     */
    val slotsGroupListLiveData: MutableLiveData<List<DaySlotsItem>?> = durationToSlotsMap.map {
        it.get(mapKey)?.results?.let { SlotHelper.getDaySlotItemsFromLinearList(it) }
    } as MutableLiveData<List<DaySlotsItem>?>

    fun fetchSlots(
        verticalUid: String? = null,
        duration: Int? = null,
        durationUnit: String? = null,
        educatorUids: String? = null,
        verticaltype: Int = LMP,
        lmpSessionType: Int? = sessionType
    ) {
        // Example: vertical uid v1, duration 30 and educatorUids e1 give the key v1_30_e1; a null
        // part is written as null, as in v1_30_null. The key uses selectedVertical, not the
        // verticalUid argument.
        mapKey = if (isFreeTrial) {
            "free_trial_key"
        } else {
            selectedVertical.value?.uid + '_' + duration + '_' + educatorUids
        }
        // Keeps the key as of this call so the response is stored under it even if mapKey changes
        // before the request returns.
        val requestKey = mapKey
        viewModelScope.launch(Dispatchers.IO) {
            slotsLoadingLiveData.postValue(true)
            // A cached non-null entry is re-posted instead of refetched, which makes the derived
            // list emit again for the new mapKey.
            if (durationToSlotsMap.value?.containsKey(mapKey) == true && durationToSlotsMap.value?.get(
                    mapKey
                ) != null
            ) {
                durationToSlotsMap.postValue(durationToSlotsMap.value)
                slotsLoadingLiveData.postValue(false)
                return@launch
            }
            // Clears the shown day groups so stale slots from the previous key are not displayed
            // while the new request runs.
            resetSlots()
            val response =
                repository.fetchSlots(
                    verticalUid,
                    duration,
                    durationUnit,
                    educatorUids,
                    goalUid,
                    verticaltype,
                    lmpSessionType
                )
            if (response is NetworkResponse.Success) {
                durationToSlotsMap.value?.put(requestKey, response.body)
                durationToSlotsMap.postValue(durationToSlotsMap.value)
                slotsLoadingLiveData.postValue(false)
            } else {
                // On failure nothing is cached, so the next call with the same key will try the
                // network again.
                sendNoSlotAvailableEvent()
                slotsLoadingLiveData.postValue(false)
            }
        }
    }

    fun sendNoSlotAvailableEvent() {
        // Sends the current selection state to analytics; values not yet loaded, such as
        // sessionsMetaLiveData before its first success, go in as null.
        lmEvents.liveMentoringNoSlotAvailable(
            currentGoal,
            selectedRootVertical,
            selectedParentVertical,
            selectedVertical.value,
            sessionsMetaLiveData.value,
            duration,
            null,
            selectedEducatorUid
        )
    }

    var selectedEducatorUid: String? = null

    /**
     * Exposed as read-only but created as MutableLiveData, so fetchSessionConflictData can cast it
     * back to post.
     */
    val conflictSessionLiveData: LiveData<ConflictSessionResult> by lazy {
        MutableLiveData<ConflictSessionResult>()
    }
    val conflictSessionLiveErrorData = MutableLiveData<ErrorData?>()
    var isTopicSelectionAndBooking: Boolean = false
    fun fetchSessionConflictData(
        verticalUid: String?,
        slotUid: String?,
        isRebook: Boolean = false
    ) {
        // Values may be null; selectedEducatorUid and sessionType are read from fields at call
        // time, so set them before calling.
        val map = mapOf(
            "slot_uid" to slotUid,
            "educator_uids" to selectedEducatorUid,
            "vertical_uid" to verticalUid,
            "is_rebook" to isRebook,
            "session_type" to sessionType
        )
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchSessionConflictData(map)
            if (response is NetworkResponse.Success) {
                (conflictSessionLiveData as MutableLiveData<ConflictSessionResult?>).postValue(response.body)
            } else {
                conflictSessionLiveErrorData.postValue(response.errorData)
            }
        }
    }


    fun resetSlots() {
        // Uses postValue, so it can be called from a background coroutine as fetchSlots does.
        slotsGroupListLiveData.postValue(null)
    }

    var hascancelSessionPreSet: Boolean = false
    fun bookSlot(data: SlotBookingRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // Clears the previous booking error before the request so only the outcome of this
            // attempt is shown.
            slotBookingError.postValue(null)
            val response = repository.bookSlot(data)
            handleSlotBookResponse(response)
        }
    }

    /**
     * Shared by bookSlot and rescheduleCurrentSession so both report through bookSlotLiveData and
     * slotBookingError.
     */
    fun handleSlotBookResponse(response: NetworkResponse<BookSlotResponse, ErrorResponse>) {
        if (response is NetworkResponse.Success) {
            bookSlotLiveData.postValue(response.body)
            // In the can't-attend reschedule flow a success also logs the confirmation with
            // rescheduleReason and stores the new session uid as the last one shown for goalUid.
            if (gotoRCCantAttendReasons) {
                val uid = response.body.uid
                lmEvents.lmpPocRescheduleConfirmed(
                    currentGoal,
                    uid,
                    selectedEducatorUid,
                    rescheduleReason
                )
                sharedPreferenceSingleton.setLastRCSessionShown(goalUid, uid)
            }
        } else {
            // Only a ServerError carrying this error code is mapped to the fixed slot-unavailable
            // message; every other failure passes the response's own errorData through.
            if ((response as? NetworkResponse.ServerError)?.body?.errorCode == "E15703") {
                slotBookingError.postValue(
                    ErrorData(
                        "Slot unavailable",
                        "Your selected time slot is no longer available. Please choose another time slot",
                        "E15703"
                    )
                )
            } else {
                slotBookingError.postValue(response.errorData)
            }
        }
    }

    val sessionDetailsLoadingLiveData = MutableLiveData(false)
    val sessionDetailsLiveData = MutableLiveData<Session>()

    fun fetchSessionDetails(sessionUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            sessionDetailsLoadingLiveData.postValue(true)
            // Reads the goal from CommonRepository's current goal flow rather than the goalUid
            // field, so it may be null here.
            val goalUid = commonRepository.currentGoalFlow.value?.uid
            val response = repository.fetchSessionDetails(sessionUid, goalUid)
            if (response is NetworkResponse.Success) {
                sessionDetailsLiveData.postValue(response.body)
                sessionDetailsLoadingLiveData.postValue(false)
            } else {
                sessionDetailsLoadingLiveData.postValue(false)
            }
        }
    }

    var hasPreferenceSet = false
    val bookSlotLiveData = MutableLiveData<BookSlotResponse>()

    val slotBookingError = MutableLiveData<ErrorData?>()

    /**
     * Backing holders for the pause status, settings values and feature flags; each read-only
     * property returns the same instance.
     */
    val _pauseMentorshipStatusLiveData:
            MutableLiveData<ApiState<Boolean>> by lazy { MutableLiveData() }

    val pauseMentorshipStatusLiveData: LiveData<ApiState<Boolean>> by lazy { _pauseMentorshipStatusLiveData }

    val _mentorshipSettingsValueLiveData:
            MutableLiveData<List<MentorshipSettingsValueResponse>> by lazy {
        MutableLiveData()
    }

    val mentorshipSettingsValueLiveData: LiveData<List<MentorshipSettingsValueResponse>> by lazy { _mentorshipSettingsValueLiveData }

    val _lmFeaturesLiveData:
            MutableLiveData<LMFeaturesResponse> by lazy {
        MutableLiveData()
    }

    val lmFeaturesLiveData: LiveData<LMFeaturesResponse> by lazy { _lmFeaturesLiveData }

    val cancelSessionLoadingLiveData = MutableLiveData(false)

    fun cancelSession(sessionUid: String, data: Map<String, Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posting null first lets observers tell a new attempt apart from the outcome of an
            // earlier one before true or false arrives.
            cancelSessionLoadingLiveData.postValue(true)
            cancelSessionLiveData.postValue(null)
            val response = repository.cancelSession(sessionUid, data)
            if (response is NetworkResponse.Success) {
                cancelSessionLiveData.postValue(true)
                cancelSessionLoadingLiveData.postValue(false)
            } else {
                cancelSessionLiveData.postValue(false)
                cancelSessionLoadingLiveData.postValue(false)
            }
        }
    }

    val cancelSessionLiveData = MutableLiveData<Boolean>()


    /**
     * -1 means no duration chosen; only setDuration and resetDurationAndSlots change it, and
     * isDurationSelected checks for that value.
     */
    var selectedDurationId = -1
        private set

    fun setDuration(duration: Duration, selectedDurationId: Int) {
        this.duration = duration
        this.selectedDurationId = selectedDurationId
    }

    var isPlusUser = false
    var isFreeTrial = false
    var goalUid: String = ""
    var personalMentor : Educator? = null
    var goToImagePreview = false
    var gotoActivateFreeTrial = false
    var gotoRCCantAttendReasons = false
    var isWelcomeSession = false
    var isBookSessionAgain = false
    var isFromDeeplink = false
    var isRebooking = false
    var creditHeaderText: String? = null
    var rescheduleReason: String? = null
    var pauseMentorshipDetails: PauseMentorshipDetails? = null

    var redirectToSlotSelectionForPersonalMentorSessionBooking = false

    fun resetDurationAndSlots() {
        // Uses setValue, so this must run on the main thread; the cache is cleared in place
        // without a post, so the next fetch goes to the network.
        slotsGroupListLiveData.value = null
        duration = null
        selectedDurationId = -1
        durationToSlotsMap.value?.clear()
    }

    fun isDurationSelected(): Boolean {
        return selectedDurationId != -1
    }

    fun isSlotSelected(): Boolean {
        return selectedSlot.value != null
    }

    fun resetSlotBookingError() {
        slotBookingError.value = null
    }


    val _freeTrialOnboardingLiveData: MutableLiveData<ApiState<SuccessResponse>> by lazy {
        MutableLiveData()
    }

    val freeTrialOnboardingLiveData: LiveData<ApiState<SuccessResponse>> by lazy {
        _freeTrialOnboardingLiveData
    }

    /**
     * Falls back to 1 attachment and to 0 KB when no vertical is selected.
     */
    fun getSelectedVerticalMaxAttachmentLimit(): Int {
        return selectedVertical.value?.maxAttachmentsAllowed ?: 1
    }

    fun getSelectedVerticalMaxAttachmentSizeInKBLimit(): Long {
        return selectedVertical.value?.maxAttachmentSizeKB ?: 0L
    }

    /**
     * Returns the launched Job; reads goalUid once at the start of the coroutine and posts Loading
     * before the request.
     */
    fun fetchFreeTrialOnBoarding() = viewModelScope.launch(Dispatchers.IO) {
        val goalUid = goalUid
        _freeTrialOnboardingLiveData.postValue(ApiState.Loading)
        val data = TrialOnboardingData(
            goalUid,
            LMP_FREE_TRIAL
        )
        val response = repository.fetchFreeTrialOnBoarding(data)
        if (response is NetworkResponse.Success) {
            _freeTrialOnboardingLiveData.postValue(ApiState.Success(response.body))
        } else {
            _freeTrialOnboardingLiveData.postValue(ApiState.Error(response.errorData))
        }
    }

    val redirectUserToHome = MutableLiveData<Unit>()
    val errorData = MutableLiveData<Pair<ErrorData?, (() -> Unit)>>()
    fun unlockFreeTrial() {
        // A blank goalUid stops the call before any request, and no error is posted.
        if (goalUid.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val response = freeTrialRepository.unlockFreeTrial(goalUid, "Test2")
            if (response is NetworkResponse.Success) {
                refreshUserAndRedirect(goalUid)
                response.body.userSubscription
            } else {
                // The error is paired with a retry action that runs unlockFreeTrial again with the
                // same field values.
                errorData.postValue(Pair(response.errorData) {
                    unlockFreeTrial()
                })
            }
        }
    }

    suspend fun refreshUserAndRedirect(goalUid: String) {
        // A null user and a user with no plus subscriptions both take the error path, whose retry
        // runs this refresh again in viewModelScope.
        val currentUser = userRepository.fetchUserFromRemote()
        if (currentUser?.plusSubscriptions.isNullOrEmpty()) {
            // user could not be refreshed or has no plus subscription yet
            errorData.postValue(Pair(ErrorData()) {
                viewModelScope.launch { refreshUserAndRedirect(goalUid) }
            })
        } else {
            // Only after a plus subscription is found are the helper notified, the default goal
            // set and the redirect emitted.
            miscHelper.onUserBoughtSubscriptionOrUnlockedFreeTrial(true)
            commonRepository.setDefaultGoalId(goalUid)
            redirectUserToHome.postValue(Unit)
        }
    }

    /**
     * Shares the slot cache with fetchSlots under a fixed key. As in fetchSlots, a cache hit here
     * also clears the loading flag.
     */
    fun fetchWelcomeSessionSlots(goalUid: String?) {
        // A null goal returns before the loading flag is touched, so no loading state is shown.
        if (goalUid == null) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // mapKey is set inside the coroutine, so the derived slot list switches to this key
            // only once the coroutine runs.
            mapKey = "welcome_session_key"
            slotsLoadingLiveData.postValue(true)
            if (durationToSlotsMap.value?.containsKey(mapKey) == true &&
                durationToSlotsMap.value?.get(mapKey) != null
            ) {
                durationToSlotsMap.postValue(durationToSlotsMap.value)
                slotsLoadingLiveData.postValue(false)
                return@launch
            }
            resetSlots()
            val response = repository.fetchWelcomeSessionSlots(goalUid)
            if (response is NetworkResponse.Success) {
                durationToSlotsMap.value?.put(mapKey, response.body)
                durationToSlotsMap.postValue(durationToSlotsMap.value)
                slotsLoadingLiveData.postValue(false)
            } else {
                slotsLoadingLiveData.postValue(false)
            }
        }
    }

    val welcomeSessionBooked = MutableLiveData<Unit>()

    fun bookWelcomeSesion() {
        val goalId = currentGoal?.uid
        val slotUID = selectedSlot.value?.uid
        // Needs both the current goal and a selected slot; if either is missing nothing is sent
        // and no error is posted.
        if (goalId != null && slotUID != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val response = setupApi.bookWelcomeSession(
                    goalId, slotUID, sessionUid
                )
                if (response is NetworkResponse.Success) {
                    // Marks the welcome screen as shown for this goal before telling observers
                    // that booking succeeded.
                    setWelcomeScreenStatus(goalId)
                    welcomeSessionBooked.postValue(Unit)
                } else {
                    slotBookingError.postValue(response.errorData)
                }

            }
        }
    }

    fun isValidDurationSelected(): Boolean {
        // Free trial, welcome session and the can't-attend reschedule flow count as valid without
        // a chosen duration; other flows need setDuration to have been called.
        if (isFreeTrial || isWelcomeSession || gotoRCCantAttendReasons) {
            return true
        }
        return isDurationSelected()
    }

    val sessionCantAttendReasonsLiveData = MutableLiveData<RCSessionCantAttendReasonsResponse>()
    val errorDataCantAttendReason = MutableLiveData<Pair<ErrorData?, () -> Unit>>()

    fun fetchSessionCantAttendReasons(sessionUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchSessionCantAttendReasons(sessionUid)
            if (response is NetworkResponse.Success) {
                sessionCantAttendReasonsLiveData.postValue(response.body)
            } else {
                // The retry action refetches with the same sessionUid argument.
                errorDataCantAttendReason.postValue(Pair(response.errorData) {
                    fetchSessionCantAttendReasons(sessionUid)
                })
            }
        }
    }

    fun rescheduleCurrentSession() {
        // Without a selected slot nothing is sent; otherwise the sessionUid and goalUid fields
        // identify the session to move.
        val slotUID = selectedSlot.value?.uid
        if (slotUID != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val response = repository.rescheduleSession(sessionUid, goalUid, slotUID)
                handleSlotBookResponse(response)
            }
        }
    }


    /**
     * Same request and target as the last parallel load in fetchHomeScreenData, for refreshing
     * settings on their own.
     */
    fun fetchMentorshipSettingsValues(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchMentorSettingsValues(goalUid)
            if (response is NetworkResponse.Success) {
                _mentorshipSettingsValueLiveData.postValue(response.body)
            }
        }
    }

    fun fetchAllLMFeatureFlags(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchLmFeatureFlag(goalUid)
            if (response is NetworkResponse.Success) {
                _lmFeaturesLiveData.postValue(response.body)
            }
        }
    }

    fun updateMentorshipPauseStatus(enabled: Boolean) {
        // Posts Loading, then Success with the new enabled value or Error; the goal uid falls back
        // to an empty string when currentGoal is null.
        viewModelScope.launch(Dispatchers.Default) {
            _pauseMentorshipStatusLiveData.postValue(ApiState.Loading)
            val request = PauseStatusRequest(
                MentorshipSettingsType.PAUSE_MENTORSHIP.value,
                enabled,
                currentGoal?.uid ?: ""
            )
            val response = repository.saveMentorshipPauseStatus(request)
            if (response is NetworkResponse.Success) {
                // On success the local pause details are rebuilt with DateHelper's day and short
                // month of the current time, joined by a space, so screens can show the change
                // date without another fetch.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = calendar.timeInMillis
                val date =
                    "${DateHelper.getDay(calendar)} ${DateHelper.getMonthShort(calendar)}"
                pauseMentorshipDetails = PauseMentorshipDetails(
                    enabled,
                    date
                )
                _pauseMentorshipStatusLiveData.postValue(ApiState.Success(enabled))
            } else {
                _pauseMentorshipStatusLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    // runs after all properties above are initialised
    init {
        // Level config loads at once; the collector then keeps currentGoal in step with
        // CommonRepository for the ViewModel's lifetime.
        fetchLevelConfig()
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
        // Runs right after the collector is launched, so the flags use whatever currentGoal holds
        // at that moment, or an empty uid if it is still null.
        fetchAllLMFeatureFlags(currentGoal?.uid ?: "")
    }

}
