/*
 * Decides whether a pending page deeplink from AppsFlyer points to a goal marketing page, and
 * builds full deeplink URLs from page paths. shouldRedirectToGoalMarketingPage peeks at the
 * deeplink held by MiscHelperInterface and checks its URI path against GLO_PAGE_REGEX.
 */
package com.quadator.consumption.unacademyapp.utils

import android.net.Uri

import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource

import java.util.regex.Pattern
import javax.inject.Inject

class AppsFlyerPageDeeplinkManager @Inject constructor(
    private val miscHelper: MiscHelperInterface
) {
    // validate if the link in the shared pages deeplink APPSFLYER link
    fun shouldRedirectToGoalMarketingPage(): Boolean {
        val pageDeepLink = miscHelper.peekPageDeeplink()
        // A null link is tested as an empty string rather than skipped.
        return (pageDeepLink.source == PageDeeplinkDataSource.APPSFLYER) && isGoalMarketingPageUrl(pageDeepLink.link.orEmpty())
    }

    // parse the link, and check if it matches the url regex for goal marketing pages
    fun isGoalMarketingPageUrl(link: String): Boolean {
        val intentData = Uri.parse(link)
        val path = intentData.path
        val pattern: Pattern =
            Pattern.compile(GLO_PAGE_REGEX, Pattern.CASE_INSENSITIVE)
        // matches() requires the whole path to fit the pattern, ignoring case. A path of
        // glo/x/welcome matches, but glo/x/welcome/extra does not.
        val matcher = pattern.matcher(path)
        return matcher.matches()
    }

    fun getAppsFlyerPageDeeplink(pageDeeplinkUrl: String?): String {
        // Null or empty input gives an empty string. Otherwise the sanitized path is appended to a
        // fixed base, so "a_b" becomes the base followed by "a-b".
        return if (pageDeeplinkUrl.isNullOrEmpty().not()) {
            "https://app.example/" + checkAndSanitizeUrl(pageDeeplinkUrl!!)
        } else {
            ""
        }
    }

    /**
     * Every underscore becomes a hyphen; the contains check only skips the replace when there are
     * none.
     */
    fun checkAndSanitizeUrl(pageDeeplinkUrl: String) =
        if (pageDeeplinkUrl.contains("_")) pageDeeplinkUrl.replace("_", "-") else pageDeeplinkUrl

    companion object {
        private const val GLO_PAGE_REGEX = "^glo/.*/welcome$"
    }
}
