/*
 * Connects the discovery view model to its analytics events, shared preferences, sales-connect API
 * and unlock flow. The event senders add the current goal and privateUser to the caller's fpu id,
 * source and position. The timestamp helpers pass straight through to preSubSharedPref.
 * checkUnlockStatusAndOpen chooses between running an action at once and showing the unlock sheet.
 */
package com.quadator.discover.viewmodelhandler

import androidx.fragment.app.Fragment
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.home.api.unlock.UnlockEventsInterface

internal fun DiscoveryHomeTabViewModel.sendFpuUnlocked(fpuId: String?, source: String?, position: Int) {
    events.fpuUnlocked(
        fpuId,
        currentGoalFlow.value,
        privateUser,
        source,
        position
    )
}

internal fun DiscoveryHomeTabViewModel.sendFpuUnlockClicked(fpuId: String?, source: String?, position: Int) {
    events.fpuUnlockClicked(
        fpuId,
        currentGoalFlow.value,
        privateUser,
        source,
        position
    )
}

internal fun DiscoveryHomeTabViewModel.getLastShownFeedbackTimestamp() = preSubSharedPref.getLastShownFeedbackTimestamp()

internal fun DiscoveryHomeTabViewModel.setLmpLastSeenTimeStamp() = preSubSharedPref.setLmpLastSeenTimeStamp()

internal fun DiscoveryHomeTabViewModel.setTtuLastSeenTimeStamp() = preSubSharedPref.setTtuLastSeenTimeStamp()

internal fun DiscoveryHomeTabViewModel.getLmpLastSeen() = preSubSharedPref.getLmpLastSeen()

internal fun DiscoveryHomeTabViewModel.getTtuLastSeen() = preSubSharedPref.getTtuLastSeen()

internal fun DiscoveryHomeTabViewModel.setLastShownFeedbackTimestamp() = preSubSharedPref.setLastShownFeedbackTimestamp()

/**
 * The goal's uid, name and language are each read from currentGoalFlow.value separately, so all
 * three are null when no goal is set.
 */
internal fun DiscoveryHomeTabViewModel.sendSalesConnectForFreeClicked(source: String?){
    livementorshipApi.sendSalesConnectForFreeClicked(
        currentGoalFlow.value?.uid,
        currentGoalFlow.value?.name,
        privateUser, currentGoalFlow.value?.language,source)
}

/**
 * When already unlocked, onUnlock runs at once; otherwise the sheet gets a callback that
 * runs onUnlock after a successful unlock.
 */
internal fun DiscoveryHomeTabViewModel.checkUnlockStatusAndOpen(fragment: Fragment, position: Int, objectUid: String, unlockEventsInterface: UnlockEventsInterface, onUnlock: () -> Unit) {
    // The unlock state is read once, at call time, from unlockFreePlanDataSource.
    if(unlockFreePlanDataSource.inUnlocked.value)
        onUnlock()
    else
        unlockNavigation.showUnlockBS(
            fragment, position, objectUid, { onUnlock() }, unlockEventsInterface)
}
