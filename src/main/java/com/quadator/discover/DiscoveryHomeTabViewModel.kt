/*
 * Backs the discovery home tab. It holds the state that the tab's screen reads and answers its
 * questions about the user, the goal and which prompts to show. The current goal comes from the
 * common repository as a StateFlow that holds back values without a uid. The plus/free checks, the
 * discovery check, the compete animation and the flashcard hand-off all read that goal's uid when
 * they are called, so before the first published goal they work with a null uid. UI state goes out
 * through a StateFlow of persisting data, a StateFlow of search-bar hints and a SharedFlow of
 * one-shot non-persisting data. Counters and flags for the notification prompt, the poll tooltip
 * and flashcard progress live in AppSharedPreference under fixed keys. Coroutines run either on
 * viewModelScope or on viewModelIOScope, which shares its Job, so all of them are cancelled when
 * the view model is cleared.
 */
package com.quadator.discover

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.moshi.Moshi
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.batch.api.batches.BatchesApiBatchModule
import com.quadator.browse.api.BrowseNavigation
import com.quadator.checkout.api.CheckoutApi
import com.quadator.community.api.CommunityNavigation
import com.quadator.compete.api.CompeteApi
import com.quadator.compete.api.CompeteNavigation
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeProvider
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageItem
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.isTrue
import com.quadator.core.util.orFalse
import com.quadator.discover.analytics.DiscoveryHomeEvents
import com.quadator.discover.api.usecase.DiscoveryLoadingUseCase
import com.quadator.discover.api.usecase.DiscoveryStreakToolTipUseCase
import com.quadator.discover.api.usecase.IsDiscoveryEnabled
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.local.DiscoveryHomeUINonPersistingData
import com.quadator.discover.data.local.DiscoveryHomeUIPersistingData
import com.quadator.discover.data.local.GsStickyBannerData
import com.quadator.discover.data.remote.DiscoveryBlockItem
import com.quadator.discover.data.remote.DiscoveryBlockUpdatePayload
import com.quadator.discover.helper.doOnValidContent
import com.quadator.discover.repository.DiscoveryRepository
import com.quadator.discover.viewmodelhandler.addTtuFlowObservers
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.epoxy.inhouse.UnPager
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.feedback.api.FeedbackNavigation
import com.quadator.home.api.LeaderBoardBottomSheetInterface
import com.quadator.home.api.RefreshHomePageUseCase
import com.quadator.home.api.data.UnlockFreePlanDataSource
import com.quadator.home.api.unlock.UnlockNavigation
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.notes.api.NotesNavigation
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.payincash_api.PICNavigation
import com.quadator.payinparts.api.navigation.PayInPartsNavigation
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.planner.api.PlannerApi
import com.quadator.practice.api.PracticeNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.FreeTrialEventsInterface
import com.quadator.presubscription.api.interfaces.GoalPricingApi
import com.quadator.presubscription.api.interfaces.HomeFeedbackApi
import com.quadator.presubscription.api.interfaces.PreSubEvents
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface
import com.quadator.presubscription.api.interfaces.PreSubYoutubePlayerNavigation
import com.quadator.presubscription.api.interfaces.PreSubscriptionApi
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreEventsInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.presubscription.api.usecase.TtuBsVisibilityUseCase
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.api.ProfileStreakSwitchUseCase
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.referral.api.ReferralNavigation
import com.quadator.search.navigation.SearchNavigation
import com.quadator.selfstudy.api.SelfStudyEventsApi
import com.quadator.setup.api.AddressNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.store.api.StoreNavigation
import com.quadator.store.api.StoresApi
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.testfeature.api.TestFeatureNavigation
import com.quadator.testfeature.api.TestSeriesApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Most dependencies are internal, so extension functions in this module, such as
 * addTtuFlowObservers, can reach them. The private ones can be used only from inside this class
 * body.
 */
class DiscoveryHomeTabViewModel constructor(
    internal val discoveryRepository: DiscoveryRepository,
    internal val browseNavigation: BrowseNavigation,
    internal val commonRepository: CommonRepository,
    internal val educatorProfileNavigation: EducatorProfileNavigation,
    internal val feedbackNavigation: FeedbackNavigation,
    internal val profileNavigation: ProfileNavigation,
    internal val searchNavigation: SearchNavigation,
    internal val syllabusNavigation: SyllabusNavigation,
    internal val notesNavigation: NotesNavigation,
    internal val aadNavigationInterFace: AadNavigationInterface,
    internal val competeNavigation: CompeteNavigation,
    internal val navigationHelper: NavigationInterface,
    internal val liveMentorshipNavigation: LivementorshipNavigation,
    internal val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    internal val discoveryLoadingUseCase: DiscoveryLoadingUseCase,
    internal val moshi: Moshi,
    internal val testSeriesApi: TestSeriesApi,
    internal val testFeatureNavigation: TestFeatureNavigation,
    internal val practiceNavigation: PracticeNavigation,
    internal val refreshHomePageUseCase: RefreshHomePageUseCase,
    internal val batchesApi: BatchesApiBatchModule,
    internal val batchNavigation: BatchDetailsNavigationInterface,
    internal val selfStudyEventsApi: SelfStudyEventsApi,
    internal val referralNavigation: ReferralNavigation,
    internal val storeNavigation: StoreNavigation,
    internal val events: DiscoveryHomeEvents,
    internal val commonEvents: CommonEventsInterface,
    internal val openHouseNavigation: OpenHouseNavigationInterface,
    internal val specialClassNavigation: SpecialClassNavigation,
    internal val addressNavigation: AddressNavigation,
    internal val ttuCommonRepo: TtuCommonRepo,
    internal val miscHelper: MiscHelperInterface,
    internal val leaderBoardBottomSheetInterface: LeaderBoardBottomSheetInterface,
    internal val preSubSharedPref: PreSubSharedPrefInterface,
    internal val homeFeedBackApi: HomeFeedbackApi,
    internal val livementorshipApi: LivementorshipApi,
    internal val livementorshipNavigation: LivementorshipNavigation,
    internal val themeProvider: ThemeProvider,
    internal val preSubscriptionNavigation: PreSubscriptionNavigatorInterface,
    internal val paymentsApi: CheckoutApi,
    private val specialClassConsumptionLimit: SpecialClassConsumptionLimit,
    internal val unlockNavigation: UnlockNavigation,
    internal val unlockFreePlanDataSource: UnlockFreePlanDataSource,
    internal val preSubYoutubePlayerNavigation: PreSubYoutubePlayerNavigation,
    internal val centreEvents: OfflineCentreEventsInterface,
    internal val competeApi: CompeteApi,
    internal val payInPartsNavigation: PayInPartsNavigation,
    internal val picNavigation: PICNavigation,
    internal val userRepository: UserRepository,
    internal val cmsService: CmsService,
    private val isDiscoveryEnabled: IsDiscoveryEnabled,
    internal val featureActivationApi: FeatureActivationApi,
    internal val appSharedPreference: AppSharedPreference,
    internal val preSubscriptionApi: PreSubscriptionApi,
    internal val preSubEvents: PreSubEvents,
    private val experimentRepository: ExperimentRepository,
    internal val dailyActivityUseCase: DailyActivityUseCase,
    internal val profileStreakSwitchUseCase: ProfileStreakSwitchUseCase,
    private val discoveryStreakToolTipUseCase: DiscoveryStreakToolTipUseCase,
    private val ttuBsVisibilityUseCase: TtuBsVisibilityUseCase,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    internal val storesApi: StoresApi,
    internal val freeTrialEvents: FreeTrialEventsInterface,
    internal val freeTrialRepository: FreeTrialRepository,
    internal val paymentNavigation: PaymentNavigation,
    internal val plannerApi: PlannerApi,
    private val commonPaymentsApi: PaymentsApi,
    internal val goalPricingApi: GoalPricingApi,
    internal val communityNavigation: CommunityNavigation,
    internal val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {

    // Uses the same Job as viewModelScope but runs on the IO dispatcher. Work launched here stops
    // when the view model is cleared, but it does not run on the main thread.
    internal val viewModelIOScope = viewModelScope.plus(Dispatchers.IO)

    internal var isPendingPaymentInitiallyCalled = false

    // Stays null until something assigns a pager, so every user must handle the null case.
    internal var unPager: UnPager<Int, DiscoveryBlockItem, DiscoveryBlockUpdatePayload.BlockDetail, NetworkResponse.ErrorData>? =
        null

    internal var isFreeTrialUnlocking = false

    private var featurePriorityFormOpen: Boolean = false
    var isFormOpen: Boolean = false
    internal var isTtuOpen: Boolean = false

    // Starts with a default DiscoveryHomeUIPersistingData. As a StateFlow it keeps only the latest
    // value and does not re-emit a value equal to the current one. Outside code gets the read-only
    // view below.
    internal val _uiPersistingData = MutableStateFlow(DiscoveryHomeUIPersistingData())
    internal val uiPersistingData: StateFlow<DiscoveryHomeUIPersistingData> = _uiPersistingData.asStateFlow()

    // Starts as null rather than an empty list, so collectors see null until hints are first set.
    internal val _uiSearchbarHintsData = MutableStateFlow<List<String>?>(null)
    internal val uiSearchbarHintsData: StateFlow<List<String>?> = _uiSearchbarHintsData.asStateFlow()

    // Has no replay and no extra buffer. An emit suspends until every current subscriber has taken
    // the value, and a value emitted while nobody collects is dropped and never seen later.
    internal val _uiNonPersistingData = MutableSharedFlow<DiscoveryHomeUINonPersistingData>()
    internal val uiNonPersistingData: SharedFlow<DiscoveryHomeUINonPersistingData> =
        _uiNonPersistingData.asSharedFlow()

    // Null until a caller sets it. The plus-user, free-user and discovery checks below then all
    // come out false.
    internal var privateUser: PrivateUser? = null
    internal var isNotificationEnabled: Boolean = false

    // When true, isFreeUserForCurrentGoal returns false even for a user marked as a free learner.
    var isCoreLearner: Boolean = false
    internal var isOfflineCentreLearner: Boolean = false
        internal set
    // The TTU click sets isTtuOpen, which the fragment reads; this second name is set by nothing.
    @set:JvmName("setTtuOpenedFromScreen")
    internal var ttuOpen: Boolean = false

    // Sharing starts eagerly at construction on the IO scope, so value stays current even with no
    // outside collector. The initial value of null lasts until the first goal that passes the
    // isPublished filter.
    internal val currentGoalFlow: StateFlow<CurrentGoal?> = commonRepository.getCurrentGoalFlow()
        .filter { it.isPublished.isTrue() }
        .stateIn(viewModelIOScope, SharingStarted.Eagerly, null)

    internal var shouldShowGsStickyBanner: Boolean = false
    internal var gsStickyBannerData: GsStickyBannerData? = null
    internal var instantDstJob: Job? = null
    internal var isCheckAndPollForDstCalled: Boolean = false

    internal var ttuStatusDataForHeader: TtuStatus? = null
    // Created with no initial value, so observers get nothing until the first value is posted.
    internal val openTtuLmpBs = MutableLiveData<Boolean?>()

    // Being sets, adding a key that is already present has no effect, and null is an allowed
    // element.
    internal val visibilityEventSet = mutableSetOf<String?>()
    internal val impressionVisibilitySet = mutableSetOf<String?>()

    internal var testV2UserSavedLanguage: LanguageItem? = null

    // Property initializers run in textual order before this block, so the flows and
    // currentGoalFlow already exist when addTtuFlowObservers runs.
    init {
        addTtuFlowObservers()
        viewModelIOScope.launch {
            currentGoalFlow.collect {
            }
        }
    }

    // Runs the use case on viewModelScope, which uses the main dispatcher, and returns the Job so
    // the caller can wait on it or cancel it.
    internal fun showDiscoveryLoader(show: Boolean): Job {
        return viewModelScope.launch {
            discoveryLoadingUseCase(show)
        }
    }

    // Looks up the subscription type for the current goal's uid. A missing user or goal gives a
    // null type, and orFalse turns a null result into false.
    internal fun isPlusUserForCurrentGoal(): Boolean {
        return SubscriptionType.isPlusUser(privateUser?.getSubscriptionType(currentGoalFlow.value?.uid)).orFalse()
    }

    // Both parts must hold. For example, a free learner with isCoreLearner set to true gives
    // false, and a null privateUser gives false through isTrue.
    internal fun isFreeUserForCurrentGoal(): Boolean {
        return privateUser?.isFreeLearner(currentGoalFlow.value?.uid).isTrue() && !isCoreLearner
    }

    // The clipboard service is cast as nullable. If it is null, nothing is copied and no toast is
    // shown; otherwise the code is copied under the label scholar_code and then the toast appears.
    internal fun handleCopyToClipBoard(context: Context, item: DiscoveryApiBlocks.CopyToClipBoard) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("scholar_code", item.scholarshipCode)
        clipboard?.let {
            it.setPrimaryClip(clip)
            CommonUtils.showToast(context, R.string.discover_copied_scholarship_code)
        }
    }

    // Nothing happens without a current goal uid. The goal id is captured before launching, so a
    // later goal change does not affect this call.
    internal fun updateCompeteAnimationState() {
        currentGoalFlow.value?.uid?.doOnValidContent { goalId ->
            viewModelIOScope.launch {
                updateCompeteAnimationState(goalId)
            }
        }
    }

    // Passes the goal id and the user's subscription type string. With no privateUser the type is
    // null, and a null answer from the use case becomes false.
    internal fun isDiscoveryEnabled(goalId: String?): Boolean {
        return isDiscoveryEnabled.invoke(goalId, privateUser?.getSubscriptionType(goalId)?.type)
            .orFalse()
    }

    internal fun isCommunityEnabled(): Boolean {
        return sharedPreferenceSingleton.getIsCommunityEnabled()
    }

    // Onboarded user ids are kept together in one preference string.
    internal fun isDiscoverOnBoarded(): Boolean {
        return appSharedPreference.getString("discovery_onboarded_user", "")
            ?.contains(privateUser?.uid.orEmpty()).orFalse()
    }

    // Null emissions from the use case are dropped, so collectors receive only real responses.
    internal fun getDailyStreakDataFlow(): Flow<ProfileDailyActivityResponse> {
        return dailyActivityUseCase.get().filterNotNull()
    }

    internal fun getStreakToolTipFlow(): Flow<Boolean> {
        return discoveryStreakToolTipUseCase.get()
    }

    // The use case is called on the IO dispatcher, and the returned Job lets the caller wait for
    // the write.
    fun setTtuBSVisibility(isVisible: Boolean): Job {
        return viewModelIOScope.launch {
            ttuBsVisibilityUseCase(isVisible)
        }
    }

    // Each call builds a new StateFlow and LiveData. Lazily starts the upstream on the first
    // observer and keeps it running until viewModelScope ends, and observers see false until the
    // first real value arrives.
    fun getTtuBsVisibilityData(): LiveData<Boolean> {
        return ttuBsVisibilityUseCase.get().stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            false
        ).asLiveData()
    }

    // The check is: (store tour card shown, or plus user who is onboarded) and polls_tooltip not
    // yet set. Example: the tour is not shown, the user is plus and onboarded, and the flag is
    // unset, so the result is true. After markTooltipShown, the result is false.
    fun canShowPollTooltip(): Boolean {
        return (sharedPreferenceSingleton.getIsStoreTourCardShown() || ((isPlusUserForCurrentGoal() && isDiscoverOnBoarded()))) && !appSharedPreference.getBoolean(
            "polls_tooltip",
            false
        )
    }

    // Sets the polls_tooltip flag that canShowPollTooltip checks, which makes it return false from
    // then on.
    fun markTooltipShown() {
        appSharedPreference.setBoolean("polls_tooltip", true)
    }

    fun isWebViewRedirectionEnabled(): Boolean {
        return commonPaymentsApi.isWebViewRedirectionEnabled()
    }
    // With REFER_AND_EARN_ANIM_COUNT at 2, an open count of 2 still animates and a count of 3 does
    // not.
    fun animateReferAndEarn(): Boolean {
        return sharedPreferenceSingleton.getAppOpenCount() <= REFER_AND_EARN_ANIM_COUNT
    }

    // Hands over the stored flashcard progress of the current goal, then clears it.
    fun handleFlashCardProgress(): Job {
        // Runs on IO. An absent goal gives an empty prefix, so the keys become plain
        // flashcard_progress, flashcard_item_uid and flashcard_uid.
        return viewModelIOScope.launch {
            val currentGoalId = currentGoalFlow.value?.uid.orEmpty()
            // A missing key reads as 0 completed flashcards.
            val completedFlashcards =
                appSharedPreference.getInt("${currentGoalId}flashcard_progress", 0)
            val flashcardUid =
                appSharedPreference.getString("${currentGoalId}flashcard_item_uid")
            // All three values are read into locals before the resets below. The handler therefore
            // gets them even though the keys are cleared right after, and it runs only through
            // doOnValidContent on the stored flashcard uid.
            appSharedPreference.getString("${currentGoalId}flashcard_uid")
                .doOnValidContent { uid ->
                    handleFlashCardProgressContent(uid, flashcardUid, completedFlashcards)
                }
            // The reset runs whether or not the handler ran, so progress stored for this goal is
            // handed over at most once.
            appSharedPreference.setInt(
                "${currentGoalId}flashcard_progress",
                0
            )
            appSharedPreference.setString(
                "${currentGoalId}flashcard_item_uid",
                null
            )
            appSharedPreference.setString(
                "${currentGoalId}flashcard_uid",
                null
            )
        }
    }

    // Stores a snapshot of the current notification setting. Code that reads isNotificationEnabled
    // sees the value from the last call here, and false before any call.
    fun checkNotificationPermission(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        isNotificationEnabled = notificationManager.areNotificationsEnabled()
    }

    fun sendPushNotificationPermission(status: Boolean, requestCode: String?) {
        events.sendPushNotificationPermission(status, requestCode)
    }

    fun sendPushNotificationPopUpViewedEvent(requestCode: String?) {
        events.sendPushNotificationPopUpViewedEvent(requestCode)
    }

    // This is a read followed by a separate write, not one atomic step. A missing key reads as 0,
    // so the first call stores 1, and a stored 3 becomes 4.
    fun setNotificationHomeCardLaunchCount() {
        appSharedPreference.setInt(
            HOME_NOTIFICATION_PERMISSION_LAUNCH_COUNT,
            getNotificationHomeCardLaunchCount() + 1
        )
    }

    fun getNotificationHomeCardLaunchCount(): Int {
        return appSharedPreference.getInt(HOME_NOTIFICATION_PERMISSION_LAUNCH_COUNT, 0)
    }

    // Returns 0 until setNotificationDenyCount has run at least once.
    fun getNotificationDenyCount(): Int {
        return appSharedPreference.getInt(
            "notification_permission_deny_count",
            0
        )
    }

    // Adds one to the stored deny count by reading and then writing, so a missing key becomes 1.
    fun setNotificationDenyCount() {
        appSharedPreference.setInt(
            "notification_permission_deny_count",
            getNotificationDenyCount() + 1
        )
    }

    // Writes to the key in IS_ASK_NOTIFICATION_PERMISSION_LAUNCHED; nothing in this class reads it
    // back.
    fun setAskNotificationPermissionLaunched(value: Boolean) {
        appSharedPreference.setBoolean(IS_ASK_NOTIFICATION_PERMISSION_LAUNCHED, value)
    }

    fun isBottomSheetFragmentOpened(
        fragmentManager: FragmentManager, tag: String
    ): Boolean {
        // findFragmentByTag returns null when no fragment has the tag, and the is check then gives
        // false.
        val allFragments = fragmentManager.findFragmentByTag(tag)
        // The result is true only when the tagged fragment is a BottomSheetDialogFragment that is
        // also visible. A bottom sheet that is added but hidden, or not yet shown, gives false.
        return (allFragments is BottomSheetDialogFragment && allFragments.isVisible)
    }

    companion object {
        /**
         * Preference key written by setAskNotificationPermissionLaunched.
         */
        const val IS_ASK_NOTIFICATION_PERMISSION_LAUNCHED =
            "is_ask_notification_permission_launched"
        /**
         * Preference key for the counter kept by setNotificationHomeCardLaunchCount and
         * getNotificationHomeCardLaunchCount.
         */
        const val HOME_NOTIFICATION_PERMISSION_LAUNCH_COUNT =
            "home_notification_permission_launch_count"
        const val PLAN_ABOUT_TO_EXPIRE = "Your plan is about to expire"
        const val FREE_TRIAL_CARD = "Free trial card"
        const val STICKY_NUDGE_LPSS = "Sticky nudge"
        const val SPECIAL_CLASS_HOME_PAGE = "Special Class Home Page"
        /**
         * Upper bound, inclusive, on the app open count for which animateReferAndEarn returns
         * true.
         */
        const val REFER_AND_EARN_ANIM_COUNT = 2
        const val GENERIC_BANNER_REFRESH = "generic_banner_refresh"

        const val PRE_ONBOARDING = 0
        const val REFER_AND_EARN_SHOW_COUNT = 2
        const val TTU_CTA_SECTION_TOP = "TOP"
        const val TTU_CTA_SECTION_RECOMMENDED = "Recommended Batch"
        const val DST_REFRESH_RESUME = "resume"
        const val DST_REFRESH_POLL = "poll"
        const val DST_RETRY_COUNT = 10
    }
}

/**
 * A goal counts as published to this screen once it carries a uid: the repository's null start
 * value and a goal without a uid are held back, so the last published goal stays in place.
 */
private val CurrentGoal?.isPublished: Boolean
    get() = !this?.uid.isNullOrEmpty()
