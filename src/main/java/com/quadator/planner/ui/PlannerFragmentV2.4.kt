package com.quadator.planner.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.IdUtils
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.extensions.toNullable
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.RefreshPendingPaymentStatus
import com.quadator.planner.R
import com.quadator.planner.data.remote.SessionState
import com.quadator.planner.databinding.PlannerFragmentV2Binding
import com.quadator.planner.declutterbottomsheet.DeclutterCallbackListener
import com.quadator.planner.ui.epoxy.model.DayPlannerModel_
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PlannerFragmentV2 : LazyLoadFragment(), PlannerItemClickListener,
    PlannerItemVisibilityChangedListener,
    DeclutterCallbackListener {

    private var _plannerBinding: PlannerFragmentV2Binding? = null

    private var cwProvider: PlannerCardProvider? = null

    private var pipProvider: PlannerCardProvider? = null
    private var pacProvider: PlannerCardProvider? = null
    private var isRecyclerViewShown: Boolean = false

    lateinit var viewModel: PlannerViewModelV2

    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
    private val refreshHandler = Handler(Looper.getMainLooper())
    private var isPausedPreviously: Boolean = false

    var fadeIn: Animation? = null
    var fadeOut: Animation? = null
    var goalUid: String? = null
    var currentGoal: String = ""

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
                                            viewModel.getCurrentGoalUid().toNullable(),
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
                                            viewModel.getCurrentGoalUid().toNullable(),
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

            epoxyController.setSessionTitleText(
                if (groupViewModel.getCurrentGoalLiveData().value?.isK12Goal == true) {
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
        val hashIdString = viewModel.getCurrentGoalUid() + "_" + date.time +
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
            PlannerFadeAnimationListener(
                view,
                binding = _plannerBinding
            )
        )
    }

    @Subscribe
    fun onEvent(event: RefreshPendingPaymentStatus) {
        // Events whose flag is false are ignored.
        if (!event.refreshPendingPaymentStatus) return
        val goalUid = viewModel.getCurrentGoalUid()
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
}
