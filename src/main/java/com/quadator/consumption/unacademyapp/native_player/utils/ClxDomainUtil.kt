/*
 * Chooses one reachable host for each of four content roles (data, image, media, proxy) and saves
 * the choice in shared preferences so later launches start from it. initialize loads the saved
 * hosts, or the built-in defaults, into validDomains on a background coroutine, and getDomains
 * serves that map, or the defaults while it is still unset. setDomainData takes a list of
 * candidate hosts per role and, on its first call only, hands them to computeValidDomains. That
 * method probes the four roles concurrently through computeValidDomain and makeCall, then stores
 * and saves the chosen hosts. Per-host probe results collect in four concurrent maps, which
 * getMetaData flattens into one map for reporting.
 */
package com.quadator.consumption.unacademyapp.native_player.utils

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.quadator.consumption.networkingModule.client.DomainUtilClient
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import java.net.InetAddress
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the probe results and the chosen hosts are shared by every injection
 * site.
 */
@Singleton
class ClxDomainUtil @Inject constructor(
    private val globalSharedPreference: GlobalSharedPreference,
    private val domainUtilClient: DomainUtilClient,
    private val crashlytics: FirebaseCrashlyticsInterface
) {
    /**
     * Set on the first setDomainData call, before the config is checked, so later calls do nothing
     * even if that first config was incomplete.
     */
    private var validDetailsComputed = false
    /**
     * Stays null until populateSavedDomains or computeValidDomains runs, and getDomains falls back
     * to defaultDomains until then.
     */
    private var validDomains: Map<String, String>? = null

    /**
     * Each of these maps is keyed by host name and written by the probe coroutines, which run at
     * the same time.
     */
    private var switchMap: MutableMap<String, Boolean> = ConcurrentHashMap()
    private var workingMap: MutableMap<String, Boolean> = ConcurrentHashMap()
    private var exceptionMap: MutableMap<String, String> = ConcurrentHashMap()
    private var addressMap: MutableMap<String, String> = ConcurrentHashMap()

    internal val dataFilePath: String
        get() = "/cdntest/test.json"
    internal val imageFilePath: String
        get() = "/cdntest/cdntest.webp?w=180"
    internal val mediaFilePath: String
        get() = "/cdntest/cdntest.webm"
    internal val proxyFilePath: String
        get() = "/health"

    /**
     * Used as the fallback for unsaved preferences and for getDomains before any hosts are set.
     */
    val defaultDomains: Map<String, String>
            by lazy {
                mapOf(
                    DATA_DOMAIN_KEY to "data.cdn.example",
                    IMAGE_DOMAIN_KEY to "images.cdn.example",
                    MEDIA_DOMAIN_KEY to "video.cdn.example",
                    PROXY_DOMAIN_KEY to "gateway.cdn.example"
                )
            }

    /**
     * Reads preferences off the calling thread, so getDomains may return the defaults until this
     * coroutine finishes.
     */
    fun initialize() {
        GlobalScope.launch(Dispatchers.Default) {
            populateSavedDomains()
        }
    }

    /**
     * sets the domain config and then compute the most working host for each domain
     */
    fun setDomainData(
        domainConfig: HashMap<String, List<String>>
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            if (!validDetailsComputed) {
                validDetailsComputed = true

                domainConfig
                    .let {
                        val dataDomains: MutableList<String>? = it[DATA_DOMAIN_KEY]?.toMutableList()
                        val imageDomains: MutableList<String>? = it[IMAGE_DOMAIN_KEY]?.toMutableList()
                        val mediaDomains: MutableList<String>? = it[MEDIA_DOMAIN_KEY]?.toMutableList()
                        val proxyDomains: MutableList<String>? = it[PROXY_DOMAIN_KEY]?.toMutableList()
                        // All four roles must be present and non-empty. Otherwise nothing is probed,
                        // and the saved or default hosts stay in use.
                        if (!dataDomains.isNullOrEmpty() && !imageDomains.isNullOrEmpty() && !mediaDomains.isNullOrEmpty() && !proxyDomains.isNullOrEmpty()) {
                            // The lists are copies of the config's lists, so probing never touches
                            // the caller's HashMap entries.
                            computeValidDomains(dataDomains, imageDomains, mediaDomains, proxyDomains)
                        }
                    }
            }
        }
    }

    /**
     * returns a valid Domains map
     * @return valid domains as per the cached value
     */
    fun getDomains(): Map<String, String> {
        // Copied to a local first so the null check and the return see the same value even if
        // another coroutine reassigns the field.
        val newValidDomains = validDomains
        if (newValidDomains != null) {
            return newValidDomains
        }
        return defaultDomains
    }

    /**
     * returns a map of the metadata collected while probing the domains
     */
    fun getMetaData(): Map<String, Any> {
        // Keys are prefixed by kind, e.g. a host that answered 200 gives "META_WORKING_<host>" =
        // true, and a host that failed gives SWITCH, ADDRESS and EXCEPTION entries.
        val newMetaData = mutableMapOf<String, Any>()
        switchMap.forEach {
            newMetaData["META_SWITCH_${it.key}"] = it.value
        }
        addressMap.forEach {
            newMetaData["META_ADDRESS_${it.key}"] = it.value
        }
        exceptionMap.forEach {
            newMetaData["META_EXCEPTION_${it.key}"] = it.value
        }
        workingMap.forEach {
            newMetaData["META_WORKING_${it.key}"] = it.value
        }
        return newMetaData
    }

    fun populateSavedDomains() {
        // A saved host wins over the default, and the cast treats the stored value as a non-null
        // String.
        val dataDomain = globalSharedPreference.getString(GLOBAL_PREFERENCE_DATA_DOMAIN_KEY, defaultDomains[DATA_DOMAIN_KEY]) as String
        val imageDomain = globalSharedPreference.getString(GLOBAL_PREFERENCE_IMAGE_DOMAIN_KEY, defaultDomains[IMAGE_DOMAIN_KEY]) as String
        val mediaDomain = globalSharedPreference.getString(GLOBAL_PREFERENCE_MEDIA_DOMAIN_KEY, defaultDomains[MEDIA_DOMAIN_KEY]) as String
        val proxyDomain = globalSharedPreference.getString(GLOBAL_PREFERENCE_PROXY_DOMAIN_KEY, defaultDomains[PROXY_DOMAIN_KEY]) as String
        this.setValidDomains(dataDomain, imageDomain, mediaDomain, proxyDomain)
    }

    /**
     * Writes whatever getDomains returns now, so calling it before any hosts are set stores the
     * defaults.
     */
    fun saveValidDomainsInGlobalPreferences() {
        globalSharedPreference.setString(GLOBAL_PREFERENCE_DATA_DOMAIN_KEY, getDomains()[DATA_DOMAIN_KEY])
        globalSharedPreference.setString(GLOBAL_PREFERENCE_IMAGE_DOMAIN_KEY, getDomains()[IMAGE_DOMAIN_KEY])
        globalSharedPreference.setString(GLOBAL_PREFERENCE_MEDIA_DOMAIN_KEY, getDomains()[MEDIA_DOMAIN_KEY])
        globalSharedPreference.setString(GLOBAL_PREFERENCE_PROXY_DOMAIN_KEY, getDomains()[PROXY_DOMAIN_KEY])
    }

    fun setValidDomains(
        dataDomain: String,
        imageDomain: String,
        mediaDomain: String,
        proxyDomain: String
    ) {
        // Replaces the whole map in one assignment, so readers never see a mix of old and new
        // hosts.
        validDomains = mapOf(
            DATA_DOMAIN_KEY to dataDomain,
            IMAGE_DOMAIN_KEY to imageDomain,
            MEDIA_DOMAIN_KEY to mediaDomain,
            PROXY_DOMAIN_KEY to proxyDomain
        )
    }

    /**
     * concurrently computes the working hosts for all the types of domains
     */
    fun computeValidDomains(
        dataDomains: MutableList<String>,
        imageDomains: MutableList<String>,
        mediaDomains: MutableList<String>,
        proxyDomains: MutableList<String>
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            var validDataDomain: String? = null
            var validImageDomain: String? = null
            var validMediaDomain: String? = null
            var validProxyDomain: String? = null

            /**
             * start concurrently all
             */
            val dataDomainJob = launch {
                // Each role runs in its own child coroutine and writes only its own variable, so
                // the four probes don't share state.
                validDataDomain = computeValidDomain(
                    dataDomains,
                    dataFilePath
                )
            }
            val imageDomainJob = launch {
                validImageDomain = computeValidDomain(
                    imageDomains,
                    imageFilePath
                )
            }
            val mediaDomainJob = launch {
                validMediaDomain = computeValidDomain(
                    mediaDomains,
                    mediaFilePath
                )
            }
            val proxyDomainJob = launch {
                validProxyDomain = computeValidDomain(
                    proxyDomains,
                    proxyFilePath
                )
            }

            /**
             * wait till all compute jobs are done
             */
            dataDomainJob.join()
            imageDomainJob.join()
            mediaDomainJob.join()
            proxyDomainJob.join()

            // Runs only after all four joins, when every variable has been assigned, because
            // computeValidDomain always returns a host.
            setValidDomains(
                validDataDomain!!,
                validImageDomain!!,
                validMediaDomain!!,
                validProxyDomain!!
            )
            saveValidDomainsInGlobalPreferences()
        }
    }

    /**
     * computes the working host for a domain type
     */
    fun computeValidDomain(domains: MutableList<String>, uri: String): String {
        var validDomain: String? = null
        domains.forEach {
            // Once a host has succeeded, later entries are skipped without a request, so only the
            // hosts up to the first success are contacted.
            if (validDomain == null) {
                val response = makeCall("https://$it$uri")
                // A null response means the call threw, and such a host is left out of all the
                // metadata maps.
                if (response != null) {
                    if (response.isSuccessful) {
                        workingMap[it] = true
                        validDomain = it
                    } else {
                        switchMap[it] = true
                        // A DNS lookup is made only for hosts that answered with a non-success
                        // status.
                        addressMap[it] = lookup(it)
                        exceptionMap[it] = response.message
                    }
                }

                // The response is closed whatever its status, so the connection is released before
                // the next host is tried.
                try {
                    response?.close()
                } catch (e: Exception) {
                }
            }
        }
        // If no host succeeds, the first candidate is used. For ["a","b","c"], where a returns 503
        // and b returns 200, the result is "b" and c is never called. If all three fail, the
        // result is "a".
        return validDomain ?: domains[0]
    }

    /**
     * silent api call to get the status
     */
    fun makeCall(uri: String): Response? {
        val request = Request.Builder()
            .url(uri).build()
        var response: Response? = null
        try {
            response =
                FirebasePerfOkHttpClient.execute(
                    domainUtilClient.getOkHttpClientNonAuthenticatedWithCallTimeout()
                        .newCall(request)
                )
        } catch (e: Exception) {
            // Exceptions whose message is "timeout" or "canceled", in any letter case, are not
            // sent to Crashlytics. Every other failure is logged, and the method returns null
            // either way.
            if (e.message?.toLowerCase(Locale.ROOT) != "timeout" && e.message?.toLowerCase(
                    Locale.ROOT
                ) != "canceled"
            ) {
                crashlytics.logException(e)
            }
        }

        return response
    }

    fun lookup(host: String): String {
        var address: String = ""
        try {
            // Every resolved address is included, joined with ", ". If resolution throws, the
            // result is an empty string.
            address = InetAddress.getAllByName(host).map(InetAddress::getHostAddress)
                .joinToString()
        } catch (ex: Exception) {
        }
        return address
    }

    /**
     * The four role keys are shared by the config map, the defaults and validDomains, and the CLX_
     * keys name the matching preference entries.
     */
    companion object {
        private const val DATA_DOMAIN_KEY = "data_domain"
        private const val IMAGE_DOMAIN_KEY = "image_domain"
        private const val MEDIA_DOMAIN_KEY = "media_domain"
        private const val PROXY_DOMAIN_KEY = "proxy_domain"
        private const val BACKUP_DOMAINS_KEY = "backup"
        private const val GLOBAL_PREFERENCE_DATA_DOMAIN_KEY = "CLX_DATA_DOMAIN"
        private const val GLOBAL_PREFERENCE_IMAGE_DOMAIN_KEY = "CLX_IMAGE_DOMAIN"
        private const val GLOBAL_PREFERENCE_MEDIA_DOMAIN_KEY = "CLX_MEDIA_DOMAIN"
        private const val GLOBAL_PREFERENCE_PROXY_DOMAIN_KEY = "CLX_PROXY_DOMAIN"
    }
}
