/*
 * Shows the planner as a day-by-day list built with an Epoxy controller on a sticky-header layout
 * manager, with a group drawer, a "today" pill, payment nudge cards and a continue-watching card.
 * onViewCreated connects the view models, and initRecyclerView or refreshRecyclerView must run
 * before any scroll helper, because those read epoxyController. The layout manager's callback
 * drains uiUpdateQueue one paged list at a time on Epoxy's background handler. scrollToDate turns
 * a date into an adapter position by rebuilding the day model's id, then falls back to an item
 * count and timed retries. Access control picks part-payment, cash-payment or continue-watching,
 * and the status observers then build or clear the matching card.
 */
package com.quadator.unacademyhome.planner.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.IdUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.moshi.Moshi
import com.quadator.consumption.analyticsmodule.datapoint.livementoring.LmEventDataPoint
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.applicationHelpers.BugSnagInterface
import com.quadator.consumption.basestylemodule.event.LMPreferencesSetEvent
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.getName
import com.quadator.consumption.basestylemodule.extensions.getTodayStart
import com.quadator.consumption.basestylemodule.extensions.getTomorrowStart
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.jumpThenSmoothScroll
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.extensions.toNullable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeForeverFreshly
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.removeObserverFreshly
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.TraceType
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.cashStatusModel.CashStatusData
import com.quadator.consumption.entitiesModule.commonModels.SessionState
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.lmModel.LiveMentoringSession
import com.quadator.consumption.entitiesModule.lmModel.Session
import com.quadator.consumption.entitiesModule.pipStatusModule.PipStatusData
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus
import com.quadator.consumption.entitiesModule.plannerModel.isLive
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.unacademyhome.HomeActivity
import com.quadator.unacademyhome.HomeViewModel
import com.quadator.unacademyhome.OnBoardingComplete
import com.quadator.unacademyhome.PlannerInfo
import com.quadator.unacademyhome.PlannerScroll
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.UnDrawerLayout
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel
import com.quadator.unacademyhome.calendar.models.InitialCombatItemDetails
import com.quadator.unacademyhome.calendar.models.InitialSessionItemDetails
import com.quadator.unacademyhome.calendar.models.InitialTestItemDetails
import com.quadator.unacademyhome.checkIfClassDidNotHappen
import com.quadator.unacademyhome.databinding.PlannerFragmentBinding
import com.quadator.unacademyhome.feedback.FeedbackActivity
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackBottomSheet
import com.quadator.unacademyhome.groups.GroupsIntroActivity
import com.quadator.unacademyhome.groups.GroupsViewModel
import com.quadator.unacademyhome.groups.anaytics.GroupEvents
import com.quadator.unacademyhome.groups.bottomsheets.GroupInviteBottomSheet
import com.quadator.unacademyhome.groups.bottomsheets.GroupInviteData
import com.quadator.unacademyhome.groups.bottomsheets.OpenGroup
import com.quadator.unacademyhome.planner.events.PlannerEvents
import com.quadator.unacademyhome.planner.events.mapToEventCardType
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetFragment
import com.quadator.unacademyhome.planner.ui.models.DayPlannerModel_
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment
import com.quadator.unacademyhome.presubscription.events.CommonEvents
import com.quadator.unacademyhome.presubscription.helper.NudgeHelper
import com.quadator.unacademyhome.showToast

import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Queue

import javax.inject.Inject
import javax.inject.Provider

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment that handles planner card taps and card visibility events as well as its own lifecycle,
 * and also receives EventBus events from onCreate until onDestroy.
 */
class PlannerFragment :
    UnAnalyticsTabFragment(),
    PlannerItemClickListener,
    PlannerItemVisibilityChangedListener {
    var hasRecalibratedInitalScroll = false
    /**
     * Set when a payment nudge is tapped. onStart then refetches access control once, so the
     * planner reflects any payment made on the screen the nudge opened, and clears the flag.
     */
    private var isNudgeClickInitiated: Boolean = false
    private var MAX_RETRY_SCROLL = 5

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var plannerEvents: PlannerEvents

    @Inject
    lateinit var commonEvents: CommonEvents

    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var bugSnag: BugSnagInterface

    @Inject
    lateinit var viewModel: PlannerViewModel

    @Inject
    lateinit var homeViewModel: HomeViewModel

    @Inject
    lateinit var calendarDrawerViewModel: CalendarDrawerViewModel

    @Inject
    lateinit var groupViewModel: GroupsViewModel

    @Inject
    lateinit var groupEvents: GroupEvents

    /**
     * Created in onAttach and handed to the RecyclerView jumpThenSmoothScroll extension.
     */
    lateinit var smoothScroller: RecyclerView.SmoothScroller

    @Inject
    lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton

    /**
     * Each rebuild of the list, in initRecyclerView and in refreshRecyclerView, takes a controller
     * from get() and installs it on the RecyclerView.
     */
    @Inject
    lateinit var controllerProvider: Provider<PlannerEpoxyController>

    /**
     * fadeIn and fadeOut are loaded in onAttach, so they exist before any view is built. Their
     * durations and the chaining listener are set later by setFadeDurationAndAttachListener.
     */
    lateinit var fadeIn: Animation

    lateinit var fadeOut: Animation

    /**
     * Paged lists waiting to be applied. checkForUIUpdates takes them from the head, so a
     * LinkedList applies them in arrival order, one per layout callback.
     */
    val uiUpdateQueue: Queue<PagedList<PlannerItem>> by lazy { LinkedList<PagedList<PlannerItem>>() }
    /**
     * Guards attachSyncObserver so the sync and periodic forever observers are added once; clear()
     * resets it for the next view.
     */
    private var hasAttachedObservers = false

    /**
     * A non-null provider means that nudge card is currently built. The scroll listener and the
     * clear functions test these before removing views.
     */
    private var pacProvider: PlannerCardProvider? = null
    private var pipProvider: PlannerCardProvider? = null
    var cwProvider: PlannerCardProvider? = null

    /**
     * Kept so onDestroyView can remove the same instance that initDrawerLayout added.
     */
    private var drawerListener: UnDrawerLayout.DrawerListener? = null

    /**
     * pipStatusData and cashStatusData hold the latest payment states and accessControl holds the
     * latest access flags; isPendingPayment and the nudge builders read all three.
     */
    private var pipStatusData: PipStatusData? = null
    private var cashStatusData: CashStatusData? = null
    private var accessControl: AccessControl? = null

    /**
     * Backing field for the view binding. It is set in onCreateView and nulled at the end of
     * onDestroyView, so plannerBinding throws if read outside that span.
     */
    private var _plannerBinding: PlannerFragmentBinding? = null
    val plannerBinding: PlannerFragmentBinding
        get() = _plannerBinding!!

    /**
     * Uid of the current goal from the groups view model. It stays null until a goal with a uid
     * arrives, and the TOP_GENERIC_CARD tap, the onStart refresh and the preferences event do
     * nothing while it is null.
     */
    private var goalUid: String? = null
    private var _currentGoal: CurrentGoal? = null
    /**
     * Goal name from getGoalName, shown as the title and sent to analytics through toNullable; it
     * is empty until the first emission.
     */
    var currentGoal: String = ""
    private var hasScrolledToDate = false
    private var hasScrolledToCurrentDate = false
    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Only ever set here, to false when the cash status has no ongoing payment.
     */
    private var isPaymentNudges: Boolean = true
    /**
     * When true, onResume reports "Groups" as a tracked page.
     */
    var isGroupDrawerOpened = false

    /**
     * All three handlers post to the main looper. onPause cancels the refresh and scroll handlers,
     * and clear() cancels all three; delayedScrollHandler carries the retries of scrollToDate.
     */
    val refreshHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val delayedScrollHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val pillHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * When true at the time initRecyclerView runs, the home screen's planner loading state is
     * turned off.
     */
    var isFirstSync = false
    /**
     * One-way guard for continueWatchingObserverHelper. Nothing in this class sets it back to
     * false.
     */
    private var isContinueWatchingObserverAdded = false

    /**
     * Old work is pruned first, and the normal-flow flag is copied from the home view model so
     * onResume can read it from this view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.pruneWork()
        viewModel.setComingFromNormalFlow(homeViewModel.getComingFromNormalFlow())
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on every resume, after each pause.
     */
    override fun onResume() {
        super.onResume()
        if (isGroupDrawerOpened) {
            getUserTraceAnalytics().addLPS("Groups")
        }
        // In the normal flow, adds the trace properties to the planner-visible trace and then
        // stops and clears it.
        if (viewModel.getComingFromNormalFlow()) {
            miscHelperInterface.addProperties(
                miscHelperInterface.getTraceProperties() as HashMap<String, String>,
                TraceType.PLANNER_VISIBLE
            )
            miscHelperInterface.stopAndClearTrace(TraceType.PLANNER_VISIBLE)
        }
        // The first resume skips this refetch because the flag starts false. Later resumes follow
        // an onPause, so continue-watching data is fetched again and the flag is reset.
        if (isPausedPreviously) {
            viewModel.getContinueWatching()
            isPausedPreviously = false
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching, because the fragment manager adds the returned root to the
        // container.
        _plannerBinding = PlannerFragmentBinding.inflate(inflater, container, false)
        return plannerBinding.root
    }

    /**
     * Connects the view models and UI to the new view. The order is: work-info observers,
     * view-model init, visibility tracker, loader, then goal, group and title observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without PlannerInfo arguments none of the work-info observers are attached and
        // initViewModel is never called.
        data?.let {
            // These are forever observers, so they outlive the view; clear() removes each of them.
            viewModel.getInitialWorkInfo()
                .observeForeverFreshly(viewModel.getInitialWorkInfoObserver())
            viewModel.getMonthlyInitialWorkInfo()
                .observeForeverFreshly(viewModel.getMonthlyInitialWorkInfoObserver())
            viewModel.getDeletionWorkInfo()
                .observeForeverFreshly(viewModel.getDeletionWorkInfoObserver())
            viewModel.getOneshotWorkInfo()
                .observeForeverFreshly(viewModel.getOneShotWorkInfoObserver())
            viewModel.getSevenDaysDataFetchWorkInfo()
                .observeForeverFreshly(viewModel.getSevenDaysDataFetchWorkInfoObserver())
            viewModel.getItemPopulationWorkInfo()
                .observeForeverFreshly(viewModel.getItemPopulationWorkInfoObserver())
            viewModel.initViewModel(it)
            // Shows the free-trial feedback sheet on each emission, unless a sheet with the same
            // tag is already visible. A sheet that exists but is not visible does not block a new
            // one.
            viewModel.getFreeTrialLMPFeedbackLiveData().observeFreshly(viewLifecycleOwner,
                object : Observer<PlusSubscriptionFeedbackModel> {
                    override fun onChanged(feedbackData: PlusSubscriptionFeedbackModel?) {
                        val fragment =
                            childFragmentManager.findFragmentByTag("FreeTrialFeedbackBottomSheet")
                        fragment?.let {
                            if (it.isVisible) return
                        }
                        FreeTrialFeedbackBottomSheet.getInstance(true)
                            .show(childFragmentManager, "FreeTrialFeedbackBottomSheet")
                    }
                })
        }
        // The loader starts here with showLoader(true); nothing in this method stops it.
        attachVisibilityTracker()
        renderUI()
        initDrawerLayout()
        showLoader(true)
        // Each new goal triggers fetchGroupInfo(uid, true). A goal with no uid is still stored in
        // _currentGoal but leaves goalUid unchanged.
        groupViewModel.getCurrentGoalLiveData().observe(viewLifecycleOwner, Observer {
            _currentGoal = it
            it.uid?.let {
                groupViewModel.fetchGroupInfo(it, true)
                goalUid = it
            }
        })
        // Chooses among four states. Null info hides the group UI. A placeholder locks the drawer
        // closed and shows three bundled avatars. Members present show the group view, unlock the
        // drawer and load at most three member avatars. Any other case hides the group UI.
        groupViewModel.getMiniGroupInfoLiveData().observe(viewLifecycleOwner, Observer {
            if (it == null) {
                hideGroups()
            } else {
                if (it.showPlaceHolder) {
                    plannerBinding.plannerDrawerContainer.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                        plannerBinding.groupFragment
                    )
                    plannerBinding.plannerTitleContainer.plannerImageStack.load(
                        listOf(
                            Source.DrawableSource(R.drawable.ic_avatar_2),
                            Source.DrawableSource(R.drawable.ic_avatar_3),
                            Source.DrawableSource(R.drawable.ic_avatar_4)
                        ), imageLoader
                    )
                } else if (!it.groupMembers.isNullOrEmpty()) {
                    plannerBinding.plannerTitleContainer.plannerGroupView.show()
                    plannerBinding.plannerDrawerContainer.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_UNLOCKED,
                        plannerBinding.groupFragment
                    )
                    if (it.groupMembers.isNullOrEmpty()) return@Observer
                    // The list is mapped first and then cut to the first min(size, 3) items: 5
                    // members gives items 0 to 2, and 2 members gives both. A null avatar becomes
                    // an empty URL with ic_avatar as the drawable.
                    plannerBinding.plannerTitleContainer.plannerImageStack.load(
                        it.groupMembers!!.map { groupMember ->
                            Source.UrlSource(
                                groupMember.avatar ?: "",
                                R.drawable.ic_avatar
                            )
                        }
                            .subList(0, minOf(it.groupMembers!!.size, 3)), imageLoader
                    )
                } else {
                    hideGroups()
                }
            }
        })
        viewModel.getGoalName().observe(viewLifecycleOwner, Observer {
            currentGoal = it
            plannerBinding.plannerTitleContainer.plannerTitle.text = it
        })
        // The tap reads the current group info at click time. The placeholder state sends the user
        // to the groups intro screen; anything else opens the group drawer.
        plannerBinding.plannerTitleContainer.plannerRightClickView.setOnClickListener {
            val miniGroupInfo = groupViewModel.getMiniGroupInfoLiveData().value
            if (miniGroupInfo != null &&
                miniGroupInfo.showPlaceHolder
            ) {
                startActivity(Intent(requireContext(), GroupsIntroActivity::class.java))
            } else {
                plannerBinding.plannerDrawerContainer.openDrawer(plannerBinding.groupFragment)
            }
        }
        viewModel.getErrorString().observe(viewLifecycleOwner, Observer {
            showErrorToast(it)
        })
        // A restarted activity forces a full planner sync; null and false emissions are ignored.
        homeViewModel.getActivityRestarted().observeFreshly(viewLifecycleOwner, Observer {
            if (it == true) {
                viewModel.forceSyncPlanner()
            }
        })
    }

    /**
     * Counts a partial impression once half of an item's area is on screen, for models on the
     * planner RecyclerView.
     */
    @SuppressLint("Range")
    fun attachVisibilityTracker() {
        val tracker = EpoxyVisibilityTracker()
        tracker.setPartialImpressionThresholdPercentage(50)
        tracker.attach(plannerBinding.plannerRecyclerview)
    }

    /**
     * Hides the group entry point and locks the drawer closed, so it cannot be swiped open.
     */
    fun hideGroups() {
        plannerBinding.plannerTitleContainer.plannerGroupView.hide()
        plannerBinding.plannerDrawerContainer.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            plannerBinding.groupFragment
        )
    }

    /**
     * Handles an invite link on the main thread. It reads the user's current group id once; when
     * that id is null, nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupInviteLinkDataReceived(groupInviteData: GroupInviteData) {
        groupViewModel.getGroupUidLiveData().observeOnce(viewLifecycleOwner, { groupId ->
            groupId?.let {
                // Invite to another group: onboarding is ended, tab 0 is selected, any open invite
                // sheet is dismissed and a new one is shown. The activity is cast to HomeActivity,
                // so this fragment must be hosted there.
                if (groupInviteData.groupUid != it) {
                    (activity as HomeActivity).killOnboarding()
                    (activity as HomeActivity).goToTab(0)
                    val fragment =
                        childFragmentManager.findFragmentByTag("group_invite_fragment_tag")
                    if (fragment != null)
                        (fragment as BottomSheetDialogFragment).dismiss()
                    GroupInviteBottomSheet.newInstance(groupInviteData, true)
                        .show(childFragmentManager, "group_invite_fragment_tag")
                } else {
                    // Invite to the group the user is already in: after the first-time state the
                    // drawer is opened; during it nothing happens.
                    if (!viewModel.getIsFirstTime()) {
                        (activity as HomeActivity).killOnboarding()
                        (activity as HomeActivity).goToTab(0)
                        openGroup(OpenGroup())
                    }
                }
            }

        })
    }

    /**
     * Opens the group drawer for an OpenGroup event. The invite handler also calls it directly.
     */
    @Subscribe
    fun openGroup(openGroup: OpenGroup) {
        plannerBinding.plannerDrawerContainer.openDrawer(plannerBinding.groupFragment)
    }

    fun showErrorToast(errorMessage: String) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * The layout and inflate listener are set before inflate() so initTodayPill runs on the
     * inflated chip. A ViewStub drops its parent once inflated, so the parent check makes repeat
     * calls do nothing.
     */
    fun buildTodayPill() {
        plannerBinding.todayPill.layoutResource = R.layout.layout_planner_chip
        plannerBinding.todayPill.setOnInflateListener(object : ViewStub.OnInflateListener {
            override fun onInflate(stub: ViewStub?, inflated: View) {
                initTodayPill(inflated)
            }
        }
        )
        if (plannerBinding.todayPill.parent != null)
            plannerBinding.todayPill.inflate()
    }

    /**
     * Clears any running recalibration and pending retry first, so an older scroll target cannot
     * take over this one.
     */
    @Subscribe
    fun onOnboardingNextClick(planerScroll: PlannerScroll) {
        recalibrating = false
        recalibrationCount = 0
        delayedScrollHandler.removeCallbacksAndMessages(null)
        if (planerScroll.isToday) {
            scrollToDate(getTodayStart(), ScrollType.NORMAL)
        } else {
            // Not for today: the list scrolls up from today. If today's row is not in the adapter
            // (-1), it scrolls 500dp toward the top; otherwise it smooth-scrolls to 20 items
            // before today, so 45 becomes 25.
            var position = epoxyController.adapter.getModelPosition(getTodayModel())
            if (position == -1) {
                plannerBinding.plannerRecyclerview.smoothScrollBy(
                    0,
                    -requireContext().dpToPx(500f)
                )
            } else {
                position = position.minus(20)
                plannerBinding.plannerRecyclerview.smoothScrollToPosition(position)
            }
        }

    }

    /**
     * After onboarding ends, checks whether the live-mentoring feedback should be shown for the
     * private user.
     */
    @Subscribe
    fun onOnboardingComplete(onBoardingComplete: OnBoardingComplete) {
        viewModel.checkForLmpFeedback(homeViewModel.getPrivateUser())
    }

    /**
     * Wires the inflated chip. A tap returns to today, and a scroll listener shows or hides the
     * chip depending on whether today's block is fully in view.
     */
    fun initTodayPill(inflated: View) {
        plannerBinding.todayPillContainer.setOnClickListener {
            // Suppressing and then releasing layout stops any fling in progress, so it cannot pull
            // the list away from the scroll to today that follows.
            plannerBinding.plannerRecyclerview.suppressLayout(true)
            plannerBinding.plannerRecyclerview.suppressLayout(false)
            recalibrating = false
            recalibrationCount = 0
            delayedScrollHandler.removeCallbacksAndMessages(null)
            scrollToDate(getTodayStart(), ScrollType.NORMAL)
        }
        plannerBinding.todayPillContainer.hide()
        inflated.findViewById<TextView>(R.id.uaChipTv).text = getString(R.string.today)
        inflated.findViewById<ImageView>(R.id.uaChipDrawable)
            .setImageResource(R.drawable.ic_chip_down)
        recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            // Null before the first callback. On that first pass the animation runs without
            // calling show(), and from then on it records whether the pill is out.
            private var isShown: Boolean? = null
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                val todayPosition = epoxyController.adapter.getModelPosition(getTodayModel())
                val tomorrowPosition = epoxyController.adapter.getModelPosition(getTomorrowModel())
                // Today's block counts as visible when the first fully visible row comes before
                // tomorrow's header and the last fully visible row reaches today's header. With
                // today at 10 and tomorrow at 14: rows 11 to 18 hide the pill, a first row of 20
                // shows it with an up arrow, and rows 2 to 8 show it with a down arrow.
                if (firstVisible < tomorrowPosition && lastVisible >= todayPosition) {
                    // The animation runs only when the state changes, so continuous scrolling does
                    // not restart it on every frame.
                    if (isShown == true || isShown == null) {
                        if (isShown != null)
                            plannerBinding.todayPillContainer.show()
                        todayPillHideAnimation()
                        isShown = false
                    }
                } else {
                    // When the user is past today the arrow points up toward today, and otherwise
                    // down. If tomorrow's row is missing, its position is -1, and this branch also
                    // picks the up arrow.
                    if (firstVisible >= tomorrowPosition) {
                        inflated.findViewById<ImageView>(R.id.uaChipDrawable)
                            .setImageResource(R.drawable.ic_chip_up)
                    } else {
                        inflated.findViewById<ImageView>(R.id.uaChipDrawable)
                            .setImageResource(R.drawable.ic_chip_down)
                    }
                    if (isShown == false || isShown == null) {
                        if (isShown != null)
                            plannerBinding.todayPillContainer.show()
                        todayPillShowAnimation()
                        isShown = true
                    }
                }
                // Once there is no pending payment, any nudge still shown is removed on the next
                // scroll.
                if (!isPendingPayment() &&
                    (pipProvider != null || pacProvider != null)
                ) {
                    if (pipProvider != null) {
                        clearPipNudge()
                    }
                    if (pacProvider != null) {
                        clearPacNudge()
                    }
                }
            }
        }
        recyclerViewScrollListener?.let {
            plannerBinding.plannerRecyclerview.addOnScrollListener(it)
        }
    }

    /**
     * Slides the pill 250px up while fading it to 20% alpha over 400ms. The view stays visible, so
     * showing it again only reverses the same transforms.
     */
    fun todayPillHideAnimation() {
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(
                plannerBinding.todayPillContainer,
                View.TRANSLATION_Y,
                0f,
                -250f
            ),
            ObjectAnimator.ofFloat(plannerBinding.todayPillContainer, ImageView.ALPHA, 1f, 0.2f)
        )
        set.duration = 400
        set.start()
    }

    /**
     * Reverse of the hide animation: it slides down from -250px to its place and fades from 20% to
     * full alpha over 400ms.
     */
    fun todayPillShowAnimation() {
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(
                plannerBinding.todayPillContainer,
                View.TRANSLATION_Y,
                -250f,
                0f
            ),
            ObjectAnimator.ofFloat(plannerBinding.todayPillContainer, ImageView.ALPHA, 0.2f, 1f)
        )
        set.duration = 400
        set.start()
    }

    /**
     * Builds the part-payment nudge into the shared payment-nudge container. The plan data is
     * taken from the main entry, or from the clash details when that is null.
     */
    fun buildPipNudge() {
        var nudgeType: String = "pending"
        // The nudge type is chosen here. showRefundScreen true gives "incomplete". Otherwise a
        // shouldShowPie result of false gives "near". Everything else stays "pending", including
        // missing partPayments, where shouldShowPie is null.
        val plannerData = pipStatusData?.data ?: pipStatusData?.clashDetails?.data
        val shouldShowPie = plannerData?.partPayments?.let { NudgeHelper.shouldShowPie(it) }
        if (plannerData?.showRefundScreen == true) {
            nudgeType = "incomplete"
        } else if (shouldShowPie == false) {
            nudgeType = "near"
        }
        pipStatusData?.let {
            // The continue-watching card is hidden before the nudge is built, so the two are not
            // shown together.
            clearContinueWatching()
            pipProvider = PlannerCardProvider.Builder(
                plannerBinding.plannerPaymentNudge,
                requireContext(),
                PlannerCardProvider.Type.PIP_NUDGE
            )
                .setPipStatusData(it)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        isNudgeClickInitiated = true
                        // "pending" and "near" both open plan selection for the current goal, and
                        // "incomplete" opens the refund screen. Nothing opens if the fragment has
                        // lost its context by the time of the tap.
                        when (nudgeType) {
                            "pending", "near" -> {
                                context?.let { context ->
                                    navigation.getReactNativeNavigation()
                                        .goToPlanSelectionScreen(context, viewModel.getCurrentGoalUid())
                                }
                            }
                            "incomplete" -> {
                                context?.let { context ->
                                    navigation.getReactNativeNavigation()
                                        .goToPartPaymentRefundScreen(
                                            context,
                                            "goal_slug",
                                            viewModel.getCurrentGoalUid()
                                        )
                                }
                            }

                        }
                    }
                })
                .setDrawerListener(plannerBinding.plannerDrawerContainer)
                .setBottomNavView((activity as? HomeActivity)?.binding?.bottomNavView)
                .setRecyclerScrollListener(plannerBinding.plannerRecyclerview)
                .create()
        }
    }

    /**
     * True when any of six flags is true. The part-payment flags come first, from the main entry
     * and then the clash entry, followed by the ongoing cash payment flags, main then clash. When
     * both statuses are null it returns false without checking.
     */
    fun isPendingPayment(): Boolean {
        if (pipStatusData != null || cashStatusData != null) {
            return if (pipStatusData?.data?.isActivePartSet == true) {
                true
            } else if (pipStatusData?.data?.showRefundScreen == true) {
                true
            } else if (pipStatusData?.clashDetails?.data?.isActivePartSet == true) {
                true
            } else if (pipStatusData?.clashDetails?.data?.showRefundScreen == true) {
                true
            } else if (cashStatusData?.data?.hasOngoingCashPayment == true) {
                true
            } else if (cashStatusData?.clashDetails?.data?.hasOngoingCashPayment == true) {
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * Checks the same four part-payment flags as isPendingPayment. Any one of them builds the
     * nudge. Otherwise, and also when there is no status at all, the nudge is removed and control
     * moves to the cash check, if access allows it, or else to continue watching.
     */
    fun isPartPaymentAvailable() {
        pipStatusData?.let { pipStatusData ->
            if (pipStatusData.data?.isActivePartSet == true) {
                buildPipNudge()
            } else if (pipStatusData.data?.showRefundScreen == true) {
                buildPipNudge()
            } else if (pipStatusData.clashDetails?.data?.isActivePartSet == true) {
                buildPipNudge()
            } else if (pipStatusData.clashDetails?.data?.showRefundScreen == true) {
                buildPipNudge()
            } else {
                clearPipNudge()
                if (accessControl?.checkCashPaymentStatus == true) {
                    viewModel.fetchCashPaymentStatus()
                } else {
                    continueWatchingObserverHelper()
                }
            }
        } ?: run {
            clearPipNudge()
            if (accessControl?.checkCashPaymentStatus == true) {
                viewModel.fetchCashPaymentStatus()
            } else {
                continueWatchingObserverHelper()
            }
        }

    }

    /**
     * goalUid and uid are passed through to the cash payment status screen on tap. isClash tells
     * that screen whether the payment belongs to a clashing goal.
     */
    fun buildPacNudge(goalUid: String, isClash: Boolean, uid: String) {
        cashStatusData?.let {
            clearContinueWatching()
            pacProvider = PlannerCardProvider.Builder(
                plannerBinding.plannerPaymentNudge,
                requireContext(),
                PlannerCardProvider.Type.PAC_NUDGE
            )
                .setCashStatusData(it)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        isNudgeClickInitiated = true
                        context?.let { context ->
                            navigation.getReactNativeNavigation()
                                .goToCashPaymentStatusScreen(context, uid, isClash, goalUid)
                        }
                    }
                })
                .setDrawerListener(plannerBinding.plannerDrawerContainer)
                .setBottomNavView((activity as? HomeActivity)?.binding?.bottomNavView)
                .setRecyclerScrollListener(plannerBinding.plannerRecyclerview)
                .create()
        }

    }

    /**
     * A direct ongoing payment builds the nudge with goalUid as both ids and isClash false. A
     * clash payment needs goalUid and the clash uid and passes isClash true; if either is null, no
     * nudge is built and continue watching is not started. With no payment or no status, the nudge
     * is cleared and continue watching starts.
     */
    fun isCashPaymentAvailable() {
        cashStatusData?.let { cashStatusData ->
            if (cashStatusData.data?.hasOngoingCashPayment == true) {
                cashStatusData.goalUid?.let {
                    buildPacNudge(it, false, it)
                }
            } else if (cashStatusData.clashDetails?.data?.hasOngoingCashPayment == true) {
                cashStatusData.goalUid?.let {
                    cashStatusData.clashDetails?.metaInfo?.clash_details?.uid?.let { uid ->
                        buildPacNudge(it, true, uid)
                    }
                }
            } else {
                clearPacNudge()
                isPaymentNudges = false
                continueWatchingObserverHelper()
            }
        } ?: run {
            clearPacNudge()
            continueWatchingObserverHelper()
        }

    }

    /**
     * Access flags are checked in priority order: part-payment status, then cash status, then
     * neither. With neither, both statuses are dropped, both nudges are cleared and continue
     * watching starts. The fetch runs after the observer is attached, with the first argument
     * false; onStart passes true.
     */
    fun checkAccessControl() {
        viewModel.getAccessControl()
            .observe(viewLifecycleOwner, object : Observer<AccessControl?> {
                override fun onChanged(dataObj: AccessControl?) {
                    accessControl = dataObj
                    if (accessControl?.checkPartPaymentStatus == true) {
                        viewModel.fetchPIPStatus()
                    } else if (accessControl?.checkCashPaymentStatus == true) {
                        viewModel.fetchCashPaymentStatus()
                    } else {
                        pipStatusData = null
                        cashStatusData = null
                        clearPipNudge()
                        clearPacNudge()
                        continueWatchingObserverHelper()
                    }
                }
            })
        viewModel.fetchAccessControlDataRefresh(false, viewModel.getCurrentGoalUid())
    }

    /**
     * Attaches the continue-watching observer at most once for this fragment instance, because the
     * guard is set before attaching and never cleared.
     */
    fun continueWatchingObserverHelper() {
        if (!isContinueWatchingObserverAdded) {
            isContinueWatchingObserverAdded = true
            attachContinueWatchingObserver()
        }
    }

    /**
     * Each emission stores the new status and re-runs the matching availability check, which
     * builds or clears that nudge.
     */
    fun addPaymentObservers() {
        viewModel.getPipStatusData()
            .observeFreshly(viewLifecycleOwner, object : Observer<PipStatusData?> {
                override fun onChanged(it: PipStatusData?) {
                    pipStatusData = it
                    isPartPaymentAvailable()
                }
            })
        viewModel.getCashStatusData()
            .observeFreshly(viewLifecycleOwner, object : Observer<CashStatusData?> {
                override fun onChanged(it: CashStatusData?) {
                    cashStatusData = it
                    isCashPaymentAvailable()
                }
            })
    }

    /**
     * The sync-loader observer gets this fragment and is tied to the view lifecycle.
     */
    fun renderUI() {
        viewModel.getShowSyncLoader().observe(this.viewLifecycleOwner, ShowSyncLoaderObserver(this))
    }

    /**
     * Sync and periodic work observers are attached once per view. They are forever observers,
     * removed in clear().
     */
    fun attachSyncObserver() {
        if (!hasAttachedObservers) {
            hasAttachedObservers = true
            viewModel.getSyncWorkInfo().observeForeverFreshly(viewModel.getSyncWorkInfoObserver())
            viewModel.getPeriodicWorkInfo()
                .observeForeverFreshly(viewModel.getPeriodicWorkInfoObserver())
        }
    }

    /**
     * ContinueWatchingObserver gets this fragment and is removed with the view lifecycle.
     */
    fun attachContinueWatchingObserver() {
        viewModel.getContinueWatchingLiveData()
            .observe(viewLifecycleOwner, ContinueWatchingObserver(this))
    }

    /**
     * By default the card is only set to GONE and the provider is kept for reuse. With removeView
     * the view is detached, the scroll and drawer listeners the provider registered are removed
     * and the provider is dropped; the provider is dropped even if the view was never attached.
     */
    fun clearContinueWatching(removeView: Boolean = false) {
        cwProvider?.let {
            if (removeView) {
                if (it.getCwInflatedView() != null && it.getCwInflatedView()!!
                        .parent != null
                ) {
                    val parent = it.getCwInflatedView()!!.parent
                    (parent as ViewGroup).removeView(it.getCwInflatedView())
                    it.getRecyclerViewScrollListener()?.let {
                        plannerBinding.plannerRecyclerview.removeOnScrollListener(
                            it
                        )
                    }
                    it.getDrawerListener()
                        ?.let { plannerBinding.plannerDrawerContainer.removeDrawerListener(it) }
                }
                cwProvider = null
            } else {
                it.getCwInflatedView()?.visibility = View.GONE
            }
        }
    }

    /**
     * The view and listeners are removed only when the view is attached, but pipProvider is always
     * reset, so isPendingPayment and the scroll listener stop treating the nudge as present.
     */
    fun clearPipNudge() {
        pipProvider?.let {
            if (it.getPipInflatedView() != null && it.getPipInflatedView()!!.parent != null) {
                val parent = it.getPipInflatedView()!!.parent
                (parent as ViewGroup).removeView(it.getPipInflatedView())
                it.getRecyclerViewScrollListener()?.let {
                    plannerBinding.plannerRecyclerview.removeOnScrollListener(
                        it
                    )
                }
                it.getDrawerListener()
                    ?.let { plannerBinding.plannerDrawerContainer.removeDrawerListener(it) }
            }
            pipProvider = null
        }
    }

    /**
     * Same steps as clearPipNudge, applied to the cash-payment nudge and pacProvider.
     */
    fun clearPacNudge() {
        pacProvider?.let {
            if (it.getPacInflatedView() != null && it.getPacInflatedView()!!.parent != null) {
                val parent = it.getPacInflatedView()!!.parent
                (parent as ViewGroup).removeView(it.getPacInflatedView())
                it.getRecyclerViewScrollListener()?.let {
                    plannerBinding.plannerRecyclerview.removeOnScrollListener(
                        it
                    )
                }
                it.getDrawerListener()
                    ?.let { plannerBinding.plannerDrawerContainer.removeDrawerListener(it) }
            }
            pacProvider = null
        }
    }

    /**
     * Replaces the list with a new controller and layout manager. Paged list observers are removed
     * first, so the old controller gets no further updates before the refreshed observer is
     * attached.
     */
    fun refreshRecyclerView() {
        viewModel.getGenericPlannerPagedListData().removeObservers(viewLifecycleOwner)
        val first =
            (plannerBinding.plannerRecyclerview.layoutManager as StickyHeaderLinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val date = getTodayModel()
        epoxyController = controllerProvider.get()
        // PREVENT_WHEN_EMPTY holds back restoring the saved scroll state until the adapter has
        // items, so an empty first pass does not use it up.
        epoxyController.adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // The RecyclerView is cleared and its layout manager removed before the new controller is
        // set. The new sticky-header manager is then attached with checkForUIUpdates as its
        // callback.
        plannerBinding.plannerRecyclerview.clear()
        plannerBinding.plannerRecyclerview.layoutManager = null
        plannerBinding.plannerRecyclerview.setController(epoxyController)
        plannerBinding.plannerRecyclerview.layoutManager =
            StickyHeaderLinearLayoutManager(requireContext()) { checkForUIUpdates() }
                .apply {
                    setBugSnagInterface(bugSnag)
                }
        (plannerBinding.plannerRecyclerview.layoutManager as StickyHeaderLinearLayoutManager).setRecycleChildrenOnDetach(
            true
        )
        setFadeDurationAndAttachListener(2500, 100, plannerBinding.plannerRecyclerview)
        viewModel.getGenericPlannerPagedListData().observeFreshly(
            viewLifecycleOwner,
            RefreshPagedListObserver(this@PlannerFragment)
        )
        // Adds the sync observers if this view has none yet, then drops any recalibration in
        // progress and scrolls to today.
        attachSyncObserver()
        recalibrating = false
        recalibrationCount = 0
        delayedScrollHandler.removeCallbacksAndMessages(null)
        scrollToDate(getTodayStart(), ScrollType.NORMAL)
        hasScrolledToCurrentDate = true
    }

    /**
     * Starts the title loader with 60f, or stops it.
     */
    fun showLoader(show: Boolean) {
        if (show)
            plannerBinding.plannerTitleContainer.progressBarContainer.startLoader(60f)
        else
            plannerBinding.plannerTitleContainer.progressBarContainer.stopLoader()
    }

    /**
     * First-time setup of the list. Controller, layout manager and fade are prepared as in
     * refreshRecyclerView, and then the date, paged list and go-to-today observers are attached.
     */
    fun initRecyclerView() {
        epoxyController = controllerProvider.get()
        epoxyController.adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        plannerBinding.plannerRecyclerview.layoutManager =
            StickyHeaderLinearLayoutManager(requireContext()) { checkForUIUpdates() }
                .apply {
                    setBugSnagInterface(bugSnag)
                }
        (plannerBinding.plannerRecyclerview.layoutManager as StickyHeaderLinearLayoutManager).setRecycleChildrenOnDetach(
            true
        )
        setFadeDurationAndAttachListener(2500, 100, plannerBinding.plannerRecyclerview)
        plannerBinding.plannerRecyclerview.setController(epoxyController)
        // Uses the K12 wording for the session title only when the current goal is flagged K12; a
        // goal not yet loaded counts as not K12.
        epoxyController.setSessionTitleText(
            if (groupViewModel.getCurrentGoalLiveData()?.value?.isK12Goal == true) {
                getString(R.string.one_on_one_live_mentoring_k12)
            } else getString(R.string.one_on_one_live_mentoring)
        )
        // A date from the calendar scrolls there and closes the drawer only when the view model's
        // current source is 2. Any other source, including null, shows a "please wait" toast. The
        // date-selected event is logged in both cases.
        homeViewModel.getCurrentDate().observeFreshly(viewLifecycleOwner, Observer { date ->
            date?.let {
                if (viewModel.getCurrentSource() == null || viewModel.getCurrentSource() != 2) {
                    requireContext().showToast("Please wait, your planner is getting ready")
                } else {
                    recalibrating = false
                    recalibrationCount = 0
                    delayedScrollHandler.removeCallbacksAndMessages(null)
                    scrollToDate(date, ScrollType.NORMAL)
                    plannerBinding.plannerDrawerContainer.closeDrawers()
                }
                plannerEvents.onPlannerCalendarDateSelected(
                    currentGoal.toNullable(),
                    viewModel.getCurrentGoalUid().toNullable()
                )
            }
        })
        viewModel.getGenericPlannerPagedListData().observe(viewLifecycleOwner, InitPagedListObserver(this))
        if (isFirstSync) {
            homeViewModel.showPlannerLoading(false)
        }
        // Each go-to-today signal drops pending retries and scrolls to today's start.
        homeViewModel.getGoToToday().observeFreshly(viewLifecycleOwner, Observer {
            recalibrating = false
            recalibrationCount = 0
            delayedScrollHandler.removeCallbacksAndMessages(null)
            scrollToDate(getTodayStart(), ScrollType.NORMAL)
        })
    }

    /**
     * Called by the layout manager callback. Each call sends at most one queued list to Epoxy's
     * async background handler, and an empty queue does nothing.
     */
    fun checkForUIUpdates() {
        // Apply the next queued paged list update off the main thread
        uiUpdateQueue.poll()?.let { pagedList ->
            EpoxyAsyncUtil.getAsyncBackgroundHandler()
                .post(UiUpdateRunnable(pagedList, this@PlannerFragment))
        }
    }

    var todayPillBuilt = false
    fun getTodayModel(): DayPlannerModel_ {
        val today = Calendar.getInstance()
        today.time = getTodayStart()
        val hash = IdUtils.hashString64Bit("${viewModel.getCurrentGoalUid()}_${today.timeInMillis}_${today.timeInMillis}")
        val dayPlannerModel = DayPlannerModel_().apply {
            calendar(today)
            id(hash)
        }
        return dayPlannerModel
    }

    /**
     * Same lookup model for tomorrow's start, used by the pill listener to find where today's
     * block ends.
     */
    fun getTomorrowModel(): DayPlannerModel_ {
        val tomorrow = Calendar.getInstance()
        tomorrow.time = getTomorrowStart()
        val hash = IdUtils.hashString64Bit("${viewModel.getCurrentGoalUid()}_${tomorrow.timeInMillis}_${tomorrow.timeInMillis}")
        val dayPlannerModel = DayPlannerModel_().apply {
            calendar(tomorrow)
            id(hash)
        }
        return dayPlannerModel
    }

    /**
     * Uses date.time directly in the id, so the date must be the exact instant of a day row's
     * start, as getTodayStart gives. Any other time of day hashes to a different id, and
     * scrollToDate then falls back to its count-and-retry path.
     */
    fun getDayModel(date: Date): DayPlannerModel_ {
        val day = Calendar.getInstance()
        day.time = date
        val hash = IdUtils.hashString64Bit("${viewModel.getCurrentGoalUid()}_${date.time}_${date.time}")
        val dayPlannerModel = DayPlannerModel_().apply {
            calendar(day)
            id(hash)
        }
        return dayPlannerModel
    }

    /**
     * The fade-out starts and the scroll happens at once. When the fade-out ends, its listener
     * starts the fade-in, so the jump is hidden behind the fade.
     */
    fun scrollToPositionWithFade(position: Int, offset: Int) {
        plannerBinding.plannerRecyclerview.startAnimation(fadeOut)
        scrollToPosition(position, offset)
    }

    /**
     * Callers pass 2500ms for the fade-in and 100ms for the fade-out. An Animation holds one
     * listener, so calling this again replaces the previous listener rather than adding another.
     */
    fun setFadeDurationAndAttachListener(
        fadeInDuration: Long,
        fadeOutDuration: Long,
        recyclerView: RecyclerView
    ) {
        fadeIn.duration = fadeInDuration
        fadeOut.duration = fadeOutDuration
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                recyclerView.startAnimation(fadeIn)
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
    }

    /**
     * State shared by scrollToDate and its retries. Every caller resets both and cancels pending
     * retries before starting a new target.
     */
    var recalibrating = false
    var recalibrationCount = 0
    /**
     * Runs when the fragment becomes visible again after a nudge tap. If goalUid is still unknown
     * the refresh is skipped, but the flag is still cleared.
     */
    override fun onStart() {
        super.onStart()
        if (isNudgeClickInitiated) {
            goalUid?.let {
                viewModel.fetchAccessControlDataRefresh(true, it)
            }
            isNudgeClickInitiated = false
        }
    }

    /**
     * Scrolls in three phases. If the day row is missing and no recalibration is running, the item
     * count before the date is fetched, the list jumps to that count and, for a count above 0,
     * recalibration starts. While recalibrating, a missing row is retried every 50ms up to 100
     * times, about 5 seconds. Once the row is found, or the limit is hit, it scrolls if possible
     * and resets the state.
     */
    fun scrollToDate(date: Date, scrollType: ScrollType) {
        val position = epoxyController.adapter.getModelPosition(getDayModel(date))
        if (position == -1 && !recalibrating) {
            viewModel.getItemCountBeforeDate(date, viewModel.getCurrentGoalUid())
                .observe(viewLifecycleOwner, object : Observer<Int?> {
                    override fun onChanged(it: Int?) {
                        if (it != null) {
                            // Jumping to the count moves the list near the target, so the row for
                            // that date can enter the adapter before the retries look it up. A
                            // count of 0 leaves the list at the top with no retries.
                            scrollToPosition(it, requireContext().dpToPx(-12f))
                            if (it > 0) {
                                recalibrating = true
                                scrollToDate(date, scrollType)
                            }
                        }
                    }
                })
        } else if (position == -1 && recalibrationCount < 100) {
            delayedScrollHandler.postDelayed(object : Runnable {
                override fun run() {
                    recalibrationCount++
                    scrollToDate(date, scrollType)
                }
            }, 50)
        } else {
            // After 100 failed retries the position is still -1, so no scroll happens, but the
            // state is reset so the next call starts from the count query again.
            if (position != -1) {
                when (scrollType) {
                    // The -12dp offset places the row's start 12dp above the top edge.
                    ScrollType.NORMAL -> scrollToPosition(position, requireContext().dpToPx(-12f))
                    ScrollType.FADE -> scrollToPositionWithFade(position, 0)
                    ScrollType.JUMP_THEN_SMOOTH -> jumpThenSmoothScroll(position)
                }
            }
            recalibrationCount = 0
            recalibrating = false
        }
    }

    fun jumpThenSmoothScroll(position: Int) {
        plannerBinding.plannerRecyclerview.jumpThenSmoothScroll(smoothScroller, position)
    }

    /**
     * Scrolls only if the layout manager is a LinearLayoutManager; otherwise the safe cast makes
     * this do nothing.
     */
    fun scrollToPosition(position: Int, offset: Int) {
        (plannerBinding.plannerRecyclerview.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            position,
            offset
        )
    }

    /**
     * Set only by initRecyclerView and refreshRecyclerView. scrollToDate, the pill listener and
     * the feedback handler read it, so using them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var epoxyController: PlannerEpoxyController
    /**
     * The drawer width is 80% of the full display width from system resources, so 1080px gives
     * 864px. The scrim is transparent, so the planner stays undimmed while the drawer is open.
     */
    fun initDrawerLayout() {
        plannerBinding.groupFragment.layoutParams.width =
            (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
        plannerBinding.plannerDrawerContainer.setScrimColor(Color.TRANSPARENT)
        drawerListener = DrawerLayoutListener(plannerBinding.plannerDrawerContainer, this)
        drawerListener?.let {
            plannerBinding.plannerDrawerContainer.addDrawerListener(it)
        }
    }

    /**
     * Listeners and animations are removed and the RecyclerView is cleared while the binding still
     * exists. clear() runs after super, and the binding is nulled last.
     */
    override fun onDestroyView() {
        recyclerViewScrollListener?.let {
            plannerBinding.plannerRecyclerview.removeOnScrollListener(it)
        }
        drawerListener?.let {
            plannerBinding.plannerDrawerContainer.removeDrawerListener(it)
        }
        plannerBinding.plannerRecyclerview.clearAnimation()
        plannerBinding.plannerRecyclerview.clear()
        super.onDestroyView()
        clear()
        _plannerBinding = null
    }

    /**
     * Loads the platform fade animations and builds the smooth scroller here, because they need a
     * context and must exist before any view setup uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        smoothScroller =
            PlannerSmoothScroller(context, context)
    }

    /**
     * Cancels pending refreshes and scroll retries so none run while paused, and marks the pause
     * so the next resume refetches continue watching.
     */
    override fun onPause() {
        refreshHandler.removeCallbacksAndMessages(null)
        delayedScrollHandler.removeCallbacksAndMessages(null)
        super.onPause()
        isPausedPreviously = true
    }

    /**
     * Routes a card tap by its type string. Each type is acted on only when the item details have
     * the matching subtype, except free trial, which needs no details, and top generic cards,
     * which use a safe cast.
     */
    override fun onSelected(plannerItem: PlannerItem) {
        when (plannerItem.type) {
            PlannerCardTypes.SESSION.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.SessionDetails) {
                    val details = plannerItem.itemDetails as PlannerItemDetails.SessionDetails
                    val currentDateTime = System.currentTimeMillis()
                    // Course type 1 opens the live class directly when five conditions hold. The
                    // session starts within 10 minutes, and missing seconds count as 10000, which
                    // fails. It has no recording and is LIVE or CREATED. It has not been judged a
                    // class that did not happen. The end time plus one hour has not passed.
                    if (plannerItem.courseType == 1 &&
                        (details.secondsBeforeLive ?: 10000L) < 60 * 10
                        && details.videoUrl == null &&
                        (details.state == SessionState.LIVE.mode || details.state == SessionState.CREATED.mode)
                        && !checkIfClassDidNotHappen(
                            plannerItem.startDate.time,
                            details.secondsBeforeLive ?: 0L,
                            details.state ?: 0
                        ) && currentDateTime < (plannerItem.endDate.time + 60 * 60 * 1000)
                    ) {
                        viewModel.goToLiveClass(requireContext(), plannerItem.uid)
                        return
                    }
                    // Course type 2 opens directly when the session is COMPLETED, its start is 0
                    // to 600 seconds ahead and a video exists. A start 300s ahead gives 300, which
                    // is in range; a start that has passed gives a negative value, which is not.
                    // It must also be before the end time plus one hour.
                    if (plannerItem.courseType == 2 &&
                        details.state == SessionState.COMPLETED.mode &&
                        ((plannerItem.startDate.time - currentDateTime) / 1000) in 0..60 * 10 &&
                        details.videoUrl != null &&
                        currentDateTime < (plannerItem.endDate.time + 60 * 60 * 1000)
                    ) {
                        viewModel.goToLiveClass(requireContext(), plannerItem.uid)
                        return
                    }
                    val sessionItemDetails = InitialSessionItemDetails(
                        plannerItem.uid,
                        details.title ?: "",
                        details.topicGroup?.title ?: "",
                        getName(details.author?.firstName, details.author?.lastName),
                        details.author?.avatar ?: "",
                        details.author?.tag ?: "",
                        viewModel.getColorHash(details.topicGroup?.uid),
                        details.topicGroup?.uid,
                        plannerItem.status.name,
                        details.programme?.isSpecial.isTrue(),
                        plannerItem.courseType,
                        plannerItem.startDate
                    )
                    // A completed session always counts as having notes and a quiz. A missed one
                    // counts only if its attachments list them, and every other status counts as
                    // neither. These values only feed the click event.
                    val hasNotes = if (plannerItem.status == PlannerItemStatus.Completed) {
                        true
                    } else plannerItem.status == PlannerItemStatus.Missed &&
                            details.attachments?.notes?.isNotEmpty() == true
                    val hasQuiz = if (plannerItem.status == PlannerItemStatus.Completed) {
                        true
                    } else plannerItem.status == PlannerItemStatus.Missed &&
                            details.attachments?.quiz?.isNotEmpty() == true
                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.getCurrentGoalUid().toNullable(), "Lesson",
                        PlannerItemStatus.getNullableName(plannerItem.status), hasNotes,
                        hasQuiz
                    )
                    val bottomSheetFragment = SessionBottomSheetFragment.newInstance(sessionItemDetails)
                    bottomSheetFragment.show(
                        requireActivity().supportFragmentManager,
                        "sessionBottomSheet"
                    )
                }
            }
            // Tests and quizzes share InitialTestItemDetails; the fifth argument is false for a
            // test and true for a quiz.
            PlannerCardTypes.TEST.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.TestDetails) {
                    val details = (plannerItem.itemDetails as PlannerItemDetails.TestDetails)
                    val testsItemDetails = InitialTestItemDetails(
                        plannerItem.uid, details.title ?: "", plannerItem.startDate,
                        plannerItem.duration.toInt(), false, plannerItem.courseType
                    )
                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.getCurrentGoalUid().toNullable(), "Test",
                        PlannerItemStatus.getNullableName(plannerItem.status)
                    )
                    val bottomSheetFragment = TestBottomSheetFragment.newInstance(testsItemDetails)
                    bottomSheetFragment.show(requireActivity().supportFragmentManager, "testBottomSheet")
                }

            }
            PlannerCardTypes.QUIZ.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.QuizDetails) {
                    val details = (plannerItem.itemDetails as PlannerItemDetails.QuizDetails)
                    val quizItemDetails = InitialTestItemDetails(
                        plannerItem.uid, details.title ?: "", plannerItem.startDate,
                        plannerItem.duration.toInt(), true, plannerItem.courseType
                    )
                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.getCurrentGoalUid().toNullable(), "Quiz",
                        PlannerItemStatus.getNullableName(plannerItem.status)
                    )
                    // A quiz sheet is shown through an explicit transaction tagged
                    // "quizBottomSheet", which is also named as the back-stack entry.
                    val bottomSheetFragment = TestBottomSheetFragment.newInstance(quizItemDetails)
                    val transaction = requireActivity().supportFragmentManager.beginTransaction()
                    bottomSheetFragment.show(
                        transaction,
                        "quizBottomSheet"
                    )
                    transaction.addToBackStack("quizBottomSheet")
                }
            }
            PlannerCardTypes.COMBAT.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.CombatDetails) {
                    val details = (plannerItem.itemDetails as PlannerItemDetails.CombatDetails)
                    val combatItemDetails = InitialCombatItemDetails(
                        plannerItem.goalId, plannerItem.uid, details.title ?: "", plannerItem.startDate,
                        plannerItem.duration.toInt()
                    )
                    plannerEvents.onPlannerItemClicked(
                        currentGoal.toNullable(),
                        viewModel.getCurrentGoalUid().toNullable(), "Combat",
                        PlannerItemStatus.getNullableName(plannerItem.status)
                    )
                    val bottomSheetFragment = CombatBottomSheetFragment.newInstance(combatItemDetails)
                    bottomSheetFragment.show(
                        requireActivity().supportFragmentManager,
                        "combatBottomSheet"
                    )
                }
            }
            PlannerCardTypes.LIVE_MENTORING.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.LiveMentoringSessionDetails) {
                    val details =
                        (plannerItem.itemDetails as PlannerItemDetails.LiveMentoringSessionDetails)
                    // A live mentoring session that is live opens its session screen; any other
                    // opens the details dialog. The booking-click event is logged in both cases.
                    if (details.isLive()) {
                        openLmClxScreen(plannerItem.uid, details)
                    } else {
                        showLmSessionDetailsDialog(plannerItem.uid, details)
                    }
                    plannerEvents.liveMentoringBookingClicked(_currentGoal, plannerItem.uid, details)
                }
            }
            PlannerCardTypes.EMPTY_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.EmptyPlannerDetails) {
                    val details = (plannerItem.itemDetails as PlannerItemDetails.EmptyPlannerDetails)
                    plannerEvents.browseClicked(_currentGoal, details.hasSkippedSetup)
                    viewModel.goToBrowse(requireContext())
                }
            }
            PlannerCardTypes.FEATURE_INTRO_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureIntroDetails) {
                    val details = (plannerItem.itemDetails as PlannerItemDetails.FeatureIntroDetails)
                    // The card action is registered before the video opens; this path expects
                    // videoUrl to be present.
                    viewModel.registerCardAction(details.cardUid)
                    viewModel.openYoutubeVideoScreen(requireContext(), details.videoUrl!!)
                    plannerEvents.videoCardClicked(_currentGoal, plannerItem)
                }
            }
            PlannerCardTypes.FEATURE_GENERIC_CARD.type -> {
                if (plannerItem.itemDetails is PlannerItemDetails.FeatureGenericCardDetails) {
                    val details = (plannerItem.itemDetails as PlannerItemDetails.FeatureGenericCardDetails)
                    viewModel.registerCardAction(details.cardUid)
                    plannerEvents.videoCardClicked(_currentGoal, plannerItem)
                    // A non-empty deeplink wins over a video URL. With neither, only the card
                    // action and the click event are recorded.
                    if (details.deeplink.isNullOrEmpty().not()) {
                        navigation.getAppNavigation().goToScreenWithURL(requireContext(), details.deeplink, true)
                    } else if (details.videoUrl.isNullOrEmpty().not()) {
                        viewModel.openYoutubeVideoScreen(requireContext(), details.videoUrl!!)
                    }
                }
            }
            PlannerCardTypes.TOP_GENERIC_CARD.type -> {
                // Needs goalUid. A deeplink opens its screen; otherwise live mentoring opens for
                // the goal, with a missing hasPreferenceSet treated as false, and only that path
                // logs the reminder-card event.
                goalUid?.let { goal ->
                    val details =
                        plannerItem.itemDetails as? PlannerItemDetails.TopGenericCardDetails
                    details?.let {
                        if (it.deeplink.isNullOrEmpty().not()) {
                            navigation.getAppNavigation()
                                .goToScreenWithURL(requireContext(), it.deeplink, true)
                        } else {
                            navigation.getLmNavigation().gotoLm(
                                requireContext(), goal,
                                hasPreferenceSet = it.hasPreferenceSet ?: false
                            )
                            plannerEvents.lmpReminderCardClicked(_currentGoal)
                        }
                    }
                }
            }
            PlannerCardTypes.FREE_TRIAL_CARD.type -> {
                // Opens pricing with an empty referral code and logs the subscription click with
                // the source label "Free Trial Planner".
                viewModel.goToPlusSubscriptionPricingScreen(requireContext(), viewModel.getCurrentGoalUid(), currentGoal, "")
                commonEvents.getSubscriptionClicked(_currentGoal, homeViewModel.getPrivateUser(), false, "Free Trial Planner")
            }
        }
    }

    /**
     * Opens the live mentoring session screen. It passes the session as URI-encoded Moshi JSON and
     * a separate URI-encoded analytics string built from the same details.
     */
    fun openLmClxScreen(
        sessionUid: String,
        lmSessionDetails: PlannerItemDetails.LiveMentoringSessionDetails
    ) {
        val contentType = lmSessionDetails.contentType
        val video = lmSessionDetails.video
        val educator = lmSessionDetails.educator
        val plannedDebitCount = lmSessionDetails.slot.durationInfo?.sessionDebitCount
        val isK12Goal = groupViewModel.getCurrentGoalLiveData().value?.isK12Goal
        val session = LiveMentoringSession(
            uid = sessionUid,
            contentType = contentType,
            video = video,
            isBlocked = false,
            educator = educator,
            plannedDebitCount = plannedDebitCount,
            taskId = null,
            isK12Goal = isK12Goal
        )

        // Uri.encode keeps the JSON's quotes and braces intact when the string is passed on as a
        // navigation parameter.
        val json = Uri.encode(moshi.adapter(LiveMentoringSession::class.java).toJson(session))
        val initialSessionData = Session(
            uid = sessionUid,
            status = lmSessionDetails.status,
            isReschedule = null,
            rescheduleDetails = null,
            imageUrl = lmSessionDetails.imageUrl,
            vertical = lmSessionDetails.vertical,
            educator = lmSessionDetails.educator,
            slot = lmSessionDetails.slot,
            video = lmSessionDetails.video,
            comments = lmSessionDetails.comments,
            contentType = lmSessionDetails.contentType,
            secondsBeforeScheduledSession = lmSessionDetails.secondsBeforeLive,
            isRefunded = lmSessionDetails.isRefunded,
            cancelReasons = lmSessionDetails.cancelReasons,
            attachments = lmSessionDetails.attachments
        )
        val lmEventDataString = Uri.encode(
            LmEventDataPoint(
                _currentGoal,
                initialSessionData
            ).getPopulatedJsonString()
        )
        navigation.getReactNativeNavigation().gotoLiveMentoringSessionScreen(
            requireActivity(),
            json,
            lmEventDataString,
            false
        )
    }

    /**
     * Opens the session details dialog. The uid and a parcelable Session built from the card
     * details are passed under the keys the dialog is given.
     */
    fun showLmSessionDetailsDialog(
        sessionUid: String,
        lmSessionDetails: PlannerItemDetails.LiveMentoringSessionDetails
    ) {
        val initialSessionData = Session(
            uid = sessionUid,
            status = lmSessionDetails.status,
            isReschedule = null,
            rescheduleDetails = null,
            imageUrl = lmSessionDetails.imageUrl,
            vertical = lmSessionDetails.vertical,
            educator = lmSessionDetails.educator,
            slot = lmSessionDetails.slot,
            video = lmSessionDetails.video,
            comments = lmSessionDetails.comments,
            contentType = lmSessionDetails.contentType,
            secondsBeforeScheduledSession = lmSessionDetails.secondsBeforeLive,
            isRefunded = lmSessionDetails.isRefunded,
            cancelReasons = lmSessionDetails.cancelReasons,
            attachments = lmSessionDetails.attachments
        )
        val bundle = Bundle()
        bundle.putString("session_uid", sessionUid)
        bundle.putParcelable("initial_session_data", initialSessionData)
        navigation.getLmNavigation()
            .gotoLmSessionDetailsDialog(requireActivity() as AppCompatActivity, bundle)
    }

    /**
     * Renewal goes to the same pricing screen as the free-trial card, but carries the tapped
     * card's referral code.
     */
    override fun onRenewExtendClick(referralCode: String) {
        viewModel.goToPlusSubscriptionPricingScreen(
            requireContext(), viewModel.getCurrentGoalUid(),
            currentGoal, referralCode
        )
    }

    override fun onLearningFeedbackRatingChanged(rating: Int, id: String) {
        FeedbackActivity.open(requireContext(), rating, id)
    }

    /**
     * A like opens the Play Store page for this app's package. A dislike records the feedback time
     * and shows a toast. Either way the feedback card is deleted and the models are rebuilt, so
     * the card disappears.
     */
    override fun onPlaystoreFeedbackRatingChanged(liked: Boolean, id: String) {
        viewModel.setPlayStoreFeedback(liked)
        if (liked) {
            activity?.let { activity ->
                activity.application?.packageName?.let {
                    openPlaystore(it)
                }
            }
        } else {
            viewModel.setPlayStoreFeedbackTime()
            Toast.makeText(context, resources.getString(R.string.bad_feedback_text), Toast.LENGTH_SHORT)
                .show()
        }
        viewModel.deleteItem(id)
        epoxyController.requestModelBuild()
    }

    /**
     * Logs one view event per item, counted when its visibility state is 5. Feature intro and
     * generic cards log video views; other types log only if they map to an event card type.
     */
    override fun onVisibilityStateChanged(cardType: PlannerCardTypes, plannerItem: PlannerItem?, visibilityState: Int) {
        plannerItem?.let {
            // Dedup is by hashCode, so two items with equal hashes are logged once between them.
            if (visibilityState == 5 && viewedCards.contains(it.hashCode()).not()) {
                when (cardType) {
                    PlannerCardTypes.FEATURE_INTRO_CARD, PlannerCardTypes.FEATURE_GENERIC_CARD ->
                        plannerEvents.videoCardViewed(_currentGoal, it)
                    else -> {
                        val eventCardType = cardType.mapToEventCardType()
                        eventCardType?.let {
                            plannerEvents.plannerCardViewedEvent(_currentGoal, eventCardType)
                        }
                    }
                }
                viewedCards.add(it.hashCode())
            }
        }
    }

    /**
     * Grows by one entry per newly logged card, and is searched linearly on each visibility
     * change.
     */
    private val viewedCards = ArrayList<Int>()

    /**
     * Tries the store app's market scheme first. If no activity handles it, it opens the same
     * listing over http in whatever handles web links.
     */
    fun openPlaystore(packageName: String) {
        val uri = Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Set in onPause and read and cleared in onResume.
     */
    private var isPausedPreviously: Boolean = false
    /**
     * Read once from the arguments that newInstance sets; a fragment built without them has null
     * data.
     */
    val data: PlannerInfo? by lazy { arguments?.getParcelable<PlannerInfo>(PLANNER_INFO) }

    /**
     * Cancels scroll retries and every handler, then removes all eight forever observers that
     * onViewCreated and attachSyncObserver add. It resets the sync guard so a new view can attach
     * again, then cancels all work and clears the fragment's ViewModelStore.
     */
    fun clear() {
        recalibrating = false
        recalibrationCount = 0
        delayedScrollHandler.removeCallbacksAndMessages(null)
        refreshHandler.removeCallbacksAndMessages(null)
        pillHandler.removeCallbacksAndMessages(null)
        viewModel.getInitialWorkInfo().removeObserverFreshly(viewModel.getInitialWorkInfoObserver())
        viewModel.getDeletionWorkInfo().removeObserverFreshly(viewModel.getDeletionWorkInfoObserver())
        viewModel.getOneshotWorkInfo().removeObserverFreshly(viewModel.getOneShotWorkInfoObserver())
        viewModel.getMonthlyInitialWorkInfo().removeObserverFreshly(viewModel.getMonthlyInitialWorkInfoObserver())
        viewModel.getSevenDaysDataFetchWorkInfo().removeObserverFreshly(viewModel.getSevenDaysDataFetchWorkInfoObserver())
        viewModel.getItemPopulationWorkInfo().removeObserverFreshly(viewModel.getItemPopulationWorkInfoObserver())
        viewModel.getSyncWorkInfo().removeObserverFreshly(viewModel.getSyncWorkInfoObserver())
        viewModel.getPeriodicWorkInfo().removeObserverFreshly(viewModel.getPeriodicWorkInfoObserver())
        hasAttachedObservers = false
        viewModel.cancelAllWork()
        viewModelStore.clear()
    }

    /**
     * When live mentoring preferences change, the generic cards for the current goal are fetched
     * again; nothing happens until goalUid is known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveMentoringPreferencesSet(event: LMPreferencesSetEvent) {
        goalUid?.let {
            viewModel.forceFetchGenericCards(it)
        }
    }

    /**
     * The tracked page and the screen name share the value "Planner".
     */
    override fun getLPSForFragment(): String {
        return "Planner"
    }

    override fun getScreenNameForFragment(): String {
        return "Planner"
    }

    companion object {
        const val PLANNER_INFO = "planner_info"

        /**
         * PLANNER_INFO is the same key that data reads, so a fragment made here always has its
         * PlannerInfo.
         */
        fun newInstance(plannerInfo: PlannerInfo): PlannerFragment {
            return PlannerFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(PLANNER_INFO, plannerInfo)
                }
            }
        }
    }

}
