/*
 * Drives a batch detail screen. It loads batch details, the schedule, syllabus topology, FAQs,
 * trial and demo classes, store SKUs and the user from the injected repositories, and publishes
 * each result on its own LiveData for the UI to observe. Most loaders launch in viewModelScope. On
 * failure they either only log, or post an errorData pair whose lambda reruns the same loader.
 * Plain mutable fields keep screen state between calls, such as scheduleDataNew and scheduleRank
 * for the paged schedule, and lessonsOfConceptInProgramme with its pagination map for the syllabus
 * drill-down. Callers reset these through resetScheduleData or clearTopicDetailsData before
 * starting a new listing. Enroll and unenroll go through the repository, then either refresh the
 * goal or update local flags, depending on the onboarding experiment check.
 */
package com.quadator.unacademyhome.batch.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackModel
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.batchScheduleEpoch.BatchScheduleEpoch
import com.quadator.consumption.entitiesModule.batchScheduleModel.MetaInfo
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.TopologyData
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClasses
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.UserFeedbackData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.home.api.batches.ScrollPosition
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.adapters.BatchDetailsAdapter
import com.quadator.unacademyhome.batch.customModels.ConceptItem
import com.quadator.unacademyhome.batch.customModels.ConceptItemsList
import com.quadator.unacademyhome.batch.customModels.ConceptItemsPagination
import com.quadator.unacademyhome.batch.customModels.ScheduleItems
import com.quadator.unacademyhome.batch.events.BatchEvents
import com.quadator.unacademyhome.batch.helpers.BatchEpochData
import com.quadator.unacademyhome.batch.repository.BatchRepository
import java.time.YearMonth
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built by injection. The application is used here only to resolve string resources. Most batch
 * requests read batchUid at call time, so the screen must assign it before initUi or any loader
 * runs.
 */
class BatchViewModel @Inject constructor(
    private val application: Application,
    private val commonRepository: CommonRepository,
    internal val userRepository: UserRepository,
    internal val batchRepository: BatchRepository,
    private val ttuCommonRepo: TtuCommonRepo,
    private val navigation: NavigationInterface,
    private val experimentRepository: ExperimentRepository,
    private val appSharedPreference: AppSharedPreference,
    private val educatorProfileNavigation: EducatorProfileNavigation,
) : ViewModel() {

    /**
     * Row-type tags for the schedule and concept lists, plus paging sizes. ALL_SCHEDULE_TYPE
     * parses to 1, the schedule type sent when no filter is chosen.
     */
    companion object {
        private const val PRIMARY_EXP_INIT_DELAY = 1L
        const val TAG = "batch_view_model"
        const val SCHEDULE_ITEM = "schedule_item"
        const val SCHEDULE_HEADING = "schedule_heading"
        const val DATE = "date"
        const val TESTIMONIA = "testimonail"
        const val BATCHES_FAQ = "batchesfaq"
        const val STORE_BATCHES_FAQ = "storebatchesfaqs"
        const val ENROLL = "enroll"
        const val ALL_SCHEDULE_TYPE = "1"

        const val LESSON = "lesson"
        const val LOAD_MORE = "load_more"
        const val DIVIDER = "divider"

        /**
         * ITEMS_7 is the page size for lessons inside one concept collection. The lesson list of a
         * concept itself uses a fixed size of 3.
         */
        const val ITEMS_7 = 7
        const val SINGLE_ITEM = 1
        const val QUIZ_SECONDARY = 2
    }


    var batchUid = ""
    var isFromStorePurchase = false
    var isInitiallyEnrolled: Boolean = false
    var shouldReinitReact: Boolean = false
    var isOnboardingFlow: Boolean = false
    var isBatchEnrolledLocal: Boolean = false
    fun clearEpoxyPosition() {
        epoxyPosition = hashMapOf(
            BatchDetailsAdapter.BatchTabs.ABOUT_TAB to ScrollPosition(0,0),
            BatchDetailsAdapter.BatchTabs.SYLLABUS_TAB to ScrollPosition(0,0),
            BatchDetailsAdapter.BatchTabs.FAQ_TAB to ScrollPosition(0,0),
            BatchDetailsAdapter.BatchTabs.TESTIMONIALS_TAB to ScrollPosition(0,0),
            BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB to ScrollPosition(0,0),
            BatchDetailsAdapter.BatchTabs.SCHEDULE_TAB to ScrollPosition(0,0),
        )
    }
    /**
     * Changed by updateProgress and localEnrollmentUpdate. fetchScheduleFilters copies it into
     * isInitiallyEnrolled each time a schedule response arrives.
     */
    var isBatchEnrolled: Boolean = false
    /**
     * Set true once an enroll or unenroll is applied locally and never reset in this class, so it
     * records that enrollment changed while this ViewModel lived.
     */
    var isEnrollmentUpdated: Boolean = false
        private set
    var hasSendBatchViewedEvent: Boolean = false
    /**
     * Set true after the trial-class request finishes, on success and failure alike.
     */
    var hasTrialClassApiCalled: Boolean = false
    var isDiscoveryFlow: Boolean = false
    var isDirectNavigationToSchedule: Boolean = false
    var shouldHideViewMoreModel = false
    var isPreviewRedirectionHandled: Boolean = false
    var selectedTopology: Child? = null
    var selectedConcept: TopologyChildrenData? = null
    /**
     * When true, the next fetchLessonsInConcept response first clears the held topic data, then
     * flips this back to false.
     */
    var initializingTopicDetails: Boolean = false
    var privateUser: PrivateUser? = null
    var isMetaTagsAdded: Boolean = false
    var currentOffset: Long? = null
    var isBatchEnrolmentFlow = false
    /**
     * Written only by fetchUserFeedbackGoalWise on success, so a failed call keeps the earlier
     * value.
     */
    var userFeedbackData: UserFeedbackData? = null
        private set
    var storeSkuData: StoreSkuData? = null
        private set
    /**
     * Enrolled batch count for the current goal, rewritten by fetchIsMultiBatchLearner. It becomes
     * 0 on any failed response.
     */
    var batchCount = 0
        private set
    /**
     * Chooses the offset of the next fetchLessonsInConcept request. False restarts at 0; true
     * continues after the collections already held.
     */
    private var hasNextLessonsInConcept: Boolean = false
    var isOnlyBatch: Boolean = false
        private set
    /**
     * next_rank of the last schedule page. It is null before any page and after resetScheduleData.
     * fetchScheduleFilters stops paging when it is -1 and sendRank is true.
     */
    internal var scheduleRank: Int? = null
    /**
     * Defaults to true and keeps its value whenever no private user is available for the
     * experiment lookup.
     */
    private var isExpEnabled = true
    /**
     * feedbackUid and choiceId are captured from the feedback options response and reused by
     * postFeedback. Missing values become "" and -1.
     */
    private var feedbackUid = ""
    private var choiceId = -1
    /**
     * -1 means no filter is chosen; fetchScheduleFilters then requests schedule type 1.
     */
    var currentSelectedFilter: Int = -1
        private set

    fun setSelectedFilter(value : Int){
        currentSelectedFilter = value
    }
    /**
     * Any value other than "default" makes fetchBatchDetails load and await the user before the
     * multi-batch check.
     */
    var flowType: String = "default"

    // this map is mutable
    var epoxyPosition: Map<BatchDetailsAdapter.BatchTabs, ScrollPosition> = hashMapOf(
        BatchDetailsAdapter.BatchTabs.ABOUT_TAB to ScrollPosition(0,0),
        BatchDetailsAdapter.BatchTabs.SYLLABUS_TAB to ScrollPosition(0,0),
        BatchDetailsAdapter.BatchTabs.FAQ_TAB to ScrollPosition(0,0),
        BatchDetailsAdapter.BatchTabs.TESTIMONIALS_TAB to ScrollPosition(0,0),
        BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB to ScrollPosition(0,0),
        BatchDetailsAdapter.BatchTabs.SCHEDULE_TAB to ScrollPosition(0,0)
    )
        private set

    val isLessonDetailsDataLoading: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Children cached per parent uid. Cached empty lists count as misses, so such parents are
     * requested again.
     */
    private val topologyChildrenCacheData = mutableMapOf<String, List<TopologyChildrenData>>()
    /**
     * Accumulates schedule rows across fetchScheduleFilters pages. Its last row decides whether
     * the next item needs a new DATE row.
     */
    internal val scheduleDataNew: MutableList<ScheduleItems> = mutableListOf()

    /**
     * One ConceptItemsList per lesson collection. Each holds a LESSON row, then its SCHEDULE_ITEM
     * rows, and a trailing LOAD_MORE row while more pages exist.
     */
    val lessonsOfConceptInProgramme = mutableListOf<ConceptItemsList>()
    /**
     * Limit and offset for the next programme page of each collection uid.
     */
    val lessonsInConceptPaginationHelper: MutableMap<String, ConceptItemsPagination> = mutableMapOf()
    /**
     * Loading flag per collection uid. The same map instance is set on
     * lessonOfConceptsInProgrammeLoadingLiveData after each change.
     */
    private val lessonOfConceptsInProgrammeLoading: MutableMap<String, Boolean> = mutableMapOf()

    val currentGoal = MutableLiveData<CurrentGoal?>()
    val batchDetails = MutableLiveData<BatchDetailData?>()
    val batchScheduleData = MutableLiveData<List<ScheduleItems>>()
    val batchCalendarScheduleData = MutableLiveData<List<ScheduleItems>?>()
    val batchFaqData = MutableLiveData<FaqData?>()
    val batchTopologyData = MutableLiveData<List<TopologyData>?>()
    val trialClassesData = MutableLiveData<TrialClasses?>()
    val demoClassesData = MutableLiveData<Datum?>()
    val topologyChildrenData = MutableLiveData<List<TopologyChildrenData>?>()
    val loadingChildrenData = MutableLiveData<Boolean?>()
    val lessonsInConceptTransformedData = MutableLiveData<List<ConceptItemsList>?>()
    val enrollSuccess = MutableLiveData<Boolean?>()
    val privateUserData = MutableLiveData<PrivateUser?>()
    val isEnrollInProgress = MutableLiveData<Boolean>()

    val isEnrollUpdate = MutableLiveData<Boolean?>()
    val isBatchDetailsDataLoading = MutableLiveData<Boolean?>()

    /**
     * Holds the failed response's error data and a lambda that repeats the exact call that failed,
     * with the same arguments.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData?, (() -> Unit)?>?>()

    val ttuStatusData = MutableLiveData<TtuStatus?>()
    val ttuQuestionsData = MutableLiveData<List<TtuQuestion?>?>()
    val failedScheduleFetch = MutableLiveData<Boolean?>()
    val lessonOfConceptsInProgrammeLoadingLiveData = MutableLiveData<Map<String, Boolean>?>()
    val lmpData = MutableLiveData<LmpData?>()
    val batchEpochData = MutableLiveData<BatchEpochData?>()
    /**
     * Epoch lists cached per month-and-year key by add. The first data stored for a key is kept.
     */
    val offsetData = mutableMapOf<String, List<BatchScheduleEpoch>>()
    val metaFilterTags = MutableLiveData<List<MetaInfo>?>()
    val showScheduleNotAvailableToast = MutableLiveData<Boolean?>()
    val closeCalendarBs = MutableLiveData<Boolean?>()
    val errorString = MutableLiveData<String>()
    val enrollmentCompleted = MutableLiveData<Boolean?>()
    val storeSkuDataLive = MutableLiveData<StoreSkuData?>()

    /**
     * postFeedback and sendFeedbackClickedEvent read this and do nothing unless it holds
     * ApiState.Success. feedbackOptionData returns this same instance.
     */
    val feedbackOptionsLiveData : MutableLiveData<ApiState<BatchFeedbackModel>> by lazy{ MutableLiveData() }
    val feedbackOptionData : MutableLiveData<ApiState<BatchFeedbackModel>> by lazy{feedbackOptionsLiveData}

    /**
     * Exposed read-only through educatorLevelsConfig. fetchLevelConfig skips its request once this
     * holds a value.
     */
    val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy {
        MutableLiveData()
    }
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy {
        _educatorLevelsConfig
    }
    enum class BatchContentType(val type: String) {
        LIVE("Live"),
        RECORDED("Recorded"),
        HYBRID("Hybrid"),
        CENTRE("Centre")
    }

    /**
     * Compares the given goal id with the current goal's uid. Both null gives false; a non-null id
     * before the goal has loaded gives true.
     */
    fun isFromOtherGoalDeepLink(batchGoalId: String?): Boolean {
        return batchGoalId != currentGoal.value?.uid
    }

    /**
     * Starts independent loaders that each launch their own coroutine, so they run at once and
     * finish in any order. fetchTrialClasses then starts fetchBatchScheduleData when it completes.
     */
    fun initUi() {
        fetchUser()
        fetchBatchDetails()
        fetchBatchTopicTopology()
        fetchTrialClasses()
        fetchLevelConfig()
    }

    init {
        // Starts in the loading state. fetchBatchDetails and fetchAndGetBatchDetails post false
        // only after a successful details load.
        isBatchDetailsDataLoading.value = true
        viewModelScope.launch {
            // Copies every goal the repository flow emits into currentGoal. fetchDemoClasses,
            // fetchIsMultiBatchLearner and fetchGoal skip their work while its uid is missing.
            commonRepository.currentGoalFlow.collect {
                currentGoal.postValue(it)
            }
        }

        viewModelScope.launch {
            // Runs the experiment lookup at creation to update isExpEnabled. Until it returns, the
            // default true stands.
            isPrimaryBatchExpEnabled()
        }
    }

    /**
     * Call before reloading the schedule from its first page. Clearing the rows and the rank makes
     * the next fetchScheduleFilters build a fresh list, with DATE rows starting over.
     */
    fun resetScheduleData() {
        scheduleRank = null
        shouldHideViewMoreModel = false
        scheduleDataNew.clear()
        resetErrorString()
    }

    fun resetCurrentOffset() {
        currentOffset = null
    }

    fun resetErrorString() {
        // Posts an empty string so observers of errorString receive cleared text.
        errorString.postValue("")
    }

    /**
     * Returns to the all-schedule filter and allows filter tags to be added again.
     */
    fun resetTags() {
        currentSelectedFilter = -1
        isMetaTagsAdded = false
    }

    fun resetStoreSkuLiveData() {
        storeSkuDataLive.postValue(null)
    }

    fun clearBatchCalendarScheduleData() {
        batchCalendarScheduleData.value = listOf()
    }

    fun fetchLevelConfig() {
        // Once a level map is set, later calls make no request.
        if (educatorLevelsConfig.value != null) return
        viewModelScope.launch(Dispatchers.IO) {
            val fetchedLevels = commonRepository.getEducatorLevelConfig()
            // When toMap gives null nothing is posted, so a later call fetches again.
            val levelsDataMap = fetchedLevels.toMap()
            levelsDataMap?.run {
                _educatorLevelsConfig.postValue(this)
            }
        }
    }

    /**
     * Loads one page of 10 schedule items for the current filter and appends it to
     * scheduleDataNew, adding a DATE row before the first item of each new day. An offset of null
     * or 0 counts as the first page: that clears failedScheduleFetch and republishes the filter
     * tags from meta. The whole accumulated list is posted after every successful page.
     */
    fun fetchScheduleFilters(
        offset: Long?,
        sendRank: Boolean = true,
        shouldFetchBatchDetails: Boolean = false,
    ) {
        viewModelScope.launch {
            // A rank of -1 left by the previous page means no pages remain. Passing sendRank false
            // bypasses this check.
            if (sendRank && scheduleRank == -1) return@launch
            // Reloads details only while no details load is marked in progress.
            if (shouldFetchBatchDetails && isBatchDetailsDataLoading.value != true) {
                fetchBatchDetails()
            }
            // Example: with no filter chosen, currentSelectedFilter is -1, so type 1 is sent, and
            // an empty result uses getErrorString's type-1 text.
            val filterType = if (currentSelectedFilter != -1) currentSelectedFilter else ALL_SCHEDULE_TYPE.toInt()
            batchRepository.fetchBatchScheduleData(
                batchUid,
                10,
                offset,
                filterType
            ).let {
                isInitiallyEnrolled = isBatchEnrolled
                when (it) {
                    is NetworkResponse.Success -> {
                        if (offset == null || offset == 0L) {
                            failedScheduleFetch.postValue(false)
                            it.body.meta?.let { metaData ->
                                metaFilterTags.postValue(metaData)
                            }
                        }
                        val results = it.body.results
                        // An empty page hides the view-more row. The empty-state text is set only
                        // when no rows exist yet, so an empty later page leaves the earlier rows
                        // shown.
                        if (results.isNullOrEmpty()) {
                            shouldHideViewMoreModel = true
                            if (scheduleDataNew.isEmpty()) {
                                errorString.postValue(getErrorString(it.body.meta ?: listOf(), filterType))
                            }
                        } else {
                            results.forEach { item ->
                                val lastItem = scheduleDataNew.lastOrNull()
                                // Two items share a DATE row when the first ten characters of
                                // their liveAt match. Null liveAt on both sides also counts as a
                                // match. Example: items A and B that match, then C that differs,
                                // give DATE(A), A, B, DATE(C), C.
                                if (lastItem != null && lastItem.data.liveAt?.substring(0, 10) == item.liveAt?.substring(0, 10)) {
                                    scheduleDataNew.add(ScheduleItems(TESTIMONIA, item))
                                } else {
                                    scheduleDataNew.add(ScheduleItems(DATE, item))
                                    scheduleDataNew.add(ScheduleItems(TESTIMONIA, item))
                                }
                            }
                        }
                        // Stored even for an empty page, so the next call can see a -1 end marker.
                        scheduleRank = it.body.next_rank
                        // Posts a copy, so later appends do not change a list an observer already
                        // holds.
                        batchScheduleData.postValue(scheduleDataNew.toList())
                    }
                    else -> {
                        errorData.postValue(Pair(it.errorData, {
                            fetchScheduleFilters(offset, sendRank, shouldFetchBatchDetails)
                        }))
                    }
                }
            }
        }
    }

    /**
     * Type 1 always gets the no_classes_tests_schedule text. For other types the label of the meta
     * entry whose value equals the type is looked up. Example: type 3 with an entry of value 3
     * labelled X yields no_are_scheduled formatted with X. A missing or empty label falls back to
     * no_items_scheduled.
     */
    fun getErrorString(data: List<MetaInfo>, type: Int): String {
        if (type == 1) return application.getString(R.string.no_classes_tests_schedule)
        val name = data.find { it.value == type }?.label
        return if (name.isNullOrEmpty())
            application.getString(R.string.no_items_scheduled)
        else application.getString(R.string.no_are_scheduled, name)
    }

    /**
     * Returns the Job so callers can join it, as fetchBatchDetails does. A logged-out user or a
     * failed response leaves privateUser unchanged.
     */
    fun fetchUser(fromNetwork: Boolean = false) = viewModelScope.launch {
        if (userRepository.isUserLoggedIn()) {
            when (val response = userRepository.getUserProfile(fromNetwork = fromNetwork)) {
                is NetworkResponse.Success -> {
                    privateUser = response.body
                    privateUserData.postValue(response.body)
                }
                else ->{
                    //no-op
                }
            }
        }
    }

    /**
     * Same load as fetchUser, but it suspends on the IO dispatcher and returns the user. It
     * returns null when logged out or on a failed response.
     */
    suspend fun getPrivateUserBlocking(fromNetwork: Boolean = false): PrivateUser? =
        withContext(Dispatchers.IO) {
            if (userRepository.isUserLoggedIn()) {
                when (val response = userRepository.getUserProfile(fromNetwork)) {
                    is NetworkResponse.Success -> {
                        privateUser = response.body
                        privateUserData.postValue(response.body)
                        response.body
                    }
                    else -> null
                }
            } else null
        }

    /**
     * Returns without a request for a null or empty goal uid.
     */
    suspend fun fetchUserFeedbackGoalWise(goalUid: String?) {
        if (goalUid.isNullOrEmpty()) return
        batchRepository.fetchUserFeedbackGoalWise(goalUid).let {
            when (it) {
                is NetworkResponse.Success -> {
                    userFeedbackData = it.body
                }
                else -> return@let
            }
        }
    }

    /**
     * Paid users for this goal get no collector. For others the coroutine collects
     * ttuLmpStatusFlow for the ViewModel's lifetime, posting all three values from each emission;
     * each call starts another collector.
     */
    fun addTtuFlowObservers(goalUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getPrivateUser()
            if (SubscriptionType.isPaidUser(user?.getSubscriptionType(goalUid))) return@launch
            ttuCommonRepo.ttuLmpStatusFlow.collect {
                ttuStatusData.postValue(it?.ttuStatus)
                ttuQuestionsData.postValue(it?.ttuQuestions)
                lmpData.postValue(it?.lmpData)
            }
        }
    }

    fun resetTtuLmpData() {
        val emptyLmpData = LmpData(false, 0L, null)
        // Resets the same three streams that addTtuFlowObservers posts from each emission, so they
        // stay consistent with one another.
        ttuStatusData.postValue(TtuStatus())
        ttuQuestionsData.postValue(listOf())
        lmpData.postValue(emptyLmpData)
    }

    fun fetchTtuLmpData(goalUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only triggers the repository load. Results reach the screen through ttuLmpStatusFlow
            // when addTtuFlowObservers is collecting.
            ttuCommonRepo.fetchTtuLmpData(goalUid, true)
        }
    }


    /**
     * Suspending variant of fetchBatchDetails. It waits for the SKU load (which also starts the
     * FAQ fetch) before posting. A failure posts no errorData and leaves the loading flag as it
     * was.
     */
    suspend fun fetchAndGetBatchDetails() {
        withContext(Dispatchers.IO) {
            val response = batchRepository.fetchBatchDetails(batchUid)
            if (response is NetworkResponse.Success) {
                // Awaited before batchDetails is posted, so storeSkuData is already set when
                // observers react to the new details.
                fetchAndStoreSkuData(
                    objectUid = batchUid,
                    goalUid = response.body.goal?.uid
                )
                isBatchDetailsDataLoading.postValue(false)
                batchDetails.postValue(response.body)
            }
        }
    }

    /**
     * Reads both ids from the details currently held. With shouldUpdateLiveData true the result
     * goes to storeSkuDataLive and no FAQ fetch is made.
     */
    fun refreshStoreSkuData() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchAndStoreSkuData(
                objectUid = batchDetails.value?.uid,
                goalUid = batchDetails.value?.goal?.uid,
                shouldUpdateLiveData = true
            )
        }
    }

    /**
     * Loads store SKUs for the object and goal and keeps them in storeSkuData. In the default mode
     * it also starts the FAQ fetch. STORE_BATCHES_FAQ is used only for a free store user who came
     * from a store purchase; otherwise, and also when the SKU call fails, BATCHES_FAQ is used. In
     * live-data mode a failure changes nothing.
     */
    suspend fun fetchAndStoreSkuData(
        objectUid: String?,
        goalUid: String?,
        shouldUpdateLiveData: Boolean = false,
    ) {
        batchRepository.getStoreSku(
            500,
            objectUid,
            goalUid,
            true
        ).let { resp ->
            if (resp is NetworkResponse.Success) {
                storeSkuData = resp.body
                if (shouldUpdateLiveData) {
                    storeSkuDataLive.postValue(resp.body)
                } else {
                    val faqKey = if (storeSkuData?.userBatchAccessState is BatchUserState.FreeUserStore && isFromStorePurchase) {
                        STORE_BATCHES_FAQ
                    } else {
                        BATCHES_FAQ
                    }
                    fetchBatchFaq(faqKey)
                }
            } else if (!shouldUpdateLiveData) {
                fetchBatchFaq(BATCHES_FAQ)
            }
        }
    }

    /**
     * On success it runs three loads at once: multi-batch count, store SKU with FAQ, and goal-wise
     * feedback. Details are posted only after all three finish, so observers of batchDetails can
     * read batchCount, storeSkuData and userFeedbackData. On failure it posts a retry, and
     * isBatchDetailsDataLoading keeps its value.
     */
    fun fetchBatchDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = batchRepository.fetchBatchDetails(batchUid)
            if (response is NetworkResponse.Success) {
                val multiBatchLearnerDeferred = async {
                    // Outside the default flow the user profile is loaded and joined first, so the
                    // multi-batch check runs after it.
                    when (flowType) {
                        "default" -> {}
                        else -> {
                            fetchUser().join()
                        }
                    }
                    fetchIsMultiBatchLearner()
                }
                val storeSkuDataDeferred = async {
                    fetchAndStoreSkuData(
                        objectUid = response.body.uid,
                        goalUid = response.body.goal?.uid
                    )
                }
                val feedbackDeferred =  async {
                    fetchUserFeedbackGoalWise(response.body.goal?.uid)
                }
                awaitAll(multiBatchLearnerDeferred, feedbackDeferred, storeSkuDataDeferred)
                isBatchDetailsDataLoading.postValue(false)
                batchDetails.postValue(response.body)
            } else {
                errorData.postValue(Pair(response.errorData, {
                    fetchBatchDetails()
                }))
                UnLog.d(TAG, "batch failed")
            }
        }
    }

    /**
     * Loads the first 10 items of the all-type schedule (offset 0, type 1) into a new local list,
     * apart from scheduleDataNew. Demo classes load alongside. A failure is only logged.
     */
    fun fetchBatchScheduleData() {
        viewModelScope.launch {
            val demoResp = async {
                fetchDemoClasses()
            }
            batchRepository.fetchBatchScheduleData(
                batchUid,
                10,
                0L,
                1
            ).let {
                // Waits for demo classes so demoClassesData is set before batchScheduleData
                // changes.
                demoResp.await()
                when (it) {
                    is NetworkResponse.Success -> {
                        val scheduleData = mutableListOf<ScheduleItems>()
                        val response = it.body
                        // Uses the same DATE-grouping rule as fetchScheduleFilters: the first item
                        // always gets a DATE row, and later ones get one only when their first ten
                        // liveAt characters differ from the last row's.
                        response.results?.forEach { item ->
                            if (scheduleData.size == 0) {
                                ScheduleItems( DATE, item).let { dateItem ->
                                    ScheduleItems(TESTIMONIA, item).let { testimonialItem ->
                                        scheduleData.add(dateItem)
                                        scheduleData.add(testimonialItem)
                                    }
                                }
                            } else {
                                val lastItem = scheduleData.last()
                                if (lastItem.data.liveAt?.substring(0, 10) == item.liveAt?.substring(0, 10)) {
                                    scheduleData.add(ScheduleItems(TESTIMONIA, item))
                                } else {
                                    ScheduleItems(DATE, item).let { dateItem ->
                                        ScheduleItems(TESTIMONIA, item).let { testimonialItem ->
                                            scheduleData.add(dateItem)
                                            scheduleData.add(testimonialItem)
                                        }
                                    }
                                }
                            }
                        }
                        // Assigned directly, since viewModelScope resumes this coroutine on the
                        // main dispatcher.
                        batchScheduleData.value = scheduleData
                    }
                    else -> {
                        UnLog.d(TAG, "schedule failed")
                    }
                }
            }
        }
    }

    /**
     * On success the list replaces batchTopologyData. On failure a retry is posted through
     * errorData.
     */
    fun fetchBatchTopicTopology() {
        viewModelScope.launch {
            val response = batchRepository.fetchBatchTopicTopology(batchUid)
            if (response is NetworkResponse.Success) {
                batchTopologyData.value = response.body
            } else {
                errorData.value = Pair(response.errorData, {
                    fetchBatchTopicTopology()
                })
                UnLog.d(TAG, "topology failed")
            }
        }
    }

    /**
     * Returns the Job. On failure batchFaqData keeps its previous value.
     */
    fun fetchBatchFaq(key: String?) = viewModelScope.launch {
        batchRepository.fetchBatchFaq(key).let {
            when (it) {
                is NetworkResponse.Success -> {
                    batchFaqData.value = it.body
                }
                else -> {
                    UnLog.d(TAG, "faq failed")
                }
            }
        }
    }

    /**
     * Whatever the outcome, it marks the call as done and then starts fetchBatchScheduleData, so
     * the schedule preview waits for the trial-class response.
     */
    fun fetchTrialClasses() = viewModelScope.launch {
        batchRepository.fetchTrialClasses(batchUid)
            .let { trialClassesResponse ->
                when (trialClassesResponse) {
                    is NetworkResponse.Success -> {
                        trialClassesData.value = trialClassesResponse.body
                        hasTrialClassApiCalled = true
                    }
                    else -> {
                        hasTrialClassApiCalled = true
                        UnLog.d(TAG, "trial classes failed")
                    }
                }
                fetchBatchScheduleData()
            }
    }

    suspend fun fetchDemoClasses() {
        // Skipped while no current goal is known. fetchBatchScheduleData still continues without
        // demo data.
        if(currentGoal.value?.uid == null) return
        batchRepository.fetchDemoClasses(batchUid).let { demoClassesResponse ->
            when (demoClassesResponse) {
                is NetworkResponse.Success -> {
                    demoClassesData.value = demoClassesResponse.body
                }
                else -> {
                    UnLog.d(TAG, "demo classes failed")
                }
            }
        }
    }

    /**
     * A non-empty cached list is published at once with no request. Otherwise loadingChildrenData
     * is true for the network call and false again on either outcome. A successful list is cached
     * under parentUid; on failure topologyChildrenData keeps what it held.
     */
    fun fetchTopologyChildren(parentUid: String) = viewModelScope.launch {
        val cachedChildren = topologyChildrenCacheData[parentUid]
        if (!cachedChildren.isNullOrEmpty()) {
            loadingChildrenData.value = false
            topologyChildrenData.value = cachedChildren
            return@launch
        }
        loadingChildrenData.value = true
        batchRepository.fetchTopologyChildren(batchUid, parentUid).let {
            when (it) {
                is NetworkResponse.Success -> {
                    loadingChildrenData.value = false
                    topologyChildrenCacheData[parentUid] = it.body
                    topologyChildrenData.value = it.body
                }
                else -> {
                    loadingChildrenData.value = false
                    UnLog.d(TAG, "topology children fetch failed")
                }
            }
        }
    }

    fun clearTopologyChildrenData() {
        topologyChildrenData.value = listOf()
    }

    fun setIsLessonDetailsDataLoading(isLoading: Boolean) {
        isLessonDetailsDataLoading.value = isLoading
    }

    //region Calendar

    fun setShowScheduleNotAvailableToast(flag: Boolean = true) = showScheduleNotAvailableToast.postValue(flag)

    fun setCloseCalendarBs(flag: Boolean = true) = closeCalendarBs.postValue(flag)

    /**
     * Loads per-day counts for a month and caches them through add. When shouldFetchSchedule is
     * set and the list covers the day, a non-zero count for that day closes the calendar sheet and
     * zero shows the not-available toast. Example: day 5 with 30 entries checks
     * epochList[4].count. A null day, or one past the list, shows the toast. An empty list or
     * failed response posts nothing.
     */
    fun fetchBatchScheduleEpoch(
        epochTime: String,
        timezoneDiff: String,
        year: Int,
        month: Int,
        yearMonth: YearMonth,
        shouldFetchSchedule: Boolean,
        day: Int?,
        cal: Calendar
    ) = viewModelScope.launch {
        batchRepository.fetchBatchScheduleEpoch(batchUid, epochTime, timezoneDiff).let {
            when (it) {
                is NetworkResponse.Success -> {
                    val epochList = it.body.data
                    if (!epochList.isNullOrEmpty()) {
                        if (shouldFetchSchedule && day != null && epochList.size >= day) {
                            val isDayDone = epochList[day - 1].count != 0
                            if (isDayDone) setCloseCalendarBs() else {
                                setShowScheduleNotAvailableToast()
                            }
                        } else if (shouldFetchSchedule) {
                            setShowScheduleNotAvailableToast()
                        }
                        // Posts the whole offsetData map, which holds every month loaded so far,
                        // not only this one.
                        val y = add(month, year, epochList)
                        batchEpochData.postValue(
                            BatchEpochData(month, year, y, yearMonth)
                        )
                    }
                }
                else -> {}
            }
        }
    }
    //endregion

    //region Schedule Info
    fun enrollOrUnenrollInBatch(isEnroll: Boolean) = viewModelScope.launch {
        // Progress starts before the request. A failure clears it here; on success updateProgress
        // clears it, either at once or from the goal refresh callback.
        isEnrollInProgress.value = true
        val params = mapOf(ENROLL to isEnroll)
        batchRepository.enrollOrUnenrollInBatch(batchUid, params).let {
            when (it) {
                is NetworkResponse.Success -> {
                    // The enrolled batch count is refreshed before isEnrollUpdate is set and the
                    // progress branch runs.
                    fetchIsMultiBatchLearner()
                    isEnrollUpdate.value = isEnroll
                    // With the onboarding experiment active, the goal is reloaded first and
                    // progress is applied from its callback. Otherwise the local flags update at
                    // once.
                    if (isPrimaryBatchExperimentEnabled()) fetchGoal() else updateProgress(isEnroll)
                }
                else -> {
                    isEnrollInProgress.value = false
                }
            }
        }
    }

    fun updateProgress(isEnroll: Boolean) {
        isEnrollInProgress.value = false
        isBatchEnrolled = isEnroll
        isEnrollmentUpdated = true
    }

    /**
     * Asks the repository to refresh the current goal. A true callback applies the stored enroll
     * value (enrolled when unset) and posts enrollmentCompleted. A false callback calls fetchGoal
     * again. Without a current goal uid nothing runs and isEnrollInProgress keeps its value.
     */
    fun fetchGoal() {
        currentGoal.value?.uid?.let {
            commonRepository.setGoalDetails(it) { isUpdated ->
                if (isUpdated) {
                    updateProgress(isEnrollUpdate.value ?: true)
                    enrollmentCompleted.postValue(true)
                } else fetchGoal()
            }
        }
    }

    fun updateLessonOfConceptsInProgrammeLoading(
        uid: String,
        status: Boolean
    ) {
        // Writes into the shared map, then republishes that same map instance.
        lessonOfConceptsInProgrammeLoading[uid] = status
        lessonOfConceptsInProgrammeLoadingLiveData.value = lessonOfConceptsInProgrammeLoading
    }

    /**
     * Applies enrollment state with no network call and without touching isEnrollInProgress.
     */
    fun localEnrollmentUpdate(isEnroll: Boolean) {
        isBatchEnrolled = isEnroll
        isEnrollUpdate.value = isEnroll
        isEnrollmentUpdated = true
    }
    //endregion

    //region CUSTOM HELPERS
    fun add(month: Int, year: Int, data: List<BatchScheduleEpoch>): Map<String, List<BatchScheduleEpoch>> {
        // The key is month, an underscore, then year; for example month 3 gives a key starting
        // "3_". An existing key is not overwritten.
        val key = "${month}_${year}"
        if (!offsetData.containsKey(key))
            offsetData[key] = data
        return offsetData
    }

    /**
     * Placeholder row appended to a collection while more pages exist.
     * fetchLessonOfConceptsInProgramme removes the last row before adding a page.
     */
    fun getLoadMoreItem(): ConceptItem {
        return ConceptItem(LOAD_MORE, null, null)
    }

    fun getHeadingItem(): ConceptItem {
        return ConceptItem(SCHEDULE_HEADING, null, null)
    }
    /**
     * Resets the lesson drill-down so the next fetchLessonsInConcept requests offset 0 and builds
     * collections from empty.
     */
    fun clearTopicDetailsData() {
        hasNextLessonsInConcept = false
        lessonsOfConceptInProgramme.clear()
        lessonsInConceptPaginationHelper.clear()
    }

    fun clearLessonOfConceptsInProgrammeLoadingData() {
        lessonOfConceptsInProgrammeLoading.clear()
        lessonOfConceptsInProgrammeLoadingLiveData.value = lessonOfConceptsInProgrammeLoading
    }

    fun hasNextLessonsInConcept() = hasNextLessonsInConcept

    /**
     * Linear scan by uid that returns the first match, or -1 when none matches.
     */
    fun findIndex(arr: List<ConceptItemsList>, item: String): Int {
        arr.forEachIndexed { index, conceptItemsList ->
            if (conceptItemsList.uid == item) return index
        }
        return -1
    }

    /**
     * Loads the next 3 lessons of a concept and wraps each lesson that has a uid as its own
     * collection holding only a LESSON row. It then fills those collections one by one. When no
     * user is held, fetchUser is launched but not awaited.
     */
    fun fetchLessonsInConcept(conceptUid: String, shouldFetchSingle: Boolean = false) = viewModelScope.launch {
        if (privateUser == null) fetchUser()
        setIsLessonDetailsDataLoading(true)

        // Example: after a first page of 3 collections with next set, the following call sends
        // offset 3, the size of lessonsOfConceptInProgramme.
        val response = when (hasNextLessonsInConcept) {
            false -> {
                // fetch with offset 0 to get next concept check
                batchRepository.fetchLessonsInConcept(
                    batchUid,
                    conceptUid,
                    3,
                    0,
                )
            }
            true -> {
                // fetch with offset of already fetched lessons in the concept
                batchRepository.fetchLessonsInConcept(
                    batchUid,
                    conceptUid,
                    3,
                    lessonsOfConceptInProgramme.size,
                )
            }
        }
        // Runs after the response arrives. hasNextLessonsInConcept has already chosen this
        // request's offset before the clear resets it, and a success rewrites it below.
        if (initializingTopicDetails) {
            // cleaning the old data of topic details only
            clearTopicDetailsData()
            initializingTopicDetails = false
        }
        when (response) {
            is NetworkResponse.Success -> {
                val tempLessonsOfConceptInProgramme = mutableListOf<ConceptItemsList>()
                with(response.body) {
                    results?.forEach { conceptChildObject ->
                        conceptChildObject.uid?.let {
                            val list = mutableListOf<ConceptItem>()
                            list.add(ConceptItem(LESSON, conceptChildObject, null))
                            tempLessonsOfConceptInProgramme.add(ConceptItemsList(it, list))
                        }
                    }
                    // More lessons exist only when the response carries a non-empty next value.
                    hasNextLessonsInConcept = !next.isNullOrEmpty()
                }
                // A page with no uid-bearing lessons starts no programme fetches.
                if (tempLessonsOfConceptInProgramme.isNotEmpty())
                    fetchLessonOfConceptsInProgrammeSerially(
                        conceptUid,
                        tempLessonsOfConceptInProgramme,
                        shouldFetchSingle = shouldFetchSingle
                    )
            }
            else -> {
                UnLog.d(TAG, "lesson in concept failed")
                setIsLessonDetailsDataLoading(false)
            }
        }
    }

    /**
     * For each collection it merges into lessonsOfConceptInProgramme (replacing one with the same
     * uid) and appends a LOAD_MORE placeholder. Paging starts at limit 7, offset 0 when none
     * exists. It then marks the collection loading and joins its programme fetch before moving on,
     * so collections fill one at a time in order. shouldFetchSingle stops after the first.
     */
    fun fetchLessonOfConceptsInProgrammeSerially(
        conceptUid: String?,
        tempLessonsOfConceptInProgramme: List<ConceptItemsList>?,
        shouldFetchSingle: Boolean,
    ) = viewModelScope.launch {
        if (conceptUid == null || tempLessonsOfConceptInProgramme == null) return@launch
        for (conceptItemsList in tempLessonsOfConceptInProgramme) {
            val foundIdx = findIndex(lessonsOfConceptInProgramme, conceptItemsList.uid)
            if (foundIdx < 0) {
                lessonsOfConceptInProgramme.add(conceptItemsList)
            } else {
                lessonsOfConceptInProgramme[foundIdx] = conceptItemsList
            }
            // placeholder that the programme fetch replaces with its results
            conceptItemsList.data?.add(getLoadMoreItem())
            // Existing paging is kept, so a replaced collection continues from its stored offset.
            if (!lessonsInConceptPaginationHelper.containsKey(conceptItemsList.uid)) {
                lessonsInConceptPaginationHelper[conceptItemsList.uid] = ConceptItemsPagination(ITEMS_7, 0)
            }
            updateLessonOfConceptsInProgrammeLoading(conceptItemsList.uid, true)
            fetchLessonOfConceptsInProgramme(
                conceptUid = conceptUid,
                collectionUid = conceptItemsList.uid,
            ).join()
            if (shouldFetchSingle) break
        }
    }

    fun fetchLessonOfConceptsInProgramme(
        conceptUid: String,
        collectionUid: String
    ) = viewModelScope.launch {
        // Without a paging entry for the collection no request is made.
        val pagingData = lessonsInConceptPaginationHelper[collectionUid] ?: return@launch
        batchRepository.fetchLessonOfConceptsInProgramme(
                batchUid,
                conceptUid,
                collectionUid,
                pagingData.limit,
                pagingData.offset
        ).let {
            when (it) {
                is NetworkResponse.Success -> {
                    val arrayIndexValue = findIndex(lessonsOfConceptInProgramme, collectionUid)
                    if(arrayIndexValue < 0) return@let
                    // Drops the trailing LOAD_MORE placeholder before the page's rows are
                    // appended.
                    lessonsOfConceptInProgramme[arrayIndexValue].data?.removeLastOrNull()
                    with(it.body) {
                        results?.forEach { conceptChildObject ->
                            val listItem = ConceptItem(
                                SCHEDULE_ITEM, null, conceptChildObject
                            )
                            lessonsOfConceptInProgramme[arrayIndexValue].data?.add(listItem)
                        }
                        // Example: offset 0, limit 7, seven results and a next value give paging
                        // offset 7 and a new LOAD_MORE row. With no next value no placeholder is
                        // added, which ends paging for this collection. An empty page with next
                        // set keeps the old offset.
                        if (!next.isNullOrEmpty()) {
                            val resultsSize = results?.size ?: 0
                            val newIndex = pagingData.offset + resultsSize
                            if (resultsSize != 0) {
                                lessonsInConceptPaginationHelper[collectionUid] =
                                    ConceptItemsPagination(
                                        ITEMS_7,
                                        newIndex
                                    )
                            }
                            lessonsOfConceptInProgramme[arrayIndexValue].data?.add(
                                getLoadMoreItem()
                            )
                        }
                    }
                    // Publishes the shared mutable list itself, not a copy.
                    lessonsInConceptTransformedData.value = lessonsOfConceptInProgramme
                    setIsLessonDetailsDataLoading(false)
                }
                else -> {
                    UnLog.d(TAG, "lesson in programme failed")
                    // just remove loading
                    setIsLessonDetailsDataLoading(false)
                }
            }
            // Reached after both success and failure. The return@let for a collection missing from
            // the list skips it.
            updateLessonOfConceptsInProgrammeLoading(collectionUid, false)
        }
    }
    //endregion
    fun goToHome(context: Activity) {
        // Sends the user home with the flag marking arrival from batch enrollment.
        navigation.homeNavigation.gotoHome(context, true, isFromBatchEnrollment = true)
    }

    suspend fun getPrivateUser(): PrivateUser? {
        return userRepository.getPrivateUser()
    }

    /**
     * Variant "Test1" of the named experiment turns the flag on, and any other variant turns it
     * off. Without a private user the stored value is returned unchanged.
     */
    suspend fun isPrimaryBatchExpEnabled(): Boolean {
        getPrivateUser()?.let {
            val isExpAvailable = experimentRepository.setupExperiment(
                "Setup_screen_batch_enrollment_restriction",
                it,
                null,
                true
            ) == "Test1"
            isExpEnabled = isExpAvailable
            return isExpEnabled
        } ?: return isExpEnabled
    }

    /**
     * Needs both the onboarding flow and the experiment flag.
     */
    fun isPrimaryBatchExperimentEnabled(): Boolean{
        return isOnboardingFlow && isExpEnabled
    }
    /**
     * Posts Loading, then Success or Error. On success it keeps the feedback uid and the first
     * choice id for postFeedback.
     */
    fun getFeedbackOptions(batchConfirmationType: Int) = viewModelScope.launch(Dispatchers.IO) {
        feedbackOptionsLiveData.postValue(ApiState.Loading)
        batchRepository.fetchFeedbackOptions(batchConfirmationType, batchUid).let {
            when (it) {
                is NetworkResponse.Success -> {
                    feedbackUid = it.body.uid ?: ""
                    choiceId = it.body.choices?.firstOrNull()?.id ?: -1
                    feedbackOptionsLiveData.postValue(ApiState.Success(it.body))
                }
                else -> feedbackOptionsLiveData.postValue(ApiState.Error(it.errorData))
            }
        }
    }

    fun fetchTtuData(goalUid: String) {
        fetchTtuLmpData(goalUid)
    }

    /**
     * Missing keys read as false.
     */
    fun getBoolean(key: String): Boolean {
        return appSharedPreference.getBoolean(key, false)
    }

    fun setBoolean(key: String, value: Boolean = true) {
        appSharedPreference.setBoolean(key, value)
    }

    /**
     * Skipped with no current goal. isOnlyBatch first takes the previous count (true only if it
     * was 0), then is forced true when the new count is 0. Examples: previous 0 and new 2 leaves
     * it true; previous 2 and new 0 makes it true; previous 2 and new 3 gives false.
     */
    suspend fun fetchIsMultiBatchLearner() {
        if (currentGoal.value?.uid.isNullOrEmpty()) return
        isOnlyBatch = batchCount == 0
        val response = batchRepository.fetchIsMultiBatchLearner(currentGoal.value?.uid ?: "")
        batchCount = if (response is NetworkResponse.Success) response.body.enrolledBatchCount ?: 0 else 0
        if (batchCount == 0) isOnlyBatch = true
    }

    /**
     * Does nothing unless options loaded successfully. Each option of the first choice gets
     * isSelected 1 if its id was chosen, else 0. The options are sent with the free-text reason,
     * the stored choice id and batchUid; the response is not read.
     */
    fun postFeedback(selectedReasons: Set<Int>, otherReason: String) = viewModelScope.launch(
        Dispatchers.IO) {
        val currentData = feedbackOptionsLiveData.value
        if (currentData !is ApiState.Success) return@launch
        val updatedData = currentData.data.choices?.firstOrNull()?.options?.map {
            it.copy(isSelected = if (selectedReasons.contains(it.id)) 1 else 0)
        }

        val postFeedbackData = BatchFeedbackSubmitModel(
            otherReason,
            updatedData?.let { ArrayList(it) },
            choiceId,
            batchUid
        )

        batchRepository.postBatchFeedback(feedbackUid, postFeedbackData)
    }

    /**
     * Forwards the selection and the loaded options to BatchEvents, only when options loaded
     * successfully.
     */
    fun sendFeedbackClickedEvent(
        events: BatchEvents,
        selectedReasons: Set<Int>,
        otherReason: String,
        confirmationType: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        val currentData = feedbackOptionsLiveData.value
        if (currentData !is ApiState.Success) return@launch
        events.sendFeedbackClickedEvent(
            selectedReasons,
            otherReason,
            confirmationType,
            currentData.data
        )
    }

    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName)
    }

    /**
     * True when the stored SKU's subscription type is CENTRE; false before any SKU has loaded.
     */
    fun isOfflineCentreLearner() = storeSkuData?.getSubscriptionType() == SubscriptionType.CENTRE
    /**
     * Adds the batch-type check to the centre-learner check; both must hold.
     */
    fun isOfflineLearnerAndOfflineCentreBatch(): Boolean {
        // batch type 6 is an offline centre batch
        return isOfflineCentreLearner() && batchDetails.value?.batchType == 6
    }
}
