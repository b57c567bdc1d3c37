/*
 * Keeps one deferred page deeplink and its source in two app-preference entries.
 * setPageDeeplinkData writes both entries, each get method reads and clears only its own entry,
 * the peek methods read without clearing, and clearPageDeeplink empties both. The stored source
 * text is turned back into a PageDeeplinkDataSource by matching each constant's type.
 */
package com.quadator.consumption.unacademyapp.utils

import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import javax.inject.Inject

class PageDeferredDeeplinkManager @Inject constructor(
    private val appSharedPreference: AppSharedPreference
) {
    /**
     * Overwrites any earlier link and source, so only the latest deferred deeplink is kept.
     */
    fun setPageDeeplinkData(link: String, source: String) {
        appSharedPreference.setString(DEFERRED_DEEPLINK_LINK_KEY, link)
        appSharedPreference.setString(DEFERRED_DEEPLINK_SOURCE_KEY, source)
    }

    // Reads the stored deeplink and clears it
    fun getPageDeepLink(): String? {
        val deepLink = appSharedPreference.getString(DEFERRED_DEEPLINK_LINK_KEY, null)
        appSharedPreference.setString(DEFERRED_DEEPLINK_LINK_KEY, null)
        return deepLink
    }

    // Reads the stored deeplink source and clears it
    fun getPageDeepLinkSource(): PageDeeplinkDataSource? {
        val pageDeeplinkDataSourceType =
            appSharedPreference.getString(DEFERRED_DEEPLINK_SOURCE_KEY, null)
        appSharedPreference.setString(DEFERRED_DEEPLINK_SOURCE_KEY, null)
        // Only APPSFLYER and GOOGLE are matched, and no entry or any other text gives null. A new
        // source constant needs a branch here and in peekPageDeepLinkSource, or it comes back as
        // null.
        return when (pageDeeplinkDataSourceType) {
            PageDeeplinkDataSource.APPSFLYER.type -> PageDeeplinkDataSource.APPSFLYER
            PageDeeplinkDataSource.GOOGLE.type -> PageDeeplinkDataSource.GOOGLE
            else -> null
        }
    }

    fun peekPageDeepLink(): String? {
        // Reading without clearing leaves the link in place for a later getPageDeepLink.
        return appSharedPreference.getString(DEFERRED_DEEPLINK_LINK_KEY, null)
    }

    fun peekPageDeepLinkSource(): PageDeeplinkDataSource? {
        val pageDeeplinkDataSourceType =
            appSharedPreference.getString(DEFERRED_DEEPLINK_SOURCE_KEY, null)
        return when (pageDeeplinkDataSourceType) {
            PageDeeplinkDataSource.APPSFLYER.type -> PageDeeplinkDataSource.APPSFLYER
            PageDeeplinkDataSource.GOOGLE.type -> PageDeeplinkDataSource.GOOGLE
            else -> null
        }
    }

    fun clearPageDeeplink() {
        appSharedPreference.setString(DEFERRED_DEEPLINK_LINK_KEY, null)
        appSharedPreference.setString(DEFERRED_DEEPLINK_SOURCE_KEY, null)
    }

    companion object {
        private const val DEFERRED_DEEPLINK_LINK_KEY = "deferred_deeplink_for_page"
        private const val DEFERRED_DEEPLINK_SOURCE_KEY = "deferred_deeplink_source"
    }
}
