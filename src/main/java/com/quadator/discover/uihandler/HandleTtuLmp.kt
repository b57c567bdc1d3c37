/*
 * Shows a bottom sheet on the discovery home screen that holds either LMP or TTU content. Incoming
 * LMP and TTU data are stored on both the fragment and its controller. Available LMP data goes
 * through shouldShowTtuLmpBs, which sets a hasShown flag and starts a view-model timer. When
 * openTtuLmpBs emits true, the observer builds the sheet, stamps the matching last-seen time,
 * shows it, marks it visible and resets the trigger. The shared fragment flags hasShownLmp and
 * hasShownTtu decide both whether a sheet is scheduled and which kind is built.
 */
package com.quadator.discover.uihandler

import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.core.util.DateHelper
import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.discover.talktounacademy.TTUState
import com.quadator.discover.talktounacademy.TtuLmpBsFragment
import com.quadator.discover.viewmodelhandler.getHasThemeChanged
import com.quadator.discover.viewmodelhandler.getLmpLastSeen
import com.quadator.discover.viewmodelhandler.getTtuLastSeen
import com.quadator.discover.viewmodelhandler.resetOpenTtuLmpBs
import com.quadator.discover.viewmodelhandler.setLmpLastSeenTimeStamp
import com.quadator.discover.viewmodelhandler.setTtuLastSeenTimeStamp
import com.quadator.discover.viewmodelhandler.startCoroutineTimer

/**
 * Existing viewLifecycleOwner observers are removed first, so only one callback shows the sheet.
 * The two branches differ only in whether the sheet is built before or after the permission-sheet
 * check.
 */
internal fun DiscoveryTabHomeFragment.addTtuLmpObserver() {
    with(viewModel) {
        if (openTtuLmpBs.hasActiveObservers()) {
            openTtuLmpBs.removeObservers(viewLifecycleOwner)
            openTtuLmpBs.observe(viewLifecycleOwner) { isLmpDataAvailable ->
                if (!getHasThemeChanged()) {
                    if (isLmpDataAvailable == true) {
                        // While the notification-permission sheet is open, nothing is shown, and
                        // resetOpenTtuLmpBs is not called.
                        if (viewModel.isBottomSheetFragmentOpened(
                                parentFragmentManager,
                                "NotifyPermissionBottomSheet"
                            )
                        ) return@observe
                        ttuLmpBsFragment =
                            TtuLmpBsFragment.newInstance(isLmp = hasShownLmp)
                        // LMP takes priority. With both flags true, the sheet is built as LMP and
                        // only the LMP timestamp is stored.
                        if (hasShownLmp) {
                            setLmpLastSeenTimeStamp()
                        } else {
                            if (hasShownTtu) setTtuLastSeenTimeStamp()
                        }
                        // The fragment itself receives the sheet's callbacks.
                        ttuLmpBsFragment?.callBackHandler = this@addTtuLmpObserver
                        ttuLmpBsFragment?.show(
                            parentFragmentManager,
                            "MENU"
                        )
                        setTtuBSVisibility(true)
                        resetOpenTtuLmpBs()
                    }
                }
            }
        } else {
            openTtuLmpBs.observe(viewLifecycleOwner) { isLmpDataAvailable ->
                if (!getHasThemeChanged()) {
                    if (isLmpDataAvailable == true) {
                        ttuLmpBsFragment =
                            TtuLmpBsFragment.newInstance(isLmp = hasShownLmp)
                        // The sheet is created before this check here, so an early return still
                        // replaces ttuLmpBsFragment with an instance that is never shown.
                        if (viewModel.isBottomSheetFragmentOpened(
                                parentFragmentManager,
                                "NotifyPermissionBottomSheet"
                            )
                        ) return@observe
                        if (hasShownLmp) {
                            setLmpLastSeenTimeStamp()
                        } else {
                            if (hasShownTtu) setTtuLastSeenTimeStamp()
                        }
                        ttuLmpBsFragment?.callBackHandler = this@addTtuLmpObserver
                        ttuLmpBsFragment?.show(
                            parentFragmentManager,
                            "MENU"
                        )
                        setTtuBSVisibility(true)
                        resetOpenTtuLmpBs()
                    }
                }
            }
        }
    }
}

/**
 * Observers are removed only when one is active, so an attached but inactive observer stays.
 */
internal fun DiscoveryTabHomeFragment.removeTtuObserver() {
    if (viewModel.openTtuLmpBs.hasActiveObservers()) {
        viewModel.openTtuLmpBs.removeObservers(viewLifecycleOwner)
    }
}

/**
 * Each flag allows scheduling once per fragment instance. The first call that finds its flag false
 * sets it and starts the timer, provided the last sighting is more than 86,400,000 ms (24 h) ago
 * or absent (0). For example, a last sighting 90,000,000 ms ago passes, but one 3,600,000 ms ago
 * does not.
 */
internal fun DiscoveryTabHomeFragment.shouldShowTtuLmpBs(isLmp: Boolean) {
    if (isLmp) {
        val lmpLastSeen = viewModel.getLmpLastSeen()
        // The LMP sheet waits a fixed 15,000 ms.
        if (!hasShownLmp && (DateHelper.getCurrentEpochTimeStamp() - lmpLastSeen) > 86_400_000L) {
            hasShownLmp = true
            viewModel.startCoroutineTimer(15_000L, 0L)
        } else if (lmpLastSeen == 0L && !hasShownLmp) {
            hasShownLmp = true
            viewModel.startCoroutineTimer(15_000L, 0L)
        }
    } else {
        val ttuLastSeen = viewModel.getTtuLastSeen()
        // TTU is scheduled only for a non-repeat user in the SHOW state who has a timeToShow. That
        // value is in seconds, so 20 gives a 20,000 ms timer.
        if (ttuStatusData?.state == TTUState.SHOW && ttuStatusData?.isRepeatUser == false && ttuStatusData?.timeToShow != null) {
            if (!hasShownTtu && (DateHelper.getCurrentEpochTimeStamp() - ttuLastSeen) > 86_400_000L) {
                hasShownTtu = true
                ttuStatusData?.timeToShow?.toLong()?.let { viewModel.startCoroutineTimer(it * 1000L, 0L) }
            } else if (ttuLastSeen == 0L && !hasShownTtu) {
                hasShownTtu = true
                ttuStatusData?.timeToShow?.toLong()?.let { viewModel.startCoroutineTimer(it * 1000L, 0L) }
            }
        }
    }
}

internal fun DiscoveryTabHomeFragment.handleLmpData(data: LmpData?) {
    controller.lmpData = data
    lmpData = data
    // A check is skipped once either sheet has been scheduled, or when the data is null or reports
    // no LMP.
    if (!hasShownTtu && !hasShownLmp && data != null && data.lmpAvailable) {
        shouldShowTtuLmpBs(true)
    }
}

/**
 * This only stores the status. shouldShowTtuLmpBs(false) later reads the fragment's copy.
 */
internal fun DiscoveryTabHomeFragment.handleTtuStatus(data: TtuStatus?) {
    controller.ttuStatusData = data
    ttuStatusData = data
}

internal fun DiscoveryTabHomeFragment.handleTtuQuestion(data: List<TtuQuestion>?) {
    controller.ttuQuestionsData = data
}

internal fun DiscoveryTabHomeFragment.handleTtuCMSData(data: TTUResponse?) {
    controller.ttuCMSData = data
}
