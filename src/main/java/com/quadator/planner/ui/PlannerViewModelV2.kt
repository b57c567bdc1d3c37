/*
 * Backs a planner screen. It holds the selected day and month as Compose state, exposes LiveData
 * for planner items, generic cards, their merged list, continue-watching data, Lottie JSON,
 * pending payment status, recurring sessions and feature priority, and forwards navigation calls
 * to injected helpers. At construction it collects the current-goal flow on the IO dispatcher and
 * wires a mediator that re-merges items and cards whenever either list changes. Most fetches run
 * on Dispatchers.IO and publish with postValue. currentGoalUid, seeded from the default goal id
 * and overridden by initViewModel, is the goal key most fetches use, so initViewModel should run
 * before them.
 */
package com.quadator.planner.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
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
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.basestylemodule.utils.CommonUtils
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
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.feedback.api.FeedbackNavigation
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.discover.api.usecase.IsDiscoveryEnabled
import com.quadator.home.api.IsComingFromNormalFlowUseCase
import com.quadator.home.api.SelectedTabUseCase
import com.quadator.livementorship.api.data.enum_.SessionStatus
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.openhouse.api.mapLessonData
import com.quadator.openhouse.api.mapUserData
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.api.PlannerChangeDateUseCase
import com.quadator.planner.api.PlannerInfoUseCase
import com.quadator.planner.api.PlannerLoadingUseCase
import com.quadator.planner.api.ShowContinueWatchingNudgeAfterOnBoardingUseCase
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.data.local.PlannerCardRank
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.local.PlannerInfo
import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.local.PlannerItemStatus
import com.quadator.planner.api.data.local.toPlannerItem
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.buildplanner.ui.BuildPlannerActivity
import com.quadator.planner.data.remote.ContinueWatchingResponseSuccess
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.repository.PlannerRepository
import com.quadator.planner.repository.PlannerServiceV2
import com.quadator.planner.usecase.ContinueWatchingListUseCase
import com.quadator.planner.workers.helper.ModelTransformer
import com.quadator.planner.workers.provider.GenericCardProviderInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.ProfileApi
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class PlannerViewModelV2 constructor(
    private val genericCardProviderInterface: GenericCardProviderInterface,
    internal val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface,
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
    internal val moshi: Moshi,
    private val urlConstants: URLConstantsInterface,
    private val featureActivationApi: FeatureActivationApi,
    private val feedbackNavigation: FeedbackNavigation,
    private val browseNavigation: BrowseNavigation,
    private val getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
    private val profileApi: ProfileApi,
    private val isComingFromNormalFlowUseCase: IsComingFromNormalFlowUseCase,
    private val plannerChangeDateUseCase: PlannerChangeDateUseCase,
    private val plannerInfoUseCase: PlannerInfoUseCase,
    private val selectedTabUseCase: SelectedTabUseCase,
    private val plannerLoadingUseCase: PlannerLoadingUseCase,
    private val showContinueWatchingNudgeAfterOnBoardingUseCase: ShowContinueWatchingNudgeAfterOnBoardingUseCase,
    private val continueWatchingListUseCase: ContinueWatchingListUseCase,
    private val discoveryEnabledUseCase: IsDiscoveryEnabled,
    private val isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase,
    private val commonPaymentsApi: PaymentsApi,
    internal val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
    internal val plannerServiceV2: PlannerServiceV2
) : ViewModel() {

    private var isOnBoarding = false

    var subscriptionType: SubscriptionType? = null
    var currentGoal: CurrentGoal? = null

    val errorString = MutableLiveData<String>()

    val featurePriority = MutableLiveData<Int>()

    // selectedDate drives mergeAndFilterItems, and selectedMonth always holds the first day of a
    // month, kept inside minMonth..maxMonth by updateSelectedMonth and updateSelectedDate.
    var selectedDate by mutableStateOf(LocalDate.now())
    var selectedMonth by mutableStateOf(LocalDate.now().withDayOfMonth(1))

    // Together with maxMonth this fixes a six-month window, from two months before the creation
    // month to three after it; both are computed once, so the window does not move while the view
    // model lives.
    private val minMonth = LocalDate.now()
        .minusMonths(2).withDayOfMonth(1)

    private val maxMonth = LocalDate.now()
        .plusMonths(3).withDayOfMonth(1)

    fun setOnBoarding(isOnBoarding: Boolean){
        this.isOnBoarding = isOnBoarding
    }
    // Writers must pick the right call: init posts from the IO dispatcher, while initViewModel
    // uses setValue and so must run on the main thread.
    val goalName: LiveData<String> by lazy { goalNameMutableLvData }
    val goalNameMutableLvData: MutableLiveData<String> by lazy { MutableLiveData<String>() }


    private var deepLinkUri: String? = null
    private var isPlannerV2 = true

    // Raw planner items for the selected day; failed fetches in fetchPlannerData reset it to an
    // empty list.
    val plannerData: LiveData<List<PlannerItem>>
        get() = _plannerData

    internal val _plannerData = MutableLiveData<List<PlannerItem>>()

    // Generic cards (greeting and others) from fetchPlannerGenericCards, emptied on failure.
    val plannerCards: LiveData<List<PlannerItem>>
        get() = _plannerCards
    private val _plannerCards = MutableLiveData<List<PlannerItem>>()

    // Recomputed by the mediator sources added in init; it only updates while something observes
    // it, because MediatorLiveData activates its sources only when active.
    val combinedPlannerItems: LiveData<List<PlannerItem>>
        get() = _combinedPlannerItems
    private val _combinedPlannerItems = MediatorLiveData<List<PlannerItem>>()

    // Starts as the default goal id, or "" when there is none; an empty value makes the init
    // collector accept any goal and is replaced by initViewModel.
    var currentGoalUid: String = commonRepo.getDefaultGoalId() ?: ""
        private set

    // On today's page the greeting card comes first, carrying the planner item count,
    // followed by the planner items and then the remaining cards.
    fun mergeAndFilterItems(
        data: List<PlannerItem>,
        cardsData: List<PlannerItem>
    ): List<PlannerItem> {
        // Days other than today get the items alone and every card is dropped; "today" is read at
        // call time, not when the date was selected.
        if(selectedDate != LocalDate.now())
            return data
        // Example: 3 items and cards [greeting, A, B] give [greeting with eventCount 3, item1,
        // item2, item3, A, B]; without a greeting card the result is just items plus cards.
        val item = cardsData.firstOrNull { it.type == PlannerCardTypes.GREETINGS.type }
        val updatedItem = item?.let {
            val detail =
                (it.itemDetails as? PlannerItemDetails.GreetingsDetails)?.copy(eventCount = data.size)
            it.copy(itemDetails = detail)
        }

        val remainingCards = cardsData.filter { it.type != PlannerCardTypes.GREETINGS.type }
        return listOfNotNull(updatedItem) + data + remainingCards
    }

    // Receives a value only from getContinueWatching, and only after a successful response.
    val continueWatchingLiveData: LiveData<ContinueWatchingResponseSuccess> by lazy { continueWatchingMutableLiveData }
    val continueWatchingMutableLiveData: MutableLiveData<ContinueWatchingResponseSuccess> by lazy { MutableLiveData<ContinueWatchingResponseSuccess>() }

    var privateUser: PrivateUser? = null

    var isFeatureAwarenessShown = false

    val freeTrialLMPFeedbackLiveData: MutableLiveData<PlusSubscriptionFeedbackModel> by lazy { MutableLiveData<PlusSubscriptionFeedbackModel>() }

    private val _lottieJsonLiveData = MutableLiveData<String>()
    val lottieJsonLiveData: LiveData<String> = _lottieJsonLiveData

    val performSyncLiveData = MutableLiveData<Boolean>()

    val recurringSessionLiveData = MutableLiveData<Session>()
    // Read through isOfflineCentreLearner(); the backing field and the function share a name,
    // which Kotlin allows.
    internal var isOfflineCentreLearner = false
    var isPendingPaymentInitiallyCalled = false
    // Starts as null and is filled only by fetchPendingPaymentStatus.
    private val _pendingPaymentStatus: MutableLiveData<PendingMethodStatus> = MutableLiveData(null)
    val pendingPaymentStatus: LiveData<PendingMethodStatus> by lazy { _pendingPaymentStatus }
    // Starts at the start of today and is changed only by refreshPlannerData.
    private val pagerCurrentDate = MutableLiveData<Date>(getTodayStart())

    init {
        // The private user is loaded once before collection begins, and the collect call keeps
        // this coroutine alive until viewModelScope is cancelled.
        viewModelScope.launch(context = Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
            commonRepo.getCurrentGoalFlow().collect { it ->
                if (currentGoalUid.isEmpty() || currentGoalUid == it?.uid) {
                    CurrentGoalCollector(this@PlannerViewModelV2).emit(it)
                    it?.uid?.let { _ ->
                        currentGoal = commonRepo.getCurrentGoalLocal()
                        // This posts the emitted goal's name, and uses postValue because this
                        // runs on the IO dispatcher.
                        goalNameMutableLvData.postValue(it?.name.orEmpty())
                        // Uses the private user read at the start of this coroutine, so a user
                        // change after creation is not seen here.
                        checkForLmpFeedback(privateUser)
                    }
                }
            }
        }


        // Each source fills in the other side's missing value with an empty list, so the first
        // list to arrive already produces a merged result. Both callbacks run on the main thread,
        // which is why setValue is safe.
        _combinedPlannerItems.addSource(plannerData) { data ->
            val cardsData = plannerCards.value ?: emptyList()
            _combinedPlannerItems.value = mergeAndFilterItems(data, cardsData)
        }
        _combinedPlannerItems.addSource(plannerCards) { cardsData ->
            val data = plannerData.value ?: emptyList()
            _combinedPlannerItems.value = mergeAndFilterItems(data, cardsData)
        }

    }

    // Guards run cheapest first: already submitted, sheet not wanted, then a missing goal or user.
    // Only a K12 goal with an active free trial reaches the three-argument overload, which runs on
    // IO.
    fun checkForLmpFeedback(user: PrivateUser?) {
        if (feedbackLocalSource.isLmpFeedbackSubmitted()) return
        if (!feedbackLocalSource.shouldShowLMPFeedbackSheet()) return
        val goal = commonRepo.getCurrentGoalLocal()
        if (goal == null || user == null) return

        if (goal.isK12Goal.orFalse() && user.hasActiveFreeTrial()) {
            viewModelScope.launch(Dispatchers.IO) {
                checkForLmpFeedback(goal, this@PlannerViewModelV2, user)
            }
        }
    }

    // Returns the Job, so callers can cancel or join; the result is wrapped in PendingMethodStatus
    // before posting.
    fun fetchPendingPaymentStatus(goalUid: String) = viewModelScope.launch(Dispatchers.IO) {
        val orderStatus = paymentsApi.fetchPendingPaymentStatusData(goalUid, true)
        _pendingPaymentStatus.postValue(PendingMethodStatus(orderStatus))
    }

    fun isWebViewRedirectionEnabled(): Boolean {
        return commonPaymentsApi.isWebViewRedirectionEnabled()
    }

    // Uses setValue, so call it on the main thread. Precedence for the goal id: a non-empty
    // plannerInfo id, then the existing currentGoalUid, then currentGoal's uid, then "". For
    // example, an empty plannerInfo id with currentGoalUid "g1" keeps "g1".
    fun initViewModel(plannerInfo: PlannerInfo) {

        goalNameMutableLvData.value = plannerInfo.currentGoalName
        if (plannerInfo.currentGoalId.isNotEmpty()) {
            currentGoalUid = plannerInfo.currentGoalId
        } else if (currentGoalUid.isEmpty()) {
            currentGoalUid = currentGoal?.uid ?: ""
        }

    }


    // A null constants object, or a null or false flag, yields false.
    fun loadPlannerConfigs() = viewModelScope.launch(context = Dispatchers.IO) {
        val constantsInfo = userRepository.getConstantInfo()
        isPlannerV2 = (constantsInfo?.enablePreviousVersionPlanner == true)
    }


    fun getContinueWatching() {
        viewModelScope.launch(context = Dispatchers.IO) {

            // A true result means the planner APIs must not be called for this goal and
            // subscription, so the whole fetch is skipped.
            val shouldNotFetchPlannerApis = isPlannerEnabledForFreeLearnerUseCase(
                currentGoalUid, privateUser?.getSubscriptionType(currentGoalUid)?.type, privateUser
            )

            if (shouldNotFetchPlannerApis) return@launch

            // The per-goal flag defaults to true, so a missing preference still allows the fetch;
            // only an explicit false blocks it.
            if(sharedPreferenceSingleton.getBoolean(
                    CommonUtils.getSharedPrefKeyForGoal("continue_watching_key",currentGoalUid), true
                ).not()) return@launch

            when (val continueWatchingResponse = plannerRepository.getLastWatching(currentGoalUid)) {
                is ContinueWatchingResponseSuccess -> {
                    val continueWatchingModelData =
                        continueWatchingResponse.continueWatchingResponse
                    // The list use case receives the data before observers are notified; any
                    // response other than success is ignored, and the previous value stays.
                    continueWatchingListUseCase(continueWatchingModelData)
                    continueWatchingMutableLiveData.postValue(continueWatchingResponse)
                }

                else -> {

                }
            }
        }
    }

    // viewModelScope launches on the main dispatcher by default, so setValue is valid even when
    // this is called from an IO coroutine, as forceFetchGenericCards does.
    fun refreshPlannerData(date: Date = getTodayStart())=viewModelScope.launch{
        pagerCurrentDate.value = date
    }

    // "onboarded_user" is checked for the current user's uid as a whole entry of its
    // comma-separated list. A null preference yields false. With no stored private user the uid
    // becomes "", which the list's empty first entry matches, so the result is false as well.
    fun getIsFirstTime() =
        appSharedPreference.getString("onboarded_user", "")
            ?.split(",")?.contains(
                sharedPreferenceSingleton.getPrivateUser()?.uid ?: ""
            )
            ?.not() ?: false

    // Clamps to the window; a date later in the max month is after maxMonth's first day and so
    // becomes maxMonth, while an in-range date is stored as given, day included.
    fun updateSelectedMonth(newMonth: LocalDate) {
        selectedMonth = when {
            newMonth.isBefore(minMonth) -> minMonth
            newMonth.isAfter(maxMonth) -> maxMonth
            else -> newMonth
        }
    }

    // The date is always stored, but the month follows only if its first day lies in the window;
    // picking a day outside it leaves selectedMonth where it was.
    fun updateSelectedDate(newDate: LocalDate) {
        selectedDate = newDate

        val targetMonth = newDate.withDayOfMonth(1)
        if (!(targetMonth.isBefore(minMonth) || targetMonth.isAfter(maxMonth))) {
            selectedMonth = targetMonth
        }
    }

    // The default epoch is local midnight today in milliseconds, the same value fetchEpochFromDate
    // gives for today.
    fun fetchPlannerData(
        epochTime: Long =
            LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000,
        goalId: String
    ) {


        // Launched on the main dispatcher; fetchAndProcessPlannerData switches to IO itself, so
        // the failure branch can use setValue.
        viewModelScope.launch {
            val plannerResult = fetchAndProcessPlannerData(epochTime, goalId)
            plannerResult.exceptionOrNull()?.let { e ->
                _plannerData.value = emptyList()
                return@launch
            }

        }

    }

    fun fetchPlannerGenericCards(
        goalId: String, forced: Boolean
    ) {
        viewModelScope.launch {
            val plannerResult = genericCardProviderInterface.fetchAndProcessPlannerCards(
                goalId, forced
            )
            // A failure publishes an empty list rather than leaving the old cards in place, so the
            // merged list drops them too.
            plannerResult.exceptionOrNull()?.let { e ->
                _plannerCards.postValue(emptyList())
                return@launch
            }
            _plannerCards.postValue(plannerResult.getOrNull())
        }
    }

    // Converts the local midnight of the given date in the system zone to epoch milliseconds.
    fun fetchEpochFromDate(selectedDate: LocalDate): Long {
        return selectedDate.atStartOfDay()
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    }

    // The id joins goalId with the transformed time twice, so each goal has one day card per day;
    // the card is created as completed with the DAY rank and converted through Moshi.
    fun fetchDayCard(
        selectedDate: Date, goalId: String
    ): PlannerItem {
        val cal = ModelTransformer.run { selectedDate.transformToDayModelDate() }
        return GenericPlannerItem(
            goalId + "_" + cal.time + "_" + cal.time,
            goalId,
            false,
            PlannerCardTypes.DAY.type,
            "",
            1L,
            true,
            PlannerItemStatus.Completed.value,
            cal,
            cal,
            PlannerCardRank.DAY.rank,
        ).toPlannerItem(moshi)
    }


    // The id "empty_planner_$goalId" does not include the date, so every empty card for a goal has
    // the same id.
    suspend fun fetchEmptyCard(
        date: Date, goalId: String
    ): PlannerItem {
        val cal = ModelTransformer.run { date.transformToDayModelDate() }
        val currentGoal = commonRepo.getCurrentGoal()
        val hasEnrolledInCourses = currentGoal?.hasEnrolledInCourses.orFalse()
        val moshiAdapter = moshi
        val emptyCardDetailsAdapter =
            moshiAdapter.adapter(PlannerItemDetails.EmptyPlannerDetails::class.java)
        // The skip_setup flag is read only when the goal has no enrolled courses; a null goal
        // counts as not enrolled, and enrolled goals always get false.
        val toJson = emptyCardDetailsAdapter.toJson(
            PlannerItemDetails.EmptyPlannerDetails(
                if (!hasEnrolledInCourses) sharedPreferenceSingleton.getBoolean(
                    "skip_setup_$goalId"
                ) else false
            )
        )
        return GenericPlannerItem(
            "empty_planner_$goalId",
            goalId,
            false,
            PlannerCardTypes.EMPTY_CARD.type,
            toJson,
            -1L,
            true,
            -1,
            cal,
            cal,
            PlannerCardRank.DAY.rank
        ).toPlannerItem(moshi)
    }

    // coroutineScope makes failures in children started by loadPlannerDataScoped surface here,
    // where any Exception becomes a failed Result instead of crashing the caller's scope.
    suspend fun fetchAndProcessPlannerData(epochTime: Long, goalId: String): Result<List<PlannerItem>> =
        withContext(Dispatchers.IO) {
            try {
                coroutineScope {
                    loadPlannerDataScoped(goalId, epochTime)
                }
            } catch (e: Exception) {
                Result.failure(e) // Return failure with exception
            }

    }

    fun goToLiveClass(context: Context, goalUid: String?, uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val classMetaData = ClassMetaData("planner", null)
                val toJson = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                // An existing open house session goes straight to class redirection; otherwise the
                // device-limit check runs with the planner class metadata JSON and the current
                // goal name.
                if (OpenHouseSessionManager.currentSession() != null) {
                    navigationHelper.reactNativeNavigation
                        .goToClassRedirectionScreen(context, uid, null)

                } else {
                    val data = FeatureSessionData(uid, null,
                        classMetaDataJSON = toJson)

                    navigationHelper.deviceLimitationNavigation
                        .validatePrimaryUsageAndOpenSession(
                            context, goalUid, goalName.value, data
                        )
                }
            } catch (e: Exception) {
                // Any exception, including one from navigation, is only printed; the caller gets
                // no signal.
                e.printStackTrace()
            }
        }


    }

    fun goToBrowse(context: Context, selectedTab: Int = 0) {
        browseNavigation.goToBrowseScreen(
            context = context,
            defaultSelectedTab = selectedTab
        )
    }

    fun goToBatchEnrolment(context: Context, batchCode: String?) {
        browseNavigation.goToBatchEnrolmentScreen(context, batchCode)
    }

    // The activity starts at once on the calling thread, while the suspend overload with only a
    // goal uid runs afterwards on IO and does not delay navigation.
    fun onBuildPlannerBrowseEducatorClick(context: Context, goalUid: String?) {
        BuildPlannerActivity.startActivity(context)
        viewModelScope.launch(Dispatchers.IO) {
            onBuildPlannerBrowseEducatorClick(goalUid)
        }
    }

    // A null uid sends nothing; otherwise the request body has the single key "card_uid".
    private suspend fun registerCardActionWork(cardUid: String?) {
        if (cardUid == null) return
        val requestBody = mapOf<String, String>(
            "card_uid" to cardUid
        )
        plannerRepository.registerCardAction(requestBody)
    }

    // Returns the Job so callers can wait for the request; the value passed in is forwarded as the
    // card uid.
    fun registerCardAction(cardType: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) { registerCardActionWork(cardType) }
    }

    // The extras ask the player to start at once, in portrait, and to close when playback ends.
    fun openYoutubeVideoScreen(context: Context, videoUrl: String) {
        val intent = Intent(context, YoutubePlayerActivity::class.java).apply {
            putExtra("video_url", videoUrl)
            putExtra("play_directly", true)
            putExtra("portrait_mode", true)
            putExtra("finish_on_end", true)

        }
        context.startActivity(intent)
    }

    fun goToPlusSubscriptionPricingScreen(
        context: Context, goalId: String, slug: String, code: String, source: String? = null
    ) {
        navigationHelper.reactNativeNavigation
            .goToSubscriptionPricingScreenWithCode(context, slug, goalId, code, source)
    }

    fun goToPlanSelectionScreen(
        context: Context, goalUid: String, source: String?
    ) {
        navigationHelper.reactNativeNavigation.goToPlanSelectionScreen(
            context = context,
            analyticsSource = source ?: ""
        )
    }

    fun setPlayStoreFeedback(isPositive: Boolean) {
        // Stores the answer as the string "yes" or "no", not as a boolean.
        appSharedPreference.setString(
            prefKey = "playstore_feedback",
            value = if (isPositive) "yes" else "no"
        )
    }

    fun setPlayStoreFeedbackTime() {
        appSharedPreference.setLong(
            "playstore_feedback_time",
            System.currentTimeMillis()
        )
    }

    // refreshPlannerData runs only when the provider reports that cards were fetched; a false
    // result leaves the pager date alone.
    fun forceFetchGenericCards(goalId: String, forced: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            val isFetched = genericCardProviderInterface.fetchAndSaveAllGenericCard(goalId, forced)
            if (isFetched) refreshPlannerData()
        }
    }

    fun checkAndStartOpenHouseSession(context: FragmentActivity, openHouseDetails: OpenHouse) =
        viewModelScope.launch(Dispatchers.IO) {
            // Without a stored access token or private user the session is not started and nothing
            // is reported.
            val accessToken = sharedPreferenceSingleton.getAccessToken() ?: return@launch
            val privateUser = userRepository.getPrivateUser() ?: return@launch
            val purchaseItems = userRepository.fetchUserPurchaseItemsLocal()
            val goal = commonRepo.getCurrentGoalLocal()

            val lesson = mapLessonData(goal, openHouseDetails)
            // The subscription type comes from getFreeSubscriptionType, and the platform flag
            // defaults to false for a missing goal.
            val user = mapUserData(
                privateUser, currentGoalUid, purchaseItems, getFreeSubscriptionType(), goal?.isPlatformGoal.orFalse()
            )
            navigationHelper.appNavigation.checkAndStartOpenHouseSession(
                context, accessToken.accessToken.orEmpty(), lesson, user, urlConstants.baseApiUrl
            )
        }

    fun loadLottieJson(lottieUrl: String) = viewModelScope.launch(Dispatchers.IO) {
        // Only a successful response is posted, as the body's string form; errors leave the last
        // JSON in place.
        when (val response = plannerRepository.fetchLottie(lottieUrl)) {
            is NetworkResponse.Success -> {
                _lottieJsonLiveData.postValue(response.body.toString())
            }

            else -> {}
        }
    }

    fun getFeatureBroadcastData() =
        getFeatureBroadcastUseCase.featureBroadcastData.asLiveData()

    fun navigateToFreeTrialFeedbackBs(
        childFragmentManager: FragmentManager, isSwipeable: Boolean
    ) {
        feedbackNavigation.navigateToFreeTrialFeedbackBs(childFragmentManager, isSwipeable)
    }

    fun isFreeTrialFeedbackBsVisible(childFragmentManager: FragmentManager): Boolean {
        return feedbackNavigation.isFreeTrialFeedbackBsVisible(childFragmentManager)
    }

    fun goToNoRatingScreen(
        context: Context,
        id: String,
        feedbackCardDetails: PlannerItemDetails.FeedbackCardDetails?,
        source: Int = 0,
    ) {
        feedbackNavigation.goToNoRatingScreen(
            context = context,
            itemId = id,
            feedbackType = feedbackCardDetails?.feedbackType,
            entityType = feedbackCardDetails?.entityContentType,
            entityTitle = feedbackCardDetails?.entityTitle,
            entityUid = feedbackCardDetails?.feedbackUID,
            objectUid = feedbackCardDetails?.objectUID,
            rating = source
        )
    }

    // Only a goal with isPlatformGoal == true gives PLATFORM_PRE_PURCHASE; a null goal, or a false
    // or null flag, gives FREE.
    suspend fun getFreeSubscriptionType(): SubscriptionType {
        val goal = commonRepo.getCurrentGoal()
        return if (goal != null) {
            if (goal.isPlatformGoal == true) {
                SubscriptionType.PLATFORM_PRE_PURCHASE
            } else {
                SubscriptionType.FREE
            }
        } else {
            SubscriptionType.FREE
        }
    }

    suspend fun fetchAndOpenFeatureActivationD7Flow(context: Context, goal: CurrentGoal?) {
        featureActivationApi.fetchAndOpenFeatureActivationD7Flow(
            context = context,
            goal = goal,
            consumerType = FeatureActivationConsumerType.PlannerScreen())
    }

    fun mapToProfileItem(navigationData: Int?) =
        profileApi.mapToProfileItem(navigationData)


    // Keyed by currentGoal's uid, not currentGoalUid, so it sends "" until the init collector has
    // set currentGoal.
    fun postFeatureBroadcastPositiveClick(clickValue: Int, bottomSheetUid: String) =
        viewModelScope.launch(Dispatchers.IO) {
            plannerRepository.sendFeatureAwarenessBsClick(
                clickValue,
                bottomSheetUid = bottomSheetUid,
                currentGoal?.uid ?: ""
            )
        }

    fun isComingFromNormalFlow(): Boolean {
        return isComingFromNormalFlowUseCase.invoke()
    }

    fun getPlannerInfo() = plannerInfoUseCase.get()
    fun getSelectedTab() = selectedTabUseCase.get().asLiveData()

    // Runs on the main dispatcher, since the use case call is suspend and needs a coroutine.
    fun setPlannerLoading(value: Boolean) = viewModelScope.launch {
        plannerLoadingUseCase.invoke(value)
    }

    fun getShowContinueWatchingNudgeAfterOnBoarding() =
        showContinueWatchingNudgeAfterOnBoardingUseCase.get().asLiveData()


    // Both the goal's availability flag and the user's subscription must be true; a missing goal
    // or user counts as false, and no request is sent.
    fun checkForUpcomingRCSession() {
        if (currentGoal?.isIconicAvailable.orFalse() && privateUser?.isIconicSubscribed(
                currentGoal?.uid ?: ""
            ).orFalse()
        ) {
            fetchUpcomingRecurringSession(currentGoal?.uid ?: "")
        }
    }

    fun fetchUpcomingRecurringSession(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = plannerRepository.fetchRecurringSession(goalUid)) {
                is NetworkResponse.Success -> {
                    val sessionsList = response.body.results
                    // Takes the first session in response order whose status equals UPCOMING; a
                    // null status never matches.
                    val upcomingSession = sessionsList.firstOrNull {
                        it.status != null && it.status == SessionStatus.UPCOMING.value
                    }
                    if (upcomingSession != null) {
                        // Only show if not already shown
                        showUpcomingSessionIfNotShown(goalUid, upcomingSession)
                    }
                }

                else -> {}
            }
        }
    }

    // A session is posted unless its uid equals the last acknowledged one for this goal, so a null
    // stored value lets any session through.
    fun showUpcomingSessionIfNotShown(goalId: String, session: Session) {
        val lastSeen = sharedPreferenceSingleton.getLastAcknowledgedRCSession(goalId)
        if (lastSeen != session.uid) {
            // Session not acknowledged yet, show it
            recurringSessionLiveData.postValue(session)
        }
    }

    fun isOfflineCentreLearner() = isOfflineCentreLearner

    fun isDiscoveryEnabled(): Boolean {
        // subscriptionType is a public var that callers set, and null passes a null type to the
        // use case.
        return discoveryEnabledUseCase(currentGoalUid, subscriptionType?.type)
    }

    suspend fun fetchAndOpenFeatureActivationFormFLow(context: Context) {
        featureActivationApi.fetchAndOpenFeatureActivationFormFLow(
            context = context,
            goal = currentGoal
        )
    }

    fun fetchFeaturePriority() {
        viewModelScope.launch(Dispatchers.IO) {
            // Needs a goal uid from the init collector; the same free-learner check as
            // getContinueWatching then blocks the call, and only a successful response posts a
            // priority.
            if(currentGoal?.uid.isNullOrEmpty()) return@launch
            if(isPlannerEnabledForFreeLearnerUseCase(currentGoal?.uid, privateUser?.getSubscriptionType(currentGoal?.uid)?.type, privateUser)) return@launch
            val response = featureActivationApi.fetchFeaturePriority(currentGoal?.uid ?: "")
            if (response !is NetworkResponse.Success) return@launch
            featurePriority.postValue(response.body.priority)
        }
    }

}
