/*
 * Trace lifecycle for bottom sheets built on UnBaseBottomSheetFragment: onAttach starts a load
 * trace unless shouldAutoTrace returns false, trackScreenAsLoaded stops it, and onStop calls
 * removeTrace. All three calls go through nameForPerformanceTrace, so the subclass's screen name
 * must stay the same between them.
 */
package com.quadator.consumption.basestylemodule.analyticsbasecomponents

import android.content.Context
import com.quadator.core.performance.AppPerformanceTraceInterface
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import javax.inject.Inject

abstract class UnAnalyticsBaseBottomSheetFragment : UnBaseBottomSheetFragment() {
    @Inject
    lateinit var appPerformanceTraces: AppPerformanceTraceInterface<Long>

    fun startTrackingScreenLoad() {
        appPerformanceTraces.startTrace(nameForPerformanceTrace)
    }

    abstract fun getScreenNameForPerformanceMetrics(): String

    open fun shouldAutoTrace(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (shouldAutoTrace()) {
            startTrackingScreenLoad()
        }
    }

    override fun onStop() {
        // Runs before super.onStop and uses the same derived name as the start call, e.g. "Sort
        // load" for screen name "Sort".
        appPerformanceTraces.removeTrace(nameForPerformanceTrace)
        super.onStop()
    }

    val nameForPerformanceTrace: String
        get() = getScreenNameForPerformanceMetrics() + " load"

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
