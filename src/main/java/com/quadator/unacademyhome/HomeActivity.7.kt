package com.quadator.unacademyhome

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.core.util.isTrue
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.TabItemType
import com.quadator.presubscription.api.data.PaidTrialResponse
import com.quadator.unacademyhome.databinding.HomeActivityBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@WebDeepLink
class HomeActivity : BaseActivity(), HomeCallback {
    companion object {
        const val PROFILE = "Profile"

        fun tabDeeplinkRedirection(shouldGoToStore: Boolean, activity: HomeActivity, shouldGoToCommunityActivity: Boolean) {
            if (shouldGoToStore) {
                var storeTabPosition = activity.viewModel.tabList.indexOf(TabItemType.STORE)
                // If there is no store tab, the first tab is selected instead.
                if (storeTabPosition == -1) storeTabPosition = 0
                // Only the store selection is posted to the view's queue. The community and
                // planner branches select their tab at once.
                activity.binding?.bottomNavView?.post {
                    tabDeeplinkRedirectionPost(activity, storeTabPosition)
                }
            } else if (shouldGoToCommunityActivity) {
                if (activity.viewModel.isCommunityEnabled()) {
                    if (activity.viewModel.tabList.contains(TabItemType.COMMUNITY)) {
                        activity.binding?.bottomNavView?.setSelection(activity.viewModel.tabList.indexOf(TabItemType.COMMUNITY))
                    } else {
                        // When community is enabled but has no tab, a separate activity opens
                        // instead.
                        activity.redirectToCommunityActivity(activity.LPSForActivity)
                    }
                }
            } else {
                if (activity.viewModel.tabList.contains(TabItemType.PLANNER)) {
                    activity.binding?.bottomNavView?.setSelection(activity.viewModel.tabList.indexOf(TabItemType.PLANNER))
                }
            }
        }

        fun tabDeeplinkRedirectionPost(activity: HomeActivity, storeTabPosition: Int) {
            activity.binding?.bottomNavView?.setSelection(storeTabPosition)
        }
    }

    private var binding: HomeActivityBinding? = null
    fun redirectToCommunityActivity(source: String?) {
        this.communityNavigation.startCommunityActivity(this, source)
    }

    fun redirectToProfilePage(username: String?) {
        viewModel.viewModelScope.launch {
            // If the username matches the signed-in user, the profile tab opens. A null username
            // also matches when there is no private user.
            if (username == viewModel.privateUser?.username) {
                binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PROFILE))
            } else {
                navigationInterface.reactNativeNavigation.goToProfile(this@HomeActivity, username)
            }
        }
    }

    fun lockViewPagerSwipe() {
        binding?.viewpager?.apply {
            isUserInputEnabled = false
            // Swiping is off, and three pages on each side stay alive.
            offscreenPageLimit = 3
        }
    }

    override fun init(needToFetchGoal: Boolean) {
        // The goal is fetched only when asked and none is loaded yet. If the fetch fails, a toast
        // is shown and no observers or loaders are set up.
        if (needToFetchGoal && viewModel.currentGoal.value == null) {
            viewModel.setDefaultGoalId {
                if (it) {
                    setUpObserversAndLoaders()
                } else {
                    Toast.makeText(this, "Unable to fetch goal", Toast.LENGTH_LONG).show()
                }
            }
        } else {
            setUpObserversAndLoaders()
        }
    }

    fun setUpObserversAndLoaders() {
        setupLiveDataObservers()
        showPlannerLoader()
        showDiscoveryLoader()
        showPlatformGoalLoader()
    }

    override fun getNavigator(): NavigationInterface = navigationInterface

    fun showWelcomeScreen() {
        preSubNavigation.gotoWelcomeActivity(this, false)
        viewModel.currentGoal.value?.uid?.let {
            preSubSharedPref.setWelcomeGoalKey(it)
        }
    }

    fun showFreeTrialWelcomeScreen() {
        preSubNavigation.gotoFreeTrialWelcomeActivity(this, false)
        viewModel.currentGoal.value?.uid?.let {
            preSubSharedPref.setLastShownFreeTrialWelcomePage(it)
            preSubSharedPref.setWelcomeGoalKey(it)
        }
    }

    fun showPaidTrialWelcomeScreen(type: String?, entity: PaidTrialResponse?) {
        // A null entity returns before anything is counted or stored.
        if (entity == null) return
        preSubSharedPref.increamentTrialPageShownCount()
        viewModel.setPaidTrialshownForGoalUid(type)
        // The goal key is saved only when a type is given.
        type?.run {
            preSubSharedPref.setTrialPageGoalKey(type)
        }
        preSubNavigation.gotoPaidTrialWelcomeActivity(this, entity)
    }

    fun checkAndShowFreeTrialWelcomeScreen() {
        val shownForPlusGoalKey = viewModel.currentGoal.value?.uid?.run {
            preSubSharedPref.getWelcomeGoalKey(this)
        }
        // Check if free trial expired shown or if its platform goal, do nothing otherwise check goal plus eligibility and subscription for regular goal
        if (viewModel.isFreeTrialExpiredShown || viewModel.isPlatformGoal || viewModel.isGtpGoal) {
            return
        } else if (viewModel.currentGoal.value?.isPlusAvailable == true && shownForPlusGoalKey == true && checkEligibleToShowFreeTrialWelcomeScreen()) {
            val lastFreeTrialWelcomePageTimeStamp = viewModel.currentGoal.value?.uid?.run { preSubSharedPref.getLastShownFreeTrialWelcomePage(this) }
            val currentTimeStamp = System.currentTimeMillis()

            lastFreeTrialWelcomePageTimeStamp?.let {
                // check 24 hour TTL to show free trial welcome page and if timestamp is -1s it is cleared and need to show free trial welcome page
                if (((currentTimeStamp - it) > TimeUnit.HOURS.toMillis(24) || it == -1L)) {
                    viewModel.currentGoal.value?.uid?.let { goalKey ->
                        preSubSharedPref.setLastShownFreeTrialWelcomePage(goalKey)
                    }

                    // Let's clear timestamp for paymentPageActivity
                    val timeStampOfPaymentPageActivity = preSubSharedPref.getLastPaymentPageTimestamp()
                    // The payment page timestamp is reset only when one is stored (not -1) and it
                    // is over 3 hours old. For example, a stamp from 4 hours ago is cleared and
                    // one from 2 hours ago is kept.
                    if (timeStampOfPaymentPageActivity != -1L && (currentTimeStamp - timeStampOfPaymentPageActivity > TimeUnit.HOURS.toMillis(3))) {
                        preSubSharedPref.setLastPaymentPageTimestamp()
                    }

                    preSubNavigation.gotoFreeTrialWelcomeActivity(this, false)
                }
            }
        }
    }

    fun showGTPLandingScreen() {
        // A missing goal uid is passed as an empty string.
        gtpNavigation.gotoGtpLanding(this, viewModel.currentGoal.value?.uid.orEmpty(), false)
        viewModel.currentGoal.value?.uid?.let {
            preSubSharedPref.setWelcomeGoalKey(it)
        }
    }

    fun checkEligibleToShowFreeTrialWelcomeScreen(): Boolean {
        // Every condition must pass: the goal is eligible, the user has no type-wise
        // subscriptions, the trial has not expired for this goal, and no TTU deeplink is open.
        return viewModel.currentGoal.value?.freeTrialConfig?.isEligibleForFreeTrial.isTrue() &&
                (viewModel.privateUser?.latestUserSubscriptionTypeWise?.isEmpty().isTrue() &&
                        viewModel.privateUser?.isFreeTrialExpired(viewModel.currentGoal.value?.uid).isTrue().not() &&
                        viewModel.isTTUDeeplinkOpen.isTrue().not())
    }

    fun checkIfTrialShownCountIsLess(): Boolean {
        // This is true for stored counts 0 and 1, so the page shows at most twice.
        val isTrialShownLessThanEqualTo2 = preSubSharedPref.getTrialPageShownCount() < 2
        return isTrialShownLessThanEqualTo2
    }

    fun showFreeTrialExpiredActivity(goalUid: String?, goalPaymentType: Int) {
        preSubNavigation.goToFreeTrialExpiryInfoActivity(this, goalUid, goalPaymentType)
        viewModel.setFreeTrialExpiryShown(goalUid)
    }

    fun observeFreePlanUnlockSuccessScreen() {
        viewModelUnlock.postEnroll.observe(this) { isFreePlanUnlockSuccess ->
            if (isFreePlanUnlockSuccess == true) {
                viewModelUnlock.concludeFreeUnlock()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        userTraceAnalytics.clearLPSAndCurrentScreen()
    }

    fun resetData() {
        viewModel.run {
            // Only these three observers are removed. Any other observers stay attached.
            migration.removeObservers(this@HomeActivity)
            plannerItemCount.removeObservers(this@HomeActivity)
            plannerSyncInfo.removeObservers(this@HomeActivity)
        }
    }
}
