/*
 * Counts janky and total frames for each tag registered through track while JankStats reports
 * frames for the activity's window. getJankForScreen turns a tag's counts into a whole-number
 * percentage and removes that tag.
 */
package com.quadator.consumption.basestylemodule.applicationHelpers

import android.app.Activity

import androidx.metrics.performance.FrameData
import androidx.metrics.performance.JankStats

import java.util.concurrent.ConcurrentHashMap

class JankFrameTracer(activity: Activity) : JankStats.OnFrameListener {
    /**
     * Created on first access, such as the first call to startTracking or stopTracking, and
     * attached to the window at that point.
     */
    val jankStat: JankStats by lazy {
        JankStats.createAndTrack(activity.window, this)
    }
    private val dataMap = ConcurrentHashMap<String, Pair<Int, Int>>()

    override fun onFrame(frameData: FrameData) {
        // Each frame bumps the total for every tracked tag and also bumps its jank count when the
        // frame is jank.
        dataMap.forEach {
            dataMap[it.key] = Pair(
                it.value.first + (if (frameData.isJank) 1 else 0),
                it.value.second + 1
            )
        }
    }

    fun track(tag: String) {
        // Calling this again for a tag already tracked resets its counts to zero.
        dataMap[tag] = Pair(0, 0)
    }

    fun stopAndClear() {
        stopTracking()
        dataMap.clear()
    }

    fun clear(tag: String) {
        dataMap.remove(tag)
    }

    fun startTracking() {
        jankStat.isTrackingEnabled = true
    }

    fun stopTracking() {
        jankStat.isTrackingEnabled = false
    }

    fun getJankForScreen(tag: String): Long {
        // Worked example: 3 jank frames out of 60 gives 5. An untracked tag uses 0 over 1, which
        // gives 0.
        val totalFrame = dataMap[tag]?.second ?: 1
        val jankframe = dataMap[tag]?.first ?: 0
        dataMap.remove(tag)
        return ((jankframe.toFloat() / totalFrame) * 100.0).toLong()
    }
}
