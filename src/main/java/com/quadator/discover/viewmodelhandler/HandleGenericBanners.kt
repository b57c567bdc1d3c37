/*
 * Refreshes the generic banner block and checks whether the loaded pages hold a "new_on_quadator"
 * block.
 */
package com.quadator.discover.viewmodelhandler

import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.data.local.UiUpdateState
import kotlin.collections.mapOf

internal fun DiscoveryHomeTabViewModel.refreshGenericBanner(){
    refreshUiData(
        UiUpdateState.RefreshBlock(
            "generic_banner", mapOf(Pair("generic_banner_post_session", "generic_banner_refresh"))))
}

internal fun DiscoveryHomeTabViewModel.checkForNewOnQuadator(): Boolean{
    // Returns false both when the pager or its list is null and when no block matches.
    unPager?.paginatedList?.value?.find {
        it.blockType == "new_on_quadator"
    }?.let {
        return true
    }
    return false
}
