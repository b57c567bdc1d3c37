/*
 * Attaches the right bearer token to each request based on its host or path, and retries once
 * after a token refresh when the main access token draws a 401. intercept checks in this order:
 * read-only mode blocks non-GET calls, JWT hosts or search paths get the JWT, star-gate hosts get
 * that token, and any other request uses the stored access token. Sync is a single shared object
 * for all instances. It lets one thread refresh while the others wait on its condition until
 * isRefreshing clears.
 */
package com.quadator.consumption.networkingModule.interceptors

import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface
import com.quadator.core.logger.UnLog
import java.io.IOException
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OauthInterceptor(
    private val accessTokenInterface: QuadatorApiAccessTokenInterface,
    private val urlConstantsInterface: URLConstantsInterface,
) : Interceptor {
    private var previousResponse: Response? = null

    object Sync {
        /**
         * Volatile so that the flag cleared in notifyRefreshFinish, which does not hold Sync's
         * monitor, is seen by threads checking it.
         */
        @Volatile
        private var isRefreshing = false

        private val lock: ReentrantLock = ReentrantLock()
        private val condition: Condition = lock.newCondition()

        /**
         * Returns at once when no refresh is running. Otherwise it blocks until
         * notifyRefreshFinish signals, and the loop rechecks the flag so a spurious wakeup cannot
         * end the wait early.
         */
        @Synchronized
        fun waitForRefresh() {
            // The condition may only be awaited while its lock is held
            lock.lock()
            try {
                while (isRefreshing) {
                    try {
                        condition.awaitUninterruptibly()
                    } catch (e: Exception) {
                        UnLog.e("OauthInterceptor Wait", e.message ?: "")
                    }
                }
            } finally {
                lock.unlock()
            }
        }

        /**
         * Test-and-set under Sync's monitor: one caller gets true and every later caller gets
         * false until notifyRefreshFinish resets the flag.
         */
        @Synchronized
        fun getRefreshLock(): Boolean {
            return if (!isRefreshing) {
                isRefreshing = true
                true
            } else {
                false
            }
        }

        /**
         * The flag is cleared before signalling, so woken waiters see false and leave their loop.
         */
        fun notifyRefreshFinish() {
            isRefreshing = false
            try {
                lock.lock()
                try {
                    condition.signalAll()
                } finally {
                    lock.unlock()
                }
            } catch (e: Exception) {
                UnLog.e("OauthInterceptor Notify", e.message ?: "")
            }
        }
    }

    fun needJwtToken(chainHost: String): Boolean {
        return urlConstantsInterface.needJwt("https://$chainHost/")
    }

    fun isAbUrl(chainHost: String): Boolean {
        return urlConstantsInterface.isAbUrl("https://$chainHost/")
    }

    fun needSearchJwtToken(host: String): Boolean {
        return urlConstantsInterface.needSearchJwt(host)
    }

    fun needStarGateToken(chainHost: String): Boolean {
        return urlConstantsInterface.needStarGate("https://$chainHost/")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Any non-GET call in read-only mode fails with an IOException before reaching the
        // network.
        if (chain.request().method != "GET" && accessTokenInterface.isAppInReadOnlyMode()) {
            throw IOException("Only GET is allowed for this user")
        }

        // For JWT token
        if (needJwtToken(chain.request().url.host) || needSearchJwtToken(chain.request().url.encodedPath)) {
            // For AB url check
            if (isAbUrl(chain.request().url.host) && accessTokenInterface.getJwtToken() == null) {
                // The proxy token is used only for AB hosts when no JWT is stored.
                return chain.proceed(
                    chain.request()
                        .newBuilder()
                        .addHeader(AUTHORIZATION_HEADER, "Bearer ${accessTokenInterface.getJwtProxyToken()}")
                        .build(),
                )
            }
            // Send an Auth request with JWT token
            val builder = chain.request()
                .newBuilder()
            // With no stored JWT, the request goes on without an Authorization header.
            accessTokenInterface.getJwtToken()?.let {
                builder.addHeader(
                    AUTHORIZATION_HEADER,
                    "Bearer $it",
                )
            }
            // For Search
            if (needSearchJwtToken(chain.request().url.encodedPath)) {
                builder.addHeader(
                    SEARCH_TOKEN,
                    "Bearer ${accessTokenInterface.getSearchJwtToken()}",
                )
            }
            return chain.proceed(
                builder.build(),
            )
        }

        // For star gate
        if (needStarGateToken(chain.request().url.host)) {
            return chain.proceed(
                chain.request()
                    .newBuilder()
                    .addHeader(
                        AUTHORIZATION_HEADER,
                        "Bearer ${accessTokenInterface.getStarGateToken()}",
                    )
                    .build(),
            )
        }

        // The refresh-and-retry flow runs only when a token with a non-null accessToken exists;
        // otherwise the request is sent untouched.
        val quadatorApiAccessToken = accessTokenInterface.getAccessToken()
        var authHeader: String? = null
        if (quadatorApiAccessToken?.accessToken != null) {
            // Waiting first and then re-reading the token means a token just refreshed by another
            // thread is used.
            Sync.waitForRefresh()
            val refreshedToken = accessTokenInterface.getAccessToken()

            // If the token disappeared during the wait, the request is sent without authorization.
            val accessToken = refreshedToken?.accessToken ?: return chain.proceed(chain.request())

            val builder =
                chain
                    .request()
                    .newBuilder()
            builder.addHeader(AUTHORIZATION_HEADER, "Bearer $accessToken")
            if (urlConstantsInterface.needSearchToken(chain.request().url.encodedPath)) {
                builder.addHeader(
                    SEARCH_TOKEN,
                    "Bearer ${accessTokenInterface.getSearchJwtToken()}",
                )
            }
            val request = builder.build()

            val response = chain.proceed(request)
            // On a 401, one thread refreshes while the others wait for it to finish.
            if (response.code == UNAUTHORIZED_STATUS_CODE) {
                if (Sync.getRefreshLock()) {
                    runBlocking {
                        // Refreshes only if the stored token is still the one that failed. For
                        // example, if threads A and B both sent T1 and A has already replaced it
                        // with T2, B later gets the refresh lock but sees T2 and skips a second
                        // refresh.
                        if (refreshedToken == accessTokenInterface.getAccessToken()) {
                            accessTokenInterface.refreshToken()
                        }
                    }
                    Sync.notifyRefreshFinish()
                } else {
                    Sync.waitForRefresh()
                }
                val tokenAfterRefresh = accessTokenInterface.getAccessToken()?.accessToken
                authHeader = tokenAfterRefresh
                if (authHeader != null) {
                    val newRequest: Request =
                        request.newBuilder()
                            .removeHeader(AUTHORIZATION_HEADER)
                            .addHeader(AUTHORIZATION_HEADER, "Bearer $authHeader")
                            .build()
                    // The 401 response is closed to release its body before the single retry. A
                    // second 401 is returned as is, and if no token exists after the refresh, the
                    // original 401 is returned.
                    response.close()
                    return chain.proceed(newRequest)
                }
            }
            return response
        } else {
            return chain.proceed(chain.request())
        }
    }

    private val AUTHORIZATION_HEADER = "Authorization"
    private val SEARCH_TOKEN = "searchtoken"
    private val UNAUTHORIZED_STATUS_CODE = 401
    private val BAD_REQUEST_STATUS_CODE = 400
}
