/*
 * Shows the home feed for users without a subscription. An Epoxy controller renders the feed in a
 * RecyclerView, and the fragment feeds it by copying LiveData values from
 * PreSubscriptionViewModel, HomeViewModel and MenuViewModel into controller fields, calling
 * requestModelBuild, and installing click lambdas that navigate and send analytics events. One
 * bottom nudge view is reused for part-payment, cash-payment and phone or email verification
 * states, and it slides out and back as the list scrolls. Access-control results decide which
 * payment status is fetched next. A timed bottom sheet, gated by shared-preference timestamps,
 * offers a callback or an instant connect, and EventBus events received between onViewCreated and
 * onDestroyView trigger refetches.
 */
package com.quadator.unacademyhome.presubscription.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.moshi.Moshi
import com.quadator.consumption.analyticsmodule.datapoint.livementoring.LmEventDataPoint
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.TraceType
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.entitiesModule.cashStatusModel.CashStatusData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.lmModel.LiveMentoringSession
import com.quadator.consumption.entitiesModule.lmModel.LiveMentorshipHome
import com.quadator.consumption.entitiesModule.lmModel.Session
import com.quadator.consumption.entitiesModule.pipStatusModule.PipStatusData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.LiveMentoringFreeTrialSession
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.unacademyhome.HomeActivity
import com.quadator.unacademyhome.HomeViewModel
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.BatchDetailsActivity
import com.quadator.unacademyhome.bookClass.BookClassHelper
import com.quadator.unacademyhome.bookClass.NewClassBookedEvent
import com.quadator.unacademyhome.bookClass.analytics.BookClassEvents
import com.quadator.unacademyhome.databinding.PreSubscriptionHomeBinding
import com.quadator.unacademyhome.feedback.FeedbackModelLocalSource
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackBottomSheet
import com.quadator.unacademyhome.groups.bottomsheets.GroupInviteBottomSheet
import com.quadator.unacademyhome.groups.bottomsheets.GroupInviteData
import com.quadator.unacademyhome.lmp.InstantConnectActivity
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.lmp.eventBus.UpdateLatestSession
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel
import com.quadator.unacademyhome.presubscription.PreSubscriptionController
import com.quadator.unacademyhome.presubscription.TTUState
import com.quadator.unacademyhome.presubscription.dagger.ThemeProvider
import com.quadator.unacademyhome.presubscription.events.CommonEvents
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents
import com.quadator.unacademyhome.presubscription.events.PreSubscriptionEvents
import com.quadator.unacademyhome.presubscription.events.ResetTtuLmpBs
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import com.quadator.unacademyhome.presubscription.helper.NudgeHelper
import com.quadator.unacademyhome.presubscription.model.SessionStatus
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionSharedPref
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionViewModel
import com.quadator.unacademyhome.unlock.UnlockEventsInterface
import com.quadator.unacademyhome.unlock.UnlockFreePlanBSFragment

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the click handler for TtuLmpBsFragment and as the UnlockEventsInterface for
 * UnlockFreePlanBSFragment, so both sheets report back to the fpu* and callback overrides near the
 * end of the class.
 */
class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(), TtuLmpBsFragment.TtuClickHandler, UnlockEventsInterface {

  //region Binding
  private var _binding: PreSubscriptionHomeBinding? = null
  //endregion

  //region Companion object
  companion object {
    /**
     * Request codes checked in onActivityResult, where both codes are handled the same way: on
     * RESULT_OK the nudge is hidden and the private user is refetched.
     */
    const val PHONE_REQ_CODE = 11
    const val EMAIL_REQ_CODE = 12

    /**
     * Takes no arguments; all state comes from injection and view-model observers once the view
     * exists.
     */
    fun newInstance(): PreSubscriptionHomeFragment {
      return PreSubscriptionHomeFragment()
    }
  }
  //endregion

  //region Other attributes
  private lateinit var mContext: Context

  /**
   * Non-null view of _binding. It throws between onDestroyView, which nulls _binding, and the next
   * onCreateView, so any callback that can run after the view is gone must not read it.
   */
  val binding: PreSubscriptionHomeBinding
    get() = _binding!!

  /**
   * Epoxy controller that owns the feed models. The fragment only sets its fields and callbacks
   * and then asks it to rebuild.
   */
  @Inject lateinit var controller: PreSubscriptionController

  var totalScrolledY = 0

  @Inject lateinit var moshi: Moshi

  /**
   * Read by analytics calls and by the nudge logic. While it is null, the verification-nudge path
   * fetches the private user instead of choosing a nudge.
   */
  var userData: PrivateUser? = null

  @Inject lateinit var commonEvents: CommonEvents

  @Inject lateinit var freeTrialEvents: FreeTrialEvents

  @Inject lateinit var preSubEvents: PreSubscriptionEvents

  /**
   * Built in onViewCreated only when a context is available. While it is null, every timestamp
   * check that reads it does nothing.
   */
  var preSubSharedPref: PreSubscriptionSharedPref? = null

  @Inject lateinit var viewModel: PreSubscriptionViewModel

  /**
   * Mirrors the start, end and cancel callbacks of the nudge slide animations into
   * isAnimatingNudge, which onScrolled checks before starting another slide.
   */
  private val nudgeAnimationAdapter: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
    override fun onAnimationStart(anim: Animator) {
      super.onAnimationStart(anim)
      isAnimatingNudge = true
    }

    override fun onAnimationEnd(anim: Animator) {
      super.onAnimationEnd(anim)
      isAnimatingNudge = false
    }

    override fun onAnimationCancel(animation: Animator) {
      super.onAnimationCancel(animation)
      isAnimatingNudge = false
    }
  }

  /**
   * Starts true and is cleared the first time the verification-nudge fallback runs, so the
   * access-control observer attempts that fallback only once per fragment instance.
   */
  var isPaymentNudges = true

  private var isAnimatingNudge = false

  /**
   * Set when Talk-to-UA is opened. onStart consumes it once and refetches the TTU/LMP data after
   * the user comes back.
   */
  private var isTtuOpen = false

  private var searchBarView: View? = null

  @Inject lateinit var navigator: PreSubscriptionNavigator

  @Inject lateinit var navigation: NavigationInterface

  @Inject lateinit var bookClassEvents: BookClassEvents

  @Inject lateinit var homeViewModel: HomeViewModel

  /**
   * Copied from HomeViewModel in onCreate. onResume uses it to finish the PRE_SUB_VISIBLE trace.
   */
  private var comingFromNormalFlow: Boolean = false

  @Inject lateinit var feedbackLocalSource: FeedbackModelLocalSource

  /**
   * Current goal used by navigation and events. Lambdas built in setupOnClickHandlers capture that
   * method's parameter rather than this field.
   */
  var currentGoal: CurrentGoal? = null

  /**
   * Last sheet created by the openTtuLmpBs observer. It is kept so onGetCallBackClicked and
   * onConnectClick can dismiss it before navigating.
   */
  private var ttuLmpBsFragment: TtuLmpBsFragment? = null
  private var cashStatusData: CashStatusData? = null
  private var pipStatusData: PipStatusData? = null
  private var pipPieChart: PieChart? = null

  @Inject lateinit var lmpSalesEvents: LmpSalesEvents

  @Inject lateinit var menuViewModel: MenuViewModel

  /**
   * Cached from the ttuStatusData observer so that shouldShowTtuLmpBs and the ttuClicked event can
   * read the latest state.
   */
  private var ttuStatusData: TtuStatus? = null
  private var accessControl: AccessControl? = null

  @Inject lateinit var miscHelperInterface: MiscHelperInterface

  /**
   * The two flags below record whether a TTU or LMP sheet timer was started. Both observers in
   * addTtuAndLmpObservers require both flags to be false, so this fragment instance starts at most
   * one timer overall.
   */
  private var hasShownTtu: Boolean = false
  private var hasShownLmp: Boolean = false
  /**
   * Ensures the resume-session "shown" event is sent once per fragment instance, even though the
   * live-session observer can emit many times.
   */
  private var sentResumeSessionShown: Boolean = false
  /**
   * Assigned in addRecyclerViewScrollListener, which onViewCreated calls, so the listener exists
   * once the view is set up.
   */
  private lateinit var recyclerViewScrollListener: RecyclerView.OnScrollListener
  /**
   * Set by a click on the cash-payment nudge. onStart clears it and refetches access control once,
   * so the payment state is current after returning from the status screen.
   */
  private var shouldRefreshAccessControl: Boolean = false
  private var subCtaText: String = "Get subscription"

  @Inject lateinit var themeProvider: ThemeProvider
  //endregion

  //region Overrided functions
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Read here and not in onResume, so the value is fixed for the fragment's lifetime.
    comingFromNormalFlow = homeViewModel.comingFromNormalFlow
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // Inflated without the container. The framework attaches the returned root itself.
    _binding = PreSubscriptionHomeBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Kept for the see-how-subscription-works click, which starts an activity from this context.
    mContext = context
  }
  //endregion

  //region onViewCreated Functions
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as HomeActivity).killOnboarding()
    // The banner listener gets both the controller and this fragment.
    controller.bannerItemClickListener = BannerItemClickListener(controller, this)
    // Epoxy then drops models with duplicate ids instead of failing the build.
    controller.setFilterDuplicates(true)
    binding.preSubRecycler.layoutManager = LinearLayoutManager(context)
    // Created before any observer is registered below, because those observers read the stored
    // timestamps.
    preSubSharedPref = context?.let { PreSubscriptionSharedPref(it) }
    // Clears models left from a previous view of this fragment before the controller is attached
    // again.
    binding.preSubRecycler.clear()
    // Without an item animator, each requestModelBuild updates rows in place instead of animating
    // the changes.
    binding.preSubRecycler.itemAnimator = null
    binding.preSubRecycler.setController(controller)
    // Enables Epoxy visibility callbacks for models in this list.
    EpoxyVisibilityTracker().attach(binding.preSubRecycler)
    // This setter is global and affects every Epoxy Carousel created afterwards, not only those in
    // this list.
    Carousel.setDefaultGlobalSnapHelperFactory(CarouselSnapHelperFactory())
    // This scroll listener and the nudge listener added by addRecyclerViewScrollListener both stay
    // attached to the same RecyclerView.
    binding.preSubRecycler.addOnScrollListener(PreSubRecyclerScrollListener(this))
    // Every observer set up from here uses viewLifecycleOwner, so it must be registered here,
    // after the view exists, and it stops with the view.
    getPreSubscriptionFeed()
    addObservers()
    setupSearchNavigation()
    registerEvent()
    addRecyclerViewScrollListener()
    liveMentorShipObservers()
    binding.swipeRefreshPreSub.setOnRefreshListener(
      PreSubSwipeRefreshListener(binding.swipeRefreshPreSub, this)
    )
  }

  /**
   * Slides the nudge 400 px down when content moves up (dy > 0) while the user is dragging or the
   * list is idle. It slides the nudge back to 0 when dy is zero or negative while the list is
   * settling or idle. currentScrollState starts as null, so no slide happens until the first
   * scroll-state change. For example, dy = 12 with state DRAGGING hides the nudge, while dy = 12
   * with state SETTLING does nothing.
   */
  fun addRecyclerViewScrollListener() {
    var currentScrollState: Int? = null
    val nudgeView = binding.homeFeedNudge.root
    recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        currentScrollState = newState
        super.onScrollStateChanged(recyclerView, newState)
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Skips while a slide is running so animations don't stack on the same property.
        if (isAnimatingNudge) return
        if (dy > 0) {
          if (currentScrollState == RecyclerView.SCROLL_STATE_DRAGGING || currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // translationY is animated over 100 ms. The listener is attached after start(), and
            // its end or cancel callback clears isAnimatingNudge.
            ObjectAnimator.ofFloat(nudgeView, "translationY", 400F).apply {
              duration = 100
              start()
              addListener(nudgeAnimationAdapter)
            }
          }
        } else if (currentScrollState == RecyclerView.SCROLL_STATE_SETTLING || currentScrollState ==
          RecyclerView.SCROLL_STATE_IDLE
        ) {
          ObjectAnimator.ofFloat(nudgeView, "translationY", 0F).apply {
            duration = 100
            start()
            addListener(nudgeAnimationAdapter)
          }
        }
      }
    }
    binding.preSubRecycler.addOnScrollListener(recyclerViewScrollListener)
  }

  fun registerEvent() {
    // EventBus throws if a subscriber registers twice, so registration is guarded because this can
    // run again for each new view.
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
   * Both refreshes are one-shot flags set before the user left for another screen, so this runs
   * only on the first start after such a navigation.
   */
  override fun onStart() {
    super.onStart()
    if (shouldRefreshAccessControl) {
      shouldRefreshAccessControl = false
      // The flag is cleared even when no goal uid is known yet, in which case no refresh happens.
      currentGoal?.uid?.let {
        viewModel.fetchAccessControlDataRefresh(true, it)
      }
    }
    if (isTtuOpen) {
      isTtuOpen = false
      viewModel.fetchTtuLmpData()
    }
  }

  /**
   * Without a threadMode, EventBus calls this on the posting thread. It works only when the event
   * flag is set and a goal uid is known.
   */
  @Subscribe
  fun onEvent(newClassBookedEvent: NewClassBookedEvent) {
    if (newClassBookedEvent.newClassBooked) {
      currentGoal?.uid?.let { goalUid ->
        viewModel.fetchBookedClass {
          controller.bookedClassData = it
          controller.requestModelBuild()
        }
        viewModel.fetchAccessControlDataRefresh(true, goalUid)
      }
    }
  }

  @Subscribe
  fun onEvent(updateLatestSession: UpdateLatestSession) {
    if (updateLatestSession.updateLatestSession) {
      // Refetches the latest live session. Its result goes through liveMentorShipObservers.
      viewModel.fetchLiveInteractionLatestSession()
    }
  }

  @Subscribe
  fun onEvent(resetTtuLmpBs: ResetTtuLmpBs) {
    if (resetTtuLmpBs.resetTtuLmpBs) {
      // Clears the view-model flag that the openTtuLmpBs observer reacts to.
      viewModel.resetOpenTtuLmpBs()
    }
  }

  /**
   * Runs on the main thread because it shows a sheet. It waits for one goal-uid value and does
   * nothing if that value is null.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGroupInviteLinkDataReceived(groupInviteData: GroupInviteData) {
    viewModel.currentGoalUid.observeOnce(viewLifecycleOwner, { goalUid ->
      goalUid?.let {
        // Dismisses a sheet already shown under the same tag, so a new invite link replaces the
        // old sheet instead of stacking a second one.
        childFragmentManager.findFragmentByTag(
          "group_invite_fragment_tag"
        )?.let {
          (it as BottomSheetDialogFragment).dismiss()
        }
        (activity as HomeActivity).goToTab(0)
        GroupInviteBottomSheet.newInstance(groupInviteData, false).show(
          childFragmentManager,
          "group_invite_fragment_tag"
        )
      }
    })
  }

  /**
   * Unregistering first stops events from reaching the binding. _binding is nulled last because
   * the lines before it still use the binding.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    unregisterEvent()
    binding.swipeRefreshPreSub.invisibleAndDisable()
    binding.preSubRecycler.clear()
    searchBarView = null
    _binding = null
  }
  //endregion

  //region Other functions
  fun setGoalName() {
    // Falls back to "Goal" while no goal or goal name is known.
    binding.header.goalHeader.text = currentGoal?.name ?: "Goal"
  }

  fun setupSearchNavigation() {
    binding.header.search.setOnClickListener {
      // The search screen is opened with the fixed scope "global", and the click event carries the
      // current goal.
      navigator.gotoSearchScreen("global")
      preSubEvents.goalSearchClicked(currentGoal)
    }
  }

  /**
   * The goal observer receives this fragment and does its work when the goal changes. It is tied
   * to the view lifecycle.
   */
  fun getPreSubscriptionFeed() {
    viewModel.currentGoal.observe(
      viewLifecycleOwner,
      CurrentGoalObserver(this)
    )
  }

  /**
   * Installs the controller's free-trial click lambda. The lambda reads
   * controller.liveMentorshipLatestSession when clicked, not when installed. The
   * liveMentorShipObservers callback calls this only in the Test2 branch.
   */
  fun handleFreeTrialClick() {
    controller.liveMentorshipOnClick = { status ->
      when (status) {
        is SessionStatus.FreeTrialActivate -> {
          preSubEvents.eventLMPFreeTrialBookingClicked(
            currentGoal,
            controller.liveMentorshipLatestSession?.sessionInfo,
            "LMP Free Trial - Booking Clicked"
          )
          // Only an explicit false goes to onboarding without booking. True or null skips straight
          // to booking.
          if (controller.liveMentorshipLatestSession?.isLmpOnboardingDone == false) {
            openLMPScreen(
              isFreeTrial = true,
              isBookSession = false
            )
          } else {
            openLMPScreen(
              isFreeTrial = true,
              isBookSession = true
            )
          }
        }
        is SessionStatus.Default -> {
          preSubEvents.eventLMPFreeTrialBookingClicked(
            currentGoal,
            controller.liveMentorshipLatestSession?.sessionInfo,
            "LMP Free Trial - Free Trial Initiated"
          )
          // Nothing opens if no goal uid has been published yet, but the event above has already
          // been sent.
          viewModel.currentGoalUid.value?.let { goalUid ->
            navigation.lmNavigation.gotoActivateFreeTrial(
              requireContext(),
              goalUid,
              true
            )
          }
        }
        is SessionStatus.Live -> {
          openLiveMentoringSession(
            controller.liveMentorshipLatestSession?.sessionInfo,
            controller.liveMentorshipLatestSession?.sessionCountLeft
          )
        }
        is SessionStatus.Expired -> {
          // An expired trial goes to the same booking flow as an onboarded free-trial user.
          openLMPScreen(
            isFreeTrial = true,
            isBookSession = true
          )
        }
      }
    }
  }

  /**
   * Passes the goal uid as it currently stands, which may be null. The final false is the same on
   * every call from this class.
   */
  fun openLMPScreen(isFreeTrial: Boolean, isBookSession: Boolean) {
    navigation.lmNavigation.gotoLmFreeTrialOnboarding(
      requireContext(),
      viewModel.currentGoalUid.value,
      isFreeTrial,
      isBookSession,
      false
    )
  }

  /**
   * Builds the session payload from a nullable session, serializes it with Moshi, and URL-encodes
   * it for the React Native screen. Uri.encode returns null for null input, so a null session
   * sends no event datapoint. The session count is passed in separately, because the session
   * object doesn't carry it.
   */
  fun openLiveMentoringSession(session: Session?, sessionCountLeft: Int?) {
    val liveMentorsSession = LiveMentoringFreeTrialSession(
      session?.uid,
      session?.contentType,
      session?.video,
      false,
      session?.educator,
      session?.durationInfo?.sessionDebitCount,
      sessionCountLeft,
      false,
      2
    )
    val json = moshi.adapter(
      LiveMentoringFreeTrialSession::class.java
    ).toJson(liveMentorsSession)
    navigation.reactNativeNavigation.gotoLiveMentoringSessionScreen(
      requireActivity(),
      Uri.encode(json),
      Uri.encode(session?.let { LmEventDataPoint(currentGoal, it).populatedJsonString }),
      true
    )
  }

  /**
   * Loading is ignored. Error clears the sales session card. Success either shows the resumable
   * sales session and returns early, or branches on the free-trial experiment version.
   */
  fun liveMentorShipObservers() {
    viewModel.liveInteractionLatestSession.observe(viewLifecycleOwner, { state ->
      state?.let {
        when (it) {
          is ApiState.Loading -> {
          }
          is ApiState.Error -> {
            controller.liveSalesSession = null
            controller.requestModelBuild()
          }
          is ApiState.Success -> {
            // Vertical type 1 with room state 10 is an ongoing session that can be resumed
            if (it.data?.verticalType == 1 &&
              it.data?.sessionInfo?.room?.state == 10
            ) {
              controller.liveSalesSession = it.data
              controller.requestModelBuild()
              // Installs the resume click for this data, then scrolls the feed to the top so the
              // card can be seen.
              handleResumeSessionClicked(it.data)
              smoothScrollToTop()

              if (!sentResumeSessionShown) {
                sentResumeSessionShown = true
                sendResumeSessionShownEvent(it.data)
              }
              // Returns early so that a resumable session never reaches the free-trial experiment
              // branch below.
              return@observe
            }

            // Only the exact value "Test2" shows the free-trial mentorship card. Any other value
            // clears both the sales session and the resume click.
            if (viewModel.getFreeTrialExpVersion() == "Test2") {
              controller.liveMentorshipLatestSession = it.data
              controller.liveSalesSession = null
              handleFreeTrialClick()
              controller.requestModelBuild()
              smoothScrollToTop()
            } else {
              controller.liveSalesSession = null
              controller.onResumeLmpClicked = null
              controller.requestModelBuild()
            }
          }
        }
      }
    })
  }

  /**
   * Sends nothing when there is no session info. Goal fields go in as null when no goal is set.
   */
  fun sendResumeSessionShownEvent(data: LiveMentorshipHome?) {
    val info = data?.sessionInfo
    info?.let {
      lmpSalesEvents.sendLmpJoinBackShown(
        goalUid = currentGoal?.uid,
        goalType = currentGoal?.name,
        user = userData,
        language = currentGoal?.language,
        educatorUid = info.educator?.uid,
        sessionUid = info.uid
      )
    }
  }

  /**
   * The lambda captures data as it is now. A later click with null sessionInfo neither opens
   * anything nor logs anything.
   */
  fun handleResumeSessionClicked(data: LiveMentorshipHome?) {
    controller.onResumeLmpClicked = {
      data?.sessionInfo?.let { sessionData ->
        openLiveLmpSession(sessionData)
        lmpSalesEvents.sendLmpJoinBackClicked(
          goalUid = currentGoal?.uid,
          goalType = currentGoal?.name,
          user = userData,
          language = currentGoal?.language,
          educatorUid = sessionData.educator?.uid,
          sessionUid = sessionData.uid
        )
      }
    }
  }

  /**
   * Unlike openLiveMentoringSession, the debit count here comes from session.slot.durationInfo,
   * and the sessions-left value is always null.
   */
  fun openLiveLmpSession(session: Session) {
    val liveMentorsSession = LiveMentoringSession(
      session.uid,
      session.contentType,
      session.video,
      false,
      session.educator,
      session.slot?.durationInfo?.sessionDebitCount,
      null,
      false,
      currentGoal?.uid,
      1
    )
    val json = moshi.adapter(
      LiveMentoringSession::class.java
    ).toJson(liveMentorsSession)
    navigation.reactNativeNavigation.gotoLiveMentoringSessionScreen(
      requireActivity(),
      Uri.encode(json),
      Uri.encode(LmEventDataPoint(currentGoal, session).populatedJsonString),
      true
    )
  }

  /**
   * Runs in lifecycleScope, which is tied to the fragment's lifecycle rather than the view's. The
   * work is started on the IO dispatcher.
   */
  fun smoothScrollToTop() {
    lifecycleScope.launch(Dispatchers.IO) {
      SmoothScrollToTop(this@PreSubscriptionHomeFragment)
    }
  }

  /**
   * Copies TTU status, TTU questions and LMP data into the controller and rebuilds after each. TTU
   * status SHOW or lmpAvailable can start the sheet timer, but only while neither kind has been
   * started.
   */
  fun addTtuAndLmpObservers() {
    viewModel.ttuStatusData.observe(viewLifecycleOwner, { ttuStatusData ->
      controller.ttuStatusData = ttuStatusData
      this.ttuStatusData = ttuStatusData
      controller.requestModelBuild()
      if ((!hasShownTtu) && (!hasShownLmp) &&
        ((ttuStatusData?.state == TTUState.SHOW))
      ) {
        shouldShowTtuLmpBs(isLmp = false)
      }
    })
    viewModel.ttuQuestionsData.observe(viewLifecycleOwner, { ttuQuestionData ->
      controller.ttuQuestionsData = ttuQuestionData
      controller.requestModelBuild()
    })
    viewModel.lmpData.observe(viewLifecycleOwner, { lmpData ->
      controller.lmpData = lmpData
      controller.requestModelBuild()
      // LMP takes the same gate as TTU. Whichever qualifying value arrives first wins, and the
      // other kind is then never scheduled by this instance.
      if ((!hasShownTtu) && (!hasShownLmp) &&
        lmpData.lmpAvailable
      ) {
        shouldShowTtuLmpBs(isLmp = true)
      }
    })
  }

  /**
   * The parameter currentGoal shadows the field, so every lambda set here uses the goal passed in
   * at setup time. Call this again after a goal change to refresh them.
   */
  fun setupOnClickHandlers(currentGoal: CurrentGoal?) {
    controller.onGetSubscriptionClick = {
      navigator.gotoPlanSelectionScreen(it)
      commonEvents.getSubscriptionClicked(currentGoal, userData)
    }
    controller.onEducatorProfileClick = {
      it.username?.let { username ->
        navigator.gotoPlusEducatorProfileScreen(username)
      }
      preSubEvents.educatorCardClicked(currentGoal, it)
    }
    controller.onEducatorNameClick = {
      navigator.gotoPlusEducatorProfileScreen(it)
    }
    // browseSlug is not used. The batch screen opens only when the batch has a uid, but the click
    // event is sent either way.
    controller.goToBatchesLandingScreen = { browseSlug, batchData ->
      preSubEvents.batchCardClicked(currentGoal, batchData)
      batchData.uid?.let {
        val intent = Intent(context, BatchDetailsActivity::class.java)
        intent.putExtra("batch_uid", it)
        startActivity(intent)
      }
    }
    controller.onTakeLiveQuizClick = {
      currentGoal?.uid?.let {
        // Live quiz navigation always passes the fixed browse slug "slug" and needs a goal uid.
        navigator.gotoLiveQuizScreen(browseSlug = "slug", goalUid = it)
        preSubEvents.takeQuizClicked(currentGoal)
      }
    }
    controller.onAskADoubtClick = AskADoubtClickHandler(this, currentGoal)
    // isTtuOpen is set even when no goal uid exists, so onStart will still refetch TTU/LMP data.
    controller.gotoTalkToUA = {
      currentGoal?.uid?.let {
        navigator.gotoTalkToUA(it)
      }
      isTtuOpen = true
      commonEvents.ttuClicked(currentGoal, ttuStatusData, userData)
    }

    controller.onClassClicked = ClassClickHandler(this)
    controller.gotoPlusCourseLandingScreen = { browseSlug, courseData ->
      courseData.uid?.let {
        navigator.gotoPlusCourseLandingScreen(browseSlug, courseUid = it)
      }
      preSubEvents.courseClicked(currentGoal, courseData)
    }

    controller.onSeeAllClassesClick = {
      currentGoal?.uid?.let { goalUid ->
        navigator.gotoSpecialClassScreen(goalUid = goalUid)
        preSubEvents.seeAllFreeClassesClicked(currentGoal, it)
      }
    }
    controller.onSeeAllEducatorsClick = {
      currentGoal?.uid?.let { goalUid ->
        navigator.gotoPlusGoalEducatorsList(goalUid = goalUid)
        preSubEvents.seeAllEducatorsClicked(currentGoal)
      }
    }
    controller.onSeeAllCoursesClicked = {
      currentGoal?.uid?.let { goalUid ->
        navigator.gotoPlusGoalGenericCoursesScreen(goalUid = goalUid, vertical = it)
        preSubEvents.seeAllCoursesClicked(currentGoal)
      }
    }
    controller.gotoBatchesHomeFeedSeeAllScreen = {
      currentGoal?.uid?.let { goalUid ->
        navigator.gotoBatchesHomeFeedSeeAllScreen(
          "batched",
          goalUid
        )
        preSubEvents.seeAllBatchesClicked(currentGoal)
      }
    }
    controller.onSeeHowSubscriptionWorksClick = {
      WelcomeHomeActivity.startActivity(mContext, isPhoneVerified = false)
      preSubEvents.seeHowSubscriptionWorksClicked(
        user = userData,
        goal = currentGoal
      )
    }
    controller.onTryMockTestClick = {
      navigator.gotoTestScreen()
      preSubEvents.tryMockTestClicked(
        goal = currentGoal
      )
    }

    // The event depends on bookedState: 1, 2 and every other value each map to a different event,
    // and the last two also send the derived booked-state label. Navigation then needs a goal uid
    // and uses an empty name when the goal has none.
    controller.gotoBookClassLandingScreen = { bookedState, activeBookingsCount ->
      val bookedStateForEvents = BookClassHelper.getBookedStateForEvents(bookedState, activeBookingsCount)
      when (bookedState) {
        1 -> {
          bookClassEvents.bookClassClicked(currentGoal)
        }
        2 -> {
          bookClassEvents.bookDifferentClassClicked(currentGoal, bookedStateForEvents)
        }
        else -> {
          bookClassEvents.bookNewClassClicked(currentGoal, bookedStateForEvents)
        }
      }
      currentGoal?.uid?.let {
        navigator.gotoBookClassLandingScreen(currentGoal?.name ?: "", it)
      }
    }
    controller.gotoBookClassDetailScreen = {
      currentGoal?.uid?.let { goalUid ->
        navigator.gotoBookClassDetailScreen(currentGoal?.name ?: "", goalUid, it)
      }
    }
    controller.testimonialVideoPlayed = { videoId, videoTitle ->
      commonEvents.testimonialVideoPlayed(
        goal = currentGoal,
        testimonialVideoId = videoId,
        testimonialVideoTitle = videoTitle,
        source = "Goal Page"
      )
    }
    controller.testimonialCardSeen = {
      commonEvents.testimonialCardSeen(
        goal = currentGoal,
        source = "Goal Page"
      )
    }
    // ctaType "video" plays the link. Any other type, including null, opens it in a web view. The
    // achievers event is sent in both cases.
    controller.onAchieverCTAClick = { extra, ctaText ->
      if (extra.ctaDetails?.ctaType != null && extra.ctaDetails?.ctaType == "video") {
        playVideo(extra.ctaDetails?.ctaLink)
      } else {
        goToWebView(extra.ctaDetails?.ctaLink)
      }
      preSubEvents.achieversCTAClicked(currentGoal, ctaText)
    }
  }

  fun goToWebView(ctaLink: String?) {
    // A null link is ignored.
    ctaLink?.let {
      navigation.appNavigation.goToWebView(requireContext(), it)
    }
  }

  /**
   * A link with a distribution_key query parameter opens the Quadator player with that key. For
   * example, "...?distribution_key=abc" opens "abc". Any other link is passed unchanged to
   * YoutubePlayerActivity. Null or empty links are ignored.
   */
  fun playVideo(ctaLink: String?) {
    if (!ctaLink.isNullOrEmpty()) {
      // Uri.getQueryParameter throws for non-hierarchical URIs such as opaque "scheme:text" links,
      // so ctaLink must parse as a hierarchical URI.
      val uaVideoId = Uri.parse(ctaLink).getQueryParameter("distribution_key")
      if (uaVideoId.isNullOrEmpty()) {
        val intent = Intent(requireContext(), YoutubePlayerActivity::class.java)
        intent.putExtra("video_url", ctaLink)
        requireContext().startActivity(intent)
      } else {
        navigation.appNavigation.gotoQuadatorPlayerActivity(requireContext(), uaVideoId)
      }
    }
  }

  /**
   * When not unlocked, the unlock sheet keeps onUnlock and receives this fragment as its
   * UnlockEventsInterface, so its analytics reach the fpu* overrides below. The displayed event is
   * sent along with the sheet.
   */
  fun checkUnlockStatusAndOpen(objectType: Int, objectUid: String, onUnlock: (() -> Unit)) {
    // Users without platform unlock info are treated as unlocked
    val platformUnlocked = viewModel.privateUserData.value?.platformUnlock?.isPlatformUnlocked ?: true
    if (platformUnlocked) {
      onUnlock.invoke()
    } else {
      val unlockFragment = UnlockFreePlanBSFragment.newInstance(objectType, objectUid, this)
      unlockFragment.onUnlock = onUnlock
      unlockFragment.show(childFragmentManager, "UnlockFreePlanFragment")
      preSubEvents.fpuBsDisplayed(currentGoal, userData, objectUid, objectType)
    }
  }

  /**
   * Returns nothing and acts on cashStatusData. An ongoing payment on this goal shows the cash
   * nudge with the goal uid as the target. Otherwise an ongoing clash payment shows it with the
   * clash uid as the target while keeping the goal uid. Otherwise it falls back to the
   * verification nudges. When cashStatusData is null, nothing happens.
   */
  fun isCashPaymentAvailable() {
    cashStatusData?.let {
      if (cashStatusData?.data != null && cashStatusData?.data?.hasOngoingCashPayment == true) {
        cashStatusData?.goalUid?.let { setupPacNudge(it, false, it) }
      } else if (cashStatusData?.clashDetails != null && cashStatusData?.clashDetails?.data?.hasOngoingCashPayment == true) {
        cashStatusData?.goalUid?.let { goalUid ->
          cashStatusData?.clashDetails?.metaInfo?.clash_details?.uid?.let {
            setupPacNudge(goalUid, true, it)
          }
        }
      } else {
        // Clearing the flag here also stops the access-control observer from running the same
        // fallback again.
        isPaymentNudges = false
        if (userData != null) {
          isPhoneOrEmailNudgePending()
        } else {
          viewModel.fetchPrivateUser()
        }
      }
    }
  }

  /**
   * Any of the four part-payment conditions, checked first on this goal and then on its clash
   * details, shows the part-payment nudge. Otherwise, including when there is no part-payment
   * data, a cash status fetch follows if access control asks for one.
   */
  fun isPartPaymentAvailable() {
    if (pipStatusData != null) {
      if (pipStatusData?.data?.isActivePartSet == true) {
        setupPipNudge()
      } else if (pipStatusData?.data?.showRefundScreen == true) {
        setupPipNudge()
      } else if (pipStatusData?.clashDetails?.data?.isActivePartSet == true) {
        setupPipNudge()
      } else if (pipStatusData?.clashDetails?.data?.showRefundScreen == true) {
        setupPipNudge()
      } else if (accessControl?.checkCashPaymentStatus == true) {
        viewModel.fetchCashPaymentStatus()
      }
    } else {
      if (accessControl?.checkCashPaymentStatus == true) {
        viewModel.fetchCashPaymentStatus()
      }
    }
  }

  fun setupPipNudge() {
    val nudgeView = binding.homeFeedNudge.root
    val nudgeContainerView = binding.homeFeedNudge.nudeContainer
    val nudgeIconView = binding.homeFeedNudge.nudgeIcon
    val nudgeTextView = binding.homeFeedNudge.nudgeText
    val nudgeDescTextView = binding.homeFeedNudge.nudgeDesc
    val nudgeRightArrowView = binding.homeFeedNudge.rightArrow
    pipPieChart = binding.homeFeedNudge.pipPieChart

    // Data for this goal wins over clash data. If both are null, no nudge is shown.
    val data = pipStatusData?.data ?: pipStatusData?.clashDetails?.data
    // An empty partPayments list shows no nudge, and a null list goes through only for the refund.
    data?.let { pipData ->
      if (pipData.partPayments?.size != 0 && (pipData.partPayments != null || pipData.showRefundScreen == true)) {
        val heading = pipData.partPayments?.let { NudgeHelper.getPartPaymentNudgeHeading(it) }
        val subText = pipData.partPayments?.let { NudgeHelper.getPartPaymentNudgeSubText(it) }
        val shouldShowPie = pipData.partPayments?.let { NudgeHelper.shouldShowPie(it) }
        // The refund flag wins and gives "incomplete". Otherwise shouldShowPie false gives "near",
        // and true or null gives "pending". For example, partPayments present with
        // showRefundScreen false and shouldShowPie true gives "pending".
        val stateType = if (pipData.showRefundScreen == true) {
          "incomplete"
        } else {
          if (shouldShowPie == false) "near"
          else "pending"
        }

        nudgeView.visibility = View.VISIBLE

        // The delegates are lazy, so only the drawable of the chosen branch is loaded. A detached
        // fragment has no context, and the background is then set to null.
        val nudgeBackgroundRedDrawable by lazy {
          context?.let { ContextCompat.getDrawable(it, R.drawable.nudge_red) }
        }
        val nudgeBackgroundBlackDrawable by lazy {
          context?.let { ContextCompat.getDrawable(it, R.drawable.nudge_black) }
        }
        val nudgeBackgroundYellowDrawable by lazy {
          context?.let { ContextCompat.getDrawable(it, R.drawable.nudge_yellow) }
        }

        when (stateType) {
          "near" -> {
            nudgeView.setOnClickListener {
              currentGoal?.let {
                it.uid?.let { goalUid ->
                  navigator.gotoPlanSelectionScreen(goalUid)
                }
              }
            }
            nudgeContainerView.background = nudgeBackgroundRedDrawable
            nudgeTextView.text = "$heading"
            nudgeDescTextView.text = "$subText"
            nudgeIconView.setImageResource(R.drawable.ic_info_triangle)
            // Near and incomplete also recolor the arrow and heading. Pending keeps the default
            // colors from the layout.
            nudgeRightArrowView.setColorTint(R.attr.colorError)
            nudgeTextView.setTextColor(
              Color.parseColor("#EB5757")
            )
          }
          "pending" -> {
            nudgeView.setOnClickListener {
              currentGoal?.let {
                it.uid?.let { goalUid ->
                  navigator.gotoPlanSelectionScreen(goalUid)
                }
              }
            }
            val totalParts = pipData.partPayments?.let { NudgeHelper.getTotalParts(it) }
            val remainingParts = pipData.partPayments?.let { NudgeHelper.getRemainingParts(it) }
            // A pie is drawn only when 0 < remaining < total. For example, total 4 and remaining 1
            // draws a pie, while total 3 and remaining 3 keeps the icon. This check also keeps
            // initPieChartData from dividing by zero.
            if (totalParts != null && remainingParts != null &&
              totalParts > 0 && remainingParts > 0 && totalParts > remainingParts
            ) {
              nudgeIconView.visibility = View.GONE
              setupPieChart(totalParts, remainingParts)
            }
            nudgeContainerView.background = nudgeBackgroundBlackDrawable
            nudgeTextView.text = "$heading"
            nudgeDescTextView.text = "$subText"
            nudgeIconView.setImageResource(R.drawable.ic_pay_in_cash)
          }
          "incomplete" -> {
            nudgeView.setOnClickListener {
              currentGoal?.let {
                it.uid?.let { goalUid ->
                  navigator.gotoPartPaymentRefundScreen("goal_slug", goalUid)
                }
              }
            }
            // The incomplete state uses fixed texts and opens the refund screen with the fixed
            // slug "goal_slug".
            nudgeContainerView.background = nudgeBackgroundYellowDrawable
            nudgeTextView.text = "Part payment incomplete"
            nudgeDescTextView.text = "Refund is initiated for previously paid parts"
            nudgeIconView.setImageResource(R.drawable.ic_cancel)
            nudgeRightArrowView.setColorTint(R.attr.colorYellow5)
            nudgeTextView.setTextColor(
              Color.parseColor("#FF9706")
            )
          }
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The binding is read here, so this depends on the view still existing when the result comes
    // back.
    val nudgeView = binding.homeFeedNudge.root
    when (requestCode) {
      PHONE_REQ_CODE -> {
        if (resultCode == Activity.RESULT_OK) {
          nudgeView.visibility = View.GONE
          viewModel.fetchPrivateUser(isRefresh = true)
        }
      }
      EMAIL_REQ_CODE -> {
        if (resultCode == Activity.RESULT_OK) {
          nudgeView.visibility = View.GONE
          viewModel.fetchPrivateUser(isRefresh = true)
        }
      }
    }
  }

  /**
   * uid is the target of the status screen: the goal uid for the goal's own payment, or the clash
   * uid. A click also flags onStart to refetch access control once the user returns.
   */
  fun setupPacNudge(goalUid: String, isClash: Boolean, uid: String) {
    val nudgeView = binding.homeFeedNudge.root
    val nudgeContainerView = binding.homeFeedNudge.nudeContainer
    val nudgeIconView = binding.homeFeedNudge.nudgeIcon
    val nudgeTextView = binding.homeFeedNudge.nudgeText
    val nudgeDescTextView = binding.homeFeedNudge.nudgeDesc
    nudgeView.setOnClickListener {
      shouldRefreshAccessControl = true
      navigator.gotoCashPaymentStatusScreen(uid, isClash, goalUid)
    }
    nudgeView.visibility = View.VISIBLE
    // The lazy drawable is used right away, so the delegate only resolves it. A missing context
    // sets a null background.
    val nudgeBackgroundDrawable by lazy {
      context?.let { ContextCompat.getDrawable(it, R.drawable.nudge_black) }
    }
    nudgeContainerView.background = nudgeBackgroundDrawable
    nudgeTextView.text = "Complete your cash payment now"
    nudgeDescTextView.text = "Subscription will be activated after completion"
    nudgeIconView.setImageResource(R.drawable.ic_pay_in_cash)
  }

  /**
   * Sets up the verification nudge. Any type other than "mobile-nudge" or "email-nudge" only
   * changes the elevation and leaves the nudge as it was.
   */
  fun setupNudge(type: String) {
    val nudgeView = binding.homeFeedNudge.root
    val nudgeContainerView = binding.homeFeedNudge.nudeContainer
    val nudgeIconView = binding.homeFeedNudge.nudgeIcon
    val nudgeTextView = binding.homeFeedNudge.nudgeText
    val nudgeDescTextView = binding.homeFeedNudge.nudgeDesc
    val nudgeRightArrowView = binding.homeFeedNudge.rightArrow
    // View.elevation exists only from API 21, so this guard protects older devices.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      nudgeView.elevation = resources.getDimension(R.dimen.spacing_4)
    }

    when (type) {
      "mobile-nudge" -> {
        clearOnClickListener(nudgeView)
        nudgeView.setOnClickListener {
          // The mobile verification activity is launched from the hosting activity with a false
          // flag.
          navigation.appNavigation.launchMobileVerificationActivity(requireActivity(), false)
        }
        nudgeView.visibility = View.VISIBLE
        val nudgeBackgroundDrawable by lazy {
          context?.let { ContextCompat.getDrawable(it, R.drawable.nudge_white_v2) }
        }
        nudgeContainerView.background = nudgeBackgroundDrawable
        nudgeTextView.text = "Verify your mobile number"
        // Both verification nudges share the same sub text and icon and differ only in heading and
        // target screen.
        nudgeDescTextView.text = getString(R.string.verify_sub_text)
        nudgeIconView.setImageResource(R.drawable.ic_user_clock)
        nudgeIconView.setColorFilter(
          requireContext().getColorFromAttr(R.attr.colorPrimary)
        )
        nudgeRightArrowView.setColorFilter(
          requireContext().getColorFromAttr(R.attr.colorOnSurface)
        )
      }
      "email-nudge" -> {
        clearOnClickListener(nudgeView)
        nudgeView.setOnClickListener {
          navigation.appNavigation.launchEmailVerificationActivity(requireActivity())
        }
        nudgeView.visibility = View.VISIBLE
        val nudgeBackgroundDrawable by lazy {
          context?.let { ContextCompat.getDrawable(it, R.drawable.nudge_white_v2) }
        }
        nudgeContainerView.background = nudgeBackgroundDrawable
        nudgeTextView.text = "Verify your email address"
        nudgeDescTextView.text = getString(R.string.verify_sub_text)
        nudgeIconView.setImageResource(R.drawable.ic_user_clock)
        nudgeIconView.setColorFilter(
          requireContext().getColorFromAttr(R.attr.colorPrimary)
        )
        nudgeRightArrowView.setColorFilter(
          requireContext().getColorFromAttr(R.attr.colorOnSurface)
        )
      }
    }
  }

  /**
   * Replaces any click listener on the view with the shared ClearOnClickListener object.
   */
  fun clearOnClickListener(view: View) {
    view.setOnClickListener(
      ClearOnClickListener
    )
  }

  /**
   * A stored value of -1 only records the current time and opens nothing. A visit older than three
   * hours records the time again and asks the view model to show plan selection. For example, a
   * gap of 12,600,000 ms exceeds the 10,800,000 ms limit. A null preference store skips
   * everything.
   */
  fun checkAndShowPlanSelectionScreen() {
    val lastCheckoutPageVisitTimestamp = preSubSharedPref?.lastPaymentPageTimestamp
    val currentTimestamp = System.currentTimeMillis()
    if (lastCheckoutPageVisitTimestamp != null) {
      if (lastCheckoutPageVisitTimestamp == -1L) {
        preSubSharedPref?.setLastPaymentPageTimestamp()
      } else if ((currentTimestamp - lastCheckoutPageVisitTimestamp) > TimeUnit.HOURS.toMillis(3)) {
        preSubSharedPref?.setLastPaymentPageTimestamp()
        viewModel.setShowPlanSelectionScreen()
      }
    }
  }

  /**
   * LMP starts a fixed 15,000 ms timer when its last-seen stamp is more than 24 hours old or is 0.
   * TTU needs state SHOW, a non-repeat user and a timeToShow, which is given in seconds: a
   * timeToShow of 20 becomes 20000 ms. The matching flag is set before the timer starts, so a
   * second call does nothing.
   */
  fun shouldShowTtuLmpBs(isLmp: Boolean) {
    if (isLmp) {
      val lmpLastSeen = preSubSharedPref?.lmpLastSeen
      if (lmpLastSeen != null && !hasShownLmp) {
        if ((DateHelper.currentEpochTimeStamp - lmpLastSeen) > DateHelper.HOURS_24_MILLI) {
          hasShownLmp = true
          // Returns so the zero-timestamp check below cannot start a second timer.
          viewModel.startCoroutineTimer(15000L, 0)
          return
        }
      }
      if (lmpLastSeen == 0L && !hasShownLmp) {
        hasShownLmp = true
        viewModel.startCoroutineTimer(15000L, 0)
      }
    } else {
      val ttuLastSeen = preSubSharedPref?.ttuLastSeen
      if (ttuStatusData?.state ==
        TTUState.SHOW
      ) {
        if (ttuStatusData?.isRepeatUser == false) {
          if (ttuStatusData?.timeToShow != null) {
            if (ttuLastSeen != null && !hasShownTtu) {
              if ((DateHelper.currentEpochTimeStamp - ttuLastSeen) > DateHelper.HOURS_24_MILLI) {
                hasShownTtu = true
                // If timeToShow can't be converted, the flag is still set but no timer starts.
                ttuStatusData?.timeToShow?.toLong()?.let {
                  val duration = it * 1000
                  viewModel.startCoroutineTimer(duration, 0)
                }
                return
              }
            }
            if (ttuLastSeen == 0L && !hasShownTtu) {
              hasShownTtu = true
              ttuStatusData?.timeToShow?.toLong()?.let {
                val duration = it * 1000
                viewModel.startCoroutineTimer(duration, 0)
              }
            }
          }
        }
      }
    }
  }
  //endregion

  //region interface overrided functions
  override fun onGetCallBackClicked() {
    // Nothing happens without a goal uid. The sheet is dismissed only on the path that navigates.
    currentGoal?.uid?.let {
      if (ttuLmpBsFragment != null) {
        ttuLmpBsFragment?.dismiss()
      }
      // Makes onStart refetch TTU/LMP data when the user returns from Talk-to-UA.
      isTtuOpen = true
      navigator.gotoTalkToUA(it)
    }
  }

  override fun getGoalName(): String? {
    // Maps a null or empty goal name to "" so that callers always get a string.
    if (currentGoal?.name.isNullOrEmpty()) {
      return ""
    }
    return currentGoal?.name
  }

  override fun onConnectClick() {
    val intent = Intent(requireContext(), InstantConnectActivity::class.java)
    // The extras are added only when a goal uid is known, but the activity is started and the
    // sheet dismissed either way. The timeout falls back to 120 when there is no LMP data.
    currentGoal?.uid?.let {
      intent.putExtra("goal_uid", it)
      intent.putExtra("goal_name", currentGoal?.name)
      val timeOut = viewModel.lmpData.value?.timeout ?: 120L
      intent.putExtra("timeout", timeOut)
    }
    ttuLmpBsFragment?.dismiss()
    startActivity(intent)
    lmpSalesEvents.sendSalesConnectForFreeClicked(
      goalUid = currentGoal?.uid,
      goalType = currentGoal?.name,
      user = userData,
      language = currentGoal?.language,
      source = "bottomsheet_PreSubscriptionHome"
    )
  }
  //endregion

  fun setupPieChart(totalParts: Int, remainingParts: Int) {
    // Turns off the hole, legend, description and percent values, so only the plain slices show.
    pipPieChart?.visibility = View.VISIBLE
    pipPieChart?.isDrawHoleEnabled = false
    pipPieChart?.setUsePercentValues(false)
    pipPieChart?.legend?.isEnabled = false
    pipPieChart?.description?.isEnabled = false
    initPieChartData(totalParts, remainingParts)
  }

  fun initPieChartData(totalParts: Int, remainingParts: Int) {
    val entries =
      ArrayList<PieEntry>()
    // Each part gets an equal slice of 100. The caller makes sure that totalParts is positive.
    val height = (100f) / totalParts
    val colors: ArrayList<Int> = ArrayList<Int>()

    for (i in 1..totalParts) {
      entries.add(PieEntry(height, ""))
    }
    // Colors are applied to the slices in order: the first total − remaining slices use the
    // primary text color and the rest use the divider color. For example, total 4 and remaining 1
    // gives three primary slices and one divider slice of 25 each.
    for (j in 1..(totalParts - remainingParts)) {
      colors.add(requireContext().getColorFromAttr(R.attr.colorTextPrimary))
    }
    for (k in 1..remainingParts) {
      colors.add(requireContext().getColorFromAttr(R.attr.colorDividerOnBase))
    }
    val dataSet =
      PieDataSet(entries, "happy")
    dataSet.setColors(colors)
    // A zero selection shift keeps a tapped slice from popping out.
    dataSet.selectionShift = 0f

    val data =
      PieData(dataSet)
    dataSet.sliceSpace = 1f
    // Values are hidden and the legend is off, so the dataset label "happy" never appears.
    data.setDrawValues(false)
    data.setValueTextSize(0f)
    pipPieChart?.data = data
    pipPieChart?.invalidate()
  }

  fun isPhoneOrEmailNudgePending() {
    // Phone verification comes first. The email nudge shows only for a verified phone, and a user
    // with both verified gets no nudge.
    if (userData != null && !userData?.isPhoneVerified!!) {
      setupNudge("mobile-nudge")
    } else if (userData != null && !userData?.isEmailVerified!!) {
      setupNudge("email-nudge")
    }
  }

  //region Observers
  fun addObservers() {
    viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
      if (isLoading) {
        binding.progressBarContainer.startLoader()
      } else
        binding.progressBarContainer.stopLoader()
    })
    // The value is stored before isCashPaymentAvailable runs, because that method reads the field
    // rather than a parameter.
    viewModel.cashStatusData.observe(viewLifecycleOwner, { cashStatusData ->
      this.cashStatusData = cashStatusData
      isCashPaymentAvailable()
    })
    viewModel.pipStatusData.observe(viewLifecycleOwner, { pipStatusData ->
      this.pipStatusData = pipStatusData
      isPartPaymentAvailable()
    })
    // Two separate observers watch the same goal uid. Both receive every value, and their work is
    // defined in their own classes.
    viewModel.currentGoalUid.observe(
      viewLifecycleOwner,
      CurrentGoalUidObserver(this)
    )
    viewModel.currentGoalUid.observe(
      viewLifecycleOwner,
      CurrentGoalUidLoader(this)
    )
    // The controller takes the flag as a string. Null and false both become "false".
    viewModel.isCarouselExperiment.observe(viewLifecycleOwner, {
      if (it == true) {
        controller.carouselExperimentCalledEnabled = "true"
      } else {
        controller.carouselExperimentCalledEnabled = "false"
      }
      controller.requestModelBuild()
    })
    // Payment checks run in order of priority: part payment, then cash payment, then the one-time
    // verification fallback. When no user is loaded, the nudge is hidden and the private user is
    // fetched instead.
    viewModel.accessControl.observe(viewLifecycleOwner, {
      accessControl = it
      checkBookClassState(it)
      checkAndSetupFeedbackBanner(it)
      if (accessControl?.checkPartPaymentStatus == true) {
        viewModel.fetchPIPStatus()
      } else if (accessControl?.checkCashPaymentStatus == true) {
        viewModel.fetchCashPaymentStatus()
      } else if (isPaymentNudges) {
        isPaymentNudges = false
        if (userData != null) {
          isPhoneOrEmailNudgePending()
        } else {
          val nudgeView = binding.homeFeedNudge.root
          nudgeView.visibility = View.GONE
          viewModel.fetchPrivateUser()
        }
      }
    })
    // While the menu is open, the sheet observer is detached. LiveData gives a newly attached
    // observer the latest value, so a pending true is shown once the menu closes.
    menuViewModel.isMenuOpen().observe(viewLifecycleOwner,
      {
        if (!it) {
          addTtuLmpObserver()
        } else {
          removeTtuObserver()
        }
      }
    )
    // Each error value pairs error data with a retry function. The sheet is shown on the
    // activity's fragment manager, not the child manager.
    viewModel.errorData.observeFreshly(viewLifecycleOwner, {
      val retryFunction = it.second
      val errorData = it.first
      ErrorBottomSheet.show(
        requireActivity().supportFragmentManager,
        errorData?.errorMessage,
        errorData?.errorMessageDesc,
        retryFunction
      )
    })
    viewModel.feedbackFormData.observe(
      viewLifecycleOwner, {
        // The shown count goes up on every emission, even when the sheet is already visible and is
        // not shown again.
        feedbackLocalSource.increaseFeedbackSheetShownCount()
        val feedbackFragment: Fragment? =
          childFragmentManager.findFragmentByTag("FreeTrialFeedbackBottomSheet")
        if (feedbackFragment != null && feedbackFragment.isVisible) {
          return@observe
        }
        FreeTrialFeedbackBottomSheet.getInstance(false)
          .show(childFragmentManager, "FreeTrialFeedbackBottomSheet")
      }
    )
    viewModel.shouldShowFreeTrialCard.observe(viewLifecycleOwner, FreeTrialCardObserver(this))
    // Any emission sends the user to home. The value itself is not read.
    viewModel.redirectUserToHome.observe(viewLifecycleOwner, {
      navigation.homeNavigation.gotoHome(requireActivity(), true)
    })
  }

  /**
   * This can be reached from onResume and from the menu observer, so any existing observer is
   * removed before a new one is added. Both branches add the same observer. A true value is
   * ignored while the theme has changed. Otherwise it builds the sheet for the kind that was
   * scheduled, records that kind's last-seen time, shows the sheet, and resets the flag so a later
   * re-attach doesn't show it again.
   */
  fun addTtuLmpObserver() {
    if (viewModel.openTtuLmpBs.hasActiveObservers()) {
      viewModel.openTtuLmpBs.removeObservers(viewLifecycleOwner)
      viewModel.openTtuLmpBs.observe(
        viewLifecycleOwner, {
          if (!themeProvider.hasThemeChanged) {
            if (it == true) {
              ttuLmpBsFragment = TtuLmpBsFragment.newInstance(hasShownLmp)
              if (hasShownLmp) {
                preSubSharedPref?.setLmpLastSeenTimeStamp()
              } else if (hasShownTtu) {
                preSubSharedPref?.setTtuLastSeenTimeStamp()
              }
              ttuLmpBsFragment?.setCallBackHandler(this)
              // The sheet is shown on the parent fragment manager under the tag "MENU".
              ttuLmpBsFragment?.show(parentFragmentManager, "MENU")
              viewModel.resetOpenTtuLmpBs()
            }
          }
        }
      )
    } else {
      viewModel.openTtuLmpBs.observe(
        viewLifecycleOwner, {
          if (!themeProvider.hasThemeChanged) {
            if (it == true) {
              ttuLmpBsFragment = TtuLmpBsFragment.newInstance(hasShownLmp)
              if (hasShownLmp) {
                preSubSharedPref?.setLmpLastSeenTimeStamp()
              } else if (hasShownTtu) preSubSharedPref?.setTtuLastSeenTimeStamp()
              ttuLmpBsFragment?.setCallBackHandler(this)
              ttuLmpBsFragment?.show(parentFragmentManager, "MENU")
              viewModel.resetOpenTtuLmpBs()
            }
          }
        }
      )
    }
  }

  /**
   * Called from onPause and when the menu opens, so the sheet only appears while this fragment is
   * resumed and the menu is closed.
   */
  fun removeTtuObserver() {
    if (viewModel.openTtuLmpBs.hasActiveObservers()) {
      viewModel.openTtuLmpBs.removeObservers(viewLifecycleOwner)
    }
  }

  /**
   * Same detach-then-attach pattern as addTtuLmpObserver. A true value opens plan selection for
   * the current goal, if it has a uid, and is then reset so that re-attaching doesn't open it
   * again.
   */
  fun addPlanSelectionObserver() {
    if (viewModel.showPlanSelectionScreen.hasActiveObservers()) {
      viewModel.showPlanSelectionScreen.removeObservers(viewLifecycleOwner)
      viewModel.showPlanSelectionScreen.observe(viewLifecycleOwner, {
        if (it) {
          currentGoal?.let {
            it.uid?.let { goalUid ->
              navigator.gotoPlanSelectionScreen(goalUid)
            }
          }
          viewModel.resetShowPlanSelectionScreen()
        }
      })
    } else {
      viewModel.showPlanSelectionScreen.observe(viewLifecycleOwner, {
        if (it) {
          currentGoal?.let {
            it.uid?.let { goalUid ->
              navigator.gotoPlanSelectionScreen(goalUid)
            }
          }
          viewModel.resetShowPlanSelectionScreen()
        }
      })
    }
  }

  fun removePlanSelectionObserver() {
    if (viewModel.showPlanSelectionScreen.hasActiveObservers()) {
      viewModel.showPlanSelectionScreen.removeObservers(viewLifecycleOwner)
    }
  }
  //endregion

  //region Overrided function for checking Trace state
  override fun onResume() {
    // While the flag is set, each resume adds the trace properties and then stops and clears the
    // PRE_SUB_VISIBLE trace.
    super.onResume()
    if (comingFromNormalFlow) {
      val helperStateProperties = miscHelperInterface
        .traceProperties as HashMap<String, String>
      helperStateProperties
        .apply {
          miscHelperInterface.addProperties(
            this,
            TraceType.PRE_SUB_VISIBLE
          )
          miscHelperInterface.stopAndClearTrace(TraceType.PRE_SUB_VISIBLE)
        }
    }
    // Rebuilds on every resume, then attaches the two one-shot observers that onPause removes.
    controller.requestModelBuild()
    addTtuLmpObserver()
    addPlanSelectionObserver()
  }

  override fun onPause() {
    super.onPause()
    removeTtuObserver()
    removePlanSelectionObserver()
  }
  //endregion

  fun checkBookClassState(
      accessControl: AccessControl
  ) {
    // A null feature state leaves the controller's onboarding state as it was.
    accessControl.bookFeatureState?.let {
      controller.onBoardingState = it.toInt()
      controller.requestModelBuild()
    }
  }

  /**
   * Returns true when no feedback time was ever stored (null or -1), or when the last one is more
   * than 30 × 24 hours old. For example, a stamp 31 days old returns true and one 29 days old
   * returns false.
   */
  fun hasFeedbackInpastExceeds(): Boolean {
    val lastSeenFeedbackTime = preSubSharedPref?.lastShownFeedbackTimestamp
    val currentTimestamp = System.currentTimeMillis()
    if (lastSeenFeedbackTime == -1L || lastSeenFeedbackTime == null) {
      return true
    }
    return (currentTimestamp - lastSeenFeedbackTime) > (DateHelper.HOURS_24_MILLI * 30)
  }

  /**
   * The banner shows only when access control allows it and the 30-day gap has passed. Either
   * answer in the banner records the time and hides the banner. A "not rated" answer also opens
   * the in-app feedback screen, while a rated answer only sends the nudge event.
   */
  fun checkAndSetupFeedbackBanner(accessControl: AccessControl) {
    if (accessControl.showRatingBanner == true && hasFeedbackInpastExceeds()) {
      controller.onPlaystoreFeedbackRatingChanged = { isRated, _ ->
        if (isRated) {
          preSubEvents.sendPlaystoreRatingNudge(goal = currentGoal)
        } else {
          open(requireContext())
        }
        preSubSharedPref?.setLastShownFeedbackTimestamp()
        controller.shouldShowPlaystoreRatingsBanner = false
        controller.requestModelBuild()
      }
      controller.shouldShowPlaystoreRatingsBanner = true
      controller.requestModelBuild()
    } else {
      controller.shouldShowPlaystoreRatingsBanner = false
      controller.requestModelBuild()
    }
  }

  /**
   * Opens the feedback activity from the given context rather than the fragment, so it doesn't
   * depend on the fragment's own result handling.
   */
  fun open(context: Context) {
    context.startActivity(Intent(context, PreSubscriptionFeedBackActivity::class.java))
  }

  /**
   * The fpu* overrides below are called by the unlock sheet and only forward to analytics with the
   * current goal and user.
   */
  override fun fpuDontHaveCodeClicked(objectId: String, objectType: Int) {
    preSubEvents.fpuDontHaveClicked(currentGoal, userData, objectId, objectType)
  }

  override fun fpuUnlocked(unlockCode: String, objectId: String, objectType: Int) {
    preSubEvents.fpuUnlocked(
      unlockCode,
      currentGoal,
      userData,
      objectId,
      objectType
    )
  }

  override fun fpuUnlockClicked(unlockCode: String, objectId: String, objectType: Int) {
    preSubEvents.fpuUnlockClicked(unlockCode, currentGoal, userData, objectId, objectType)
  }

  /**
   * Fixed names reported to the analytics base class for this tab.
   */
  override fun getLPSForFragment(): String {
    return "Home"
  }

  override fun getScreenNameForFragment(): String {
    return "Start Learning Tab"
  }
}
