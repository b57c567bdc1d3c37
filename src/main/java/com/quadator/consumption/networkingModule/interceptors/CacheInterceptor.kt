package com.quadator.consumption.networkingModule.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor for the cached clients: when a request carries its own Cache-Control
 * directive, the response is rewritten with that directive (and without Pragma), so OkHttp stores
 * and serves it the way the caller asked. Responses to requests without a directive keep the
 * server's headers.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val cacheControl = request.header(CACHE_CONTROL_HEADER)
        if (cacheControl.isNullOrEmpty()) {
            return response
        }
        return response.newBuilder()
            .removeHeader(PRAGMA_HEADER)
            .header(CACHE_CONTROL_HEADER, cacheControl)
            .build()
    }

    private val CACHE_CONTROL_HEADER = "Cache-Control"
    private val PRAGMA_HEADER = "Pragma"
}
