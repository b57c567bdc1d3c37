/*
 * Turns a refresh-block UI state into the block detail of a discovery update payload by copying
 * its type and item.
 */
package com.quadator.discover.helper

import com.quadator.discover.data.local.UiUpdateState
import com.quadator.discover.data.remote.DiscoveryBlockUpdatePayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UiUpdateState.RefreshBlock.mapToDiscoveryBlockUpdatePayloadBlockItem(): DiscoveryBlockUpdatePayload.BlockDetail {
    // Switches to the IO dispatcher, so the caller suspends until the detail is built.
    return withContext(Dispatchers.IO) {
        DiscoveryBlockUpdatePayload.BlockDetail(type, item)
    }
}
