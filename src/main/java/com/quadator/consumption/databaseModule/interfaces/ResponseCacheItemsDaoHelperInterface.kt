/*
 * Declares the operations a response cache store must offer; every member suspends, so callers
 * need a coroutine.
 */
package com.quadator.consumption.databaseModule.interfaces

import com.quadator.consumption.databaseModule.entities.ResponseCacheItemEntity

interface ResponseCacheItemsDaoHelperInterface {
    suspend fun insertResponseItem(responseCacheItemEntity: ResponseCacheItemEntity): Long

    suspend fun nukeTable(): Int

    suspend fun getCachedResponseForGivenKey(key: String, isEvictKey: Boolean): ResponseCacheItemEntity?

    suspend fun checkEvictTimeAndDeleteResponseItems(currentTime: Long): Int

    /**
     * Keys in the map may be null, and each key is paired with a Long.
     */
    suspend fun evictCacheItemForGivenEvictKeyAndTime(evictItemsEntityMap: Map<String?, Long>): Boolean
}
