/*
 * Decides where a URL redirected inside the web view should go, trying in-app screens and
 * deeplinks first and whitelisted web paths second.
 */
package com.quadator.web.helper

import android.app.Activity
import android.net.Uri
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface
import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface
import com.quadator.web.constant.ReDirectionType
import com.quadator.web.data.RedirectionData

class WebViewRedirectionHelper(
    private val appNavigationInterface: AppNavigationInterface,
    private val deeplinkDelegateInterface: DeeplinkDelegateInterface,
    private val whitelistedUrlPathsHelper: WhitelistedUrlPathsHelper,
) {
    fun handleRedirection(
        activity: Activity,
        redirectionData: RedirectionData,
    ): ReDirectionType {
        // Order matters: canNavigateInApp starts navigation as a side effect, so the whitelist
        // check runs only when no in-app target took the URL.
        return when {
            canNavigateInApp(activity, redirectionData.redirectedUrl) -> ReDirectionType.IN_APP

            whitelistedUrlPathsHelper.shouldLoadWhiteListedUrlInTheCurrentWebView(redirectionData) -> ReDirectionType.WHITELISTED_URL

            else -> ReDirectionType.UNKNOWN
        }
    }

    fun canNavigateInApp(activity: Activity, redirectedUrl: String): Boolean {
        return when (redirectedUrl.getUrlPath()) {
            "" -> false
            "privacy" -> {
                appNavigationInterface.goToPrivacyPolicyScreen(context = activity)
                true
            }
            "terms" -> {
                appNavigationInterface.goToTermsConditionsScreen(context = activity)
                true
            }
            else -> {
                // The activity's intent data is overwritten with the redirected URL before
                // dispatching from the activity, and isSuccessful becomes the result.
                activity.intent.data = Uri.parse(redirectedUrl)
                deeplinkDelegateInterface.dispatchFrom(activity).isSuccessful
            }
        }
    }
}
