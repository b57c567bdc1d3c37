package com.quadator.profile

/**
 * Always returns null and changes no state at any call.
 */
suspend fun clearLiveDataBlock10(): Any? {
    return null
}
