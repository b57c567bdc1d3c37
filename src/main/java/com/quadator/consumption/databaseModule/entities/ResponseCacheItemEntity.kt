/*
 * Holds one cached response under cacheKey and evictKey; every other field may be null.
 */
package com.quadator.consumption.databaseModule.entities

data class ResponseCacheItemEntity (
    val cacheKey: String,
    val evictKey: String,
    val lastUpdate: Long?,
    val evictTime: Long?,
    val data: String?,
    val responseCode: Int?,
){

}
