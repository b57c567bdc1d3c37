package com.quadator.planner.ui

import android.view.View
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodData
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.home.api.HomeCallback
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.declutterbottomsheet.DeclutterCallbackListener
import java.time.LocalDate

// Payment nudges (PIP and PAC), the pending payment checks, the today pill click
// handling and the observers that drive the planner screen.
// Members used here but declared elsewhere in this class:
// var isCalendarOpen: Boolean
// fun setInitialRange(date: LocalDate)
// val viewModel: PlannerViewModelV2
// val groupViewModel: GroupsViewModel
// val navigation: NavigationInterface
// val plannerBinding: PlannerFragmentV2Binding
// val nudgeHelper: PaymentNudgeHelperInterface
// val picNavigation: PICNavigation
// val payInPartsNavigation: PayInPartsNavigation
// val paymentNavigation: PaymentNavigation
// fun setupObservers()
// fun calendarInit(z: Boolean, date: LocalDate)
// fun buildTodayPill()
// fun attachContinueWatchingObserver()
// fun clearContinueWatching(...)
// fun clearPipNudge()
// fun clearPacNudge()
// fun showLoader(z: Boolean)
// fun initRecyclerView()
class PlannerFragmentV2 : LazyLoadFragment(),
    PlannerItemClickListener,
    PlannerItemVisibilityChangedListener,
    DeclutterCallbackListener {

    private var pendingPaymentData: PendingMethodData? = null
    private var pipProvider: PlannerCardProvider? = null
    private var pacProvider: PlannerCardProvider? = null
    private var goalUid: String? = null

    private var isContinueWatchingObserverAdded = false

    lateinit var isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase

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
        setInitialRange(date)
        isCalendarOpen = false
        calendarInit(isCalendarOpen, viewModel.selectedDate)

        // The shimmer stays over the hidden content while both fetches below reload the planner.
        showLoader(true)
        plannerBinding.shimmerComposeView.visibility = View.VISIBLE
        plannerBinding.plannerContentContainer.visibility = View.GONE
        // Refresh planner
        viewModel.fetchPlannerData(goalUid = viewModel.currentGoalUid)
        viewModel.fetchPlannerGenericCards(
            viewModel.currentGoalUid,
            isReminderRefresh = true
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
                        navigation.getReactNativeNavigation()
                            .goToPartPaymentRefundScreen(
                                ctx,
                                "goal_slug",
                                viewModel.currentGoalUid
                            )
                    }

                    "pending" -> {
                        if (context != null) {
                            if (viewModel.isWebViewRedirectionEnabled) {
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
                            if (viewModel.isWebViewRedirectionEnabled) {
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
            goalUid,
            isFromPayInPartsStart = true
        )
    }
    fun gotoPayInPartsWebView(goalParameterId: String?, subscriptionParameterId: String?) {
        paymentNavigation.gotoPaymentWebView(
            requireContext(),
            goalParameterId,
            subscriptionParameterId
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
                renderUiContent(this)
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
                viewModel.onBoarding = true
            }
        } else {
            checkPendingPaymentStatus()
            viewModel.getContinueWatching()
            viewModel.checkForLmpFeedback(viewModel.privateUser)
        }

        viewModel.showContinueWatchingNudgeAfterOnBoarding.observe(viewLifecycleOwner) {
            if (it) {
                // A repeat true emission refetches continue watching but not the payment status,
                // which is guarded by its flag.
                checkPendingPaymentStatus()
                viewModel.getContinueWatching()
            }
        }

        setupObservers()
    }

}
