/*
 * Bundles what the HTTP client classes need into one object that is passed to their constructors.
 * The URL constants, device info and Moshi instance come from the NonAuthenticatedClientProvider.
 * The token source, cache and crash reporters come from the other constructor arguments. Every
 * property is a getter with no backing field, so each read goes to the underlying object again.
 * Nothing is stored or computed here, so swapping one of those objects changes what all clients
 * see on their next read.
 */
package com.quadator.consumption.networkingModule.client

import com.squareup.moshi.Moshi
import com.quadator.app.legacy.api.NetworkHelper
import com.quadator.consumption.networkingModule.interfaces.CacheProviderInterface
import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import okhttp3.Cache

class ClientProvider(
        private val nonAuthenticatedClientProvider: NonAuthenticatedClientProvider,
        private val accessTokenInterface: QuadatorApiAccessTokenInterface,
        private val cacheProvider: CacheProviderInterface,
        private val bugSnagInterface: BugSnagInterface,
        private val crashlyticsInterface: FirebaseCrashlyticsInterface,
        val networkHelper: NetworkHelper
                    ) {
    val urlConstants: URLConstantsInterface
        get() = nonAuthenticatedClientProvider.urlConstants

    val deviceInfo: DeviceInfoInterface
        get() = nonAuthenticatedClientProvider.deviceInfo

    val moshi: Moshi
        get() = nonAuthenticatedClientProvider.moshi

    val accessToken: QuadatorApiAccessTokenInterface
        get() = accessTokenInterface

    /**
     * Reads cacheProvider.cache on every access. CmsBaseClient passes the result to OkHttp's
     * cache(...) when its lazy client is first built.
     */
    val cache: Cache
        get() = cacheProvider.cache

    val bugsnag: BugSnagInterface
        get() = bugSnagInterface

    val crashlytics: FirebaseCrashlyticsInterface
        get() = crashlyticsInterface
}
