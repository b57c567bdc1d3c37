/*
 * Runs a suspending request behind a string-keyed cache with a duration and tag, taking either a
 * Class or a ParameterizedType for the response (both default null) and refresh and persist flags
 * that default false.
 */
package com.quadator.consumption.networkingModule.interfaces

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import java.lang.reflect.ParameterizedType

interface RemoteCacheProviderInterface {
    // Generic function to hit network with cache
    suspend fun <T, K> hitWithCache(
        key: String,
        duration: Long,
        tag: String,
        shouldRefresh: Boolean = false,
        persist: Boolean = false,
        responseClass: Class<T>? = null,
        responseType: ParameterizedType? = null,
        request: suspend () -> NetworkResponse<T, K>
    ): NetworkResponse<out T, out K>
}
