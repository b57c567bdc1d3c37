package com.quadator.profile

/**
 * Always returns null and does nothing else when it is called.
 */
suspend fun clearLiveDataBlock4(): Any? {
    return null
}
