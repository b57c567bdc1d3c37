/*
 * Gives the networking layer an OkHttp Cache in the app's cache directory. The cache is created on
 * the first read of cache and kept for later reads, and callers can drop one cached response by
 * URL.
 */
package com.quadator.app.dagger.modules

import android.app.Application

import com.quadator.consumption.networkingModule.interfaces.CacheProviderInterface

import java.util.Locale

import okhttp3.Cache

class CacheProviderImpl(
    private val applicationContext: Application
) : CacheProviderInterface {

    private var cacheInstance: Cache? = null
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the maximum size handed to OkHttp.
     */
    private val cacheSize: Long = 5 * 1024 * 1024

    override val cache: Cache
        get() {
        if (cacheInstance == null) {
            cacheInstance = Cache(applicationContext.cacheDir, cacheSize)
        }
        return cacheInstance!!
    }

    override fun evictItem(url: String): Boolean {
        // If cache has never been read, cacheInstance is still null, nothing is evicted and the
        // method returns false.
        cacheInstance?.let { cache ->
            val iterator = cache.urls()
            while (iterator.hasNext()) {
                val cachedUrl = iterator.next()
                if (cachedUrl?.lowercase(Locale.ENGLISH)?.contains(url.lowercase(Locale.ENGLISH)) == true) {
                    iterator.remove()
                    return true
                }
            }
        }

        return false
    }
}
