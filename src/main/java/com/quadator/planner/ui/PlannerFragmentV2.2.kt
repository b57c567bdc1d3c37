package com.quadator.planner.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.extensions.toNullable
import com.quadator.consumption.basestylemodule.extensions.todayStart
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.TraceType
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.data.OnBoardingComplete
import com.quadator.home.api.data.PlannerScroll
import com.quadator.planner.R
import com.quadator.planner.databinding.PlannerFragmentV2Binding
import com.quadator.planner.declutterbottomsheet.DeclutterCallbackListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import java.time.LocalDate
import java.util.HashMap

class PlannerFragmentV2 : LazyLoadFragment(), PlannerItemClickListener,
    PlannerItemVisibilityChangedListener, DeclutterCallbackListener {

    lateinit var miscHelperInterface: MiscHelperInterface

    private var isLazyLoadCompleted = false

    lateinit var viewModel: PlannerViewModelV2

    private var todayPillBuilt = false

    /**
     * Bound to the main looper so the delayed pill build runs on the UI thread.
     */
    private val pillHandler = Handler(Looper.getMainLooper())
    private var currentGoal = ""

    private var _plannerBinding: PlannerFragmentV2Binding? = null

    private var isRefreshing = false

    private lateinit var fadeIn: Animation
    private lateinit var fadeOut: Animation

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
                updatePlannerItems(this@PlannerFragmentV2, plannerItems)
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
                miscHelperInterface.getTraceProperties() as HashMap<String, String>,
                TraceType.PLANNER_VISIBLE
            )
            miscHelperInterface.stopAndClearTrace(TraceType.PLANNER_VISIBLE)
        }
        // fadeIn and fadeOut are lateinit and set only here, so reading them before loadData
        // throws.
        fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        viewModel.loadPlannerConfigs()
        viewModel.plannerInfo?.let {
            viewModel.initViewModel(it)

            observeFreshly(viewModel.freeTrialLMPFeedbackLiveData, viewLifecycleOwner) {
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
        setCalendarOpen(false)
        calendarInit(
            isCalendarOpen(),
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
        getPlannerEvents().onPlannerCalendarDateSelected(
            currentGoal.toNullable(),
            viewModel.currentGoalUid.toNullable()
        )
        buildTodayPill()
    }

    override fun shouldAutoTrace(): Boolean {
        return getFirebaseRemoteConfig().getBoolean("planner_screen_load_trace")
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
                getNavigation().getLmNavigation().openMentorSessionConfirmationBS(
                    childFragmentManager,
                    pair.second!!
                )
            }
        }
    }

    fun attachVisibilityTracker(){
        EpoxyVisibilityTracker().apply {
            // An item counts as a partial impression once 50% of it is visible.
            setPartialImpressionThresholdPercentage(50)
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

        if (viewModel.selectedDate != date && !isCalendarOpen()) {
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
        viewModel.isOnBoarding = !planerScroll.isToday()
        if (planerScroll.isToday()) {
            viewModel.refreshPlannerData()
        } else {
            getEpoxyController().adapter.getModelPosition(getDayModel(todayStart))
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
        viewModel.checkForLmpFeedback(viewModel.getPrivateUser())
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

}
