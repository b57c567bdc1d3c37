/*
 * Base activity that ties each screen to performance traces, user-trace analytics and screenshot
 * detection through injected collaborators. onCreate starts a load trace and registers the LPS
 * value, and onResume reports the current screen. onStart and onStop start and stop a screenshot
 * delegate, and onDestroy removes the LPS. Subclasses call trackScreenAsLoaded to stop the trace,
 * and onStop calls removeTrace on the same name. Screenshots reach the emitter as true, or as
 * false when permission was denied.
 */
package com.quadator.consumption.basestylemodule.analyticsbasecomponents

import android.os.Bundle
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotDetector
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter
import com.quadator.consumption.basestylemodule.screenshot.ScreenshotDetectionDelegate
import com.quadator.core.performance.AppPerformanceTraceInterface
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

open class UnAnalyticsAppCompatActivity : DaggerAppCompatActivity(), ScreenShotDetector {
    @Inject
    lateinit var appPerformanceTraces: AppPerformanceTraceInterface<Long>

    @Inject
    lateinit var screenShotEventEmitter: ScreenShotEventEmitter

    @Inject
    lateinit var userTraceAnalytics: UserTraceAnalytics

    /**
     * Created in onCreate and set to null in onDestroy; the null-safe calls in onStart and onStop
     * handle the null case.
     */
    private var screenshotDetectionDelegate: ScreenshotDetectionDelegate? = null

    open fun shouldAutoTrace(): Boolean {
        return true
    }

    fun startTrackingScreenLoad() {
        appPerformanceTraces.startTrace(nameForPerformanceTrace)
    }

    open fun getScreenNameForActivity(): String {
        return ""
    }

    open fun getLPSForActivity(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldAutoTrace()) {
            startTrackingScreenLoad()
        }
        // An empty LPS string, the default, means no LPS is registered; onDestroy applies the same
        // check so add and remove stay paired.
        if (getLPSForActivity().isNotEmpty()) {
            userTraceAnalytics.addLPS(getLPSForActivity())
        }
        screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)
    }

    override fun onResume() {
        super.onResume()
        if (getScreenNameForActivity().isNotEmpty()) {
            userTraceAnalytics.setCurrentScreen(getScreenNameForActivity())
        }
    }

    override fun onStart() {
        super.onStart()
        screenshotDetectionDelegate?.startScreenshotDetection()
    }

    override fun onStop() {
        appPerformanceTraces.removeTrace(nameForPerformanceTrace)
        screenshotDetectionDelegate?.stopScreenshotDetection()
        super.onStop()
    }

    override fun onDestroy() {
        if (getLPSForActivity().isNotEmpty()) {
            userTraceAnalytics.removeLPS(getLPSForActivity())
        }
        screenshotDetectionDelegate = null
        super.onDestroy()
    }

    /**
     * Shared by start, stop and remove so all three address the same trace, e.g. screen name
     * "Cart" gives "Cart load".
     */
    private val nameForPerformanceTrace: String
        get() = getScreenNameForActivity() + " load"

    private fun stopAndTrackMetrics() {
        appPerformanceTraces.stopTrace(nameForPerformanceTrace)
    }

    /**
     * Stops the screen load trace once the screen has loaded.
     */
    fun trackScreenAsLoaded() {
        stopAndTrackMetrics()
    }

    override fun onScreenCaptured(path: String) {
        screenShotEventEmitter.invoke(true)
    }

    override fun onScreenCapturedWithDeniedPermission() {
        screenShotEventEmitter.invoke(false)
    }
}
