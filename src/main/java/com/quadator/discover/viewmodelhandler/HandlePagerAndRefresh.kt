/*
 * Extension functions on DiscoveryHomeTabViewModel that create its paged block list, expose the
 * home-page refresh flow, and route UI update states either to a full pager refresh or to a
 * refresh of one already loaded block.
 */
package com.quadator.discover.viewmodelhandler

import androidx.lifecycle.viewModelScope

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.data.local.UiUpdateState
import com.quadator.discover.data.remote.DiscoveryBlockItem
import com.quadator.discover.data.remote.DiscoveryBlockUpdatePayload
import com.quadator.discover.helper.mapToDiscoveryBlockUpdatePayloadBlockItem
import com.quadator.discover.paging.DiscoveryPagingDataSource
import com.quadator.epoxy.inhouse.UnPager
import com.quadator.epoxy.inhouse.UnPagingConfig

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Replaces any earlier pager; until this runs, the refresh paths below do nothing, since they call
 * through a null unPager.
 */
internal fun DiscoveryHomeTabViewModel.initializePager() {
    unPager = getDiscoveryPager()
}

/**
 * The goal uid is read once here, so a later goal change reaches the data source only after
 * initializePager runs again.
 */
private fun DiscoveryHomeTabViewModel.getDiscoveryPager(): UnPager<Int, DiscoveryBlockItem, DiscoveryBlockUpdatePayload.BlockDetail, NetworkResponse.ErrorData> =
    UnPager(
        scope = viewModelScope,
        config = UnPagingConfig(0, 5, 1, 2),
        pagingSource = DiscoveryPagingDataSource(
            repository = discoveryRepository,
            moshi = moshi,
            goalUid = currentGoalFlow.value?.uid ?: ""
        )
    )

internal fun DiscoveryHomeTabViewModel.getRefreshHomePageUseCaseFlow(): Flow<Boolean> =
    refreshHomePageUseCase.get()

/**
 * Only RefreshBlock and Reload act; every other state is ignored.
 */
internal fun DiscoveryHomeTabViewModel.refreshUiData(state: UiUpdateState) {
    when (state) {
        is UiUpdateState.RefreshBlock -> {
            refreshBlockData(state)
        }
        UiUpdateState.Reload -> {
            unPager?.refresh()
        }
        else -> {}
    }
}


/**
 * refreshBlockData: This method will be used to refresh a block which already exists
 * @param block: refer to [UiUpdateState.RefreshBlock]
 */
private fun DiscoveryHomeTabViewModel.refreshBlockData(block: UiUpdateState.RefreshBlock): Job =
    viewModelIOScope.launch {
        // The first loaded item whose blockType matches is chosen; if none is loaded yet, the
        // coroutine ends with no change.
        val blockItem = (
                unPager?.paginatedList?.value?.find {
                    it.blockType == block.type
                }
            ) ?: return@launch
        val blockDetails = block.mapToDiscoveryBlockUpdatePayloadBlockItem()
        // Only this one item and its new details are passed, instead of refreshing the whole pager
        // as Reload does.
        unPager?.selectivelyRefreshItems(listOf(blockItem to blockDetails))
    }
