package com.quadator.presubscription.ui

import android.content.Context
import android.content.Intent
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.TraceType
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.presubscription.feedback.ui.PreSubscriptionFeedBackActivity
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.repository.PreSubscriptionSharedPref

class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(), TtuLmpBsFragment.TtuClickHandler,
    UnlockEventsInterface, PreSubVisibilityChangeListener, PreSubClickListener, PreSubscriptionViewImpressionListener {

    lateinit var miscHelperInterface: MiscHelperInterface

    private var userData: PrivateUser? = null
    private var currentGoal: CurrentGoal? = null
    lateinit var preSubSharedPref: PreSubscriptionSharedPref
    private var comingFromNormalFlow = false

    override fun onResume() {
        super.onResume()
            // Properties are attached before the trace is stopped and cleared; stopping first
            // would discard them. Only a resume from the normal flow closes this trace.
            if (comingFromNormalFlow) {
                miscHelperInterface.addProperties(
                    miscHelperInterface.traceProperties as HashMap<String, String>,
                    TraceType.PRE_SUB_VISIBLE
                )
                miscHelperInterface.stopAndClearTrace(TraceType.PRE_SUB_VISIBLE)
        }
        // Rebuilds the models on every resume so the screen reflects state that changed while it
        // was paused.
        controller.requestModelBuild()
        addTtuLmpObserver()
        addPlanSelectionObserver()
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
     * Removes the observers added in onResume, so they do not stack up across repeated resume and
     * pause cycles.
     */
    override fun onPause() {
        super.onPause()
        removeTtuObserver()
        removePlanSelectionObserver()
        removeMultiGoalNudgeObserver()
        removeRemoveGoalNudgeObserver()
        removeFeatureTasterObserver()
        // Mirrors the resume call, so the learner count only refreshes while the screen is in
        // front.
        viewModel.pauseRefreshingOpenHouseLearnerCount()
        onScreenFocusChanged(false)
    }

    fun checkBookClassState(accessControl: AccessControl) {
        // A null bookFeatureState leaves onBoardingState unchanged and skips the rebuild.
        accessControl.bookFeatureState?.let {
            controller.onBoardingState = it.toInt()
            controller.requestModelBuild()
        }
    }

    fun setupRatingOnClicks() {
        // Every rating choice saves the last-shown feedback timestamp and hides the banner. A
        // positive rating sends 1 and the store nudge; a negative one sends -1 and opens the
        // feedback screen.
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

    fun gotoPlanSelectionScreen(screenPriceType: String?, buttonText: String? = null) {
        navigator.gotoPlanSelectionScreen(
            screenPriceType = screenPriceType,
            buttonText = buttonText
        )
        // The click event goes out after navigation is requested, carrying the same button text.
        commonEvents.getSubscriptionClicked(currentGoal, userData, false, buttonText)
    }
}
