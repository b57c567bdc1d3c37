/*
 * Exposes an OkHttp Cache plus a Boolean-returning eviction by string key.
 */
package com.quadator.consumption.networkingModule.interfaces

import okhttp3.Cache

interface CacheProviderInterface {
    val cache: Cache
    fun evictItem(key: String): Boolean
}
