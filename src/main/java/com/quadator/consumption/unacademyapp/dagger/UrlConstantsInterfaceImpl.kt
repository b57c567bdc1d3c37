/*
 * Resolves the hosts and rules that the networking layer uses to pick endpoints and auth for a
 * request. When BuildUtils.ALLOW_CHANGING_URL is on, the base, CMS and test-series hosts come from
 * GlobalSharedPreference strings and fall back to fixed defaults when those strings are empty.
 * Otherwise the defaults are used. The needX checks compare a request URL or path against these
 * resolved values. They read the preferences on every call, so they follow an override as soon as
 * it is stored.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference
import com.quadator.consumption.unacademyapp.utils.BuildUtils

class UrlConstantsInterfaceImpl(private val globalSharedPreference: GlobalSharedPreference) :
    URLConstantsInterface {

    private val URL_CHANGE = "url_change_test"
    private val BIFROST_URL_CHANGE = "bifrost_url_change_test"
    private val PROD_SERVER_URL = "https://api.quadator.com"
    private val BIFROST_SERVER_URL = "https://bifrost.quadator.com/"
    private val LIVE_SERVER_URL = "https://api.quadator.com/"
    private val PROD_BASE_WEB_URL = "https://quadator.com/"
    private val SEARCH_API_PATH_PREFIX = "/plus_search"
    private val PRACTICE_API_PATH_PREFIX = "/pariksha"
    private val COMPETE_API_PATH_PREFIX = "/odin"
    private val BROWSE_SEARCH_API_PATH_PREFIX = "/api/plus_search"

    override fun getBaseApiUrl(): String {
        // An empty stored string counts as no override and yields LIVE_SERVER_URL. Any non-empty
        // value is returned as is, with no validation and no trailing slash added.
        return if (BuildUtils.ALLOW_CHANGING_URL) {
            globalSharedPreference.getStringOrEmpty(URL_CHANGE).let {
                if (it.isEmpty()) {
                    LIVE_SERVER_URL
                } else {
                    it
                }
            }
        } else {
            LIVE_SERVER_URL
        }
    }

    override fun isAbUrl(url: String): Boolean {
        // This is exact string equality, so a URL that differs from the resolved AB host only by a
        // trailing slash or an added path does not match.
        return url == getABUrl()
    }

    override fun needJwt(url: String): Boolean {
        // A JWT is required only for the AB host or the test-series host. Both are re-resolved
        // here, so an overridden test-series URL is the one compared.
        return url == getABUrl() || url == getTestSeriesUrl()
    }

    override fun needSearchJwt(url: String): Boolean {
        return url == getTestSeriesUrl()
    }

    override fun needStarGate(url: String): Boolean {
        // The match is case-sensitive: a URL containing "/stargate/" matches, while one containing
        // "/StarGate/" does not.
        return url.isNotEmpty() && url.contains(
            "stargate",
            ignoreCase = false
        )
    }

    override fun getLiveClassNotesUrl(): String {
        return PlayerDownloadHelper.CLX_NOTES_SERVICE_DOMAIN
    }

    override fun getLiveClassHandoutsUrl(): String {
        return PlayerDownloadHelper.CLX_HANDOUTS_SERVICE_DOMAIN
    }

    override fun getABUrl(): String {
        // Here the override is a boolean flag that chooses between two fixed hosts, not a
        // free-form URL taken from preferences.
        return if (BuildUtils.ALLOW_CHANGING_URL && globalSharedPreference.getBoolean("gamma_exp_change_test")) {
            "https://ab.gamma.unacademydev.com/"
        } else {
            "https://ab.quadator.com/"
        }
    }

    override fun getTestSeriesUrl(): String {
        val baseUrl = globalSharedPreference.getStringOrEmpty("test_series_url_change_test")
        // The stored value is read in every build, but it only takes effect when changing URLs is
        // allowed.
        return if (BuildUtils.ALLOW_CHANGING_URL) {
            baseUrl.ifEmpty {
                "https://test-series.quadator.com/"
            }
        } else {
            "https://test-series.quadator.com/"
        }
    }


    override fun getBaseWebUrl(): String {
        return PROD_BASE_WEB_URL
    }

    override fun needSearchToken(path: String): Boolean {
        // These are prefix checks on the path alone. "/pariksha/questions" and
        // "/api/plus_search/x" qualify, while "/v1/plus_search" does not.
        return path.startsWith(SEARCH_API_PATH_PREFIX) || path.startsWith(PRACTICE_API_PATH_PREFIX) || path.startsWith(
            BROWSE_SEARCH_API_PATH_PREFIX
        )
    }

    override fun getCmsBaseUrl(): String {
        return if (BuildUtils.ALLOW_CHANGING_URL) {
            globalSharedPreference.getStringOrEmpty("cms_url_change_test").let {
                if (it.isEmpty()) {
                    "https://cms.quadator.com/"
                } else {
                    it
                }
            }
        } else {
            "https://cms.quadator.com/"
        }
    }
}
