package com.quadator.web.helper

import com.quadator.core.logger.UnLog
import com.quadator.web.data.RedirectionData

class WhitelistedUrlPathsHelper {

    @Suppress("ReturnCount")
    fun shouldLoadWhiteListedUrlInTheCurrentWebView(redirectionData: RedirectionData): Boolean {
        // Same path first, then the regex list; either one is enough to keep the url in this
        // WebView.
        if (isSamePath(redirectionData.pageLandingUrl, redirectionData.redirectedUrl)) return true

        if (matchesWhitelistedPattern(redirectionData)) return true

        return false
    }

    /**
     * Based on the clean url path matched with whitelisted url paths the url will be loaded inside the Webview
     *
     * @param redirectionData : Contains data about Landing page and redirected page
     * @return if url should be loaded in WebView or not.
     */
    @Suppress("TooGenericExceptionCaught")
    fun matchesWhitelistedPattern(
        redirectionData: RedirectionData,
    ): Boolean {
        try {
            val redirectedUrlPath = redirectionData.redirectedUrl.getUrlPath()
            val whiteListedUrlPaths = redirectionData.whiteListedUrlPaths
            // Regex.matches requires the whole path to match, and paths carry no leading slash, so
            // patterns must be written without one.
            for (regex in whiteListedUrlPaths) {
                if (Regex(regex).matches(redirectedUrlPath)) {
                    return true
                }
            }
        } catch (e: Exception) {
            // An invalid pattern throws here and ends the loop, so patterns after it are not
            // tried.
            UnLog.e("UnWebView", "matching whitelisted pattern failed", e)
            return false
        }
        return false
    }

    @Suppress("TooGenericExceptionCaught")
    fun isSamePath(redirectedUrl: String, loadedUrl: String): Boolean {
        try {
            val redirectedUrlPath = redirectedUrl.getUrlPath()
            val loadedUrlPath = loadedUrl.getUrlPath()
            return redirectedUrlPath.isValidUrlPath() &&
                loadedUrlPath.isValidUrlPath() &&
                redirectedUrlPath == loadedUrlPath
        } catch (e: Exception) {
            UnLog.e("UnWebView", "isSamePath failed", e)
            return false
        }
    }
}
