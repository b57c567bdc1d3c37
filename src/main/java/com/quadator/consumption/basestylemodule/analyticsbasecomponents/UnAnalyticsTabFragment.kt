/*
 * Base DaggerFragment for tab screens that starts a load trace on attach, reports its screen and
 * LPS on every resume, and calls removeTrace on stop. After the view is created, it passes the
 * view to CommonUtils.setDsComponentInspectionIfEnabled. LazyLoadFragment builds on this class and
 * may start the trace again before it loads data.
 */
package com.quadator.consumption.basestylemodule.analyticsbasecomponents

import android.content.Context
import android.os.Bundle
import android.view.View
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.core.performance.AppPerformanceTraceInterface
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class UnAnalyticsTabFragment : DaggerFragment() {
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
    }

    override fun onResume() {
        super.onResume()
        // The LPS is added on each resume rather than on attach, so a tab that resumes twice calls
        // addLPS twice; an empty value skips the call.
        if (getLPSForFragment().isNotEmpty()) {
            userTraceAnalytics.addLPS(getLPSForFragment())
        }
        if (getScreenNameForFragment().isNotEmpty()) {
            userTraceAnalytics.setCurrentScreen(getScreenNameForFragment())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonUtils.setDsComponentInspectionIfEnabled(requireContext(), view)
    }

    override fun onStop() {
        appPerformanceTraces.removeTrace(nameForPerformanceTrace)
        super.onStop()
    }

    /**
     * Public here, unlike in UnAnalyticsFragment; it is computed on each read, e.g. "Offers"
     * yields "Offers load".
     */
    val nameForPerformanceTrace: String
        get() =
            getScreenNameForFragment() + " load"

    fun stopAndTrackMetrics() {
        appPerformanceTraces.stopTrace(nameForPerformanceTrace)
    }

    /**
     * Stops the screen load trace once the screen has loaded.
     */
    fun trackScreenAsLoaded() {
        stopAndTrackMetrics()
    }
}
