/*
 * Extension functions give the discovery home view model its talk-to-us and LMP behaviour. A
 * collector on the repo's status flow turns each emission into one of three states in
 * _uiPersistingData: LMP preview, TTU status and questions, or everything cleared. It also
 * forwards each non-null emission as JSON through miscHelper. Click handlers open WhatsApp or the
 * bottom sheet and log events, reading ttuStatusDataForHeader and ttuCMSData, which the collector
 * and fetchCMSData fill in. A cancellable timer posts true to openTtuLmpBs.
 */
package com.quadator.discover.viewmodelhandler

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.quadator.batchescommon.utils.BatchesCommonUtility
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.discover.data.remote.BatchItem
import com.quadator.discover.helper.doOnValidContent
import com.quadator.discover.helper.mapToBatchState
import com.quadator.discover.talktounacademy.TtuLmpBsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each call launches another collector that lives as long as viewModelScope, so this should be
 * started once.
 */
internal fun DiscoveryHomeTabViewModel.addTtuFlowObservers() {
    viewModelScope.launch(Dispatchers.IO) {
        ttuCommonRepo.ttuLmpStatusFlow.collect {
            if (it != null) {
                when {
                    it.featureName == "SALES_LMP" -> {
                        val imageUrls = it.data?.imageUrls
                        val timeout = it.timeout
                        // A missing timeout falls back to 120, and the TTU fields are cleared so
                        // the state holds only LMP data.
                        val lmpPreviewManDO = LmpData(true, timeout ?: 120L, imageUrls)
                        _uiPersistingData.update {
                            it.copy(
                                lmpData = lmpPreviewManDO,
                                ttuStatus = TtuStatus(),
                                ttuQuestionsData = emptyList()
                            )
                        }
                    }
                    it.featureName == "TTU" -> {
                        val ttuStatusData = it.data
                        val questions = it.data?.ttuQuestions
                        // Status and questions are written in separate updates, so observers can
                        // briefly see the new status with the old questions; a null part leaves
                        // its previous value in place.
                        ttuStatusData?.let { dataObj ->
                            ttuStatusDataForHeader = dataObj
                            _uiPersistingData.update { it.copy(ttuStatus = dataObj) }
                        }
                        questions?.let { ttuQues ->
                            _uiPersistingData.update { it.copy(ttuQuestionsData = ttuQues) }
                        }
                        val lmpData = LmpData(false, 0L, null)
                        _uiPersistingData.update { it.copy(lmpData = lmpData) }
                    }
                    else -> {
                        // Any other feature name clears all three fields, yet the emission is
                        // still forwarded below.
                        resetTtuLmpData()
                    }
                }
                sendTtuLmpData(it)
            } else {
                // A null emission only clears state and sends nothing.
                resetTtuLmpData()
            }
        }
    }
}

fun DiscoveryHomeTabViewModel.resetTtuLmpData() {
    // One update clears all three fields together, so no observer sees them half reset.
    _uiPersistingData.update { it.copy(ttuStatus = TtuStatus(), ttuQuestionsData = emptyList(), lmpData = LmpData(false, 0L, null)) }
}

fun DiscoveryHomeTabViewModel.sendTtuLmpData(data: TtuLmpData) {
    viewModelScope.launch(Dispatchers.IO) {
        val ttuLmpDataString = moshi.adapter(TtuLmpData::class.java).toJson(data)
        // Sending waits 500 ms after serializing; each call has its own coroutine, so close
        // emissions are all sent rather than replaced.
        delay(500L)
        miscHelper.sendRnEventForTtuLmpData(ttuLmpDataString!!, this)
    }
}

fun DiscoveryHomeTabViewModel.resetOpenTtuLmpBs() {
    openTtuLmpBs.postValue(false)
}

// Opens the bottom sheet once after delayMillis, then again every repeatMillis when that is positive
fun DiscoveryHomeTabViewModel.startCoroutineTimer(delayMillis: Long, repeatMillis: Long): Job {
    // The returned Job is the only way to stop the repeat loop; for example, delayMillis 3000 with
    // repeatMillis 0 posts once at 3 s, while repeatMillis 10000 posts at 3 s, 13 s, 23 s and so
    // on until cancelled.
    return viewModelScope.launch {
        delay(delayMillis)
        if (repeatMillis <= 0L) {
            openTtuLmpBs.postValue(true)
        } else {
            while (true) {
                openTtuLmpBs.postValue(true)
                delay(repeatMillis)
            }
        }
    }
}

/**
 * Evaluates to null and launches nothing when there is no current goal or it has no uid.
 */
fun DiscoveryHomeTabViewModel.fetchTtuLmpData() = currentGoalFlow.value?.uid?.let {
    doOnValidContent(it) {
        viewModelIOScope.launch {
            ttuCommonRepo.fetchTtuLmpData(it, true)
        }
    }
}

val DiscoveryHomeTabViewModel.hasThemeChanged: Boolean
    /**
     * The getter gets a JVM name because its default name, getHasThemeChanged, would clash with
     * the function of that name at the end of this file.
     */
    @JvmName("hasThemeChanged") get() = themeProvider.hasThemeChanged

internal fun DiscoveryHomeTabViewModel.handleOnTtuClick(
    context: Context,
    status: TtuStatus?
) {
    val currentGoal = currentGoalFlow.value
    // The CMS number loaded by fetchCMSData is used when present, otherwise a fixed fallback.
    val whatsappNumber = _uiPersistingData.value.ttuCMSData?.whatsappNumber ?: "915550100100"
    BatchesCommonUtility.openWhatsappChat(context, whatsappNumber,"Can you help me with batch details?")
    isTtuOpen = true
    commonEvents.ttuClicked(currentGoal, status, privateUser)
}

internal fun DiscoveryHomeTabViewModel.openTtuBs(
    childFragmentManager: FragmentManager,
    discoveryTabHomeFragment: DiscoveryTabHomeFragment,
    item: BatchItem? = null,
    comesFromMiniWidgetBatchCard: Boolean = false,
    index: Int = 0
) {
    // Phone number and country code come from the last TTU emission and are null until one
    // arrives.
    val ttuLmpBottomSheet = TtuLmpBsFragment.newInstance(
        false, ttuStatusDataForHeader?.phoneNumber, ttuStatusDataForHeader?.countryCode
    )
    // The callback handler is set before show so it is in place when the sheet starts.
    ttuLmpBottomSheet.callBackHandler = discoveryTabHomeFragment
    ttuLmpBottomSheet.show(childFragmentManager, "MENU")

    commonEvents.ttuClicked(
        goal = currentGoalFlow.value,
        status = ttuStatusDataForHeader,
        user = privateUser,
        source = if (comesFromMiniWidgetBatchCard) "Recommended Batch" else "TOP",
        sourceDetail = item?.mapToBatchState(),
        planId = item?.uid,
        position = index,
        extra = item?.name
    )
}

fun DiscoveryHomeTabViewModel.fetchCMSData(goalUID: String?) {
    viewModelScope.launch(Dispatchers.IO) {
        // A null goal uid skips the request, and any response other than Success leaves ttuCMSData
        // unchanged.
        goalUID?.let {
            val result = cmsService.fetchTTUCMSData(goalUID)
            if (result is NetworkResponse.Success) {
                _uiPersistingData.update { it.copy(ttuCMSData = result.body) }
            }
        }
    }
}

/**
 * Opens talk-to-us for the current goal, as the pre-subscription home does; while no goal uid is
 * known nothing opens.
 */
internal fun DiscoveryHomeTabViewModel.goToTalkToUa(context: Context) {
    currentGoalFlow.value?.uid?.let { goalUid ->
        navigationHelper.reactNativeNavigation.goToTalkToUA(context, goalUid)
    }
}

/**
 * Opens instant connect for the current goal with the LMP wait time, 120 seconds when no LMP data
 * has loaded; while no goal uid is known nothing opens.
 */
internal fun DiscoveryHomeTabViewModel.goToInstantConnectActivity(context: Context, lmpData: LmpData?) {
    val goal = currentGoalFlow.value
    goal?.uid?.let { goalUid ->
        livementorshipNavigation.goToInstantConnectActivity(context, goalUid, goal.name.orEmpty(), lmpData?.timeout ?: 120)
    }
}

/**
 * True while the app is being recreated for a theme switch; the TTU/LMP sheet is not opened then.
 */
internal fun DiscoveryHomeTabViewModel.getHasThemeChanged(): Boolean = themeProvider.hasThemeChanged
