/*
 * Backs a batch group detail screen: it loads the group's details and then, from that response,
 * the trial classes, the FAQ and the live and recorded lesson groups allowed by the tabs. Lesson
 * groups and their lessons are fetched in pages of 10. Each group's next offset is kept per class
 * type so later calls continue where the last page ended. Independently, every goal emitted by the
 * current-goal flow refreshes TTU/LMP data and restarts one collector that turns that flow into
 * status, question and LMP LiveData. Results reach the UI only through LiveData, and batchGroupUid
 * must be set before initUi runs, because every batch request reads it.
 */
package com.quadator.platformbatches.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.batch.api.batches.ScrollPosition
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.batchGroupDetail.BatchGroupDetail
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClasses
import com.quadator.consumption.entitiesModule.curriculumModel.BatchGroupGuidedResponse
import com.quadator.consumption.entitiesModule.curriculumModel.LessonGroupResponse
import com.quadator.consumption.entitiesModule.curriculumModel.LessonsResponse
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.platformbatches.adapters.BatchGroupDetailsAdapter
import com.quadator.platformbatches.data.BatchGroupRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BatchGroupDetailViewModel @Inject constructor(
    private val application: Application,
    private val commonRepository: CommonRepository,
    val userRepository: UserRepository,
    private val batchRepository: BatchGroupRepository,
    private val ttuCommonRepo: TtuCommonRepo
): ViewModel() {

    companion object {
        const val TAG = "batch_view_model"
        const val DIVIDER = "divider"
        const val LESSON = "lesson"
        const val DATE = "date"

        /**
         * Class-type codes passed to the lesson and guided-section requests, and attached to error
         * payloads so the observer can tell which section failed.
         */
        const val LIVE_CLASS_TYPE = 1
        const val RECORDED_CLASS_TYPE = 2
        const val QUIZ_SECONDARY = 2
    }

    /**
     * The batch group id we are viewing
     * */
    var batchGroupUid: String = ""
    /**
     * The batch id for that corresponding batch group
     * */
    var batchUid = ""

    /**
     * Type of the class, Eg RECORDED, LIVE
     * */
    var classType: Int = 0

    /**
     * List of tabs we will show in batch group details
     * */
    var tabList = listOf<BatchGroupDetailsAdapter.TAB_LIST>()

    /**
     * Filled from local purchase items by fetchBatchGroupPurchaseDetails on the IO dispatcher; it
     * stays null until that lookup finishes or when nothing is stored for batchGroupUid.
     */
    var batchGroupPurchaseDetails: UserSubscriptionItemEntity? = null

    val currentGoal = MutableLiveData<CurrentGoal>()
    private val user = MutableLiveData<PrivateUser>()
    private val batchDetails = MutableLiveData<BatchDetailData>()
    val batchFaqData = MutableLiveData<FaqData>()
    val trialClassesData = MutableLiveData<TrialClasses>()
    val enrollSuccess = MutableLiveData<Boolean>()
    val privateUserData = MutableLiveData<PrivateUser>()
    var privateUser: PrivateUser? = null
    var isBatchGroup = false
    var isBatchEnrolled = false
    var isBatchGroupAccessEnded = false
    var hasSendBatchViewedEvent = false
    var shouldReinitReact = false
    private val isEnrollInProgress = MutableLiveData<Boolean>()
    val isBatchDetailsDataLoading = MutableLiveData<Boolean>()
    /**
     * The second element is a function reference to the request that failed, either
     * fetchBatchGroupDetails or one of the guided-section fetches, so the observer can retry by
     * invoking it.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    /**
     * Pairs a lesson-group paging failure with LIVE_CLASS_TYPE or RECORDED_CLASS_TYPE.
     */
    val lessonGroupErrorData = MutableLiveData<Pair<NetworkResponse.ErrorData, Int>>()
    /**
     * Carries the error, the class type and the lesson group id whose lesson page failed, so only
     * that group needs a retry.
     */
    val lessonsErrorData = MutableLiveData<Triple<NetworkResponse.ErrorData, Int, String>>()
    private var isPlusUser = false
    val ttuStatusData = MutableLiveData<TtuStatus>()
    val ttuQuestionsData = MutableLiveData<List<TtuQuestion>>()
    val lmpData = MutableLiveData<LmpData>()
    val batchGroupDetails = MutableLiveData<BatchGroupDetail>()
    val recordedLessonGroupData = MutableLiveData<LessonGroupResponse>()
    /**
     * Starts at 0 so the first page is requested from offset 0, then takes each response's
     * nextOffset, which may be null.
     */
    var recordedLessonGroupNextOffset : Long? = 0
    val recordedLessonData = MutableLiveData<LessonsResponse>()
    /**
     * Next lesson offset per lesson group id. It is seeded from each group listing and overwritten
     * by every lesson page of that group.
     */
    val recordedLessonNextOffsetMap = mutableMapOf<String, Long?>()
    val liveBatchGroupGuidedData = MutableLiveData<BatchGroupGuidedResponse>()
    val recordedBatchGroupGuidedData = MutableLiveData<BatchGroupGuidedResponse>()
    val isTrialCallAPICalled = MutableLiveData<Boolean>()

    val liveLessonGroupData = MutableLiveData<LessonGroupResponse>()
    var liveLessonGroupNextOffset: Long? = 0
    val liveLessonData = MutableLiveData<LessonsResponse>()
    val liveLessonNextOffsetMap = mutableMapOf<String, Long?>()

    /**
     * Per-tab scroll positions, each starting at (0, 0) and held for the lifetime of this view
     * model.
     */
    val scheduleEpoxyPosition = ScrollPosition(0, 0)
    val lessonsEpoxyPosition = ScrollPosition(0, 0)
    val demoClassesEpoxyPosition = ScrollPosition(0, 0)
    val infoEpoxyPosition = ScrollPosition(0, 0)
    val faqEpoxyPosition = ScrollPosition(0, 0)

    /**
     * cache store source for educator levels config,
     * shared by reference with [educatorLevelsConfig]
     */
    val _educatorLevelsConfig by lazy {
        MutableLiveData<Map<Int, LevelData>>()
    }
    /**
     * to expose educator levels config from the ViewModel
     */
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy {
        _educatorLevelsConfig
    }

    private var selectedConcept: TopologyChildrenData? = null

    /**
     * Holds the running TTU flow collector so that a new goal cancels the old one instead of
     * leaving two collectors posting into the same LiveData.
     */
    private var ttuObserverJob: Job? = null

    init {
        // Set before any request starts, so observers see loading from the first moment;
        // fetchBatchGroupDetails clears it.
        isBatchDetailsDataLoading.value = true
        // Each non-null goal with a uid triggers a TTU fetch and replaces the previous observer. Null
        // goals, and goals without a uid, are ignored.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { currentGoal ->
                if (currentGoal != null) {
                    this@BatchGroupDetailViewModel.currentGoal.value = currentGoal
                    currentGoal.uid?.let {
                        // The fetch asks the repository to refresh TTU/LMP data, while the
                        // observer below delivers what that flow emits.
                        fetchTtuData(goalUid = it)
                        addTtuFlowObservers(goalUid = it)
                    }
                }
            }
        }
    }

    /**
     * Order matters only in that batchGroupUid must already be assigned; the three fetches run
     * concurrently and do not wait for each other.
     */
    fun initUi() {
        fetchUser()
        fetchBatchGroupDetails()
        fetchLevelConfig()
    }

    fun fetchLevelConfig() {
        // Skips the request once a config map is cached. Two calls made before the first response
        // both fetch, and the later post wins.
        if (educatorLevelsConfig.value != null) return

        viewModelScope.launch(Dispatchers.IO) {
            val levelsResponse = commonRepository.getEducatorLevelConfig()
            // When toMap yields null nothing is posted, so the cache stays empty and the next call
            // tries again.
            levelsResponse.toMap()?.let {
                _educatorLevelsConfig.postValue(it)
            }
        }
    }

    /**
     * The user is read on the IO dispatcher but assigned back on the main one; a null result
     * leaves privateUser and privateUserData unchanged.
     */
    fun fetchUser() = viewModelScope.launch {
        val user = withContext(Dispatchers.IO) { userRepository.getPrivateUser() }
        if (user != null) {
            privateUser = user
            privateUserData.value = user
        }
    }

    fun addTtuFlowObservers(goalUid: String) {
        ttuObserverJob?.cancel()
        ttuObserverJob = viewModelScope.launch(Dispatchers.IO) {
            val privateUser = userRepository.getPrivateUser()
            // For a paid subscription on this goal the job ends before collecting, so the TTU,
            // question and LMP LiveData keep whatever they last held.
            if (SubscriptionType.isPaidUser(privateUser?.getSubscriptionType(goalUid))) return@launch
            // Each emission is mapped: SALES_LMP turns LMP on and clears TTU status and questions;
            // TTU posts status and questions and turns LMP off; a null model or any other feature
            // name resets all three.
            ttuCommonRepo.ttuLmpStatusFlow.collect { model ->
                model?.let { ttuLmpData ->
                    when (ttuLmpData.featureName) {
                        "SALES_LMP" -> {
                            // A missing timeout defaults to 120, so an emission with timeout null
                            // yields LmpData(lmpAvailable = true, timeout = 120, ...).
                            val data = LmpData(
                                lmpAvailable = true,
                                timeout = ttuLmpData.timeout ?: 120L,
                                imageUrls = ttuLmpData.data?.imageUrls
                            )
                            ttuStatusData.postValue(TtuStatus())
                            ttuQuestionsData.postValue(emptyList())
                            lmpData.postValue(data)
                        }
                        "TTU" -> {
                            val data: LmpData
                            val userTtuStatusModel = ttuLmpData.data
                            val ttuQuestions: List<TtuQuestion>? = ttuLmpData.data?.ttuQuestions
                            // A null data or question list is not posted, so the previous status
                            // or questions remain while LMP is still switched off.
                            userTtuStatusModel?.let { ttuStatusData.postValue(it) }
                            ttuQuestions?.let { ttuQuestionsData.postValue(ttuQuestions)}
                            data = LmpData(lmpAvailable = false, timeout = 0, imageUrls = null)
                            lmpData.postValue(data)
                        }
                        else -> resetTtuLmpData()
                    }
                } ?: resetTtuLmpData()
            }
        }
    }

    /**
     * Restores all three TTU/LMP LiveData to their empty defaults, using postValue so it can run
     * from the IO collector.
     */
    fun resetTtuLmpData() {
        val data = LmpData(lmpAvailable = false, timeout = 0, imageUrls = null)
        ttuStatusData.postValue(TtuStatus())
        ttuQuestionsData.postValue(emptyList())
        lmpData.postValue(data)
    }

    fun fetchTtuLmpData(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // forceUpdate is true on every call. The call's result is not read here; this view
            // model sees TTU/LMP data only through ttuLmpStatusFlow.
            ttuCommonRepo.fetchTtuLmpData(goalUID = goalUid, forceUpdate = true)
        }
    }

    fun fetchBatchGroupDetails() {
        // Set again here so that a retry through errorData shows loading once more.
        isBatchDetailsDataLoading.value = true
        // Purchase details are looked up in parallel and do not depend on this request's outcome.
        fetchBatchGroupPurchaseDetails()
        viewModelScope.launch(Dispatchers.IO) {
            val response = batchRepository.fetchBatchGroupDetails(batchGroupUid)
            // Cleared before the response is examined, so loading ends on both success and
            // failure.
            isBatchDetailsDataLoading.postValue(false)

            when (response) {
                is NetworkResponse.Success -> {
                    // batchUid and tabList must be set before the follow-up calls below, because
                    // fetchTrialClasses reads batchUid and fetchLessonGroupData checks tabList. A
                    // missing class type becomes 0, which matches neither class-type constant.
                    this@BatchGroupDetailViewModel.batchUid = response.body.batchUid ?: ""
                    classType = response.body.classType?.key ?: 0
                    tabList = getTabList(response.body.tabs?.filterNotNull())
                    batchGroupDetails.postValue(response.body)

                    fetchTrialClasses()
                    fetchLessonGroupData(response.body.isEnrolled)
                    // The FAQ key is the group id with a PLATFORM_ prefix; batchGroupUid "abc"
                    // gives "PLATFORM_abc".
                    fetchBatchFaq("PLATFORM_$batchGroupUid")
                }

                else -> {
                    errorData.postValue(Pair(response.errorData, ::fetchBatchGroupDetails))
                }
            }
        }
    }

    fun fetchBatchGroupPurchaseDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            batchGroupPurchaseDetails =
                userRepository.fetchUserPurchaseItemsLocal(batchGroupUid)
        }
    }


    /**
     * Runs on viewModelScope's main dispatcher, so the value is set directly; a failed response
     * leaves batchFaqData untouched.
     */
    fun fetchBatchFaq(key: String) = viewModelScope.launch {
            val response = batchRepository.fetchBatchFaq(key)

            if (response is NetworkResponse.Success) {
                batchFaqData.value = response.body
            }
        }


    /**
     * isTrialCallAPICalled becomes true on success and on failure alike, so it marks that the
     * request finished, not that it returned data.
     */
    fun fetchTrialClasses() = viewModelScope.launch {
        val response = batchRepository.fetchTrialClasses(batchUid)

        when (response) {
            is NetworkResponse.Success -> {
                trialClassesData.value = response.body
                isTrialCallAPICalled.postValue(true)
            }
            else -> {
                isTrialCallAPICalled.postValue(true)
            }
        }
    }

    /**
     * Only a successful response sets enrollSuccess; failures are dropped without any error
     * LiveData.
     */
    fun notifyUser() = viewModelScope.launch {
        when (val response = batchRepository.notifyUser(batchUid)) {
            is NetworkResponse.Success -> {
                enrollSuccess.value = true
            }
            else -> {}
        }
    }

    fun fetchTtuData(goalUid: String) {
        fetchTtuLmpData(goalUid = goalUid)
    }

    /**
     * A section is fetched only when its tab is present. Its guided data is added only when
     * isTrialEnrolled is exactly true, so null and false both skip it.
     */
    fun fetchLessonGroupData(isTrialEnrolled: Boolean?) {
        if (tabList.contains(BatchGroupDetailsAdapter.TAB_LIST.SCHEDULE)) {
            // Passes the stored next offset, which is 0 on the first call, so a repeated call
            // continues paging rather than restarting.
            fetchLiveLessonGroupData(liveLessonGroupNextOffset)
            if (isTrialEnrolled == true) {
                fetchLiveGuidedSectionData()
            }
        }

        if (tabList.contains(BatchGroupDetailsAdapter.TAB_LIST.LESSONS)) {
            fetchRecordedLessonGroupData(recordedLessonGroupNextOffset)
            if (isTrialEnrolled == true) {
                fetchRecordedGuidedSectionData()
            }

        }
    }

    fun fetchLiveLessonGroupData(offset: Long?) {
        viewModelScope.launch {
            // The arguments are the group id, a page size of 10, the offset and the live class
            // type.
            val response = batchRepository.fetchLessonGroups(
                batchGroupUid,
                10,
                offset,
                LIVE_CLASS_TYPE
            )
            when (response) {
                is NetworkResponse.Success -> {
                    liveLessonGroupNextOffset = response.body.nextOffset
                    // Groups without an id are skipped, and each remaining group's nextOffset
                    // seeds paging of its lessons.
                    response.body.schedule?.forEach { lessonGroup ->
                        lessonGroup.lessonGroupId?.let {
                            liveLessonNextOffsetMap[it] = lessonGroup.nextOffset
                        }
                    }
                    liveLessonGroupData.postValue(response.body)
                }

                else -> {
                    lessonGroupErrorData.postValue(Pair(response.errorData, LIVE_CLASS_TYPE))
                }
            }
        }
    }

    /**
     * Fetches one page of lessons for a single live group. Callers normally pass
     * liveLessonNextOffsetMap[lessonGroupId] as the offset.
     */
    fun fetchLiveLessonsData(offset: Long?, lessonGroupId: String) {
        viewModelScope.launch {
            val response = batchRepository.fetchLessonGroupClasses(
                batchGroupUid,
                10,
                offset,
                lessonGroupId,
                LIVE_CLASS_TYPE
            )
            when (response) {
                is NetworkResponse.Success -> {
                    // Overwrites that group's entry, so a null nextOffset from the server replaces
                    // the stored offset with null.
                    liveLessonNextOffsetMap[lessonGroupId] = response.body.nextOffset
                    liveLessonData.postValue(response.body)
                }

                else -> {
                    lessonsErrorData.postValue(
                        Triple(
                            response.errorData,
                            LIVE_CLASS_TYPE,
                            lessonGroupId
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors fetchLiveLessonGroupData but uses the recorded offset, the recorded map and
     * RECORDED_CLASS_TYPE.
     */
    fun fetchRecordedLessonGroupData(offset: Long?) {
        viewModelScope.launch {
            val response = batchRepository.fetchLessonGroups(
                batchGroupUid,
                10,
                offset,
                RECORDED_CLASS_TYPE
            )
            when (response) {
                is NetworkResponse.Success -> {
                    recordedLessonGroupNextOffset = response.body.nextOffset
                    response.body.schedule?.forEach { lessonGroup ->
                        lessonGroup.lessonGroupId?.let {
                            recordedLessonNextOffsetMap[it] = lessonGroup.nextOffset
                        }
                    }
                    recordedLessonGroupData.postValue(response.body)
                }

                else -> {
                    lessonGroupErrorData.postValue(Pair(response.errorData, RECORDED_CLASS_TYPE))
                }
            }
        }
    }

    /**
     * Mirrors fetchLiveLessonsData for recorded groups, updating recordedLessonNextOffsetMap
     * instead.
     */
    fun fetchRecordedLessonsData(offset: Long?, lessonGroupId: String) {
        viewModelScope.launch {
            val response = batchRepository.fetchLessonGroupClasses(
                batchGroupUid,
                10,
                offset,
                lessonGroupId,
                RECORDED_CLASS_TYPE
            )
            when (response) {
                is NetworkResponse.Success -> {
                    recordedLessonNextOffsetMap[lessonGroupId] = response.body.nextOffset
                    recordedLessonData.postValue(response.body)
                }

                else -> {
                    lessonsErrorData.postValue(
                        Triple(
                            response.errorData,
                            RECORDED_CLASS_TYPE,
                            lessonGroupId
                        )
                    )
                }
            }
        }
    }

    fun fetchRecordedGuidedSectionData() {
        viewModelScope.launch {
            val response = batchRepository.fetchGuidedSection(batchGroupUid, RECORDED_CLASS_TYPE)
            when (response) {
                is NetworkResponse.Success -> {
                    recordedBatchGroupGuidedData.postValue(response.body)
                }

                else -> {
                    // Unlike lesson failures, guided-section failures go to the shared errorData
                    // with this function as the retry action.
                    errorData.postValue(Pair(response.errorData, ::fetchRecordedGuidedSectionData))
                }
            }
        }
    }

    /**
     * Live counterpart of fetchRecordedGuidedSectionData; it posts to liveBatchGroupGuidedData or
     * to errorData.
     */
    fun fetchLiveGuidedSectionData() {
        viewModelScope.launch {
            val response = batchRepository.fetchGuidedSection(batchGroupUid, LIVE_CLASS_TYPE)
            when (response) {
                is NetworkResponse.Success -> {
                    liveBatchGroupGuidedData.postValue(response.body)
                }

                else -> {
                    errorData.postValue(Pair(response.errorData, ::fetchLiveGuidedSectionData))
                }
            }
        }
    }

    /**
     * Maps server tab names to enum entries by comparing lowercased names with the lowercased
     * string resource of each entry. Server order and duplicates are kept, and unmatched names are
     * dropped; a null list gives an empty result. For example, if the SCHEDULE resource reads
     * "Schedule", both "SCHEDULE" and "schedule" map to SCHEDULE.
     */
    fun getTabList(tabs: List<String>?): List<BatchGroupDetailsAdapter.TAB_LIST> {
        val tab = ArrayList<BatchGroupDetailsAdapter.TAB_LIST>()
        tabs?.forEach {
            when {
                it.lowercase() == getString(BatchGroupDetailsAdapter.TAB_LIST.SCHEDULE) -> {
                    tab.add(BatchGroupDetailsAdapter.TAB_LIST.SCHEDULE)
                }
                it.lowercase() == getString(BatchGroupDetailsAdapter.TAB_LIST.LESSONS) -> {
                    tab.add(BatchGroupDetailsAdapter.TAB_LIST.LESSONS)
                }
                it.lowercase() == getString(BatchGroupDetailsAdapter.TAB_LIST.FAQ) -> {
                    tab.add(BatchGroupDetailsAdapter.TAB_LIST.FAQ)
                }
                it.lowercase() == getString(BatchGroupDetailsAdapter.TAB_LIST.OVERVIEW) -> {
                    tab.add(BatchGroupDetailsAdapter.TAB_LIST.OVERVIEW)
                }
                it.lowercase() == getString(BatchGroupDetailsAdapter.TAB_LIST.DEMO_CLASSES) -> {
                    tab.add(BatchGroupDetailsAdapter.TAB_LIST.DEMO_CLASSES)
                }
            }
        }
        return tab
    }

    fun getString(tab: BatchGroupDetailsAdapter.TAB_LIST): String {
        // tab.value is used as a string resource id, so the comparison text follows the app's
        // current locale resources.
        return application.getString(tab.value).lowercase()
    }
}
