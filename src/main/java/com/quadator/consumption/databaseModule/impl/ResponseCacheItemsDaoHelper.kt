/*
 * Implements the response cache helper interface by handing each call and its arguments unchanged
 * to ResponseCacheDao. Every return value, null and failure therefore comes from the DAO.
 */
package com.quadator.consumption.databaseModule.impl

import com.quadator.consumption.databaseModule.dao.ResponseCacheDao
import com.quadator.consumption.databaseModule.entities.ResponseCacheItemEntity
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface

class ResponseCacheItemsDaoHelper(private val responseCacheDao: ResponseCacheDao): ResponseCacheItemsDaoHelperInterface {
    override suspend fun insertResponseItem(responseCacheItemEntity: ResponseCacheItemEntity): Long {
        return responseCacheDao.insertResponseCacheItem(responseCacheItemEntity)
    }

    override suspend fun nukeTable(): Int {
        return responseCacheDao.nukeTable()
    }

    /**
     * The interface names this parameter isEvictKey, and here it is called flag. Either way it
     * goes to the DAO unchanged as the second argument.
     */
    override suspend fun getCachedResponseForGivenKey(key: String, flag: Boolean): ResponseCacheItemEntity? {
        return responseCacheDao.getCachedResponseForGivenKey(key, flag)
    }

    override suspend fun checkEvictTimeAndDeleteResponseItems(currentTime: Long): Int {
        return responseCacheDao.checkEvictTimeAndDeleteResponseItems(currentTime)
    }

    /**
     * The map may contain a null key and is passed through as is; the Boolean result is the DAO's
     * own.
     */
    override suspend fun evictCacheItemForGivenEvictKeyAndTime(evictItemsEntityMap: Map<String?, Long>): Boolean {
        return responseCacheDao.evictCacheItemForGivenEvictKeyAndTime(evictItemsEntityMap);
    }
}
