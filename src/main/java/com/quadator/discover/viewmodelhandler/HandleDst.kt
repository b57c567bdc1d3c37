/*
 * Polls the daily scholarship test until its result is settled, then refreshes that block on the
 * home tab. checkAndPollForDstResult starts one background job, stored in instantDstJob. The job
 * reads the block already loaded in the pager and polls only while the first entry's state is 2.
 * Each poll goes through fetchDailyScholarshipTestDetails. A settled state and a failed request
 * both end in clearInstantDstPollJob, which cancels that same job.
 */
package com.quadator.discover.viewmodelhandler

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.basestylemodule.utils.ApiPollingUtils
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.local.UiUpdateState
import com.quadator.discover.data.remote.DailyScholarshipTestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun DiscoveryHomeTabViewModel.checkAndPollForDstResult() {
    // The flag is set only after a scholarship block is found, so calls made before the pager
    // holds that block still get through.
    if(isCheckAndPollForDstCalled) return
    instantDstJob = viewModelScope.launch(Dispatchers.IO) {
        (unPager?.paginatedList?.value?.find {
            it.blockType == "daily_scholarship_test"
        } as? DailyScholarshipTestResponse)?.let { dstBlock ->
            val dstData = dstBlock.dstDataList?.firstOrNull()
            isCheckAndPollForDstCalled = true
            // The flag is already set at this point, so a block whose first state is not 2 is
            // never checked again by this function.
            if (dstData?.state != 2) return@launch

            ApiPollingUtils.backoffIo(retries = 10, initialDelay = 5000L, maxDelay = 10000L,
                factor = 1.0, block = {
                    val response = fetchDailyScholarshipTestDetails()
                    response?.data?.firstOrNull()?.let {data ->
                        // Polling stops once the state is known and no longer pending (2)
                        if (data.state != null && data.state != 2) {
                            // Only states 3 and 4 trigger a refresh. Any other settled state just
                            // stops the polling.
                            if (data.state == 4 || data.state == 3) {

                                refreshUiData(
                                    UiUpdateState.RefreshBlock(
                                        "daily_scholarship_test", mapOf(Pair("dst_refresh_type", "poll"))))
                            }
                            // This cancels instantDstJob, the coroutine running this very block,
                            // which ends the remaining retries.
                            clearInstantDstPollJob()
                        }
                    }
            }, onDone = {
                    clearInstantDstPollJob()
            })
        }
    }
}

internal suspend fun DiscoveryHomeTabViewModel.fetchDailyScholarshipTestDetails(): Result? {
    val response = preSubscriptionApi.fetchDailyScholarshipTestDetails(currentGoalFlow.value?.uid)
    // Any non-success response cancels the polling job before returning null, so the caller's let
    // block does nothing.
    when(response){
        is NetworkResponse.Success -> return response.body
        else -> clearInstantDstPollJob()
    }
    return null
}

internal fun DiscoveryHomeTabViewModel.refreshDailyScholarShipTest(){
    refreshUiData(
        UiUpdateState.RefreshBlock(
            "daily_scholarship_test", mapOf(Pair("dst_refresh_type", "resume"))))
}

internal fun DiscoveryHomeTabViewModel.clearInstantDstPollJob(){
    // Only an active job is cancelled and nulled. A job that has already finished stays
    // referenced.
    instantDstJob?.takeIf {
        it.isActive
    }?.let {
        instantDstJob?.cancel()
        instantDstJob = null
    }
}

internal fun DiscoveryHomeTabViewModel.handleViewSchloarshipLeaderboard(childFragmentManager: FragmentManager, item: DiscoveryApiBlocks.ViewSchloarshipLeaderboard){
    leaderBoardBottomSheetInterface.showLeaderBoardBottomSheet(item.leaderBoardGenerationDate, childFragmentManager)
    events.sendScholarshipLeaderboardViewed(currentGoalFlow.value, "Scholarship Card", null, null, null)
}
