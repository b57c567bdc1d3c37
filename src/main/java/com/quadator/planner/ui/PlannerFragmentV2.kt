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
import `j$`.time.LocalDate
import java.util.ArrayList
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

class PlannerFragmentV2 : LazyLoadFragment(),
    PlannerItemClickListener,
    PlannerItemVisibilityChangedListener, DeclutterCallbackListener {
    private var _currentGoal: CurrentGoal? = null
    var _plannerBinding: PlannerFragmentV2Binding? = null
    lateinit var bugSnag: BugSnagInterface
    lateinit var commonEvents: CommonEventsInterface
    lateinit var communityNavigation: CommunityNavigation
    lateinit var competeNavigation: CompeteNavigation
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface
    private var cwProvider: PlannerCardProvider? = null
    lateinit var epoxyController: PlannerEpoxyControllerV2
    private var fadeIn: Animation? = null
    private var fadeOut: Animation? = null
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    private lateinit var gestureDetector: GestureDetector
    private var goalUid: String? = null
    lateinit var groupNavigation: GroupNavigation
    lateinit var groupViewModel: GroupsViewModel
    lateinit var groupsApi: GroupsApi
    private var initialTouchY = 0f
    private var isContinueWatchingObserverAdded = false
    private var isLazyLoadCompleted = false
    private var isPausedPreviously = false
    lateinit var isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase
    private var isPulling = false
    private var isRecyclerViewShown = false
    private var isRefreshing = false
    private var lastTouchY = 0f
    lateinit var livementorshipNavigation: LivementorshipNavigation
    lateinit var lmEventDataPointApi: LmEventDataPointApi
    lateinit var miscHelperInterface: MiscHelperInterface
    lateinit var moshi: Moshi
    lateinit var navigation: NavigationInterface
    lateinit var nudgeHelper: PaymentNudgeHelperInterface
    lateinit var openhouseNav: OpenHouseNavigationInterface
    private var pacProvider: PlannerCardProvider? = null
    lateinit var payInPartsNavigation: PayInPartsNavigation
    lateinit var paymentNavigation: PaymentNavigation
    private var pendingPaymentData: PendingMethodData? = null
    lateinit var picNavigation: PICNavigation
    private var pipProvider: PlannerCardProvider? = null
    lateinit var plannerEvents: PlannerEvents
    lateinit var practiceNavigation: PracticeNavigation
    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
    lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton
    private var todayPillBuilt = false
    private var touchSlop: Int = 0
    lateinit var viewModel: PlannerViewModelV2
    private var currentGoal = ""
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
}
