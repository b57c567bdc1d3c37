package com.quadator.presubscription.ui

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.presubscription.PreSubscriptionController
import com.quadator.presubscription.R
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.repository.PreSubscriptionSharedPref
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel

// This file is an excerpt: part 9 of 12 of the PreSubscriptionHomeFragment class.
// It holds the fields and the observer and nudge helpers of this part.
// Members used here and declared in other parts:
//   val binding: PreSubscriptionHomeBinding
//   val navigator: PreSubscriptionNavigator
//   val themeProvider: ThemeProvider
//   fun startLottieAnimation(z: Boolean)
//   fun showDoubtsFeatureAdoptionNudge()
//   fun showMultiGoalSuggestionPopup(data: MultiGoalFollowNudgeData)
//   fun isOpenHouseSessionGoingOn(): Boolean
//   fun isPhoneOrEmailNudgePending()
//   fun gotoPlanSelectionScreen(s: String, s1: String)
class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(), TtuLmpBsFragment.TtuClickHandler, UnlockEventsInterface, PreSubVisibilityChangeListener, PreSubClickListener, PreSubscriptionViewImpressionListener {

    companion object {
        fun newInstance() = PreSubscriptionHomeFragment()
    }

    lateinit var viewModel: PreSubscriptionViewModel
    private var ttuLmpBsFragment: TtuLmpBsFragment? = null
    private var hasShownLmp = false
    private var hasShownTtu = false

    lateinit var controller: PreSubscriptionController
    lateinit var preSubSharedPref: PreSubscriptionSharedPref
    private var currentGoal: CurrentGoal? = null

    private var userData: PrivateUser? = null

    fun addTtuLmpObserver() {
        if (viewModel.openTtuLmpBs.hasActiveObservers()) {
            viewModel.openTtuLmpBs.removeObservers(viewLifecycleOwner)
            // Removing first leaves this owner with one observer, so one emission cannot open the
            // sheet twice. A new observer gets the current value at once, which is why the flag is
            // reset after showing.
            viewModel.openTtuLmpBs.observe(viewLifecycleOwner) { show ->
                if (themeProvider.hasThemeChanged.not()) {
                    if (show) {
                        // The same flag picks the sheet variant and the timestamp below, so the
                        // two always agree. When both flags are set, the LMP timestamp wins and
                        // the TTU one is not stored.
                        ttuLmpBsFragment = TtuLmpBsFragment.newInstance(hasShownLmp)

                        if (hasShownLmp) {
                            preSubSharedPref?.setLmpLastSeenTimeStamp()
                        } else if (hasShownTtu) {
                            preSubSharedPref?.setTtuLastSeenTimeStamp()
                        }
                        ttuLmpBsFragment?.setCallBackHandler(this)
                        ttuLmpBsFragment?.show(parentFragmentManager, "MENU")
                        viewModel.setTtuBSVisibility(true)
                        // Clearing the trigger after showing stops a later observer from reopening
                        // the sheet with the stale true value.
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

    fun handleOtherNudges() {
        val shouldSetupGsStickyBanner = viewModel.shouldSetupGsStickyBanner.value
        when {
            // isTrue treats null as not true, so a value that was never set also sets up the
            // banner.
            !shouldSetupGsStickyBanner.isTrue -> {
                viewModel.setupGsStickerBanner(requireContext())
            }
            shouldSetupGsStickyBanner.isTrue -> {
                setupGetSubscriptionNudge()
            }
            viewModel.getPrivateUser() != null -> {
                isPhoneOrEmailNudgePending()
            }
            else -> {
                viewModel.fetchPrivateUser()
            }
        }
    }

    fun setupGetSubscriptionNudge() {

        // During an open house session the sticky banner is not set up and the list padding is
        // left unchanged.
        if (isOpenHouseSessionGoingOn()) {
            return
        }

        val lowestPrice = viewModel.getLowestPriceString()

        // Bottom padding keeps the last list items from sitting under the sticky banner.
        binding.preSubRecycler.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_64))

        binding.subStickyBanner.run {
            // A null or empty price shows as blank text, not "null".
            priceText.text = if (lowestPrice.isNullOrEmpty()) "" else lowestPrice
            button.setOnClickListener {
                // Without a goal uid the click does nothing.
                currentGoal?.uid?.let {
                    gotoPlanSelectionScreen(it, "Sticky nudge")
                }
            }

            // Falls back to the default label when there is no user or getSubText returns null.
            button.text = userData?.getSubText(currentGoal?.uid, true)
                ?: getString(R.string.get_subscription_large)

            root.show()
        }
    }

    fun removeTtuObserver() {
        if (viewModel.openTtuLmpBs.hasActiveObservers()) {
            viewModel.openTtuLmpBs.removeObservers(viewLifecycleOwner)
        }
    }

    fun addFeatureTasterObserver() {
        if (viewModel.featureTasterFillPercentHelperLive.hasActiveObservers()) {
            viewModel.featureTasterFillPercentHelperLive.removeObservers(viewLifecycleOwner)

            // Both branches re-add the observer. Any earlier one from this owner is dropped first,
            // so there are no duplicate animation callbacks.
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

    fun featureTasterPartialObserverHelper() {
        viewModel.showPartialActivationAnimation.observe(viewLifecycleOwner) { showPartialActivation ->
            if (showPartialActivation) {
                // Resetting before the animation starts keeps a re-attached observer from
                // replaying it.
                viewModel.resetPartialActivationAnimation()
                startLottieAnimation(false)
            }
        }
    }

    fun featureTasterObserverHelper() {
        viewModel.featureTasterFillPercentHelperLive.observe(viewLifecycleOwner) {
            if (it.startFinalAnimation || it.applyAnimation) {
                // The helper is reset when either animation flag is set. A value with neither flag
                // set is left as it is.
                viewModel.resetFeatureTasterFillPercentHelper()
            }

            if (it.startFinalAnimation) {
                startLottieAnimation(true)
            }

            if (it.applyAnimation) {
                // The live value is read again here, and the default fill percent is used if it is
                // null.
                controller.fillPercent = viewModel.featureTasterFillPercentHelperLive.value?.fillPercent
                    ?: viewModel.getDefaultFillPercent()
                controller.shouldAnimateFeatureTasterProgressBar = true
            }
        }
    }

    fun addPlanSelectionObserver() {
        if (viewModel.showPlanSelectionScreen.hasActiveObservers()) {
            viewModel.showPlanSelectionScreen.removeObservers(viewLifecycleOwner)
            viewModel.showPlanSelectionScreen.observe(viewLifecycleOwner) { boolean ->
                if (boolean) {
                    // The trigger is reset even when there is no goal uid and no navigation
                    // happens.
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
}
