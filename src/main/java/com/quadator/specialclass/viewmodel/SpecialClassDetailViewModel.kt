/*
 * Backs the special class detail screen: it loads a class, its first lesson, similar classes and
 * "see all" links, and exposes each result as LiveData for the UI. makeInitialCalls drives the
 * flow: it fetches the class detail, may divert deeplink opens to the booking screen, records the
 * goal, sets up experiments, and then pushes keyed requests whose results reach the handler
 * registered with setCollect in init. Follow, enroll and Plus-enroll actions update LiveData first
 * and revert it when the network call fails. goalUid, currentGoalData and privateUserData are
 * shared between these steps, so goalUid must be set by makeInitialCalls before the similar-class,
 * see-all and experiment code reads it.
 */
package com.quadator.specialclass.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.community.api.data.CommunityHomeForceUpdateEvent
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.map
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.download.VideoDownloadInterface
import com.quadator.planner.api.PlannerItemClickApi
import com.quadator.planner.api.data.remote.SessionDetailsResponse
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.specialclass.analytics.EducatorFollowListEvents
import com.quadator.specialclass.analytics.SpecialClassDetailEvents
import com.quadator.specialclass.data.Author
import com.quadator.specialclass.data.CourseEnrollBody
import com.quadator.specialclass.data.CourseItemResponse
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.LessonCourseItem
import com.quadator.specialclass.data.Result
import com.quadator.specialclass.data.SpecialClassDetailData
import com.quadator.specialclass.data.SpecialClassDetailWatchClassEventData
import com.quadator.specialclass.data.SpecialClassHomeData
import com.quadator.specialclass.helper.PageState
import com.quadator.specialclass.repository.SpecialClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.math.max

/**
 * Goal uids for which initClassExitExperimentVariant enrolls the user in the class exit
 * experiment; for any other goal the variant stays "Control".
 */
val CLASS_EXIT_EXPERIMENT_GOAL_IDS = listOf(
    "PESHE",
    "RTPSX",
    "TMUVD",
    "YOTUH",
    "KSCGY",
    "XNDUS",
    "VLEMN",
    "QJEJG",
    "TEWDQ"
)

val initialFollowData = EducatorFollow("", null, false)

class SpecialClassDetailViewModel(
    private val videoDownloadInterface: VideoDownloadInterface,
    private val specialClassRepository: SpecialClassRepository,
    private var specialClassDetailEvents: SpecialClassDetailEvents,
    private val userRepository: UserRepository,
    private val moshi: Moshi,
    val plannerRepository: PlannerItemClickApi,
    val commonRepository: CommonRepository,
    private val experimentRepository: ExperimentRepository,
    val topologyRepository: TopologyRepository,
    private val educatorFollowListEvents: EducatorFollowListEvents,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
) : BaseViewModel() {

    // The first five constants are the keys passed to push and matched in the setCollect handler
    // in init, so each key must stay the same in both places.
    companion object {
        const val COURSE_DETAIL = "course details"
        const val COURSE_ITEM = "course item"
        const val SIMILAR_CLASS = "similar classes"
        const val SEE_ALL_CLASSES_REDIRECTION = "see all classes redirection"
        const val LOADING = "loading"

        /**
         * Link templates for the "see all" section; fetchSpecialClassSeeAllPageDataInternal swaps
         * GOAL_UID_PLACEHOLDER for the current goal uid before these links are exposed.
         */
        private val SeeAllSpecialClassData = listOf(
            SeeAllSpecialClassItemData(
                title = "Trending Classes",
                iconUrl = "https://cdn.example/prod/feed/search_feed/trending.png",
                navigationUrl = "v1/uplus/special_class/trending/?goal_uid=$GOAL_UID_PLACEHOLDER"
            ),
            SeeAllSpecialClassItemData(
                title = "Upcoming Classes",
                iconUrl = "https://cdn.example/prod/feed/search_feed/upcoming.png",
                navigationUrl = "v1/uplus/$GOAL_UID_PLACEHOLDER/special_classes/?subject=all&class_type=upcoming"
            )
        )
        const val GOAL_UID_PLACEHOLDER = "{goal_uid}"

        /**
         * Sent as the exp argument of every class detail request in fetchCourseDetailInternal.
         */
        const val IS_AB_EDUCATOR_FOLLOW_EXP = "is_ab_educator_follow_exp"
    }

    // Starts as LOADING; it becomes ERROR when the class detail call fails or the goal flow emits
    // null, and SUCCESS after a follow succeeds.
    private val _pageState = androidx.lifecycle.MutableLiveData(PageState.LOADING)
    val pageState: LiveData<PageState>
        get() = _pageState

    // True exactly while the page state is LOADING.
    private val isLoading = _pageState.map { _pageState.value == PageState.LOADING }

    private val _classDetail = MutableLiveData<SpecialClassDetailData>()
    val classDetail: LiveData<SpecialClassDetailData> get() = _classDetail

    // Nullable because the download lookup can return no record, in which case null is posted
    // instead of false.
    val isClassVideoDownloaded: MutableLiveData<Boolean?> = MutableLiveData(false)

    private val _lessonDetail = MutableLiveData<LessonCourseItem?>(null)
    val lessonDetail: LiveData<LessonCourseItem?> get() = _lessonDetail

    private val _similarClassesData = MutableLiveData<List<Result>>(emptyList())
    val similarClassesData: LiveData<List<Result>> get() = _similarClassesData

    private val _isEnrolled = MutableLiveData<Boolean>()
    val isEnrolled: LiveData<Boolean> get() = _isEnrolled

    private val _navigateToBookClassDetailScreen = MutableLiveData<BookPlusClassParams>()
    val navigateToBookClassDetailScreen: LiveData<BookPlusClassParams>
        get() = _navigateToBookClassDetailScreen

    private val _onCourseEnrolled = MutableLiveData<Boolean>()
    val onCourseEnrolled: LiveData<Boolean> get() = _onCourseEnrolled

    private val _specialClassRedirectionData =
        MutableLiveData<List<SeeAllSpecialClassItemData>>()
    val specialClassRedirectionData: LiveData<List<SeeAllSpecialClassItemData>> get() = _specialClassRedirectionData

    private val _trendingClassesData = MutableLiveData<List<Datum>>(emptyList())

    // Course uids the user is treated as enrolled in; enrollToPlusCourse updates it before the
    // request finishes and reverts single entries when a request fails.
    private val _enrolledCourseIds = MutableLiveData<Set<String>>(emptySet())
    val enrolledCourseIds: LiveData<Set<String>> get() = _enrolledCourseIds

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    val educatorFollowSuccessMutable by lazy {
        MutableLiveData<EducatorFollow?>()
    }
    val educatorFollowSuccess: LiveData<EducatorFollow?> by lazy { educatorFollowSuccessMutable }

    // Blocks a second follow request until the first one returns, so the follower count is not
    // changed twice.
    private var isFollowInProgress = false
    val _educatorFollowUnFollowError by lazy { MutableLiveData<NetworkResponse.ErrorData?>() }
    val educatorFollowUnFollowError: LiveData<NetworkResponse.ErrorData?> by lazy {
        _educatorFollowUnFollowError
    }

    private val _isAbEducatorExpVariation = MutableLiveData<Boolean>()

    val _currentGoal by lazy { MutableLiveData<CurrentGoal?>(null) }
    val currentGoal: LiveData<CurrentGoal?> by lazy { _currentGoal }
    val _privateUser by lazy { MutableLiveData<PrivateUser?>(null) }
    val privateUser: LiveData<PrivateUser?> by lazy { _privateUser }

    val _educatorLevelsConfig by lazy { MutableLiveData<Map<Int, LevelData>>() }
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsConfig }
    // Latest non-null goal emitted by the goal flow; validCurrentGoal exposes it only when it
    // matches goalUid.
    var currentGoalData: CurrentGoal? = null

    var privateUserData: PrivateUser? = null
    var goalUid: String? = null

    var watchClassEventData: SpecialClassDetailWatchClassEventData? = null

    private val _isAppUpdateReqd = MutableLiveData<ApiState<Boolean>>()
    val isAppUpdateReqd: LiveData<ApiState<Boolean>>
        get() = _isAppUpdateReqd

    // The goal flow starts collecting before any request runs, and the handler below dispatches on
    // the same keys that makeInitialCalls pushes.
    init {
        fetchCurrentGoal()
        setCollect { key, value ->
            when (key) {

                // Only the first result is used, and only if it is a LessonCourseItem; its uid
                // starts both the app-update check and the session detail fetch.
                COURSE_ITEM -> {
                    val response = value as? NetworkResponse<*, *>
                    if (response is NetworkResponse.Success) {
                        val courseItem = (response.body as CourseItemResponse).results?.firstOrNull()
                        if (courseItem is LessonCourseItem) {
                            checkIfAppUpdateIsReqd(courseItem.value?.uid.orEmpty())
                            _lessonDetail.postValue(courseItem)
                            fetchAndSaveLessonDetails(courseItem.value?.uid)
                        }
                    }
                }

                SEE_ALL_CLASSES_REDIRECTION -> {
                    _specialClassRedirectionData.postValue(
                        value as List<SeeAllSpecialClassItemData>
                    )
                }

                LOADING -> {
                    _loading.postValue(value as Boolean)
                }

                // Subscription status is read again here for the goal stored by makeInitialCalls,
                // which ran before this request was pushed.
                SIMILAR_CLASS -> {
                    val response = value as? NetworkResponse<*, *>
                    hasSubscription = SubscriptionType.isPlusUser(
                        userRepository.getPrivateUser()
                            ?.getSubscriptionType(goalUid.orEmpty())
                    )
                    if (response is NetworkResponse.Success) {
                        _similarClassesData.postValue(
                            (response.body as SpecialClassHomeData).results ?: emptyList()
                        )
                    }
                }

            }
        }

    }

    // Fetches the educator level table once; an existing value makes later calls return early.
    fun getLevelConfig() {
        if (educatorLevelsConfig.value != null) return

        viewModelScope.launch(Dispatchers.IO) {
            val config = commonRepository.getEducatorLevelConfig()
            _educatorLevelsConfig.postValue(config.toMap())
        }
    }

    // Keeps collecting for the life of the ViewModel, so each null emission sets the page to ERROR
    // again.
    fun fetchCurrentGoal() {
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getCurrentGoalFlow().collect {
                if (it == null) _pageState.postValue(PageState.ERROR)
                else {
                    currentGoalData = it
                    _currentGoal.postValue(it)
                }
            }
        }
    }

    // Marks the educator as followed at once and reverts the change if the request fails; an empty
    // username or a request already in flight makes the call do nothing.
    fun followEducator(username: String, uid: String?) {
        if (isFollowInProgress || username.isEmpty()) return

        // Uses a direct value assignment, so this must be called on the main thread.
        _pageState.value = PageState.LOADING
        isFollowInProgress = true
        updateFollowStatusLocally(username)
        viewModelScope.launch(Dispatchers.IO) {
            val response = specialClassRepository.followUser(username)
            isFollowInProgress = false
            when (response) {
                is NetworkResponse.Success -> {
                    // Other screens are told to refresh their feed after a follow succeeds.
                    EventBus.getDefault().post(CommunityHomeForceUpdateEvent())
                    _pageState.postValue(PageState.SUCCESS)
                    educatorFollowSuccessMutable.postValue(EducatorFollow(username, uid, true))
                }

                is NetworkResponse.ServerError -> {
                    _educatorFollowUnFollowError.postValue(
                        NetworkResponse.ErrorData(
                            response.body?.message.orEmpty(),
                            response.body?.detail.orEmpty()
                        )
                    )
                    updateFollowStatusLocally(username, isFollowing = false)
                }

                else -> {
                    _educatorFollowUnFollowError.postValue(response.errorData)
                    updateFollowStatusLocally(username, isFollowing = false)
                }
            }
        }
    }

    // Rebuilds the author list with the follow flag and count changed for the author whose
    // username matches, e.g. "12" followers becomes "13" on follow and "11" on revert. A count
    // that does not parse is taken as 0, and on revert a result below zero is clamped to "0".
    // Other authors keep their details, and nothing is posted while no class detail is loaded.
    fun updateFollowStatusLocally(username: String?, isFollowing: Boolean = true) {

        val updatedAuthors = classDetail.value?.authors?.map {
            val followersCount =
                (it.authorDetails?.followersCount?.toLongOrNull() ?: 0L) + if (isFollowing) 1 else -1
            it.copy(
                authorDetails = if (username == it.authorDetails?.username) {
                    it.authorDetails?.copy(
                        followersCount = max(0L, followersCount).toString(),
                        isFollowing = isFollowing
                    )
                } else {
                    it.authorDetails
                }
            )
        }?.toMutableList() ?: mutableListOf()

        classDetail.value?.let { detail ->
            _classDetail.postValue(detail.copy(authors = updatedAuthors))
        }
    }

    // Returns the educator follow experiment variant, or "Control" when the goal is missing, not
    // in AB_EDUCATOR_GOALS, or there is no user. It also caches the user in privateUserData for
    // the analytics events.
    suspend fun setupExperiment(goalUid: String?) = withContext(Dispatchers.IO) {
        val user = userRepository.getPrivateUser()
        privateUserData = user
        if (!goalUid.isNullOrEmpty() && user != null && ExperimentRepository.AB_EDUCATOR_GOALS.indexOf(
                goalUid
            ) > -1
        ) {
            experimentRepository.setupExperiment(
                "educator_follow_hooks",
                user,
                goalUid,
                true
            )
        } else "Control"
    }

    // Makes sendCourseViewedEvent fire at most once per ViewModel.
    private var isCourseViewedEventSent: Boolean = false
    suspend fun fetchCourseItemInternal(courseId: String) = withContext(Dispatchers.IO) {
        // Requests only page 1 of the course items; COURSE_ITEM then uses just its first entry.
        specialClassRepository.getCourseItems(courseId, 1)
    }

    suspend fun fetchSimilarClassInternal(courseId: String) = withContext(Dispatchers.IO) {
        specialClassRepository.getSimilarClasses(
            courseId = courseId
        )
    }

    // Fills the goal uid into each link template; e.g. goal "ABC" gives
    // "v1/uplus/ABC/special_classes/?subject=all&class_type=upcoming", and a null goal leaves the
    // segment empty.
    fun fetchSpecialClassSeeAllPageDataInternal(goalUid: String?): List<SeeAllSpecialClassItemData> {
        return SeeAllSpecialClassData.map {
            it.copy(navigationUrl = it.navigationUrl.replace(GOAL_UID_PLACEHOLDER, goalUid ?: ""))
        }
    }

    var hasSubscription: Boolean = false
    var isOpenedFromDeeplink: Boolean = false
    var isRedirectedFromReact: Boolean = false
    // Reads the goalUid field rather than taking a parameter, so it must run after
    // makeInitialCalls has stored the goal. The variant is requested only for React redirects on a
    // listed goal with a known user.
    suspend fun initClassExitExperimentVariant() = withContext(Dispatchers.IO) {
        val privateUser = userRepository.getPrivateUser()
        val goalId = goalUid

        classExitExperimentVariant =
            if (isRedirectedFromReact &&
                !goalId.isNullOrEmpty() &&
                CLASS_EXIT_EXPERIMENT_GOAL_IDS.contains(goalId) &&
                privateUser != null
            ) {
                experimentRepository.setupExperiment(
                    "class_exit_experience",
                    privateUser,
                    goalId,
                    true
                )
            } else {
                "Control"
            }
    }

    var classExitExperimentVariant: String = "Control"
    suspend fun fetchCourseDetailInternal(courseId: String) = withContext(Dispatchers.IO) {
        specialClassRepository.getSpecialClassDetail(
            classId = courseId,
            exp = IS_AB_EDUCATOR_FOLLOW_EXP
        )
    }

    // Resets earlier requests and shows the loader, then loads the class detail. A failed load
    // sets ERROR and stops there. A deeplink that is redirected stops before any goal state is
    // changed. Otherwise it stores the goal and experiment results, then pushes the lesson,
    // see-all and similar-class requests, and clears the loader last.
    fun makeInitialCalls(courseId: String) = viewModelScope.launch(Dispatchers.IO) {
        resetRequests()
        push(LOADING) { true }

        //CLASS DETAILS
        val call = fetchCourseDetailInternal(courseId)

        if (call !is NetworkResponse.Success) {
            push(LOADING) { false }
            _pageState.postValue(PageState.ERROR)
            return@launch
        } else {
            if (isOpenedFromDeeplink && checkDeeplinkRedirection(
                    call.body.goal?.slug.orEmpty(),
                    call.body.goal?.uid.orEmpty(),
                    courseId,
                    call.body.isSpecial
                )
            ) {
                return@launch
            }

            // Must be assigned before initClassExitExperimentVariant and the pushes below, since
            // they all read goalUid.
            goalUid = call.body.goal?.uid

            setGoal(goalUid)
            fetchUser()
            initClassExitExperimentVariant()
            val variant = setupExperiment(call.body.goal?.uid)
            // Only the "Test1" variant turns on the educator follow layout; "Control" and any
            // other variant leave it off.
            _classDetail.postValue(call.body.copy(isEducatorFollowAb = variant == "Test1"))

            _isEnrolled.postValue(call.body.isEnrolled.isTrue())
        }

        push(COURSE_ITEM) { fetchCourseItemInternal(courseId) }
        push(SEE_ALL_CLASSES_REDIRECTION) {
            fetchSpecialClassSeeAllPageDataInternal(goalUid)
        }
        push(SIMILAR_CLASS) {
            fetchSimilarClassInternal(courseId)
        }
        push(LOADING) { false }
    }

    // Returns true when it has posted a booking screen redirect. Classes not marked special (false
    // or null) redirect at once. Special classes redirect only when the goal's topology reports
    // the book class feature. The uid parameter receives the course id.
    suspend fun checkDeeplinkRedirection(
        slug: String,
        goalId: String,
        uid: String,
        isSpecial: Boolean?
    ): Boolean {
        if (!isSpecial.isTrue()) {
            redirectToRNPage(slug, goalId, uid)
            return true
        }

        val call = specialClassRepository.getTopologyNode(goalId)
        if (call is NetworkResponse.Success && isOpenedFromDeeplink && call.body.isBookClassFeatureAvailable.isTrue()) {
            redirectToRNPage(slug, goalId, uid)
            return true
        }

        return false
    }

    fun redirectToRNPage(slug: String, goalId: String, uid: String) {
        _navigateToBookClassDetailScreen.postValue(
            BookPlusClassParams(slug, goalId, uid)
        )
    }

    // A null or blank id sets false synchronously; otherwise the stored download record decides
    // the value.
    fun checkClassVideoDownloadedStatus(classId: String?) {
        if (classId.isNullOrBlank()) {
            isClassVideoDownloaded.value = false
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val dli = videoDownloadInterface.getDownloadLesson(classId)
            isClassVideoDownloaded.postValue(dli?.isDownloaded)
        }
    }

    // Shows the user as enrolled right away and sets it back to false if the request fails;
    // onCourseEnrolled fires only on success.
    fun enrollToProgramme(courseId: String) {
        _isEnrolled.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val call = specialClassRepository.enrollToProgramme(courseId)
            if (call is NetworkResponse.Success) {
                _onCourseEnrolled.postValue(true)
            } else {
                _isEnrolled.postValue(false)
            }
        }
    }

    // Does nothing for a blank id, or when the course is already in the requested state, e.g.
    // enrolling a uid already in the set. Otherwise it updates the set first and sends the request
    // afterwards.
    fun enrollToPlusCourse(courseId: String?, isEnroll: Boolean) {
        val enrolledCourses = enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()

        if (courseId.isNullOrBlank()) return

        if ((isEnroll && enrolledCourses.contains(courseId)) || ((!isEnroll && !enrolledCourses.contains(
                courseId
            )))
        ) return

        if (isEnroll) {
            enrolledCourses.add(courseId)
        } else {
            enrolledCourses.remove(courseId)
        }
        _enrolledCourseIds.value = enrolledCourses

        viewModelScope.launch(Dispatchers.IO) {
            val body = CourseEnrollBody(isEnroll)
            val call = specialClassRepository.enrollToPlusCourse(courseId, body)
            // On failure, only this course is reverted within the latest set, so toggles of other
            // courses made meanwhile are kept.
            if (call !is NetworkResponse.Success) withContext(Dispatchers.Main) {
                val oldData = _enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
                if (isEnroll) {
                    oldData.remove(courseId)
                } else {
                    oldData.add(courseId)
                }
                _enrolledCourseIds.value = oldData
            }
        }
    }

    // Needs the class detail to be loaded. The offline-centre flag is false until
    // initOfflineLearnerFlag has finished.
    fun sendCourseViewedEvent() {
        if (isCourseViewedEventSent || classDetail.value == null) return
        isCourseViewedEventSent = true
        viewModelScope.launch {
            val privateUser = userRepository.getPrivateUser()
            specialClassDetailEvents.sendCourseViewedEvents(
                classDetail.value,
                privateUser,
                isOfflineCentreLearner
            )
        }
    }

    fun sendEducatorFollowedEvent(author: Author?) {
        educatorFollowListEvents.sendEducatorViewedEvent(
            privateUserData,
            goalName = validCurrentGoal?.name,
            goalUID = goalUid,
            educatorId = author?.uid,
            educatorUsername = author?.username,
            lpss = "class details page"
        )
    }

    // Null whenever the stored goal differs from the class's goal, so events never report a goal
    // that belongs to another class.
    val validCurrentGoal: CurrentGoal?
        get() = if (goalUid == currentGoalData?.uid) currentGoalData else null

    fun educatorCardClicked(username: String?, uid: String?) {
        educatorFollowListEvents.educatorCardClicked(
            goalUid,
            validCurrentGoal,
            uid,
            username,
            "class details page"
        )
    }

    // Skips blank uids and saves only successful session responses; failures leave
    // lessonDetailsEncoded unchanged.
    fun fetchAndSaveLessonDetails(lessonUid: String?) = viewModelScope.launch(Dispatchers.IO) {
        if (lessonUid.isNullOrBlank()) return@launch
        val sessionResponse = plannerRepository.getSessionDetails(sessionUid = lessonUid)
        if (sessionResponse is SessionDetailsResponse.SessionDetailsResponseSuccess) {
            saveLessonDetailsJSON(sessionResponse.sessionItemDetails)
        }
    }

    // Null until a lesson's session details have been serialized; a failed serialization keeps the
    // earlier value.
    var lessonDetailsEncoded: String? = null

    /**
     * Stores the lesson details as a URI-encoded JSON string.
     */
    fun saveLessonDetailsJSON(sessionItemDetails: SessionItemDetails) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val json = moshi
                    .adapter(SessionItemDetails::class.java)
                    .serializeNulls()
                    .toJson(sessionItemDetails)

                // Percent-encodes the JSON so it can be placed inside a URI.
                val uri = Uri.encode(json)
                lessonDetailsEncoded = uri
            } catch (ex: Exception) {
            }
        }
    }

    // Waits for the first goal emission whose uid matches; if none ever matches, nothing is posted
    // and the coroutine stays suspended.
    fun setGoal(goalId: String?) = viewModelScope.launch(Dispatchers.IO) {
        _currentGoal.postValue(commonRepository.getCurrentGoalFlow().first { goal ->
            goal != null && goal.uid == goalId
        })
    }

    fun fetchUser() = viewModelScope.launch(Dispatchers.IO) {
        _privateUser.postValue(userRepository.getPrivateUser())
    }

    var isOfflineCentreLearner = false
        private set

    // Reads the user already posted to _privateUser, so fetchUser should finish first; otherwise a
    // null user is passed.
    fun initOfflineLearnerFlag(goal: CurrentGoal) = viewModelScope.launch {
        isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(
            privateUser = _privateUser.value,
            goalUid = goal.uid
        )
    }

    // Posts Loading first, then Success with the server's updateAvailable flag (false when absent)
    // or Error with the call's error data.
    fun checkIfAppUpdateIsReqd(sessionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _isAppUpdateReqd.postValue(ApiState.Loading)

            specialClassRepository.isClassVersionSupported(sessionId, 9).also {
                if (it is NetworkResponse.Success) {
                    _isAppUpdateReqd.postValue(ApiState.Success(it.body.updateAvailable ?: false))
                } else {
                    _isAppUpdateReqd.postValue(ApiState.Error(it.errorData))
                }
            }
        }
    }
}
