/*
 * Room DAO for cached responses in response_cache_item, where each row has a cache_key, an
 * evict_key, an evict time and a last-update time. getCachedResponseForGivenKey drops an expired
 * row lazily when it is read. evictCacheItemForGivenEvictKeyAndTime and
 * checkEvictTimeAndDeleteResponseItems remove stale rows in bulk. The default methods build on the
 * query methods below.
 */
package com.quadator.consumption.databaseModule.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quadator.consumption.databaseModule.entities.ResponseCacheItemEntity

@Dao
interface ResponseCacheDao {

    /**
     * REPLACE deletes any conflicting row and inserts this one, returning the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResponseCacheItem(values: ResponseCacheItemEntity): Long

    // For the given evict keys, deletes the cache items whose last update
    // is older than the evict time given for their evict key
    @Transaction
    suspend fun evictCacheItemForGivenEvictKeyAndTime(evictKeyTimeMap: Map<String?, Long>): Boolean {
        // Keeps rows whose lastUpdate is older than their key's time. With the map "a" to 1000, a
        // row with lastUpdate 900 is removed, 1000 stays, and a null lastUpdate always stays.
        val allCacheItems = getAllResponseItemsForGivenEvictKeys(evictKeyTimeMap.keys.toList())
            .filter {cacheItem ->
                cacheItem.lastUpdate?.let { it < (evictKeyTimeMap[cacheItem.evictKey] ?: 0L) } ?: false
            }
        // Returns false without issuing a delete when no row qualifies.
        if(allCacheItems.isEmpty()) {
            return false
        }
        val cacheKeys = allCacheItems.map {
            it.cacheKey
        }
        deleteAllResponseItemsForGivenCacheKeys(cacheKeys)
        return true
    }

    @Query("DELETE FROM response_cache_item where cache_key in (:evictKeys)")
    suspend fun deleteAllResponseItemsForGivenCacheKeys(evictKeys: List<String>): Int

    /**
     * The comparison is strict, so a row whose evict_time equals evictTime survives.
     */
    @Query("DELETE FROM response_cache_item where evict_time < :evictTime")
    suspend fun checkEvictTimeAndDeleteResponseItems(evictTime: Long): Int

    // delete items for given key
    @Query("DELETE FROM response_cache_item where cache_key = :key")
    suspend fun deleteResponseItemsForGivenKey(key: String): Int

    //get cache item if not evicted
    suspend fun getCachedResponseForGivenKey(key: String, allowEvictedEntity: Boolean):
            ResponseCacheItemEntity? {
        val item = getResponseCacheItemEntityForGivenKey(key)
        val thresholdTime = item?.evictTime
        // When evicted rows are allowed or the row has no evict time, the lookup result is
        // returned as is, which may be null.
        if(allowEvictedEntity || thresholdTime == null)
            return item
        // Compared against the current epoch milliseconds. With evictTime 5000, the item is
        // returned at now 4000, but at now 5000 the row is deleted and null is returned.
        if(thresholdTime > (System.currentTimeMillis()))
            return item

        deleteResponseItemsForGivenKey(key)
        return null
    }

    @Query("Select * from response_cache_item where cache_key = :key")
    suspend fun getResponseCacheItemEntityForGivenKey(key: String): ResponseCacheItemEntity?

    @Query("Select * from response_cache_item where evict_key in (:evictKeys)")
    suspend fun getAllResponseItemsForGivenEvictKeys(evictKeys: List<String?>): List<ResponseCacheItemEntity>

    /**
     * Deletes every row and returns how many were removed.
     */
    @Query("delete from response_cache_item")
    suspend fun nukeTable(): Int



}
