/*
 * Connects the discovery home fragment to its view model's flows and turns each emission into a UI
 * change. subscribeToUiData collects every flow in the view lifecycle's coroutine scope, so
 * collection ends when the fragment's view is destroyed, and sends each value to a handler. Most
 * handlers set a loading flag on the shared controller from the incoming state. On success they
 * navigate or reload through view-model helpers, and on error they show a message whose retry
 * action repeats the request with the payload carried in the error state. Tooltips and the
 * free-session bottom sheet are guarded so that repeated emissions do not stack duplicate views.
 */
package com.quadator.discover.uihandler

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodStatus
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.discover.R
import com.quadator.discover.data.local.ResultState
import com.quadator.discover.data.local.UiUpdateState
import com.quadator.discover.data.remote.ActiveTopologies
import com.quadator.discover.data.remote.FreeTrialCardResponse
import com.quadator.discover.data.remote.LmpFreeSessionResponse
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.helper.collectOnStarted
import com.quadator.discover.helper.showError
import com.quadator.discover.helper.showTooltip
import com.quadator.discover.lmpfreesession.ui.fragment.LMPFreeSessionCardBsFragment
import com.quadator.discover.viewmodelhandler.checkAndSetupPendingPayment
import com.quadator.discover.viewmodelhandler.enrollIntoBatch
import com.quadator.discover.viewmodelhandler.fetchAndOpenFeatureActivationFormFLow
import com.quadator.discover.viewmodelhandler.getRefreshHomePageUseCaseFlow
import com.quadator.discover.viewmodelhandler.goToLmpFreeSessionBookingBs
import com.quadator.discover.viewmodelhandler.gotoBatchJoinPage
import com.quadator.discover.viewmodelhandler.handleRedirectToFreeTrialHome
import com.quadator.discover.viewmodelhandler.refreshUiData
import com.quadator.discover.viewmodelhandler.submitJoinBatchNudgeAction
import com.quadator.discover.viewmodelhandler.unlockFreeTrialV2
import com.quadator.featureactivation.api.data.remote.FeaturePriorityResponse
import com.quadator.livementorship.api.data.enum_.LMPSessionType
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull

/**
 * Call this once for each created view, because every call starts another set of collectors in the
 * view lifecycle's scope.
 */
internal fun DiscoveryTabHomeFragment.subscribeToUiData() {

    viewModel.uiPersistingData.collectOnStarted(viewLifecycleOwner.lifecycleScope) { uiData ->
        uiData.apply {
            handleEducatorConfig(educatorLevelConfig)
            handleTtuStatus(ttuStatus)
            handleTtuQuestion(ttuQuestionsData)
            handleLmpData(lmpData)
            // This must stay before handleCompletePaymentFlow. A non-null pending status resets
            // isCompletePayment to false, and a non-null isCompletePaymentFlow in the same
            // emission then overrides it, so the explicit flag wins.
            handlePendingPaymentStatus(pendingPaymentStatus)
            handlePaymentNudges(pendingPaymentStatus)
            handleCompletePaymentFlow(isCompletePaymentFlow)
            handleTopicSelectedClasses(selectedTopicClassData)
            handleTtuCMSData(ttuCMSData)
        }
    }

    viewModel.uiSearchbarHintsData.collectOnStarted(
        viewLifecycleOwner.lifecycleScope
    ) { searchbarHints ->
        when {
            // A null hint list renders nothing and leaves the current hints as they are.
            searchbarHints == null -> return@collectOnStarted
            // When refer-and-earn animates, any non-empty list is replaced by the single static
            // marker. An empty list falls through to the else branch unchanged.
            viewModel.animateReferAndEarn() && searchbarHints.isNotEmpty() -> {
                handleSearchBarHints(listOf("show_static_search"))
            }
            else -> handleSearchBarHints(searchbarHints)
        }
    }

    viewModel.uiNonPersistingData.collectOnStarted(
        viewLifecycleOwner.lifecycleScope
    ) { uiData ->
        uiData.apply {
            handlePrimaryBatchEnroll(primaryBatchEnroll)
            handleFeaturePriority(featurePriority)
            handleActiveTopology(activeTopologyList)
            handleSubmitActiveTopology(submitActiveTopology)
            handleFreeSessionBottomSheet(lmpFreeSessionResponse)
            handleRedirectToFreeTrialHome(redirectUserToHome, requireActivity())
        }
    }

    // filterNotNull means handleCurrentGoal only ever receives a goal that has been set.
    viewModel.currentGoalFlow.filterNotNull().collectOnStarted(viewLifecycleOwner.lifecycleScope) {
        handleCurrentGoal(it)
    }

    // The emitted value is ignored; every emission triggers a full reload.
    viewModel.getRefreshHomePageUseCaseFlow().collectOnStarted(viewLifecycleOwner.lifecycleScope) {
        viewModel.refreshUiData(UiUpdateState.Reload)
    }

    viewModel.getDailyStreakDataFlow().collectOnStarted(viewLifecycleOwner.lifecycleScope) {
        handleDailyStreakData(it)
    }

    // A false emission does nothing, so it does not hide a tooltip that is already visible.
    viewModel.getStreakToolTipFlow().collectOnStarted(viewLifecycleOwner.lifecycleScope) { shouldShow ->
        if (shouldShow) {
            showStreakToolTip()
        }
    }
}

fun DiscoveryTabHomeFragment.handleEducatorConfig(educatorLevelConfig: List<LevelData>?) {
    // Each emission replaces the whole levels map rather than merging into it.
    controller.levelsMap = educatorLevelConfig.toMap()
}

fun DiscoveryTabHomeFragment.handlePrimaryBatchEnroll(
    result: ResultState<PrimaryBatchResponse, Any, NetworkResponse.ErrorData>?
) {
    // The flag is true only while loading; Success, Error and null all clear it. On success, a
    // missing uid is passed as an empty string.
    controller.primaryBatchEnrollLoading = result is ResultState.Loading
    when (result) {
        is ResultState.Success -> {
            viewModel.gotoBatchJoinPage(requireContext(), result.payload.uid.orEmpty())
        }
        is ResultState.Error -> {
            showError(result.error) {
                viewModel.enrollIntoBatch(result.payload)
            }
        }
        else -> {}
    }
}

fun DiscoveryTabHomeFragment.handleActiveTopology(
    result: ApiState<ActiveTopologies>?
) {
    // Errors are retried through submitJoinBatchNudgeAction, which re-enters the flow that loads
    // the topology list.
    controller.courseRecommendationLoading = result is ApiState.Loading
    when (result) {
        is ApiState.Success -> {
            goToActiveTopicGroupBottomSheet(result.data)
        }
        is ApiState.Error -> {
            with(result.error) {
                showError(this) {
                    viewModel.submitJoinBatchNudgeAction(requireContext())
                }
            }
        }
        else -> {}
    }
}

fun DiscoveryTabHomeFragment.handleSubmitActiveTopology(
    result: ApiState<SuccessResponseV2>?
) {
    // An error only clears the loading flag; it shows no message and offers no retry.
    controller.submitTopologyLoading = result is ApiState.Loading
    when (result) {
        is ApiState.Success -> viewModel.refreshUiData(UiUpdateState.Reload)
        is ApiState.Error -> {}
        else -> {}
    }
}

fun DiscoveryTabHomeFragment.handleCompletePaymentFlow(isCompletePaymentFlow: Boolean?) {
    // A null value keeps the previous flag.
    isCompletePaymentFlow?.let { controller.isCompletePayment = it }
}

fun DiscoveryTabHomeFragment.handlePendingPaymentStatus(pendingPaymentStatus: PendingMethodStatus?) {
    // Any non-null status clears isCompletePayment, even when its data is null. Inside run, this
    // refers to the data, so the labelled this is needed to reach the fragment's viewModel.
    pendingPaymentStatus?.let {
        controller.isCompletePayment = false
        it.data?.run {
            this@handlePendingPaymentStatus.viewModel.checkAndSetupPendingPayment(this)
        }
    }
}

private fun DiscoveryTabHomeFragment.handleFeaturePriority(
    featurePriority: FeaturePriorityResponse?
) {
    // Work is deferred until the fragment is resumed, and it uses the fragment's scope rather than
    // the view lifecycle's scope.
    lifecycleScope.launchWhenResumed {
        // Only priority 1 opens the form. isFormOpen is set before the fetch starts, so later
        // emissions while it is true cannot open a second form.
        if (featurePriority?.priority == 1 && !viewModel.isFormOpen) {
            viewModel.isFormOpen = true
            val context = requireContext()
            viewModel.fetchAndOpenFeatureActivationFormFLow(context, featurePriority)
        }
    }
}

fun DiscoveryTabHomeFragment.handleSearchBarHints(searchbarHints: List<String>?) {
    // With no binding, for example after the view is destroyed, this does nothing.
    binding?.root?.setupSearchBarHints(searchbarHints)
}

fun DiscoveryTabHomeFragment.handleDailyStreakData(streakData: ProfileDailyActivityResponse) {
    // The ratio of watch time to threshold must reach 1. For 12 of 15 minutes it is 0.8, so the
    // goal is not complete; 15 of 15 is complete. A missing threshold divides by 1, so any
    // positive watch time counts as complete. A zero threshold gives Infinity for positive
    // minutes, which counts, and NaN for zero minutes, which does not.
    val isDailyStreakGoalComplete =
        (streakData.watchMinutes.orZero().toFloat() / (streakData.watchMinsThreshold ?: 1)) >= 1f
    binding?.root?.setStreakData(
        streakData.currentStreak.orZero(),
        isDailyStreakGoalComplete,
        viewModel.isFreeUserForCurrentGoal()
    )
}

fun DiscoveryTabHomeFragment.handleTopicSelectedClasses(selectedTopicClassData: Int?) {
    // A null value keeps the previously selected index.
    selectedTopicClassData?.let { controller.selectedTopicIndex = it }
}

fun DiscoveryTabHomeFragment.handleFreeSessionBottomSheet(lmpFreeSessionResponse: LmpFreeSessionResponse?) {
    // The viewed event fires on every non-null emission, even when the sheet is already showing,
    // because it is sent before the tag lookup.
    lmpFreeSessionResponse?.let {
        viewModel.livementorshipApi.sendLiveMentorshipBottomSheetViewedEvent(
            viewModel.currentGoalFlow.value,
            LMPSessionType.ICONIC_GROWTH.value
        )
        // Looking up the tag stops a second card sheet from being added while one already exists.
        childFragmentManager.findFragmentByTag("LMPFreeSessionCardBsFragment") ?: kotlin.run {
            LMPFreeSessionCardBsFragment.getInstance(it.title.orEmpty()) {
                viewModel.livementorshipApi.sendLiveMentorshipBookSessionClickedEvent(
                    viewModel.currentGoalFlow.value,
                    LMPSessionType.ICONIC_GROWTH.value,
                    true
                )
                // Booking opens only when the card has a vertical. The flag passed is true only
                // when cardType equals 5. The booking sheet uses the activity's fragment manager,
                // not the child fragment manager.
                lmpFreeSessionResponse.cardData?.vertical?.let { vertical ->
                    viewModel.goToLmpFreeSessionBookingBs(
                        vertical,
                        requireActivity().supportFragmentManager,
                        lmpFreeSessionResponse.cardType == 5
                    )
                }

            }.show(childFragmentManager, "LMPFreeSessionCardBsFragment")
        }
    }
}

/**
 * The returned Job lets callers cancel a pending tooltip, and it is also tied to the view
 * lifecycle's scope.
 */
fun DiscoveryTabHomeFragment.showPollsTooltip(): Job {
    val job = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        if (!viewModel.canShowPollTooltip()) {
            return@launchWhenResumed
        }
        // The wait of 1000 ms happens after the permission check, so the tooltip appears a second
        // after the fragment resumes.
        delay(1000)
        // Without a live-class subtitle anchor, nothing is shown or marked.
        controller.liveClassTitleBinding?.tvSubtext?.let { anchor ->
            if (unToolTip == null) {
                // The tooltip is marked as shown before it is displayed and only when none is
                // already visible.
                viewModel.markTooltipShown()
                unToolTip = anchor.showTooltip(
                    isEnabled = true, verticalGravity = UnToolTipView.VerticalGravity.TOP,
                    lifecycle = lifecycle,
                    tooltipStr = getString(R.string.discovery_polls_tooltip),
                    horizontalGravity = UnToolTipView.HorizontalGravity.START,
                    dimensionPixelOffset = anchor.resources.getDimensionPixelOffset(R.dimen.spacing_8),
                    verticalOffset = anchor.resources.getDimensionPixelOffset(R.dimen.negative_dp_65)
                ) {
                    // Clearing the field on dismiss lets a later call show the tooltip again.
                    unToolTip = null
                }
            }
        }
    }
    return job
}

fun DiscoveryTabHomeFragment.handleRedirectToFreeTrialHome(
    result: ResultState<FreeTrialCardResponse, Any, NetworkResponse.ErrorData>?,
    context: Activity
) {
    // Like the batch handler, this sets the loading flag only for Loading. Success redirects using
    // the activity passed in, and the error retry unlocks the trial again with the payload carried
    // in the error state.
    controller.activateFreeTrialBtnLoading = result is ResultState.Loading
    when (result) {
        is ResultState.Success -> {
            viewModel.handleRedirectToFreeTrialHome(context)
        }
        is ResultState.Error -> {
            showError(result.error) {
                viewModel.unlockFreeTrialV2(result.payload)
            }
        }
        else -> {}
    }
}
