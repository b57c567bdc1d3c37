package com.quadator.batch.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.batch.adapters.BatchDetailsAdapter
import com.quadator.batch.api.batches.ScrollPosition
import com.quadator.batch.repository.BatchRepository
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.UserFeedbackData
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.TopologyData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.consumption.entitiesModule.batchScheduleModel.RecordedBatchScheduleResponse
import com.quadator.batch.util.RecordedBatchScheduleUtils
import com.quadator.batch.customModels.RecordedScheduleItem
import com.quadator.batch.customModels.RecordedBatchSchedulePageData
import android.content.Context
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClasses
import com.quadator.batch.util.BatchDataMapper
import com.quadator.batch.R
import com.quadator.batch.customModels.ScheduleItems
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.batchScheduleModel.MetaInfo
import android.app.Application
import java.util.Calendar
import java.time.YearMonth
import com.quadator.batch.helpers.BatchEpochData
import com.quadator.consumption.entitiesModule.batchScheduleEpoch.BatchScheduleEpoch
import com.quadator.batch.customModels.ConceptItemsPagination
import com.quadator.batch.customModels.ConceptItemsList
import com.quadator.batch.customModels.ConceptItem
import com.quadator.core.logger.UnLog
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData
import kotlinx.coroutines.Dispatchers
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackModel
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchType
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.launch
import javax.inject.Inject
import android.app.Activity
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import com.quadator.app.legacy.api.SingularUtilsHelper
import com.quadator.batch.customModels.BatchShareContent
import com.quadator.batch.customModels.CombinedBatchShareResponse
import com.quadator.batch.customModels.PlaylistBatchData
import com.quadator.batch.customModels.PlaylistBatchLessonCardData
import com.quadator.batch.customModels.PlaylistBatchLessonItemData
import com.quadator.batch.customModels.PlaylistBatchTestCardData
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.mapper.mapToPlaylistTestData
import com.quadator.batchescommon.utils.BatchesCommonUtility
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchShareContentResponse
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusHomeData
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.TestSeriesService
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.presubscription.api.data.TakeScholarShipTestType
import com.quadator.referral.api.ReferralNavigation
import com.quadator.referral.api.data.ReferralSharingData
import com.quadator.store.api.StoresApi
import com.quadator.store.api.data.StoreBatchType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * State of one batch screen (BatchDetailsActivity and the fragments of its graph, which share this
 * instance through the activity's ViewModelStore). The activity fills the launch flags from its
 * intent before it sets up its graph; the batch details and the store SKU data are kept here once
 * loaded.
 */
class BatchViewModel @Inject constructor(
    private val application: Application,
    internal val batchRepository: BatchRepository,
    internal val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val experimentRepository: ExperimentRepository,
    internal val cmsService: CmsService,
    private val ttuCommonRepo: TtuCommonRepo,
    private val appSharedPreference: AppSharedPreference,
    private val navigation: NavigationInterface,
    private val educatorProfileNavigation: EducatorProfileNavigation,
    private val referralNavigation: ReferralNavigation,
    private val storesApi: StoresApi,
    private val urlConstantsInterface: URLConstantsInterface,
    private val testSeriesService: TestSeriesService,
    private val singularUtilsHelper: SingularUtilsHelper,
    analyticsManager: IAnalyticsManager
) : ViewModel() {

    companion object {
        const val ENROLL = "enroll"
        const val BATCHES_FAQ = "batchesfaq"
        const val STORE_BATCHES_FAQ = "storebatchesfaqs"
        const val TAG = "batch_view_model"
        const val SCHEDULE_ITEM = "schedule_item"
        const val SCHEDULE_HEADING = "schedule_heading"
        const val LESSON = "lesson"
        const val LOAD_MORE = "load_more"

        /**
         * Page size for lessons inside a programme collection.
         */
        const val ITEMS_7 = 7
    }

    enum class BatchContentType(val type: String, val title: String = type) {
        LIVE("Live"),
        RECORDED("Recorded"),
        HYBRID("Hybrid"),
        CENTRE("Centre")
    }

    var batchUid = ""
    var batchGoalUid = ""
    var isFromStorePurchase = false
    var isInitiallyEnrolled: Boolean = false
    var shouldReinitReact: Boolean = false
    var isOnboardingFlow: Boolean = false
    var isBatchEnrolledLocal: Boolean = false
    var isBatchEnrolmentFlow: Boolean = false
    var isDiscoveryFlow: Boolean = false
    var isDirectNavigationToSchedule: Boolean = false
    var flowType: String = "default"

    /**
     * One of BatchPage's types when the screen opens straight on a full schedule, else empty.
     */
    var batchNavigationPageType: String = ""
    var referralCode: String? = null

    /**
     * True when the screen was opened from an outside deep link to the batch page itself.
     */
    var webViewRedirectionEnabled: Boolean = false

    var storeSkuData: StoreSkuData? = null

    val currentGoal = MutableLiveData<CurrentGoal?>()
    var privateUser: PrivateUser? = null
    val privateUserData = MutableLiveData<PrivateUser?>()

    /**
     * Enrolled batch count of the learner in the current goal, set by fetchIsMultiBatchLearner.
     */
    var batchCount = 0
        private set
    var isOnlyBatch: Boolean = false
        private set

    fun fetchUser() {
        viewModelScope.launch {
            getPrivateUserBlocking()
        }
    }

    /**
     * Loads the private user (the local copy first), keeps it and posts it to privateUserData.
     */
    suspend fun getPrivateUserBlocking(): PrivateUser? {
        val user = fetchPrivateUserForBlocking()
        privateUser = user
        privateUserData.postValue(user)
        return user
    }

    var isBatchEnrolled: Boolean = false
    var isEnrollmentUpdated: Boolean = false
        private set
    private var isExpEnabled = true
    private var feedbackUid = ""
    private var choiceId = -1

    val isEnrollInProgress = MutableLiveData<Boolean>()
    val isEnrollUpdate = MutableLiveData<Boolean>()
    val enrollmentCompleted = MutableLiveData<Boolean?>()

    val feedbackOptionsLiveData: MutableLiveData<ApiState<BatchFeedbackModel>> by lazy { MutableLiveData() }

    /**
     * Another name for feedbackOptionsLiveData, which is the same instance.
     */
    val feedbackOptionData: MutableLiveData<ApiState<BatchFeedbackModel>> by lazy { feedbackOptionsLiveData }

    fun enrollOrUnenrollInBatch(isEnroll: Boolean) = viewModelScope.launch {
        isEnrollInProgress.value = true
        val params = mapOf(ENROLL to isEnroll)
        batchRepository.enrollOrUnenrollInBatch(batchUid, params).let {
            when (it) {
                is NetworkResponse.Success -> {
                    fetchIsMultiBatchLearner()
                    isEnrollUpdate.value = isEnroll
                    // In the primary-batch experiment, enrollment finishes only after the goal
                    // details are refreshed. Otherwise progress is updated right away.
                    if (isPrimaryBatchExperimentEnabled()) fetchGoal() else updateProgress(isEnroll)
                }
                else -> {
                    // On failure only the progress flag is cleared, and the enrollment state stays
                    // as it was.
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

    fun fetchGoal() {
        currentGoal.value?.uid?.let {
            // A false callback only records the enrolment and clears the progress flag, so
            // enrollmentCompleted only runs after a reported update.
            commonRepository.setGoalDetails(it) { isUpdated ->
                if (isUpdated) {
                    updateProgress(isEnrollUpdate.value ?: true)
                    enrollmentCompleted.postValue(true)
                } else {
                    isBatchEnrolled = isEnrollUpdate.value ?: true
                    isEnrollmentUpdated = true
                    isEnrollInProgress.postValue(false)
                }
            }
        }
    }

    /**
     * Only the variant "Test1" enables the experiment. Without a private user the previous value
     * is kept, which starts as true.
     */
    suspend fun isPrimaryBatchExpEnabled(): Boolean {
        getPrivateUserBlocking()?.let {
            isExpEnabled = experimentRepository.setupExperiment(
                "Setup_screen_batch_enrollment_restriction",
                it,
                null,
                true
            ) == "Test1"
        }
        return isExpEnabled
    }

    fun isPrimaryBatchExperimentEnabled(): Boolean {
        // Both the onboarding flow and the experiment must be on.
        return isOnboardingFlow && isExpEnabled
    }

    fun getFeedbackOptions(batchConfirmationType: Int) = viewModelScope.launch(Dispatchers.IO) {
        feedbackOptionsLiveData.postValue(ApiState.Loading)
        batchRepository.fetchFeedbackOptions(batchConfirmationType, batchUid).let {
            when (it) {
                is NetworkResponse.Success -> {
                    // Stored for postFeedback. When the response lacks them, they become "" and
                    // -1.
                    feedbackUid = it.body.uid ?: ""
                    choiceId = it.body.choices?.firstOrNull()?.id ?: -1
                    feedbackOptionsLiveData.postValue(ApiState.Success(it.body))
                }
                else -> feedbackOptionsLiveData.postValue(ApiState.Error(it.errorData))
            }
        }
    }

    fun postFeedback(selectedReasons: Set<Int>, otherReason: String) = viewModelScope.launch(Dispatchers.IO) {
        // Posting needs a successful options load first. Otherwise nothing is sent.
        val currentData = feedbackOptionsLiveData.value
        if (currentData !is ApiState.Success) return@launch
        // Only the options of the first choice are sent, each marked 1 if selected and 0 if not.
        val updatedData = currentData.data.choices?.firstOrNull()?.options?.map {
            it.copy(value = if (selectedReasons.contains(it.id)) 1 else 0)
        }
        val postFeedbackData = BatchFeedbackSubmitModel(
            otherReason,
            updatedData?.let { ArrayList(it) },
            choiceId,
            batchUid
        )
        batchRepository.postBatchFeedback(feedbackUid, postFeedbackData)
    }

    var selectedConcept: TopologyChildrenData? = null
    var initializingTopicDetails: Boolean = false
    private var hasNextLessonsInConcept: Boolean = false
    private val topologyChildrenCacheData = mutableMapOf<String, List<TopologyChildrenData>>()
    val lessonsOfConceptInProgramme = mutableListOf<ConceptItemsList>()
    val lessonsInConceptPaginationHelper: MutableMap<String, ConceptItemsPagination> = mutableMapOf()
    private val lessonOfConceptsInProgrammeLoading: MutableMap<String, Boolean> = mutableMapOf()

    val isLessonDetailsDataLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val topologyChildrenData = MutableLiveData<List<TopologyChildrenData>?>()
    val loadingChildrenData = MutableLiveData<Boolean>()
    val lessonsInConceptTransformedData = MutableLiveData<List<ConceptItemsList>?>()
    val lessonOfConceptsInProgrammeLoadingLiveData = MutableLiveData<Map<String, Boolean>>()

    /**
     * Placeholder row that a programme fetch replaces with its next page.
     */
    val loadMoreItem: ConceptItem
        get() = ConceptItem(LOAD_MORE, null, null)

    /**
     * Heading row put before the first schedule item that follows a lesson.
     */
    val headingItem: ConceptItem
        get() = ConceptItem(SCHEDULE_HEADING, null, null)

    fun fetchTopologyChildren(parentUid: String) = viewModelScope.launch {
        // Only non-empty child lists are cached, so an empty result is requested again on every
        // call.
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

    fun updateLessonOfConceptsInProgrammeLoading(uid: String, status: Boolean) {
        lessonOfConceptsInProgrammeLoading[uid] = status
        // Posts the same mutable map instance each time, not a copy.
        lessonOfConceptsInProgrammeLoadingLiveData.value = lessonOfConceptsInProgrammeLoading
    }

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
     * Linear search that returns the first entry with a matching uid, or -1.
     */
    fun findIndex(arr: List<ConceptItemsList>, item: String): Int {
        arr.forEachIndexed { index, conceptItemsList ->
            if (conceptItemsList.uid == item) return index
        }
        return -1
    }

    fun fetchLessonsInConcept(conceptUid: String, shouldFetchSingle: Boolean = false) = viewModelScope.launch {
        // The user fetch is not awaited, so privateUser may still be null while lessons load.
        if (privateUser == null) fetchUser()
        setIsLessonDetailsDataLoading(true)
        // The first call uses offset 0 with a page of 3. Later calls use the number of concept
        // entries already held as the offset.
        val response = batchRepository.fetchLessonsInConcept(
            batchUid,
            conceptUid,
            3,
            if (hasNextLessonsInConcept) lessonsOfConceptInProgramme.size else 0,
        )
        // Clearing happens after the request was built and before the merge, so old rows do not
        // mix with the new topic.
        if (initializingTopicDetails) {
            clearTopicDetailsData()
            initializingTopicDetails = false
        }
        when (response) {
            is NetworkResponse.Success -> {
                val tempLessonsOfConceptInProgramme = mutableListOf<ConceptItemsList>()
                with(response.body) {
                    results?.forEach { conceptChildObject ->
                        conceptChildObject.uid?.let {
                            tempLessonsOfConceptInProgramme.add(
                                ConceptItemsList(it, mutableListOf(ConceptItem(LESSON, conceptChildObject, null)))
                            )
                        }
                    }
                    // A non-empty next link means more concept pages exist.
                    hasNextLessonsInConcept = !next.isNullOrEmpty()
                }
                if (tempLessonsOfConceptInProgramme.isNotEmpty()) {
                    fetchLessonOfConceptsInProgrammeSerially(
                        this,
                        tempLessonsOfConceptInProgramme,
                        shouldFetchSingle,
                        conceptUid
                    )
                } else {
                    setIsLessonDetailsDataLoading(false)
                }
            }
            else -> {
                UnLog.d(TAG, "lesson in concept failed")
                setIsLessonDetailsDataLoading(false)
            }
        }
    }

    fun fetchLessonOfConceptsInProgramme(
        conceptUid: String,
        collectionUid: String
    ) = viewModelScope.launch {
        // A collection without paging state is not fetched.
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
                    if (arrayIndexValue < 0) return@let
                    // Drops the trailing load-more placeholder before new rows are appended.
                    lessonsOfConceptInProgramme[arrayIndexValue].data?.removeLastOrNull()
                    with(it.body) {
                        results?.forEach { conceptChildObject ->
                            lessonsOfConceptInProgramme[arrayIndexValue].data?.add(
                                ConceptItem(SCHEDULE_ITEM, null, conceptChildObject)
                            )
                        }
                        // The offset and the trailing load-more item only change while the server
                        // reports a next page.
                        if (!next.isNullOrEmpty()) {
                            val resultsSize = results?.size ?: 0
                            if (resultsSize != 0) {
                                lessonsInConceptPaginationHelper[collectionUid] =
                                    ConceptItemsPagination(ITEMS_7, pagingData.offset + resultsSize)
                            }
                            lessonsOfConceptInProgramme[arrayIndexValue].data?.add(loadMoreItem)
                        }
                    }
                    lessonsInConceptTransformedData.value = lessonsOfConceptInProgramme
                    setIsLessonDetailsDataLoading(false)
                }
                else -> {
                    UnLog.d(TAG, "lesson in programme failed")
                    setIsLessonDetailsDataLoading(false)
                }
            }
            // Clears the per-collection loading flag after both the success and the failure
            // branch.
            updateLessonOfConceptsInProgrammeLoading(collectionUid, false)
        }
    }

    val batchEpochData = MutableLiveData<BatchEpochData>()
    val offsetData = mutableMapOf<String, List<BatchScheduleEpoch>>()
    val showScheduleNotAvailableToast = MutableLiveData<Boolean>()
    val closeCalendarBs = MutableLiveData<Boolean>()

    fun setShowScheduleNotAvailableToast(flag: Boolean = true) = showScheduleNotAvailableToast.postValue(flag)

    fun setCloseCalendarBs(flag: Boolean = true) = closeCalendarBs.postValue(flag)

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
                        // day is 1-based, so day 5 reads epochList[4]. A non-zero count on that
                        // day closes the calendar sheet. A zero count, a missing day or a list
                        // shorter than day shows the not-available toast instead.
                        if (shouldFetchSchedule && day != null && epochList.size >= day) {
                            val isDayDone = epochList[day - 1].count != 0
                            if (isDayDone) setCloseCalendarBs() else {
                                setShowScheduleNotAvailableToast()
                            }
                        } else if (shouldFetchSchedule) {
                            setShowScheduleNotAvailableToast()
                        }
                        // The map returned holds every month fetched so far, not only this one.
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

    fun add(month: Int, year: Int, data: List<BatchScheduleEpoch>): Map<String, List<BatchScheduleEpoch>> {
        // The key has no padding, so month 3 gives "3_" followed by the year. Only the first list
        // stored for a key is kept, and later responses for the same month are ignored.
        val key = "${month}_${year}"
        if (!offsetData.containsKey(key))
            offsetData[key] = data
        return offsetData
    }

    /**
     * The batch details as merged from the V3 details and the learner's own batch details; posted
     * to batchDetails once both are in.
     */
    var batchDetailsMappedData: BatchDetailData? = null
    val isBatchDetailsDataLoading = MutableLiveData<Boolean?>()
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData?, (() -> Unit)?>?>()
    val storeSkuDataLive = MutableLiveData<StoreSkuData?>()
    val batchFaqData = MutableLiveData<FaqData?>()

    fun fetchBatchDetailsV3(isDirectNavigationToSchedule: Boolean) = viewModelScope.launch {
        isBatchDetailsDataLoading.value = true
        val response = batchRepository.fetchBatchDetailsV3(batchUid)
        if (response is NetworkResponse.Success) {
            batchDetailsMappedData = BatchDataMapper.mapDetailDataV3ToBatchDetailData(batchDetailsMappedData, response.body)
            fetchBatchUserDetails(isDirectNavigationToSchedule)
        } else {
            // The retry repeats the call with the same flag.
            errorData.postValue(Pair(response.errorData, FetchBatchDetailsV3Action(this@BatchViewModel, isDirectNavigationToSchedule)))
            UnLog.d(TAG, "batch failed")
        }
    }

    /**
     * Overlays the learner's enrolment and progress on the batch details, loads the store SKU
     * data, then posts the merged details.
     */
    fun fetchBatchUserDetails(isDirectNavigationToSchedule: Boolean) = viewModelScope.launch {
        val response = batchRepository.fetchBatchUserDetails(batchUid)
        if (response is NetworkResponse.Success) {
            batchDetailsMappedData = BatchDataMapper.mapUserDataToBatchDetailData(batchDetailsMappedData, response.body)
            isBatchEnrolled = response.body.isEnrolled == true
            fetchAndStoreSkuDataFor(response)
            // The learner's batch count (leave-batch tooltip) and the goal's testimonials (tab list)
            // are read when the details screen is set up, so they are loaded first.
            fetchMultiBatchLearnerStatus()
            fetchFeedbackGoalWise()
            // A playlist batch shows its first tests on the details page, so they are loaded
            // before the details are posted.
            if (shouldShowPlaylistBatchUi(batchDetailsMappedData)) fetchPlaylistTestsForBatch()
            isBatchDetailsDataLoading.postValue(false)
            batchDetails.postValue(batchDetailsMappedData)
        } else {
            errorData.postValue(Pair(response.errorData, FetchBatchUserDetailsAction(this@BatchViewModel, isDirectNavigationToSchedule)))
            UnLog.d(TAG, "batch user details failed")
        }
    }

    /**
     * Loads and posts the batch details in the caller's coroutine (for screens opened straight on
     * the schedule, before the details screen has loaded them).
     */
    suspend fun fetchAndGetBatchDetails() {
        val response = batchRepository.fetchBatchDetailsV3(batchUid)
        if (response is NetworkResponse.Success) {
            batchDetailsMappedData = BatchDataMapper.mapDetailDataV3ToBatchDetailData(batchDetailsMappedData, response.body)
            val userResponse = batchRepository.fetchBatchUserDetails(batchUid)
            if (userResponse is NetworkResponse.Success) {
                batchDetailsMappedData = BatchDataMapper.mapUserDataToBatchDetailData(batchDetailsMappedData, userResponse.body)
                isBatchEnrolled = userResponse.body.isEnrolled == true
            }
            fetchAndStoreSkuData(batchUid, batchDetailsMappedData?.goal?.uid)
            isBatchDetailsDataLoading.postValue(false)
            batchDetails.postValue(batchDetailsMappedData)
        }
    }

    fun refreshStoreSkuData() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchAndStoreSkuData(
                objectUid = batchDetails.value?.uid,
                goalUid = batchDetails.value?.goal?.uid,
                shouldUpdateLiveData = true
            )
        }
    }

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
                    // Free store users who came from a store purchase get the store FAQ. Everyone
                    // else gets the batch FAQ.
                    val faqKey = if (storeSkuData?.getUserBatchAccessState() is BatchUserState.FreeUserStore && isFromStorePurchase) {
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

    fun fetchBatchFaq(key: String) = viewModelScope.launch {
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

    var isScheduleApiCalledFirstTime: Boolean = false
    var filterSelectedData: MutableMap<String, SelectionItem.Small>? = null
    var scheduleFilterData: List<RecordedBatchScheduleResponse.Filter>? = null

    /**
     * The recorded schedule as loaded, before the selected filters are applied.
     */
    var recordedBatchScheduleEpoxyData: RecordedBatchSchedulePageData? = null
    var epoxyDataAfterFilterApplied: RecordedBatchSchedulePageData? = null

    /**
     * The items of each week already loaded, by 1-based week number, so reopening a week needs no
     * request.
     */
    var weekItemMapping: MutableMap<Int, List<RecordedScheduleItem>> = mutableMapOf()
    val recordedBatchScheduleLiveData = MutableLiveData<RecordedBatchSchedulePageData>()

    /**
     * Loads the store SKU data for a schedule opened straight from a link, before the details
     * screen has loaded it.
     */
    fun fetchSkusData() = viewModelScope.launch {
        fetchAndStoreSkuData(batchUid, batchGoalUid)
    }

    /**
     * Loads the recorded schedule with weekNumber's items (the current week when null) and posts it
     * with the selected filters applied. The first call also takes the filters from the response.
     */
    fun fetchRecordedSchedule(weekNumber: Int?, context: Context, isFirstCall: Boolean = false) = viewModelScope.launch {
        val cachedWeek = weekNumber?.let { weekItemMapping[it] }
        val cachedEpoxyData = recordedBatchScheduleEpoxyData
        if (weekNumber != null && cachedWeek != null && cachedEpoxyData != null) {
            postRecordedSchedule(RecordedBatchScheduleUtils.getScheduleEpoxyFromCache(cachedEpoxyData, cachedWeek, weekNumber))
            return@launch
        }
        val response = batchRepository.fetchRecordedBatchSchedule(batchUid, weekNumber)
        if (response is NetworkResponse.Success) {
            if (isFirstCall || filterSelectedData == null) {
                scheduleFilterData = response.body.filters
                filterSelectedData = RecordedBatchScheduleUtils.initFilterSelectedData(response.body.filters).toMutableMap()
            }
            val data = RecordedBatchScheduleUtils.getScheduleEpoxyData(response.body, weekNumber, context)
            data.week.getOrNull(data.currentWeekCount - 1)?.let {
                weekItemMapping[data.currentWeekCount] = it.data
            }
            postRecordedSchedule(data)
        } else {
            UnLog.d(TAG, "recorded schedule failed")
        }
    }

    private fun postRecordedSchedule(data: RecordedBatchSchedulePageData) {
        recordedBatchScheduleEpoxyData = data
        val filteredData = RecordedBatchScheduleUtils.onFilterApply(data, filterSelectedData)
        epoxyDataAfterFilterApplied = filteredData
        recordedBatchScheduleLiveData.postValue(filteredData)
    }

    val batchTopologyData = MutableLiveData<List<TopologyData>?>()
    var userFeedbackData: UserFeedbackData? = null
        private set

    fun fetchBatchTopicTopology() {
        viewModelScope.launch {
            val response = batchRepository.fetchBatchTopicTopology(batchUid)
            if (response is NetworkResponse.Success) {
                batchTopologyData.value = response.body
            } else {
                // The retry repeats the same request.
                errorData.value = Pair(response.errorData, FetchBatchTopicTopologyAction(this@BatchViewModel))
                UnLog.d(TAG, "topology failed")
            }
        }
    }

    suspend fun fetchUserFeedbackGoalWise(goalUid: String?) {
        // A null or empty goal uid makes no request. A failed request keeps the previous
        // userFeedbackData.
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

    val trialClassesData = MutableLiveData<TrialClasses?>()
    var hasTrialClassApiCalled: Boolean = false

    fun fetchTrialClasses() = viewModelScope.launch {
        batchRepository.fetchSpecialClasses(batchUid).let { trialClassesResponse ->
            when (trialClassesResponse) {
                is NetworkResponse.Success -> {
                    trialClassesData.value = trialClassesResponse.body
                }
                else -> {
                    UnLog.d(TAG, "trial classes failed")
                }
            }
            // Set on both paths, so the screen knows the call has finished.
            hasTrialClassApiCalled = true
        }
    }

    var currentSelectedFilter: Int = -1
        private set

    fun setSelectedFilter(value: Int) {
        currentSelectedFilter = value
    }

    var currentOffset: Long? = null
        private set

    fun setCurrentOffset(offset: Long?) {
        currentOffset = offset
    }

    fun resetCurrentOffset() {
        currentOffset = null
    }

    internal var scheduleRank: Int? = null
    var isMetaTagsAdded: Boolean = false
    var shouldHideViewMoreModel = false
    internal var scheduleDataNew: ArrayList<ScheduleItems> = arrayListOf()
    val metaFilterTags = MutableLiveData<List<MetaInfo>?>()
    val errorString = MutableLiveData<String>()
    val batchCalendarScheduleData = MutableLiveData<List<ScheduleItems>?>()
    val failedScheduleFetch = MutableLiveData<Boolean>()

    /**
     * Loads the next page of the date-based schedule (see the FetchScheduleFilters piece). A screen
     * opened straight on the schedule loads the batch details first.
     */
    fun fetchScheduleFilters(offset: Long?, sendRank: Boolean = true, isDirectNavigationToSchedule: Boolean = false) {
        viewModelScope.launch {
            fetchScheduleFilters(isDirectNavigationToSchedule, offset, sendRank)
        }
    }

    fun getErrorString(data: List<MetaInfo>, type: Int): String {
        // 1 is the all-schedule type, which has its own message. For other types the label comes
        // from the meta list, with a generic message as fallback.
        if (type == 1) return application.getString(R.string.no_classes_tests_schedule)
        val name = data.find { it.value == type }?.label
        return if (name.isNullOrEmpty())
            application.getString(R.string.no_items_scheduled)
        else application.getString(R.string.no_are_scheduled, name)
    }

    fun resetScheduleData() {
        scheduleRank = null
        shouldHideViewMoreModel = false
        scheduleDataNew.clear()
        resetErrorString()
    }

    fun resetErrorString() {
        errorString.postValue("")
    }

    fun resetTags() {
        currentSelectedFilter = -1
        isMetaTagsAdded = false
    }

    suspend fun fetchIsMultiBatchLearner() {
        // Without a current goal uid, batchCount and isOnlyBatch keep their values.
        if (currentGoal.value?.uid.isNullOrEmpty()) return
        // isOnlyBatch is first set from the previous count, then forced to true when the new count
        // is 0; a failed request also counts as 0.
        isOnlyBatch = batchCount == 0
        val response = batchRepository.fetchIsMultiBatchLearner(currentGoal.value?.uid ?: "")
        batchCount = if (response is NetworkResponse.Success) response.body.enrolledBatchCount ?: 0 else 0
        if (batchCount == 0) isOnlyBatch = true
    }

    /**
     * Scroll position of each tab's page, kept here so a page rebuilt by the pager (or by a new
     * fragment view) reopens where the user left it.
     */
    val epoxyPosition: HashMap<BatchDetailsAdapter.BatchTabs, ScrollPosition> = hashMapOf()

    fun clearEpoxyPosition() {
        epoxyPosition.clear()
    }
    val batchDetails = MutableLiveData<BatchDetailData?>()

    /**
     * The batch's content type, for the schedule landing screen that picks the full or the recorded
     * schedule from it; set by fetchBatchType.
     */
    val batchType = MutableLiveData<BatchType>()

    /**
     * Loads batchUid's type. A failed call leaves batchType unset.
     */
    fun fetchBatchType() {
        viewModelScope.launch {
            val response = batchRepository.getBatchType(batchUid)
            if (response is NetworkResponse.Success) {
                batchType.postValue(response.body)
            }
        }
    }

    /**
     * Recorded and hybrid batches play their sessions as videos, so their sessions carry no live
     * time; false until the batch details are loaded.
     */
    val isRecordedOrHybridBatch: Boolean
        get() = batchDetails.value?.contentType.let {
            it == BatchContentType.RECORDED.type || it == BatchContentType.HYBRID.type
        }

    private val batchEvents = BatchEvents(analyticsManager)

    /**
     * True for a batch that comes free with the Plus subscription, set by the details screen from
     * checkIfFreePlusBatch once the details are in.
     */
    var isPlusBatch: Boolean = false
    var hasSendBatchViewedEvent: Boolean = false
    var isPreviewRedirectionHandled: Boolean = false
    var selectedTopology: Child? = null

    /**
     * The syllabus the playlist lessons card opens; stays null until a screen fills it.
     */
    var syllabusHomeData: SyllabusHomeData? = null
    private var playlistTestData: PlaylistBatchTestCardData? = null

    val ttuStatusData = MutableLiveData<TtuStatus?>()
    val ttuQuestionsData = MutableLiveData<List<TtuQuestion>?>()
    val lmpData = MutableLiveData<LmpData?>()
    val demoClassesData = MutableLiveData<Datum>()
    val dstData = MutableLiveData<com.quadator.consumption.entitiesModule.preSubscriptionModel.Result?>()
    val batchTimeTableData = MutableLiveData<List<ScheduleItems>>()
    val redirectToWebView = MutableLiveData<Boolean>()
    internal val _ttuCMSDataFlow = MutableStateFlow<TTUResponse?>(null)
    val ttuCMSDataFlow: StateFlow<TTUResponse?> = _ttuCMSDataFlow
    internal val _batchReferralData = MutableStateFlow<CombinedBatchShareResponse?>(null)
    val batchReferralData: StateFlow<CombinedBatchShareResponse?> = _batchReferralData
    internal val _referralSharingData = MutableLiveData<ReferralSharingData?>()
    val referralSharingData: LiveData<ReferralSharingData?> = _referralSharingData

    /**
     * The educator level of each level id, loaded once by initUi.
     */
    val educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy(EducatorLevelsConfigInitializer)

    /**
     * Educator type 2 is a partner educator.
     */
    val isPartnerEducatorBatch: Boolean
        get() = batchDetails.value?.educatorType == 2

    fun initUi() {
        // An outside deep link to the batch page opens the web page of the batch instead.
        if (webViewRedirectionEnabled) {
            redirectToWebView.value = true
            return
        }
        fetchBatchDetailsV3(isDirectNavigationToSchedule)
        fetchBatchTopicTopology()
        fetchTrialClasses()
        fetchLevelConfig()
    }

    fun fetchLevelConfig() {
        // The level config is fetched only once; a null map posts nothing.
        if (educatorLevelsConfig.value != null) return
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getEducatorLevelConfig().toMap()?.let {
                educatorLevelsConfig.postValue(it)
            }
        }
    }

    fun getWebUrl(): String = urlConstantsInterface.getBaseWebUrl().trimEnd('/')

    fun isFromOtherGoalDeepLink(batchGoalId: String?): Boolean {
        return batchGoalId != currentGoal.value?.uid
    }

    /**
     * The onboarding flow only records the choice; the enrolment is made when the flow ends.
     */
    fun localEnrollmentUpdate(isEnroll: Boolean) {
        isBatchEnrolledLocal = isEnroll
        updateProgress(isEnroll)
        isEnrollUpdate.value = isEnroll
    }

    fun goToHome(context: Activity) {
        navigation.homeNavigation.gotoHome(context, clearTask = true, shouldReload = true)
    }

    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName)
    }

    fun getBoolean(key: String): Boolean {
        return appSharedPreference.getBoolean(key, false)
    }

    fun setBoolean(key: String, value: Boolean = true) {
        appSharedPreference.setBoolean(key, value)
    }

    fun resetStoreSkuLiveData() {
        storeSkuDataLive.postValue(null)
    }

    fun clearBatchCalendarScheduleData() {
        batchCalendarScheduleData.value = listOf()
    }

    fun isOfflineCentreLearner() = storeSkuData?.getSubscriptionType() == SubscriptionType.CENTRE

    fun isOfflineLearnerAndOfflineCentreBatch(): Boolean {
        // batch type 6 is an offline centre batch
        return isOfflineCentreLearner() && batchDetails.value?.batchType == 6
    }

    fun containsStoreBatchFeature(features: List<String>?, storeBatchType: StoreBatchType): Boolean {
        return storesApi.containsStoreBatchFeature(features, storeBatchType)
    }

    fun shouldShowPlaylistBatchUi(data: BatchDetailData?): Boolean {
        return containsStoreBatchFeature(data?.additionalFeatures, StoreBatchType.PlaylistBatchType)
    }

    /**
     * A Plus batch (not sold alone in the store) seen by a learner without access to it.
     */
    fun checkIfFreePlusBatch(data: BatchDetailData?): Boolean {
        return data != null && data.isStoreExclusive != true &&
            storeSkuData?.getUserBatchAccessState()?.isConsiderFreeUser() == true
    }

    /**
     * Tabs of the details page: enrolled learners start on the schedule, others on About. Playlist
     * batches show lessons and tests in place of the syllabus; testimonials only when there are
     * any.
     */
    fun getTabList(isBatchEnrolled: Boolean, data: BatchDetailData?): List<BatchDetailsAdapter.BatchTabs> {
        val hasTestimonials = userFeedbackData != null
        val tabs = mutableListOf<BatchDetailsAdapter.BatchTabs>()
        if (!isBatchEnrolled) tabs.add(BatchDetailsAdapter.BatchTabs.ABOUT_TAB)
        tabs.add(BatchDetailsAdapter.BatchTabs.SCHEDULE_TAB)
        if (shouldShowPlaylistBatchUi(data)) {
            tabs.add(BatchDetailsAdapter.BatchTabs.LESSONS_TAB)
            tabs.add(BatchDetailsAdapter.BatchTabs.TESTS_TAB)
            tabs.add(BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB)
        } else {
            tabs.add(BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB)
            tabs.add(BatchDetailsAdapter.BatchTabs.SYLLABUS_TAB)
        }
        if (isBatchEnrolled) tabs.add(BatchDetailsAdapter.BatchTabs.ABOUT_TAB)
        if (hasTestimonials) tabs.add(BatchDetailsAdapter.BatchTabs.TESTIMONIALS_TAB)
        tabs.add(BatchDetailsAdapter.BatchTabs.FAQ_TAB)
        return tabs
    }

    /**
     * Loads the first tests of a playlist batch for its tests card.
     */
    suspend fun fetchPlaylistTests() {
        val response = batchRepository.fetchPlaylistTests(batchUid, 2, 0)
        if (response is NetworkResponse.Success) {
            playlistTestData = response.body.mapToPlaylistTestData()
        }
    }

    /**
     * The tests loaded by fetchPlaylistTests and the lessons card made from the batch topology
     * (one row per topic group, with its topic count).
     */
    fun getPlaylistBatchData(): PlaylistBatchData {
        val topology = batchTopologyData.value
        val lessonData = topology?.let { groups ->
            PlaylistBatchLessonCardData(
                totalLessons = groups.size,
                lessons = groups.take(2).map {
                    PlaylistBatchLessonItemData(
                        title = it.name ?: it.title.orEmpty(),
                        topicCount = it.children?.size ?: 0,
                        uid = it.uid.orEmpty()
                    )
                }
            )
        }
        return PlaylistBatchData(testData = playlistTestData, lessonData = lessonData)
    }

    /**
     * Keeps the chosen topology and loads its children.
     */
    fun fetchBatchTopologyDetail(child: Child) {
        selectedTopology = child
        child.uid?.let { fetchTopologyChildren(it) }
    }

    /**
     * Loads the sessions of one day (epoch seconds as text) for the schedule calendar.
     */
    fun fetchScheduleTimeTable(epoch: String) {
        viewModelScope.launch {
            val response = batchRepository.fetchBatchTimeTable(
                batchUid,
                batchDetails.value?.goal?.uid ?: currentGoal.value?.uid.orEmpty(),
                epoch
            )
            if (response is NetworkResponse.Success) {
                batchTimeTableData.value = response.body.results?.map { ScheduleItems(SCHEDULE_ITEM, it) } ?: listOf()
            } else {
                batchTimeTableData.value = listOf()
                UnLog.d(TAG, "time table failed")
            }
        }
    }

    fun fetchDailyScholarshipTestDetails() {
        viewModelScope.launch {
            val response = testSeriesService.fetchDailyScholarshipTestDetails(currentGoal.value?.uid)
            if (response is NetworkResponse.Success) {
                dstData.value = response.body
            }
        }
    }

    fun handleTakeScholarshipTest(context: Context, item: TakeScholarShipTestType) {
        // The goal only gates the call; it is not passed to the scholarship test screen.
        currentGoal.value?.uid?.let {
            navigation.homeNavigation.gotoScholarshipTestScreen(context, item.classPref, item.quizId)
        }
    }

    fun addTtuFlowObservers(goalUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getPrivateUser()
            // Paid learners of this goal get no TTU or LMP state.
            if (SubscriptionType.isPaidUser(user?.getSubscriptionType(goalUid))) return@launch
            ttuCommonRepo.ttuLmpStatusFlow.collect(TtuLmpDataCollector(this@BatchViewModel))
        }
    }

    fun fetchTtuCMSData(goalUid: String?) {
        viewModelScope.launch {
            loadTtuCmsData(goalUid)
        }
    }

    fun fetchTtuData(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ttuCommonRepo.fetchTtuLmpData(goalUid, true)
        }
    }

    fun resetTtuLmpData() {
        // Posts empty values so observers drop earlier TTU and LMP state.
        ttuStatusData.postValue(TtuStatus())
        ttuQuestionsData.postValue(listOf())
        lmpData.postValue(LmpData(false, 0L, null))
    }

    fun openWhatsAppChatForTTU(context: Context) {
        // Falls back to a fixed number while the TTU data has no WhatsApp number.
        val phoneNumber: String = _ttuCMSDataFlow.value?.whatsappNumber ?: "910000000000"
        BatchesCommonUtility.openWhatsappChat(context, phoneNumber, "Can you help me with batch details?")
    }

    /**
     * Loads the share texts of the batch page and the learner, for the share button and sheet,
     * then makes the learner's referral link for the batch.
     */
    fun generateBatchPdpShareReferralLink(activity: Activity) {
        viewModelScope.launch {
            // The user already loaded: loading it again posts privateUserData, whose observer
            // re-observes batchDetails, which asks for the share link again.
            val user = privateUser ?: getPrivateUserBlocking() ?: return@launch
            val policiesData = batchRepository.fetchBatchPdpShareText() ?: return@launch
            val content = batchRepository.fetchBatchShareContent() ?: return@launch
            val combined = combineBatchShareResponse(false, policiesData, content, user)
            BatchReferralDataCollector(this@BatchViewModel).emit(combined)
            val goal = currentGoal.value
            val referralCode = user.referralInfo?.code.orEmpty()
            val data = ReferralSharingData(
                policiesData.description,
                referralCode,
                goal?.name,
                goal?.uid,
                user.uid,
                content.referralDiscount?.userType,
                user.firstName,
                user.lastName,
                combined.isSingularEnabled
            )
            val slug = batchDetails.value?.slug ?: batchUid
            val deepLink = "${getWebUrl()}/store/batch/slug/$slug?referral_code=$referralCode"
            if (combined.isSingularEnabled) {
                singularUtilsHelper.generateSingularLinks(
                    referralCode,
                    data.shareString,
                    data.userType,
                    goal?.name?.lowercase(Locale.ROOT)?.replace("\\s".toRegex(), "-") ?: "plus",
                    goal?.uid.orEmpty(),
                    goal?.name.orEmpty(),
                    "${user.firstName} ${user.lastName}",
                    user.uid,
                    callBack = SingularLinkCallback(data, this@BatchViewModel, deepLink)
                )
            } else {
                val linkGenerator: LinkGenerator = ShareInviteHelper.generateInviteUrl(activity)
                linkGenerator.addParameter("deep_link_value", deepLink)
                linkGenerator.addParameter("referrer_code", referralCode)
                linkGenerator.addParameter("referrer_uid", user.uid)
                linkGenerator.setCampaign("Referral_programme")
                linkGenerator.generateLink(activity, AppsFlyerLinkResponseListener(data, this@BatchViewModel, deepLink))
            }
        }
    }

    /**
     * Without a made link the share text carries the batch's web link.
     */
    fun fallbackBatchReferralLink(deepLink: String, data: ReferralSharingData) {
        _referralSharingData.postValue(data.copy(shareString = data.shareString?.replace("<appsflyer_link>", deepLink)))
    }

    /**
     * Rows of the share sheet: what the friend gets and what the learner gets.
     */
    fun createShareContent(context: Context, response: BatchShareContentResponse): BatchShareContent {
        val list = mutableListOf<SpannableStringBuilder?>()
        response.referralDiscount?.discountPercentage?.let {
            list.add(SpannableStringBuilder(context.getString(R.string.batch_share_friend_discount, it)))
        }
        response.referralDiscount?.voucher?.voucherAmount?.let {
            list.add(SpannableStringBuilder(context.getString(R.string.batch_share_your_reward, it)))
        }
        val impressionsText = response.totalImpressions?.learners?.let {
            context.getString(R.string.batch_share_impressions, it)
        }
        return BatchShareContent(list, impressionsText, response.referralDiscount?.voucher?.icon)
    }

    fun goToRewardDetailsScreen(context: Context) {
        referralNavigation.goToRewardDetailsScreen(context, _batchReferralData.value?.batchUiContent?.referralDiscount?.userType)
    }

    fun sendReferAndEarnClickEvent() {
        batchEvents.batchShared(currentGoal.value, batchDetails.value, privateUser, isBatchEnrolled, storeSkuData?.getSubscriptionType()?.name, trialClassesData.value?.data?.isNotEmpty())
    }

    fun sendReferralCodeSharedEvent() {
        batchEvents.batchShared(currentGoal.value, batchDetails.value, privateUser, isBatchEnrolled, storeSkuData?.getSubscriptionType()?.name, trialClassesData.value?.data?.isNotEmpty())
    }

    // Last in the class: the goal collector starts coroutines that post to the live data declared above, which
    // must be initialised by then.
    init {
        viewModelScope.launch {
            // Mirrors the current goal flow for the whole lifetime of the view model.
            commonRepository.currentGoalFlow.collect(CurrentGoalCollector(this@BatchViewModel))
        }
        fetchUser()
        viewModelScope.launch {
            // The experiment is read once, when the view model is created.
            isPrimaryBatchExpEnabled()
        }
    }
}
