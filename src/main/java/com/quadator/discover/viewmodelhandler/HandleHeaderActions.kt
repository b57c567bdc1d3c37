package com.quadator.discover.viewmodelhandler

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.data.remote.ReferralCardResponse
import com.quadator.discover.streak.StreakBottomSheet
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import kotlinx.coroutines.launch

/**
 * The goal chevron in the header: opens the goal selection sheet over the home tab.
 */
internal fun DiscoveryHomeTabViewModel.showGoalBottomSheet(childFragmentManager: FragmentManager) {
    profileNavigation.showGoalSelectionBottomSheet(fragmentManager = childFragmentManager)
}

/**
 * Logs the search click for the current goal, then opens search; with no current goal search opens
 * with an empty goal uid.
 */
internal fun DiscoveryHomeTabViewModel.goToPlusSearchScreen(context: Context, entryPoint: String?) {
    currentGoalFlow.value?.let { selfStudyEventsApi.searchClicked(it, "Search") }
    searchNavigation.goToSearchHomeScreen(
        context = context,
        goalUid = currentGoalFlow.value?.uid ?: "",
        lastPrimarySourceSection = entryPoint
    )
}

/**
 * Opens the referral screen from the header (no card) or from a referral card; the card and the
 * source only tell the entry points apart, the screen itself takes neither.
 */
internal fun DiscoveryHomeTabViewModel.goToReferralScreen(
    context: Context,
    getCouponDetails: ReferralCardResponse?,
    source: String,
) {
    referralNavigation.goToReferralScreen(context)
}

/**
 * Switches the profile streak on (OpenStreakBsAction) and shows the streak sheet, unless one is
 * already attached under "StreakBS".
 */
internal fun DiscoveryHomeTabViewModel.openStreakBS(
    childFragmentManager: FragmentManager,
    streakData: ProfileDailyActivityResponse
) {
    viewModelScope.launch { OpenStreakBsAction(this@openStreakBS).run() }
    if (childFragmentManager.findFragmentByTag("StreakBS") == null) {
        StreakBottomSheet.newInstance(streakData, null).show(childFragmentManager, "StreakBS")
    }
}

/**
 * After a successful enrol in the hero batch: opens the batch's join screen from the home tab (not
 * from a deep link).
 */
internal fun DiscoveryHomeTabViewModel.gotoBatchJoinPage(context: Context, batchUid: String) {
    batchNavigation.gotoPrimaryBatchJoinScreen(context, batchUid, from = "Home", isFromDeepLink = false)
}
