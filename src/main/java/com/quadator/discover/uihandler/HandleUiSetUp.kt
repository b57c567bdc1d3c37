/*
 * Sets up the discovery home screen's views once a binding exists, doing nothing when the binding
 * is null. It shows the loader, routes header icon clicks to view model navigation and bottom
 * sheets, and sets up the refer-and-earn animation. It then connects the Epoxy controller to the
 * recycler view with visibility tracking and a scroll listener.
 */
package com.quadator.discover.uihandler

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.discover.R
import com.quadator.discover.viewmodelhandler.goToPlusSearchScreen
import com.quadator.discover.viewmodelhandler.goToReferralScreen
import com.quadator.discover.viewmodelhandler.openStreakBS
import com.quadator.discover.viewmodelhandler.openTtuBs
import com.quadator.discover.viewmodelhandler.showGoalBottomSheet
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal fun DiscoveryTabHomeFragment.setUpUI() {
    val viewLifeCycleScope = viewLifecycleOwner.lifecycleScope
    binding?.run {
        viewModel.showDiscoveryLoader(true)
        root.setHeaderIcons(
            onChevronClick = {
                viewModel.showGoalBottomSheet(childFragmentManager)
            },
            onMenuClick = {
                viewModel.goToPlusSearchScreen(requireContext(), entryPoint = "Search")
            }, onStreakClick = {
                viewLifeCycleScope.launch {
                    // Only the first emission is taken; an empty flow or a null value opens no
                    // sheet.
                    viewModel.getDailyStreakDataFlow().firstOrNull()?.also { data ->
                        viewModel.openStreakBS(childFragmentManager, data)
                    }
                }
            },
            onTtuClick = {
                viewModel.openTtuBs(childFragmentManager, this@setUpUI)
            })
        // The icon plays twice when animateReferAndEarn is true; with 0, autoPlay is false and the
        // icon stays still.
        val referAndEarnAlphaAnimCount = if (viewModel.animateReferAndEarn()) 2 else 0
        // The search bar hints are applied from the current value only after the refer animation
        // ends.
        root.setReferAndEarnAnim(
            lottieSource = ImageSource.Lottie.LottieRawRes(
                lottieRes = R.raw.referral_icon_animation,
                fallbackRes = R.drawable.ic_refer_and_earn_24,
                autoPlay = referAndEarnAlphaAnimCount > 0,
                repeatCount = referAndEarnAlphaAnimCount
            ),
            onIconClick = {
                viewModel.goToReferralScreen(
                    context = requireContext(),
                    getCouponDetails = null,
                    source = "Top bar touchpoint",
                )
            },
            onReferAnimEnd = {
                handleSearchBarHints(viewModel.uiSearchbarHintsData.value)
            }
        )
        // The controller is set up before setController so the first build uses these settings.
        // Epoxy then drops models with repeated IDs instead of failing.
        controller.apply {
            lifecycleOwner = viewLifecycleOwner
            isOfflineCentreLearner = viewModel.isOfflineCentreLearner
            setFilterDuplicates(true)
        }
        recyclerView.setController(controller)
        // The adapter exists only after setController. Scroll state is restored only once the
        // adapter has items.
        recyclerView.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        epoxyVisibilityTracker.attach(recyclerView)
        addPaymentRecyclerViewScrollListener()
    }
}
