/*
 * Declares one suspending refresh operation, with storage left to the implementation.
 */
package com.quadator.specialclass.util

interface LimitingSCGoalCacheUpdater {
    suspend fun refreshCache()
}
