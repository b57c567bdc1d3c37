/*
 * Reports HTTP error responses to two crash reporters, with reporting switched on and filtered per
 * request by headers. intercept always forwards the request first. A report is made only when the
 * enabling header equals "enable", the status is 400–599 and shouldIgnoreReporting does not
 * exclude the code. The response is returned unchanged on every path.
 */
package com.quadator.consumption.networkingModule.interceptors

import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.core.applicatonHelpers.exceptions.BugsnagApiException
import com.quadator.core.applicatonHelpers.exceptions.CustomCrashlyticsApiException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkFailureInterceptor(
    private val bugSnagInterface: BugSnagInterface,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface,
) : Interceptor {

    /**
     * disable-api-reporting-codes is a comma-separated list matched as exact strings. For example,
     * "404,409" skips a 404, but "404, 409" would not skip a 409, because entries are not trimmed.
     */
    fun shouldIgnoreReporting(request: Request, code: Int): Boolean {
        val disableReportingCode = request.header("disable-api-reporting-codes")
        var ignoreReporting = false

        if (!disableReportingCode.isNullOrEmpty()) {
            val codeList: List<String> = disableReportingCode.split(",")
            ignoreReporting = codeList.isNotEmpty() && codeList.contains(code.toString())
        }

        return ignoreReporting
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val shouldReport = request.header("bugsnag-api-reporting-enabled")
        // The comparison is exact and case-sensitive, and a missing header (null) also returns
        // without reporting.
        if (shouldReport != "enable") {
            // NO-OP
            return response
        }

        // Exceptions thrown while building or logging a report are caught, so the response still
        // reaches the caller.
        try {
            if (response.code in 400..599 && !shouldIgnoreReporting(request, response.code)) {
                val url: String = request.url.toUrl().toString()
                val message = response.message
                bugSnagInterface.logErrorException(
                    BugsnagApiException(
                        "BugsnagApiException API response code exception, code: " + response.code + " in URL " + url + ", message: " + message,
                    ),
                )
                crashlyticsInterface.logException(
                    CustomCrashlyticsApiException(
                        "BugsnagApiException API response code exception, code: " + response.code + " in URL " + url + ", message: " + message,
                    ),
                )
            }
        } catch (e: Exception) {
        }
        return response
    }
}
