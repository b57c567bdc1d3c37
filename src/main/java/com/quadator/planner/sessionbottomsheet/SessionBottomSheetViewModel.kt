/*
 * Backs a session bottom sheet: it loads a session's details, with the related goal, user,
 * download and bookmark state, from injected repositories and exposes each result through its own
 * LiveData for the view to observe. Most loaders launch a coroutine on the IO dispatcher and post
 * their results, so values arrive asynchronously and not necessarily in call order. Loading
 * session details fans out to download info, a goal lookup, the offline-centre flag and a
 * URI-encoded JSON copy of the details. A second group fetches quota and summary status, and
 * getClassSummaryButtonState turns those two models into a button's enabled flag, text and action.
 */
package com.quadator.planner.sessionbottomsheet

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.aimentor.Model.ClassSummaryRequestModel
import com.quadator.aimentor.Model.ClassSummaryStatusModel
import com.quadator.aimentor.Model.QuotaDetailsModel
import com.quadator.aimentor.repository.AimRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.course.entity.Lesson
import com.quadator.download.DownloadLessonInterface
import com.quadator.download.LessonDownloadOptions
import com.quadator.download.LessonDownloadProgressUpdateListener
import com.quadator.download.VideoDownloadInterface
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.BookmarkNetworkResponse
import com.quadator.planner.api.data.remote.SessionDetailsResponse
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.data.remote.BookmarkResponseFailure
import com.quadator.planner.data.remote.BookmarkResponseSuccess
import com.quadator.planner.ui.PlannerItemClickRepository
import com.quadator.planner.workers.helper.ClassSummaryAction
import com.quadator.planner.workers.helper.ClassSummaryButtonState
import com.quadator.planner.workers.helper.isClassSummaryQuotaReached
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * All collaborators arrive through the injected constructor; navigationHelper and moshi are public
 * so callers can reach them directly.
 */
class SessionBottomSheetViewModel @Inject constructor(
    private val repository: PlannerItemClickRepository,
    val navigationHelper: NavigationInterface,
    private val videoDownloadInterface: VideoDownloadInterface,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val topologyRepository: TopologyRepository,
    val moshi: Moshi,
    private val educatorProfileNavigation: EducatorProfileNavigation,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
    private val isAiMentorEnabled: IsAIMentorEnabled,
    private val aiMrepository: AimRepository
) : ViewModel() {
    /**
     * Receives the details posted by a successful getSessionDetails; on failure the message goes
     * to sessionDetailsError instead and this keeps its earlier value.
     */
    val sessionDetailsInfo = MutableLiveData<SessionItemDetails>()
    /**
     * Only set when getDownloadVideoOptions returns non-null, so a null result leaves the previous
     * options in place.
     */
    val videoDownloadOptionsInfo: MutableLiveData<LessonDownloadOptions?> =
        MutableLiveData<LessonDownloadOptions?>()
    val sessionDetailsError = MutableLiveData<String?>()
    /**
     * Set to true synchronously by downloadLesson and reset to false here only when the download
     * call reports failure.
     */
    val downloadProgressVisibility = MutableLiveData<Boolean?>()
    val bookmarkResponse = MutableLiveData<BookmarkNetworkResponse>()
    val bookmarkResponseError = MutableLiveData<String?>()
    /**
     * Written only by initOfflineLearnerFlag and readable from outside; it stays false until a
     * session whose programme has a goal uid has loaded.
     */
    var isOfflineCentreLearner: Boolean = false
        private set

    /**
     * Handles kept so cancelAddBookmark and cancelRemoveBookMark can stop an in-flight request;
     * each new call overwrites the previous handle.
     */
    private var removeBookmarkJob: Job? = null
    private var addBookmarkJob: Job? = null
    /**
     * Set through setSessionId; when non-null, a successful bookmark change triggers
     * refreshSessionDetails for this id.
     */
    private var sessionId: String? = null
    /**
     * Map keys used by saveNoteRead when it builds the payload for the repository.
     */
    val OBJECT_UID: String = "object_uid"
    val OBJECT_TYPE: String = "object_type"
    /**
     * Holds the most recently registered listener; lateinit, so unRegisterToDownloadProgress must
     * check isInitialized before using it.
     */
    private lateinit var downloadProgressUpdateListener: LessonDownloadProgressUpdateListener
    val currentRealmDownloadInfo = MutableLiveData<DownloadLessonInterface?>()
    /**
     * URI-encoded JSON of the last loaded session details; stays null until saveSessionDetailsJson
     * finishes, and serialization errors leave it unchanged.
     */
    var sessionDetailsJSONUriEncoded: String? = null

    // --- Quota and summary status LiveData ---
    val quotaDetails = MutableLiveData<QuotaDetailsModel?>()
    /**
     * Each request below has a data field and an error field; the fetch methods set one and clear
     * the other so stale values are not shown together.
     */
    val classSummaryStatus = MutableLiveData<ClassSummaryStatusModel?>()
    val classSummaryRequest = MutableLiveData<ClassSummaryRequestModel?>()
    val quotaDetailsError = MutableLiveData<String?>()
    val classSummaryStatusError = MutableLiveData<String?>()
    val classSummaryRequestError = MutableLiveData<String?>()
    /**
     * True while requestClassSummary is waiting on the repository, false once it has posted either
     * outcome.
     */
    val isLoadingClassSummaryRequest = MutableLiveData<Boolean>()


    /**
     * Private mutable holder exposed read-only through educatorLevelsConfig, which returns this
     * same instance.
     */
    private val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy {
        MutableLiveData()
    }
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsConfig }


    private val _privateUser: MutableLiveData<PrivateUser?> by lazy {
        MutableLiveData()
    }
    val privateUser: LiveData<PrivateUser?> by lazy { _privateUser }

    /**
     * Internal rather than private, so other code in the module can post a goal directly;
     * currentGoal exposes it read-only.
     */
    internal val _currentGoal: MutableLiveData<CurrentGoal?> by lazy {
        MutableLiveData()
    }
    val currentGoal: LiveData<CurrentGoal?> by lazy { _currentGoal }

    /**
     * Moves through Loading, then Success or Error, during checkIfAppUpdateIsReqd.
     */
    private val _isAppUpdateReqd = MutableLiveData<ApiState<Boolean>>()
    val isAppUpdateReqd: LiveData<ApiState<Boolean>> = _isAppUpdateReqd



    /**
     * Level config and the private user start loading as soon as the view model is created, so
     * they may be ready before any session loads.
     */
    init {
        fetchLevelConfig()
        fetchUser()
    }

    /**
     * Posts nothing when toMap yields null, so observers of educatorLevelsConfig simply get no
     * value.
     */
    fun fetchLevelConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val commonRepoLevelConfig = commonRepository.getEducatorLevelConfig()
            commonRepoLevelConfig.toMap()?.let {
                _educatorLevelsConfig.postValue(it)
            }
        }
    }

    /**
     * Passes an empty uid when no current goal is set in the repository's flow.
     */
    fun isAIMentorEnabled(): Boolean {
        return isAiMentorEnabled.invoke(commonRepository.currentGoalFlow.value?.uid.orEmpty())
    }

    /**
     * Returns the launched Job; the user is posted asynchronously, so privateUser.value may still
     * be null right after this call.
     */
    fun fetchUser() = viewModelScope.launch(Dispatchers.IO) {
        _privateUser.postValue(userRepository.getPrivateUser())
    }

    /**
     * Both posts the download record to currentRealmDownloadInfo and returns it, so a caller can
     * use the value without waiting for the LiveData.
     */
    suspend fun getCurrentRealmDownloadInfo(sessionId: String): DownloadLessonInterface? {
        val dli = videoDownloadInterface.getDownloadLesson(sessionId)
        currentRealmDownloadInfo.postValue(dli)
        return dli
    }

    /**
     * Runs in its own coroutine; read sessionDetailsJSONUriEncoded only after it completes,
     * because it stays at its old value until then.
     */
    fun saveSessionDetailsJson(sessionDetails: SessionItemDetails) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Serializes with Moshi and then percent-encodes the JSON so it can be carried as
                // a single URI component; any exception is swallowed.
                sessionDetailsJSONUriEncoded = Uri.encode(
                    moshi.adapter(SessionItemDetails::class.java)
                        .toJson(sessionDetails)
                )
            } catch (e:Exception){}
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the load; the goal uid sent with the
     * request is whatever the repository's current goal flow holds, possibly null.
     */
    fun getSessionDetails(sessionId: String, sourceFeed: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            when (val sessionDetailsResponse = repository.getSessionDetails(sessionId,
                commonRepository.currentGoalFlow.value?.uid, sourceFeed)) {
                is SessionDetailsResponse.SessionDetailsResponseSuccess -> {
                    // The download record is fetched before the details are posted, so
                    // currentRealmDownloadInfo is posted before sessionDetailsInfo.
                    getCurrentRealmDownloadInfo(sessionId)
                    sessionDetailsInfo.postValue(sessionDetailsResponse.sessionItemDetails)
                    val goalUid = sessionDetailsResponse.sessionItemDetails.programme?.goal?.uid
                    // Goal and offline flag are updated only when the programme carries a goal
                    // uid; setGoal runs as its own Job, while initOfflineLearnerFlag suspends this
                    // coroutine until it returns.
                    goalUid?.let {
                        setGoal(it)
                        initOfflineLearnerFlag(goalUid)
                    }
                    // Starts the JSON save only after goal handling, so for sessions with a goal
                    // it begins after initOfflineLearnerFlag has returned.
                    saveSessionDetailsJson(sessionDetailsResponse.sessionItemDetails)
                }

                is SessionDetailsResponse.SessionDetailsResponseFailure -> sessionDetailsError.postValue(
                    sessionDetailsResponse.error
                )
            }
        }
    }

    fun checkIfAppUpdateIsReqd(sessionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _isAppUpdateReqd.postValue(ApiState.Loading)
            // Every non-Success response goes to the else branch and is posted as an Error
            // carrying its errorData.
            when (val resposne = repository.isClassVersionSupported(sessionId,9)) {
                is NetworkResponse.Success -> {
                    // A null updateAvailable in the body is treated as no update needed.
                    _isAppUpdateReqd.postValue(
                        ApiState.Success(
                            resposne.body.updateAvailable ?: false
                        )
                    )
                }

                else -> {
                    _isAppUpdateReqd.postValue(ApiState.Error(resposne.errorData))
                }
            }
        }
    }

    /**
     * If the goal already held in currentGoal matches goalId, it mirrors the repository's non-null
     * goal flow; otherwise it fetches the topology for the id once and maps it.
     */
    fun setGoal(goalId: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (currentGoal.value?.uid == goalId) {
                // collect keeps running for as long as this coroutine lives, so every later
                // non-null goal from the repository is reposted to _currentGoal.
                commonRepository.currentGoalFlow.filterNotNull().collect { _currentGoal.postValue(it) }
            } else {
                // A null goalId is sent as an empty string; non-Success responses are ignored and
                // leave the current goal unchanged.
                val result = topologyRepository.fetchTopologyDetail(goalId.orEmpty())
                when (result) {
                    is NetworkResponse.Success -> {
                        _currentGoal.postValue(
                            CurrentGoal.mapTopologyToCurrentGoal(
                                result.body
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * True only when a goal uid exists, that goal is marked recorded, and the user's subscription
     * type for that uid is present and not paid; a null user or null type gives false.
     */
    fun isRecordedGoalFreeUser() =
        currentGoal.value?.uid?.run {
            currentGoal.value?.isRecordedGoal == true && privateUser.value?.getSubscriptionType(
                this
            )?.let { !SubscriptionType.isPaidUser(it) } == true
        } == true

    /**
     * Uses a standalone scope rather than viewModelScope, so the refresh is not cancelled when the
     * view model is cleared.
     */
    fun refreshSessionDetails(sessionId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.refreshSessionDetails(sessionId)
        }
    }

    /**
     * Each call creates a new listener for the given session and replaces the field, so only the
     * latest listener can later be removed by unRegisterToDownloadProgress.
     */
    fun registerToDownloadProgress(sessionId: String): Job {
        return viewModelScope.launch {
            downloadProgressUpdateListener = SessionBottomSheetViewModelDownloadListener(sessionId, this@SessionBottomSheetViewModel)
            videoDownloadInterface.addLessonDownloadProgressListener(downloadProgressUpdateListener)
        }
    }

    /**
     * Does nothing when no listener was ever registered.
     */
    fun unRegisterToDownloadProgress(): Job {
        return viewModelScope.launch {
            if (::downloadProgressUpdateListener.isInitialized) {
                videoDownloadInterface.removeLessonDownloadProgressListener(downloadProgressUpdateListener)
            }

        }
    }

    fun cancelDownload(lesson: Lesson): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            videoDownloadInterface.cancelDownload(lesson)
        }
    }

    /**
     * Must be called on the main thread, because the visibility flag is set with setValue before
     * the download coroutine starts.
     */
    fun downloadLesson(lessonId: String?, videoFileName: String?, metaData: String?) {
        downloadProgressVisibility.setValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            (videoDownloadInterface.downloadLesson(lessonId, videoFileName, metaData)).let {
                // Only a false result hides the progress indicator here; a true result leaves it
                // visible.
                if (!it){
                    downloadProgressVisibility.postValue(false)
                }
            }
        }
    }

    /**
     * The access token is read inside the IO coroutine and passed along with the session id and
     * video URL.
     */
    fun getVideoDownloadOptionsInfo(sessionId: String, videoUrl: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val options = videoDownloadInterface.getDownloadVideoOptions(
                sessionId,
                videoUrl,
                userRepository.getAccessToken()
            )
                ?: return@launch
            videoDownloadOptionsInfo.postValue(options)
        }
    }



    /**
     * Runs in a standalone IO scope tracked by addBookmarkJob, so only cancelAddBookmark stops it,
     * not clearing the view model.
     */
    fun addBookmark(entityType: Int, objectId: String) {
        addBookmarkJob = CoroutineScope(Dispatchers.IO).launch {
            val bookmarkResponse =
                repository.addBookmark(entityType, objectId)
            if (bookmarkResponse is BookmarkResponseSuccess) {
                // Refreshing the session is skipped when setSessionId was never called.
                sessionId?.run { refreshSessionDetails(this) }
                bookmarkResponse.apply {
                    this@SessionBottomSheetViewModel.bookmarkResponse.postValue(this.bookmarkResponse)
                }
            } else if (bookmarkResponse is BookmarkResponseFailure) {
                // Response types other than success or failure produce no post at all.
                bookmarkResponseError.postValue((bookmarkResponse as BookmarkResponseFailure).error)
            }
        }
    }

    fun setSessionId(id: String) {
        this.sessionId = id
    }

    fun cancelAddBookmark() {
        addBookmarkJob?.cancel()
    }

    /**
     * Mirrors addBookmark: success posts to the same bookmarkResponse LiveData and refreshes the
     * session, and failure posts to bookmarkResponseError.
     */
    fun removeBookmark(entityType: Int, objectId: String) {
        removeBookmarkJob = CoroutineScope(Dispatchers.IO).launch {
            val bookmarkResponse =
                repository.removeBookmark(entityType, objectId)
            if (bookmarkResponse is BookmarkResponseSuccess) {
                sessionId?.run { refreshSessionDetails(this) }
                bookmarkResponse.apply {
                    this@SessionBottomSheetViewModel.bookmarkResponse.postValue(this.bookmarkResponse)
                }
            } else if (bookmarkResponse is BookmarkResponseFailure) {
                bookmarkResponseError.postValue(bookmarkResponse.error)
            }
        }
    }

    fun cancelRemoveBookMark() {
        removeBookmarkJob?.cancel()
    }

    /**
     * Sends the uid and type under the OBJECT_UID and OBJECT_TYPE keys; it runs on
     * viewModelScope's default dispatcher and its result is not observed.
     */
    fun saveNoteRead(objectUid: Long, objectType: Int): Job {
        return viewModelScope.launch {
            val map: Map<String, Any> = mapOf(OBJECT_UID to objectUid, OBJECT_TYPE to objectType)
            repository.saveNoteRead(map)
        }
    }

    /**
     * Launches on the IO dispatcher and delegates to the overload that takes the same values in a
     * different parameter order.
     */
    fun goToClassRedirectionScreen(
        context: Context,
        goalUid: String?,
        courseUid: String?,
        uid: String,
        showImmediateClasses: Boolean,
        sourceFeed: String?,
        sourcePage: String?,
        isPaid: Boolean?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            goToClassRedirectionScreen(
                sourceFeed,
                sourcePage,
                isPaid,
                context,
                uid,
                showImmediateClasses,
                goalUid,
                courseUid
            )
        }
    }

    /**
     * Forwards directly to the React Native navigation helper on the calling thread.
     */
    fun goToPlusCourseLandingScreen(
        context: Context,
        slug: String,
        uid: String,
        xplus: Boolean
    ) {
        navigationHelper.reactNativeNavigation
            .goToPlusCourseLandingScreen(context, slug, uid, xplus)
    }

    /**
     * The two flags default to true and false and are passed through unchanged to the PDF viewer.
     */
    fun gotoPdfActivity(
        context: Context,
        name: String,
        url: String,
        viewerFlag: Boolean,
        defaultOnFlag: Boolean = true,
        defaultOffFlag: Boolean = false
    ) {
        navigationHelper.appNavigation.goToPdfViewer(context, name, url, viewerFlag, defaultOnFlag, defaultOffFlag)
    }


    fun gotoClassSummaryScreen(
        context: Context,
        goalUid: String,
        classUid: String,
        courseUid: String
    ) {
        navigationHelper.appNavigation.gotoClassSummaryActivity(context, goalUid, classUid, courseUid)

    }

    fun gotoPracticeQuestionScreen(
        context: Context,
        goalUid: String,
        quizUid: String,
        topicIndex: Int,
        screen: String?,
        deeplinkToTest: Boolean,
        quizName: String?
    ) {
        // The fourth argument is always passed as true, and a null quizName becomes an empty
        // string.
        navigationHelper.reactNativeNavigation.goToPracticeQuestionScreen(
            context,
            goalUid,
            quizUid,
            true,
            topicIndex,
            screen,
            deeplinkToTest,
            quizName ?: ""
        )
    }

    /**
     * Reads privateUser.value at call time, so if fetchUser has not yet delivered the user, null
     * is passed to the offline-centre check.
     */
    suspend fun initOfflineLearnerFlag(goalUid: String?) {
        isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser.value, goalUid)
    }

    fun goToNewEducatorProfile(context: Context, userName: String, sourceFeed: String?) {
        educatorProfileNavigation.goToEducatorProfileScreen(
            context,
            userName,
            false,
            sourceFeed
        )
    }


    /**
     * On failure the repository's error message is used, or a fixed fallback text when that
     * message is null.
     */
    fun getUnaQuotaDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = aiMrepository.getUnaQuotaDetails()
            if (result is NetworkResponse.Success) {
                quotaDetails.postValue(result.body)
                quotaDetailsError.postValue(null)
            } else {
                quotaDetails.postValue(null)
                quotaDetailsError.postValue(result.errorData.errorMessage ?: "Failed to fetch quota details")
            }
        }
    }

    /**
     * Same pattern as getUnaQuotaDetails: success sets the status and clears the error, and
     * failure clears the status and sets the error.
     */
    fun getClassSummaryStatus(liveClassUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = aiMrepository.getClassSummaryStatus(liveClassUid)
            if (result is NetworkResponse.Success) {
                classSummaryStatus.postValue(result.body)
                classSummaryStatusError.postValue(null)
            } else {
                classSummaryStatus.postValue(null)
                classSummaryStatusError.postValue(result.errorData.errorMessage ?: "Failed to fetch class summary status")
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher; the loading flag is set to true before the
     * request and back to false after either outcome.
     */
    fun requestClassSummary(liveClassUid: String?) {
        viewModelScope.launch {
            isLoadingClassSummaryRequest.postValue(true)
            val result = aiMrepository.submitSummaryRequest(liveClassUid)
            if (result is NetworkResponse.Success) {
                classSummaryRequest.postValue(result.body)
                classSummaryRequestError.postValue(null)
            } else {
                classSummaryRequest.postValue(null)
                // Unlike the other two fetches, no fallback text is used here, so the posted error
                // can be null.
                classSummaryRequestError.postValue(result.errorData.errorMessage)
            }
            isLoadingClassSummaryRequest.postValue(false)
        }
    }

    /**
     * Checks run in a fixed order: cancelled request, upcoming class, missing models, not live,
     * then plan type and status. Example: planType null becomes 0, status 1, quota reached gives
     * an enabled upgrade button; the same values with planType 1 give a disabled button instead.
     */
    fun getClassSummaryButtonState(
        isRequestCancelled: Boolean? = false,
        isUpcomingClass: Boolean? = false,
        quotaModel: QuotaDetailsModel?,
        statusModel: ClassSummaryStatusModel?,
        isLiveClass: Boolean,
        context: Context
    ): ClassSummaryButtonState {

        if (isRequestCancelled == true) {
            return ClassSummaryButtonState(
                isEnabled = false,
                buttonText = context.getString(R.string.request_cancelled_class_summary_details),
                action = ClassSummaryAction.DISABLED
            )
        }

        if(isUpcomingClass == true) {
            return ClassSummaryButtonState(
                isEnabled = false,
                buttonText = context.getString(R.string.summary_unavailable_details_upcoming_class),
                action = ClassSummaryAction.DISABLED
            )
        }

        // Because this check comes before the live check, null models with isLiveClass false show
        // the generic unavailable text, not the no-recording text.
        if (quotaModel == null || statusModel == null) {
            // Fallback: show disabled with a generic message
            return ClassSummaryButtonState(
                isEnabled = false,
                buttonText = context.getString(R.string.summary_unavailable_details),
                action = ClassSummaryAction.DISABLED
            )
        }
        // A null plan type is handled as 0; any value other than 0 or 1 reaches the final
        // fallback.
        val planType = quotaModel.planType ?: 0
        val status = statusModel.status
        // The request quota drives status 1, and the access quota, checked with true, drives
        // status 2 for plan 1.
        val isQuotaReached = quotaModel.isClassSummaryQuotaReached()
        val isAccessQuotaReached = quotaModel.isClassSummaryQuotaReached(true)

        // --- Recording availability check ---
        if (!isLiveClass) {
            return ClassSummaryButtonState(
                isEnabled = false,
                buttonText = context.getString(R.string.summary_unavailable_due_to_no_recording),
                action = ClassSummaryAction.DISABLED
            )
        }

        // --- Plan type 0 (Free user) ---
        if (planType == 0) {
            // For plan 0, a non-null statusModel.subHeader always replaces the default string
            // resource text.
            return when (status) {
                1 -> {
                    // With the quota reached, a plan 0 user still gets an enabled button, but its
                    // action opens the upgrade screen rather than the summary.
                    if (isQuotaReached) {
                        // For free user, show upgrade screen if quota reached
                        val quotaText = getQuotaReachedText(quotaModel, statusModel, planType, true, context)
                        ClassSummaryButtonState(
                            isEnabled = true,
                            buttonText = quotaText,
                            action = ClassSummaryAction.SHOW_UPGRADE_SCREEN
                        )
                    } else {
                        ClassSummaryButtonState(
                            isEnabled = true,
                            buttonText = statusModel.subHeader ?: context.getString(R.string.view_summary_details),
                            action = ClassSummaryAction.SHOW_SUMMARY
                        )
                    }
                }
                // Status 2 for plan 0 opens the upgrade screen without any quota check.
                2 -> {
                    ClassSummaryButtonState(
                        isEnabled = true,
                        buttonText = statusModel.subHeader ?: context.getString(R.string.request_summary_details),
                        action = ClassSummaryAction.SHOW_UPGRADE_SCREEN
                    )
                }
                // Statuses 3 and 4 give a disabled button for both plan types; only status 3 uses
                // the in-progress action.
                3 -> ClassSummaryButtonState(
                    isEnabled = false,
                    buttonText = statusModel.subHeader ?: context.getString(R.string.summary_generation_in_progress),
                    action = ClassSummaryAction.SHOW_GENERATION_IN_PROGRESS
                )
                4 -> ClassSummaryButtonState(
                    isEnabled = false,
                    buttonText = statusModel.subHeader ?: context.getString(R.string.summary_unavailable_details),
                    action = ClassSummaryAction.DISABLED
                )
                else -> ClassSummaryButtonState(
                    isEnabled = true,
                    buttonText = statusModel.subHeader ?: context.getString(R.string.unlock_with_plus),
                    action = ClassSummaryAction.SHOW_UPGRADE_SCREEN
                )
            }
        }

        // --- Plan type 1 (Plus user) ---
        if (planType == 1) {
            // For plan 1, reaching a quota disables the button instead of offering an upgrade.
            return when (status) {
                1 -> {
                    if (isQuotaReached) {
                        val quotaText = getQuotaReachedText(quotaModel, statusModel, planType, true, context)
                        ClassSummaryButtonState(
                            isEnabled = false,
                            buttonText = quotaText,
                            action = ClassSummaryAction.DISABLED
                        )
                    } else {
                        ClassSummaryButtonState(
                            isEnabled = true,
                            buttonText = statusModel.subHeader ?: context.getString(R.string.view_summary_details),
                            action = ClassSummaryAction.SHOW_SUMMARY
                        )
                    }
                }
                2 -> {
                    // The access quota check selects this branch, and its text comes from
                    // getQuotaReachedText called with isAccess false.
                    if (isAccessQuotaReached) {
                        val quotaText = getQuotaReachedText(quotaModel, statusModel, planType, false, context)
                        ClassSummaryButtonState(
                            isEnabled = false,
                            buttonText = quotaText,
                            action = ClassSummaryAction.DISABLED
                        )
                    } else {
                        ClassSummaryButtonState(
                            isEnabled = true,
                            buttonText = statusModel.subHeader ?: context.getString(R.string.request_summary_details),
                            action = ClassSummaryAction.REQUEST_SUMMARY
                        )
                    }
                }
                3 -> ClassSummaryButtonState(
                    isEnabled = false,
                    buttonText = statusModel.subHeader ?: context.getString(R.string.summary_generation_in_progress),
                    action = ClassSummaryAction.SHOW_GENERATION_IN_PROGRESS
                )
                4 -> ClassSummaryButtonState(
                    isEnabled = false,
                    buttonText = statusModel.subHeader ?: context.getString(R.string.summary_unavailable_details),
                    action = ClassSummaryAction.DISABLED
                )
                else -> ClassSummaryButtonState(
                    isEnabled = false,
                    buttonText = statusModel.subHeader ?: context.getString(R.string.summary_unavailable_details),
                    action = ClassSummaryAction.DISABLED
                )
            }
        }

        // --- Fallback ---
        return ClassSummaryButtonState(
            isEnabled = false,
            buttonText = context.getString(R.string.summary_unavailable_details),
            action = ClassSummaryAction.DISABLED
        )
    }

    /**
     * Picks the list for the given kind, then the first entry whose userPlanType equals planType.
     * Example: planType 1 with entries for types 0 and 1 returns the type 1 text; a null list or
     * no match returns the quota_limit_reached string.
     */
    fun getQuotaReachedText(
        quotaModel: QuotaDetailsModel,
        statusModel: ClassSummaryStatusModel,
        planType: Int,
        isAccess: Boolean,
        context: Context
    ): String {
        val quotaTextList = if (isAccess) statusModel.accessQuotaReachedText else statusModel.requestQuotaReachedText
        val matchingQuotaText = quotaTextList?.firstOrNull { it.userPlanType == planType }
        return matchingQuotaText?.text ?: context.getString(R.string.quota_limit_reached)
    }
}
