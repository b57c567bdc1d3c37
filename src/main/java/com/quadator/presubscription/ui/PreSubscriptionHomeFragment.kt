/*
 * Builds and drives the home feed shown to a learner without a subscription, together with the
 * header, the bottom nudge, popups and sheets that sit around it. The injected
 * PreSubscriptionController renders the feed, and the fragment feeds it: LiveData from
 * PreSubscriptionViewModel is copied into controller fields, followed by requestModelBuild, while
 * taps come back through onClicked and the listener interfaces and are turned into navigation and
 * analytics calls. Much of the state is shared between methods, chiefly currentGoal, userData and
 * the flags isHomeFeedNudgeSetup, isPaymentNudges and searchBarExperimentEnabled, which decide
 * which header and which single bottom nudge are visible. onCreate registers local broadcasts and
 * a flow collector for the fragment's whole life, onViewCreated wires the list and the long-lived
 * observers, onResume attaches the popup and sheet observers that onPause removes again, and
 * EventBus events arriving while the view exists trigger partial refreshes.
 */
package com.quadator.presubscription.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.mibezo.openhouse.OpenHouseSessionManager
import com.squareup.moshi.Moshi
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.browse.api.BrowseNavigation
import com.quadator.compete.api.CompeteNavigation
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeProvider
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.groups.api.GroupNavigation
import com.quadator.groups.api.GroupsApi
import com.quadator.home.api.LeaderBoardBottomSheetInterface
import com.quadator.home.api.data.UnlockFreePlanDataSource
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.home.api.unlock.UnlockNavigation
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmEventDataPointApi
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.payinparts.api.navigation.PayInPartsNavigation
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.presubscription.PreSubscriptionController
import com.quadator.presubscription.R
import com.quadator.presubscription.bookClass.analytics.BookClassEvents
import com.quadator.presubscription.databinding.PreSubscriptionHomeBinding
import com.quadator.presubscription.events.CommonEvents
import com.quadator.presubscription.events.FreeTrialEvents
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.repository.PreSubscriptionSharedPref
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel
import com.quadator.referral.api.ReferralNavigation
import com.quadator.search.navigation.SearchNavigation
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.specialclass.util.SpecialClassTimeUtil
import com.quadator.syllabus.api.SyllabusNavigation
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.banner.BannerItemClickListener
import com.quadator.presubscription.interfaces.AskADoubtType
import com.quadator.presubscription.interfaces.ClassTypeItem
import com.quadator.presubscription.interfaces.ClickTypes
import com.quadator.presubscription.interfaces.FeatureTasterClickListener
import com.quadator.presubscription.interfaces.LiveQuizType
import com.quadator.presubscription.interfaces.MockTestType
import com.quadator.presubscription.interfaces.PlanSelectionType
import com.quadator.presubscription.interfaces.WatchFreeClassType
import com.quadator.presubscription.model.FeatureTasterDataModel
import android.animation.Animator
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.commonEventsModel.FeatureTasterEvent
import com.quadator.consumption.entitiesModule.commonEventsModel.FeatureTasterItems
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.groups.model.GroupInviteData
import com.quadator.home.api.data.RefreshPendingPaymentStatus
import com.quadator.presubscription.api.data.ResetTtuLmpBs
import com.quadator.presubscription.api.eventbus.NewClassBookedEvent
import com.quadator.presubscription.api.eventbus.RefreshPreSubFeed
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.core.util.orZero
import com.quadator.presubscription.databinding.MultiGoalFollowPopupBinding
import com.quadator.presubscription.ui.view.MultiGoalFollowView
import com.quadator.presubscription.viewModel.MultiGoalFollowNudgeData
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.net.Uri
import android.widget.FrameLayout
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodData
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.presubscription.TTUState
import com.quadator.presubscription.bookClass.BookClassHelper
import com.quadator.presubscription.databinding.PresubSwitchGoalPopupBinding
import com.quadator.presubscription.helper.NudgeHelper
import android.app.Activity
import java.util.concurrent.TimeUnit
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.quadator.presubscription.helper.DateHelper
import javax.inject.Inject
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.presubscription.model.FreeTrialModel_
import com.quadator.consumption.basestylemodule.utils.TraceType
import com.quadator.presubscription.feedback.ui.PreSubscriptionFeedBackActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.home.api.data.ReferralDetail
import com.quadator.openhouse.api.fragment.PreSubOpenHouseDetailBS
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.presubscription.api.data.GenericBannerClickType
import com.quadator.presubscription.api.data.RatingCardLikeClick
import com.quadator.presubscription.api.data.ScholarshipResultType
import com.quadator.presubscription.api.data.TakeScholarShipTestType
import com.quadator.presubscription.data.compete.CompeteBannerData
import com.quadator.presubscription.interfaces.AchieverType
import com.quadator.presubscription.interfaces.BatchType
import com.quadator.presubscription.interfaces.PlusCourseLandingType
import com.quadator.presubscription.interfaces.SeeAllCoursesParams
import com.quadator.presubscription.interfaces.SyllabusWithTopicData
import com.quadator.presubscription.interfaces.TestimonialVideoType
import com.quadator.specialclass.data.SpecialClassStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quadator.home.api.data.TabItemType
import com.quadator.presubscription.data.compete.CompeteHomeCardType
import com.quadator.presubscription.interfaces.PreSubCardTypes
import com.quadator.presubscription.model.GenericBannerEventData
import com.quadator.presubscription.util.PreSubYoutubePlayerActivity


/**
 * Base screen for Home feed for pre-subscription user.
 */
class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(),
    TtuLmpBsFragment.TtuClickHandler,
    UnlockEventsInterface, PreSubVisibilityChangeListener,
    PreSubClickListener,
    PreSubscriptionViewImpressionListener {

    /**
     * Backing field for the view binding. It is assigned in onCreateView and set back to null in
     * onDestroyView, so it is non-null only while the fragment has a view.
     */
    internal var _binding: PreSubscriptionHomeBinding? = null
    /**
     * The !! throws a NullPointerException before onCreateView or after onDestroyView. Callbacks
     * that can fire without a view, such as updateBroadcastReceiver, therefore check _binding
     * first instead of going through this getter.
     */
    val binding get() = _binding!!

    /**
     * In-memory guards for this fragment instance. shouldShowTtuLmpBs sets them when it starts the
     * sheet timer, so each kind of sheet is scheduled at most once per instance. The ttuStatus
     * observer only schedules while both are still false. addTtuLmpObserver reads them to choose
     * the sheet variant and which last-seen timestamp to store.
     */
    private var hasShownTtu = false
    private var hasShownLmp = false

    /**
     * Injected fields must be set before onCreate runs its body, because onCreate already reads
     * viewModel, preSubSharedPref and controller. Touching any lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var controller: PreSubscriptionController
    @Inject lateinit var viewModel: PreSubscriptionViewModel
    @Inject lateinit var preSubSharedPref: PreSubscriptionSharedPref

    @Inject lateinit var bookClassEvents: BookClassEvents
    @Inject lateinit var freeTrialEvents: FreeTrialEvents
    @Inject lateinit var preSubEvents: PreSubscriptionEvents
    @Inject lateinit var commonEvents: CommonEvents

    /**
     * navigation exposes the sub-navigators used across the click handlers (appNavigation,
     * homeNavigation, batchesNavigation, batchGroupNavigation, reactNativeNavigation). navigator
     * opens the screens that belong to this feature.
     */
    @Inject lateinit var navigation: NavigationInterface
    @Inject lateinit var navigator: PreSubscriptionNavigator
    @Inject lateinit var syllabusNavigation: SyllabusNavigation

    @Inject lateinit var unlockFreePlanDataSource: UnlockFreePlanDataSource
    @Inject lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation
    @Inject lateinit var groupsApi: GroupsApi
    @Inject lateinit var groupNavigation: GroupNavigation
    @Inject lateinit var specialClassNavigation: SpecialClassNavigation
    @Inject lateinit var lmEventDataPointApi: LmEventDataPointApi
    @Inject lateinit var livementorshipApi: LivementorshipApi
    @Inject lateinit var livementorshipNavigation: LivementorshipNavigation
    @Inject lateinit var unlockNavigation: UnlockNavigation
    @Inject lateinit var referralNavigation: ReferralNavigation
    @Inject lateinit var miscHelperInterface: MiscHelperInterface
    @Inject lateinit var paymentNavigation: PaymentNavigation
    /**
     * Serializes ClassMetaData to JSON. The JSON is then URI-encoded and handed to
     * goToClassRedirectionScreen in openClass and in the trial-class click branch.
     */
    @Inject lateinit var moshi: Moshi
    @Inject lateinit var browseNavigation: BrowseNavigation
    @Inject lateinit var feedbackLocalSource: FeedbackLocalDataSource
    @Inject lateinit var searchNavigation: SearchNavigation
    @Inject lateinit var aadNavigationInterface: AadNavigationInterface
    @Inject lateinit var openHouseNavigationInterface: OpenHouseNavigationInterface
    @Inject lateinit var payInPartsNavigation: PayInPartsNavigation
    @Inject lateinit var batchGroupEvents: BatchGroupEventsApi
    @Inject lateinit var leaderBoardBottomSheetInterface: LeaderBoardBottomSheetInterface
    @Inject lateinit var themeProvider: ThemeProvider
    @Inject lateinit var competeNav: CompeteNavigation
    @Inject lateinit var specialClassTimeUtil: SpecialClassTimeUtil
    @Inject lateinit var specialClassConsumptionLimit: SpecialClassConsumptionLimit

    /**
     * Local copy of the latest viewModel.ttuStatusData emission, written by addTtuAndLmpObservers.
     * shouldShowTtuLmpBs reads it for the state, repeat-user and timeToShow checks, and the TTU
     * click event reads it too.
     */
    private var ttuStatusData: TtuStatus? = null
    /**
     * Filled by the menuInfo observer. The ask-a-doubt click looks here for the Doubts menu item,
     * so while this is null a tap on that card does nothing after the unlock check.
     */
    private var selfStudyMenuData: SelfStudyItemsData? = null

    /**
     * Reference to the TTU/LMP sheet currently shown. The connect and call-back callbacks use it
     * to dismiss the sheet. It is cleared when the sheet reports its own destruction and in
     * onDestroyView.
     */
    private var ttuLmpBsFragment: TtuLmpBsFragment? = null
    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
    internal var currentGoal: CurrentGoal? = null
    private var searchBarView: View? = null
    internal var userData: PrivateUser? = null
    private var accessControl: AccessControl? = null
    internal var totalScrolledY = 0
    /**
     * Vertical gap in pixels between the header container and the toolbar separator. It is
     * measured after the first layout in onCreateView and used as the top margin of both goal
     * popups. It stays 0 until that layout has run.
     */
    private var topContentOffset: Int = 0
    /**
     * Read once in onCreate. onResume uses it to decide whether to add properties to the
     * PRE_SUB_VISIBLE trace and stop it.
     */
    private var comingFromNormalFlow: Boolean = false
    /**
     * Set when the talk-to screen is opened from a click or from the sheet. onStart consumes it
     * once, resetting it and refetching TTU/LMP data when the user comes back.
     */
    private var isTtuOpen: Boolean = false
    private var sentResumeSessionShown: Boolean = false
    /**
     * Starts true. It is cleared only when the pending-payment result leads to no payment nudge.
     * The shouldSetupGsStickyBanner observer acts only once this is false, so the sticky
     * subscription banner waits for the payment check.
     */
    internal var isPaymentNudges = true
    /**
     * Selects which header set is live. When true, headerCollapse and searchLayout are used; when
     * false, header is used. Several methods branch on it, and the isSearchBarExperiment observer
     * flips it and reruns the header setup.
     */
    internal var searchBarExperimentEnabled = false
    internal var isAnimatingNudge = false
    /**
     * Taken from the nudge binding in setupPipNudge. Until then it is null, so setupPieChart and
     * initPieChartData change nothing on screen.
     */
    private var pipPieChart: PieChart? = null
    /**
     * Set to true by multiGoalFollowEnabled and never set back to false in this class. It is kept
     * so initPageHeader can be replayed on the other header when the search-bar experiment
     * switches headers.
     */
    private var isMultiGoalEnabled: Boolean = false
    /**
     * True once one of the nudge variants has filled in the bottom nudge. The scroll listener and
     * the open house session receiver only show the nudge while this is true. It is reset when a
     * pending-payment status arrives or when verification or payment returns RESULT_OK.
     */
    private var isHomeFeedNudgeSetup: Boolean = false

    /**
     * Card type ids that already sent their viewed event. Entries are only added, never removed,
     * so each card type reports at most once per fragment instance, including across feed
     * refreshes.
     */
    private val viewedCards = mutableListOf<Int>()
    internal val nudgeAnimationAdapter = PreSubscriptionNudgeAnimationAdapter(this)

    // Popup views declaration
    private var switchGoalPopup: PopupWindow? = null
    /**
     * Non-null from creation until the matching hide method dismisses the popup. customBackPress
     * checks isShowing on it.
     */
    private var multiGoalPopup: PopupWindow? = null
    /**
     * Makes refreshFeedPostTimeOut run at most once per fragment instance. Nothing in this class
     * resets it.
     */
    private var isSingleRefreshDone = false
    /**
     * Read from shared preferences once in onCreate and handed to the controller before any feed
     * is built.
     */
    private var lastShownFeedbackTime: Long? = null
    /**
     * Saved from the current goal so setUpSearchVisibility can be applied again when the
     * search-bar experiment flag arrives after the goal.
     */
    private var isPlatformGoal = false

    // Consumes back presses while a goal popup is showing, otherwise disables itself and forwards to the activity.
    private val customBackPress = object : OnBackPressedCallback(false) {
        // The callback is created disabled. The popup-showing methods enable it. While either
        // popup is showing, the empty branch swallows the press, so back does not leave the
        // screen.
        override fun handleOnBackPressed() {
            if (switchGoalPopup?.isShowing.isTrue() || multiGoalPopup?.isShowing ?: null.isTrue()) {
            } else {
                // The callback turns itself off before calling activity.onBackPressed. If it
                // stayed enabled, the dispatcher would hand the same press straight back to it and
                // the forwarding would never reach the activity.
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Registered in onCreate for the action open_house_onboarding_complete and unregistered in
     * onDestroy, so it lives across view recreation. It does not touch the binding, only the view
     * model.
     */
    private var broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.markOHOnboardingDone()
        }
    }

    /**
     * Adjusts the feed's bottom padding and the home feed nudge's visibility
     * depending on whether an Open House session is active.
     */
    private var updateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast that arrives while the view is gone is ignored, since binding is unset.
            if (_binding == null) return
            val nudgeRoot = binding.homeFeedNudge.root
            // The intent's extras are not read. The session state is taken from
            // OpenHouseSessionManager at delivery time, and only the feed's bottom padding
            // changes.
            if (OpenHouseSessionManager.currentSession() == null) {
                binding.preSubRecycler.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_8))
                if (isHomeFeedNudgeSetup) nudgeRoot.show()
            } else {
                binding.preSubRecycler.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_64))
                nudgeRoot.hide()
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds, 5000, passed by the feature taster event handler to
         * startPostFeatureTasterFlow before the feed is refetched.
         */
        private const val DEFAULT_WAIT_TIME = 5000L
        const val PHONE_REQ_CODE = 11
        const val EMAIL_REQ_CODE = 12
        private const val INCOMPLETE_PIP = "incomplete"
        private const val NEAR_PIP = "near"
        private const val PENDING_PIP = "pending"
        const val PRE_SUBSCRIPTION_HOME_FEED = "pre_subscription_home_feed"
        private const val SCHOLARSHIP_CARD = "Scholarship Card"
        private const val SEE_ALL_BATCHES_TITLE = "All batches"
        private const val SEE_ALL_BATCHES_TYPE = "all"
        private const val SEE_ALL_EDUCATORS_TYPE = "goal"

        /**
         * Takes no arguments. The screen gets its state from the injected view model and
         * controller, not from a bundle.
         */
        fun newInstance(): PreSubscriptionHomeFragment {
            return PreSubscriptionHomeFragment()
        }
        /**
         * onActivityResult matches only these two codes. Result code 11 takes the mobile
         * verification branch and 12 the payment branch; on RESULT_OK both branches hide the nudge
         * and force a user refetch.
         */
        private const val MOBILE_VERIFICATION_INTENT_REQUEST_CODE = 11
        private const val PAYMENT_FLOW_REQUEST_CODE = 12
    }






    /**
     * Handles a follow tap from the multi-goal popup. It tells the view model first, then reads
     * the nudge data to log the goal's name, with an empty string when the uid is not among the
     * suggestions. With suggestions A and B both unfollowed, pressing A leaves B, so the popup
     * stays open. With A unfollowed and B already followed, pressing A leaves none, so the popup
     * closes. Null nudge data also closes it.
     */
    fun onFollowNewGoalPress(goalUid: String) {
        viewModel.onFollowNewGoalPress(goalUid)
        val nudgeData = viewModel.multiGoalFollowNudgeData.value
        preSubEvents.sendMultiGoalNudgeGoalFollowed(
            currentGoal,
            userData,
            nudgeData,
            goalUid,
            nudgeData?.suggestedGoals?.firstOrNull { it.goalUid == goalUid }?.goalName ?: ""
        )
        // Hide the nudge once no other unfollowed goal is left to suggest
        if (nudgeData?.suggestedGoals?.firstOrNull { !it.isFollowed && it.goalUid != goalUid } == null) {
            hideMultiGoalPopup()
        }
        viewModel.resetProfileSubscriptionItemsFlow()
    }

    /**
     * Runs once per fragment instance, before any view exists. Both local broadcast receivers and
     * the isFeedLoaded collector are set up here rather than in onViewCreated, so they survive
     * view recreation. onDestroy unregisters the receivers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        comingFromNormalFlow = viewModel.isComingFromNormalFlow()
        lastShownFeedbackTime = preSubSharedPref?.getLastShownFeedbackTimestamp()
        controller.lastShownFeedbackTime = lastShownFeedbackTime

        registerOHOnboardingBroadcast()
        registerOpenHouseSessionUpdateBroadcast()
        addLifecycleScopeObservers()
    }

    /**
     * The binding is inflated with the fragment's own layoutInflater and without the container.
     * The returned root is attached by the fragment manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PreSubscriptionHomeBinding.inflate(layoutInflater)

        // Vertical distance between the header container and the toolbar separator, measured once laid out
        binding.root.doAfterLayout {
            val searchBarLoc = IntArray(2)
            val toolBarLoc = IntArray(2)
            if (searchBarExperimentEnabled) {
                binding.headerCollapse.toolbarSeparator.getLocationOnScreen(searchBarLoc)
                binding.headerCollapse.headerContainer.getLocationOnScreen(toolBarLoc)
            } else {
                binding.header.toolbarSeparator.getLocationOnScreen(searchBarLoc)
                binding.header.headerContainer.getLocationOnScreen(toolBarLoc)
            }
            // getLocationOnScreen fills [x, y], so index 1 is the y position. If the separator
            // sits at y 220 and the header container at y 80, the offset is 140, and
            // getPopupWithTopOffset pushes popup content 140 px down.
            topContentOffset = searchBarLoc[1] - toolBarLoc[1]
        }
        return binding.root
    }

    /**
     * Starts screen-load tracking and a named performance trace as soon as the fragment attaches.
     * onDestroy removes the trace under the same name string, so the two strings must stay
     * identical.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        startTrackingScreenLoad()
        appPerformanceTraces.startTrace("Presub home feed load")
    }

    /**
     * Order matters here. The controller's listeners are set before the recycler adopts the
     * controller, and the feed request registers the currentGoal observer before addObservers. The
     * back callback is bound to viewLifecycleOwner, so it is removed with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? HomeCallback)?.killOnboarding()

        controller.apply {
            // Maps feature taster item types onto the same ClickTypes dispatch used by the feed,
            // with fixed labels for analytics. Types not listed, and a special_class item missing
            // either id, are ignored.
            featureTasterClickListener = object : FeatureTasterClickListener {
                override fun <T : FeatureTasterDataModel> onItemClicked(item: T?) {
                    when (item?.type) {
                        "special_class" -> {
                            val classUid = item.classUid
                            val lessonUid = item.lessonUid
                            // Both the class uid and the lesson uid must be non-empty. Otherwise
                            // the tap is dropped without feedback.
                            if (!classUid.isNullOrEmpty() && !lessonUid.isNullOrEmpty()) {
                                onClicked(ClickTypes.ON_CLASS_CLICK, ClassTypeItem("special-class", classUid, lessonUid, "Home Live Carousel", null))
                            }
                        }
                        "special_class_list" ->
                                onClicked(
                                        ClickTypes.WATCH_FREE_CLASS_CLICK,
                                        WatchFreeClassType(
                                                1,
                                                "Focused Activation Section",
                                                "Focused Activation"
                                        )
                                )
                        "ask_a_doubt" ->
                                onClicked(
                                        ClickTypes.ON_ASK_A_DOUBT_CLICK,
                                        AskADoubtType(
                                                "Focused Activation Section",
                                                "Focused Activation"
                                        )
                                )
                        "live_quiz" ->
                                onClicked(
                                        ClickTypes.ON_TAKE_LIVE_QUIZ_CLICK,
                                        LiveQuizType(
                                                "Focused Activation Section",
                                                "Focused Activation"
                                        )
                                )
                        "mock_test" ->
                                onClicked(
                                        ClickTypes.ON_TRY_MOCK_TEST_CLICK,
                                        MockTestType(
                                                "Focused Activation Section",
                                                "Focused Activation"
                                        )
                                )
                    }
                }
            }

            // Routes the focused activation subscription button through ON_PLAN_SELECTION_CLICK.
            // The PlanSelectionType branch then both navigates with the received uid and logs the
            // click.
            onFocusedActivationGetSubsClick = {
                onClicked(
                        ClickTypes.ON_PLAN_SELECTION_CLICK,
                        PlanSelectionType(
                                uid = it,
                                lpss = "Focused Activation Section",
                                sessionType = "Focused Activation"
                        )
                )
            }

            // Logs every non-null banner tap through bannerClickHelper before choosing a
            // destination by banner type. Types not listed are only logged. A GENERIC or LEGENDS
            // type must arrive with the matching item class, because the casts are unchecked and
            // throw ClassCastException otherwise.
            bannerItemClickListener =
                    object : BannerItemClickListener {
                        override fun <T : BannerItem> onItemClicked(
                            item: T?,
                            position: Int?,
                            sectionPosition: Int?
                        ) {
                            if (item != null) {
                                commonEvents.bannerClickHelper(
                                        item,
                                        position,
                                        currentGoal,
                                        user,
                                        "PreSubscriptionBanner"
                                )
                                when (item.type) {
                                    BannerType.GENERIC -> {
                                        (item as GenericBannerItem).clickURL?.let { url ->
                                            if (YoutubePlayerActivity.isYoutubeUrl(url)) {
                                                navigator.openYoutubeVideoScreen(url)
                                            } else navigator.gotoGenericBanner(url)
                                        }
                                    }
                                    BannerType.LEGENDS ->
                                            (item as LegendsBannerItem).uid?.let {
                                                navigator.gotoLegendsBanner(it)
                                            }
                                    // Lesson and test series banners pass the literal "slug"
                                    // together with the current goal uid. Without a current goal
                                    // uid they do nothing.
                                    BannerType.LESSON_BANNER ->
                                            currentGoal?.uid?.let {
                                                navigator.gotoLessonScreen("slug", it)
                                            }
                                    BannerType.TEST_SERIES ->
                                            currentGoal?.uid?.let {
                                                navigator.gotoTestSeriesScreen("slug", it)
                                            }
                                    BannerType.COMBAT ->
                                            currentGoal?.uid?.let {
                                                navigator.gotoCombatBanner(it)
                                            }
                                    else -> {}
                                }
                            }
                        }
                    }
            // An Epoxy controller option: models with duplicate ids found during a build are
            // dropped instead of causing an error.
            setFilterDuplicates(true)
        }

        // itemAnimator is cleared so the frequent requestModelBuild calls from the observers do
        // not play change animations on every rebuild.
        binding.preSubRecycler.apply {
            layoutManager = LinearLayoutManager(this@PreSubscriptionHomeFragment.context)
            this.clear()
            this.itemAnimator = null
            setController(this@PreSubscriptionHomeFragment.controller)
        }

        // This is a process-wide static setting. It changes the snap behaviour of every Epoxy
        // Carousel created afterwards, not only the carousels on this screen. PagerSnapHelper
        // settles on one item per fling.
        Carousel.setDefaultGlobalSnapHelperFactory(object : Carousel.SnapHelperFactory() {
            override fun buildSnapHelper(context: Context?): SnapHelper {
                return PagerSnapHelper()
            }
        })

        initSearchBarUi()
        // Loads the next page of the feed as the list nears its end.
        binding.preSubRecycler.addOnScrollListener(
            PreSubscriptionHomeScrollListener(kotlin.jvm.internal.Ref.ObjectRef(), this, binding.homeFeedNudge.root, getScreenHeight())
        )
        // getPreSubscriptionFeed runs before addObservers, so the currentGoal observer that calls
        // initClass is registered before the observers that consume its results. registerEvent is
        // guarded, so a recreated view does not register with EventBus twice.
        getPreSubscriptionFeed()
        addObservers()
        setupSearchNavigation()
        registerEvent()
        addRecyclerViewScrollListener()
        with(binding.swipeRefreshPreSub) {
            setOnRefreshListener {
                // The swipe spinner is hidden immediately. Loading progress is shown by the
                // isLoading observer instead.
                isRefreshing = false
                // Resets every paging field before the swipe reload: the feed, the offset, the
                // scroll total and the page number back to 1. getPreSubscriptionFeed(true) then
                // re-observes the goal and passes isSwipe on to initClass and the feed handler.
                viewModel.preSubscriptionFeed = null
                viewModel.nextOffset = 0
                viewModel.totalScrolledVertically = 0
                viewModel.currentPageNumberLoaded = 1
                getPreSubscriptionFeed(true)
            }
        }

        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                customBackPress
        )

        // Must run after the recycler is set up. Without the tracker, onVisibilityStateChanged and
        // the impression callbacks never fire.
        attachVisibilityTracker()
        setupRatingOnClicks()
        setupPlatformBatchHeader()
    }

    /**
     * Called from onViewCreated and again when the search-bar experiment turns on. In experiment
     * mode the hint's characters from 0 up to 11 get the secondary text color, so the hint string
     * must be at least 11 characters long or setSpan throws. setPadding takes raw pixels, not dp.
     */
    fun initSearchBarUi() {
        if (searchBarExperimentEnabled) {
            val searchHint = getString(R.string.search_for_edu_courses_topic)
            val spannable: Spannable = SpannableString(searchHint).apply {
                setSpan(
                    context?.let { ctx -> ForegroundColorSpan(ctx.getColorFromAttr(R.attr.colorTextSecondary)) },
                    0,
                    11,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.searchLayout.searchHint.text = spannable
            binding.searchLayout.searchRoot.show()
            binding.collapseHeaderCl.show()
            binding.header.root.hide()
            binding.header.items.setPadding(16, 24, 16, 0)
            // The tap launches a coroutine on Dispatchers.IO in the fragment's lifecycleScope, so
            // it is cancelled once the fragment is destroyed.
            binding.searchLayout.searchRoot.setOnClickListener { lifecycleScope.launch(Dispatchers.IO) { goalSearchAfterDelay() } }
        } else {
            binding.searchLayout.searchRoot.hide()
            binding.collapseHeaderCl.hide()
            binding.header.root.show()
            // Classic mode keeps a 24 px bottom padding on the header items, where experiment mode
            // uses 0 because the search bar sits below.
            binding.header.items.setPadding(16, 24, 16, 24)
        }
    }







    /**
     * Each emission replaces the platform batch header model and rebuilds the feed. The observer
     * is tied to the view lifecycle.
     */
    fun setupPlatformBatchHeader() {
        viewModel.platformBatchHeaderData.observe(viewLifecycleOwner) {
            controller.platformBatchHeaderDataModel = it
            controller.requestModelBuild()
        }
    }

    fun showNotifyMeEnrollToast() {
        showToast(R.string.course_notify_me_message)
    }

    /**
     * A partial impression is counted once at least 50 percent of an item is visible. The tracker
     * is created and attached on each view creation.
     */
    fun attachVisibilityTracker() {
        val epoxyVisibilityTracker = EpoxyVisibilityTracker()
        epoxyVisibilityTracker.partialImpressionThresholdPercentage = 50
        epoxyVisibilityTracker.attach(binding.preSubRecycler)
    }

    /**
     * lastScrollOffset lives in this closure and skips onScrolled calls whose offset has not
     * changed. With a 2400 px screen the threshold is 1600. An offset of 1700 shows a set-up nudge
     * when no open house session runs, and an offset of 1500 hides it. The listener is stored so
     * onDestroyView can remove it.
     */
    fun addRecyclerViewScrollListener() {
        var lastScrollOffset: Int? = null
        val nudge = binding.homeFeedNudge.root
        val nudgeThreshold = getScreenHeight() * 2 / 3
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                if (scrollOffset == lastScrollOffset) return
                lastScrollOffset = scrollOffset
                // A set-up nudge shows, outside an open house session, once the feed has scrolled
                // past two thirds of the screen
                if (scrollOffset > nudgeThreshold && isHomeFeedNudgeSetup && !isOpenHouseSessionGoingOn()) nudge.show() else nudge.hide()
            }
        }
        recyclerViewScrollListener = listener
        binding.preSubRecycler.addOnScrollListener(listener)
    }

    /**
     * The page counter is incremented before the request, so it has already advanced if the fetch
     * fails. The callback replaces the controller's feed with the list it receives, resets
     * fillPercent to the default and rebuilds.
     */
    fun fetchNextPage() {
        viewModel.apply {
            currentPageNumberLoaded += 1
            fetchPreSubscriptionHomeFeed({
                controller.fillPercent = viewModel.defaultFillPercent
                controller.preSubscriptionFeed = it
                controller.bannerData = viewModel.bannerData
                controller.requestModelBuild()
            })
        }
    }

    fun getScreenHeight(): Int {
        return CommonUtils.screenHeightPx()
    }

    /**
     * Shows the success animation holder and plays it. Passing true marks activation as shown,
     * which stops later startPostFeatureTasterFlow reloads. When the animation ends, all listeners
     * are removed so repeated calls do not stack. The holder is hidden, and if a goal uid exists
     * the activation sheet opens with isCompletePayment and the event is sent.
     */
    fun startLottieAnimation(isOnlyPayment: Boolean) {
        binding.animationHolder.show()
        if (isOnlyPayment) {
            viewModel.hasActivationShown = true
        }
        binding.success.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.success.removeAllAnimatorListeners()
                binding.animationHolder.hide()
                currentGoal?.uid?.let {
                    ActivationBsFragment.newInstance(
                        it,
                        viewModel.isCompletePayment
                    ).show(childFragmentManager, "ACTIVATION")
                    preSubEvents.sendFocusedActivationEvent(currentGoal)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.success.playAnimation()
    }

    /**
     * EventBus throws if the same subscriber registers twice, hence the isRegistered check.
     * Registration follows the view: it happens in onViewCreated and is undone in onDestroyView,
     * because the handlers touch the controller and binding.
     */
    fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Consumes the flag set when the talk-to screen was opened, so returning from it triggers
     * exactly one TTU/LMP refetch.
     */
    override fun onStart() {
        super.onStart()
        if (isTtuOpen) {
            isTtuOpen = false
            viewModel.fetchTtuLmpData()
        }
    }

    /**
     * With the default thread mode, EventBus delivers this on the thread that posted it, unlike
     * onGroupInviteLinkDataReceived, which asks for MAIN. A true flag with a current goal reloads
     * the booked class into the controller and refreshes access control for that goal.
     */
    @Subscribe
    fun onEvent(newClassBooked: NewClassBookedEvent) {
        if (newClassBooked.newClassBooked) {
            currentGoal?.uid?.let {
                viewModel.apply {
                    fetchBookedClass {
                        controller.bookedClassData = it
                        controller.requestModelBuild()
                    }
                    fetchAccessControlDataRefresh(true, it)
                }
            }
        }
    }

    @Subscribe
    fun onEvent(resetTtuLmpBs: ResetTtuLmpBs) {
        if (resetTtuLmpBs.resetTtuLmpBs) {
            viewModel.resetOpenTtuLmpBs()
        }
    }

    /**
     * Clears the feed and offset and reloads, then checks whether the plan selection screen is
     * due. Unlike the swipe handler, currentPageNumberLoaded and totalScrolledVertically are left
     * as they are.
     */
    @Subscribe
    fun onEvent(refreshPreSubFeed: RefreshPreSubFeed) {
        if (refreshPreSubFeed.resetPreSubFeed) {
            viewModel.apply {
                preSubscriptionFeed = null
                nextOffset = 0
                fetchPreSubscriptionHomeFeed({
                    controller.fillPercent = viewModel.defaultFillPercent
                    controller.preSubscriptionFeed = it
                    controller.bannerData = viewModel.bannerData
                    controller.requestModelBuild()
                    checkAndShowPlanSelectionScreen()
                })
            }
        }
    }

    /**
     * Only starts the fetch. The result reaches the pendingPaymentStatus observer, which resets
     * the nudge and calls checkAndSetupPendingPayment.
     */
    @Subscribe
    fun onEvent(refreshPendingPaymentStatus: RefreshPendingPaymentStatus) {
        if (refreshPendingPaymentStatus.refreshPendingPaymentStatus) {
            currentGoal?.uid?.let {
                viewModel.fetchPendingPaymentStatus(it)
            }
        }
    }

    /**
     * Delivered on the main thread. Offline centre learners and emissions with a null goal uid
     * show nothing. Otherwise the home tab position is reset first and the invite sheet opens in
     * the child fragment manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupInviteLinkDataReceived(data: GroupInviteData) {
        viewModel.currentGoalUid.observeOnce(viewLifecycleOwner) { goalUid ->
            if (viewModel.isOfflineCentreLearner()) {
                return@observeOnce
            }
            goalUid?.run {
                (activity as? HomeCallback)?.resetTabPosition()
                groupNavigation.showGroupInviteBottomSheet(
                    childFragmentManager,
                    data,
                    false,
                )
            }
        }
    }

    /**
     * Acts only for the current goal and only while the view model reports that feature's status
     * as false. All four listed features start the same reload with the 5000 ms delay. Other
     * features are ignored.
     */
    @Subscribe
    fun onEvent(featureTasterEvent: FeatureTasterEvent) {
        if (featureTasterEvent.goalUid == currentGoal?.uid && !viewModel.getFeatureStatus(
                featureTasterEvent.feature.type
            )
        ) {
            when (featureTasterEvent.feature) {
                FeatureTasterItems.QUIZ -> {
                    startPostFeatureTasterFlow(DEFAULT_WAIT_TIME)
                }
                FeatureTasterItems.TEST_SERIES -> {
                    startPostFeatureTasterFlow(DEFAULT_WAIT_TIME)
                }
                FeatureTasterItems.SPECIAL_LIVE_CLASS -> {
                    startPostFeatureTasterFlow(DEFAULT_WAIT_TIME)
                }
                FeatureTasterItems.ASK_A_DOUBT -> {
                    startPostFeatureTasterFlow(DEFAULT_WAIT_TIME)
                }
                else -> {}
            }
        }
    }

    /**
     * Only Datum values are reported. The trending event is sent in addition when the experiment
     * flag is true and isLive is not true. For example, a card with isLive null or false sends
     * both events, and a live card sends only the first.
     */
    override fun onItemViewed(position: Int?, value: Any?) {
        if (value is Datum) {
            preSubEvents.sendClassCardViewedImpressionEvent(
                currentGoal,
                userData,
                position,
                value,
                "Home Live Carousel"
            )
            if (viewModel.trendingClassProminenceExpEnabled.value
                    .isTrue() && value.isLive != true
            ) {
                preSubEvents.sendTrendingClassViewedEvent(
                    currentGoal,
                    userData,
                    position,
                    value
                )
            }
        }
    }

    override fun onItemClicked(position: Int?, value: Any?) {
        if (value is Datum) {
            preSubEvents.sendClassCardClickedImpressionEvent(
                currentGoal,
                userData,
                position,
                value,
                "Home Live Carousel"
            )
        }
    }

    // Reloads the feed from the start after a feature taster, unless the fill bar is full or activation was shown
    fun startPostFeatureTasterFlow(delay: Long) {
        // The flags set here are read elsewhere. eventRecievedFT makes the next onResume attach
        // the feature taster observers instead of the TTU and plan observers. fillPercent is not
        // assigned in this callback; featureTasterObserverHelper sets it when an animation is
        // applied. The trailing false and delay are passed on to the fetch.
        if (viewModel.defaultFillPercent != 100 && !viewModel.hasActivationShown) {
            viewModel.apply {
                keepShowingProgressBar = true
                eventRecievedFT = true
                isPostFeatureTaster = true
                preSubscriptionFeed = null
                nextOffset = 0
                fetchPreSubscriptionHomeFeed({
                    controller.preSubscriptionFeed = it
                    controller.bannerData = viewModel.bannerData
                    controller.requestModelBuild()
                }, false, delay)
            }
        }
    }

    /**
     * Runs only once per fragment instance, on the REFRESH_PRE_SUB_FEED click. Later clicks return
     * at once.
     */
    fun refreshFeedPostTimeOut() {
        if (isSingleRefreshDone) return
        isSingleRefreshDone = true
        viewModel.apply {
            preSubscriptionFeed = null
            nextOffset = 0
            fetchPreSubscriptionHomeFeed({
                controller.fillPercent = viewModel.defaultFillPercent
                controller.preSubscriptionFeed = it
                controller.bannerData = viewModel.bannerData
                controller.requestModelBuild()
            })
        }
    }




    /**
     * Everything that touches the binding runs before _binding is nulled, and super.onDestroyView
     * comes last. Unregistering EventBus here stops event handlers from reaching a view that is
     * going away.
     */
    override fun onDestroyView() {
        binding.success.clearAnimation()
        recyclerViewScrollListener?.let { binding.preSubRecycler.removeOnScrollListener(it) }
        recyclerViewScrollListener = null
        EpoxyVisibilityTracker().detach(binding.preSubRecycler)
        unregisterEvent()
        ttuLmpBsFragment = null
        binding.swipeRefreshPreSub.invisibleAndDisable()
        binding.preSubRecycler.clear()
        searchBarView = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * The local receivers were registered in onCreate, so they are dropped here and not with the
     * view. requireContext still works because the fragment detaches only after onDestroy.
     */
    override fun onDestroy() {
        unregisterOpenHouseSessionUpdateBroadcast()
        unregisterOHOnboardingBroadcast()
        appPerformanceTraces.removeTrace("Presub home feed load")
        super.onDestroy()
    }

    /**
     * Writes only to the header that is currently in use. A null goal name shows "Goal"; an empty
     * name shows empty text.
     */
    fun setGoalName() {
        if (searchBarExperimentEnabled) binding.headerCollapse.goalHeader.text =
            currentGoal?.name ?: "Goal"
        else binding.header.goalHeader.text = currentGoal?.name ?: "Goal"
    }


    /**
     * Wires only the classic header's search icon. The experiment search bar gets its click in
     * initSearchBarUi. The handler is created and called inside an IO coroutine.
     */
    fun setupSearchNavigation() {
        if (!searchBarExperimentEnabled) binding.header.search.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                PreSubscriptionSearchBarHandler(this@PreSubscriptionHomeFragment).onSearchBarClicked()
            }
        }
    }

    /**
     * Previous currentGoal observers are removed first, so a swipe refresh does not stack them.
     * Only an emission with a non-empty uid stores the goal and starts initClass.
     * addTtuAndLmpObservers and the last-notified class lookup run for every emission, including a
     * null goal.
     */
    fun getPreSubscriptionFeed(isSwipe: Boolean = false) {
        viewModel.currentGoal.removeObservers(viewLifecycleOwner)
        viewModel.currentGoal.observe(viewLifecycleOwner) { currentGoal ->
            if (currentGoal != null && !currentGoal.uid.isNullOrEmpty()) {
                this.currentGoal = currentGoal
                controller.currentGoal = this.currentGoal
                setGoalName()
                viewModel.initClass(
                    PreSubscriptionFeedLoadedHandler(this, isSwipe),
                    PreSubscriptionBookedClassHandler(this),
                    isSwipe
                )
                setupOnClickHandlers(currentGoal)
                isPlatformGoal = currentGoal.isPlatformGoal ?: false
                setUpSearchVisibility(isPlatformGoal)
            }
            addTtuAndLmpObservers()
            controller.lastNotifiedBookedClass =
                preSubSharedPref?.getLastNotifiedClass(currentGoal?.uid)
        }
        viewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
            controller.levelsMap = it
        }
    }

    /**
     * In experiment mode the collapsed header's search icon is always hidden, and the search bar
     * is hidden only for platform goals. In classic mode the header icon is hidden for platform
     * goals.
     */
    fun setUpSearchVisibility(isPlatformGoal: Boolean) {
        if (searchBarExperimentEnabled) {
            binding.headerCollapse.search.hide()
            if (isPlatformGoal) {
                binding.searchLayout.searchRoot.hide()
            } else {
                binding.searchLayout.searchRoot.show()
            }
        } else {
            if (isPlatformGoal) {
                binding.header.search.hide()
            } else {
                binding.header.search.show()
            }
        }
    }

    fun handleDailyStreakData(response: ProfileDailyActivityResponse) {
        // A null threshold is treated as 1, so the ratio is then just the minutes. For example, 45
        // minutes against 60 gives 0.75, which is not complete. A threshold of 0 gives Infinity
        // when minutes are positive, counted as complete, and NaN for 0/0, counted as not
        // complete.
        val watchMinutePercentage =
            (response.watchMinutes.orZero().toFloat()) / (response.watchMinsThreshold ?: 1)
        // Completion is true once the ratio reaches 1, as with 60 or more minutes against a
        // threshold of 60.
        val isProgressCompleted = watchMinutePercentage >= 1F
        val streakDaysCount = response.currentStreak.orZero()

        // The expanded and collapsed headers receive identical text, color, background and click
        // handler, so a change to one block must be mirrored in the other.
        binding.header.streakGroup.show()
        binding.header.tvStreakDays.text =
            resources.getQuantityString(R.plurals.n_days, streakDaysCount, streakDaysCount)

        binding.header.tvStreakDays.setTextColor(
            MaterialColors.getColor(
                binding.header.tvStreakDays, if (isProgressCompleted) {
                    R.attr.colorOrange
                } else R.attr.colorTextPrimary
            )
        )
        binding.header.streakTouchContainer.setBackgroundResource(
            if (isProgressCompleted) {
                R.drawable.bg_discovery_streak_btn_completed
            } else R.drawable.bg_discovery_streak_btn_ongoing
        )

        binding.header.streakTouchContainer.setOnClickListener {
            viewModel.handleProfileStreakNavigation(
                childFragmentManager = childFragmentManager,
                data = response
            )
        }

        // Show streaks in collapsed header
        binding.headerCollapse.streakGroup.show()
        binding.headerCollapse.tvStreakDays.text =
            resources.getQuantityString(R.plurals.n_days, streakDaysCount, streakDaysCount)

        binding.headerCollapse.tvStreakDays.setTextColor(
            MaterialColors.getColor(
                binding.headerCollapse.tvStreakDays, if (isProgressCompleted) {
                    R.attr.colorOrange
                } else R.attr.colorTextPrimary
            )
        )
        binding.headerCollapse.streakTouchContainer.setBackgroundResource(
            if (isProgressCompleted) {
                R.drawable.bg_discovery_streak_btn_completed
            } else R.drawable.bg_discovery_streak_btn_ongoing
        )

        binding.headerCollapse.streakTouchContainer.setOnClickListener {
            viewModel.handleProfileStreakNavigation(
                childFragmentManager = childFragmentManager,
                data = response
            )
        }
    }

    /**
     * The sheet opens only if it has not been shown yet and no fragment tagged "MENU" is visible
     * in the parent manager. The TTU/LMP sheet is shown under that same tag, so it blocks this
     * nudge.
     */
    fun showDoubtsFeatureAdoptionNudge() {
        val menuFragment = parentFragmentManager.findFragmentByTag("MENU")
        if (viewModel.isAskADoubtNudgeShown.not() &&
            menuFragment?.isVisible.isTrue().not()
        ) {
            DoubtsAdoptionNudgeBS.newInstance(viewModel.currentGoal.value?.uid).show(
                parentFragmentManager,
                null
            )
            viewModel.isAskADoubtNudgeShown = true
            viewModel.onDoubtsFeatureNudgeShown()
        }
    }

    /**
     * Applies to whichever header is live. Multi-goal users get a chevron and a click that opens
     * the goal sheet and logs. Otherwise the drawables and the click are removed. It runs again
     * when the search experiment switches headers.
     */
    fun initPageHeader(isMultiGoal: Boolean) {
        val goalHeader = if (searchBarExperimentEnabled) {
            binding.headerCollapse.goalHeader
        } else {
            binding.header.goalHeader
        }
        if (isMultiGoal) {
            goalHeader.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_down_chevron_24),
                null
            )
            goalHeader.setOnClickListener {
                showGoalBottomSheet()
                preSubEvents.sendMultiGoalSwitchGoalClicked(currentGoal, userData)
            }
        } else {
            goalHeader.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            goalHeader.setOnClickListener(null)
        }
    }

    fun showGoalBottomSheet() {
        viewModel.showGoalBottomSheet(childFragmentManager)
    }

    fun showMultiGoalSuggestionPopup(data: MultiGoalFollowNudgeData) {
        // The back callback is enabled before any early return, so it is enabled in all three
        // paths.
        customBackPress.isEnabled = true
        val currentPopup = multiGoalPopup
        // A popup already on screen is updated in place through its container view rather than
        // replaced. If none is showing and the view model says the nudge was already shown,
        // nothing new opens.
        if (currentPopup != null && currentPopup.isShowing) {
            // When multi goal popup is already showing just update its data
            val multiGoalView: View =
                currentPopup.contentView.findViewById(R.id.view_multi_goal_container)
            (multiGoalView as MultiGoalFollowView).setData(
                data.header,
                data.subHeader,
                data.suggestedGoals,
                data.showButtonVariant
            )
            return
        } else if (viewModel.isMultiGoalNudgeShown) return

        val popupBinding =
            MultiGoalFollowPopupBinding.inflate(LayoutInflater.from(requireContext()))
        popupBinding.viewMultiGoalContainer.also {
            it.setData(
                data.header,
                data.subHeader,
                data.suggestedGoals,
                data.showButtonVariant
            )
            it.onCancelPress = {
                hideMultiGoalPopup()
                preSubEvents.sendMultiGoalNudgeClosed(
                    currentGoal,
                    userData,
                    viewModel.multiGoalFollowNudgeData.value
                )
            }
            it.onGoalFollowPress = { goalUid -> onFollowNewGoalPress(goalUid) }
        }

        val popupView = getPopupWithTopOffset(popupBinding.root)
        // Full width, wrapped height, centered on the fragment root. The wrapper from
        // getPopupWithTopOffset pushes the content below the header. The view model is told it was
        // shown so later emissions only update it.
        multiGoalPopup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        multiGoalPopup?.animationStyle = R.style.onboardingPopUpAnimation
        multiGoalPopup?.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        viewModel.onMultiGoalNudgeShown()
        preSubEvents.sendMultiGoalNudgeShown(currentGoal, userData, data)
    }







    /**
     * The local binding shadows the fragment's, so this.binding is needed for the anchor. Each
     * call creates a new PopupWindow and overwrites switchGoalPopup. The follow button only
     * dismisses it.
     */
    fun showGoalSwitchPopup() {
        customBackPress.isEnabled = true
        val binding: PresubSwitchGoalPopupBinding =
            PresubSwitchGoalPopupBinding.inflate(LayoutInflater.from(requireContext()))
        binding.btnFollow.setOnClickListener {
            hideSwitchGoalPopup()
        }
        switchGoalPopup = PopupWindow(
            getPopupWithTopOffset(binding.root),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            animationStyle = R.style.onboardingPopUpAnimation
        }
        switchGoalPopup?.showAtLocation(this.binding.root, Gravity.CENTER, 0, 0)
        preSubEvents.sendMultiGoalSwitchGoalNudgeShown(currentGoal, userData)
    }

    /**
     * Wraps the popup view in a FrameLayout and gives it a top margin of topContentOffset. With an
     * offset of 140 the content starts 140 px below the frame's top; before the first layout the
     * offset is 0. Any layout params already on the view are replaced.
     */
    fun getPopupWithTopOffset(popup: View): View {
        val mainParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mainParams.setMargins(0, topContentOffset, 0, 0)
        popup.layoutParams = mainParams
        val frameLayout = FrameLayout(requireContext())
        frameLayout.addView(popup)
        return frameLayout
    }

    /**
     * Dismissing the multi-goal popup can chain straight into the switch-goal popup when the view
     * model asks for it. The back callback stays enabled and turns itself off on the next back
     * press that finds no popup showing.
     */
    fun hideMultiGoalPopup() {
        multiGoalPopup?.dismiss()
        multiGoalPopup = null
        if (viewModel.shouldShowSwitchGoalNudge()) {
            showGoalSwitchPopup()
        }
    }

    fun hideSwitchGoalPopup() {
        switchGoalPopup?.dismiss()
        switchGoalPopup = null
        preSubEvents.sendMultiGoalSwitchGoalNudgeClosed(currentGoal, userData)
    }


    /**
     * Each TTU status emission updates the controller and the local copy. The sheet is scheduled
     * only while neither sheet has been shown and the state is SHOW. Questions and LMP data only
     * trigger a rebuild.
     */
    fun addTtuAndLmpObservers() {
        viewModel.ttuStatusData.observe(this.viewLifecycleOwner) { ttuStatus ->
            controller.ttuStatusData = ttuStatus
            this.ttuStatusData = ttuStatus
            controller.requestModelBuild()
            if (!hasShownTtu && !hasShownLmp) {
                if (ttuStatus?.state == TTUState.SHOW) {
                    shouldShowTtuLmpBs(false)
                }
            }
        }

        viewModel.ttuQuestionsData.observe(this.viewLifecycleOwner) {
            controller.ttuQuestionsData = it
            controller.requestModelBuild()
        }
        viewModel.lmpData.observe(this.viewLifecycleOwner) {
            controller.lmpData = it
            controller.requestModelBuild()
        }
    }

    /**
     * The lambda captures the goal passed in. It is replaced on each goal emission from
     * getPreSubscriptionFeed, so it never uses an older goal. Navigation needs a goal uid; a null
     * name becomes "".
     */
    fun setupOnClickHandlers(currentGoal: CurrentGoal){
        controller.gotoBookClassLandingScreen = { enrolState, bookedState ->
            val state = BookClassHelper.getBookedStateForEvents(enrolState, bookedState)
            // Enrol state 1 books a class, 2 books a different one, anything else a new one
            when (enrolState) {
                1 -> bookClassEvents.bookClassClicked(currentGoal)
                2 -> bookClassEvents.bookDifferentClassClicked(currentGoal, state)
                else -> bookClassEvents.bookNewClassClicked(currentGoal, state)
            }
            currentGoal.uid?.let {
                navigator.gotoBookClassLandingScreen(currentGoal.name ?: "", it)
            }
        }
    }

    fun goToWebView(url: String?) {
        url?.let {
            navigation.appNavigation.goToWebView(requireContext(), it)
        }
    }

    /**
     * A URL whose query holds a non-empty distribution_key, say distribution_key=abc, opens the
     * app player with abc. Any other non-empty URL goes to YoutubePlayerActivity with the URL in
     * the video_url extra. Null and empty strings do nothing.
     */
    fun playVideo(videoUrl: String?) {
        videoUrl?.let { url ->
            if (url.isNotEmpty()) {
                val startUid = Uri.parse(url).getQueryParameter("distribution_key")
                if (startUid.isNullOrEmpty()) {
                    requireContext().startActivity(Intent(requireContext(), YoutubePlayerActivity::class.java).apply {
                        putExtra("video_url", url)
                    })
                } else {
                    navigation.appNavigation.gotoQuadatorPlayerActivity(requireContext(),startUid)
                }
            }
        }
    }

    /**
     * When already unlocked, the action runs immediately. Otherwise the unlock sheet receives the
     * action together with this fragment as host and as listener, and a null class uid becomes "".
     */
    fun checkUnlockStatusAndOpen(entryPoint: Int, classUid: String?, onUnlockSuccessful: () -> Unit) {
        if (unlockFreePlanDataSource.inUnlocked.value) {
            onUnlockSuccessful.invoke()
        } else {
            unlockNavigation.showUnlockBS(this, entryPoint, classUid ?: "", onUnlockSuccessful, this)
        }
    }

    /**
     * A PIP status with an active part or a refund screen gets the pie-chart nudge. Any other PIP
     * status clears isPaymentNudges and falls back to the other nudges. A PAC status needs an
     * ongoing cash payment, and the clash uid is used when present, otherwise the goal uid. Every
     * other status, including PAC without a cash payment, falls back.
     */
    fun checkAndSetupPendingPayment(pendingMethodData: PendingMethodData) {
        when {
            pendingMethodData.type == "PIP" -> {
                if (pendingMethodData.data?.isActivePartSet == true || pendingMethodData.data?.showRefundScreen == true) {
                    setupPipNudge(pendingMethodData)
                } else {
                    isPaymentNudges = false
                    handleOtherNudges()
                }
            }
            pendingMethodData.type == "PAC" && (pendingMethodData.data?.hasOngoingCashPayment == true)-> {
                if (pendingMethodData.clashDetails?.uid.isNullOrEmpty()) {
                    setupPacNudge(pendingMethodData.goalUid ?: "", pendingMethodData.goalUid ?: "", pendingMethodData.data?.nudgeHeading, pendingMethodData.data?.nudgeSubHeading)
                } else {
                    setupPacNudge(pendingMethodData.goalUid ?: "", pendingMethodData.clashDetails?.uid ?: "", pendingMethodData.data?.nudgeHeading, pendingMethodData.data?.nudgeSubHeading)
                }
            }
            else -> {
                isPaymentNudges = false
                handleOtherNudges()
            }
        }
    }

    fun isOpenHouseSessionGoingOn():Boolean{
        return OpenHouseSessionManager.currentSession() != null
    }

    fun setupPipNudge(pendingStatusData: PendingMethodData) {
        binding.homeFeedNudge.apply {
            // The chart reference is captured before the data check, so it is set even when the
            // status carries no data.
            this@PreSubscriptionHomeFragment.pipPieChart = pipPieChart
            pendingStatusData.data?.let { pipData ->
                val infoTitle = pipData.nudgeHeading ?: ""
                val infoSubTitle = pipData.nudgeSubHeading ?: ""

                binding.apply {
                    val shouldShowPie =  pipData.dueDate?.let { NudgeHelper.shouldShowPieV2(it) }
                    // A refund screen wins. Then a due date for which shouldShowPieV2 is false
                    // gives "near". Everything else is "pending", including a null due date,
                    // because a null result is not equal to false.
                    val pipStatusType = when {
                        pipData.showRefundScreen == true -> "incomplete"
                        shouldShowPie == false -> "near"
                        else -> "pending"
                    }
                    // The nudge is made visible only outside an open house session. It is still
                    // marked as set up, so the scroll listener and the session receiver can show
                    // it later.
                    if(!isOpenHouseSessionGoingOn()) {
                        homeFeedNudge.root.visibility = View.VISIBLE
                    }
                    isHomeFeedNudgeSetup = true
                    subStickyBanner.root.hide()
                    controller.isCompletePayment = true
                    viewModel.isCompletePayment = true
                    nudgeIcon.colorFilter = null
                    when (pipStatusType) {
                        "near" -> {
                            homeFeedNudge.root.setOnClickListener {
                                val goalUid = pendingStatusData.goalUid ?: ""
                                val nudgeData = pendingStatusData.data
                                // Without an active part the user goes to the part payment landing
                                // screen with the clash uid. With one, the CTA link opens in a web
                                // view, and a null link does nothing.
                                if (nudgeData?.isActivePartSet != true) {
                                    preSubEvents.sendPresubscriptionNudgeClicked(
                                        goalUid, "next payment date", NudgeCarouselNudges.NUDGETYPE_CALL_PARTPAYMENT,
                                        currentGoal, userData
                                    )
                                    navigator.gotoPartPaymentLandingScreen(goalUid, pendingStatusData.clashDetails?.uid)
                                } else {
                                    preSubEvents.sendPresubscriptionNudgeClicked(
                                        goalUid, "complete payment",
                                        NudgeCarouselNudges.NUDGETYPE_FUNDS_PENDING, currentGoal, userData
                                    )
                                    goToWebView(nudgeData?.cta?.link)
                                }
                            }
                            nudeContainer.background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.nudge_red
                                )
                            }
                            nudgeText.text = infoTitle
                            nudgeDesc.text = infoSubTitle
                            nudgeIcon.show()
                            nudgeIcon.setImageResource(R.drawable.ic_info_triangle)
                            nudgeIcon.contentDescription = infoTitle
                            rightArrow.setColorTint(R.attr.colorError)
                            context?.let {
                                nudgeText.setTextColor(ContextCompat.getColor(it, R.color.red))
                            }
                        }
                        "incomplete" -> {
                            // In the "incomplete" state a tap is only logged; no screen is opened.
                            homeFeedNudge.root.setOnClickListener {
                                preSubEvents.sendPresubscriptionNudgeClicked(
                                    currentGoal?.uid ?: "", "view details", NudgeCarouselNudges.NUDGETYPE_PAYMENT_INCOMPLETE,
                                    currentGoal, userData
                                )
                            }
                            nudeContainer.background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.nudge_yellow
                                )
                            }
                            // ifEmpty falls back to the default strings for both null and empty
                            // headings, since null was already turned into "".
                            nudgeText.text = infoTitle.ifEmpty { getString(R.string.part_payment_incomplete) }
                            nudgeDesc.text =
                                infoSubTitle.ifEmpty { getString(R.string.refund_initiated_for_previous_part) }
                            nudgeIcon.show()
                            nudgeIcon.setImageResource(R.drawable.ic_cancel)
                            nudgeIcon.contentDescription = getString(R.string.part_payment_incomplete)
                            rightArrow.setColorTint(R.attr.colorYellow5)
                            context?.let {
                                nudgeText.setTextColor(ContextCompat.getColor(it, R.color.yellow_variant_5))
                            }
                        }
                        "pending" -> {
                            homeFeedNudge.root.setOnClickListener {
                                val goalUid = pendingStatusData.goalUid ?: ""
                                val totalParts = pendingStatusData.data?.totalNoOfParts ?: 0
                                val partsLeft = totalParts - (pendingStatusData.data?.partsPaid ?: 0)
                                // Part numbers are added to the click event only when a positive
                                // total is known.
                                if ((pendingStatusData.data?.totalNoOfParts ?: 0) > 0) {
                                    preSubEvents.sendPresubscriptionNudgeClicked(
                                        goalUid, "complete payment",
                                        NudgeCarouselNudges.NUDGETYPE_FUNDS_PENDING, currentGoal, userData,
                                        partNo = totalParts, noOfPartsLeft = partsLeft
                                    )
                                } else {
                                    preSubEvents.sendPresubscriptionNudgeClicked(
                                        goalUid, "complete payment",
                                        NudgeCarouselNudges.NUDGETYPE_FUNDS_PENDING, currentGoal, userData
                                    )
                                }
                                navigator.gotoPaymentScreen(pendingStatusData.goalUid ?: "")
                            }
                            val parts = (pipData.totalNoOfParts ?: 0)
                            val paid = ((pipData.partsPaid ?: 0))
                            val partsLeft = parts - paid
                            // The pie replaces the icon only for a partly paid plan. With 4 parts
                            // and 1 paid, 3 are left, so the pie shows. With 0 paid, 4 left equals
                            // parts, so there is no pie. With all 4 paid, 0 are left, so there is
                            // no pie.
                            if(parts > 0 && partsLeft > 0 && parts > partsLeft) {
                                homeFeedNudge.nudgeIcon.visibility = View.GONE
                                setupPieChart(parts , partsLeft)
                            }
                            nudeContainer.background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.nudge_black
                                )
                            }
                            nudgeText.text = infoTitle
                            nudgeDesc.text = infoSubTitle
                            nudgeIcon.setImageResource(R.drawable.ic_pay_in_cash)
                            nudgeIcon.contentDescription = infoTitle
                        }

                    }
                }
            }
        }
    }




    fun gotoPayInPartsActivity(uid: String?) {
        val context = requireContext()
        payInPartsNavigation.gotoPayInPartsActivity(context, uid ?: "", true)
    }

    fun gotoPayInPartsWebView(goalUid: String?, subscriptionUid: String?) {
        val context = requireContext()
        paymentNavigation.gotoPaymentWebView(context, goalUid ?: "", subscriptionUid ?: "")
    }

    /**
     * Both request codes behave the same. On RESULT_OK the nudge is hidden, marked as not set up,
     * and the user is refetched with true. Any other result leaves the screen unchanged. The
     * binding must exist when the result arrives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(binding.homeFeedNudge.root) {
            when (requestCode) {
                PAYMENT_FLOW_REQUEST_CODE -> {
                    if (resultCode == Activity.RESULT_OK) {
                        visibility = View.GONE
                        isHomeFeedNudgeSetup = false
                        viewModel.fetchPrivateUser(true)
                    }
                }
                MOBILE_VERIFICATION_INTENT_REQUEST_CODE -> {
                    if (resultCode == Activity.RESULT_OK) {
                        visibility = View.GONE
                        isHomeFeedNudgeSetup = false
                        viewModel.fetchPrivateUser(true)
                    }
                }
            }
        }
    }
    /**
     * Callers pass the goal uid first and the clash or goal uid second, and the status screen
     * receives them in the opposite order. Null texts fall back to defaults, but empty ones are
     * shown as empty, unlike the PIP nudge, which uses ifEmpty.
     */
    fun setupPacNudge(goalUid: String, uid: String, title: String?, description: String?) {
        with(binding.homeFeedNudge) {
            root.setOnClickListener {
                navigator.gotoPicStatusScreen(uid, goalUid)
            }
            isHomeFeedNudgeSetup = true
            binding.subStickyBanner.root.hide()
            controller.isCompletePayment = true
            viewModel.isCompletePayment = true
            nudeContainer.background = context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.nudge_black
                )
            }
            nudgeText.setTextColor(
                requireContext().getColorFromAttr(R.attr.colorTextPrimary)
            )
            nudgeDesc.setTextColor(
                requireContext().getColorFromAttr(R.attr.colorTextSecondary)
            )
            nudgeText.text = title ?: getString(R.string.complete_your_cash_payment)
            nudgeDesc.text = description ?: getString(R.string.subscription_will_be_activated_after_payment)
            nudgeIcon.clearColorFilter()
            nudgeIcon.show()
            nudgeIcon.setImageResource(R.drawable.ic_pay_in_cash)
            nudgeIcon.contentDescription = getString(R.string.complete_your_cash_payment)
            if (!isOpenHouseSessionGoingOn()){
                root.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Only "email-nudge" and "mobile-nudge" change the nudge. Any other value still hides the
     * sticky banner and sets the elevation but leaves the nudge as it was. Both branches mark the
     * nudge as set up even when an open house session keeps it hidden.
     */
    fun setupNudge(specificStep: String?) {
        with(binding.homeFeedNudge) {
            binding.subStickyBanner.root.hide()
            root.elevation = resources.getDimension(R.dimen.spacing_4)
            when (specificStep) {
                "email-nudge" -> {
                    root.clearOnClickListener()
                    root.setOnClickListener {
                        navigation.appNavigation.launchEmailVerificationActivity(
                            requireActivity()
                        )
                    }
                    if (!isOpenHouseSessionGoingOn()){
                        root.visibility = View.VISIBLE
                    }

                    isHomeFeedNudgeSetup = true
                    nudeContainer.background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.nudge_white_v2
                        )
                    }
                    val title = R.string.verify_your_email_address
                    nudgeText.text = getString(title)
                    nudgeDesc.text = getString(R.string.verify_sub_text)
                    nudgeIcon.show()
                    nudgeIcon.setImageResource(R.drawable.ic_user_clock)
                    nudgeIcon.contentDescription = getString(title)
                    nudgeIcon.setColorFilter(
                        requireContext().getColorFromAttr(R.attr.colorPrimary)
                    )
                    rightArrow.setColorFilter(
                        requireContext().getColorFromAttr(R.attr.colorOnSurface)
                    )
                    nudgeDesc.setTextColor(
                        requireContext().getColorFromAttr(R.attr.colorTextSecondary)
                    )
                    nudgeText.setTextColor(
                        requireContext().getColorFromAttr(R.attr.colorTextPrimary)
                    )
                }
                "mobile-nudge" -> {
                    root.clearOnClickListener()
                    root.setOnClickListener {
                        navigation.appNavigation.launchMobileVerificationActivity(
                            requireActivity(),
                            false
                        )
                    }
                    if (!isOpenHouseSessionGoingOn()){
                        root.visibility = View.VISIBLE
                    }

                    isHomeFeedNudgeSetup = true
                    nudeContainer.background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.nudge_white_v2
                        )
                    }
                    val title = R.string.verify_your_mobile_number
                    nudgeText.text = getString(title)
                    nudgeDesc.text = getString(R.string.verify_sub_text)
                    nudgeIcon.show()
                    nudgeIcon.setImageResource(R.drawable.ic_user_clock)
                    nudgeIcon.contentDescription = getString(title)
                    nudgeIcon.setColorFilter(
                        requireContext().getColorFromAttr(R.attr.colorPrimary)
                    )
                    rightArrow.setColorFilter(
                        requireContext().getColorFromAttr(R.attr.colorOnSurface)
                    )
                    nudgeDesc.setTextColor(
                        requireContext().getColorFromAttr(R.attr.colorTextSecondary)
                    )
                    nudgeText.setTextColor(
                        requireContext().getColorFromAttr(R.attr.colorTextPrimary)
                    )
                }
            }
        }
    }

    // Replaces any existing click listener with a no-op one
    fun View.clearOnClickListener() {
        setOnClickListener { }
    }

    /**
     * Platform goals never get the plan selection screen. A null timestamp does nothing, and -1
     * only stores the current time. Otherwise, if more than 3 hours have passed, say 3.5 hours
     * since the stored time, the time is stored again and the screen is requested; at 2.5 hours
     * nothing happens.
     */
    fun checkAndShowPlanSelectionScreen() {
        if (currentGoal?.isPlatformGoal == true) {
            return
        }

        val lastPaymentPageTimestamp: Long? = preSubSharedPref?.getLastPaymentPageTimestamp()
        val currentTimeStamp: Long = System.currentTimeMillis()

        if (lastPaymentPageTimestamp != null) {
            if (lastPaymentPageTimestamp == -1L) {
                preSubSharedPref?.setLastPaymentPageTimestamp()
            } else {
                val timeDifferenceInMillis = currentTimeStamp - lastPaymentPageTimestamp
                if (timeDifferenceInMillis > TimeUnit.HOURS.toMillis(3)) {
                    preSubSharedPref?.setLastPaymentPageTimestamp()
                    // This only sets the view model flag. The navigation happens in the observer
                    // from addPlanSelectionObserver, which is attached only while resumed.
                    viewModel.setShowPlanSelectionScreen()
                }
            }
        }
    }










    /**
     * Both paths start the view model timer only when the stored last-seen time is more than 24
     * hours old, or exactly 0, and the flag for that sheet is still false. A null last-seen value
     * never starts it. The LMP path waits 15000 ms.
     */
    fun shouldShowTtuLmpBs(isLmp: Boolean) {
        if (isLmp) {
            val lastSeen = preSubSharedPref.getLmpLastSeen()
            if ((lastSeen != null && !hasShownLmp && DateHelper.getCurrentEpochTimeStamp()
                    .minus(lastSeen) > DateHelper.HOURS_24_MILLI
                    ) || (lastSeen == 0L && !hasShownLmp)
            ) {
                hasShownLmp = true
                viewModel.startCoroutineTimer(15000, 0)
            }
        } else {
            val lastSeen = preSubSharedPref.getTtuLastSeen()
            // TTU additionally needs state SHOW, isRepeatUser false and a timeToShow. timeToShow
            // is read as seconds, so 30 becomes a 30000 ms timer.
            if (ttuStatusData?.state == TTUState.SHOW && ttuStatusData?.isRepeatUser == false && ttuStatusData?.timeToShow != null) {
                if ((lastSeen != null && !hasShownTtu && DateHelper.getCurrentEpochTimeStamp()
                        .minus(lastSeen) > DateHelper.HOURS_24_MILLI
                        ) ||
                    (lastSeen == 0L && !hasShownTtu)
                ) {
                    hasShownTtu = true
                    ttuStatusData?.timeToShow?.toLong()?.let {
                        viewModel.startCoroutineTimer(it * 1000, 0)
                    }
                }
            }
        }
    }

    /**
     * isTtuOpen makes onStart refetch TTU/LMP data after the talk-to screen closes.
     */
    override fun onGetCallBackClicked() {
        currentGoal?.let {
            it.uid?.let { currentGoalUid ->
                ttuLmpBsFragment?.dismiss()
                isTtuOpen = true
                navigator.gotoTalkToUA(currentGoalUid)
            }
        }
    }

    /**
     * Null and empty names both give "".
     */
    override val goalName: String? get() {
        return if (currentGoal?.name.isNullOrEmpty()) "" else currentGoal?.name
    }

    /**
     * The sheet is dismissed even without a goal, and the click event is always sent. A missing
     * LMP timeout falls back to 120.
     */
    override fun onConnectClick() {
        ttuLmpBsFragment?.dismiss()
        currentGoal?.let {
            it.uid?.let { currentGoalUid ->
                livementorshipNavigation.goToInstantConnectActivity(
                    requireContext(),
                    currentGoalUid,
                    currentGoal?.name ?: "",
                    viewModel.lmpData.value?.timeout ?: 120
                )
            }
        }
        livementorshipApi.sendSalesConnectForFreeClicked(
            currentGoal?.uid,
            currentGoal?.name,
            userData,
            currentGoal?.language,
            "bottomsheet_PreSubscriptionHome"
        )
    }

    /**
     * Called by the sheet when it is destroyed. It drops the reference and tells the view model
     * the sheet is gone.
     */
    override fun onTtuLmpBsDestroy() {
        viewModel.setTtuBSVisibility(false)
        ttuLmpBsFragment = null
    }

    /**
     * Turns the chart into a plain pie with no hole, no legend and no description. setupPipNudge
     * calls it with the total part count and the parts left.
     */
    fun setupPieChart(total: Int, subscribedModule: Int) {
        pipPieChart?.visibility = View.VISIBLE
        pipPieChart?.apply {
            isDrawHoleEnabled = false
            setUsePercentValues(false)
            legend?.isEnabled = false
            description?.isEnabled = false
        }
        initPieChartData(total, subscribedModule)
    }

    fun initPieChartData(total: Int, subscribedModule: Int) {
        val entries: MutableList<PieEntry> = ArrayList()
        // Every slice gets the same value, 100 / total. The caller guarantees total > 0, so this
        // never divides by zero.
        val value: Float = 100f / total
        repeat((1..total).count()) {
            entries.add(PieEntry(value, ""))
        }
        // Colors follow slice order. The first total - subscribedModule slices use the primary
        // text color and the remaining subscribedModule slices use the divider color. With 4 parts
        // and 3 left, one dark slice and three divider slices of 25 each are drawn. A count of 0
        // or less adds no colors.
        val colors = mutableListOf<Int>()
        repeat((1..(total - subscribedModule)).count()) {
            colors.add(requireContext().getColorFromAttr(R.attr.colorTextPrimary))
        }
        repeat((1..subscribedModule).count()) {
            colors.add(requireContext().getColorFromAttr(R.attr.colorDivider))
        }

        val dataSet = PieDataSet(entries, "happy")
        dataSet.colors = colors
        // selectionShift 0 keeps a tapped slice from moving out. Values are not drawn, and the
        // data set label is never visible because the legend is off.
        dataSet.selectionShift = 0f
        val data = PieData(dataSet)
        dataSet.sliceSpace = 1f
        data.setDrawValues(false)
        data.setValueTextSize(0f)
        pipPieChart?.data = data
        pipPieChart?.invalidate()
    }

    /**
     * The phone check comes first, so an unverified phone hides an unverified email. Only an
     * explicit false triggers a nudge; a null user or null flags do nothing.
     */
    fun isPhoneOrEmailNudgePending() {
        if (viewModel.privateUser?.isPhoneVerified == false) {
            setupNudge("mobile-nudge")
        } else if (viewModel.privateUser?.isEmailVerified == false) {
            setupNudge("email-nudge")
        }
    }

    fun addLifecycleScopeObservers() {
        // Launched from onCreate in the fragment's lifecycleScope. collect suspends until the
        // fragment is destroyed, so this keeps running across view recreation.
        lifecycleScope.launch {
            viewModel.isFeedLoaded.collect { isLoaded ->
                // Once the feed is loaded, check whether a verification nudge is pending
                if (isLoaded == true) {
                    isPhoneOrEmailNudgePending()
                }
            }
        }
    }






    // Watches the view model's live data and pushes the results to the controller and the screen.
    fun addObservers() {
        viewModel.shouldSetupGsStickyBanner.observe(viewLifecycleOwner) { shouldSetUp ->
            if (!isPaymentNudges) {
                if (shouldSetUp.isTrue()) {
                    handleOtherNudges()
                }
            }
        }

        viewModel.getReferralDetailLiveData().observe(viewLifecycleOwner) {
            controller.referralCardData = it
        }

        // Loading progress comes from here, since the swipe handler hides its own spinner at once.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.progressBarContainer.playAnimation()
            } else {
                binding.progressBarContainer.stopAnimation()
            }
        }

        viewModel.pendingPaymentStatus.observe(viewLifecycleOwner) { it ->
            //Un Shadow Card nudge
            it?.let {
                binding.homeFeedNudge.root.hide()
                isHomeFeedNudgeSetup = false
                controller.isCompletePayment = false
                viewModel.isCompletePayment = false
                //sticky nudge
                binding.subStickyBanner.root.hide()
                it.data?.let {
                    checkAndSetupPendingPayment(it)
                }
            }
        }
        viewModel.menuInfo.observe(viewLifecycleOwner) { menuData ->
            selfStudyMenuData = menuData
        }
        // Each goal uid emission replaces the user observers with ones that carry that uid.
        viewModel.currentGoalUid.observe(viewLifecycleOwner) { goalUid ->
            viewModel.privateUserData.removeObservers(viewLifecycleOwner)
            // Each goal uid emission adds two observers: a user handler that carries the goal uid,
            // or "" when null, and the trial setup handler.
            viewModel.privateUserData.observe(viewLifecycleOwner, ObserverAdapter(PreSubscriptionUserHandler(this, goalUid ?: "")))
            viewModel.privateUserData.observe(viewLifecycleOwner, ObserverAdapter(PreSubscriptionTrialSetup(this)))
        }
        // The controller takes these flags as the strings "true" and "false"; null counts as
        // false.
        viewModel.isSpecialClassPropertyCTAExperiment.observe(viewLifecycleOwner) {
            if (it == true) {
                controller.specialClassPropertyCTAExperimentEnabled = "true"
            } else {
                controller.specialClassPropertyCTAExperimentEnabled = "false"
            }
            controller.requestModelBuild()
        }
        viewModel.isCourseFeedRevampExperiment.observe(viewLifecycleOwner) {
            if (it == true) {
                controller.courseFeedRevampExperimentEnabled = "true"
            } else {
                controller.courseFeedRevampExperimentEnabled = "false"
            }
            controller.requestModelBuild()
        }
        viewModel.accessControl.observe(viewLifecycleOwner) { control ->
            accessControl = control
            checkBookClassState(control)
        }
        // While the menu is open the TTU/LMP sheet observer is detached, so the sheet cannot open
        // over the menu. It is attached again when the menu closes.
        viewModel.menuOpen.observe(viewLifecycleOwner) { menuOpen ->
            if (!menuOpen) {
                addTtuLmpObserver()
            } else {
                removeTtuObserver()
            }
        }
        viewModel.hasNextPage.observe(viewLifecycleOwner) {
            controller.hasNextPage = it
        }
        // The error sheet goes to the activity's fragment manager. trackScreenAsLoaded is called
        // so a failed load still ends screen-load tracking.
        viewModel.errorData.observeFreshly(viewLifecycleOwner) { (data, serviceName) ->
            ErrorBottomSheet.show(
                requireActivity().supportFragmentManager,
                data?.errorMessage,
                data?.errorMessageDesc,
                serviceName
            )
            trackScreenAsLoaded()
        }
        viewModel.feedbackFormData.observe(viewLifecycleOwner) {
            // The shown counter is increased on every emission, even when the sheet is already
            // visible and nothing new opens.
            feedbackLocalSource.increaseFeedbackSheetShownCount()
            if (viewModel.isFreeTrialFeedbackBsVisible(childFragmentManager)) {
                return@observe
            }
            viewModel.navigateToFreeTrialFeedbackBs(childFragmentManager, false)
        }

        viewModel.shouldShowFreeTrialCard.observe(viewLifecycleOwner) {
            // The emitted value is not read. Every emission installs a new free trial card model
            // with its click action and rebuilds.
            controller.freeTrialCard = FreeTrialModel_().apply { onClick = PreSubscriptionFreeTrialAction(this@PreSubscriptionHomeFragment) }
            controller.requestModelBuild()
        }

        viewModel.redirectUserToHome.observe(viewLifecycleOwner) {
            navigation.homeNavigation.gotoHome(requireActivity(), true)
        }
        // A null map becomes an empty mutable map, so the controller never receives null.
        viewModel.openHouseSessionLiveCount.observe(viewLifecycleOwner) { orsMap ->
            controller.openHouseSessionLiveCountMap = orsMap ?: mutableMapOf()
        }

        viewModel.multiGoalFollowEnabled.observe(viewLifecycleOwner) {
            initPageHeader(it.isTrue())
            if (it.isTrue()) isMultiGoalEnabled = true
        }
        viewModel.hideFeatureProgressBar.observe(viewLifecycleOwner) {
            controller.hideFeatureProgressBar = it
        }

        viewModel.showActivationAnimation.observe(viewLifecycleOwner) { show ->
            if (show) {
                viewModel.resetActivationAnimation()
                startLottieAnimation(show)
            }
        }

        viewModel.isSearchBarExperiment.observe(viewLifecycleOwner) {
            // Turning the experiment on reruns the header setup in order: layout, goal name,
            // search click, goal header and search visibility. Turning it off only clears the flag
            // and does not restore the classic header.
            if (it == true) {
                searchBarExperimentEnabled = true
                initSearchBarUi()
                setGoalName()
                setupSearchNavigation()
                initPageHeader(isMultiGoalEnabled)
                setUpSearchVisibility(isPlatformGoal)
            } else {
                searchBarExperimentEnabled = false
            }
        }

        viewModel.enrolledCourseIds.observe(viewLifecycleOwner) {
            controller.enrolledCoursesUid = it
        }

        viewModel.onCourseEnrolled.observe(viewLifecycleOwner) {
            if (it.isTrue()) {
                showNotifyMeEnrollToast()
                viewModel.onCourseEnrolledHandled()
            }
        }

        viewModel.preSubscriptionFeedLiveData.observe(viewLifecycleOwner) { preSubscriptionFeeds ->
            if (preSubscriptionFeeds != null && preSubscriptionFeeds.isNotEmpty()) {
                controller.preSubscriptionFeed = preSubscriptionFeeds
                controller.requestModelBuild()
                viewModel.clearPreSubscriptionFeedLiveData()
            }
        }

        viewModel.trendingClassProminenceExpEnabled.observe(viewLifecycleOwner) { isTrendingClassProminenceExpEnabled ->
            controller.trendingClassProminenceExpEnabled = isTrendingClassProminenceExpEnabled
        }

        viewModel.instantDSTCtaExpVariation.observe(viewLifecycleOwner) { variation ->
            if (variation != null) {
                controller.instantDSTCtaExpVariation = variation
                controller.requestModelBuild()
            }
        }

        viewModel.getDailyStreakLiveData().observe(viewLifecycleOwner) { streakData ->
            streakData?.let { handleDailyStreakData(it) }
        }
    }







    /**
     * When observers are active, those owned by viewLifecycleOwner are removed first, and the same
     * observer is attached in both branches. On a true value, unless the theme has changed, the
     * sheet is built with the LMP variant when hasShownLmp is set. The matching last-seen time is
     * saved, the sheet is shown in the parent manager under "MENU", and the trigger is reset.
     */
    fun addTtuLmpObserver() {
        if (viewModel.openTtuLmpBs.hasActiveObservers()) {
            viewModel.openTtuLmpBs.removeObservers(viewLifecycleOwner)
            viewModel.openTtuLmpBs.observe(viewLifecycleOwner) { show ->
                if (themeProvider.hasThemeChanged.not()) {
                    if (show) {
                        ttuLmpBsFragment = TtuLmpBsFragment.newInstance(hasShownLmp)

                        if (hasShownLmp) {
                            preSubSharedPref?.setLmpLastSeenTimeStamp()
                        } else if (hasShownTtu) {
                            preSubSharedPref?.setTtuLastSeenTimeStamp()
                        }
                        ttuLmpBsFragment?.setCallBackHandler(this)
                        ttuLmpBsFragment?.show(parentFragmentManager, "MENU")
                        viewModel.setTtuBSVisibility(true)
                        viewModel.resetOpenTtuLmpBs()
                    }
                }
            }
        } else {
            viewModel.openTtuLmpBs.observe(viewLifecycleOwner) { show ->
                if (themeProvider.hasThemeChanged.not()) {
                    if (show) {
                        ttuLmpBsFragment = TtuLmpBsFragment.newInstance(hasShownLmp)

                        if (hasShownLmp) {
                            preSubSharedPref?.setLmpLastSeenTimeStamp()
                        } else if (hasShownTtu) {
                            preSubSharedPref?.setTtuLastSeenTimeStamp()
                        }
                        ttuLmpBsFragment?.setCallBackHandler(this)
                        ttuLmpBsFragment?.show(parentFragmentManager, "MENU")
                        viewModel.setTtuBSVisibility(true)
                        viewModel.resetOpenTtuLmpBs()
                    }
                }
            }
        }
    }

    /**
     * The first two branches cover both results of isTrue(). A flag that is not true asks the view
     * model to set the banner up with the context; a true flag builds the sticky subscription
     * nudge.
     */
    fun handleOtherNudges() {
        val shouldSetupGsStickyBanner = viewModel.shouldSetupGsStickyBanner.value
        when {
            !shouldSetupGsStickyBanner.isTrue() -> {
                viewModel.setupGsStickerBanner(requireContext())
            }
            shouldSetupGsStickyBanner.isTrue() -> {
                setupGetSubscriptionNudge()
            }
            viewModel.privateUser != null -> {
                isPhoneOrEmailNudgePending()
            }
            else -> {
                viewModel.fetchPrivateUser()
            }
        }
    }

    /**
     * Nothing is shown during an open house session. The feed gets extra bottom padding, and a
     * null or empty price shows empty text.
     */
    fun setupGetSubscriptionNudge() {

        if (isOpenHouseSessionGoingOn()) {
            return
        }

        val lowestPrice = viewModel.lowestPriceString

        binding.preSubRecycler.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_64))

        binding.subStickyBanner.run {
            priceText.text = if (lowestPrice.isNullOrEmpty()) "" else lowestPrice
            button.setOnClickListener {
                currentGoal?.uid?.let {
                    // The goal uid fills the screenPriceType parameter, which is sent as the
                    // navigation source, and "Sticky nudge" fills buttonText for the event.
                    gotoPlanSelectionScreen(it, "Sticky nudge")
                }
            }

            // Falls back to the default button label when there is no user or getSubText returns
            // null.
            button.text = userData?.getSubText(currentGoal?.uid, true)
                ?: getString(R.string.get_subscription_large)

            root.show()
        }
    }

    /**
     * Counterpart of addTtuLmpObserver, called from onPause and when the menu opens.
     */
    fun removeTtuObserver() {
        if (viewModel.openTtuLmpBs.hasActiveObservers()) {
            viewModel.openTtuLmpBs.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Both observer pairs are attached in either branch; observers already active are removed
     * first. onResume calls this instead of the TTU and plan observers after a feature taster
     * event.
     */
    fun addFeatureTasterObserver() {
        if (viewModel.featureTasterFillPercentHelperLive.hasActiveObservers()) {
            viewModel.featureTasterFillPercentHelperLive.removeObservers(viewLifecycleOwner)

            featureTasterObserverHelper()
        } else {
            featureTasterObserverHelper()
        }

        if (viewModel.showPartialActivationAnimation.hasActiveObservers()) {
            viewModel.showPartialActivationAnimation.removeObservers(viewLifecycleOwner)

            featureTasterPartialObserverHelper()
        } else {
            featureTasterPartialObserverHelper()
        }
    }

    /**
     * Passes false to the animation, so the partial animation leaves hasActivationShown as it was.
     */
    fun featureTasterPartialObserverHelper() {
        viewModel.showPartialActivationAnimation.observe(viewLifecycleOwner) { showPartialActivation ->
            if (showPartialActivation) {
                viewModel.resetPartialActivationAnimation()
                startLottieAnimation(false)
            }
        }
    }

    fun featureTasterObserverHelper() {
        viewModel.featureTasterFillPercentHelperLive.observe(viewLifecycleOwner) {
            // The helper is reset whenever either flag is set, before the animation or fill update
            // runs.
            if (it.startFinalAnimation || it.applyAnimation) {
                viewModel.resetFeatureTasterFillPercentHelper()
            }

            if (it.startFinalAnimation) {
                startLottieAnimation(true)
            }

            if (it.applyAnimation) {
                // The value is read from the LiveData at this moment, after the reset call, with
                // defaultFillPercent as the fallback when it is null.
                controller.fillPercent = viewModel.featureTasterFillPercentHelperLive.value?.fillPercent
                    ?: viewModel.defaultFillPercent
                controller.shouldAnimateFeatureTasterProgressBar = true
            }
        }
    }

    /**
     * On a true value the user goes to plan selection when a goal uid exists, then the flag is
     * reset so the screen opens once. Active observers are removed before the new one is added.
     */
    fun addPlanSelectionObserver() {
        if (viewModel.showPlanSelectionScreen.hasActiveObservers()) {
            viewModel.showPlanSelectionScreen.removeObservers(viewLifecycleOwner)
            viewModel.showPlanSelectionScreen.observe(viewLifecycleOwner) { boolean ->
                if (boolean) {
                    currentGoal?.uid?.let {
                        navigator.gotoPlanSelectionScreen(it)
                    }

                    viewModel.resetShowPlanSelectionScreen()
                }
            }
        } else {
            viewModel.showPlanSelectionScreen.observe(viewLifecycleOwner) { boolean ->
                if (boolean) {
                    currentGoal?.uid?.let {
                        navigator.gotoPlanSelectionScreen(it)
                    }

                    viewModel.resetShowPlanSelectionScreen()
                }
            }
        }
    }

    fun removePlanSelectionObserver() {
        if (viewModel.showPlanSelectionScreen.hasActiveObservers()) {
            viewModel.showPlanSelectionScreen.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Attached in onResume and removed in onPause, so the multi-goal popup only opens or updates
     * while the screen is resumed.
     */
    fun addMultiGoalNudgeObserver() {
        viewModel.multiGoalFollowNudgeData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                showMultiGoalSuggestionPopup(data)
            }
        }
    }

    fun removeMultiGoalNudgeObserver() {
        viewModel.multiGoalFollowNudgeData.removeObservers(viewLifecycleOwner)
    }

    fun addDoubtsNudgeObserver() {
        viewModel.showAskDoubtsNudge.observe(viewLifecycleOwner) {
            if (it) {
                showDoubtsFeatureAdoptionNudge()
            }
        }
    }

    /**
     * Counterpart of addDoubtsNudgeObserver, called from onPause. It removes every
     * showAskDoubtsNudge observer owned by viewLifecycleOwner.
     */
    fun removeRemoveGoalNudgeObserver() {
        viewModel.showAskDoubtsNudge.removeObservers(viewLifecycleOwner)
    }

    fun removeFeatureTasterObserver() {
        if (viewModel.featureTasterFillPercentHelperLive.hasActiveObservers()) {
            viewModel.featureTasterFillPercentHelperLive.removeObservers(viewLifecycleOwner)
        }

        if (viewModel.showPartialActivationAnimation.hasActiveObservers()) {
            viewModel.showPartialActivationAnimation.removeObservers(viewLifecycleOwner)
        }
    }

    fun onScreenFocusChanged(isScreenFocused: Boolean) {
        controller.isScreenFocused = isScreenFocused
    }




    /**
     * Every observer added here is removed again in onPause. The controller rebuilds on each
     * resume, and focus is set to true last.
     */
    override fun onResume() {
        super.onResume()
            if (comingFromNormalFlow) {
                // The trace properties are cast to HashMap without a check, so any other map type
                // throws ClassCastException here.
                miscHelperInterface.addProperties(
                    miscHelperInterface.getTraceProperties() as HashMap<String, String?>,
                    TraceType.PRE_SUB_VISIBLE
                )
                miscHelperInterface.stopAndClearTrace(TraceType.PRE_SUB_VISIBLE)
        }
        controller.requestModelBuild()
        addMultiGoalNudgeObserver()
        addDoubtsNudgeObserver()
        // A feature taster event received while away takes over from the regular observers
        if (viewModel.eventRecievedFT) {
            viewModel.eventRecievedFT = false
            addFeatureTasterObserver()
        } else {
            addTtuLmpObserver()
            addPlanSelectionObserver()
        }
        viewModel.resumeRefreshingOpenHouseLearnerCount()
        viewModel.sendHomeScreenViewedEvent()
        onScreenFocusChanged(true)
    }

    /**
     * Removes the observers added in onResume, so plan selection, sheets, popups and feature
     * taster animations are triggered only while the screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        removeTtuObserver()
        removePlanSelectionObserver()
        removeMultiGoalNudgeObserver()
        removeRemoveGoalNudgeObserver()
        removeFeatureTasterObserver()
        viewModel.pauseRefreshingOpenHouseLearnerCount()
        onScreenFocusChanged(false)
    }

    /**
     * A null bookFeatureState leaves the onboarding state and the feed unchanged.
     */
    fun checkBookClassState(accessControl: AccessControl) {
        accessControl.bookFeatureState?.let {
            controller.onBoardingState = it.toInt()
            controller.requestModelBuild()
        }
    }

    fun setupRatingOnClicks() {
        // A positive rating logs 1 and the store rating nudge. A negative rating logs -1 and opens
        // the feedback screen. Both store the feedback timestamp and clear the banner flag, but
        // this lambda does not rebuild the feed.
        controller.onPlaystoreFeedbackRatingChanged = {isPosRating, _ ->
            if(isPosRating) {
                preSubEvents.sendRatingCardCLicked(currentGoal, 1, null)
                preSubEvents.sendPlaystoreRatingNudge(currentGoal)
            }
            else {
                preSubEvents.sendRatingCardCLicked(currentGoal, -1, null)
                openPreSubscriptionFeedbackActivity(requireContext())
            }
            preSubSharedPref?.setLastShownFeedbackTimestamp()
            controller.shouldShowPlaystoreRatingsBanner = false
        }
    }

    fun openPreSubscriptionFeedbackActivity(context: Context) {
        context.startActivity(Intent(context, PreSubscriptionFeedBackActivity::class.java))
    }

    override fun fpuUnlocked(fpuId: String?, fpuName: String?, adapterPosition: Int) {
        preSubEvents.fpuUnlocked(fpuId, currentGoal, userData, fpuName, adapterPosition)
    }

    override fun fpuUnlockClicked(fpuId: String?, fpuName: String?, adapterPosition: Int) {
        preSubEvents.fpuUnlockClicked(fpuId, currentGoal, userData, fpuName, adapterPosition)
    }

    /**
     * The first argument becomes the navigation source, not a goal uid. An absent goal gives an
     * empty uid.
     */
    fun gotoPlanSelectionScreen(screenPriceType: String?, buttonText: String? = null) {
        navigator.gotoPlanSelectionScreen(
            uid = currentGoal?.uid ?: "",
            source = screenPriceType
        )
        commonEvents.getSubscriptionClicked(currentGoal, userData, false, buttonText)
    }





    /**
     * Central dispatcher for feed taps. Each branch checks the payload type with is, and a payload
     * of another type does nothing. Several branches send the event on Dispatchers.IO, wait 300 ms
     * and then navigate on Main inside the fragment's lifecycleScope, which is cancelled when the
     * fragment is destroyed.
     */
    override fun <T> onClicked(item: ClickTypes, o: T) {
        when (item) {
            ClickTypes.ON_EDUCATOR_PROFILE_CLICK -> {
                if (o is Datum) {
                    o.username?.let { s -> viewModel.goToNewEducatorProfile(requireContext(), s) }
                }
            }
            ClickTypes.ON_EDUCATOR_NAME_CLICK -> {
                if (o is String) {
                    navigator.gotoPlusEducatorProfileScreen(o)
                }
            }
            ClickTypes.ON_PLAN_SELECTION_CLICK -> {
                // A String payload is passed as the navigation source with the current goal's uid.
                // A PlanSelectionType carries its own uid and analytics labels.
                if (o is String) {
                    gotoPlanSelectionScreen(o)
                } else if (o is PlanSelectionType) {
                    navigator.gotoPlanSelectionScreen(o.uid, source = o.lpss)
                    commonEvents.getSubscriptionClicked(
                        currentGoal,
                        userData,
                        lpss = o.lpss,
                        sessionType = o.sessionType
                    )
                }
            }
            ClickTypes.ON_SYLLABUS_WITH_TOPIC_CLICK -> {
                if (o is SyllabusWithTopicData) {
                    preSubEvents.seeTopicGroupLevelBrowsingClicked(
                        currentGoal,
                        o.topicGroupUid,
                        o.topicGroupName
                    )
                    TopicGroupHomeFeedActivity.startActivity(
                        requireContext(),
                        o.topicGroupUid,
                        o.topicGroupName
                    )
                }
            }
            ClickTypes.ON_TAKE_LIVE_QUIZ_CLICK -> {
                currentGoal?.uid?.let { goalUid ->
                    val model = o as? LiveQuizType
                    lifecycleScope.launch(Dispatchers.IO) {
                        preSubEvents.takeQuizClicked(
                            currentGoal,
                            model?.lpss,
                            model?.sessionType
                        )
                        delay(300)
                        withContext(Dispatchers.Main) {
                            PreSubscriptionLiveQuizNavigator(this@PreSubscriptionHomeFragment, goalUid).openLiveQuiz()
                        }
                    }
                }
            }
            ClickTypes.ON_ASK_A_DOUBT_CLICK -> {
                // The unlock check uses entry point 8 and an empty class uid. After unlocking,
                // nothing happens unless the self-study menu holds a Doubts item and a goal uid
                // exists.
                checkUnlockStatusAndOpen(8, "") {
                    val menuItems = selfStudyMenuData?.menuItems
                    val askADoubtType = o as? AskADoubtType
                    menuItems?.firstOrNull {
                        it?.type == MenuListItemTypes.Doubts.type
                    }?.let { menuListItem ->
                        currentGoal?.uid?.let { goalUid ->
                            lifecycleScope.launch(Dispatchers.IO) {
                                openAadAfterDelay(goalUid, menuListItem)
                            }
                        }
                    }
                }
            }
            ClickTypes.ON_TTU_CLICK -> {
                currentGoal?.uid?.let { navigator.gotoTalkToUA(it) }
                // isTtuOpen is set even when there is no goal uid to navigate with.
                isTtuOpen = true
                commonEvents.ttuClicked(currentGoal, ttuStatusData, userData)
            }
            ClickTypes.ON_SEE_ALL_EDUCATOR_CLICK -> {
                currentGoal?.uid?.let {
                    browseNavigation.goToBrowseEducatorsListScreen(
                        requireContext(),
                        it,
                        "goal",
                        null
                    )
                }
            }
            ClickTypes.ON_PLATFORM_BATCH_SEE_ALL_CLICK -> {
                openBrowse("Platform Home - See All")
            }
            ClickTypes.ON_PLATFORM_BATCH_CHOOSE_BATCH_CLICK -> {
                openBrowse("Platform Home - Platform Goal Header")
            }
            ClickTypes.ON_BATCH_SEE_ALL_CLICK -> {
                currentGoal?.uid?.let {
                    browseNavigation.goToBrowseBatchesListScreen(
                        requireContext(),
                        it,
                        "all",
                        "All batches",
                        "pre_subscription_home_feed"
                    )
                }
            }
            ClickTypes.ON_TRY_MOCK_TEST_CLICK -> {
                // The payload is passed unchanged to gotoTestAfterDelay on an IO coroutine.
                lifecycleScope.launch(Dispatchers.IO) {
                    gotoTestAfterDelay(o)
                }
            }
            ClickTypes.ON_SEE_HOW_SUB_WORKS_CLICK -> {
                WelcomeHomeActivity.startActivity(requireContext(), false)
            }
            ClickTypes.ON_TESTIMONIAL_CARD_SEEN -> {
                commonEvents.testimonialCardSeen(
                    currentGoal,
                    "Goal Page"
                )
            }
            ClickTypes.ON_SEE_ALL_COURSES_CLICK -> {
                if (o is SeeAllCoursesParams) {
                    currentGoal?.uid?.let {
                        browseNavigation.goToBrowseCoursesListScreen(
                            requireContext(),
                            it, o.type, o.title
                        )
                    }
                }
            }
            ClickTypes.ON_BOOK_CLASS_DETAIL_SCREEN_CLICK -> {
                if (o is String) {
                    currentGoal?.uid?.let { goalUid ->
                        navigator.gotoBookClassDetailScreen(
                            currentGoal?.name ?: "",
                            goalUid,
                            o
                        )
                    }
                }
            }
            ClickTypes.ON_SEE_ALL_CLASS_CLICKED -> {
                // The payload must be an Int, although its value is not read.
                if (o is Int) {
                    currentGoal?.uid?.let { navigator.gotoSpecialClassScreen(it) }
                }
            }
            ClickTypes.WATCH_FREE_CLASS_CLICK -> {
                if (o is WatchFreeClassType) {
                    currentGoal?.uid?.let { goalUid ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            preSubEvents.sendWatchFreeClassesClicked(
                                currentGoal,
                                o.type,
                                o.lpss,
                                o.sessionType
                            )
                            delay(300)
                            withContext(Dispatchers.Main) {
                                PreSubscriptionSpecialClassNavigator(this@PreSubscriptionHomeFragment, goalUid).openSpecialClass()
                            }
                        }
                    }
                }
            }
            ClickTypes.UPDATE_LAST_NOTIFIED_BOOKED_CLASS -> {
                if (o is String) {
                    currentGoal?.uid?.let { goalUid ->
                        preSubSharedPref?.setLastNotifiedClass(goalUid, o)
                    }
                }
            }
            ClickTypes.ON_BATCH_LANDING_SCREEN_CLICK -> {
                if (o is BatchType) {
                    o.batch?.let { batch ->
                        preSubEvents.batchCardClicked(currentGoal, batch, o.lpss)
                        // Hero batches are reported as "Batch Page Hero" and all others as "Batch
                        // Page Non Hero". Both open the same batch details screen.
                        batch.uid?.let { batchUid ->
                            val page = if (o.isHeroBatch)
                                "Batch Page Hero"
                            else
                                "Batch Page Non Hero"
                            startActivity(
                                navigation.batchesNavigation.gotoBatchDetails(
                                    requireContext(),
                                    batchUid,
                                    from = page
                                )
                            )
                        }
                    }
                }
            }
            ClickTypes.ON_BATCH_PREVIEW_VIDEO_CLICK -> {
                if (o is BatchType) {
                    o.batch?.let { batch ->
                        batch.uid?.let {
                            playPreview(batch)
                        }
                    }
                }
            }
            // Opens the same batch details screen as the landing click but also logs a
            // schedule-viewed event.
            ClickTypes.ON_BATCH_VIEW_SCHEDULE_CLICK -> {
                if (o is BatchType) {
                    o.batch?.let { batch ->
                        preSubEvents.batchCardClicked(currentGoal, batch, o.lpss)
                        preSubEvents.batchScheduleViewed(currentGoal, batch, userData, o.lpss)
                        batch.uid?.let { batchUid ->
                            val page = if (o.isHeroBatch)
                                "Batch Page Hero"
                            else
                                "Batch Page Non Hero"
                            startActivity(
                                navigation.batchesNavigation.gotoBatchDetails(
                                    requireContext(),
                                    batchUid,
                                    from = page
                                )
                            )
                        }
                    }
                }
            }
            ClickTypes.ON_PLATFORM_BATCH_ITEM_CLICK -> {
                if (o is Datum) {
                    sendBatchClickedEvent(o)
                    o.uid?.let { batchGroupUid ->
                        navigation.batchGroupNavigation.goToBatchGroupDetail(
                            requireContext(),
                            batchGroupUid
                        )
                    }
                }
            }
            ClickTypes.ON_PLATFORM_TRIAL_CLASSES_ITEM_CLICK -> {
                if (o is Datum) {
                    // Both the item uid and the next session uid must be present. An upcoming
                    // class or a blank session uid opens the detail screen. Otherwise the class
                    // opens with planner metadata as encoded JSON, and failures are printed and
                    // swallowed. The click event is sent for every Datum, even when nothing opens.
                    o.uid?.let { batchUid ->
                        o.nextSession?.properties?.uid?.let { nextSessionUid ->
                            // Upcoming classes open their detail screen; others open the class itself
                            if (specialClassTimeUtil.getClassTypeFromTime(
                                    o.startsAt,
                                    o.endsAt
                                ) == SpecialClassStatus.UPCOMING ||
                                nextSessionUid.isBlank()
                            ) {
                                specialClassDetailNavigation.goToSpecialClassDetailScreen(
                                    requireContext(),
                                    batchUid,
                                    false
                                )
                            } else {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    try {
                                        val adapter =
                                            moshi.adapter(ClassMetaData::class.java)
                                        val metaData = ClassMetaData(
                                            "planner",
                                            null
                                        )
                                        val metaDataStr = adapter.toJson(metaData)
                                        navigation.reactNativeNavigation.goToClassRedirectionScreen(
                                            requireContext(),
                                            nextSessionUid,
                                            null,
                                            false,
                                            true,
                                            batchUid,
                                            Uri.encode(metaDataStr)
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    sendClxClickedEvent(o, null, true)
                }
            }
            ClickTypes.ON_PLATFORM_TRIAL_CLASSES_SEE_ALL_CLICK -> {
                if (o is Result) {
                    // The block's own page URL wins. Otherwise the view model supplies a default
                    // URL.
                    val url =
                        o.extraBlockInfo?.pageUrl ?: viewModel.getDefaultTrialClassSeeAllUrl()
                    specialClassNavigation.goToSpecialClassListScreen(
                        requireContext(),
                        url,
                        getString(R.string.demo_classes_from_batches)
                    )
                }
            }
            ClickTypes.ON_PLATFORM_TRIAL_CLASSES_NOTIFY_CLICK -> {
                if (o is Datum) {
                    o.uid?.let { viewModel.enrollToCourse(it) }
                }
            }
            ClickTypes.ON_CLASS_CLICK -> {
                // The metadata records a carousel card with the item's index. openClass serializes
                // it for the redirection screen.
                if (o is ClassTypeItem) {
                    val lpssType: String? = o.lpss
                    openClass(
                        o,
                        ClassMetaData(
                            "planner",
                            null,
                            lpss = lpssType,
                            cardType = "carousel",
                            entityContentType = "class",
                            carouselNumber = o.index
                        )
                    )
                }
            }
            ClickTypes.ON_PLUS_COURSE_LANDING_SCREEN_CLICK -> {
                if (o is PlusCourseLandingType) {
                    o.course.uid?.let { courseUid ->
                        navigator.gotoPlusCourseLandingScreen(o.slug, courseUid)
                    }
                    preSubEvents.courseClicked(currentGoal, o.course, viewModel.isOfflineCentreLearner())
                }
            }
            ClickTypes.ON_ACHIEVER_CLICK -> {
                if (o is AchieverType) {
                    // The comparison with "video" is case-sensitive. Any other value, including
                    // null, opens the link in a web view.
                    if (o.ctaType?.equals("video") == true) {
                        playVideo(o.ctaLink)
                    } else {
                        goToWebView(o.ctaLink)
                    }
                    preSubEvents.achieversCTAClicked(currentGoal, o.type)
                }
            }
            ClickTypes.ON_TESTIMONIAL_VIDEO_PLAYED -> {
                if (o is TestimonialVideoType) {
                    commonEvents.testimonialVideoPlayed(
                        currentGoal,
                        o.id,
                        o.title,
                        "Goal Page"
                    )
                }
            }
            ClickTypes.GET_SCHOLARSHIP_NOW -> {
                // The String payload is passed through as the second argument of the pricing
                // screen call, with "Scholarship Card" as the source.
                if (o is String) {
                    currentGoal?.uid?.let { goalUid ->
                        navigator.gotoSubscriptionPricingScreenWithReferral(
                            goalUid,
                            o,
                            true,
                            "Scholarship Card"
                        )
                        commonEvents.getSubscriptionClicked(
                            currentGoal,
                            userData,
                            false,
                            "Scholarship Card"
                        )
                    }
                }
            }
            ClickTypes.TAKE_SCHOLARSHIP_TEST -> {
                if (o is TakeScholarShipTestType) {
                    currentGoal?.let {
                        it.uid?.let { goalUid ->
                            navigator.gotoScholarshipTestScreen(o.classPref, o.quizId)
                        }
                    }
                }
            }
            ClickTypes.VIEW_SCHOLARSHIP_TEST_SUMMARY -> {
                if (o is ScholarshipResultType) {
                    currentGoal?.let {
                        it.uid?.let { goalUid ->
                            navigator.gotoScholarshipResultScreen(
                                goalUid,
                                o.sessionId,
                                o.quizId
                            )
                        }
                    }
                    preSubEvents.sendTestReportViewedScholarship(
                        currentGoal,
                        null,
                        o.quizId,
                        null
                    )
                }
            }
            ClickTypes.REFRESH_PRE_SUB_FEED -> {
                refreshFeedPostTimeOut()
            }
            // The clip is labelled scholar_code. The toast appears only when the clipboard service
            // is available.
            ClickTypes.COPY_TO_CLIP_BOARD -> {
                if (o is String) {
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("scholar_code", o)
                    clipboard?.let {
                        it.setPrimaryClip(clip)
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.copied_scholarship_code),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            ClickTypes.VIEW_SCHOLARSHIP_LEADERBOARD -> {
                if (o is String) {
                    leaderBoardBottomSheetInterface.showLeaderBoardBottomSheet(
                        o,
                        childFragmentManager
                    )
                    preSubEvents.sendScholarshipLeaderboardViewed(
                        currentGoal,
                        "Scholarship Card",
                        null,
                        null,
                        null
                    )
                }
            }
            // A live session starts the open house flow. Any other state opens the detail sheet in
            // the activity's fragment manager.
            ClickTypes.ON_OPEN_HOUSE_CLICK -> {
                if (o is OpenHouse) {
                    // If a particular card does not have a live update then pick the state from the openHouse itself.
                    val openHouseLiveCountMapping =
                        viewModel.openHouseSessionLiveCount.value
                    val state =
                        openHouseLiveCountMapping?.get(o.uid)?.status ?: o.state
                    if (state == OpenHouseState.LIVE.mode) {
                        viewModel.checkAndStartOpenHouseSession(requireActivity(), o)
                        preSubEvents.sendOpenHouseJoinRoomClickEvent(
                            currentGoal,
                            userData,
                            o
                        )
                    } else {
                        PreSubOpenHouseDetailBS.newInstance(o)
                            .show(requireActivity().supportFragmentManager, null)
                        preSubEvents.sendOpenHouseViewDetailsClickEvent(
                            currentGoal,
                            userData,
                            o
                        )
                    }
                }
            }
            ClickTypes.ON_OPEN_HOUSE_SEE_ALL_CLICK -> {
                openHouseNavigationInterface.goToOpenHouse(
                    requireContext(),
                    currentGoal?.uid,
                    viewModel.isOpenHouseOnboardingDone,
                    "Home"
                )
            }
            ClickTypes.ON_SYLLABUS_SUBJECT_ITEM_CLICK -> {
                if (o is Datum) {
                    // Takes the first topic group in the card's data. The event is sent on IO,
                    // then after 300 ms the syllabus screen opens with "" when no id was found.
                    val topicGroupId = o.data?.get(0)?.uid
                    val topicGroupName = o.extraInfo?.blockHeader
                    val goalUid = currentGoal?.uid
                    val goalName = currentGoal?.name
                    lifecycleScope.launch(Dispatchers.IO) {
                        preSubEvents.sendSyllabusCardClickedEvent(
                            goalUid,
                            goalName,
                            topicGroupId,
                            topicGroupName
                        )
                        delay(300)
                        withContext(Dispatchers.Main) {
                            openSyllabusScreen(topicGroupId ?: "")
                        }
                    }
                }
            }
            ClickTypes.ON_TAKE_TO_DEEP_LINK -> {
                if (o is GenericBannerClickType) {
                    if (YoutubePlayerActivity.isYoutubeUrl(o.url)) {
                        navigator.openYoutubeVideoScreen(o.url)
                    } else {
                        navigator.gotoGenericBanner(o.url)
                    }
                    preSubEvents.sendGenericBannerClickedEvent(
                        currentGoal,
                        userData,
                        o.title
                    )
                }
            }
            ClickTypes.ON_UNLOCK_FREE_TRIAL_CLICK -> {
                viewModel.unlockFreeTrialV2()
            }
            ClickTypes.REFER_YOUR_FRIEND -> {
                if (o is ReferralDetail) {
                    preSubEvents.referClicked(
                        currentGoal,
                        userData,
                        o.userType
                    )
                    referralNavigation.goToReferralScreen(requireContext())
                }
            }
            ClickTypes.ON_COMPETE_NOW_CLICK -> {
                if (o is CompeteBannerData) {
                    competeNav.startCompete(requireContext())
                }
            }
            ClickTypes.ON_COMPETE_BUZZ_VIDEO_CLICK -> {
                if (o is CompeteBannerData) {
                    // Plays the buzz video first and then logs the banner click. A null or empty
                    // URL only logs.
                    playCompeteVideo(o.primaryCtaUrl)
                    sendCompeteBannerClickedEvent(o)
                }
            }
            ClickTypes.ON_COMPETE_MORE_DETAILS -> {
                if (o is CompeteBannerData) {
                    navigateToCompeteLandingPage(o)
                }
            }
            ClickTypes.ON_RATING_CARD_LIKE_CLICK -> {
                if (o is RatingCardLikeClick) {
                    navigator.goToPostPositiveFeedbackActivity(requireContext())
                }
            }
            else -> {}
        }
    }



    /**
     * Fixed labels returned to the base tab fragment for this screen.
     */
    override fun getLPSForFragment(): String =
        "Home"

    override fun getScreenNameForFragment(): String {
        return "Start Learning Tab"
    }



    /**
     * Opens the lesson with leaderboard enabled and the item uid as source. The metadata is turned
     * into JSON and URI-encoded. Any exception is printed and swallowed, so a failure leaves the
     * user on this screen.
     */
    fun openClass(item: ClassTypeItem, data: ClassMetaData) {
        try {
            navigation.reactNativeNavigation.goToClassRedirectionScreen(
                requireContext(),
                item.lessonUid,
                null,
                openSolutionScreen = false,
                openLeaderboard = true,
                source = item.uid,
                redirectUrl = Uri.encode(
                    moshi.adapter(
                        ClassMetaData::class.java
                    ).toJson(data)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun <T> onVisibilityStateChanged(item: PreSubCardTypes?, state: Int, data: T) {
        // State 5: card counted as viewed, reported once per card type
        if (state == 5) {
            // Once a type is in viewedCards it is skipped. A FEEDBACK_CARD reaching state 5 twice
            // sends one event. Types in the else branch are recorded too, and a null item is never
            // recorded.
            if (!viewedCards.contains(item?.type)) {
                when (item) {
                    PreSubCardTypes.FEEDBACK_CARD -> {
                        preSubEvents.sendRatingCardViewedEvent(currentGoal, null)
                    }

                    PreSubCardTypes.TAKE_SCHOLARSHIP_CARD -> {
                        preSubEvents.sendScholarshipTestCardViewedEvent(
                            currentGoal,
                            null,
                            isResumed = false,
                            isReattempt = false
                        )
                    }

                    PreSubCardTypes.RE_TAKE_SCHOLARSHIP_CARD -> {
                        preSubEvents.sendScholarshipTestCardViewedEvent(
                            currentGoal,
                            null,
                            isResumed = false,
                            isReattempt = true
                        )
                    }

                    PreSubCardTypes.RESUME_SCHOLARSHIP_CARD -> {
                        preSubEvents.sendScholarshipTestCardViewedEvent(
                            currentGoal,
                            null,
                            isResumed = true,
                            isReattempt = false
                        )
                    }

                    PreSubCardTypes.FOCUSED_ACTIVATION_CARD -> {
                        preSubEvents.sendFocusedActivationGetSubscriptionViewed(
                            currentGoal,
                            userData
                        )
                    }

                    PreSubCardTypes.GENERIC_BANNER_CARD -> {
                        (data as? GenericBannerEventData)?.let {
                            preSubEvents.sendGenericBannerViewedEvent(
                                currentGoal,
                                userData,
                                it.bannerHeading,
                                it.bannerUid
                            )
                        }
                    }

                    PreSubCardTypes.COMPETE_BANNER_CARD -> {
                        (data as? CompeteBannerData)?.let {
                            preSubEvents.sendCompeteBannerViewedEvent(
                                currentGoal,
                                userData,
                                it.heading
                            )
                        }
                    }

                    else -> {
                        //no-op
                    }
                }
                item?.type?.let {
                    viewedCards.add(it)
                }
            }
        }
        // The open house handling runs on every call, independent of the viewed tracking above.
        when (item) {
            PreSubCardTypes.OPEN_HOUSE_CARD -> {
                // State 0 starts the learner count refresh, state 1 stops it
                when (state) {
                    0 -> viewModel.startRefreshingOpenHouseLearnerCount()
                    1 -> viewModel.stopRefreshingOpenHouseLearnerCount()
                }
            }

            else -> {
                //no-op
            }
        }
    }

    /**
     * Called from onCreate, where the fragment is already attached. Senders must use the same
     * LocalBroadcastManager instance and the same action string for the receiver to fire.
     */
    fun registerOHOnboardingBroadcast() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter("open_house_onboarding_complete")
        )
    }

    fun registerOpenHouseSessionUpdateBroadcast() {
        LocalBroadcastManager
            .getInstance(requireContext()).registerReceiver(
                updateBroadcastReceiver,
                IntentFilter("open_house_session_update")
            )
    }

    fun unregisterOpenHouseSessionUpdateBroadcast() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(updateBroadcastReceiver)
    }

    fun unregisterOHOnboardingBroadcast() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    /**
     * isEnrolled is true only when the trial info has non-empty text and a non-null type.
     */
    fun sendBatchClickedEvent(datum: Datum) {
        batchGroupEvents.batchClicked(
            goal = currentGoal,
            item = datum,
            user = userData,
            isEnrolled = !datum.trialInfo?.text.isNullOrEmpty() && datum.trialInfo?.type != null,
            source = null,
            screenName = "Platform Home - Upcoming Batches"
        )
    }

    fun sendCompeteBannerClickedEvent(data: CompeteBannerData) {
        preSubEvents.sendCompeteBannerClickedEvent(currentGoal, userData, data.heading)
    }

    /**
     * SYLLABUS_LAUNCH cards open the landing page as a template. An absent goal gives an empty
     * uid.
     */
    fun navigateToCompeteLandingPage(data: CompeteBannerData) {
        val isForTemplate = data.typeOfCard == CompeteHomeCardType.SYLLABUS_LAUNCH
        competeNav.openCompeteLandingPage(
            requireContext(),
            currentGoal?.uid ?: "",
            isForTemplate
        )
        sendCompeteMoreDetailsClickEvent(data)
    }

    fun sendCompeteMoreDetailsClickEvent(data: CompeteBannerData) {
        preSubEvents.sendCompeteMoreDetailsClickedEvent(currentGoal, userData, data)
    }

    /**
     * Null or empty URLs are ignored. The extras ask the player to start directly in portrait and
     * finish when the video ends.
     */
    fun playCompeteVideo(videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) return
        requireContext().startActivity(
            Intent(requireContext(), YoutubePlayerActivity::class.java).apply {
                putExtra(
                    "video_url",
                    videoUrl
                )
                putExtra(
                    "play_directly",
                    true
                )
                putExtra("portrait_mode", true)
                putExtra("finish_on_end", true)
            }
        )
    }

    /**
     * The host activity must implement HomeCallback. This cast is unchecked and throws
     * ClassCastException otherwise, unlike the safe casts used elsewhere in this class.
     */
    fun openBrowse(title: String?) {
        (activity as HomeCallback).goToTab(TabItemType.PLATFORM_BROWSE, title ?: "")
    }

    fun <T> sendClxClickedEvent(item: T, name: String?, isfromRow: Boolean?) {
        batchGroupEvents.sendClxClickedEvent(currentGoal, null, userData, null, item, name, isfromRow)
    }

    /**
     * Without a distribution_key query parameter the intro video plays in
     * PreSubYoutubePlayerActivity with the batch uid. With one, the batch details screen opens and
     * the URL is passed as batchDispTeachers. Null or empty URLs do nothing, and a detached
     * fragment skips the player start.
     */
    fun playPreview(item: Datum?) {
        var url = item?.introVideo
        if (!url.isNullOrEmpty()) {
            if (Uri.parse(url).getQueryParameter("distribution_key").isNullOrEmpty()) {
                val mediaIntent = Intent(context, PreSubYoutubePlayerActivity::class.java).apply {
                    putExtra("video_url", url)
                    putExtra("batch_uid", item?.uid)
                }
                context?.startActivity(mediaIntent)
            } else {
                item?.uid?.let { batchUid ->
                    startActivity(
                        navigation.batchesNavigation.gotoBatchDetails(
                            requireContext(),
                            batchUid,
                            batchDispTeachers = url
                        )
                    )
                }

            }
        }
    }

}
