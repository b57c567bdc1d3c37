package com.quadator.discover.viewmodelhandler

import android.content.Context
import com.quadator.discover.DiscoveryHomeTabViewModel

/**
 * The screen openers of the home tab's item clicks (uihandler/HandleItemClick): each one opens
 * its screen through the navigation interface that the view model holds, for the current goal.
 */
private val DiscoveryHomeTabViewModel.currentGoalUid: String
    get() = currentGoalFlow.value?.uid.orEmpty()

internal fun DiscoveryHomeTabViewModel.goToSyllabusScreen(context: Context) {
    syllabusNavigation.goToSyllabusScreen(context)
}

internal fun DiscoveryHomeTabViewModel.goToPracticeScreen(context: Context) {
    practiceNavigation.goToPracticeScreen(context, currentGoalUid, false, "Discovery Home")
}

internal fun DiscoveryHomeTabViewModel.goToTestsScreen(context: Context) {
    navigationHelper.reactNativeNavigation.goToTestsScreen(context)
}

internal fun DiscoveryHomeTabViewModel.goToLiveMentoringScreen(context: Context, hasPreferencesSet: Boolean?) {
    livementorshipNavigation.gotoLm(context, currentGoalUid, hasPreferencesSet ?: false)
}

internal fun DiscoveryHomeTabViewModel.startCompete(context: Context) {
    competeNavigation.startCompete(context)
}

internal fun DiscoveryHomeTabViewModel.startCompeteFromDummyScholarship(context: Context) {
    competeNavigation.startCompete(context)
}

internal fun DiscoveryHomeTabViewModel.gotoEducatorProfileScreen(context: Context, userName: String?, source: String) {
    // With no user name there is no profile to open.
    userName?.let { educatorProfileNavigation.goToEducatorProfileScreen(context, it, lpss = source) }
}

internal fun DiscoveryHomeTabViewModel.gotoEducatorListScreen(
    context: Context,
    blockType: String,
    topicGroupId: String? = null,
    shouldShowTopicGroupFilterFirst: Boolean = true
) {
    browseNavigation.goToBrowseEducatorsListScreen(
        context, currentGoalUid, blockType, topicGroupId, shouldShowTopicGroupFilterFirst
    )
}

internal fun DiscoveryHomeTabViewModel.goToBatchDetailScreen(context: Context, batchUid: String) {
    navigationHelper.batchesNavigation
        .gotoBatchDetails(context, batchUid, null, false, null, "", false, false, "").let {
            context.startActivity(it)
        }
}

internal fun DiscoveryHomeTabViewModel.goToPaymentsScreen(context: Context) {
    navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(context, "Discovery Home")
}
