package com.quadator.unacademyhome

import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.bottomtab.UnBottomTabItemView
import com.quadator.discover.api.NotifyPermissionBottomSheet
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.TabItemType
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.unacademyhome.databinding.HomeActivityBinding
import com.quadator.consumption.entitiesModule.userModel.OnBoardingToolTipType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@WebDeepLink
class HomeActivity : BaseActivity(), HomeCallback {

    private var binding: HomeActivityBinding? = null

    private var onBoardingList: List<OnBoardingToolTipType>? = null

    lateinit var viewModel: HomeViewModel

    companion object

    fun observeStreakData() {
        zipLiveData(viewModel.dailyStreakDataFlow, viewModel.ttuBsVisibilityData).observe(this) {
            val response: ProfileDailyActivityResponse = it.first
            val hasStreakBSDisplayedPreviously: Boolean = it.second
            val currentTab = viewModel.selectedTab
            // If the selected tab is missing from tabList, indexOf gives -1, so isFirstPage is
            // false and no nudge shows.
            val selectedIndex: Int = viewModel.tabList.indexOf(currentTab)
            val isFirstPage: Boolean = (selectedIndex == 0)
            // A null nudgeApplicable counts as applicable; only an explicit false suppresses the
            // nudge, and it is also skipped on the first visit.
            if (!viewModel.isFirstTime && response.nudgeApplicable != false) {
                when (response.nudgeType) {
                    1 -> {
                        // Nudge type 1 opens the intro sheet only if it has not been shown before.
                        // Types 2 and 3 open the dialog regardless of that flag. Any other nudge
                        // type shows nothing.
                        if (isFirstPage && !hasStreakBSDisplayedPreviously && currentTab in listOf(
                                TabItemType.DISCOVERY_HOME,
                                TabItemType.PLANNER,
                                TabItemType.FREE_HOME
                            )
                        ) {
                            response.let { handleStreakIntroBS(response = it) }
                        }
                    }
                    2, 3 -> {
                        if (isFirstPage && currentTab in listOf(
                                TabItemType.DISCOVERY_HOME,
                                TabItemType.PLANNER,
                                TabItemType.FREE_HOME
                            )
                        ) {
                            response.let { handleStreaksDialog(response = it) }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.openActivityInProfileTab().collectLatest(observeStreakDataCollector(this@HomeActivity))
        }
    }

    fun observeNotificationPermissionData() {
        observeFreshly(viewModel.notificationPermissionDialogData, this) {
            // An unknown free-user state is treated as free, so the non-Plus title and subtitle
            // are chosen.
            val goal = viewModel.isFreeUserForCurrentGoal ?: true
            viewModel.checkIfNotificationPermissionGranted(this)
            if (it != null && !viewModel.isNotificationEnabled()) {
                val title =
                    if (goal) it.title else it.titlePlus
                val subTitle =
                    if (goal) it.subTitle else it.subTitlePlus
                // The sheet is shown only when the chosen title is non-empty. A missing subtitle
                // becomes an empty string.
                if (title.isNullOrEmpty().not()) {
                    NotifyPermissionBottomSheet.make(
                        NotifyPermissionBottomSheet.Data(title ?: "", subTitle ?: "")
                    ).apply {
                        setOnButtonClick(notifyPermissionButtonClick(activity = this@HomeActivity))
                        show(
                            supportFragmentManager,
                            "NotifyPermissionBottomSheet"
                        )
                    }
                    homeEvents.sendPushNotificationPopUpViewedEvent(
                        "Bottom Sheet"
                    )
                    // The shown time is saved only after the sheet is actually shown.
                    viewModel.saveLastNotificationPermissionShownTime()
                }
            }
        }
    }

    fun checkForPageDeepLinkAndRedirect() {
        if (miscHelper.getRedirectionStatusAfterDDL().not()) {
            val pageDeeplinkData = miscHelper.getPageDeeplink()
            val link = pageDeeplinkData.link
            if (!link.isNullOrEmpty()) {
                // Replaces every underscore, so "a_b_c" becomes "a-b-c". For the APPSFLYER source
                // this runs before the host prefix is added.
                val sanitizedLink = link.checkAndSanitizeUrl()
                val url = if (pageDeeplinkData.source == PageDeeplinkDataSource.APPSFLYER) {
                    "https://learn-portal.example/$sanitizedLink"
                } else {
                    sanitizedLink
                }
                lifecycleScope.launch {
                    // Navigation waits 500 ms. The coroutine is tied to lifecycleScope, so it is
                    // dropped if the activity is destroyed first.
                    delay(500)
                    navigation.getAppNavigation().goToScreenWithURL(
                        this@HomeActivity,
                        ScreenNavData(url, "home")
                    )
                }
            }
        } else {
            // When a deferred-deeplink redirection already happened, the page deeplink is skipped
            // this time and the flag is cleared for later calls.
            miscHelper.setRedirectionStatusAfterDDL(false)
        }

        // The referral click event is sent only once
        if (!appSharedPreference.getBoolean("referral_event_send") &&
            appSharedPreference.getString("referrer_uid") != ""
        ) {
            // The flag is set before the goal arrives, so later calls of this method do not
            // register another observer.
            appSharedPreference.setBoolean("referral_event_send", true)
            viewModel.getCurrentGoal().observe(this) { currentGoal: CurrentGoal? ->
                referralEventInterface.referralLinkClick(
                    currentGoal,
                    viewModel.getPrivateUser(),
                    appSharedPreference.getString("referrer_goal_uid"),
                    appSharedPreference.getString("referrer_goal_name"),
                    appSharedPreference.getString("referral_code"),
                    appSharedPreference.getString("referrer_uid"),
                    appSharedPreference.getString("referrer_name"),
                    appSharedPreference.getString("referral_type"),
                    appSharedPreference.getString("product_type"),
                    appSharedPreference.getString("utm_source_referral"),
                    appSharedPreference.getString("utm_medium_source_referral"),
                    appSharedPreference.getString("utm_campaign_referral")
                )
                viewModel.logLearnerReferralCode(
                    appSharedPreference.getString(
                        "referral_code"
                    ) ?: ""
                )
            }
        }
    }

    fun String.checkAndSanitizeUrl(): String {
        return if (this.contains("_")) {
            this.replace("_", "-")
        } else {
            this
        }
    }

    override fun onNetworkLost() {
        super.onNetworkLost()
        socketManager.onNetworkChange(false)
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        socketManager.onNetworkChange(true)
    }

    fun getOnBoardingList() {
        // The list is captured once. Later calls keep the first non-null list.
        if (onBoardingList == null && viewModel.shouldShowOnBoardingTooltip) {
            onBoardingList = viewModel.toolTipList
        }
    }

    fun checkAndShowStoreTooltip() {
        val plusStoreOnBoardingTooltipShownCount = appSharedPreference.getInt("plus_user_store_tooltip_count", 0)
        // The store tooltip is skipped once the stored count reaches 2. A missing count reads as
        // 0.
        if (plusStoreOnBoardingTooltipShownCount >= 2) return

        val isStoreTooltipShown = viewModel.isPlusStoreOnboardingShown
        if (isStoreTooltipShown) return

        val isStoreTabVisible = viewModel.tabList.indexOf(TabItemType.STORE) != -1
        if (!isStoreTabVisible) return

        // The onboarding is marked shown before the layout check, so it counts as shown even if
        // the store tab view is never found.
        viewModel.markPlusStoreOnboardingShown()

        val tooltipData = UnToolTipView.Data(getString(R.string.plus_store_tool_tip_text), UnToolTipView.VerticalGravity.TOP, UnToolTipView.HorizontalGravity.CENTER)
        val storeTooltip = UnToolTipView(
            this,
            tooltipData,
            lifecycle
        ).apply {
            // The tooltip observes the activity lifecycle.
            this@HomeActivity.lifecycle.addObserver(this)
            textView.gravity = Gravity.CENTER
            setOutsideTouchable(true)
        }

        val bottomNavView = binding?.bottomNavView

        if (bottomNavView == null) return

        // Shows the tooltip over the store tab once the bottom navigation is laid out
        fun showTooltip() {
            // The index is looked up again at show time and used as the child position in
            // llContainer. If the cast fails, storeTab is null and nothing is shown.
            val storeTabIndex = viewModel.tabList.indexOf(TabItemType.STORE)
            val storeTab = if (storeTabIndex != -1) {
                binding?.bottomNavView?.binding?.llContainer?.getChildAt(storeTabIndex) as? UnBottomTabItemView
            } else null

            if (storeTab != null) {
                lifecycleScope.launch {
                    showStoreTooltip(storeTooltip, storeTab, this@HomeActivity)
                }
            }
        }

        // When the bar is already laid out with no pending layout, no layout callback may come, so
        // the tooltip is shown right away.
        if (bottomNavView.isLaidOut && !bottomNavView.isLayoutRequested) {
            showTooltip()
        } else {
            bottomNavView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the tooltip is requested after only
                    // the next layout pass, not on every later relayout.
                    v.removeOnLayoutChangeListener(this)
                    showTooltip()
                }
            })
        }
    }


    fun observePlusUserAndDeepLink() {
        zipLiveData(viewModel.subscriptionType, viewModel.isComingFromDeeplink).observe(this) {
            fetchAwarenessBs(it.first, it.second)
        }
    }

}
