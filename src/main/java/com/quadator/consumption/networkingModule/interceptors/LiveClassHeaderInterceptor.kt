/*
 * Marks responses for data JSON files that OkHttp served from its cache by adding
 * "Cached-Response: true", and leaves all other responses unchanged. The request is sent on first,
 * and only the returned response is inspected and rebuilt.
 */
package com.quadator.consumption.networkingModule.interceptors

import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.Response

class LiveClassHeaderInterceptor : Interceptor {
    companion object {
        /**
         * The pattern must match the whole encoded path, e.g. "/rooms/7/data_v2.json" matches but
         * "/rooms/7/metadata.json" does not, since "data" must follow a slash.
         */
        private const val DATA_FILE_NAME_REGEX = ".*/data(_.+)*\\.json"
        private val dataFileRegexPattern: Pattern = Pattern.compile(DATA_FILE_NAME_REGEX)
        private const val RESPONSE_CACHED_HEADER = "Cached-Response"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Proceed with the original request
        val response = chain.proceed(request)
        val newResponse = response.newBuilder()
        // Add the header if the response is cached
        if (response.code == 200 && dataFileRegexPattern.matcher(request.url.encodedPath).matches()) {
            // cacheResponse is set both for pure cache hits and for cached entries revalidated
            // with the server.
            if (response.cacheResponse != null) {
                newResponse.addHeader(RESPONSE_CACHED_HEADER, "true")
            }
        }
        // Build the modified response
        return newResponse
            .build()
    }
}
