package com.quadator.unacademyhome

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.entitiesModule.userModel.OnBoardingToolTipType
import com.quadator.designsystem.platform.utils.hide
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.Mode
import com.quadator.home.api.data.OnBoardingComplete
import com.quadator.home.api.data.PlannerScroll
import com.quadator.home.api.data.TabItemType
import com.quadator.unacademyhome.databinding.HomeActivityBinding
import com.quadator.unacademyhome.onboarding.events.OnBoardingEvents
import org.greenrobot.eventbus.EventBus

@WebDeepLink
class HomeActivity : BaseActivity(), HomeCallback {

    lateinit var onBoardingEvents: OnBoardingEvents

    private lateinit var onBoardingList: List<OnBoardingToolTipType>

    private var binding: HomeActivityBinding? = null

    private var isRedirectedToSettings: Boolean = false

    private var currentDarkModeValue: Int = AppCompatDelegate.getDefaultNightMode()

    val handler = Handler(Looper.getMainLooper())

    companion object {
        const val PROFILE = "Profile"
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkForOfflineCenterDeeplink(intent)
        checkForTabDeeplinkRedirection(intent)
        checkForD7Redirection(intent)
        viewModel.postIntentForGroupsDeeplink(intent)
    }

    fun checkForD7Redirection(intent: Intent?) {
        val redirectKey = intent?.getBooleanExtra("d7_tab_redirect_to_self_study", false)
        val featureName = intent?.getStringExtra("d7_feature_name")
        // redirectKey is null when the intent is null, so only an explicit true extra redirects.
        if (redirectKey == true) {
            viewModel.setFeatureActivationD7ToolTipScreen(featureName)
            // Removing both extras means a later check of this same Intent does not redirect or
            // set the D7 feature again.
            intent?.removeExtra("d7_tab_redirect_to_self_study")
            intent?.removeExtra("d7_feature_name")
            binding?.bottomNavView?.setSelection(
                viewModel.indexOfTabItem(TabItemType.SELF_STUDY)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.setActivityVisible(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setActivityVisible(true)
        miscHelper.setHomeActivityStatus(true)
        fetchAwarenessBs(
            viewModel.subscriptionType.value,
            viewModel.isComingFromDeeplink.value
        )
        initDoubtsNudgeObserver()
        // While this flag is true, every resume reports the push opt-in again.
        if (isRedirectedToSettings) {
            webEngageApi.setWebEngageDevicePushOptIn(true)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The value was captured when this instance was created. A night-mode change made while
        // stopped rebuilds the activity so the new theme applies.
        if (currentDarkModeValue != AppCompatDelegate.getDefaultNightMode()) {
            currentDarkModeValue = AppCompatDelegate.getDefaultNightMode()
            recreate()
        }
        // This runs even when recreate() was just requested above.
        viewModel.setActivityRestarted(true)
    }

    override fun onStop() {
        super.onStop()
        // Drops every pending delayed tooltip and EventBus post, so none of them run while the
        // activity is not visible.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted runnables and listeners use binding?., so once it is null they skip their view
        // work.
        binding = null
        handler.removeCallbacksAndMessages(null)
        onboardingToolTip.onParentDestroy()
        pagerAdapter.setProfileFragment(null)
        pagerAdapter.setPlannerFragment(null)
        unregisterEvent()
        miscHelper.setHomeActivityStatus(false)
    }

    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is not found, so the method returns 0 in that
        // case.
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun showExploreStoreToolTip(isFreeStoreOpen: Boolean) {
        val isPlatformGoal = viewModel.isPlatformGoal
        // The flag is set at once, before the delayed show. If onStop clears the handler within
        // the 100 ms, the flag stays set but the tooltip never appears.
        viewModel.setStoreOnboardingShown(true)
        handler.postDelayed({
            // Every click listener reads onBoardingList[it], so the list must be assigned here or
            // in showOnBoardingBs before any tooltip click arrives. Reading it unassigned throws
            // because it is lateinit.
            onBoardingList = listOf(OnBoardingToolTipType.STORE)
            onboardingToolTip.showExploreStore(
                onBoardingList,
                isPlatformGoal,
                isFreeStoreOpen,
                viewModel.storeToolTipData
            )
        }, 100)
    }

    fun initOnboardingTooltip() {
        // Returning here also skips registering the skip, dismiss and next listeners.
        if (!viewModel.shouldShowOnBoardingTooltip) return

        // initTooltip needs the drawer's laid-out size. binding is read again because it may have
        // been cleared before layout finishes.
        binding?.mainDrawerLayout?.doAfterLayout {
            binding?.mainDrawerLayout?.let {
                onboardingToolTip.initTooltip(it)
            }
        }
        onboardingToolTip.setOnSkipClickListener {
            binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.DISCOVERY_HOME))
            completeOnboarding(true)
            onBoardingEvents.onOnboardingSkipped(
                it + 1,
                onBoardingList[it].name,
                viewModel.currentGoal.value,
                viewModel.privateUser
            )
        }

        onboardingToolTip.setOnDismissClickListener {
            when (onBoardingList[it]) {
                OnBoardingToolTipType.STORE -> {
                    killOnboarding()
                    viewModel.skippedStoreTourCard()
                }

                else -> {}

            }
        }
        onboardingToolTip.setOnNextClickListener {
            when (onBoardingList[it]) {
                OnBoardingToolTipType.PLANNER_SCROLL -> {
                    EventBus.getDefault().post(PlannerScroll(false))
                }

                OnBoardingToolTipType.MENU -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.COMMUNITY))
                }

                OnBoardingToolTipType.GROUPS -> {
                    binding?.bottomNavView?.setSelection(
                        viewModel.tabList.indexOf(if (viewModel.isDiscoveryEnabled) TabItemType.COMMUNITY else TabItemType.SELF_STUDY)
                    )
                }

                OnBoardingToolTipType.COMMUNITY -> {
                    viewModel.markCommunityTourCardAsShown(this.onboardingToolTip.mode)
                    if (onboardingToolTip.mode == Mode.EXPLORE_COMMUNITY) {
                        binding?.bottomNavView?.setSelection(
                            viewModel.tabList.indexOf(TabItemType.COMMUNITY)
                        )
                        // The overlay hides 1000 ms after the tap, and OnBoardingComplete is
                        // posted 300 ms after that, 1300 ms in total.
                        handler.postDelayed({
                            binding?.groupOnboardingOverlay?.hide()
                            handler.postDelayed({
                                EventBus.getDefault().post(OnBoardingComplete(true))
                            }, 300)
                        }, 1000)
                        return@setOnNextClickListener true
                    } else {
                        binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PROFILE))
                    }
                }

                OnBoardingToolTipType.GOAL_CHANGE -> {
                    if (viewModel.isRecordedGoal) {
                        binding?.bottomNavView?.setSelection(
                            viewModel.tabList.indexOf(TabItemType.RECORDED_HOME)
                        )
                    } else {
                        binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PLANNER))
                        // The 300 ms delay lets the planner tab selection happen before
                        // PlannerScroll(true) is delivered.
                        handler.postDelayed({
                            EventBus.getDefault().post(PlannerScroll(true))
                        }, 300)
                    }
                    showOnBoardingBs()
                }

                OnBoardingToolTipType.STORE -> {
                    viewModel.markStoreTourCardAsShown()

                    if (onboardingToolTip.mode == Mode.EXPLORE_STORE) {
                        binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.STORE))
                        killOnboarding()
                    }
                }

                OnBoardingToolTipType.ME -> {
                    if (viewModel.isPlatformGoal || (viewModel.isDiscoveryEnabled && !viewModel.isDiscoverOnBoarded)) {
                        binding?.bottomNavView?.setSelection(
                            viewModel.tabList.indexOf(TabItemType.PLATFORM_HOME_PAID)
                        )
                        showOnBoardingBs()
                    } else {
                        return@setOnNextClickListener true
                    }
                }

                OnBoardingToolTipType.DISCOVER_HOME -> {
                    binding?.bottomNavView?.setSelection(
                        viewModel.tabList.indexOf(TabItemType.DISCOVERY_HOME)
                    )
                    // First-time learners who are not lite learners stop here, and onboarding is
                    // not completed.
                    if (viewModel.getIsFirstTime() && !viewModel.isLiteLearner) {
                        return@setOnNextClickListener true
                    }
                    completeOnboarding()
                }

                OnBoardingToolTipType.PLANNER, OnBoardingToolTipType.DISCOVER_PLANNER -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PLANNER))
                }

                OnBoardingToolTipType.DISCOVER_GOAL_CHANGE -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PLANNER))
                }


                OnBoardingToolTipType.UA_PLATFORM_BROWSE -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PROFILE))
                }

                OnBoardingToolTipType.UA_PLATFORM_PAID_HOME -> {
                    binding?.bottomNavView?.setSelection(
                        viewModel.tabList.indexOf(TabItemType.PLATFORM_BROWSE)
                    )
                }

                OnBoardingToolTipType.RECORDED_HOME -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.LESSONS))
                }

                OnBoardingToolTipType.LESSONS -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.COMMUNITY))
                }

                else -> {}
            }
            true
        }
    }

    fun showOnBoardingBs(): Boolean {
        handler.postDelayed({
            // This replaces whatever list the listeners were indexing. Taps that arrive after this
            // 1000 ms delay resolve against GOAL_CHANGE and ME.
            onBoardingList = listOf(
                OnBoardingToolTipType.GOAL_CHANGE,
                OnBoardingToolTipType.ME
            )
            onboardingToolTip.showOnBoardingBs(onBoardingList)
        }, 1000)
        // This always returns false, and the tooltip appears 1000 ms after the call.
        return false
    }

}
