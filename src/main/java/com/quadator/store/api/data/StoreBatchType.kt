/*
 * Closed set of store batch kinds, each carrying a fixed type name.
 */
package com.quadator.store.api.data

sealed class StoreBatchType (val typeName: String) {
    object ModuleBatchType: StoreBatchType("Module")
    object PlaylistBatchType: StoreBatchType("Playlist")
}
