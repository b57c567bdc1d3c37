/*
 * Base fragment that attaches screen analytics to the fragment lifecycle. onAttach starts a load
 * trace and registers the optional LPS value, onResume reports the screen as current, onStop calls
 * removeTrace, and onDetach removes the LPS. Subclasses must supply a screen name and call
 * trackScreenAsLoaded when content is ready.
 */
package com.quadator.consumption.basestylemodule.analyticsbasecomponents

import android.content.Context
import com.quadator.consumption.basestylemodule.BaseFragment
import com.quadator.core.performance.AppPerformanceTraceInterface
import javax.inject.Inject

abstract class UnAnalyticsFragment : BaseFragment() {
    @Inject
    lateinit var appPerformanceTraces: AppPerformanceTraceInterface<Long>

    @Inject
    lateinit var userTraceAnalytics: UserTraceAnalytics

    open fun shouldAutoTrace(): Boolean {
        return true
    }

    fun startTrackingScreenLoad() {
        appPerformanceTraces.startTrace(nameForPerformanceTrace)
    }

    abstract fun getScreenNameForFragment(): String
    open fun getLPSForFragment(): String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (shouldAutoTrace()) {
            startTrackingScreenLoad()
        }
        // Registered on attach and removed on detach, so each LPS stays added for the whole time
        // the fragment is attached; an empty value skips both calls.
        if (getLPSForFragment().isNotEmpty()) {
            userTraceAnalytics.addLPS(getLPSForFragment())
        }
    }

    override fun onDetach() {
        if (getLPSForFragment().isNotEmpty()) {
            userTraceAnalytics.removeLPS(getLPSForFragment())
        }
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        if (getScreenNameForFragment().isNotEmpty()) {
            userTraceAnalytics.setCurrentScreen(getScreenNameForFragment())
        }
    }

    override fun onStop() {
        appPerformanceTraces.removeTrace(nameForPerformanceTrace)
        super.onStop()
    }

    /**
     * Derived on each read, e.g. "Search" gives "Search load"; start, stop and remove all rely on
     * it matching.
     */
    private val nameForPerformanceTrace: String
        get() =
            getScreenNameForFragment() + " load"

    private fun stopAndTrackMetrics() {
        appPerformanceTraces.stopTrace(nameForPerformanceTrace)
    }

    /**
     * Stops the screen load trace once the screen has loaded.
     */
    fun trackScreenAsLoaded() {
        stopAndTrackMetrics()
    }
}
