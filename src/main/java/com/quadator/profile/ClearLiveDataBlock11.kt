package com.quadator.profile

/**
 * Always returns null and does nothing else when it is called.
 */
suspend fun clearLiveDataBlock11(): Any? {
    return null
}
