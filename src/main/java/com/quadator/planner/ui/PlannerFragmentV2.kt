package com.quadator.planner.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodData
import com.quadator.community.api.CommunityNavigation
import com.quadator.compete.api.CompeteNavigation
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.groups.api.GroupNavigation
import com.quadator.groups.api.GroupsApi
import com.quadator.home.api.PaymentNudgeHelperInterface
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmEventDataPointApi
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.payincash_api.PICNavigation
import com.quadator.payinparts.api.navigation.PayInPartsNavigation
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.planner.analytics.PlannerEvents
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.databinding.PlannerFragmentV2Binding
import com.quadator.planner.declutterbottomsheet.DeclutterCallbackListener
import com.quadator.practice.api.PracticeNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import java.util.ArrayList
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.extensions.toNullable
import com.quadator.consumption.basestylemodule.extensions.todayStart
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.TraceType
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.data.OnBoardingComplete
import com.quadator.home.api.data.PlannerScroll
import com.quadator.planner.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import java.time.LocalDate
import java.util.HashMap
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.home.api.HomeCallback
import com.airbnb.epoxy.IdUtils
import com.quadator.home.api.data.RefreshPendingPaymentStatus
import com.quadator.planner.data.remote.SessionState
import com.quadator.planner.ui.epoxy.model.DayPlannerModel_
import java.util.Calendar
import java.util.Date
import com.quadator.community.api.utils.LivePracticeState
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.core.util.getName
import com.quadator.openhouse.api.data.InitialOpenHouseItemDetails
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.planner.analytics.mapToEventCardType
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.api.data.local.InitialTestItemDetails
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.local.PlannerItemStatus
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.api.data.remote.plannermodel.isLive
import com.quadator.planner.api.data.remote.plannermodel.getTimeToStartInSeconds
import com.quadator.planner.batchrating.BatchRatingActivity
import com.quadator.planner.buysubscriptionbottomsheet.BuySubscriptionBottomSheet
import com.quadator.planner.combatbottomsheet.CombatBottomSheetFragment
import com.quadator.planner.combatbottomsheet.data.local.InitialCombatItemDetails
import com.quadator.planner.declutterbottomsheet.DeclutterBottomSheetFragment
import com.quadator.planner.sessionbottomsheet.SessionBottomSheetFragment
import com.quadator.planner.testbottomsheet.TestBottomSheetFragment
import com.quadator.planner.ui.util.DescriptionFromCourseType
import com.quadator.planner.workers.helper.checkIfClassDidNotHappen
import com.quadator.planner.workers.helper.getAvatarForEducator
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quadator.community.api.data.LivePracticeBSItemDetails
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.event.LMPreferencesSetEvent
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.DateHelper
import com.quadator.livementorship.api.data.LiveMentoringSession
import com.quadator.livementorship.api.data.remote.response.Session
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import com.quadator.consumption.entitiesModule.menumodel.BrowseCardItemTypes
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.designsystem.platform.template.story.StoryIntroBottomSheetData
import com.quadator.designsystem.platform.template.story.UnStoryIntroBottomSheet
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.LottieFileCache
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.home.api.data.TabItemType
import com.quadator.planner.api.data.remote.BottomSheetData
import com.quadator.planner.api.data.remote.FeatureAwarenessData
import com.quadator.planner.workers.helper.fromString
import com.quadator.selfstudy.api.helper.mapToMenuListItemTypes

class PlannerFragmentV2 : LazyLoadFragment(),
    PlannerItemClickListener,
    PlannerItemVisibilityChangedListener, DeclutterCallbackListener {
    internal var _currentGoal: CurrentGoal? = null
    var _plannerBinding: PlannerFragmentV2Binding? = null
    @Inject
    lateinit var bugSnag: BugSnagInterface
    @Inject
    lateinit var commonEvents: CommonEventsInterface
    @Inject
    lateinit var communityNavigation: CommunityNavigation
    @Inject
    lateinit var competeNavigation: CompeteNavigation
    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface
    private var cwProvider: PlannerCardProvider? = null
    @Inject
    lateinit var epoxyController: PlannerEpoxyControllerV2
    internal var fadeIn: Animation? = null
    internal var fadeOut: Animation? = null
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    private lateinit var gestureDetector: GestureDetector
    internal var goalUid: String? = null
    @Inject
    lateinit var groupNavigation: GroupNavigation
    @Inject
    lateinit var groupViewModel: GroupsViewModel
    @Inject
    lateinit var groupsApi: GroupsApi
    private var initialTouchY = 0f
    private var isContinueWatchingObserverAdded = false
    private var isLazyLoadCompleted = false
    private var isPausedPreviously = false
    @Inject
    lateinit var isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase
    private var isPulling = false
    private var isRecyclerViewShown = false
    internal var isRefreshing = false
    private var lastTouchY = 0f
    @Inject
    lateinit var livementorshipNavigation: LivementorshipNavigation
    @Inject
    lateinit var lmEventDataPointApi: LmEventDataPointApi
    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface
    @Inject
    lateinit var moshi: Moshi
    @Inject
    lateinit var navigation: NavigationInterface
    @Inject
    lateinit var nudgeHelper: PaymentNudgeHelperInterface
    @Inject
    lateinit var openhouseNav: OpenHouseNavigationInterface
    private var pacProvider: PlannerCardProvider? = null
    @Inject
    lateinit var payInPartsNavigation: PayInPartsNavigation
    @Inject
    lateinit var paymentNavigation: PaymentNavigation
    private var pendingPaymentData: PendingMethodData? = null
    @Inject
    lateinit var picNavigation: PICNavigation
    private var pipProvider: PlannerCardProvider? = null
    @Inject
    lateinit var plannerEvents: PlannerEvents
    @Inject
    lateinit var practiceNavigation: PracticeNavigation
    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
    @Inject
    lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton
    private var todayPillBuilt = false
    private var touchSlop: Int = 0
    @Inject
    lateinit var viewModel: PlannerViewModelV2
    internal var currentGoal = ""
    private val refreshHandler = Handler(Looper.getMainLooper())
    private val viewedCards: MutableList<Int> = ArrayList()
    var isCalendarOpen by mutableStateOf(false)
    var initialRange: LocalDate by mutableStateOf(LocalDate.now())
    private val PULL_THRESHOLD = 150f
    private val pillHandler = Handler(Looper.getMainLooper())

    val plannerBinding: PlannerFragmentV2Binding get() = _plannerBinding!!

    companion object {
        const val DEEPLINK_ENTITY_TITLE = "entityTitle"
        const val DEEPLINK_ENTITY_TYPE = "entityType"
        const val DEEPLINK_FEEDBACK_UID = "feedbackUid"
        const val DEEPLINK_GENERIC = "Generic_0"
        const val DEEP_LINK_URI = "deep_link_uri"
        const val IS_DEEP_LINK_FLAG = "is_deep_link_flag"

        fun newInstance(): PlannerFragmentV2 = PlannerFragmentV2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        if (isLazyLoadCompleted && isPausedPreviously) {
            viewModel.getContinueWatching()
            isPausedPreviously = false
        }
        if (!viewModel.isDiscoveryEnabled()) viewModel.fetchFeaturePriority()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _plannerBinding = PlannerFragmentV2Binding.inflate(inflater, container, false)
        return plannerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        plannerBinding.shimmerComposeView.setContent {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 16.dp)
                )
            }
        }
        showLoader(true)
        viewModel.fetchPlannerData(
            viewModel.fetchEpochFromDate(
                viewModel.selectedDate
            ),
            viewModel.currentGoalUid
        )
        viewModel.fetchPlannerGenericCards(viewModel.currentGoalUid, true)
    }

    fun initializeGestures() {
        val configuration = ViewConfiguration.get(plannerBinding.root.context)
        touchSlop = configuration.scaledTouchSlop

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = true

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                if (e1 == null) return false

                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y

                // A mostly horizontal, fast fling moves to the previous or next day
                if (abs(velocityX) > abs(velocityY) * 2 &&
                    abs(velocityX) > 100 &&
                    abs(diffX) > abs(diffY) * 2
                ) {

                    val dates = getDatesListFromDate(initialRange)
                    val selectedIndex = dates.indexOf(viewModel.selectedDate)

                    when {
                        diffX > 0 && selectedIndex > 0 -> {
                            handleDateChange(dates[selectedIndex - 1])
                            return true
                        }

                        diffX < 0 && selectedIndex < dates.size - 1 -> {
                            handleDateChange(dates[selectedIndex + 1])
                            return true
                        }
                    }
                }
                return false
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean = false
        })

        plannerBinding.plannerRecyclerview.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)

                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (!rv.canScrollVertically(-1)) {
                            initialTouchY = e.y
                            lastTouchY = e.y
                            isPulling = true
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (isPulling && !isRefreshing) {
                            val currentY = e.y
                            val deltaY = currentY - lastTouchY
                            lastTouchY = currentY

                            // Only handle pull-down gestures (deltaY > 0)
                            if (deltaY > 0 && currentY - initialTouchY >= touchSlop) {
                                val pullDistance =
                                    (currentY - initialTouchY) * 0.5f // Add damping

                                // Show pull to refresh container
                                plannerBinding.pullToRefreshContainer.visibility = View.VISIBLE
                                plannerBinding.plannerContentContainer.translationY = pullDistance
                                updateRefreshProgress(pullDistance)

                                return false // Let RecyclerView handle the scroll
                            }
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (isPulling) {
                            isPulling = false

                            if (plannerBinding.plannerContentContainer.translationY >= PULL_THRESHOLD) {
                                startRefresh()
                            } else {
                                resetPullToRefresh()
                            }
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    // Fades the pull indicator in with the pull distance
    fun updateRefreshProgress(pullDistance: Float) {
        val progress = (pullDistance / PULL_THRESHOLD).coerceIn(0f, 1f)
        plannerBinding.pullToRefreshContainer.alpha = progress
    }

    fun resetPullToRefresh() {
        plannerBinding.plannerContentContainer.animate()
            .translationY(0f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                plannerBinding.pullToRefreshContainer.visibility = View.GONE
                plannerBinding.pullToRefreshContainer.alpha = 0f
            }
            .start()
    }

    /**
     * Bound to the main looper so the delayed pill build runs on the UI thread.
     */

    /**
     * Animates the content back into place, then hides the pull-to-refresh container and refreshes
     */
    fun startRefresh() {
        isRefreshing = true
        
        // refreshData runs in the end action, so the pull-to-refresh container is hidden and data
        // is fetched only after the content has slid back to 0.
        plannerBinding.plannerContentContainer.animate()
            .translationY(0f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                plannerBinding.pullToRefreshContainer.visibility = View.GONE
                refreshData()
            }
            .start()
    }
    
    /**
     * Shows the shimmer and fetches planner data for the selected date
     */
    fun refreshData() {
        plannerBinding.shimmerComposeView.visibility =
            View.VISIBLE
        plannerBinding.plannerContentContainer.visibility = View.GONE
        viewModel.apply {
            val epoch = fetchEpochFromDate(selectedDate)
            fetchPlannerData(epoch, currentGoalUid)

            // Generic cards are fetched only when today is selected.
            if (selectedDate == LocalDate.now()) {
                fetchPlannerGenericCards(currentGoalUid, true)
            }
        }
        // The flag is cleared as soon as the fetches are started, not when their results arrive.
        isRefreshing = false
    }
    
    fun setupObservers() {
        viewModel.combinedPlannerItems.observe(viewLifecycleOwner) { plannerItems ->
            lifecycleScope.launch {
                PlannerItemsUpdate(this@PlannerFragmentV2, plannerItems).run()
            }
            val date = LocalDate.now()

            if (viewModel.selectedDate != date) {
                if (!todayPillBuilt) {
                    todayPillBuilt = true
                    // The pill is built 1.5 s later, so by then the view may be destroyed or the
                    // fragment detached; the guard skips the build in that case. The
                    // todayPillBuilt flag keeps repeated emissions from queueing more than one
                    // post.
                    pillHandler.postDelayed({
                        if (_plannerBinding != null && !isDetached) buildTodayPill()
                    }, 1500)
                }
            } else {
                // Back on today the pill is hidden and the flag cleared, so the next move away
                // from today schedules a fresh build.
                _plannerBinding?.todayPillContainer?.hide()
                todayPillBuilt = false
            }
        }
    }

    override fun loadData() {
        isLazyLoadCompleted = true
        // The visible trace gets its properties and is stopped only for the normal entry flow.
        if (viewModel.isComingFromNormalFlow()) {
            miscHelperInterface.addProperties(
                miscHelperInterface.getTraceProperties() as HashMap<String, String?>,
                TraceType.PLANNER_VISIBLE
            )
            miscHelperInterface.stopAndClearTrace(TraceType.PLANNER_VISIBLE)
        }
        // fadeIn and fadeOut are lateinit and set only here, so reading them before loadData
        // throws.
        fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        viewModel.loadPlannerConfigs()
        viewModel.getPlannerInfo()?.let {
            viewModel.initViewModel(it)

            viewModel.freeTrialLMPFeedbackLiveData.observeFreshly(viewLifecycleOwner) {
                // Skips opening the feedback sheet when one is already showing, so sheets don't
                // stack.
                if (viewModel.isFreeTrialFeedbackBsVisible(childFragmentManager))
                    return@observeFreshly
                viewModel.navigateToFreeTrialFeedbackBs(
                    childFragmentManager, true
                )
            }
        }

        attachVisibilityTracker()
        renderUI()
        viewModel.goalName.observe(viewLifecycleOwner) {
            currentGoal = it
        }

        viewModel.errorString.observe(viewLifecycleOwner) {
            showToast(it)
        }
        observeFeatureAdoptionBsData()
        observeRecurringSession()
        observeFeatureActivationPriorityData()
    }

    fun handleDateChange(date: LocalDate) {
        viewModel.selectedDate = date
        isCalendarOpen = false
        calendarInit(
            isCalendarOpen,
            viewModel.selectedDate
        )

        showLoader(true)
        plannerBinding.plannerContentContainer.visibility =
            View.GONE
        plannerBinding.shimmerComposeView.visibility = View.VISIBLE

        val epoch = viewModel.fetchEpochFromDate(viewModel.selectedDate)

        viewModel.fetchPlannerData(epoch, viewModel.currentGoalUid)

        // Same rule as in refreshData: generic cards only for today.
        if (viewModel.selectedDate == LocalDate.now()) viewModel.fetchPlannerGenericCards(viewModel.currentGoalUid, true)
        plannerEvents.onPlannerCalendarDateSelected(
            currentGoal.toNullable(),
            viewModel.currentGoalUid.toNullable()
        )
        buildTodayPill()
    }

    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("planner_screen_load_trace")
    }

    fun calendarInit(open: Boolean, date: LocalDate) {
        plannerBinding.calendarComposeView.visibility = if (open) View.VISIBLE else View.GONE
        if (open) {
            // The month is keyed by its first day, e.g. the 17th becomes the 1st of the same
            // month.
            viewModel.updateSelectedMonth(date.withDayOfMonth(1))
            plannerBinding.calendarComposeView.setContent {
                ComposePlannerCalendar(
                    date,
                    ::handleDateChange
                )
            }
        }
    }

    fun observeRecurringSession() {
        zipLiveData(
            viewModel.performSyncLiveData,
            viewModel.recurringSessionLiveData
        ).observe(viewLifecycleOwner) { pair ->
            if (pair.first == true && pair.second != null) {
                navigation.lmNavigation.openMentorSessionConfirmationBS(
                    childFragmentManager,
                    pair.second!!
                )
            }
        }
    }

    fun attachVisibilityTracker(){
        EpoxyVisibilityTracker().apply {
            // An item counts as a partial impression once 50% of it is visible.
            partialImpressionThresholdPercentage = 50
            attach(plannerBinding.plannerRecyclerview)
        }
    }

    fun buildTodayPill() {
        plannerBinding.todayPill.setLayoutResource(R.layout.layout_planner_chip_v2)

        // A ViewStub still has a parent only until it is inflated, since inflation replaces it in
        // the hierarchy and it can be inflated once only. Later calls reuse the already inflated
        // todayPillContainer.
        if (plannerBinding.todayPill.parent != null) {
            plannerBinding.todayPill.setOnInflateListener { stub, inflated ->
                initTodayPill(inflated)
            }
            plannerBinding.todayPill.inflate()
        } else {
            plannerBinding.todayPillContainer.let {
                initTodayPill(it)
            }
        }

        val date = LocalDate.now()

        if (viewModel.selectedDate != date && !isCalendarOpen) {
            plannerBinding.todayPillContainer.show()
        } else {
            plannerBinding.todayPillContainer.hide()
        }
    }

    /**
     * Onboarding next clicked
     * Refreshes the data for today, otherwise scrolls the list toward today's day model
     */
    @Subscribe
    fun onOnboardingNextClick(planerScroll: PlannerScroll) {
        // Onboarding stays active unless the scroll targets today.
        viewModel.setOnBoarding(!planerScroll.isToday)
        if (planerScroll.isToday) {
            viewModel.refreshPlannerData()
        } else {
            epoxyController.adapter.getModelPosition(getDayModel(todayStart))
                .let { lastPosition ->
                    if (lastPosition == RecyclerView.NO_POSITION) {
                        plannerBinding.plannerRecyclerview.smoothScrollBy(
                            0,
                            -requireContext().dpToPx(500F)
                        )
                    } else {
                        // Lands 20 positions above today's model, e.g. position 35 scrolls to 15.
                        plannerBinding.plannerRecyclerview.smoothScrollToPosition(
                            lastPosition - 20
                        )
                    }
                }
        }
    }

    @Subscribe
    fun onOnboardingComplete(@Suppress("UNUSED_PARAMETER") onBoardingComplete: OnBoardingComplete) {
        viewModel.checkForLmpFeedback(viewModel.privateUser)
        viewModel.fetchFeaturePriority()
    }

    fun initTodayPill(view: View) {
        val date = LocalDate.now()
        val todayPillContainer = view
        
        // Ensure the container is clickable and focusable
        todayPillContainer.isClickable = true
        todayPillContainer.isFocusable = true
        // The date is captured when the pill is set up, so a click jumps to the day that was today
        // at that moment.
        todayPillContainer.setOnClickListener { handleDateChange(date) }
        
        val leftChipText = todayPillContainer.findViewById<TextView>(R.id.tv_left_chip_text)
        leftChipText.text = getString(R.string.today_new)
        val rightChipText = todayPillContainer.findViewById<TextView>(R.id.tv_right_chip_text)
        rightChipText.text = getString(R.string.today_new)
        val leftArrow = todayPillContainer.findViewById<ImageView>(R.id.iv_left_arrow)
        val rightArrow = todayPillContainer.findViewById<ImageView>(R.id.iv_right_arrow)
        when {
            // A future date shows only the left chip and arrow, a past date only the right ones,
            // and today hides all four.
            viewModel.selectedDate.isAfter(date) -> {
                leftChipText.visibility = View.VISIBLE
                leftArrow.visibility = View.VISIBLE
                rightArrow.visibility = View.GONE
                rightChipText.visibility = View.GONE
                leftArrow.setImageResource(R.drawable.ic_baseline_right)
            }

            viewModel.selectedDate.isBefore(date) -> {
                leftChipText.visibility = View.GONE
                leftArrow.visibility = View.GONE
                rightArrow.visibility = View.VISIBLE
                rightChipText.visibility = View.VISIBLE
                rightArrow.setImageResource(R.drawable.ic_baseline_left)
            }

            else -> {
                leftArrow.visibility = View.GONE
                rightArrow.visibility = View.GONE
                leftChipText.visibility = View.GONE
                rightChipText.visibility = View.GONE
            }
        }
    }

    // Click handling of the today pill: jumps back to the given date and reloads the planner
    private fun todayPillClicked(date: LocalDate, view: View) {
        plannerBinding.plannerRecyclerview.apply {
            // Turning layout suppression on and straight off again makes the RecyclerView stop any
            // scroll or fling in progress before the list jumps to the new date.
            suppressLayout(true)
            suppressLayout(false)
        }

        // The selected date is set first because calendarInit below reads it back from the view
        // model.
        viewModel.selectedDate = date
        initialRange = date
        isCalendarOpen = false
        calendarInit(isCalendarOpen, viewModel.selectedDate)

        // The shimmer stays over the hidden content while both fetches below reload the planner.
        showLoader(true)
        plannerBinding.shimmerComposeView.visibility = View.VISIBLE
        plannerBinding.plannerContentContainer.visibility = View.GONE
        // Refresh planner
        viewModel.fetchPlannerData(goalId = viewModel.currentGoalUid)
        viewModel.fetchPlannerGenericCards(
            viewModel.currentGoalUid,
            forced = true
        )
        buildTodayPill()
    }

    fun buildPipNudge(resp: PendingMethodData) {
        val pipPayment = resp.data ?: return
        // This stays null when there is no due date, so the nudge then falls through to "pending".
        val isPieVisible = pipPayment.dueDate?.let { nudgeHelper.shouldShowPieV2(it) }
        // The refund screen wins over the due-date check. For example, showRefundScreen true with
        // shouldShowPieV2 false still gives "incomplete".
        val partPaid = when {
            pipPayment.showRefundScreen == true -> "incomplete"
            isPieVisible == false -> "near"
            else -> "pending"
        }
        // Showing a payment nudge removes the continue watching card first.
        clearContinueWatching()
        pipProvider = PlannerCardProvider.Builder(
            plannerBinding.plannerPaymentNudge,
            requireContext(),
            PlannerCardProvider.Type.PIP_NUDGE
        )
            .setPipStatusData(resp)
            .setOnClickListener {
                // "pending" and "near" run the same navigation; only "incomplete" opens the refund
                // screen.
                when (partPaid) {
                    "incomplete" -> context?.let { ctx ->
                        navigation.reactNativeNavigation
                            .goToPartPaymentRefundScreen(
                                ctx,
                                "goal_slug",
                                viewModel.currentGoalUid
                            )
                    }

                    "pending" -> {
                        if (context != null) {
                            if (viewModel.isWebViewRedirectionEnabled()) {
                                // The clashing goal uid is used when present, otherwise the
                                // response's own goal uid.
                                val goalUid: String? = resp.clashDetails?.uid.isNullOrEmpty().let { isNulEmptyClash ->
                                    if (isNulEmptyClash) {
                                        resp.goalUid
                                    } else {
                                        resp.clashDetails?.uid
                                    }
                                }
                                val subscriptionUid = resp.data?.subscriptionUid
                                // If either id is null or empty, the click does nothing.
                                if(!goalUid.isNullOrEmpty() && !subscriptionUid.isNullOrEmpty()) {
                                    gotoPayInPartsWebView(goalUid, subscriptionUid)
                                }
                            }else {
                                // This path uses the planner's current goal uid rather than any
                                // uid from the response.
                                gotoPayInPartsActivity(viewModel.currentGoalUid)
                            }
                        }
                    }

                    "near" -> {
                        if (context != null) {
                            if (viewModel.isWebViewRedirectionEnabled()) {
                                val goalUid: String? = resp.clashDetails?.uid.isNullOrEmpty().let { isNulEmptyClash ->
                                    if (isNulEmptyClash) {
                                        resp.goalUid
                                    } else {
                                        resp.clashDetails?.uid
                                    }
                                }
                                val subscriptionUid = resp.data?.subscriptionUid
                                if(!goalUid.isNullOrEmpty() && !subscriptionUid.isNullOrEmpty()) {
                                    gotoPayInPartsWebView(goalUid, subscriptionUid)
                                }
                            }else{
                                gotoPayInPartsActivity(viewModel.currentGoalUid)
                            }
                        }
                    }
                }
            }
            .setBottomNavView((activity as? HomeCallback)?.getBottomNav())
            .setRecyclerScrollListener(plannerBinding.plannerRecyclerview)
            .setNudgeHelper(nudgeHelper)
            .create()
    }

    fun gotoPayInPartsActivity(goalUid: String?) {
        payInPartsNavigation.gotoPayInPartsActivity(
            requireContext(),
            goalUid.orEmpty(),
            true
        )
    }
    fun gotoPayInPartsWebView(goalParameterId: String?, subscriptionParameterId: String?) {
        paymentNavigation.gotoPaymentWebView(
            requireContext(),
            goalParameterId.orEmpty(),
            subscriptionParameterId.orEmpty()
        )
    }

    /**
     * These conditions must match the ones in checkAndSetupPendingPayment that decide whether a
     * nudge is built.
     */
    fun isPendingPayment(): Boolean {
        if (pendingPaymentData?.type == "PIP") {
            if (pendingPaymentData?.data?.isActivePartSet == true) return true
            if (pendingPaymentData?.data?.showRefundScreen == true) return true
        }
        // The elvis binds tighter than ==, so a null type compares as "" and never matches "PAC".
        if (pendingPaymentData?.type ?: "" == "PAC") {
            if (pendingPaymentData?.data?.hasOngoingCashPayment == true) return true
        }
        return false
    }

    fun buildPacNudge(gid: String, clashGoal: String, resp: PendingMethodData) {
        clearContinueWatching()
        pacProvider = PlannerCardProvider.Builder(
            plannerBinding.plannerPaymentNudge,
            requireContext(),
            PlannerCardProvider.Type.PAC_NUDGE
        )
            .setCashStatusData(resp)
            .setOnClickListener {
                picNavigation.gotoPayInCashHomeActivity(requireContext(), clashGoal, gid)
            }
            .setBottomNavView((activity as? HomeCallback)?.getBottomNav())
            .setRecyclerScrollListener(plannerBinding.plannerRecyclerview)
            .setNudgeHelper(nudgeHelper)
            .create()
    }

    fun checkPendingPaymentStatus() {
        if (!viewModel.isPendingPaymentInitiallyCalled) {
            val filter = viewModel.currentGoalUid
            // The flag sits on the view model and is set before fetching, so the status is fetched
            // once even when the view is recreated or this is called again.
            viewModel.isPendingPaymentInitiallyCalled = true
            viewModel.fetchPendingPaymentStatus(filter)
        }
    }

    fun continueWatchingObserverHelper() {
        // Guarded per fragment instance so the observer is never attached twice.
        if (!isContinueWatchingObserverAdded) {
            isContinueWatchingObserverAdded = true
            attachContinueWatchingObserver()
        }
    }

    fun checkAndSetupPendingPayment(resp: PendingMethodData) {
        if (resp.type == "PIP") {
            if (resp.data?.isActivePartSet == true) {
                buildPipNudge(resp)
                return
            }
            if (resp.data?.showRefundScreen == true) {
                buildPipNudge(resp)
                return
            }
        }
        if (resp.type == "PAC") {
            if (resp.data?.hasOngoingCashPayment == true) {
                if (resp.clashDetails?.uid.isNullOrEmpty()) {
                    // With no clashing goal, the same goal uid is passed as both arguments. A null
                    // goal uid becomes "".
                    val filter = resp.goalUid ?: ""
                    buildPacNudge(filter, filter, resp)
                } else {
                    buildPacNudge(resp.goalUid ?: "", resp.clashDetails?.uid ?: "", resp)
                }
                return
            }
        }
        // When no nudge condition holds, the stored data and both nudges are cleared, and continue
        // watching takes the slot.
        pendingPaymentData = null
        clearPipNudge()
        clearPacNudge()
        continueWatchingObserverHelper()
    }

    fun addPaymentObservers() {
        viewModel.pendingPaymentStatus.observeFreshly(viewLifecycleOwner) { resp ->
            resp?.data?.let { data ->
                pendingPaymentData = data
                checkAndSetupPendingPayment(data)
            }
        }
    }

    fun renderUI() {
        plannerBinding.composeView.setContent {
            BlendiarmusTheme {
                PlannerFragmentV2RenderUIContent(this@PlannerFragmentV2).Content()
            }
        }
        // The payment observer is added before checkPendingPaymentStatus below can start the
        // fetch.
        addPaymentObservers()
        val goalLiveData = groupViewModel.currentGoalLiveData
        goalLiveData.observe(viewLifecycleOwner) {
            it.uid?.let { uid -> goalUid = uid }
        }

        initRecyclerView()
        if (viewModel.getIsFirstTime()) {
            if (isPlannerEnabledForFreeLearnerUseCase.invoke(viewModel.currentGoalUid,
                    viewModel.privateUser?.getSubscriptionType(viewModel.currentGoalUid)?.type, viewModel.privateUser)) {
                checkPendingPaymentStatus()
                viewModel.getContinueWatching()
                viewModel.checkForLmpFeedback(viewModel.privateUser)
            } else {
                // While onboarding, the payment, continue watching and feedback calls are skipped.
                // The payment and continue watching calls run later through the observer below.
                viewModel.setOnBoarding(true)
            }
        } else {
            checkPendingPaymentStatus()
            viewModel.getContinueWatching()
            viewModel.checkForLmpFeedback(viewModel.privateUser)
        }

        viewModel.getShowContinueWatchingNudgeAfterOnBoarding().observe(viewLifecycleOwner) {
            if (it) {
                // A repeat true emission refetches continue watching but not the payment status,
                // which is guarded by its flag.
                checkPendingPaymentStatus()
                viewModel.getContinueWatching()
            }
        }

        setupObservers()
    }

    /**
     * A null token removes every pending callback and message on the handler.
     */
    override fun onPause() {
        refreshHandler.removeCallbacksAndMessages(null)
        isPausedPreviously = true
        super.onPause()
    }

    fun attachContinueWatchingObserver() {
        viewModel.continueWatchingLiveData.observe(viewLifecycleOwner) { response ->
            val callback = requireActivity() as? HomeCallback
            // Open house counts as shown only when its minimized view is visible and laid out with
            // a non-zero height. If there is no such view or the activity is not a HomeCallback,
            // it counts as not shown.
            val openhouseShown = callback?.getOpenhouseMinimizedView()?.let {
                it.visibility == View.VISIBLE && it.height > 0
            } ?: false
            // The continue card is bound only when there is no pending payment and open house is
            // not shown. Otherwise control falls through to the hide-only clear at the end.
            if (!isPendingPayment()) {
                if (!openhouseShown) {
                    // First item that is not a completed, non-live session without a video
                    val firstActiveCW =
                        response.continueWatchingResponse.find {
                            it.videoUrl != null ||
                                    it.state != SessionState.COMPLETED.mode ||
                                    it.isLive == true
                        }
                    firstActiveCW?.let { continueWatchingModelItem ->
                        if (cwProvider?.cwInflatedView != null) {
                            cwProvider?.cwInflatedView?.visibility = View.VISIBLE
                            cwProvider?.cwInflatedView?.let { continueWatchingView ->
                                continueWatchingView.setOnClickListener {
                                    continueWatchingModelItem.uid?.let { uid ->
                                        plannerEvents.onPlannerContinueNudgeClicked(
                                            currentGoal.toNullable(),
                                            viewModel.currentGoalUid.toNullable(),
                                            "Lesson"
                                        )
                                        viewModel.goToLiveClass(
                                            requireContext(),
                                            goalUid,
                                            uid
                                        )
                                    }
                                }

                                cwProvider?.setContinueWatchingData(
                                    continueWatchingView,
                                    continueWatchingModelItem,
                                    response.continueWatchingResponse.size > 1
                                )
                                continueWatchingView.show()
                            }
                        } else {
                            val continueWatchingView = PlannerCardProvider.Builder(
                                plannerBinding.plannerContinueContainer,
                                requireContext(),
                                PlannerCardProvider.Type.CONTINUE_WATCHING
                            )
                                .setOnClickListener {
                                    continueWatchingModelItem.uid?.let { uid ->
                                        plannerEvents.onPlannerContinueNudgeClicked(
                                            currentGoal.toNullable(),
                                            viewModel.currentGoalUid.toNullable(),
                                            "Lesson"
                                        )
                                        viewModel.goToLiveClass(
                                            requireContext(),
                                            goalUid,
                                            uid
                                        )
                                    }
                                }
                                .setContinueWatching(
                                    continueWatchingModelItem,
                                    response.continueWatchingResponse.size > 1
                                )
                                .setBottomNavView((activity as? HomeCallback)?.getBottomNav())
                                .setRecyclerScrollListener(plannerBinding.plannerRecyclerview)
                                .setOnNudgeOptionClickListener(
                                    ContinueWatchingNudgeOptionClickListener(
                                        this
                                    )
                                )
                                .setNudgeHelper(
                                    nudgeHelper
                                )
                                .create()
                            // Storing the provider sends later emissions to the reuse branch
                            // above.
                            cwProvider = continueWatchingView
                        }
                    }
                        ?: run {
                            // With no active item, the card is detached and the provider dropped,
                            // so the next active item builds a fresh one.
                            clearContinueWatching(remove = true)
                        }
                    // Returning here skips the hide-only clear below.
                    return@observe
                }
            }
            clearContinueWatching()
        }
    }

    fun initRecyclerView() {
        with(plannerBinding) {
            isRecyclerViewShown = true
            plannerRecyclerview.layoutManager = UnStickyHeaderLinearLayoutManager(requireContext())
            // Fade-in runs for 1500 ms and fade-out for 100 ms. The durations are set only on
            // animations already assigned.
            setFadeDurationAndAttachListener(1500, 100, plannerRecyclerview)

            epoxyController.sessionTitleText = (
                if (groupViewModel.currentGoalLiveData.value?.isK12Goal == true) {
                    getString(R.string.one_on_one_live_mentoring_k12)
                } else {
                    getString(R.string.one_on_one_live_mentoring)
                }
            )

            viewModel.setPlannerLoading(false)
            plannerRecyclerview.setController(epoxyController)
            initializeGestures()
            plannerRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any vertical movement collapses the calendar. Purely horizontal scrolls
                    // leave it as it is.
                    if (dy != 0) {
                        isCalendarOpen = false
                        calendarInit(isCalendarOpen, viewModel.selectedDate)
                    }
                }
            })
        }
    }

    fun getDayModel(date: Date): DayPlannerModel_ {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // The id combines the goal uid and the day's epoch millis twice, e.g. goal "g1" and time
        // 5000 give "g1_5000_5000", hashed to 64 bits. The same goal and day always yield the same
        // Epoxy model id, and a different goal yields a different one.
        val hashIdString = viewModel.currentGoalUid + "_" + date.time +
                "_" + date.time
        val modelHashCode = IdUtils.hashString64Bit(hashIdString)
        return DayPlannerModel_().calendar(calendar).id(modelHashCode)
    }

    fun setFadeDurationAndAttachListener(
        fadeInTime: Long,
        fadeOutTime: Long,
        view: RecyclerView?
    ) {
        fadeIn?.duration = fadeInTime
        fadeOut?.duration = fadeOutTime
        // The listener holds the binding as it is now, which may be null.
        fadeOut?.setAnimationListener(
            PlannerFragmentV2FadeAnimationListener(
                view,
                this
            )
        )
    }

    @Subscribe
    fun onEvent(event: RefreshPendingPaymentStatus) {
        // Events whose flag is false are ignored.
        if (!event.refreshPendingPaymentStatus) return
        val goalUid = viewModel.currentGoalUid
        viewModel.fetchPendingPaymentStatus(goalUid)
    }

    override fun onDestroyView() {
        // Unregister only if registered, so repeated view teardown does not unregister twice.
        if (EventBus.getDefault().isRegistered(this)) {
            (EventBus.getDefault().unregister(this))
        }
        recyclerViewScrollListener?.let {
            plannerBinding.plannerRecyclerview.removeOnScrollListener(it)
        }
        // Every step that reads plannerBinding must run before the binding is nulled below,
        // including showLoader.
        plannerBinding.plannerRecyclerview.removeCallbacks(null)
        plannerBinding.plannerRecyclerview.clearAnimation()
        plannerBinding.plannerRecyclerview.clear()
        plannerBinding.shimmerComposeView.visibility = View.GONE
        viewModel.combinedPlannerItems.removeObservers(viewLifecycleOwner)
        showLoader(false)
        clear()
        _plannerBinding = null
        fadeIn?.cancel()
        fadeOut?.cancel()
        // Detaching the listener releases the binding it captured.
        fadeOut?.setAnimationListener(null)
        isRecyclerViewShown = false
        super.onDestroyView()
    }

    /**
     * With remove false, the card is only hidden and the provider kept for reuse. With remove
     * true, the view is detached, the provider's scroll listener is removed, and the provider is
     * dropped.
     */
    fun clearContinueWatching(remove: Boolean = false) {
        cwProvider?.let {
            if (remove) {
                cwProvider?.cwInflatedView?.let { view ->
                    if (view.parent != null) {
                        val parent = view.parent as ViewGroup
                        parent.removeView(view)
                        // The scroll listener is removed only when the view still had a parent.
                        cwProvider?.recyclerViewScrollListener?.let {
                            plannerBinding.plannerRecyclerview.removeOnScrollListener(it)
                        }
                    }
                }
                cwProvider = null
            } else {
                if (cwProvider?.cwInflatedView != null) {
                    cwProvider?.cwInflatedView?.visibility = View.GONE
                }
            }
        }
    }

    fun clearPipNudge() {
        pipProvider?.let {
            pipProvider?.pipInflatedView?.let { nudge ->
                if (nudge.parent != null) {
                    val parent = nudge.parent as ViewGroup
                    parent.removeView(nudge)
                    pipProvider?.recyclerViewScrollListener?.let { onScrollListener ->
                        plannerBinding.plannerRecyclerview.removeOnScrollListener(
                            onScrollListener
                        )
                    }
                }
            }
        }
        // Cleared unconditionally, whether or not a nudge was attached.
        pipProvider = null
    }

    fun clearPacNudge() {
        pacProvider?.run {
            pacProvider?.pacInflatedView?.let { nudge ->
                if (nudge.parent != null) {
                    val parent = nudge.parent as ViewGroup
                    parent.removeView(nudge)
                    pacProvider?.recyclerViewScrollListener?.let { onScrollListener ->
                        plannerBinding.plannerRecyclerview.removeOnScrollListener(
                            onScrollListener
                        )
                    }
                }
            }
            pacProvider = null
        }
    }

    /**
     * This reads plannerBinding, so it must only be called while the view binding exists.
     */
    fun showLoader(state: Boolean) {
        if (state)
            plannerBinding.progressBarContainer.playAnimation()
        else plannerBinding.progressBarContainer.stopAnimation()
    }

    /**
     * goalUid is kept apart from _currentGoal?.uid and viewModel.currentGoalUid. Different
     * branches read different ones of these.
     */
    /**
     * currentGoal is a plain String, separate from the _currentGoal object. It stays "" until it
     * is assigned, and both are passed to analytics events.
     */

    /**
     * Handles a tap on a planner card: works out which card was tapped and opens the matching screen or sheet.
     */
    override fun onSelected(plannerItem: PlannerItem) {
        // The flag is set before any routing, so it stays set even when the buy-subscription sheet
        // returns early or no branch matches.
        this@PlannerFragmentV2.epoxyController.plannerCardClicked = true
        // Free learners get the buy-subscription sheet for items they cannot access
        if (isPlannerEnabledForFreeLearnerUseCase(_currentGoal?.uid, viewModel.privateUser?.getSubscriptionType(_currentGoal?.uid)?.type, viewModel.privateUser) && !isItemSupportedForFreeLearner(plannerItem) && !isOfflineCentreLearner()) {
            // A null goal uid is passed to the sheet as "".
            BuySubscriptionBottomSheet.newInstance(_currentGoal?.uid ?: "").show(this@PlannerFragmentV2.childFragmentManager, null)
            return
        }
        when {
            // Branches are tried in order against the type value, and the first match wins. An
            // unknown type does nothing. Branches that also check the itemDetails subtype do
            // nothing when the subtype does not match.
            plannerItem.type == PlannerCardTypes.SESSION.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.SessionDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.SessionDetails
                    // deltaTime holds the current time in milliseconds, not a difference. Both
                    // direct-join checks allow up to one hour (1 * 60 * 60 * 1000 = 3,600,000 ms)
                    // after endDate. A null secondsBeforeLive is treated as 10000, which fails the
                    // under-600 check, so a class with unknown timing is never joined directly.
                    val deltaTime = System.currentTimeMillis()
                    // Join the class directly when it is about to start or already running
                    if (plannerItem.courseType == 1 && (details.secondsBeforeLive ?: 10000) < 600 && details.videoUrl == null
                        && (details.state == SessionState.LIVE.mode || details.state == SessionState.CREATED.mode)
                        && !checkIfClassDidNotHappen(
                            plannerItem.startDate.time,
                            details.secondsBeforeLive ?: 0,
                            details.state ?: 0
                        ) && deltaTime < plannerItem.endDate.time + DateHelper.HOUR_MILLI
                    ) {
                        // An offline session is joined directly only when streaming is enabled. A
                        // null isOffline counts as online and a null isStreamingEnabled counts as
                        // enabled. When this check fails, control falls through to the session
                        // sheet below.
                        if (!details.isOffline.orFalse() || details.isStreamingEnabled.orTrue()) {
                            viewModel.goToLiveClass(requireContext(), goalUid, plannerItem.uid)
                            return
                        }
                    }
                    // For courseType 2 with a COMPLETED state and a video, the class is joined
                    // only when the start is 0 to 600 seconds away. For example, a start 300 s
                    // ahead gives countDown 300 and joins. A start already past gives a negative
                    // value and opens the sheet. Integer division truncates toward zero, so a
                    // start up to 999 ms in the past still yields 0 and joins.
                    if (plannerItem.courseType == 2 && details.state == SessionState.COMPLETED.mode) {
                        val countDown = (plannerItem.startDate.time - deltaTime) / 1000
                        if (countDown in 0..600 && details.videoUrl != null && deltaTime < plannerItem.endDate.time + DateHelper.HOUR_MILLI) {
                            viewModel.goToLiveClass(requireContext(), goalUid, plannerItem.uid)
                            return
                        }
                    }
                    // The fallback for every session not joined above. Null text fields become "".
                    val initialDetails = InitialSessionItemDetails(plannerItem.uid, details.title ?: "",
                        details.topicGroup?.title ?: "",
                        getName(details.author?.firstName, details.author?.lastName),
                        getAvatarForEducator(details.author?.avatarV1, details.author?.avatar),
                        details.author?.tag ?: "",
                        details.topicGroup?.uid,
                        plannerItem.status.name,
                        details.programme?.isSpecial.isTrue(),
                        plannerItem.courseType, plannerItem.startDate,
                        isNonSessionSubject = _currentGoal?.isPlatformGoal == true,
                        levelInfo = details.author?.levelInfo,
                        sourceScreen = "Planner",
                        rank = (plannerItem.itemDetails as PlannerItemDetails.SessionDetails).rank)
                    // Completed always counts as available, whatever the attachments. Missed
                    // counts only with a non-empty list. Every other status reports false.
                    val isNotesAvailable = plannerItem.status == PlannerItemStatus.Completed || (plannerItem.status == PlannerItemStatus.Missed
                            && !details.attachments?.notes.isNullOrEmpty())
                    val isSolutionsAvailable = plannerItem.status == PlannerItemStatus.Completed || (plannerItem.status == PlannerItemStatus.Missed
                            && !details.attachments?.quiz.isNullOrEmpty())
                    // The course type is reported only when the free-learner check passes for the
                    // view model's goal. Otherwise the event gets null.
                    val courseTypeRanker: String? =
                        if (isPlannerEnabledForFreeLearnerUseCase(viewModel.currentGoalUid, viewModel.privateUser?.getSubscriptionType(viewModel.currentGoalUid)?.type, viewModel.privateUser)) {
                            DescriptionFromCourseType.getCourseType(plannerItem.courseType)
                        } else {
                            null
                        }
                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.currentGoalUid.toNullable(),
                        "Lesson", PlannerItemStatus.getNullableName(plannerItem.status),
                        isNotesAvailable,
                        isSolutionsAvailable, details.isOffline == true, courseTypeRanker
                    )
                    // This sheet is shown on the activity's fragment manager, unlike the
                    // buy-subscription and declutter sheets, which use childFragmentManager.
                    SessionBottomSheetFragment.newInstance(initialDetails).show(requireActivity().supportFragmentManager, "SessionBottomSheetFragment")
                }
            }

            plannerItem.type == PlannerCardTypes.DAILY_PRACTICE.type -> {
                plannerEvents.plannerCardClickedEvent(_currentGoal, "DPP")
                this@PlannerFragmentV2.practiceNavigation.goToPracticeScreen(
                    requireContext(),
                    this@PlannerFragmentV2.viewModel.currentGoalUid,
                    false,
                    "Planner"
                )
            }

            plannerItem.type == PlannerCardTypes.LIVE_PRACTICE.type -> {
                plannerEvents.plannerCardClickedEvent(_currentGoal, "Live Practice")
                if (plannerItem.itemDetails is PlannerItemDetails.LivePracticeDetails) {
                    when ((plannerItem.itemDetails as PlannerItemDetails.LivePracticeDetails).status) {
                        // Only STARTED joins directly; every other status goes to the general
                        // live-practice handler.
                        LivePracticeState.STARTED.mode -> {
                            handleJoinLivePractice(plannerItem)
                        }

                        else -> {
                            handleLivePracticePlannerClick(plannerItem)
                        }
                    }
                }
            }

            plannerItem.type == PlannerCardTypes.TEST.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.TestDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.TestDetails

                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.currentGoalUid.toNullable(),
                        "Test", PlannerItemStatus.getNullableName(plannerItem.status),
                        false,
                        false, details.isOffline
                    )
                    // The status is passed as its value rather than its name.
                    navigation.testSeriesNavigation.openTestBottomSheet(requireActivity().supportFragmentManager, plannerItem.uid, plannerItem.status.value)
                }
            }

            plannerItem.type == PlannerCardTypes.QUIZ.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.QuizDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.QuizDetails
                    val initialDetails = InitialTestItemDetails(
                        plannerItem.uid, details.title ?: "",
                        plannerItem.startDate,
                        plannerItem.duration.toInt(),
                        true, plannerItem.courseType
                    )
                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.currentGoalUid.toNullable(),
                        "Quiz", PlannerItemStatus.getNullableName(plannerItem.status),
                        false,
                        false,
                        false
                    )
                    TestBottomSheetFragment.newInstance(initialDetails).show(requireActivity().supportFragmentManager, "TestBottomSheet")
                }
            }

            plannerItem.type == PlannerCardTypes.COMBAT.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.CombatDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.CombatDetails
                    val initialDetails = InitialCombatItemDetails(plannerItem.goalId, plannerItem.uid, details.title ?: "", plannerItem.startDate,
                        plannerItem.duration.toInt())

                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.currentGoalUid.toNullable(),
                        "Combat", PlannerItemStatus.getNullableName(plannerItem.status),
                        false,
                        false,
                        false
                    )
                    CombatBottomSheetFragment.newInstance(initialDetails).show(requireActivity().supportFragmentManager, "combatBottomSheet")
                }
            }

            plannerItem.type == PlannerCardTypes.LIVE_MENTORING.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.LiveMentoringSessionDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.LiveMentoringSessionDetails
                    if (details.isLive(miscHelperInterface.getServerTimeDifference())) {
                        val timeToStart = details.getTimeToStartInSeconds(miscHelperInterface.getServerTimeDifference())
                        // The time to start is logged with its sign flipped.
                        plannerEvents.joinSessionClicked(_currentGoal, plannerItem.uid, details, -1 * timeToStart)
                        openLmClxScreen(plannerItem.uid, details)
                    } else {
                        showLmSessionDetailsDialog(plannerItem.uid, details)
                    }
                    // This booking event fires on both the live and the not-live paths.
                    plannerEvents.liveMentoringBookingClicked(_currentGoal, plannerItem.uid, details)
                }
            }

            plannerItem.type == PlannerCardTypes.OPEN_HOUSE.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.OpenHouseDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.OpenHouseDetails
                    val ohDetails = details.openHouseDetails

                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.currentGoalUid.toNullable(),
                        "Openhouse Session", PlannerItemStatus.getNullableName(plannerItem.status),
                        false,
                        false, false
                    )
                    // A null ohDetails or a null state is treated as CREATED. That routes to the
                    // details sheet with default values, so the LIVE branch only runs when
                    // ohDetails is non-null.
                    when (ohDetails?.state ?: OpenHouseState.CREATED.mode) {
                        OpenHouseState.LIVE.mode -> {
                            ohDetails?.let { openHouseDetails ->
                                if (cwProvider != null && cwProvider?.cwInflatedView != null) {
                                    // The continue-watching view is cleared only when the provider
                                    // exists and has inflated its view. This happens before the
                                    // live session is started.
                                    clearContinueWatching()
                                }
                                viewModel.checkAndStartOpenHouseSession(requireActivity(), openHouseDetails)
                            }
                        }

                        else -> {
                            val initialDetails = InitialOpenHouseItemDetails(
                                ohDetails?.uid
                                    ?: "",
                                ohDetails?.title ?: "", ohDetails?.state ?: OpenHouseState.CREATED.mode,
                                plannerItem.startDate, ohDetails?.educators
                                    ?: emptyList(), ohDetails?.duration ?: 0,
                                ohDetails?.attendance ?: 0, false,
                                ohDetails?.description ?: ""
                            )
                            this@PlannerFragmentV2.openhouseNav.openOpenHouseDetailsBS(requireActivity().supportFragmentManager, initialDetails, "OHDetailsBottomSheet")
                        }
                    }
                }
            }

            plannerItem.type == PlannerCardTypes.EMPTY_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.EmptyPlannerDetails) {
                    val itemDetails = plannerItem.itemDetails as PlannerItemDetails.EmptyPlannerDetails
                    plannerEvents.browseClicked(_currentGoal, itemDetails.hasSkippedSetup)
                    viewModel.goToBrowse(requireContext())
                }
            }

            plannerItem.type == PlannerCardTypes.FEATURE_INTRO_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureIntroDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureIntroDetails
                    // The card action is registered before the video screen opens.
                    viewModel.registerCardAction(details.cardUid
                    )
                    // videoUrl must be non-null here; the !! operator throws on null.
                    viewModel.openYoutubeVideoScreen(requireContext(), details.videoUrl!!)
                }
            }

            plannerItem.type == PlannerCardTypes.FEATURE_GENERIC_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureGenericCardDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                    viewModel.registerCardAction(details.cardUid
                    )
                    // The order of precedence is itemInfo.deepLink, then deeplink, then videoUrl.
                    // With none present, only the card action is recorded.
                    if (!details.itemInfo?.deepLink.isNullOrEmpty()) {
                        navigation.appNavigation.goToScreenWithURL(
                            requireContext(),
                          ScreenNavData( details.itemInfo?.deepLink)
                        )
                    } else if (!details.deeplink.isNullOrEmpty()) {
                        navigation.appNavigation.goToScreenWithURL(
                            requireContext(),
                            ScreenNavData( details.deeplink)
                        )
                    } else if (!details.videoUrl.isNullOrEmpty()) {
                        viewModel.openYoutubeVideoScreen(requireContext(), details.videoUrl!!)
                    }
                }
            }

            plannerItem.type == PlannerCardTypes.PRACTICE_REMINDER_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureGenericCardDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                    // A practice reminder card without a deeplink does nothing on tap.
                    if (!details.deeplink.isNullOrEmpty()) {
                        navigation.appNavigation.goToScreenWithURL(
                            requireContext(),
                            ScreenNavData( details.deeplink)
                        )
                    }
                }
            }

            plannerItem.type == PlannerCardTypes.TOP_GENERIC_CARD.type -> {
                // Nothing happens when goalUid is null, even if the card carries a deeplink.
                goalUid?.let { uid ->
                    (plannerItem.itemDetails as? PlannerItemDetails.TopGenericCardDetails)?.let { cardDetails ->
                        if (!cardDetails.deeplink.isNullOrEmpty()) {
                            navigation.appNavigation.goToScreenWithURL(requireContext(),
                                ScreenNavData( cardDetails.deeplink))
                        } else {
                            // The reminder-card event is logged only on this path, not when a
                            // deeplink is followed.
                            livementorshipNavigation.gotoLm(requireContext(), uid, cardDetails.hasPreferenceSet ?: false)
                            plannerEvents.lmpReminderCardClicked(_currentGoal)
                        }
                    }
                }
            }

            plannerItem.type == PlannerCardTypes.FREE_TRIAL_CARD.type -> {
                viewModel.goToPlusSubscriptionPricingScreen(requireContext(), viewModel.currentGoalUid, currentGoal, "", "Free Trial Planner")
                commonEvents.getSubscriptionClicked(_currentGoal, viewModel.privateUser, false, "Free Trial Planner")
            }

            plannerItem.type == PlannerCardTypes.PLANNER_DE_CLUTTER_CARD.type -> {
                val cardDetails = (plannerItem.itemDetails as? PlannerItemDetails.DeClutterCardResponse)
                plannerEvents.plannerCardClickedEvent(_currentGoal, "Planner Declutter")
                // This fragment is passed as the DeclutterCallbackListener, and the sheet is shown
                // on childFragmentManager. A missing goal uid becomes "".
                DeclutterBottomSheetFragment.make(goalUid ?: "",
                    cardDetails?.bottomSheetHeader,
                    cardDetails?.bottomSheetDescription,
                    this@PlannerFragmentV2). show(childFragmentManager, "DeclutterBottomSheetFragment")
            }

            plannerItem.type == PlannerCardTypes.PLANNER_BATCH_RATING_CARD.type -> {
                val cardDetails = (plannerItem.itemDetails as? PlannerItemDetails.BatchRatingCardResponse)
                plannerEvents.plannerCardClickedEvent(_currentGoal, "Batch Rating")
                // A missing goal uid or batchUid is passed as "".
                requireContext().startActivity(
                    BatchRatingActivity.getIntent(
                        requireContext(),
                        goalUid ?: "",
                        cardDetails?.batchUid ?: ""
                    )
                )
            }

            plannerItem.type == PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD.type || plannerItem.type == PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER.type -> {
                // The click event is logged only when the card type maps to an event name.
                // Navigation happens either way.
                PlannerCardTypes.getCardTypeFromValue(plannerItem.type)?.mapToEventCardType()?.let {
                    plannerEvents.plannerCardClickedEvent(_currentGoal, it)
                }
                viewModel.goToBatchEnrolment(requireContext(), goalUid)
            }
            plannerItem.type == PlannerCardTypes.PLANNER_COMPETE_CARD.type -> {
                val details = (plannerItem.itemDetails as? PlannerItemDetails.CompeteEventCardDetails)
                // Compete starts even when the details cast fails. The event title is then "".
                competeNavigation.startCompete(requireContext())
                plannerEvents.plannerCardClickedEvent(_currentGoal, details?.title ?: "")
            }

            plannerItem.type == PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureGenericCardDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                    viewModel.onBuildPlannerBrowseEducatorClick(requireContext(), details.cardUid)
                    plannerEvents.plannerCardClickedEvent(_currentGoal, details.title ?: "")
                }
            }

            plannerItem.type == PlannerCardTypes.PLANNER_PAID_INTRO_CARD.type -> {
                // Browse is opened with argument 1 here, while other cards use the default.
                viewModel.goToBrowse(requireContext(), 1)
            }

            plannerItem.type == PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureGenericCardDetails) {
                    // Navigation happens only when the details are FeatureGenericCardDetails.
                    viewModel.goToBrowse(requireContext())
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                    plannerEvents.plannerCardClickedEvent(_currentGoal, details.title ?: "")
                }
            }
            plannerItem.type == PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureGenericCardDetails) {
                    // Navigation happens only when the details are FeatureGenericCardDetails.
                    viewModel.goToPlusSubscriptionPricingScreen(requireContext(), viewModel.currentGoalUid, currentGoal, "")
                    val details = plannerItem.itemDetails as PlannerItemDetails.FeatureGenericCardDetails
                    plannerEvents.plannerCardClickedEvent(_currentGoal, details.title ?: "")
                }
            }

            plannerItem.type == PlannerCardTypes.PLANNER_PAID_TRIAL_SUBSRIPTION_TYPE_CARD.type -> {
                viewModel.goToPlanSelectionScreen(requireContext(), viewModel.currentGoalUid, "Paid trial card")
                commonEvents.getSubscriptionClicked(_currentGoal, viewModel.privateUser, false, "Paid trial card")
            }
        }
    }

    /**
     * Hash codes of planner items already reported as viewed, so each is logged only once.
     */

    fun handleJoinLivePractice(plannerItem: PlannerItem) {
        val plannerItemDetails = plannerItem.itemDetails
        if (plannerItemDetails is PlannerItemDetails.LivePracticeDetails) {
            val code = plannerItemDetails.code

            // Without a quiz code there is no navigation at all.
            if (code != null)
                navigation.reactNativeNavigation.goToLiveQuizSetupScreen(
                    requireContext(),
                    "-",
                    viewModel.currentGoalUid.sanitized(),
                    code
                )
        }
    }

    fun handleLivePracticePlannerClick(plannerItem: PlannerItem) {
        val plannerItemDetails = plannerItem.itemDetails
        if (plannerItemDetails is PlannerItemDetails.LivePracticeDetails) {

            val dateTime =
                plannerItemDetails.startTime?.let { DateHelper.getCalendarFromIso(it) }

            val date = dateTime?.time

            var livePracticeDetails: LivePracticeBSItemDetails? = null
            val isPlusUser = SubscriptionType.isPlusUser(viewModel.subscriptionType)
            // When author is null no details are built, so no bottom sheet is shown.
            plannerItemDetails.author?.let { author ->

                livePracticeDetails = LivePracticeBSItemDetails(
                    plannerItemDetails.title?.split(" - ")?.getOrNull(0).orEmpty(),
                    plannerItemDetails.title?.split(" - ")?.getOrNull(1).orEmpty(),
                    getQuestionDetails(plannerItem),
                    plannerItemDetails.learnersJoined ?: 0,
                    date,
                    plannerItemDetails.status == LivePracticeState.STARTED.mode,
                    plannerItemDetails.status == LivePracticeState.COMPLETED.mode,
                    author,
                    plannerItemDetails.status ?: LivePracticeState.STARTED.mode,
                    plannerItem.uid.orEmpty(),
                    plannerItemDetails.learnersStatus ?: false,
                    plannerItemDetails.code.orEmpty(),
                    isPlusOrIconicLearner = isPlusUser,
                    plannerItemDetails.practiceUid
                )

            }
            livePracticeDetails?.let {
                communityNavigation.showLivePracticeBottomSheet(childFragmentManager, it)
            }
        }
    }

    /**
     * Spreads duration over six parts and splits the result into minutes and seconds. Example: 450
     * gives 75, so "10 questions • 1 m 15 s"; 360 gives 60, the seconds part is dropped and trim()
     * yields "10 questions • 1 m".
     */
    fun getQuestionDetails(plannerItem: PlannerItem): String {
        val mins =
            (plannerItem.duration / 6 / 60)
        val secs =
            (plannerItem.duration / 6 % 60)
        val secString =
            if (secs == 0L) "" else "$secs s"

        return "10 questions • $mins m $secString".trim()
    }

    /**
     * After un-enrolling, the cards for the current goal are fetched again.
     */
    override fun onDeclutterUnEnroll() {
        fetchPlannerCards(viewModel.currentGoalUid)
    }

    fun fetchPlannerCards(goalData: String) {
        // The flag set by a card click is used for one fetch only, then reset, so later refreshes
        // pass false.
        if (epoxyController.plannerCardClicked) {
            viewModel.forceFetchGenericCards(goalData, true)
            epoxyController.plannerCardClicked = false
        } else {
            viewModel.forceFetchGenericCards(goalData, false)
        }
    }

    fun openLmClxScreen(
        goalUid: String,
        details: PlannerItemDetails.LiveMentoringSessionDetails
    ) {
        val session = details.slot.durationInfo
        val goal = groupViewModel.currentGoalLiveData.value as CurrentGoal?
        val lmSession = LiveMentoringSession(
            goalUid,
            details.contentType,
            details.video,
            false,
            details.educator,
            session?.sessionDebitCount,
            null,
            goal?.isK12Goal
        )
        // Both JSON payloads are Uri-encoded because they are passed to the React Native screen as
        // URI parameters.
        val lmSessionJson =
            moshi.adapter(LiveMentoringSession::class.java).toJson(lmSession)

        // The arguments are positional and must match the Session constructor order. The same
        // mapping is repeated in showLmSessionDetailsDialog.
        val initialSession = Session(
            goalUid,
            details.status,
            null,
            null,
            null,
            null,
            null,
            details.imageUrl,
            details.vertical,
            details.educator,
            details.slot,
            details.video,
            details.comments,
            details.contentType,
            null,
            details.secondsBeforeLive,
            details.isRefunded,
            details.isWelcomeSession,
            details.cancelReasons,
            details.attachments
        )
        navigation.reactNativeNavigation.gotoLiveMentoringSessionScreen(
            requireActivity(),
            Uri.encode(lmSessionJson),
            Uri.encode(
                lmEventDataPointApi.getPopulatedJsonString(
                    _currentGoal,
                    initialSession
                )
            ),
            false
        )
    }

    fun showLmSessionDetailsDialog(
        goalUid: String,
        details: PlannerItemDetails.LiveMentoringSessionDetails
    ) {

        // Same positional mapping as in openLmClxScreen. Keep both in step when Session changes.
        val initialSession = Session(
            goalUid,
            details.status,
            null,
            null,
            null,
            null,
            null,
            details.imageUrl,
            details.vertical,
            details.educator,
            details.slot,
            details.video,
            details.comments,
            details.contentType,
            null,
            details.secondsBeforeLive,
            details.isRefunded,
            details.isWelcomeSession,
            details.cancelReasons,
            details.attachments
        )
        val bundle = Bundle()
        // The dialog reads its arguments under these exact keys.
        bundle.putString("session_uid", goalUid)
        bundle.putParcelable("initial_session_data", initialSession)
        livementorshipNavigation.gotoLmSessionDetailsDialog(
            requireActivity() as AppCompatActivity,
            bundle
        )
    }

    override fun onRenewExtendClick(referralCode: String) {
        // Marks a card click so the next fetchPlannerCards call passes true to
        // forceFetchGenericCards.
        epoxyController.plannerCardClicked = true
        viewModel.goToPlusSubscriptionPricingScreen(
            requireContext(),
            viewModel.currentGoalUid,
            currentGoal,
            referralCode
        )
    }

    override fun onLearningFeedbackClickedWithRating(
        rating: Int, id: String,
        details: PlannerItemDetails.FeedbackCardDetails?
    ) {
        // The flag is set before the null check, so the next fetch passes true even when details
        // is null.
        epoxyController.plannerCardClicked = true
        details?.let {
            plannerEvents.plannerCardClickedEvent(_currentGoal, cardType = "Subscription Feedback")
            plannerEvents.subscriptionFeedbackCardClicked(_currentGoal, it)
            viewModel.goToNoRatingScreen(requireContext(), id, it, rating)
        }
    }

    override fun onLearningFeedbackCardClick(
        id: String,
        details: PlannerItemDetails.FeedbackCardDetails?
    ) {
        epoxyController.plannerCardClicked = true
        details?.let {
            viewModel.goToNoRatingScreen(requireContext(), id, it)
            plannerEvents.plannerCardClickedEvent(_currentGoal, cardType = "Subscription Feedback")
            plannerEvents.subscriptionFeedbackCardClicked(_currentGoal, it)
        }
    }

    override fun isOfflineCentreLearner(): Boolean = viewModel.isOfflineCentreLearner()

    override fun isItemSupportedForFreeLearner(plannerItem: PlannerItem): Boolean {
        // Decides which card types a free learner can use. Unlisted types return false.
        return when (plannerItem.type) {
            PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type,
            PlannerCardTypes.TEST.type,
            PlannerCardTypes.QUIZ.type,
            PlannerCardTypes.PLANNER_COMPETE_CARD.type -> true

            // A session card counts as supported whenever it carries details.
            PlannerCardTypes.SESSION.type -> {
                val itemDetails = plannerItem.itemDetails as PlannerItemDetails.SessionDetails?
                itemDetails != null
            }

            PlannerCardTypes.TEST.type -> {
                val itemDetails = plannerItem.itemDetails as? PlannerItemDetails.TestDetails
                itemDetails?.programme?.isSpecial.isTrue()
            }

            else -> false
        }
    }

    override fun onPlayStoreFeedbackRatingChanged(isPositive: Boolean, id: String) {
        viewModel.setPlayStoreFeedback(isPositive)
        // Positive feedback opens the store page for this app's own package. Negative feedback
        // stores the time and shows a toast instead.
        if (isPositive) {
            activity?.application?.packageName?.let {
                activity?.let { fragmentActivity ->
                    CommonUtils.openPlayStore(fragmentActivity, it)
                }
            }
        } else {
            viewModel.setPlayStoreFeedbackTime()
            Toast.makeText(
                context,
                resources.getString(R.string.bad_feedback_text),
                Toast.LENGTH_SHORT
            ).show()
        }
        // The list is rebuilt in both cases so the feedback card reflects the new state.
        epoxyController.requestModelBuild()
    }

    fun clear() {
        // A null token removes every pending callback and message on each handler. This happens
        // before the view models are cleared.
        refreshHandler.removeCallbacksAndMessages(null)
        pillHandler.removeCallbacksAndMessages(null)
        viewModelStore.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveMentoringPreferencesSet(event: LMPreferencesSetEvent) {
        // Delivered on the main thread. Does nothing while goalUid is null.
        goalUid?.let {
            fetchPlannerCards(it)
        }
    }

    override fun onVisibilityStateChanged(
        cardType: PlannerCardTypes,
        plannerItem: PlannerItem?,
        fullyVisiblePosition: Int
    ) {
        var eventCardType: String? = null

        plannerItem?.let {
            // Only a report with fullyVisiblePosition exactly 5 is logged; all other positions are
            // ignored.
            if (fullyVisiblePosition == 5) {
                // Cards are deduplicated by hashCode, so each item is logged at most once per
                // fragment instance, and items with equal hashes count as one.
                if (!viewedCards.contains(plannerItem.hashCode())) {
                    when (cardType) {
                        PlannerCardTypes.FEATURE_GENERIC_CARD -> {
                            val featureGenericCardDetails =
                                plannerItem.itemDetails as? PlannerItemDetails.FeatureGenericCardDetails
                            featureGenericCardDetails?.let {
                                plannerEvents.videoCardViewed(
                                    _currentGoal,
                                    featureGenericCardDetails.cardUid,
                                    featureGenericCardDetails.title
                                )
                            }
                        }

                        PlannerCardTypes.FEATURE_INTRO_CARD -> {
                            val featureIntroCardDetails =
                                plannerItem.itemDetails as? PlannerItemDetails.FeatureIntroDetails
                            featureIntroCardDetails?.let {
                                plannerEvents.videoCardViewed(
                                    _currentGoal,
                                    featureIntroCardDetails.cardUid,
                                    featureIntroCardDetails.title
                                )
                            }
                        }

                        PlannerCardTypes.PLANNER_COMPETE_CARD -> {
                            val competeEventCardDetails =
                                plannerItem.itemDetails as? PlannerItemDetails.CompeteEventCardDetails
                            plannerEvents.plannerCardViewedEvent(
                                _currentGoal,
                                competeEventCardDetails?.title ?: ""
                            )
                        }

                        PlannerCardTypes.PRACTICE_REMINDER_CARD -> {
                            val featureGenericCardDetails =
                                plannerItem.itemDetails as? PlannerItemDetails.FeatureGenericCardDetails
                            featureGenericCardDetails?.let {
                                plannerEvents.videoCardViewed(
                                    _currentGoal,
                                    it.cardUid,
                                    it.title
                                )
                            }
                        }

                        PlannerCardTypes.FEEDBACK_CARD -> {
                            val feedbackCardDetails =
                                plannerItem.itemDetails as? PlannerItemDetails.FeedbackCardDetails
                            plannerEvents.subscriptionFeedbackCardViewed(
                                _currentGoal,
                                feedbackCardDetails
                            )
                        }

                        PlannerCardTypes.PLANNER_PAID_TRIAL_SUBSRIPTION_TYPE_CARD -> {
                            // Logged under the card uid rather than the title.
                            val itemDetails = plannerItem.itemDetails as? PlannerItemDetails.FeatureGenericCardDetails
                            itemDetails?.cardUid?.let {
                                plannerEvents.plannerCardViewedEvent(
                                    _currentGoal, it)
                            }

                        }

                        PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD,
                        PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD -> {
                            // A missing title is logged as an empty string.
                            plannerEvents.plannerCardViewedEvent(
                                _currentGoal,
                                (plannerItem.itemDetails as? PlannerItemDetails.FeatureGenericCardDetails)?.title ?: ""
                            )
                        }

                        else -> {
                            // Types that mapToEventCardType maps to null are not logged.
                            eventCardType = cardType.mapToEventCardType()
                            eventCardType?.let {
                                plannerEvents.plannerCardViewedEvent(
                                    _currentGoal,
                                    cardType = it
                                )
                            }
                        }
                    }
                    // Recorded even when a branch logged nothing, such as null details or an
                    // unmapped card type, so that card is not tried again.
                    viewedCards.add(plannerItem.hashCode())
                }
            }
        }
    }

    fun observePerformSyncForFeatureAwarenessBs(data: String, bsData: BottomSheetData) {
        // Both sources must emit before this fires. The sheet shows only when a sync is flagged
        // and the planner tab is selected, and only once per view model because of the flag.
        zipLiveData(viewModel.performSyncLiveData, viewModel.getSelectedTab()).observe(viewLifecycleOwner) {
            if (it.first == true) {
                if (it.second == TabItemType.PLANNER && !viewModel.isFeatureAwarenessShown) {
                    showFeatureAwarenessBs(data, bsData)
                    // Setting the flag and resetting the sync signal keep later tab or sync
                    // emissions from showing the sheet again.
                    viewModel.isFeatureAwarenessShown = true
                    viewModel.performSyncLiveData.postValue(false)
                }
            }
        }
    }

    fun observeFeatureAdoptionBsData() {
        // Each broadcast with a bottom sheet triggers a lottie load, then waits for its JSON, then
        // waits for the sync and tab condition.
        viewModel.getFeatureBroadcastData().observeFreshly(viewLifecycleOwner) {
            it?.bottomSheetData?.let { bsData ->
                viewModel.loadLottieJson(bsData.lottieLink ?: "")
                observeFeatureAdoptionLottieJson(bsData)
            }
        }
    }

    fun observeFeatureAdoptionLottieJson(bsData: BottomSheetData) {
        viewModel.lottieJsonLiveData.observeFreshly(viewLifecycleOwner) {
            observePerformSyncForFeatureAwarenessBs(it, bsData)
        }
    }

    /**
     * Waits until the view lifecycle is resumed before writing the lottie file and showing the
     * sheet.
     */
    fun showFeatureAwarenessBs(data: String, bsData: BottomSheetData) = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        val lottieImg = LottieFileCache.get(requireContext()).createAndGetLottieFileFromJson(data)
        val lottieUrl = ImageSource.Lottie.LottieFileUrl(lottieImg.absolutePath, R.drawable.ic_alert_circle, true, -1, 1)
        val title = bsData.title.orEmpty()
        val description = bsData.description.orEmpty()
        val tag = bsData.tag.orEmpty()
        // With no end button the sheet gets a single button built from the start button data.
        // Otherwise it gets both buttons.
        val buttonsData = if (bsData.buttons?.endButtonData == null) UnComboButtonData.Single(UnButtonData(bsData.buttons?.startButtonData?.text.orEmpty(), UnButtonNew.ButtonType.fromString(bsData.buttons?.startButtonData?.type.orEmpty()))) else {
            UnComboButtonData.Double(
                UnButtonData(bsData.buttons?.startButtonData?.text.orEmpty(), UnButtonNew.ButtonType.fromString(bsData.buttons?.startButtonData?.type.orEmpty())),
                UnButtonData(bsData.buttons?.endButtonData?.text.orEmpty(), UnButtonNew.ButtonType.fromString(bsData.buttons?.endButtonData?.type.orEmpty())))
        }
        val storyIntroBottomSheet = UnStoryIntroBottomSheet.getInstance(StoryIntroBottomSheetData(lottieUrl, title, description, tag, buttonsData))
        val bsType = getFeatureNameForBs(bsData.feature)
        // The end button is the action. The start button and a plain dismiss both count as a skip.
        storyIntroBottomSheet.onEndButtonClick = { featureBsActionClick(bsData, bsType) }
        storyIntroBottomSheet.onStartButtonClick = { featureBsDismissClick(bsData, bsType) }
        storyIntroBottomSheet.setOnDismissListener { featureBsDismissClick(bsData, bsType) }
        storyIntroBottomSheet.show(childFragmentManager, "UnStoryIntroBottomSheetTag")
        plannerEvents.sendEventPlannerFeatureBsViewed(viewModel.currentGoal, bsType)
    }

    // Feature ids above 50 map to profile items, the others to menu items.
    fun getFeatureNameForBs(integer: Int?) = if ((integer ?: -1) > 50) viewModel.mapToProfileItem(integer)?.stringId?.let { getString(it) } else getType(integer.mapToMenuListItemTypes())

    /**
     * Returns null for any other enum or null, for example when no menu item type matches.
     */
    fun getType(e: Enum<*>?) = when (e) {
        is MenuListItemTypes -> e.type
        is BrowseCardItemTypes -> e.type
        else -> null
    }

    fun featureBsActionClick(bsData: BottomSheetData, bsType: String?) {
        // Navigates only when a deeplink is present, but always records the click.
        if (bsData.buttons?.endButtonData?.deeplink.isNullOrEmpty().not()) {
            navigation.appNavigation.goToScreenWithURL(requireContext(), ScreenNavData(bsData.buttons?.endButtonData?.deeplink))
        }
        // An action click posts 2 and a skip posts 1. A missing uid is sent as an empty string.
        viewModel.postFeatureBroadcastPositiveClick(2, bsData.uid.orEmpty())
        plannerEvents.sendEventPlannerFeatureStartClicked(viewModel.currentGoal, bsType)
    }

    fun featureBsDismissClick(bsData: BottomSheetData, bsType: String?) {
        if (bsData.buttons?.startButtonData?.deeplink.isNullOrEmpty().not()) {
            navigation.appNavigation.goToScreenWithURL(requireContext(), ScreenNavData(bsData.buttons?.startButtonData?.deeplink))
        }
        viewModel.postFeatureBroadcastPositiveClick(1, bsData.uid.orEmpty())
        plannerEvents.sendEventPlannerFeatureSkipClicked(viewModel.currentGoal, bsType)
    }

    // Opens the D7 feature-activation flow for plus learners coming from the normal flow
    // when the planner is not enabled for them as free learners.
    fun fetchAndOpenFeatureActivationD7Flow() = lifecycleScope.launchWhenResumed {
        // The nested ifs act as one AND, and the use case is invoked only after every cheaper
        // check passes. The flow opens only when the planner is not enabled for free learners.
        if (SubscriptionType.isPlusUser(viewModel.subscriptionType) && viewModel.isComingFromNormalFlow()) if (!viewModel.getIsFirstTime()) if (!viewModel.isOfflineCentreLearner()) if (!viewModel.isDiscoveryEnabled()) if (
            !isPlannerEnabledForFreeLearnerUseCase
                .invoke(
                    viewModel.currentGoalUid,
                    viewModel
                        .privateUser
                        ?.getSubscriptionType(viewModel.currentGoalUid)
                        ?.type,
                    viewModel.privateUser
                )
        ) {
            viewModel.fetchAndOpenFeatureActivationD7Flow(requireContext(), viewModel.currentGoal)
        }
    }

    /**
     * Runs only once the fragment is resumed, and skips first-time users and those with discovery
     * enabled.
     */
    fun fetchAndOpenFeatureActivationFormFLow() = lifecycleScope.launchWhenResumed {
        if ((!viewModel.getIsFirstTime()) && (!viewModel.isDiscoveryEnabled())) {
            viewModel.fetchAndOpenFeatureActivationFormFLow(requireContext())
        }
    }

    fun observeFeatureActivationPriorityData() {
        // Bound to viewLifecycleOwner, so call this only once the view exists. The observer is
        // dropped when the view is destroyed.
        viewModel.featurePriority.observe(viewLifecycleOwner) {
            it?.let {
                // Priority 1 opens the form flow and 2 opens the D7 flow. Null or any other value
                // opens nothing.
                when (it.toInt()) {
                    1 -> {
                        fetchAndOpenFeatureActivationFormFLow()
                    }

                    2 -> {
                        fetchAndOpenFeatureActivationD7Flow()
                    }
                }
            }
        }
    }

    override fun getLPSForFragment(): String {
        return "Planner"
    }

    override fun getScreenNameForFragment(): String {
        return "Planner"
    }
}
