/*
 * Runs the planner screen's data pipeline: it queues WorkManager jobs whose unique names and tags
 * all end with the current goal uid, and serves planner items to the UI through Paging. The UI
 * must attach each WorkInfo observer to its matching WorkInfo LiveData. Each observer, on a
 * finished job, queues the next one, so initial or deletion work leads to one-shot pagination,
 * then seven-day fetch, population, sync and delayed periodic sync. Shared state ties this
 * together: currentGoalUid, trigger flags, the mutableShowSyncLoader code and pagerCurrentDate.
 * Navigation, feedback, payment and feature-activation calls are thin delegations to injected
 * helpers.
 */
package com.quadator.planner.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.mibezo.openhouse.OpenHouseSessionManager
import com.squareup.moshi.Moshi
import com.quadator.browse.api.BrowseNavigation
import com.quadator.checkout.api.CheckoutApi
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodStatus
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.getTodayStart
import com.quadator.consumption.basestylemodule.extensions.getYesterdayStart
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.TraceType
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orZero
import com.quadator.discover.api.usecase.IsDiscoveryEnabled
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.featureactivation.api.data.remote.FeaturePriorityResponse
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.feedback.api.FeedbackNavigation
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.home.api.IsComingFromNormalFlowUseCase
import com.quadator.home.api.RefreshHomePageUseCase
import com.quadator.home.api.SelectedTabUseCase
import com.quadator.home.api.data.TabItemType
import com.quadator.livementorship.api.data.enum_.SessionStatus
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.SessionsResponse
import com.quadator.openhouse.api.mapLessonData
import com.quadator.openhouse.api.mapUserData
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.api.PlannerChangeDateUseCase
import com.quadator.planner.api.PlannerGotoTodayUseCase
import com.quadator.planner.api.PlannerInfoUseCase
import com.quadator.planner.api.PlannerLoadingUseCase
import com.quadator.planner.api.ShowContinueWatchingNudgeAfterOnBoardingUseCase
import com.quadator.planner.api.data.local.ItemPopulationInfo
import com.quadator.planner.api.data.local.PlannerInfo
import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.local.deletionCheckForPastDate
import com.quadator.planner.api.data.remote.FeatureAwarenessData
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.buildplanner.ui.BuildPlannerActivity
import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshUseCase
import com.quadator.planner.calendar.usecase.CalendarDrawerPlatformGoalUseCase
import com.quadator.planner.data.remote.ContinueWatchingResponseSuccess
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.paging.PlannerPagingSource
import com.quadator.planner.repository.PlannerRepository
import com.quadator.planner.usecase.ContinueWatchingListUseCase
import com.quadator.planner.workers.DeletionWorker
import com.quadator.planner.workers.InitialWorker
import com.quadator.planner.workers.MonthlySyncInitialWorker
import com.quadator.planner.workers.OneTimeWorker
import com.quadator.planner.workers.PopulationWorker
import com.quadator.planner.workers.SevenDayWorker
import com.quadator.planner.workers.SyncWorker
import com.quadator.planner.workers.WorkerMangerInterface
import com.quadator.planner.workers.data.dateCheckForMonthlySync
import com.quadator.planner.workers.data.deletionCheckForFutureDate
import com.quadator.planner.workers.provider.GenericCardProviderInterface
import com.quadator.planner.workers.provider.TopGenericCardProviderInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.ProfileApi
import com.quadator.profile.api.data.local.ProfileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

/**
 * Nearly every unique work name and tag built here appends currentGoalUid, so work for one goal
 * does not replace or match work for another. currentGoalUid can change after construction, while
 * the tag LiveData fields keep the tag they were built with.
 */
class PlannerViewModel(
    private val workManager: WorkManager,
    private val genericCardProviderInterface: GenericCardProviderInterface,
    internal val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface,
    internal val topGenericCardProvider: TopGenericCardProviderInterface,
    internal val itemPlannerItemDaoHelper: ItemPopulationInfoDaoHelperInterface,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    internal val plannerRepository: PlannerRepository,
    private val navigationHelper: NavigationInterface,
    private val commonRepo: CommonRepository,
    private val userRepository: UserRepository,
    private val paymentsApi: CheckoutApi,
    private val appSharedPreference: AppSharedPreference,
    internal val experimentRepository: ExperimentRepository,
    internal val feedbackLocalSource: FeedbackLocalDataSource,
    internal val feedbackRepository: FeedbackRemoteDataSource,
    private val moshi: Moshi,
    private val miscHelperInterface: MiscHelperInterface,
    private val urlConstants: URLConstantsInterface,
    private val featureActivationApi: FeatureActivationApi,
    private val feedbackNavigation: FeedbackNavigation,
    private val browseNavigation: BrowseNavigation,
    private val getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
    private val profileApi: ProfileApi,
    private val calendarRefreshSyncUseCase: CalendarDrawerDataRefreshUseCase,
    private val calendarPlatformGoalUseCase: CalendarDrawerPlatformGoalUseCase,
    private val refreshHomePageUseCase: RefreshHomePageUseCase,
    private val isComingFromNormalFlowUseCase: IsComingFromNormalFlowUseCase,
    private val plannerChangeDateUseCase: PlannerChangeDateUseCase,
    private val plannerInfoUseCase: PlannerInfoUseCase,
    private val selectedTabUseCase: SelectedTabUseCase,
    private val plannerLoadingUseCase: PlannerLoadingUseCase,
    private val plannerGotoTodayUseCase: PlannerGotoTodayUseCase,
    private val showContinueWatchingNudgeAfterOnBoardingUseCase: ShowContinueWatchingNudgeAfterOnBoardingUseCase,
    private val continueWatchingListUseCase: ContinueWatchingListUseCase,
    private val discoveryEnabledUseCase: IsDiscoveryEnabled,
    private val isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase,
    private val workerMangerInterface: WorkerMangerInterface,
    private val commonPaymentsApi: PaymentsApi,
    internal val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
) : ViewModel() {
    // Set from the "failure" string in the output of one-shot, seven-day and population work, on
    // the main thread.
    val errorString = MutableLiveData<String>()
    // Posted by fetchFeaturePriority with the priority from a successful response.
    val featurePriority = MutableLiveData<Int>()
    // Read and reset to false by getPagedData; while true, the next date change rebuilds the pager
    // for that exact date, even one other than today.
    var isFromCalendar = false
    // While true, a switch back to today on the non-calendar path keeps the existing pager instead
    // of building a new one.
    var isOnBoarding = false
    // Set true by performSync. It goes back to false when a sync finishes without
    // should_sync_again, when a sync fails, or when performPeriodicWork is called.
    var paginationInProgress = false
        private set
    // Guards performDeletion so deletion is queued once until the flag is cleared. initViewModel
    // and performInitialWork write it, and initialWorkInfoObserver reads it to choose between a
    // one-shot fetch and a deletion.
    var isDeletionTriggered = false
    // Set once performOneShotDetailsFetch queues its worker; nothing in this class sets it back,
    // so later calls return early.
    private var isOneShotTriggered = false
    // Filled by the init coroutine from the current-goal flow and updated on each emission.
    var currentGoal: CurrentGoal? = null
    // Read once in init, before the goal flow is collected; checkForUpcomingRCSession and
    // fetchFeaturePriority use it.
    var privateUser: PrivateUser? = null
    var isFeatureAwarenessShown: Boolean = false
    // Recomputed on each goal emission; it falls back to FREE when the user or the goal's
    // subscription is missing.
    var subscriptionType: SubscriptionType? = null
    var isDeepLinkFlag = false
    var deepLinkUri: String? = null
    var isPendingPaymentInitiallyCalled = false
    // Starts true, so forceSyncPlanner does nothing until a sync fails or succeeds with
    // should_start_periodic. It becomes true again when a successful sync lacks that flag or when
    // monthly initial work is queued.
    private var isAnyWorkRunningForPlanner: Boolean = true
    var isOfflineCentreLearner = false
        internal set
    // Read-only view of the goal name that initViewModel sets; goToLiveClass passes its current
    // value on.
    val goalName: LiveData<String> by lazy {
        goalNameMutableLvData
    }
    private val goalNameMutableLvData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    // Lets hideLoader, handleSyncSuccess and handleSyncFailure emit loader code 2 at most once per
    // ViewModel.
    private var shouldShowLoader = true
    // Counts finished seven-day, population and sync work seen by hideLoader.
    private var syncCounter = 0
    var currentGoalUid: String = ""
        private set
    // Loader codes set here: 0 when initViewModel finds no items, 1 when items exist or after a
    // one-shot finish while the code was 0, 2 once to hide, 3 at a forced sync, and 4 after a
    // pager rebuild or a finished deletion.
    val showSyncLoader: LiveData<Int> by lazy {
        mutableShowSyncLoader
    }

    private val mutableShowSyncLoader: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    // Gets a value only when getLastWatching returns ContinueWatchingResponseSuccess.
    val continueWatchingLiveData: LiveData<ContinueWatchingResponseSuccess> by lazy {
        continueWatchingMutableLiveData
    }
    private val continueWatchingMutableLiveData: MutableLiveData<ContinueWatchingResponseSuccess> by lazy {
        MutableLiveData<ContinueWatchingResponseSuccess>()
    }
    val freeTrialLMPFeedbackLiveData: MutableLiveData<PlusSubscriptionFeedbackModel> by lazy {
        MutableLiveData<PlusSubscriptionFeedbackModel>()
    }
    // Holds the JSON text of the last Lottie file fetched successfully.
    private val _lottieJsonLiveData = MutableLiveData<String>()
    val lottieJsonLiveData: LiveData<String> = _lottieJsonLiveData

    // Posted true at the start of each performSync; nothing in this class posts false.
    val performSyncLiveData = MutableLiveData<Boolean>()
    // The coroutine that waits plannerSyncInterval before the next periodic check.
    // forceSyncPlanner, delayPeriodicWorker and the web-socket path cancel it, so at most one such
    // wait is pending.
    private var periodicSyncWorkerCoroutineJob: Job? = null
    // delayPeriodicWorker waits this many milliseconds. The stored default is in minutes until
    // loadPlannerSyncInterval converts it, for example 2 becomes 120000.
    private var plannerSyncInterval : Long = 2
    // Defaults to 5 seconds; loadPlannerThrottle replaces it from the constant info.
    var plannerSyncThrottleInSec = 5
    // Random wait in milliseconds before a web-socket-triggered periodic sync; it stays 0 until
    // loadPlannerRandomisationRange runs.
    private var plannerSyncRandomisation: Long = 0
    // Only the first two entries are used, as the inclusive minimum and maximum of the random
    // wait.
    private var randomisationRangeInMillis = mutableListOf<Long>(1000, 3000)

    // Posted only with an upcoming session whose uid differs from the last one acknowledged for
    // the goal.
    val recurringSessionLiveData = MutableLiveData<Session>()
    // Starts with a null value, so observers see null before the first fetch completes.
    private val _pendingPaymentStatus = MutableLiveData<PendingMethodStatus>(null)

    // These are assigned in init from the default goal id read at construction, and they keep
    // watching those tags.
    val initialWorkInfo : LiveData<List<WorkInfo>>
    val monthlyInitialWorkInfo : LiveData<List<WorkInfo>>
    val deletionWorkInfo : LiveData<List<WorkInfo>>
    val sevenDaysDataFetchWorkInfo : LiveData<List<WorkInfo>>
    val itemPopulationWorkInfo: LiveData<List<WorkInfo>>
    val syncWorkInfo: LiveData<List<WorkInfo>>
    val oneshotWorkInfo: LiveData<List<WorkInfo>>
    val pendingPaymentStatus: LiveData<PendingMethodStatus> by lazy {
        _pendingPaymentStatus
    }
    // Unlike the fields set in init, this tag uses whatever currentGoalUid holds when the property
    // is first read.
    val periodicWorkInfo: LiveData<List<WorkInfo>> by lazy {
        workManager.getWorkInfosByTagLiveData("periodic_tag$currentGoalUid")
    }
    // Source of the switchMap in getPagedData; each new value may rebuild the pager.
    private val pagerCurrentDate = MutableLiveData<Date>(getTodayStart())
    // Positional arguments: page size 20, prefetch distance 20, placeholders enabled, initial load
    // size 20.
    private val pagingConfig = PagingConfig(20, 20, true, 20)
    // Built during property initialisation. The paging-source factory reads currentGoalUid each
    // time it creates a source, so later sources use the updated uid.
    private var pager = getPager()
    init {
        // Read synchronously so the tag LiveData fields below match the default goal before the
        // async goal flow emits.
        currentGoalUid = commonRepo.getDefaultGoalId() ?: ""
        initialWorkInfo = workManager.getWorkInfosByTagLiveData("initial_tag$currentGoalUid")
        monthlyInitialWorkInfo = workManager.getWorkInfosByTagLiveData("monthly_initial_tag$currentGoalUid")
        deletionWorkInfo = workManager.getWorkInfosByTagLiveData("deletion_tag$currentGoalUid")
        sevenDaysDataFetchWorkInfo = workManager.getWorkInfosByTagLiveData("seven_day_tag$currentGoalUid")
        itemPopulationWorkInfo = workManager.getWorkInfosByTagLiveData("population_tag$currentGoalUid")
        syncWorkInfo = workManager.getWorkInfosByTagLiveData("sync_tag$currentGoalUid")
        oneshotWorkInfo = workManager.getWorkInfosByTagLiveData("oneshot_tag$currentGoalUid")

        // Collects the current-goal flow for the life of viewModelScope, so currentGoal,
        // currentGoalUid and subscriptionType follow goal changes. privateUser is loaded once
        // before collection starts.
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
            commonRepo.getCurrentGoalFlow().collect { goal ->
                currentGoal = goal
                currentGoalUid = goal?.uid ?: ""
                // For example, a user with no subscription for the emitted goal uid, or a null
                // privateUser, gives SubscriptionType.FREE.
                subscriptionType = privateUser?.getSubscriptionType(goal?.uid ?: "") ?: SubscriptionType.FREE
            }
        }
    }

    fun getIsFirstTime(): Boolean {
        val sharedPrefValue =
            appSharedPreference.getString("onboarded_user", "")
        // A missing stored value counts as not first time. Otherwise it is first time when the
        // current uid is not an entry of the stored comma-separated list.
        return if (sharedPrefValue != null) {
            // The uid comes from the preference singleton rather than privateUser, so the check
            // does not depend on init's coroutine having finished.
            val currentUserId = sharedPreferenceSingleton.getPrivateUser()?.uid ?: ""
            !sharedPrefValue.split(",").contains(currentUserId)
        } else {
            false
        }
    }

    // Each of the following getters reads or calls an injected helper at access time and keeps no
    // value here.
    val isWebViewRedirectionEnabled: Boolean
        get() = commonPaymentsApi.isWebViewRedirectionEnabled()

    // subscriptionType may still be null before the first goal emission, in which case a null type
    // is passed.
    val isDiscoveryEnabled: Boolean
        get() = discoveryEnabledUseCase.invoke(currentGoalUid, subscriptionType?.type)

    val isComingFromNormalFlow: Boolean
        get() = isComingFromNormalFlowUseCase.invoke()

    // Each read wraps the use case's flow in a new LiveData, so observing two separate reads
    // starts two collections.
    val currentDate: LiveData<Date>
        get() = plannerChangeDateUseCase.get().asLiveData()
    val activityRestartValue: Flow<Boolean>
        get() = refreshHomePageUseCase.get()

    val plannerInfo: PlannerInfo?
        get() = plannerInfoUseCase.get()

    val selectedTab: LiveData<TabItemType?>
        get() = selectedTabUseCase.get().asLiveData()

    val goToToday: LiveData<Boolean>
        get() = plannerGotoTodayUseCase.get().asLiveData()

    val showContinueWatchingNudgeAfterOnBoarding: LiveData<Boolean>
        get() = showContinueWatchingNudgeAfterOnBoardingUseCase.get().asLiveData()

    val competeCardLiveData: LiveData<List<PlannerItem>>
        get() = genericCardProviderInterface.competeCardsLive.asLiveData()

    val featureBroadcastData: LiveData<FeatureAwarenessData?>
        get() = getFeatureBroadcastUseCase.featureBroadcastData.asLiveData()

    /**
     * Work chains accordingly
     */

    fun performDeletion() {
        // Calls after the first return here until isDeletionTriggered is cleared, which only
        // performInitialWork does in this class.
        if (isDeletionTriggered) return
        isDeletionTriggered = true
        val deletionWorkRequest =
            OneTimeWorkRequest.Builder(DeletionWorker::class.java)
                .setInputData(workDataOf("goal_id_deletion" to currentGoalUid))
                .addTag("deletion_tag$currentGoalUid")
                .build()
        // This local shadows the workManager property and holds the continuation; KEEP drops the
        // new request while a deletion with the same name is still pending or running.
        val workManager = workManager.beginUniqueWork(
            "deletion_work$currentGoalUid",
            ExistingWorkPolicy.KEEP,
            deletionWorkRequest
        )
        workManager.enqueue()
    }

    fun performItemPopulation(isPostMonthlySync: Boolean) {
        // The flag reaches PopulationWorker as "is_monthly_sync". itemPopulationWorkInfoObserver
        // re-queues population with the worker's "monthly_sync" output, so the flag carries across
        // repeats.
        val populationWorkRequest =
            OneTimeWorkRequest.Builder(PopulationWorker::class.java)
                .addTag("population_tag$currentGoalUid")
                .setInputData(workDataOf("is_monthly_sync" to isPostMonthlySync))
                .build()
        val workManager = workManager.beginUniqueWork(
            "population_work$currentGoalUid",
            ExistingWorkPolicy.KEEP,
            populationWorkRequest
        )
        workManager.enqueue()
    }

    fun performMonthlySyncInitialWork(isOngoingMonth: Boolean) {
        // isOngoingMonth is sent with the goal id. performMonthAdditionCheckAndPerformPeriodicWork
        // passes false, and KEEP ignores a request while one is pending or running.
        val monthlyInitialWorkRequest =
            OneTimeWorkRequest.Builder(MonthlySyncInitialWorker::class.java)
                .setInputData(
                    workDataOf(
                        "monthly_initial_work_goal_id" to currentGoalUid,
                        "monthly_initial_work_is_ongoing" to isOngoingMonth
                    )
                )
                .addTag("monthly_initial_tag$currentGoalUid")
                .build()

        val workManager = workManager.beginUniqueWork(
            "monthly_initial_work$currentGoalUid",
            ExistingWorkPolicy.KEEP,
            monthlyInitialWorkRequest
        )
        workManager.enqueue()
    }

    fun performOneShotPagination(epoch: Long, limit: Int, offset: Int) {
        // Called by oneShotWorkInfoObserver with the epoch, limit and offset the previous one-shot
        // worker returned. That worker has finished by then, so KEEP does not block this next
        // page.
        val oneShotPaginationWorker = OneTimeWorkRequest.Builder(OneTimeWorker::class.java)
                .setInputData(workDataOf("epoch_oneshot" to epoch, "limit_oneshot" to limit, "offset_oneshot" to offset, "goal_id_oneshot" to currentGoalUid))
                .addTag("oneshot_tag$currentGoalUid")
                .build()

        workManager.run {
             beginUniqueWork("oneshot_work$currentGoalUid", ExistingWorkPolicy.KEEP, oneShotPaginationWorker)
                .enqueue()
        }
    }

    fun performPeriodicWork(fromWebSocket: Boolean, delay: Long, receivedTs: Long) {
        // Pagination stops counting as in progress once periodic sync takes over.
        paginationInProgress = false
        // The "delay" input adds the time elapsed since receivedTs to the requested delay. For
        // example, delay 5000 with receivedTs two seconds ago gives about 7000.
        val periodicSyncWorkRequest = OneTimeWorkRequestBuilder<SyncWorker>()
            .addTag("periodic_tag$currentGoalUid")
            .setInputData(
                workDataOf(
                    "goal_id" to currentGoalUid,
                    "ws" to fromWebSocket,
                    "delay" to (delay + (System.currentTimeMillis() - receivedTs))
                )
            )
            .build()
        // REPLACE cancels any pending or running periodic sync for this goal, so the latest
        // request wins.
        workManager
            .beginUniqueWork(
                "periodic_work$currentGoalUid", ExistingWorkPolicy.REPLACE,
                periodicSyncWorkRequest
            )
            .enqueue()
    }

    fun performSevenDaysDataFetch() {
        // No input data is sent. sevenDaysDataFetchWorkInfoObserver re-queues this while the
        // worker reports should_do_seven_days_again.
        val sevenDayDataFetchWorkRequest =
            OneTimeWorkRequest.Builder(SevenDayWorker::class.java)
                .addTag("seven_day_tag$currentGoalUid")
                .build()
        workManager
            .beginUniqueWork(
                "seven_day_work$currentGoalUid",
                ExistingWorkPolicy.KEEP,
                sevenDayDataFetchWorkRequest
            )
            .enqueue()
    }

    fun performSync(priority: Boolean = false, delay: Long = 0) {
        // postValue is used so this can run from both the main thread and IO coroutines, such as
        // the sync observers.
        performSyncLiveData.postValue(true)
        paginationInProgress = true
        // priority travels under the "ws" key and delay under "delay"; handleSyncSuccess reads
        // both back from the output to chain the next sync.
        val oneTimeSyncWorkRequest =
            OneTimeWorkRequest.Builder(SyncWorker::class.java)
                .addTag("sync_tag$currentGoalUid")
                .setInputData(
                    workDataOf(
                        "goal_id" to currentGoalUid,
                        "ws" to priority,
                        "delay" to delay
                    )
                )
                .build()
        // REPLACE replaces any unfinished sync for this goal, so chained calls leave only one sync
        // for the goal.
        workManager.beginUniqueWork(
            "sync_work$currentGoalUid",
            ExistingWorkPolicy.REPLACE,
            oneTimeSyncWorkRequest
        ).enqueue()
    }

    suspend fun getSyncInfo(): ItemPopulationInfo? {
        // Reads the stored population progress row for the current goal; the result is null when
        // none is stored.
        return itemPlannerItemDaoHelper.getItemPopulationInfo(currentGoalUid)
    }

    fun forceSyncPlanner() {
        // Blocked while work is marked running. Only a sync failure, or a success that asks for
        // periodic sync, clears the mark.
        if (isAnyWorkRunningForPlanner) return
        periodicSyncWorkerCoroutineJob?.let {
            if(it.isActive) {
                it.cancel("Cancelling 1min delay")
            }
        }
        // Code 3 is set before cancelling, so the UI reflects the forced sync at once.
        mutableShowSyncLoader.value = 3
        // Both cancellations run before the month check, so the new periodic or monthly work
        // starts without a pending sync of the same name.
        cancelSyncWork()
        cancelPeriodicWork()
        performMonthAdditionCheckAndPerformPeriodicWork()
    }

    fun checkForLmpFeedback(user: PrivateUser?) {
        // Gates run in order: feedback already submitted, sheet not due, then the local goal must
        // be K12 and the user must have an active free trial.
        val isFeedbackSubmitted = feedbackLocalSource.isLmpFeedbackSubmitted()
        if (isFeedbackSubmitted) return
        val isShouldShowSheet = feedbackLocalSource.shouldShowLMPFeedbackSheet()
        if (!isShouldShowSheet) return
        commonRepo.getCurrentGoalLocal()?.let {
            if (user != null && it.isK12Goal.orFalse() && user.hasActiveFreeTrial()) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Receives the goal as read synchronously from local storage, together with
                    // the user passed in.
                    checkForLmpFeedbackAction(it, user)
                }
            }
        }
    }

    fun fetchPendingPaymentStatus(goalUid: String): Job {
        // goalUid is passed as the order id with refresh=true. The result is wrapped in
        // PendingMethodStatus and posted whatever its content.
        return viewModelScope.launch(Dispatchers.IO) {
            val pendingPaymentStatus =
                paymentsApi.fetchPendingPaymentStatusData(
                    orderId = goalUid,
                    refresh = true
                )
            _pendingPaymentStatus.postValue(
                PendingMethodStatus(
                    pendingPaymentStatus
                )
            )
        }
    }

    fun pruneWork() {
        // Asks WorkManager to prune eligible finished work from its records, so those entries drop
        // out of the tag LiveData lists.
        workManager.pruneWork()
    }

    fun initViewModel(plannerInfo: PlannerInfo) {
        // Setting .value requires the main thread.
        goalNameMutableLvData.value = plannerInfo.currentGoalName
        // Precedence for the goal id: the id in plannerInfo, else the id already held, else the
        // uid from the collected currentGoal.
        if (plannerInfo.currentGoalId.isNotEmpty()) {
            currentGoalUid = plannerInfo.currentGoalId
        } else if (currentGoalUid.isEmpty()) {
            currentGoalUid = currentGoal?.uid ?: ""
        }
        // With no items stored, initial work runs and loader code 0 is shown. With items, deletion
        // is queued and loader code 1 is shown, whether or not full sync is complete.
        if (!plannerInfo.itemsExist) {
            performInitialWork()
            // performInitialWork checks its item count on an IO coroutine, which may reset this
            // flag again when items exist after the past-date cutoff.
            isDeletionTriggered = plannerInfo.triggerDeletion
            mutableShowSyncLoader.value = 0
        } else if(!plannerInfo.isFullSyncComplete) {
            performDeletion()
            mutableShowSyncLoader.value = 1
        } else {
            performDeletion()
            mutableShowSyncLoader.value = 1
        }
    }

    fun loadPlannerConfigs() {
        // The three loaders are separate coroutines that each read the constant info, so their
        // completion order is not fixed.
        loadPlannerRandomisationRange()
        loadPlannerThrottle()
        loadPlannerSyncInterval()
    }

    private fun loadPlannerSyncInterval() = viewModelScope.launch(Dispatchers.IO) {
        // A missing value falls back to 2. Values below 1 are raised to 1 before converting
        // minutes to milliseconds: 3 becomes 180000, 0 becomes 60000.
        plannerSyncInterval = userRepository.getConstantInfo()?.plannerSyncIntervalInMin ?: 2
        if(plannerSyncInterval < 1) plannerSyncInterval = 1
        plannerSyncInterval *= 60 * 1000
    }

    private fun loadPlannerRandomisationRange() = viewModelScope.launch(Dispatchers.IO) {
        // The list is replaced by the configured one when present; a missing or shorter-than-two
        // list falls back to 1000 to 3000.
        randomisationRangeInMillis = userRepository.getConstantInfo()?.randomisationInMillis?.toMutableList() ?: mutableListOf(1000, 3000)
        if(randomisationRangeInMillis.size<2){
            randomisationRangeInMillis = mutableListOf(1000,3000)
        }
        // One value is drawn per load, with both ends inclusive; for example, 500 and 1500 give a
        // wait between 500 and 1500 ms. The first entry must not exceed the second, because
        // random() throws on an empty range.
        plannerSyncRandomisation = (randomisationRangeInMillis[0].toLong() .. randomisationRangeInMillis[1].toLong()).random()
    }

    private fun loadPlannerThrottle() = viewModelScope.launch(Dispatchers.IO) {
        // A missing value keeps the 5-second default.
        plannerSyncThrottleInSec = userRepository.getConstantInfo()?.throttleInSec ?: 5
    }

    fun getContinueWatching() {
        viewModelScope.launch(Dispatchers.IO) {
            // No fetch happens when the free-learner use case returns true for this goal and
            // subscription type.
            if (isPlannerEnabledForFreeLearnerUseCase.invoke(currentGoalUid, privateUser?.getSubscriptionType(currentGoalUid)?.type, privateUser)) return@launch
            // The uid is captured once, so the preference key, the request and the posted result
            // all refer to the same goal even if currentGoalUid changes mid-call.
            val localCurrentGoalUId = currentGoalUid
            // The per-goal preference defaults to true, so fetching happens unless it was stored
            // as false for this goal.
            if (sharedPreferenceSingleton.getBoolean(CommonUtils.getSharedPrefKeyForGoal(key = "continue_watching_key", goalUid = localCurrentGoalUId), true)) {
                val result = plannerRepository.getLastWatching(localCurrentGoalUId)
                // Other result types are ignored, and the LiveData keeps its previous value.
                if (result is ContinueWatchingResponseSuccess) {
                    continueWatchingListUseCase.invoke(result.continueWatchingResponse)
                    continueWatchingMutableLiveData.postValue(result)
                }
            }
        }
    }

    fun getPagerCurrentDate(): LiveData<Date> = pagerCurrentDate

    /**
     * This method is responsible for returning LiveData which contains items/pager for repective date
     * @param resetToDate date to which items belongs to
     */

    private fun getPager(resetToDate: Date = getTodayStart()): LiveData<PagingData<PlannerItem>> {
        // The initial key pairs the date with 1. Each refresh makes a new PlannerPagingSource that
        // reads currentGoalUid at that moment.
        return Pager(
            config = pagingConfig,
            initialKey = resetToDate to 1,
            pagingSourceFactory = {
                PlannerPagingSource(
                    genericPlannerItemDaoHelper,
                    currentGoalUid,
                    moshi
                )
            }
        ).liveData
    }

    /**
     * Pagination use cases get handled here.
     * This getter responsible for setting appropriate pager for requested date from UI.
     * All refresh , fault handling and reset scenarios must be handled here only
     */

    fun getPagedData(): LiveData<PagingData<PlannerItem>> {
        // The lambda runs on the main thread for each new date and returns a pager. When it
        // returns the same LiveData as before, switchMap keeps the current subscription and no
        // reload happens.
        return pagerCurrentDate.switchMap {
            when (isFromCalendar) {
               true -> {
                    // The flag is consumed so only the date change right after a calendar
                    // selection takes this branch.
                    isFromCalendar = false
                    var item = it
                    // When the chosen date equals deletionCheckForFutureDate(), the pager starts
                    // one day earlier; for example, if that returns day D, paging begins at D
                    // minus one day.
                    if (item == deletionCheckForFutureDate()
                    ) {
                        val calender = Calendar.getInstance()
                        calender.time = item
                        calender.add(Calendar.DATE, -1)
                        item = calender.time
                    }
                    pager = getPager(item)
                    mutableShowSyncLoader.value = 4
                }
                false -> {
                    if (it == getTodayStart()) {
                        // While onboarding, a switch to today keeps the existing pager and sets no
                        // loader code.
                        if (!isOnBoarding) {
                            pager = getPager(it)
                            mutableShowSyncLoader.value = 4
                        }
                    } else {
                        // Any other date on this path sets the date back to today, which runs this
                        // lambda again, while the current pager is returned for now.
                        refreshPlannerData()
                    }
                }
            }
            pager
        }
    }

    fun refreshOrResetToDate(date: Date = getTodayStart()): Job = viewModelScope.launch {
        // Date equality compares milliseconds. If the date is already current, only loader code 4
        // is sent, because setting the same value would not rebuild the pager.
        if (pagerCurrentDate.value == date) {
            mutableShowSyncLoader.value = 4
        } else {
            refreshPlannerData(date)
        }
    }

    fun refreshPlannerData(date: Date = getTodayStart()): Job = viewModelScope.launch {
        // Launched on viewModelScope's main dispatcher so .value is set on the main thread, even
        // when callers run on IO.
        pagerCurrentDate.value = date
    }

    /**
     * Corner cases handing here.
     */


    fun cancelSyncWork() {
        // Cancelling by unique name also cancels anything chained to it and finishes that work as
        // CANCELLED. handleSyncResult ignores that state.
        workManager.cancelUniqueWork("sync_work$currentGoalUid")
    }

    fun cancelPeriodicWork() {
        workManager.cancelUniqueWork("periodic_work$currentGoalUid")
    }

    // Cancels every job queued with this WorkManager, including work outside the planner.
    fun cancelAllWork(){
        workManager.cancelAllWork()
    }

    fun performInitialWork() {
        viewModelScope.launch(Dispatchers.IO) {
            // Items after the past-date cutoff mean data already exists. The flag is cleared so
            // performDeletion is not skipped, and deletion runs instead of initial work.
            val count = genericPlannerItemDaoHelper.getItemCountAfterDate(deletionCheckForPastDate(), currentGoalUid)
            if (count > 0) {
                isDeletionTriggered = false
                performDeletion()
            } else {
                // Otherwise InitialWorker runs once per goal under KEEP, and
                // initialWorkInfoObserver continues the chain when it finishes.
                val initialWorkRequest = OneTimeWorkRequestBuilder<InitialWorker>()
                    .setInputData(workDataOf("goal_id" to currentGoalUid))
                    .addTag("initial_tag$currentGoalUid")
                    .build()
                workManager.beginUniqueWork("initial_work$currentGoalUid", ExistingWorkPolicy.KEEP, initialWorkRequest).enqueue()
            }
        }
    }

    internal fun performOneShotDetailsFetch() = viewModelScope.launch(Dispatchers.IO) {
        if (isOneShotTriggered) return@launch
        // The window defaults to 900 seconds and the correction time to 60 minutes when the
        // constant info lacks them.
        val window = userRepository.getConstantInfo()?.plannerItemsConfig?.itemSyncDelay ?: 900L
        val correctionTime = userRepository.getConstantInfo()?.plannerItemsConfig?.correctionTime ?: 60L
        val cachedSafeGuardTime = workerMangerInterface.preProcessData()
        if ((cachedSafeGuardTime.lastUpdatedAt?.minus(correctionTime * 60 * 1000)).orZero() <= 0L) getYesterdayStart().time
        // API use is skipped while the cached update time plus the window is still in the future.
        // With lastUpdatedAt at 10:00:00 and a 900-second window, calls before 10:15:00 skip; a
        // null time counts as 0 and never skips.
        val shouldSkipApiToPlannerConsumed = (cachedSafeGuardTime.lastUpdatedAt.orZero() + window * 1000) > System.currentTimeMillis()
        isOneShotTriggered = true
        // The first page always starts at yesterday's start with limit 30 and offset 0. Later
        // pages come from the worker's output through oneShotWorkInfoObserver.
        val oneShotPaginationWorker = OneTimeWorkRequest.Builder(OneTimeWorker::class.java)
            .setInputData(workDataOf("epoch_oneshot" to getYesterdayStart().time, "limit_oneshot" to 30, "offset_oneshot" to 0, "goal_id_oneshot" to currentGoalUid, "skip_api_oneshot" to shouldSkipApiToPlannerConsumed))
            .addTag("oneshot_tag$currentGoalUid")
            .build()
        workManager.run {
            beginUniqueWork("oneshot_work$currentGoalUid", ExistingWorkPolicy.KEEP, oneShotPaginationWorker)
                .enqueue()
        }
    }

    /**
     * Observers of WorkInfo, all state management includeing retry scenarios goes here
     */

    val initialWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        // Each observer is created once by lazy, so the same instance can be removed later. Each
        // reads only the first WorkInfo in the list. Finished here means succeeded, failed or
        // cancelled: with deletion already triggered this moves on to the one-shot fetch,
        // otherwise to deletion.
        Observer { listOfWorkInfo ->
            if (listOfWorkInfo.isEmpty()) return@Observer
            val workInfo = listOfWorkInfo[0]
            if (workInfo.state.isFinished) {
                if (isDeletionTriggered) {
                    performOneShotDetailsFetch()
                } else {
                    performDeletion()
                }
            }
        }
    }
    val monthlyInitialWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        // Any finished monthly initial work moves on to the one-shot fetch, which runs only once
        // per ViewModel.
        Observer { listOfWorkInfo ->
            if(listOfWorkInfo.isEmpty()) return@Observer
            val workInfo = listOfWorkInfo[0]
            if (workInfo.state.isFinished) {
                performOneShotDetailsFetch()
            }
        }
    }
    val deletionWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        // Loader code 4 replaces any code except 0, so the empty-planner state set by
        // initViewModel stays. handleDeletionWorkInfo then runs on IO.
        Observer { listOfWorkInfo ->
            if (listOfWorkInfo.isEmpty()) return@Observer
            val workInfo = listOfWorkInfo[0]
            if (workInfo.state.isFinished) {
                if (mutableShowSyncLoader.value != 0) {
                    mutableShowSyncLoader.value = 4
                }
                viewModelScope.launch(Dispatchers.IO) {
                    handleDeletionWorkInfo()
                }
            }
        }
    }
    val oneShotWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        // A failure message is forwarded on every emission, even before the work finishes.
        Observer { listOfWorkInfo ->
            if (listOfWorkInfo.isEmpty()) return@Observer
            val oneShotWorkerInfo = listOfWorkInfo[0]
            oneShotWorkerInfo.outputData.getString("failure")?.let {
                errorString.value = it
            }
            if (oneShotWorkerInfo.state.isFinished) {
                   // The output echoes the next page. The defaults -1 mark a missing epoch or
                   // offset, and either one missing ends pagination.
                   val epoch = oneShotWorkerInfo.outputData.getLong("epoch_oneshot", -1)
                   val limit = oneShotWorkerInfo.outputData.getInt("limit_oneshot", 30)
                   val offset = oneShotWorkerInfo.outputData.getInt("offset_oneshot", -1)
                   if(epoch!=-1L && offset!=-1){
                       performOneShotPagination(epoch, limit, offset)
                       return@Observer
                   }
                    // If the loader was at 0, it moves to 1; otherwise the date is reset to today
                    // so the pager reloads.
                    if(mutableShowSyncLoader.value!=0) {
                        refreshPlannerData()
                    } else {
                        mutableShowSyncLoader.value = 1
                    }
                    // The sync trace is closed with the current trace properties only on the
                    // normal flow.
                    if(isComingFromNormalFlow) {
                        val traceProp = HashMap(miscHelperInterface.getTraceProperties())
                        miscHelperInterface.addProperties(traceProp, TraceType.PLANNER_SYNC)
                        miscHelperInterface.stopAndClearTrace(TraceType.PLANNER_SYNC)
                    }
                    viewModelScope.launch(Dispatchers.IO) {
                        handleOneShotWorkInfo()
                    }
            }
        }
    }
    val sevenDaysDataFetchWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        // Every finished seven-day emission counts toward hideLoader. The fetch repeats while the
        // worker asks for it, then population starts with the monthly flag false.
        Observer { listOfWorkInfo ->
            if (listOfWorkInfo.isEmpty()) return@Observer
            val sevenDayWorkInfo = listOfWorkInfo[0]
            sevenDayWorkInfo.outputData.getString("failure")?.let {
                errorString.value = it
            }
            if (sevenDayWorkInfo.state.isFinished) {
                hideLoader()
                if (sevenDayWorkInfo.outputData.getBoolean("should_do_seven_days_again", false)) {
                    performSevenDaysDataFetch()
                } else {
                    performItemPopulation(false)
                }
            }
        }
    }
    val itemPopulationWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        // Population repeats with the worker's own monthly_sync output. When done, the pager
        // reloads on today and a sync starts, which continues the chain into sync work.
        Observer { listOfWorkInfo ->
            if (listOfWorkInfo.isEmpty()) return@Observer
            val populationWorkInfo = listOfWorkInfo[0]
            populationWorkInfo.outputData.getString("failure")?.let {
                errorString.value = it
            }
            if (populationWorkInfo.state.isFinished) {
                hideLoader()
                if (populationWorkInfo.outputData.getBoolean("should_do_population_again", false)) {
                    performItemPopulation(
                        populationWorkInfo.outputData.getBoolean(
                            "monthly_sync",
                            false
                        )
                    )
                } else {
                    refreshPlannerData()
                    performSync()
                }
            }
        }
    }
    val syncWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        // The emitted list is only checked for emptiness. All infos of the sync unique work are
        // read by waiting on the WorkManager future on this thread, and each finished one is
        // processed.
        Observer { listOfWorkInfo ->
            if (listOfWorkInfo.isEmpty()) return@Observer
            workManager.getWorkInfosForUniqueWork("sync_work$currentGoalUid").get().forEach { workInfo ->
                if (workInfo.state.isFinished) {
                    hideLoader()
                    handleSyncResult(workInfo)
                }
            }
        }
    }
    val periodicWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        // Same pattern as sync, on the periodic unique work: handlePeriodicWorkInfo is launched on
        // IO and the result is handled the same way as a sync.
        Observer { listOfWorkInfo ->
            if (listOfWorkInfo.isEmpty()) return@Observer
            workManager.getWorkInfosForUniqueWork("periodic_work$currentGoalUid").get().forEach { workInfo ->
                if (workInfo.state.isFinished) {
                    viewModelScope.launch(Dispatchers.IO) {
                        handlePeriodicWorkInfo()
                    }
                    handleSyncResult(workInfo)
                }

            }
        }
    }

    private fun hideLoader() {
        // Example: the fourth call raises the counter to 4, which is above 3, so code 2 is emitted
        // once and later calls change nothing.
        syncCounter += 1
        if (syncCounter > 3 && shouldShowLoader) {
            mutableShowSyncLoader.value = 2
            shouldShowLoader = false
        }
    }

    private fun handleSyncResult(workInfo: WorkInfo) {
        // Cancelled, enqueued, running or blocked states leave everything unchanged.
        when (workInfo.state) {
            WorkInfo.State.SUCCEEDED -> handleSyncSuccess(workInfo)
            WorkInfo.State.FAILED -> handleSyncFailure()
            else -> {}
        }
    }

    private fun handleSyncSuccess(workInfo: WorkInfo) {
        // Missing keys default to false or 0, so a worker that returns no data is treated as a
        // finished sync with no follow-up.
        val shouldSyncAgain = workInfo.outputData.getBoolean("should_sync_again", false)
        val startPeriodicWorker = workInfo.outputData.getBoolean("should_start_periodic", false)
        val fromWebSocket = workInfo.outputData.getBoolean("ws", false)
        val delay = workInfo.outputData.getLong("delay", 0)
        val offset = workInfo.outputData.getInt("offset", 0)
        val responseCount = workInfo.outputData.getInt("response_count", 0)
        // The first page returning items reloads the pager and queues deletion before any further
        // page. For example, offset 0 with 12 responses refreshes now even when should_sync_again
        // is true.
        if(offset == 0 && responseCount > 0){
            refreshPlannerPostSync()
        }
        if (shouldSyncAgain) {
            // The worker's "ws" and "delay" outputs are passed back so the next page keeps the
            // same priority and delay.
            performSync(fromWebSocket, delay)
        } else {
            if (shouldShowLoader) {
                mutableShowSyncLoader.value = 2
                shouldShowLoader = false
            }
            // When the last page was past the first one, the refresh happens once at the end
            // instead.
            if(offset != 0){
                refreshPlannerPostSync()
            }
            paginationInProgress = false
        }
        // Only this flag allows forceSyncPlanner and starts the delayed periodic check; without
        // it, forced syncs stay blocked.
        if(startPeriodicWorker){
            isAnyWorkRunningForPlanner = false
            delayPeriodicWorker()
        } else{
            isAnyWorkRunningForPlanner = true
        }
    }

    private fun handleSyncFailure() {
        // A failure ends pagination, hides the loader once, unblocks forceSyncPlanner and still
        // schedules the next periodic check.
        paginationInProgress = false
        if (shouldShowLoader) {
            mutableShowSyncLoader.value = 2
            shouldShowLoader = false
        }
        isAnyWorkRunningForPlanner = false
        delayPeriodicWorker()
    }

    /**
     * Post sync actionables
     */

    private fun refreshPlannerPostSync() {
        // Resets the pager to today and queues deletion; the deletion is skipped if
        // isDeletionTriggered is still set.
        refreshPlannerData()
        performDeletion()
    }

    /**
     * Handing cases for valid and invalid sync
     */

    private fun delayPeriodicWorker() {
        // Any earlier wait is cancelled first, so at most one delayed check is pending.
        periodicSyncWorkerCoroutineJob?.let {
            if(it.isActive){
                it.cancel("Cancelling 1min delay")
            }
        }
        periodicSyncWorkerCoroutineJob = viewModelScope.launch(Dispatchers.IO) {
            // The wait uses the interval in milliseconds from loadPlannerSyncInterval.
            delay(plannerSyncInterval)
            performMonthAdditionCheckAndPerformPeriodicWork()
        }
    }

    fun performMonthAdditionCheckAndPerformPeriodicWork(fromWebSocket: Boolean = false, delay: Long = 0, receivedTs: Long = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            // The count of items after the monthly-sync cutoff decides the branch: a non-zero
            // count means periodic sync, zero means monthly initial work.
            val emptyCount = genericPlannerItemDaoHelper.getItemCountAfterDate(dateCheckForMonthlySync(), currentGoalUid)
            val currentGoalInfoTable = itemPlannerItemDaoHelper.getItemPopulationInfo(currentGoalUid)
            if (emptyCount != 0) {
                // A web-socket trigger first clears pending periodic work, sync work and the delay
                // job, then waits the random spread so requests are staggered.
                if (fromWebSocket) {
                    cancelPeriodicWork()
                    cancelSyncWork()
                    periodicSyncWorkerCoroutineJob?.cancel()
                    // Randomised delay before scheduling the periodic worker when triggered from web-socket
                    delay(plannerSyncRandomisation)
                }
                performPeriodicWork(fromWebSocket, delay, receivedTs)
            } else {
                // The existing population row is copied with only isMonthlySyncDone set to false;
                // nothing is written when no row exists.
                currentGoalInfoTable?.let {
                    val item = ItemPopulationInfo(
                        goalId = currentGoalInfoTable.goalId,
                        epoch = currentGoalInfoTable.epoch,
                        limit = currentGoalInfoTable.limit,
                        offset = currentGoalInfoTable.offset,
                        isFullSyncComplete = currentGoalInfoTable.isFullSyncComplete,
                        isMonthlySyncDone = false,
                        isSevenDaySyncComplete = currentGoalInfoTable.isSevenDaySyncComplete,
                        sevenDaysEpoch = currentGoalInfoTable.sevenDaysEpoch,
                        sevenDaysOffset = currentGoalInfoTable.sevenDaysOffset,
                        sevenDaysLimit = currentGoalInfoTable.sevenDaysLimit
                    )
                    itemPlannerItemDaoHelper.insertItemPopulationInfo(item)

                }
                // Work is marked running so forceSyncPlanner stays blocked until a later sync
                // clears the mark.
                isAnyWorkRunningForPlanner = true
                performMonthlySyncInitialWork(false)
            }
        }
    }

    fun deleteItem(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO and removes the item only for the current goal. The pager is not
            // refreshed here.
            genericPlannerItemDaoHelper.deleteGenericPlannerItem(id, currentGoalUid)
        }
    }

    /**
     * All navigation and branches handled here
     */


    fun goToLiveClass(context: Context, goalUid: String?, uid: String) {
        // The metadata JSON records "planner" as the click source. An active open-house session
        // sends the user to the class redirection screen; otherwise the device-limit check opens
        // the session with the current goal name. Any exception is caught and printed, so
        // navigation failures are silent.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val classMetaData = ClassMetaData(
                    clickSource = "planner"
                )
                val classMetadataJson = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                if (OpenHouseSessionManager.currentSession() != null) {
                    navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(context =  context, classId =  uid, courseSlug = null)
                } else {
                    navigationHelper.deviceLimitationNavigation.validatePrimaryUsageAndOpenSession(
                        context,
                        goalUid,
                        goalName.value,
                        FeatureSessionData(
                            uid,
                            null,
                            classMetaDataJSON = classMetadataJson
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun goToBrowse(context: Context, startTabForBrowse: Int = 0) {
        // The tab index defaults to 0.
        browseNavigation.goToBrowseScreen(context, startTabForBrowse)
    }

    fun goToBatchEnrolment(context: Context, classId: String?) {
        browseNavigation.goToBatchEnrolmentScreen(context, classId)
    }

    fun onBuildPlannerBrowseEducatorClick(context: Context, userId: String?) {
        // The activity starts at once; handleBrowseEducatorClick then runs separately on IO.
        BuildPlannerActivity.startActivity(context)
        viewModelScope.launch(Dispatchers.IO) {
            handleBrowseEducatorClick(userId)
        }
    }

    fun registerCardAction(cardUid: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Delegates to the two-argument registerCardAction with this ViewModel; the returned
            // Job lets callers wait for it.
            registerCardAction(cardUid, this@PlannerViewModel)
        }
    }

    fun openYoutubeVideoScreen(context: Context, videoUrl: String) {
        // The extras ask the player to start directly, in portrait, and to close when the video
        // ends.
        val intent = Intent(context, YoutubePlayerActivity::class.java).apply {
            putExtra("video_url", videoUrl)
            putExtra("play_directly", true)
            putExtra("portrait_mode", true)
            putExtra("finish_on_end", true)
        }
        context.startActivity(intent)
    }

    fun goToPlusSubscriptionPricingScreen(
        context: Context,
        goalId: String,
        slug: String,
        code: String,
        coupon: String? = null,
    ) {
        // The navigator takes slug before goalId, which is the reverse of this method's parameter
        // order.
        navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreenWithCode(
            context,
            slug,
            goalId,
            code,
            coupon
        )
    }

    fun setPlayStoreFeedback(rating : Boolean) {
        // Stores "yes" for a true rating and "no" otherwise.
        appSharedPreference.setString(
            "playstore_feedback",
            if (rating) "yes"
            else "no"
        )
    }

    fun setPlayStoreFeedbackTime() {
        // Stores the current wall-clock time in milliseconds.
        appSharedPreference.setLong(
            "playstore_feedback_time",
            System.currentTimeMillis()
        )
    }

    fun forceFetchGenericCards(goalId: String, forced: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // The pager reloads on today only when the provider reports that its saved cards
            // changed.
            val refreshPlanner = genericCardProviderInterface.fetchAndSaveAllGenericCard(goalId, forced)
            if(refreshPlanner) {
                refreshPlannerData()
            }
        }
    }

    fun checkAndStartOpenHouseSession(context: FragmentActivity, openHouseDetails: OpenHouse): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The session does not start when there is no access token or no private user; no
            // error is surfaced.
            val accessToken = sharedPreferenceSingleton.getAccessToken() ?: return@launch
            val privateUser = userRepository.getPrivateUser() ?: return@launch
            val userPurchaseItems = userRepository.fetchUserPurchaseItemsLocal()
            val currentGoal = commonRepo.getCurrentGoalLocal()
            val lessonData = mapLessonData(currentGoal, openHouseDetails)
            // The user model gets the subscription type from getFreeSubscriptionType and treats a
            // missing goal as not a platform goal.
            val userModel = mapUserData(
                privateUser,
                currentGoalUid,
                userPurchaseItems,
                getFreeSubscriptionType(),
                currentGoal?.isPlatformGoal ?: false
            )
            navigationHelper.appNavigation.checkAndStartOpenHouseSession(
                context,
                accessToken.accessToken.orEmpty(),
                lessonData,
                userModel,
                (urlConstants.baseApiUrl)
            )
        }
    }

    fun loadLottieJson(lottieUrl: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            when (val result = plannerRepository.fetchLottie(lottieUrl)) {
                is NetworkResponse.Success<*> -> {
                    // Only a success is handled, and its body is taken as a JSONObject; failures
                    // leave the previous value.
                    _lottieJsonLiveData.postValue((result.body as JSONObject).toString())
                }
                else -> {}
            }
        }
    }

    fun navigateToFreeTrialFeedbackBs(childFragmentManager: FragmentManager, needsFeedbackGonBs: Boolean) = feedbackNavigation.navigateToFreeTrialFeedbackBs(childFragmentManager, needsFeedbackGonBs)

    fun isFreeTrialFeedbackBsVisible(childFragmentManager: FragmentManager): Boolean = feedbackNavigation.isFreeTrialFeedbackBsVisible(childFragmentManager)

    fun goToNoRatingScreen(context: Context, id: String, allFeedbackCardDetails: PlannerItemDetails.FeedbackCardDetails?, feedbackScreenType: Int = 0) {
        feedbackNavigation.goToNoRatingScreen(context = context, itemId = id, feedbackType = allFeedbackCardDetails?.feedbackType, entityType = allFeedbackCardDetails?.entityContentType, entityUid = allFeedbackCardDetails?.feedbackUID, entityTitle =  allFeedbackCardDetails?.entityTitle, objectUid = allFeedbackCardDetails?.objectUID, rating = feedbackScreenType)
    }

    private suspend fun getFreeSubscriptionType(): SubscriptionType {
        // Platform goals map to PLATFORM_PRE_PURCHASE. A non-platform goal, a missing flag or a
        // missing goal map to FREE.
        return commonRepo.getCurrentGoal()?.isPlatformGoal?.let {
            if (it) {
                SubscriptionType.PLATFORM_PRE_PURCHASE
            } else {
                SubscriptionType.FREE
            }
        } ?: SubscriptionType.FREE
    }

    suspend fun fetchAndOpenFeatureActivationD7Flow(
        context: Context,
        goal: CurrentGoal?,
    ) =
        featureActivationApi.fetchAndOpenFeatureActivationD7Flow(
            context = context,
            goal = goal,
            consumerType = FeatureActivationConsumerType.PlannerScreen()
        )

    fun mapToProfileItem(
        goalItemType: Int?,
    ) : ProfileItem? = profileApi.mapToProfileItem(goalItemType)

        fun syncCalendarData(): Job {
        // Runs on viewModelScope's default main dispatcher, unlike the IO launches elsewhere.
        return viewModelScope.launch {
            calendarRefreshSyncUseCase.syncDrawerData()
        }
    }

    fun setCalendarPlatformGoal(isPlatformGoal: Boolean): Job {
        return viewModelScope.launch {
            calendarPlatformGoalUseCase.platformGoal(isPlatformGoal)
        }
    }

    fun postFeatureBroadcastPositiveClick(clickValue: Int, bottomSheetUid: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // An empty uid is sent when no goal has been collected yet.
            plannerRepository.sendFeatureAwarenessBsClick(clickValue,bottomSheetUid,currentGoal?.uid ?: "")
        }
    }

    fun setPlannerLoading(value: Boolean): Job {
        return viewModelScope.launch {
            plannerLoadingUseCase.invoke(value)
        }
    }

    fun checkForUpcomingRCSession(){
        // Both conditions must hold for the same goal uid: the goal offers the iconic option and
        // the user has it.
        if(currentGoal?.isIconicAvailable.orFalse() && privateUser?.isIconicSubscribed(currentGoal?.uid ?: "").orFalse()){
            fetchUpcomingRecurringSession(currentGoal?.uid ?: "")
        }
    }

    private fun fetchUpcomingRecurringSession(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = plannerRepository.fetchRecurringSession(goalUid)) {
                is NetworkResponse.Success<*> -> {
                    (result.body as SessionsResponse).let {
                        // Only the first session with the UPCOMING status is considered;
                        // non-success results are ignored.
                        it.results.find { data -> data.status == SessionStatus.UPCOMING.value }?.let { upcomingSession ->
                            showUpcomingSessionIfNotShown(goalUid, upcomingSession)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun showUpcomingSessionIfNotShown(goalId: String, session: Session) {
        // Posts only when the session differs from the last one acknowledged for this goal, so an
        // acknowledged session is not shown again.
        if (sharedPreferenceSingleton.getLastAcknowledgedRCSession(goalId) != session.uid) recurringSessionLiveData.postValue(session)
    }

    suspend fun fetchAndOpenFeatureActivationFormFLow(context: Context) {
        featureActivationApi.fetchAndOpenFeatureActivationFormFLow(context, currentGoal)
    }

    fun fetchFeaturePriority() {
        viewModelScope.launch(Dispatchers.IO) {
            // Skips when no goal uid is known yet or when the free-learner use case returns true;
            // otherwise posts the fetched priority on success.
            if (currentGoal?.uid.isNullOrEmpty()) return@launch
            if (isPlannerEnabledForFreeLearnerUseCase.invoke(currentGoal?.uid, privateUser?.getSubscriptionType(currentGoal?.uid)?.type, privateUser)) return@launch
            when (val result = featureActivationApi.fetchFeaturePriority(currentGoal?.uid ?: "")) {
                is NetworkResponse.Success<*> -> {
                    featurePriority.postValue((result.body as FeaturePriorityResponse).priority)
                }
                else -> {}
            }
        }
    }
}
