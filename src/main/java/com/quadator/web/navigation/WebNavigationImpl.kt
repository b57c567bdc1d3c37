/*
 * Routes URLs to the right viewer: internal links open in WebViewActivity, a few internal hosts
 * that send users elsewhere open in a Chrome custom tab, and the rest go to a browser. openUrl
 * classifies the link with inferLinkType and then dispatches to the matching opener.
 * openUrlInChromeOrDefaultBrowser works separately: it forces HTTPS and prefers an incognito
 * Chrome tab, falling back to the default browser app. No state is held beyond the injected
 * resource interface, which supplies the custom-tab close icon.
 */
package com.quadator.web.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.applicationHelpers.AppResourceInterface
import com.quadator.core.logger.UnLog
import com.quadator.web.R
import com.quadator.web.api.WebNavData
import com.quadator.web.api.WebNavigation
import com.quadator.web.constant.UrlType
import com.quadator.web.ui.WebViewActivity
import com.quadator.web.utils.WebRedirectionException

class WebNavigationImpl(
    private val appResourceInterface: AppResourceInterface,
) : WebNavigation {

    override fun openUrl(context: Context, navData: WebNavData) {
        val resolvedUrlType = inferLinkType(navData.url)
        UnLog.d("UnWebView",
            "request received to load:$navData, resolved type:$resolvedUrlType")
        // Any UrlType other than these three is ignored, so nothing opens.
        when (resolvedUrlType) {
            UrlType.EXTERNAL -> openUrlInDefaultBrowser(context, navData.url)
            UrlType.INTERNAL_REDIRECTING_TO_EXTERNAL -> openUrlInCustomTab(context, navData.url)
            UrlType.INTERNAL -> openUrlInWebView(context, navData)
            else -> Unit
        }
    }

    override fun openUrlViaChooserDialog(context: Context, url: String?) {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    override fun openUrlInWebView(context: Context, navData: WebNavData) {
        UnLog.d("UnWebView", "loading WebView:$navData")
        val intent = Intent(context, WebViewActivity::class.java)
        // navData reaches WebViewActivity only through this extra, so the key must match what that
        // activity reads.
        intent.putExtra("web_nav_data", navData)
        if (navData.fromReactScreen) {
            // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
            // context; here it is added only for calls marked as coming from a React screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun openUrlInCustomTab(context: Context, url: String?) {
        UnLog.d("UnWebView", "loading custom Tab:$url")
        val builder = CustomTabsIntent.Builder()
            .setShareState(CustomTabsIntent.SHARE_STATE_ON)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.blue))
                    .build()
            )
            .setShowTitle(true)
            .setCloseButtonIcon(BitmapFactory.decodeResource(context.applicationContext.resources,
                appResourceInterface.backIconResId()))
        val customTabsIntent = builder.build()
        // Pinning the package restricts the tab to Chrome; if Chrome is missing, launchUrl throws
        // and the exception is only printed, so nothing opens.
        customTabsIntent.intent.setPackage("com.android.chrome")
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openUrlInDefaultBrowser(context: Context, url: String?) {
        val uri: Uri = Uri.parse(url)
        // The selector picks the user's browser app by category, and the data URI is attached
        // afterwards; ActivityNotFoundException is not caught here but by
        // openUrlInChromeOrDefaultBrowser.
        val browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
        browserIntent.data = uri
        context.startActivity(browserIntent)
    }

    override fun openUrlInChromeOrDefaultBrowser(context: Context, url: String?) {
        when {
            url.isNullOrEmpty() -> throw WebRedirectionException("Url passed is null or empty")
            else -> {
                var resolvedUrl = url
                if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    resolvedUrl = "https://$url"
                } else if (url.startsWith("http://")) {
                    resolvedUrl = url.replaceFirst("http", "https")
                }
                val uri = Uri.parse(resolvedUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    setPackage("com.android.chrome")
                    putExtra("com.android.chrome.EXTRA_OPEN_NEW_INCOGNITO_TAB", true)
                }

                // Checks that Chrome can handle the intent before starting it; otherwise the
                // default browser opens the HTTPS URL without the incognito extra.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    try {
                        openUrlInDefaultBrowser(context, resolvedUrl)
                    } catch (activityNotFound: ActivityNotFoundException) {
                        throw WebRedirectionException("No browser found to open the given url: $url, final url: $resolvedUrl")
                    }
                }
            }
        }
    }

    fun inferLinkType(url: String?): UrlType {
        try {
            val uri = Uri.parse(url)
            val host = uri.host
            val path = uri.path
            return when {
                host.isNullOrEmpty() -> UrlType.EXTERNAL
                quadatorHostsHavingExternalRedirection().contains(host) -> UrlType.INTERNAL_REDIRECTING_TO_EXTERNAL
                isQuadatorHost(host) && quadatorPathsHavingExternalRedirection().contains(
                    path) -> UrlType.EXTERNAL
                isQuadatorHost(host)
                    && !quadatorHostsHavingExternalRedirection().contains(host) -> UrlType.INTERNAL
                else -> UrlType.EXTERNAL
            }
        } catch (e: Exception) {
            //do nothing
        }
        return UrlType.EXTERNAL
    }

    /**
     * Matches the bare domain or any subdomain; the dot in the suffix keeps a host such as
     * otherlearnplatform.example from matching.
     */
    private fun isQuadatorHost(host: String): Boolean =
        host == "learnplatform.example" || host.endsWith(".learnplatform.example")

    /**
     * Each entry is compared with Uri.path exactly, including the leading slash, so a trailing
     * slash or an extra segment does not match.
     */
    fun quadatorPathsHavingExternalRedirection(): List<String> =
        listOf("/offline/centres/learner-details")

    fun quadatorHostsHavingExternalRedirection(): List<String> =
        listOf("careers.learnplatform.example", "blog.learnplatform.example", "support-bot.learnplatform.example")
}
