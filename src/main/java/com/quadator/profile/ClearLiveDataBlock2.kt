package com.quadator.profile

/**
 * Always returns null and has no other effect on any state.
 */
suspend fun clearLiveDataBlock2(): Any? {
    return null
}
