/*
 * Wraps a suspending network call in a JSON cache kept in a database table. It first picks a Moshi
 * adapter for the result type, then returns a decoded cached body as a Success when one is found.
 * Otherwise it runs the call and stores any successful body under the key. Errors while decoding
 * or storing are swallowed, so the caller still gets the network result.
 */
package com.quadator.consumption.networkingModule.cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.quadator.consumption.databaseModule.entities.ResponseCacheItemEntity
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import java.lang.reflect.ParameterizedType

class RemoteCacheProviderImpl(
    private val responseCacheItemsDaoHelper: ResponseCacheItemsDaoHelperInterface,
    private val moshi: Moshi
) : RemoteCacheProviderInterface {

    override suspend fun <T,K> hitWithCache(
        key: String,
        cacheTime: Long,
        tag: String,
        skipCache: Boolean,
        forceCache: Boolean,
        clazz: Class<T>?,
        type: ParameterizedType?,
        function: suspend () -> NetworkResponse<T, K>
    ): NetworkResponse<out T, out K> {
        // The ParameterizedType wins when both are given, since generic types such as lists need
        // it, and with neither the call fails before any cache or network work.
        var jsonAdapter: JsonAdapter<T>? = null

        if (type != null) {
            jsonAdapter = moshi.adapter<T>(type)
        } else if (clazz != null) {
            jsonAdapter = moshi.adapter<T>(clazz)
        } else {
            throw IllegalArgumentException("class type and parameterizedType both can not be null")
        }

        // skipCache only bypasses the read; a successful network result below is still written
        // under the key.
        if (!skipCache) {
            val response = responseCacheItemsDaoHelper.getCachedResponseForGivenKey(key, forceCache)
            val data = response?.data
            // A missing row, null data or empty data falls through to the network, and so does
            // JSON that fails to decode, because the catch turns it into null.
            if (response != null && data.isNullOrEmpty().not()) {
                val value = data.let {
                    try {
                        jsonAdapter!!.fromJson(data!!)
                    } catch (e: Exception) {
                        null
                    }
                }
                if (value != null) {
                    // A cached hit carries no headers, and a row without a stored code is reported
                    // as 200.
                    return NetworkResponse.Success(value, null, response.responseCode ?: 200)
                }
            }
        }
        // Only a Success is serialised and inserted; an exception from toJson or the insert is
        // ignored, so the response is returned either way.
        val response = function()
        try {
            if (response is NetworkResponse.Success) {
                val data = jsonAdapter!!.toJson(response.body)
                responseCacheItemsDaoHelper.insertResponseItem(
                    ResponseCacheItemEntity(
                        key, tag, System.currentTimeMillis(), cacheTime, data, response.code
                    )
                )
            }
        } catch (e: Exception) {
            /* Do nothing */
        }
        return response
    }
}
