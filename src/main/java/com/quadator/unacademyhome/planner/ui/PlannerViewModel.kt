/*
 * Drives the planner screen for the current goal by exposing LiveData for the goal name, loader
 * state, paged planner items, payment status, continue-watching data and feedback prompts. It also
 * chains WorkManager jobs that fill and refresh the local planner store. Each job is enqueued as
 * unique work named by a prefix plus the goal id under the KEEP policy. Tag observers start the
 * next job once the previous one finishes: initial work leads to population, population to sync,
 * deletion to the one-shot fetch, and the one-shot fetch to the seven-day fetch. Sync results
 * decide between another sync and a periodic run delayed by one minute, which forceSyncPlanner can
 * cut short. initViewModel picks the starting stage, and the screen must attach the exposed
 * observers to the matching tag LiveData, since nothing here attaches them.
 */
package com.quadator.unacademyhome.planner.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.basestylemodule.epoxy.LivePagedListBuilder
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.yesterdayStart
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface
import com.quadator.consumption.entitiesModule.cashStatusModel.CashStatusData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.pipStatusModule.PipStatusData
import com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.apiServices.CLXService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.PlannerInfo
import com.quadator.unacademyhome.calendar.models.ContinueWatchingResponseSuccess
import com.quadator.unacademyhome.feedback.FeedbackModelLocalSource
import com.quadator.unacademyhome.feedback.FeedbackRepo
import com.quadator.unacademyhome.presubscription.repository.PaymentRepository
import com.quadator.unacademyhome.workers.DeletionWorker
import com.quadator.unacademyhome.workers.GenericCardProviderInterface
import com.quadator.unacademyhome.workers.InitialWorker
import com.quadator.unacademyhome.workers.MonthlySyncInitialWorker
import com.quadator.unacademyhome.workers.OneTimeWorker
import com.quadator.unacademyhome.workers.PopulationWorker
import com.quadator.unacademyhome.workers.SevenDayWorker
import com.quadator.unacademyhome.workers.SyncWorker
import com.quadator.unacademyhome.workers.TopGenericCardProviderInterface
import com.quadator.unacademyhome.workers.dateCheckForMonthlySync
import com.quadator.unacademyhome.workers.deletionCheckForPastDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * All dependencies come through constructor injection except miscHelperInterface below, which is
 * field-injected after construction.
 */
class PlannerViewModel @Inject constructor(
    private val workManager: WorkManager,
    private val clxService: CLXService,
    private val genericCardProviderInterface: GenericCardProviderInterface,
    internal val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface,
    internal val topGenericCardProvider : TopGenericCardProviderInterface,
    internal val itemPlannerItemDaoHelper : ItemPopulationInfoDaoHelperInterface,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val plannerRepo: PlannerRepo,
    private val navigationHelper: NavigationInterface,
    private val commonRepo: CommonRepository,
    private val paymentRepository: PaymentRepository,
    private val applicationSharedPrefProvider: ApplicationSharedPrefProvider,
    internal val experimentRepository: ExperimentRepository,
    internal val feedbackLocalSource: FeedbackModelLocalSource,
    internal val feedbackRepository: FeedbackRepo,
    private val colorUtils: ColorUtils,
    internal val moshi: Moshi,
    private val miscHelper: MiscHelperInterface
) : ViewModel() {

    companion object {
        /**
         * Page size for the real-time list: the first load asks for one page of 20 items, and
         * prefetch starts when 10 items remain.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Field injection runs after the constructor and property initializers, so reading this from
     * an initializer would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface

    var currentSource: Int? = null

    var comingFromNormalFlow: Boolean = false

    private var currGoal: CurrentGoal? = null
    val accessControl: MutableLiveData<AccessControl> = MutableLiveData()
    /**
     * Used as the initial load key of the real-time list and as the start position given to the
     * mixer. Only the fully-synced branch of initViewModel sets it, so initViewModel must run
     * before those lazy lists are first read, or they start at 0.
     */
    internal var currentDatePosition = 0

    /**
     * Returns an empty string when the repository has no default goal. It is read again on every
     * call, while the tag LiveData fields below capture it once at construction.
     */
    fun getCurrentGoalUid(): String {
        return commonRepo.getDefaultGoalId() ?: ""
    }

    fun getIsFirstTime(): Boolean {
        return sharedPreferenceSingleton.shouldShowPlannerBanner
    }

    val cashStatusData = MutableLiveData<CashStatusData>()
    val pipStatusData = MutableLiveData<PipStatusData>()

    val goalName: LiveData<String> by lazy {
        goalNameMutableLvData
    }

    val goalNameMutableLvData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val showSyncLoader: LiveData<UIStates> by lazy {
        mutableShowSyncLoader
    }
    val mutableShowSyncLoader: MutableLiveData<UIStates> by lazy {
        MutableLiveData<UIStates>()
    }
    /**
     * initViewModel posts 2 when the store still needs work and 1 when a full sync is already
     * complete.
     */
    val mutableStartSync: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    val errorString: MutableLiveData<String> = MutableLiveData()
    /**
     * Only hideLoader changes this, by incrementing it once per call.
     */
    private var syncCounter = 0

    /**
     * Ends up true only in the fully-synced branch of initViewModel; the two branches that start
     * work set it to false.
     */
    var nonSwitchingState = true

    /**
     * Keeps HIDE_TOP_LOADER from being emitted more than once per shown loader; forceSyncPlanner
     * sets it back to true before showing the top loader.
     */
    private var shouldShowLoader = true


    /**
     * Starts true, so forceSyncPlanner does nothing until a sync result asks for periodic work or
     * reports a failure, which clears it.
     */
    private var isAnyWorkRunningForPlanner = true

    val continueWatchingLiveData : LiveData<ContinueWatchingResponseSuccess> by lazy {
        continueWatchingMutableLiveData
    }

    val continueWatchingMutableLiveData : MutableLiveData<ContinueWatchingResponseSuccess> by lazy {
        MutableLiveData<ContinueWatchingResponseSuccess>()
    }

    val freeTrialLMPFeedbackLiveData : MutableLiveData<PlusSubscriptionFeedbackModel> by lazy {
        MutableLiveData<PlusSubscriptionFeedbackModel>()
    }

    val pagedListConfig: PagedList.Config by lazy {
        PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setPrefetchDistance(PAGE_SIZE/2)
            .setEnablePlaceholders(true)
            .build()
    }

    /**
     * The other list uses pages of 21 items. Its first load is 42 items (two pages), prefetch
     * starts 21 items from the end, and placeholders let the list report its full size before
     * everything is loaded.
     */
    val nonRealTimepagedListConfig: PagedList.Config by lazy {
        PagedList.Config.Builder()
            .setPageSize(21)
            .setInitialLoadSizeHint(42)
            .setPrefetchDistance(21)
            .setEnablePlaceholders(true)
            .build()
    }
    /**
     * The goal id and calendarToday are captured on first access, so a later goal change does not
     * reach this factory; viewModelScope is passed to the card source as well.
     */
    val genericPlannerDataSource: DataSource.Factory<Int, PlannerItem> by lazy {
        GenericPlannerDataSourceFactory(
            PlannerCardDataSource(genericPlannerItemDaoHelper,
                plannerRepo,
                topGenericCardProvider,
                itemPlannerItemDaoHelper,
                calendarToday,
                getCurrentGoalUid(),
                moshi, viewModelScope
            )
        )
    }

    /**
     * The initial load key is the value currentDatePosition holds when this is first read.
     */
    val realTimeDataSource: LiveData<PagedList<PlannerItem>> by lazy {
        val allPostsLivePagedList =
            LivePagedListBuilder<Int, PlannerItem>(
                genericPlannerDataSource,
                pagedListConfig
            )
        allPostsLivePagedList.setInitialLoadKey(currentDatePosition)
        // Page updates are delivered on the main thread
        allPostsLivePagedList.setNotifyExecutor (
            Executor { runnable -> Handler(Looper.getMainLooper()).post(runnable) }
        )
        allPostsLivePagedList.build()
    }


    /**
     * Fixed at the moment of first access: a ViewModel that lives past midnight keeps the earlier
     * day. ENGLISH fixes locale-dependent calendar rules such as the first day of the week.
     */
    val calendarToday: Calendar by lazy {
        Calendar.getInstance(Locale.ENGLISH)
    }

    // Built eagerly, so calendarToday and nonRealTimepagedListConfig must be declared above
    private var nonrealTimeDataSource : LiveData<PagedList<PlannerItem>> = run{
        // Built during construction with the goal id current at that moment.
        val customDataSourceFactory = CustomDataSourceFactory(genericPlannerItemDaoHelper, calendarToday, getCurrentGoalUid(), moshi)
        val allPostsLivePagedList : LivePagedListBuilder<Int, PlannerItem> = LivePagedListBuilder<Int , PlannerItem>(customDataSourceFactory,nonRealTimepagedListConfig)
        allPostsLivePagedList .setNotifyExecutor(Executor { runnable -> Handler(Looper.getMainLooper()).post(runnable) })
        allPostsLivePagedList .build()
    }

    /**
     * Merges the eagerly built list with the real-time list. Reading this forces
     * realTimeDataSource and captures currentDatePosition at that time.
     */
    val genericPlannerPagedListData: LiveData<PagedList<PlannerItem>> by lazy {
        val plannerRecordDataSourceFactory =
            MixerPagedListBuilder(
                nonrealTimeDataSource,
                realTimeDataSource,
                getCurrentGoalUid(),
                currentDatePosition,
                itemPlannerItemDaoHelper,
                viewModelScope
            )
        plannerRecordDataSourceFactory.buildLiveData()
    }

    val getSyncInfo: LiveData<ItemPopulationInfo> by lazy {
        itemPlannerItemDaoHelper.getItemPopulationInfoLiveData(getCurrentGoalUid())
    }

    /**
     * Asks the DAO helper for a count for the current goal, with yesterdayStart passed as the
     * reference date.
     */
    val getCurrentDatePosition: LiveData<Int> by lazy {
        genericPlannerItemDaoHelper.getPastItemCount(goalUid = getCurrentGoalUid(), currentDate = yesterdayStart)
    }

    /**
     * Returns quietly, in this order, when the feedback was already submitted, the sheet should
     * not show, no local goal exists, or there is no user. Only K12 goals whose user has an active
     * free trial trigger the fetch. postValue is needed because the fetch runs on the IO
     * dispatcher, and a null model leaves the LiveData unchanged.
     */
    fun checkForLmpFeedback(privateUser: PrivateUser?) {
        if (feedbackLocalSource.isLmpFeedbackSubmitted()) {
            return
        }

        if (!feedbackLocalSource.shouldShowLMPFeedbackSheet()) {
            return
        }

        val currentGoal = commonRepo.getCurrentGoalLocal() ?: return

        if (privateUser == null) {
            return
        }

        if (currentGoal.isK12Goal().orFalse() && privateUser.hasActiveFreeTrial()) {
            viewModelScope.launch(Dispatchers.IO) {
                val feedbackModel = feedbackRepository.getPlusSubscriptionFeedback(currentGoal, privateUser)
                if (feedbackModel != null) {
                    freeTrialLMPFeedbackLiveData.postValue(feedbackModel)
                }
            }
        }

    }


    /**
     * These tag LiveData are created eagerly and must use the same prefix plus goal id that the
     * matching perform method adds as a tag, for example "initial_tag" plus the goal id.
     */
    val initialWorkInfo: LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData("initial_tag" + getCurrentGoalUid())
    val monthlyInitialWorkInfo: LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData("monthly_initial_tag" + getCurrentGoalUid())
    val deletionWorkInfo: LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData("deletion_tag" + getCurrentGoalUid())
    val sevenDaysDataFetchWorkInfo: LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData("seven_day_tag" + getCurrentGoalUid())
    val itemPopulationWorkInfo: LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData("population_tag" + getCurrentGoalUid())

    val syncWorkInfo: LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData("sync_tag" + getCurrentGoalUid())
    val oneshotWorkInfo: LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData("oneshot_tag" + getCurrentGoalUid())
    /**
     * Unlike the other tag LiveData, this one is lazy, so it takes the goal id of its first
     * access.
     */
    val periodicWorkInfo: LiveData<List<WorkInfo>> by lazy {
        workManager.getWorkInfosByTagLiveData("periodic_tag" + getCurrentGoalUid())
    }

    /**
     * LiveData re-delivers its latest value to a newly attached observer, and WorkManager keeps
     * finished work until it is pruned. Re-attaching after the initial job finished therefore
     * starts population again. KEEP only blocks that while a population job is still pending or
     * running.
     */
    val initialWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        Observer<List<WorkInfo>> { workInfos ->
            if (isSuccessfull(workInfos)) {
                firstWorkInfo = workInfos
                performItemPopulation(false)
            }
        }
    }

    /**
     * Monthly initial work leads into the same population job, with the monthly flag set to true.
     */
    val monthlyInitialWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        Observer<List<WorkInfo>> { workInfos ->
            if (isSuccessfull(workInfos)) {
                performItemPopulation(true)
            }
        }
    }

    /**
     * Deletion leads to the one-shot fetch, which its own flag limits to one enqueue per
     * ViewModel.
     */
    val deletionWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        Observer<List<WorkInfo>> { workInfos ->
            if (isSuccessfull(workInfos)) {
                performOneShotDetailsFetch()
            }
        }
    }

    /**
     * Keeps the finished list, then starts the seven-day fetch.
     */
    val oneShotWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        Observer<List<WorkInfo>> { workInfos ->
            if (isSuccessfull(workInfos)) {
                secondWorkInfo = workInfos
                performSevenDaysDataFetch()
            }
        }
    }

    /**
     * Each delivery of a finished list counts toward the threshold in hideLoader.
     */
    val sevenDaysDataFetchWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        Observer<List<WorkInfo>> { workInfos ->
            if (isSuccessfull(workInfos)) {
                hideLoader()
            }
        }
    }

    /**
     * Population leads to a sync, whose result goes to handleSyncResult through
     * syncWorkInfoObserver.
     */
    val itemPopulationWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        Observer<List<WorkInfo>> { workInfos ->
            if (isSuccessfull(workInfos)) {
                performSync()
            }
        }
    }

    /**
     * Only the first work info is checked. Succeeded, failed and cancelled all count as finished,
     * so handleSyncResult must work out the outcome from the output data.
     */
    val syncWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        Observer<List<WorkInfo>> { workInfos ->
            if (!workInfos.isNullOrEmpty() && workInfos[0].state.isFinished) {
                handleSyncResult(workInfos[0])
            }
        }
    }

    /**
     * Results of the periodic SyncWorker run go through the same handler as normal syncs, so a
     * periodic run can also schedule the next delayed run.
     */
    val periodicWorkInfoObserver: Observer<List<WorkInfo>> by lazy {
        Observer<List<WorkInfo>> { workInfos ->
            if (!workInfos.isNullOrEmpty() && workInfos[0].state.isFinished) {
                handleSyncResult(workInfos[0])
            }
        }
    }

    private var firstWorkInfo: List<WorkInfo>? = null
    private var secondWorkInfo: List<WorkInfo>? = null
    /**
     * Holds the pending one-minute wait before a periodic run, so a forced sync or a newer
     * schedule can cancel it.
     */
    private var periodicSyncWorkerCoroutineJob: Job? = null
    /**
     * Public because initViewModel overwrites it from PlannerInfo, and performInitialWork clears
     * it before forcing a deletion.
     */
    var isDeletionTriggered: Boolean = false
    private var isOneShotTriggered: Boolean = false
    private var fullSyncDone = false
    private var calibartor = false
    private var firstLoad = true
    private var isSessionDataCachingLaunched = false

    /**
     * Runs at most once while the flag stays set. The goal id travels in the input under
     * "goal_id_deletion", and completion is seen through deletionWorkInfoObserver.
     */
    fun performDeletion() {
        if (isDeletionTriggered)
            return
        isDeletionTriggered = true
        val dataBuilder = Data.Builder()
        dataBuilder.putString("goal_id_deletion", getCurrentGoalUid())
        val data = dataBuilder.build()
        val request = androidx.work.OneTimeWorkRequest.Builder(DeletionWorker::class.java).apply {
            setInputData(data)
            addTag("deletion_tag" + getCurrentGoalUid())
        }.build()
        workManager.beginUniqueWork(
            "deletion_work" + getCurrentGoalUid(),
            ExistingWorkPolicy.KEEP,
            request
        ).enqueue()

    }

    /**
     * The input carries only the monthly flag; the goal shows up only in the tag and the unique
     * work name.
     */
    fun performItemPopulation(isMonthlySync : Boolean) {
        val dataBuilder = Data.Builder()
        dataBuilder.putBoolean("is_monthly_sync", isMonthlySync)
        val data = dataBuilder.build()
        val request =
            OneTimeWorkRequest.Builder(PopulationWorker::class.java).apply {
                addTag("population_tag" + getCurrentGoalUid())
                setInputData(data)
            }.build()
        workManager.beginUniqueWork(
            "population_work" + getCurrentGoalUid(),
            ExistingWorkPolicy.KEEP,
            request
        ).enqueue()
    }


    /**
     * isOngoing travels in the input next to the goal id; the month check in this class always
     * passes false.
     */
    fun performMonthlySyncInitialWork(isOngoing: Boolean){
        val dataBuilder = Data.Builder()
        dataBuilder.putString("monthly_initial_work_goal_id", getCurrentGoalUid())
        dataBuilder.putBoolean("monthly_initial_work_is_ongoing", isOngoing)
        val data = dataBuilder.build()
        val request = androidx.work.OneTimeWorkRequest.Builder(MonthlySyncInitialWorker::class.java).apply {
            setInputData(data)
            addTag("monthly_initial_tag" + getCurrentGoalUid())
        }.build()
        workManager.beginUniqueWork(
            "monthly_initial_work" + getCurrentGoalUid(),
            ExistingWorkPolicy.KEEP,
            request
        ).enqueue()

    }

    /**
     * Asks for the first page: 30 items from offset 0, starting at the epoch of yesterdayStart. It
     * is guarded so only the first call per ViewModel enqueues.
     */
    fun performOneShotDetailsFetch() {
        if (isOneShotTriggered)
            return
        isOneShotTriggered = true
        val dataBuilder = Data.Builder()
        dataBuilder.putLong(
            "epoch_oneshot",
            yesterdayStart.time
        )
        dataBuilder.putInt("limit_oneshot", 30)
        dataBuilder.putInt("offset_oneshot", 0)
        dataBuilder.putString(
            "goal_id_oneshot",
            getCurrentGoalUid()
        )
        val data = dataBuilder.build()
        val request = androidx.work.OneTimeWorkRequest.Builder(OneTimeWorker::class.java).apply {
            setInputData(data)
            addTag("oneshot_tag" + getCurrentGoalUid())
        }.build()
        workManager.beginUniqueWork(
            "oneshot_work" + getCurrentGoalUid(),
            ExistingWorkPolicy.KEEP,
            request
        ).enqueue()

    }

    /**
     * Has no flag, but it shares the unique name and KEEP policy with the first one-shot fetch. A
     * request made while any one-shot job is pending or running is dropped, and its offset is
     * lost.
     */
    fun performOneShotPagination(epoch: Long, limit: Int, offset: Int) {
        val dataBuilder = Data.Builder()
        dataBuilder.putLong("epoch_oneshot", epoch)
        dataBuilder.putInt("limit_oneshot", limit)
        dataBuilder.putInt("offset_oneshot", offset)
        dataBuilder.putString(
            "goal_id_oneshot",
            getCurrentGoalUid()
        )
        val data = dataBuilder.build()
        val request = androidx.work.OneTimeWorkRequest.Builder(OneTimeWorker::class.java).apply {
            setInputData(data)
            addTag("oneshot_tag" + getCurrentGoalUid())
        }.build()
        workManager.beginUniqueWork(
            "oneshot_work" + getCurrentGoalUid(),
            ExistingWorkPolicy.KEEP,
            request
        ).enqueue()


    }

    /**
     * A one-time SyncWorker under the periodic tag rather than a WorkManager periodic request.
     * Repetition comes from handleSyncResult scheduling the next delayed run.
     */
    fun performPeriodicWork() {
        val request =
            OneTimeWorkRequest.Builder(SyncWorker::class.java).apply {
                addTag("periodic_tag" + getCurrentGoalUid())
            }.build()
        workManager.beginUniqueWork(
            "periodic_work" + getCurrentGoalUid(),
            ExistingWorkPolicy.KEEP,
            request
        ).enqueue()
    }

    fun performSevenDaysDataFetch() {
        val request =
            OneTimeWorkRequest.Builder(SevenDayWorker::class.java).apply {
                addTag("seven_day_tag" + getCurrentGoalUid())
            }.build()
        workManager.beginUniqueWork(
            "seven_day_work" + getCurrentGoalUid(),
            ExistingWorkPolicy.KEEP,
            request
        ).enqueue()
    }

    /**
     * With KEEP, a sync requested by handleSyncResult while a sync is still pending or running is
     * ignored.
     */
    fun performSync() {
        val request =
            OneTimeWorkRequest.Builder(SyncWorker::class.java).apply {
                addTag("sync_tag" + getCurrentGoalUid())
            }.build()
        workManager.beginUniqueWork(
            "sync_work" + getCurrentGoalUid(),
            ExistingWorkPolicy.KEEP,
            request
        ).enqueue()

    }

    /**
     * Ignored while work is marked as running. The pending one-minute wait is cancelled so the
     * forced run and the delayed run do not both start. The loader is set with value, so this must
     * be called on the main thread.
     */
    fun forceSyncPlanner() {
        if (!isAnyWorkRunningForPlanner) {
            if (periodicSyncWorkerCoroutineJob?.isActive == true) {
                periodicSyncWorkerCoroutineJob?.cancel("Cancelling 1min delay")
            }
            shouldShowLoader = true
            mutableShowSyncLoader.value = UIStates.SHOW_TOP_LOADER
            performMonthAdditionCheckAndPerformPeriodicWork()
        }
    }

    /**
     * The lookup runs on the IO dispatcher, so the result is posted; a null result leaves
     * accessControl unchanged.
     */
    fun fetchAccessControlDataRefresh(shouldRefresh: Boolean, goalUid: String) = viewModelScope.launch(Dispatchers.IO) {
        commonRepo.getAccessControlData(shouldRefresh, goalUid)?.let {
                accessControl.postValue(it)
        }
    }

    /**
     * Removes finished work records from WorkManager, which also stops re-attached tag observers
     * from seeing old finished states.
     */
    fun pruneWork() {
        workManager.pruneWork()
    }

    /**
     * Three entry states. If no items exist, the view shows the full loader, posts 2 and starts
     * the initial chain. If items exist without a full sync, the list shows, 2 is posted and
     * deletion starts. Otherwise only the saved date position is restored and 1 is posted. value
     * is set directly, so this runs on the main thread.
     */
    fun initViewModel(plannerInfo: PlannerInfo) {
        goalNameMutableLvData.value = plannerInfo.getCurrentGoalName()
        if (!plannerInfo.getItemsExist()) {
            mutableShowSyncLoader.value = UIStates.SHOW_LOADER
            nonSwitchingState = false
            mutableStartSync.postValue(2)
            performInitialWork()
            isDeletionTriggered = plannerInfo.getTriggerDeletion()
        } else if (!plannerInfo.isFullSyncComplete()) {
            nonSwitchingState = false
            mutableStartSync.postValue(2)
            mutableShowSyncLoader.value = UIStates.SHOW_RECYCLER
            performDeletion()
        } else {
            // A null position falls back to 0, the top of the list.
            currentDatePosition = plannerInfo.getCurrentDatePosition()?.toInt() ?:0
            nonSwitchingState = true
            mutableStartSync.postValue(1)
            mutableShowSyncLoader.value = UIStates.SHOW_RECYCLER
        }
    }

    /**
     * A per-goal preference, true by default, can turn the fetch off. Only a success response is
     * posted; any other result is dropped.
     */
    fun getContinueWatching() {
        viewModelScope.launch(Dispatchers.IO){
            val goalId = getCurrentGoalUid()
            if(!sharedPreferenceSingleton.getBoolean(CommonUtils.getSharedPrefKeyForGoal("continue_watching_key", goalId),true)){
                return@launch
            }
            val response = plannerRepo.getLastWatching(
               goalId
            )

            if(response is ContinueWatchingResponseSuccess){
                continueWatchingMutableLiveData.postValue(response)
            }

        }
    }
    /**
     * viewModelScope runs on the main dispatcher by default, so the result is set with value. The
     * second argument is the string "1", and any non-success response is only logged.
     */
    fun fetchPIPStatus() = viewModelScope.launch {
        val response = getCurrentGoalUid()?.let {
            paymentRepository.fetchPIPStatus(it, 1.toString())
        }

        if (response is NetworkResponse.Success) {
            pipStatusData.value = response.body
            Log.d("presub/ViewModel", pipStatusData.value.toString())
        } else {
            Log.e("presub/ViewModel", "Error in fetching PIP status data")
        }
    }

    /**
     * Same pattern as the PIP fetch: success sets cashStatusData on the main thread, and anything
     * else only logs.
     */
    fun fetchCashPaymentStatus() = viewModelScope.launch {
        val response = getCurrentGoalUid()?.let {
            paymentRepository.fetchCashPaymentStatus(goalId = it)
        }

        if (response is NetworkResponse.Success) {
            cashStatusData.value = response.body
            Log.d("presub/ViewModel", cashStatusData.value.toString())
        } else {
            Log.e("presub/ViewModel", "Error in fetching cash status data")
        }
    }

    fun getColorHash(id : String): Int {
        return colorUtils.getHashedColor(id)
    }

    // True once the first work item of the list has finished, whatever its result
    fun isSuccessfull(workInfos: List<WorkInfo>?): Boolean {
        return ((workInfos?.isNullOrEmpty() == false && workInfos[0].state.isFinished) || (workInfos?.isNullOrEmpty() == false && workInfos[0].state.isFinished && workInfos[0].outputData.getString(
            "failure"
        ) != null))
    }

    /**
     * Cancels every unfinished WorkManager job in the app, not only the planner's tagged work.
     */
    fun cancelAllWork() {
        workManager.cancelAllWork()
    }

    /**
     * Queries the DAO on the IO dispatcher. If items exist after the past-date cutoff, the
     * deletion path is forced by clearing the flag first. Otherwise InitialWorker is enqueued, and
     * its completion triggers population through initialWorkInfoObserver.
     */
    fun performInitialWork() {
        viewModelScope.launch(Dispatchers.IO) {
            if (genericPlannerItemDaoHelper.getItemCountAfterDate(
                    deletionCheckForPastDate(),
                    getCurrentGoalUid()
                ).toInt() > 0
            ) {
                isDeletionTriggered = false
                performDeletion()
            } else {
                val dataBuilder = Data.Builder()
                dataBuilder.putString("goal_id", getCurrentGoalUid())
                val data = dataBuilder.build()
                val request =
                    OneTimeWorkRequest.Builder(InitialWorker::class.java).apply {
                        setInputData(data)
                        addTag("initial_tag" + getCurrentGoalUid())
                    }.build()
                workManager.beginUniqueWork(
                    "initial_work" + getCurrentGoalUid(),
                    ExistingWorkPolicy.KEEP,
                    request
                ).enqueue()
            }
        }
    }

    /**
     * The flag is checked before the wait and again inside performDeletion after it, so a deletion
     * started during the delay is not enqueued a second time. Clearing the ViewModel cancels the
     * wait.
     */
    fun performDeletionWithDelay(delay: Long) {
        if (isDeletionTriggered)
            return
        viewModelScope.launch(Dispatchers.IO) {
            delay(delay)
            performDeletion()
        }
    }

    /**
     * Hides the top loader only from the fourth call onward: calls one to three just count, and
     * call four hides it if it is still showing.
     */
    fun hideLoader() {
        syncCounter++
        if (syncCounter > 3 && shouldShowLoader) {
            mutableShowSyncLoader.value = UIStates.HIDE_TOP_LOADER
            shouldShowLoader = false
        }
    }

    /**
     * Reads three output keys, where missing booleans count as false. Example: should_sync_again
     * true with no other keys enqueues another sync, keeps the loader, and marks work as running.
     * A failure string hides the loader and schedules a delayed periodic run. If
     * should_start_periodic was also set, the second delayPeriodicWorker call cancels the first,
     * so only one wait remains.
     */
    fun handleSyncResult(workInfo: WorkInfo) {
        val failureString = workInfo.outputData.getString("failure")
        val shouldSyncAgain = workInfo.outputData.getBoolean("should_sync_again", false)
        val shouldStartPeriodic = workInfo.outputData.getBoolean("should_start_periodic", false)
        if (shouldSyncAgain) {
            performSync()
        } else if(shouldShowLoader){
            mutableShowSyncLoader.value = UIStates.HIDE_TOP_LOADER
            shouldShowLoader = false
        }
        if (shouldStartPeriodic) {
            isAnyWorkRunningForPlanner = false
            delayPeriodicWorker()
        } else {
            isAnyWorkRunningForPlanner = true

        }

        if (failureString != null) {
            if (shouldShowLoader) {
                mutableShowSyncLoader.value = UIStates.HIDE_TOP_LOADER
                shouldShowLoader = false
            }
            isAnyWorkRunningForPlanner = false
            delayPeriodicWorker()
        }
    }

    /**
     * Cancelling any earlier job first keeps at most one pending wait. 60_000 ms is one minute,
     * after which the month check decides which work to enqueue.
     */
    fun delayPeriodicWorker(){
        if (periodicSyncWorkerCoroutineJob?.isActive == true) {
            periodicSyncWorkerCoroutineJob?.cancel("Cancelling 1min delay")
        }
        periodicSyncWorkerCoroutineJob = viewModelScope.launch(Dispatchers.IO) {
            delay(60_000)
            performMonthAdditionCheckAndPerformPeriodicWork()
        }
    }


    /**
     * Runs on the IO dispatcher. If the count after the monthly cutoff is nonzero, a periodic sync
     * is enqueued. If it is zero, the stored population info is rewritten with every field copied
     * except the sixth constructor argument, which is set to false. Work is then marked as running
     * and monthly initial work starts. If no info is stored, only the monthly work starts.
     */
    fun performMonthAdditionCheckAndPerformPeriodicWork(){
        viewModelScope.launch(Dispatchers.IO) {
            val count = genericPlannerItemDaoHelper.getItemCountAfterDate(dateCheckForMonthlySync(), getCurrentGoalUid()).toInt()
            val info = itemPlannerItemDaoHelper.getItemPopulationInfo(getCurrentGoalUid())
            if (count != 0) {
                Log.d("--Bug-1-", "periodic perform one 1")
                performPeriodicWork()
            } else {
                if (info != null) {
                    itemPlannerItemDaoHelper.insertItemPopulationInfo(ItemPopulationInfo(info.getGoalId(), info.getEpoch(),
                        info.getLimit(), info.getOffset(), info.isFullSyncComplete(),false,
                        info.isSevenDaySyncComplete(), info.getSevenDaysEpoch(), info.getSevenDaysLimit(), info.getSevenDaysOffset()))
                }
                Log.d("--Bug-1-", "periodic perform monthly 1")
                isAnyWorkRunningForPlanner = true
                performMonthlySyncInitialWork(false)
            }
        }

    }

    /**
     * Returns a new LiveData on each call, filled once when the IO query finishes; observers see
     * no value before then.
     */
    fun getItemCountBeforeDate(date: Date, goalId: String): LiveData<Int>{
        val countLiveData = MutableLiveData<Int>()
        viewModelScope.launch(Dispatchers.IO) {
            countLiveData.postValue(genericPlannerItemDaoHelper.getItemCountBeforeDate(date, goalId).toInt())
        }
        return countLiveData
    }

    /**
     * The delete is scoped to the current goal id and runs on the IO dispatcher; nothing is
     * reported back.
     */
    fun deleteItem(id: String) {
        viewModelScope.launch(Dispatchers.IO){
            genericPlannerItemDaoHelper.deleteGenericPlannerItem(id, getCurrentGoalUid())
        }
    }

    fun goToLiveClass(context: Context, uid: String) {
        navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(context, uid, null)
    }

    fun goToBrowse(context: Context) {
        navigationHelper.browseNavigation.goToBrowseScreen(context)
    }

    /**
     * A null card uid skips the call but still launches the coroutine.
     */
    fun registerCardAction(
        cardUid: String?
    ) = viewModelScope.launch(Dispatchers.IO) {
        if(cardUid != null) {
            plannerRepo.registerCardAction(mapOf("card_uid" to cardUid))
        }
    }

    /**
     * The context should be an Activity, since Android rejects starting an activity from another
     * context without FLAG_ACTIVITY_NEW_TASK.
     */
    fun openYoutubeVideoScreen(context: Context, videoUrl: String) {
        val intent = Intent(context, YoutubePlayerActivity::class.java)
        intent.putExtra("video_url", videoUrl)
        intent.putExtra("play_directly", true)
        intent.putExtra("portrait_mode", true)
        intent.putExtra("finish_on_end", true)
        context.startActivity(intent)
    }

    /**
     * The helper takes slug before goalId, the reverse of this method's parameter order.
     */
    fun goToPlusSubscriptionPricingScreen(context: Context, goalId: String, slug: String, code: String) {
        navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreenWithCode(
            context,
            slug,
            goalId,
            code
        )
    }

    /**
     * Stores "yes" or "no" in the app preferences; apply writes to disk asynchronously.
     */
    fun setPlayStoreFeedback(liked: Boolean) {
        val sharedPref = applicationSharedPrefProvider.getAppSharedPref().edit()
        if (liked) {
            sharedPref.putString("playstore_feedback", "yes")
        } else {
            sharedPref.putString("playstore_feedback", "no")
        }
        sharedPref.apply()
    }

    /**
     * Stores the current wall-clock time in epoch milliseconds.
     */
    fun setPlayStoreFeedbackTime() {
        val sharedPref = applicationSharedPrefProvider.getAppSharedPref().edit()
        sharedPref.putLong("playstore_feedback_time", System.currentTimeMillis())
        sharedPref.apply()
    }

    /**
     * Fire-and-forget on the IO dispatcher, cancelled if the ViewModel is cleared first.
     */
    fun forceFetchGenericCards(goalId: String) {
        viewModelScope.launch(Dispatchers.IO){
            genericCardProviderInterface.fetchAndSaveGenericCard(goalId)
        }
    }

}
