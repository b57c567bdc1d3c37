/*
 * Chooses the server base URLs the networking layer uses and decides which request paths or URLs
 * need search tokens, JWTs or stargate handling. Each base-URL getter starts from a fixed
 * production value and, only when BuildUtils.ALLOW_CHANGING_URL is true, replaces it with a
 * non-empty override read from globalSharedPreference under its own key. Nothing is cached, so a
 * changed preference takes effect on the next read. needJwt depends on getABUrl through isAbUrl.
 */
package com.quadator.app.dagger.modules

import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference
import com.quadator.consumption.unacademyapp.utils.BuildUtils

class UrlConstantsInterfaceImpl(private val globalSharedPreference: GlobalSharedPreference) :
    URLConstantsInterface {
    private val SEARCH_API_PATH_PREFIX = "/plus_search"
    private val PRACTICE_API_PATH_PREFIX = "/pariksha"
    private val TEST_SERIES_QUIZ_API_PATH_PREFIX = "/quiz/v1/home"
    private val TEST_SERIES_DETAILS_API_PATH_PREFIX = "/api/test-series-svc/"
    private val TEST_SERIES_SCHOLARSHIP_API_PATH_PREFIX = "/scholarship/v1/"
    private val BROWSE_SEARCH_API_PATH_PREFIX = "/api/plus_search"
    private val URL_CHANGE = "url_change_test"
    private val BIFROST_URL_CHANGE = "bifrost_url_change_test"
    private val PROD_SERVER_URL = "https://api.learnhub.example"
    private val BIFROST_SERVER_URL = "https://bifrost.learnhub.example/"
    private val LIVE_SERVER_URL = "https://api.learnhub.example/"
    private val PROD_BASE_WEB_URL = "https://learnhub.example/"
    /**
     * The preference is re-read on every access, so a stored override applies to the next request
     * without rebuilding this object.
     */
    override val baseApiUrl: String
        get() {
            var url = LIVE_SERVER_URL
            if (BuildUtils.ALLOW_CHANGING_URL) {
                val changedUrl: String = globalSharedPreference.getStringOrEmpty(URL_CHANGE)
                if (!changedUrl.isEmpty()) {
                    url = changedUrl
                }
            }
            return url
        }

    /**
     * Reads the same "url_change_test" key as baseApiUrl, so one stored override replaces both
     * URLs.
     */
    override val sseBaseApiUrl: String
        get() {
            var url = "https://sse-api.learnhub.example/"
            if (BuildUtils.ALLOW_CHANGING_URL) {
                val changedUrl = globalSharedPreference.getStringOrEmpty(URL_CHANGE)
                if (!changedUrl.isEmpty()) {
                    url = changedUrl
                }
            }
            return url
        }

    /**
     * Uses exact string equality, so the A/B base followed by any path segment, or missing its
     * trailing slash, returns false.
     */
    override fun isAbUrl(url: String): Boolean {
        return url == getABUrl()
    }

    /**
     * "/api/plus_search" needs its own check because it does not start with "/plus_search". For
     * example, "/plus_search/v2" matches the first prefix and "/api/plus_search/x" matches the
     * third.
     */
    override fun needSearchToken(path: String): Boolean {
        return path.startsWith(SEARCH_API_PATH_PREFIX) || path.startsWith(
            PRACTICE_API_PATH_PREFIX
        ) || path.startsWith(BROWSE_SEARCH_API_PATH_PREFIX)
    }

    /**
     * The details prefix ends in a slash, so "/api/test-series-svc" on its own returns false while
     * "/api/test-series-svc/abc" returns true.
     */
    override fun needSearchJwt(path: String): Boolean {
        return path.startsWith(TEST_SERIES_QUIZ_API_PATH_PREFIX) || path.startsWith(
            TEST_SERIES_DETAILS_API_PATH_PREFIX
        ) || path.startsWith(TEST_SERIES_SCHOLARSHIP_API_PATH_PREFIX)
    }

    /**
     * Any URL that contains "stargate" anywhere matches, in the host or in the path.
     */
    override fun needStarGate(url: String): Boolean {
        return url.isNotEmpty() && url.contains("stargate")
    }

    override fun needJwt(url: String): Boolean {
        return isAbUrl(url)
    }

    override fun getLiveClassNotesUrl(): String {
        return PlayerDownloadHelper.CLX_NOTES_SERVICE_DOMAIN
    }

    override fun getLiveClassHandoutsUrl(): String {
        return PlayerDownloadHelper.CLX_HANDOUTS_SERVICE_DOMAIN
    }

    /**
     * Only the boolean "gamma_exp_change_test" flag switches the A/B host, and only when URL
     * changes are allowed.
     */
    override fun getABUrl(): String {
        return if (BuildUtils.ALLOW_CHANGING_URL && globalSharedPreference.getBoolean(
                "gamma_exp_change_test"
            )
        ) {
            "https://ab.gamma.learnhubdev.example/"
        } else "https://ab.learnhub.example/"
    }

    override fun getBaseWebUrl(): String {
        return PROD_BASE_WEB_URL
    }

    override fun getCmsBaseUrl(): String {
        var cmsUrl = "https://cms.learnhub.example/"
        if (BuildUtils.ALLOW_CHANGING_URL) {
            val changedUrl = globalSharedPreference.getStringOrEmpty("cms_url_change_test")
            if (changedUrl.isEmpty().not()) {
                cmsUrl = changedUrl
            }
        }
        return cmsUrl
    }

    /**
     * Unlike the other overrides, an empty test value falls back to the production web base, not
     * to a separate payment host.
     */
    override fun getWebPaymentUrl(): String {
        return if (BuildUtils.ALLOW_CHANGING_URL) {
            val testEnv = globalSharedPreference.getStringOrEmpty("web_payment_env_change_test")
            if (testEnv.isNotEmpty()) {
                testEnv
            } else {
                PROD_BASE_WEB_URL
            }
        } else {
            PROD_BASE_WEB_URL
        }
    }
}
