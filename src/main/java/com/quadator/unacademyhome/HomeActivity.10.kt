package com.quadator.unacademyhome

import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.bottomtab.UnBottomTabItemView
import com.quadator.designsystem.platform.widget.bottomtab.UnBottomTabView
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.TabItemType
import com.quadator.unacademyhome.databinding.HomeActivityBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * This file holds part of the HomeActivity class. This part sets up the bottom tabs and
 * the view pager, reacts to tab clicks, and manages the floating action buttons and the
 * Una label. It relies on these members declared elsewhere in the class:
 *
 * val viewModel: HomeViewModel
 * val pagerAdapter: HomePagerAdapter
 * val batchesTabViewModel: BatchesTabViewModelApi
 * val setupNavigation: SetupNavigation
 * fun setUpNavGraph()
 * fun mapToTab(list: List<out TabItemType>): List<UnBottomTabView.Data>
 * fun initStoreNudgeObserver()
 */
@WebDeepLink
class HomeActivity : BaseActivity(), HomeCallback {

    companion object {
        const val PROFILE = "Profile"
    }

    @Inject lateinit var homeEvents: HomeEvents

    private var isPlannerViewed: Boolean = false
    private var lastClickSource: String? = null
    var binding: HomeActivityBinding? = null

    private var lpssForBatchesTabFragment: String? = null
    private var profileResumeJob: Job? = null

    /**
     * The blocker opens only when goal onboarding is available and the onboarding status is
     * anything but 10, including null. A null goal or a false flag yields false.
     */
    fun checkForGLO() {
        val showGlo = viewModel.currentGoal.value?.isGoalOnboardingAvailable?.takeIf { it }?.let {
            viewModel.currentGoal.value?.userOnboardingStatus?.takeIf {
                it == 10
            } == null
        } ?: false
        if (showGlo) {
            setupNavigation.gotoGLOBlocker(this@HomeActivity)
        }
    }

    fun initBottomTabsWithViewPager(subscriptionType: SubscriptionType?, animate: Boolean = false) {
        // With no subscription type the tabs, pager and avatar observer are left untouched.
        if (subscriptionType == null) {
            return
        }
        viewModel.updateTabList(subscriptionType)
        pagerAdapter.setTabData(viewModel.tabList)
        // The pager keeps up to three pages on each side of the current one alive.
        this.binding?.viewpager?.offscreenPageLimit = 3
        this.binding?.viewpager?.adapter = pagerAdapter
        this.binding?.bottomNavView?.apply {
            this.bottomIconDataList = mapToTab(viewModel.tabList)
            // These checks run after layout and validate the stored indices against
            // tabElementCount.
            doAfterLayout {
                val currentTabData = pagerAdapter.initialTabData.toTypedArray().getOrNull(0) as? TabCreationData
                val senderSource = currentTabData?.source ?: TabSource.DEEPLINK
                // An out-of-range selected tab falls back to home. It is kept only when the list
                // has a planner tab and the source is a conversational notification.
                if (viewModel.selectedTab !in (0 until tabElementCount) && !(viewModel.tabList.contains(TabItemType.PLANNER) && senderSource == TabSource.CONVERSATIONAL_NOTIFICATION)) {
                    viewModel.selectedTab = Constants.AppConfig.SCREEN_HOME
                }

                // Opening from an AI mentor chat source always sets the last clicked tab to home.
                if (senderSource.isAIMentorChatSource) {
                    viewModel.lastClickedTab = Constants.AppConfig.SCREEN_HOME
                }
                if (viewModel.lastClickedTab !in (0 until tabElementCount)) {
                    viewModel.lastClickedTab = Constants.AppConfig.SCREEN_HOME
                }
                openHomeTab(subscriptionType, animate)

            }
            // Every click first shows the pager and hides the nav host and both FABs. Each tab
            // branch below then shows the FAB it needs again.
            setOnIconClick { index, _, _ ->
                viewModel.selectedTab = index
                this@HomeActivity.binding?.viewpager?.show()
                this@HomeActivity.binding?.navHostFragment?.hide()
                this@HomeActivity.binding?.fabAiDoubtChat?.hide()
                this@HomeActivity.binding?.fabUnaContainer?.root?.hide()
                when (viewModel.tabElementAt(index)) {
                    TabItemType.CENTRE -> setUpNavGraph()
                    // A resume job starts only when the profile fragment exists. Otherwise a
                    // still-active earlier job is cancelled.
                    TabItemType.PROFILE -> {
                        if (pagerAdapter.profileFragment != null) {
                            profileResumeJob = this@HomeActivity.lifecycleScope.launch {
                                runProfileResume(this@HomeActivity)
                            }
                        } else if (this@HomeActivity.profileResumeJob?.isActive == true) {
                            this@HomeActivity.profileResumeJob?.cancel("Cancelling resume job")
                        }
                    }
                }
                if (viewModel.tabElementAt(index) == TabItemType.PLANNER) {
                    // Tapping the planner tab again while it is shown jumps to today
                    if (this@HomeActivity.binding?.viewpager?.currentItem == viewModel.indexOfTabItem(TabItemType.PLANNER)) {
                        // Una shows on the planner only when none of the intro, discovery or free
                        // home tabs exist. The early return below skips the page change and the
                        // click event.
                        val showUna = if (viewModel.tabList.contains(TabItemType.INTRO_HOME) || viewModel.tabList.contains(TabItemType.DISCOVERY_HOME) || viewModel.tabList.contains(TabItemType.FREE_HOME))
                            false
                        else
                            true
                        handleFabVisibility(showUna, viewModel.isAIMentorEnabled, false)
                        viewModel.goToToday()
                        return@setOnIconClick
                    }
                }

                // Passing false switches pages without a smooth scroll.
                this@HomeActivity.binding?.viewpager?.setCurrentItem(index, false)
                this@HomeActivity.binding?.fabAiDoubtChat?.hide()
                this@HomeActivity.binding?.fabUnaContainer?.root?.hide()
                when (viewModel.tabElementAt(index)) {
                    TabItemType.INTRO_HOME -> {
                        val showUna = viewModel.tabList.contains(TabItemType.INTRO_HOME)
                        handleFabVisibility(showUna, viewModel.isAIMentorEnabled, viewModel.isAIDoubtEnabled)
                        homeEvents.onIntroTabClicked(viewModel.currentGoal.value)
                    }
                    TabItemType.PLANNER -> {
                        val showUna = !viewModel.tabList.contains(TabItemType.INTRO_HOME) && !viewModel.tabList.contains(TabItemType.DISCOVERY_HOME) && !viewModel.tabList.contains(TabItemType.FREE_HOME)
                        handleFabVisibility(showUna, viewModel.isAIMentorEnabled, false)
                        homeEvents.onPlannerClicked(viewModel.currentGoal.value)
                        // The flag is set on the first planner visit and never reset here.
                        if (!isPlannerViewed) {
                            isPlannerViewed = true
                        }
                    }
                    TabItemType.STORE -> {
                        homeEvents.onStoreClicked(viewModel.currentGoal.value)
                    }
                    TabItemType.DISCOVERY_HOME -> {
                        // Una shows on discovery only when no intro tab exists.
                        val showUna = viewModel.tabList.contains(TabItemType.INTRO_HOME).not() && viewModel.tabList.contains(TabItemType.DISCOVERY_HOME)
                        handleFabVisibility(showUna, viewModel.isAIMentorEnabled, viewModel.isAIDoubtEnabled)
                        homeEvents.onDiscoveryClicked(
                            viewModel.currentGoal.value,
                            lastClickSource ?: "Online Tab"
                        )
                        // The click source is used once. Later clicks fall back to "Online Tab"
                        // until it is set again.
                        lastClickSource = null
                    }
                    TabItemType.FREE_HOME -> {
                        val showUna = viewModel.tabList.contains(TabItemType.INTRO_HOME).not() && viewModel.tabList.contains(TabItemType.FREE_HOME)
                        handleFabVisibility(showUna, viewModel.isAIMentorEnabled, viewModel.isAIDoubtEnabled)
                    }
                    TabItemType.PROFILE -> {
                        homeEvents.onProfileClicked(viewModel.currentGoal.value)
                    }
                    TabItemType.PLATFORM_BROWSE -> {
                        // The stored lpss is used once. After that it defaults to "Browse Tab".
                        batchesTabViewModel.lpss = lpssForBatchesTabFragment ?: "Browse Tab"
                        lpssForBatchesTabFragment = null
                    }
                    else -> {
                    }
                }
            }
        }
        // Each avatar update redraws only the Me tab item.
        viewModel.userAvatar.observe(this, {
            val iconData = UnBottomTabView.Data.Me(it)
            this.binding?.bottomNavView?.apply {
                val bottomTabItemViewIndex = bottomIconDataList.indexOfFirst { menuItem ->
                    menuItem is UnBottomTabView.Data.Me
                }

                // indexOfFirst returns -1 when no Me tab exists, so the range check skips the
                // update.
                if (bottomTabItemViewIndex in bottomIconDataList.indices) {
                    (binding.llContainer.getChildAt(bottomTabItemViewIndex) as UnBottomTabItemView)
                        .setData(getBottomTabIconData(iconData))
                }
            }
        })

        this.binding?.openhouseMinimized?.updateTheme(if (isDarkModeOn()) "dark" else "light")
        initStoreNudgeObserver()
    }

    fun setUnaFab() {
        this.binding?.fabUnaContainer?.tvUna?.apply {
            // A null or empty name falls back to the string resource.
            text = if (viewModel.unaName.isNullOrEmpty()) {
                getString(R.string.una)
            } else {
                viewModel.unaName
            }
        }
    }

    /**
     * At most one FAB is visible. The Una FAB wins over the doubt chat FAB when the mentor is
     * enabled, and both stay hidden when Una should not show.
     */
    fun handleFabVisibility(shouldShowUna: Boolean, isAIMentorEnabled: Boolean, isAiDoubtEnabled: Boolean) {
        setUnaFab()
        if (shouldShowUna) {
            if (isAIMentorEnabled) {
                this.binding?.fabUnaContainer?.root?.show()
                this.binding?.fabAiDoubtChat?.hide()
            } else {
                if (isAiDoubtEnabled) {
                    this.binding?.fabAiDoubtChat?.show()
                    this.binding?.fabUnaContainer?.root?.hide()
                } else {
                    this.binding?.fabUnaContainer?.root?.hide()
                    this.binding?.fabAiDoubtChat?.hide()
                }
            }
        } else {
            this.binding?.fabUnaContainer?.root?.hide()
            this.binding?.fabAiDoubtChat?.hide()
        }
    }

}
