/*
 * Picks up deferred deep links written to a dedicated SharedPreferences file and hands them to the
 * page deep-link store, tagged with the GOOGLE source. initGoogleDdl must run before a link is
 * written for the listener to see it. Later, shouldRedirectToGoalMarketingPage reads the stored
 * link back to decide whether to redirect.
 */
package com.quadator.consumption.unacademyapp.utils

import android.content.SharedPreferences
import android.net.Uri
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import java.util.regex.Pattern
import javax.inject.Inject

class GoogleDDLManager @Inject constructor(private val pageDeferredDeeplinkManager: PageDeferredDeeplinkManager, private val miscHelper: MiscHelperInterface, private val crashlytics: FirebaseCrashlyticsInterface) {
    companion object {
        private const val GOOGLE_DDL_PREF_FILE = "google.analytics.deferred.deeplink.prefs"
        private const val GOOGLE_DDL_PREF_DEEPLINK_KEY = "deeplink"
        private const val GLO_PAGE_REGEX = "^/glo/.*/welcome\$"
        private const val GLO_EXPLORE_PAGE_PATH = "/explore"
    }

    /**
     * Kept in a field because SharedPreferences holds change listeners weakly, and a lambda passed
     * inline could be collected and stop firing. Other keys and null or empty values are ignored.
     */
    private val deepLinkListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, which ->
        if (GOOGLE_DDL_PREF_DEEPLINK_KEY == which) {
            val dl = sharedPreferences.getString(which, null)
            if (dl != null && dl.isNotEmpty()) {
                crashlytics.logException(Exception("Google DDL triggered with deeplink - $dl"))
                pageDeferredDeeplinkManager.setPageDeeplinkData(dl, PageDeeplinkDataSource.GOOGLE.type)
            }
        }
    }

    fun initGoogleDdl() {
        // Mode 0 is MODE_PRIVATE.
        val googleDdlDataSharedPreferences = QuadatorApplication.getInstance().getSharedPreferences(GOOGLE_DDL_PREF_FILE, 0)
        googleDdlDataSharedPreferences.registerOnSharedPreferenceChangeListener(deepLinkListener)
    }

    fun shouldRedirectToGoalMarketingPage(): Boolean {
        val savedPageDeeplinkData = miscHelper.peekPageDeeplink()
        val link: String = savedPageDeeplinkData.link ?: ""
        return savedPageDeeplinkData.source == PageDeeplinkDataSource.GOOGLE && isGoalMarketingPageUrl(link)
    }

    fun isGoalMarketingPageUrl(link: String): Boolean {
        val uri = Uri.parse(link)
        val path = uri.path
        val pattern = Pattern.compile(GLO_PAGE_REGEX, Pattern.CASE_INSENSITIVE)
        // Only the URI path is checked, so /explore?x=1 matches while /explore/x does not, and
        // /glo/abc/welcome matches the regex regardless of case.
        return GLO_EXPLORE_PAGE_PATH == path || pattern.matcher(path).matches()
    }
}
